/*
 * Holds a letter string and two long values, background and ink, as an immutable value with
 * matching equals, hashCode and toString.
 */
package app.main;

import app.util.DataClassSupport;
import kotlin.jvm.internal.Intrinsics;

public final class LetterStyle {
    public final String letter;
    public final long background;
    public final long ink;

    public LetterStyle(String letter, long background, long ink) {
        this.letter = letter;
        this.background = background;
        this.ink = ink;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LetterStyle)) {
            return false;
        }
        LetterStyle letterStyle = (LetterStyle) other;
        if (!Intrinsics.areEqual(this.letter, letterStyle.letter)) {
            return false;
        }
        // The letter must match first. Then background and ink are compared through f0.u_2.c
        // rather than with ==.
        if (!f0.u_2.c(this.background, letterStyle.background)) {
            return false;
        }
        return f0.u_2.c(this.ink, letterStyle.ink);
    }

    @Override
    public final int hashCode() {
        // The letter's hash times 31 is combined with background by combineHash. Then ink's
        // Long.hashCode is added, with no further multiply.
        int hash = this.letter.hashCode() * 31;
        int colorBase = f0.u_2.h;
        int combined = DataClassSupport.combineHash(hash, 31, this.background);
        return Long.hashCode(this.ink) + combined;
    }

    @Override
    public final String toString() {
        String str = this.letter;
        // Both longs are printed through f0.u_2.i rather than as raw numbers.
        String colorString = f0.u_2.i(this.background);
        String colorString2 = f0.u_2.i(this.ink);
        StringBuilder result = new StringBuilder("LetterStyle(letter=");
        result.append(str);
        result.append(", background=");
        result.append(colorString);
        result.append(", ink=");
        return DataClassSupport.appendValue(result, colorString2, ")");
    }
}
