/*
 * An R8-merged class of the app's bound function references (Kotlin's AdaptedFunctionReference),
 * chosen by kind and called as a Function0: kind 2 is MainActivity::openNotificationSettings and
 * kind 3 is SeenFlagStore::markSeen, the two references the root composition (ContentComposable)
 * hands to the main screen.
 */
package H;

import app.capture.SeenFlagStore;

import co.milerio.app.MainActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.Unit;

public final class e0_2 extends AdaptedFunctionReference implements Function0 {
    public final int kind;

    public e0_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2:
                ((MainActivity) receiver).openNotificationSettings();
                break;
            case 3:
                ((SeenFlagStore) receiver).markSeen();
                break;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
