/*
 * Stands in for kotlin.text.RegexOption under an R8 name (the real enum cannot be extended): each
 * constant carries the real option.
 */
package b4;

import kotlin.text.RegexOption;

public final class j_2 {
    public static final j_2 IGNORE_CASE = new j_2(RegexOption.IGNORE_CASE);
    public static final j_2 MULTILINE = new j_2(RegexOption.MULTILINE);

    public final RegexOption option;

    private j_2(RegexOption option) {
        this.option = option;
    }
}
