/*
 * An R8-merged group of one-argument lambdas, chosen by kind. Kind 0 is the key of a group member
 * row (the member's id), kind 1 the empty clearAndSetSemantics block that hides a text from
 * accessibility (the history rows' subtitle).
 */
package app.main;

import app.ble2.GroupMember;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SemanticsMapper implements Function1<Object, Object> {
    public final int kind;

    public SemanticsMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind == 0) {
            return ((GroupMember) obj).memberId;
        }
        return Unit.INSTANCE;
    }
}
