/*
 * Splits a string of key, length and value entries into an insertion-ordered map. Any input whose
 * framing does not line up exactly with its end is rejected with null.
 */
package app.capture;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.ranges.IntRange;

/** Parser for sections made of numeric keys with length-prefixed values. */
public abstract class KeyValueCodec {

    /**
     * Parses entries of a two-digit key, a two-digit length and that many characters
     * of value; null when malformed.
     */
    @Nullable
    public static LinkedHashMap<String, String> parseKeyValues(@NotNull String section) {
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        int index = 0;
        while (index < section.length()) {
            // Fewer than four characters left cannot hold a key and a length, so a trailing
            // fragment rejects the whole section.
            if (index + 4 > section.length()) return null;
            String key = section.substring(index, index + 2);
            String lengthText = section.substring(index + 2, index + 4);
            if (!allNumeric(key) || !allNumeric(lengthText)) return null;
            // Example: "0004abcd1102xy" gives {"00"="abcd", "11"="xy"}. A repeated key overwrites
            // the earlier value but keeps its first position.
            int length = Integer.parseInt(lengthText);
            index += 4;
            // A declared length that runs past the end rejects the section, e.g. "0005abc"; an
            // empty section yields an empty map, not null.
            if (index + length > section.length()) return null;
            result.put(key, section.substring(index, index + length));
            index += length;
        }
        return result;
    }

    /**
     * Only ASCII digits pass; without this, Integer.parseInt would accept a sign, as in "+5" or
     * "-5".
     */
    private static boolean allNumeric(@NotNull String value) {
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            if (ch < '0' || ch > '9') return false;
        }
        return true;
    }

    public static final IntRange keyRange = new IntRange(26, 51);
}
