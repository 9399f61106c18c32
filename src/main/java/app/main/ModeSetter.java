/*
 * Advances a stored access mode by one step when invoke() is called. It starts from the mode captured
 * at construction, picks the following AccessMode, and writes that mode's ordinal, boxed as an
 * Integer, into modeState. Both branches of the switch on kind run the same mapping, so kind never
 * changes the result.
 */
package app.main;

import kotlin.jvm.functions.Function0;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ModeSetter implements Function0<Object> {
    public final int kind;
    public final AccessMode mode;
    public final MutableState modeState;

    public ModeSetter(AccessMode mode, MutableState modeState, int kind) {
        this.kind = kind;
        this.mode = mode;
        this.modeState = modeState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                AccessMode next;
                // Ordinal 0 moves to ACCESS and 1 moves to PAIR. Ordinal 2 leaves modeState
                // unchanged, so it is an end point rather than a wrap. Any other ordinal throws
                // NoWhenBranchMatchedException before anything is written.
                switch (this.mode.ordinal()) {
                    case 0: {
                        next = AccessMode.ACCESS;
                        break;
                    }
                    case 1: {
                        next = AccessMode.PAIR;
                        break;
                    }
                    case 2: {
                        next = null;
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }

                if (next != null) {
                    // modeState receives the ordinal, not the enum, so readers must map the
                    // Integer back through AccessMode's declaration order.
                    this.modeState.setValue(Integer.valueOf(next.ordinal()));
                }

                return Unit.INSTANCE;
            }
            default:
                AccessMode next;
                switch (this.mode.ordinal()) {
                    case 0: {
                        next = AccessMode.ACCESS;
                        break;
                    }
                    case 1: {
                        next = AccessMode.PAIR;
                        break;
                    }
                    case 2: {
                        next = null;
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }

                if (next != null) {
                    this.modeState.setValue(Integer.valueOf(next.ordinal()));
                }

                return Unit.INSTANCE;
        }
    }
}
