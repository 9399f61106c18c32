/* Stands in for kotlin.text.MatchGroup under an R8 name: a is the value. */
package b4;

import kotlin.text.MatchGroup;

public final class d_2 {
    public final String a;

    d_2(MatchGroup group) {
        this.a = group.getValue();
    }
}
