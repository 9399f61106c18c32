/*
 * Inside of the voice settings screen's first card: the pitch and rate sliders (0.6 to 1.6). A
 * move sets the state; the end of a drag stores the value in voice_settings under "pitch" or
 * "rate" and speaks the sample text with the new values.
 */
package screens;

import android.content.Context;

import app.capture.VoiceSettings;
import app.ui2.ScreenComposablesKt;
import co.milerio.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class VoiceSlidersContent implements Function3<Object, Object, Object, Object> {
    public final VoiceSettings settings;
    public final Context context;
    public final String sampleText;
    public final M.e0_2 pitch;
    public final M.e0_2 rate;

    public VoiceSlidersContent(VoiceSettings settings, Context context, String sampleText, M.e0_2 pitch, M.e0_2 rate) {
        this.settings = settings;
        this.context = context;
        this.sampleText = sampleText;
        this.pitch = pitch;
        this.rate = rate;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        M.p_2 composer = (M.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.P();
            return Unit.INSTANCE;
        }
        slider(ScreenComposablesKt.stringResource(R.string.voice_pitch, composer), pitch, "pitch", composer);
        slider(ScreenComposablesKt.stringResource(R.string.voice_rate, composer), rate, "rate", composer);
        return Unit.INSTANCE;
    }

    private void slider(String label, M.e0_2 state, String key, M.p_2 composer) {
        Function1 onChange = value -> {
            state.setFloatValue((Float) value);
            return Unit.INSTANCE;
        };
        Function0 onFinished = () -> {
            settings.prefs.edit().putFloat(key, state.h()).apply();
            ScreenComposablesKt.speakPreview(context, sampleText, pitch, rate);
            return Unit.INSTANCE;
        };
        ScreenComposablesKt.LabeledSlider(label, state.h(), onChange, onFinished, composer, 0);
    }
}
