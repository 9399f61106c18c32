/*
 * Ranks the installed voices that may replace a voice that needs the network or is missing. Kind
 * 1 holds the current voice and gives a voice its rank key: 0 when it is for the same country as
 * the current voice, else 1. Kind 3 orders voices by that key (its argument is the kind-1 key).
 * Kind 2 orders by its argument first (the kind-3 order), then by higher quality, then by lower
 * latency.
 */
package app.common;

import android.speech.tts.Voice;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

public final class VoiceOrdering implements Comparator<Object>, Function1<Object, Object> {
    public final int kind;
    public final Object arg;

    public VoiceOrdering(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object voice) {
        Voice current = (Voice) this.arg;
        String country = current.getLocale().getCountry();
        return ((Voice) voice).getLocale().getCountry().equals(country) ? 0 : 1;
    }

    @Override
    public int compare(Object a, Object b) {
        if (this.kind == 3) {
            VoiceOrdering key = (VoiceOrdering) this.arg;
            return Integer.compare((Integer) key.invoke(a), (Integer) key.invoke(b));
        }
        int byFirst = ((Comparator<Object>) this.arg).compare(a, b);
        if (byFirst != 0) {
            return byFirst;
        }
        Voice first = (Voice) a;
        Voice second = (Voice) b;
        int byQuality = Integer.compare(second.getQuality(), first.getQuality());
        return byQuality != 0 ? byQuality : Integer.compare(first.getLatency(), second.getLatency());
    }
}
