/*
 * Wraps one sign-in call on an ImapClient as a function value, so the credentials are captured now
 * and applied to whichever client is passed in later.
 */
package app.email;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListenerCall implements Function1 {

    /** Selects which client call runs. */
    public final int kind;

    public final String first;
    public final String second;

    public ListenerCall(int kind, String first, String second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        ImapClient client = (ImapClient) value;
        // Kind 0 calls authenticate and every other value calls login, each with first and second
        // in that order. Unit is only the function's return value.
        switch (kind) {
            case 0 -> {
                client.authenticate(this.first, this.second);
                return Unit.INSTANCE;
            }
            default -> {
                client.login(this.first, this.second);
                return Unit.INSTANCE;
            }
        }
    }
}
