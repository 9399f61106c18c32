/*
 * Normalizes message text line by line. Each line goes through a mapping lambda, a predicate drops
 * unwanted lines, and the remaining lines are joined with single newlines. Null input returns an
 * empty string.
 */
package app.sms;

import lambdas.ParsingLambdas;

import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.TransformingSequence;

import kotlin.text.StringsKt;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.Iterator;

public abstract class SmsTextNormalizer {
    /**
     * Matches runs of whitespace, including no-break space U+00A0, figure space U+2007 and narrow
     * no-break space U+202F, which a plain \s does not cover in Java by default.
     */
    public static final Regex WHITESPACE = new Regex("[\\s\\u00A0\\u2007\\u202F]+");

    public static final String normalize(String str) throws IOException {
        if (str == null) {
            return "";
        }
        // Maps and filters the lines of the text, then joins the remaining ones with newlines.
        Sequence lines = StringsKt.lineSequence(str);
        ParsingLambdas mapper = new ParsingLambdas(18);
        TransformingSequence mapped = new TransformingSequence(lines, mapper);
        ParsingLambdas predicate = new ParsingLambdas(19);
        FilteringSequence filtered = new FilteringSequence(mapped, true, predicate);
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "");
        Iterator iterator = filtered.iterator();
        int count = 0;
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            count++;
            // A separator goes before every item except the first, so "a" and "b" join as "a\nb"
            // with no trailing newline.
            if (count > 1) {
                sb.append((CharSequence) "\n");
            }
            StringsKt.appendElement(sb, obj, null);
        }
        sb.append((CharSequence) "");
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }
}
