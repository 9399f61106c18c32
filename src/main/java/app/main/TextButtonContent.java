/*
 * Renders one fixed text label per instance, chosen by kind, through
 * ScreenComposablesKt.getStringRes and J.D1_2.b. Six shared instances, LABEL_0 to LABEL_5, are
 * built once in the static block so callers can pass them without allocating. Each call reads the
 * composer from p2 and the change mask from p3, and always returns kotlin.Unit.INSTANCE.
 */
package app.main;

import app.ui2.ScreenComposablesKt;
import co.milerio.app.R;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class TextButtonContent implements Function3<Object, Object, Object, Object> {
    /**
     * LABEL_n carries kind n. Any kind outside 0 to 5 given to the public constructor behaves like
     * LABEL_5, because it falls to the default branch.
     */
    public static final TextButtonContent LABEL_0;
    public static final TextButtonContent LABEL_1;
    public static final TextButtonContent LABEL_2;
    public static final TextButtonContent LABEL_3;
    public static final TextButtonContent LABEL_4;
    public static final TextButtonContent LABEL_5;
    public final int kind;

    static {
        LABEL_0 = new TextButtonContent(0);
        LABEL_1 = new TextButtonContent(1);
        LABEL_2 = new TextButtonContent(2);
        LABEL_3 = new TextButtonContent(3);
        LABEL_4 = new TextButtonContent(4);
        LABEL_5 = new TextButtonContent(5);
    }

    public TextButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        String label;
        // Kinds 0 to 4 map to string resources R.string.text_button_0, R.string.text_button_1, R.string.text_button_2, R.string.text_button_3 and
        // R.string.voice_reset, and the default branch uses R.string.voice_preview. Every branch draws with the same
        // default arguments and mask 131070.
        switch (kind) {
            case 0: {
                // Drawing is skipped only when p3 & 17 equals 16 and composer.B() returns true, in
                // which case composer.P() is called instead. A p3 of 16 can skip, while 1 or 17
                // always draws.
                if ((((Number) p3).intValue() & 17) != 16 || !((M.p_2) p2).B()) {
                    // The label is fetched on each drawing call rather than stored in the shared
                    // instance.
                    label = ScreenComposablesKt.getStringRes(R.string.text_button_0, ((M.p_2) p2));
                    J.D1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ((M.p_2) p2), 0, 0, 131070);
                    return Unit.INSTANCE;
                }

                ((M.p_2) p2).P();
                return Unit.INSTANCE;
            }
            case 1: {
                if ((((Number) p3).intValue() & 17) != 16 || !((M.p_2) p2).B()) {
                    label = ScreenComposablesKt.getStringRes(R.string.text_button_1, ((M.p_2) p2));
                    J.D1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ((M.p_2) p2), 0, 0, 131070);
                    return Unit.INSTANCE;
                }

                ((M.p_2) p2).P();
                return Unit.INSTANCE;
            }
            case 2: {
                if ((((Number) p3).intValue() & 17) != 16 || !((M.p_2) p2).B()) {
                    label = ScreenComposablesKt.getStringRes(R.string.text_button_2, ((M.p_2) p2));
                    J.D1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ((M.p_2) p2), 0, 0, 131070);
                    return Unit.INSTANCE;
                }

                ((M.p_2) p2).P();
                return Unit.INSTANCE;
            }
            case 3: {
                if ((((Number) p3).intValue() & 17) != 16 || !((M.p_2) p2).B()) {
                    label = ScreenComposablesKt.getStringRes(R.string.text_button_3, ((M.p_2) p2));
                    J.D1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ((M.p_2) p2), 0, 0, 131070);
                    return Unit.INSTANCE;
                }

                ((M.p_2) p2).P();
                return Unit.INSTANCE;
            }
            case 4: {
                if ((((Number) p3).intValue() & 17) != 16 || !((M.p_2) p2).B()) {
                    label = ScreenComposablesKt.getStringRes(R.string.voice_reset, ((M.p_2) p2));
                    J.D1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ((M.p_2) p2), 0, 0, 131070);
                    return Unit.INSTANCE;
                }

                ((M.p_2) p2).P();
                return Unit.INSTANCE;
            }
            default: {
                // Any kind not matched above, including 5, takes this branch.
                if ((((Number) p3).intValue() & 17) != 16 || !((M.p_2) p2).B()) {
                    label = ScreenComposablesKt.getStringRes(R.string.voice_preview, ((M.p_2) p2));
                    J.D1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ((M.p_2) p2), 0, 0, 131070);
                    return Unit.INSTANCE;
                }

                ((M.p_2) p2).P();
                return Unit.INSTANCE;
            }
        }
    }
}
