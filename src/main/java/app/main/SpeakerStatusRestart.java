/*
 * Compose restart lambda for one of two BalanceScreens composables that share a ButtonState and a
 * label. Branch 0 redraws SpeakerStatusCard and any other id redraws SpeakerStatusText.
 * Both pass the stored changed mask with its lowest bit set, after updateChangedFlags.
 */
package app.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ble.status.ButtonState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpeakerStatusRestart implements Function2 {
    public final int $changed;
    public final int $switch;
    public final String $label;
    public final ButtonState $state;

    public SpeakerStatusRestart(ButtonState buttonState, String str, int i, int i2) {
        this.$switch = i2;
        this.$state = buttonState;
        this.$label = str;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object value, Object p2) {
        int i;
        Composer composer = (Composer) value;
        ((Number) p2).intValue();
        switch (this.$switch) {
            case 0:
                i = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                BalanceScreens.SpeakerStatusCard($state, $label, composer, i);
                return Unit.INSTANCE;
            default:
                i = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                BalanceScreens.SpeakerStatusText($state, $label, composer, i);
                return Unit.INSTANCE;
        }
    }
}
