/*
 * Two-argument callback that calls a screen function again, using arguments captured at
 * construction and the supplied composer. Variants 0 and 1 both call HomeScreens.MainScreen with
 * the same arguments, and any other variant calls ScreenComposablesKt.SpeakerSection. The two
 * constructors fill the same fields with different types, so the variant must match the
 * constructor for the casts in invoke to succeed.
 */
package ui;

import app.main.BrebShare;
import app.ble.status.CaptureStatus;
import session.DeviceState;
import home.HomeScreens;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui2.ScreenComposablesKt;

public final class SectionRecomposer implements Function2 {
    public final int variant;
    /**
     * Holds a BrebShare for variants 0 and 1 and a DeviceState for variant 2.
     */
    public final Object primary;
    /**
     * Holds the text String for variants 0 and 1 and a CaptureStatus for variant 2.
     */
    public final Object secondary;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Function0 primaryAction;
    public final boolean extraFlag;
    public final Function0 secondaryAction;
    public final Function0 extraAction;
    /**
     * Holds a Function1 change callback for variants 0 and 1 and a Function0 for variant 2. invoke
     * casts it to match.
     */
    public final Function handler;
    /**
     * Stored as given. invoke sets its low bit before passing it on.
     */
    public final int changed;

    public SectionRecomposer(DeviceState primary, CaptureStatus secondary, boolean primaryFlag, boolean secondaryFlag, Function0 primaryAction,
            boolean extraFlag, Function0 secondaryAction, Function0 extraAction, Function0 handler, int changed) {
        // Always 2, which reaches the default branch in invoke.
        variant = 2;
        this.primary = primary;
        this.secondary = secondary;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.primaryAction = primaryAction;
        this.extraFlag = extraFlag;
        this.secondaryAction = secondaryAction;
        this.extraAction = extraAction;
        this.handler = handler;
        this.changed = changed;
    }

    public SectionRecomposer(boolean primaryFlag, boolean secondaryFlag, Function0 primaryAction, BrebShare share, String text,
            Function1 onChange, Function0 secondaryAction, boolean extraFlag, Function0 extraAction, int changed, int variant) {
        // Must be 0 or 1. Any other value sends the BrebShare into the DeviceState cast in the
        // default branch and throws ClassCastException.
        this.variant = variant;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.primaryAction = primaryAction;
        primary = share;
        secondary = text;
        handler = onChange;
        this.secondaryAction = secondaryAction;
        this.extraFlag = extraFlag;
        this.extraAction = extraAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (variant) {
            case 0:
                {
                    M.p_2 composer = (M.p_2) o1;
                    ((Integer) o2).getClass();
                    // The low bit is set before M.d_2.X: a changed value of 6 becomes 7, and 7
                    // stays 7.
                    int flags = M.d_2.X(changed | 1);
                    boolean extraFlag = this.extraFlag;
                    Function0 extraAction = this.extraAction;
                    // Arguments go back in the same order the second constructor received them.
                    HomeScreens.MainScreen(primaryFlag, secondaryFlag, primaryAction, (BrebShare) primary, (String) secondary,
                            (Function1) handler, secondaryAction, extraFlag, extraAction, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    M.p_2 composer = (M.p_2) o1;
                    ((Integer) o2).getClass();
                    int flags = M.d_2.X(changed | 1);
                    boolean extraFlag = this.extraFlag;
                    Function0 extraAction = this.extraAction;
                    HomeScreens.MainScreen(primaryFlag, secondaryFlag, primaryAction, (BrebShare) primary, (String) secondary,
                            (Function1) handler, secondaryAction, extraFlag, extraAction, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    M.p_2 composer = (M.p_2) o1;
                    ((Integer) o2).intValue();
                    int flags = M.d_2.X(changed | 1);
                    // Arguments follow the first constructor's parameter order exactly, with
                    // handler cast back to Function0.
                    ScreenComposablesKt.SpeakerSection((DeviceState) primary, (CaptureStatus) secondary, primaryFlag, secondaryFlag,
                            primaryAction, this.extraFlag, secondaryAction, this.extraAction, (Function0) handler, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
