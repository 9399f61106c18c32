/*
 * The account screen (pair this phone with the e-mail validation server by a code sent to the owner's
 * e-mail, see the paired device and remove it, the payments read from e-mail) and the rows the e-mail
 * screens share: FormCard (a switch row), ChangeCard (an entry button, with a switch when it has one),
 * ObservationCard (a text field with its label, an optional message under it and optional icon
 * buttons) and ProviderItem (one numbered step of providerEntries). The server calls run on a worker
 * thread through their coroutine bodies (VerifyPairCodeAction, DeleteDeviceTask, LoadEmailsTask), which
 * never suspend; the states they write recompose the screen on the main thread.
 */
package app.main;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.api.ApiResult;
import app.capture.AccountStore;
import app.capture.AuthStatus;
import app.capture.EmailDatabaseHelper;
import app.capture.EmailObservation;
import app.capture.EmailTokenStore;
import app.capture.ProviderKind;
import app.capture.StoredDevice;
import app.compose.util.ComposeUtils;
import app.email.AmountParser;
import co.milerio.app.R;

import ui.LoadEmailsTask;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

public final class EmailScreenKt {
    public static final List<ValidationStep> providerEntries = Collections.unmodifiableList(Arrays.asList(ValidationStep.values()));

    private EmailScreenKt() {
    }

    /** A switch row: the whole row toggles; with onClick, a button after it opens what the row is about. */
    public static void FormCard(String label, boolean selected, Function1 onChange, Function0 onClick, M.p_2 composer, int changed) {
        J.C0_2.c(Y.a_2.b(Y.l_2.a, new B.b_2(selected, true, null, onChange, 0)), null, null, null, null,
                (Function3) (scope, c, f) -> {
                    ComposeUtils.text(label, (M.p_2) c);
                    androidx.compose.material3.a_2.a(selected, null, null, null, true, null, null, (M.p_2) c, 0, 0);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        if (onClick != null) {
            ComposeUtils.textButton(s2.a_2.d0(R.string.settings_open, composer), onClick, composer);
        }
    }

    /** An entry: a button with the label that calls onClick and, with onChange, a switch showing selected. */
    public static void ChangeCard(String label, boolean selected, Function1 onChange, Function0 onClick, M.p_2 composer, int changed) {
        ComposeUtils.textButton(label, onClick, composer);
        if (onChange != null) {
            androidx.compose.material3.a_2.a(selected, onChange, null, null, true, null, null, composer, 0, 0);
        }
    }

    /**
     * A text field labelled title that keeps at most maxLength characters; supportingText, when given,
     * yields the message shown under it (null for none); leadingIcon and trailingIcon, when given, are
     * the actions of icon buttons before and after it, described by title.
     */
    public static void ObservationCard(String title, String value, boolean enabled, int maxLength, Function1 onValueChange,
                                       Function0 leadingIcon, Function0 trailingIcon, Function0 supportingText, boolean singleLine,
                                       M.p_2 composer, int changed) {
        iconButton(title, leadingIcon, composer);
        Function1 onChange = typed -> onValueChange.invoke(((String) typed).length() > maxLength ? ((String) typed).substring(0, maxLength) : typed);
        J.p0_2.a(value, onChange, null, enabled, false, null, (Function2) (c, f) -> ComposeUtils.text(title, (M.p_2) c), null, null,
                null, null, null, null, false, null, null, null, singleLine, singleLine ? 1 : Integer.MAX_VALUE, 1, null, null, null,
                composer, 0, 0, 0, 0);
        iconButton(title, trailingIcon, composer);
        Object message = supportingText == null ? null : supportingText.invoke();
        if (message != null) {
            ComposeUtils.text((String) message, composer);
        }
    }

    /** Step number key and the step's text. */
    public static void ProviderItem(int key, ValidationStep slot, M.p_2 composer, int changed) {
        ComposeUtils.text(key + ". " + s2.a_2.d0(slot.textRes, composer), composer);
    }

    /**
     * The account screen. The steps follow AccessMode (ModeSetter moves on): INTRO shows the paired
     * device with its remove button, or the button that starts pairing; ACCESS takes the e-mail; PAIR
     * takes the six-digit code and sends both (VerifyPairCodeAction); a device the server makes is kept
     * in EmailTokenStore. Below, the payments read from e-mail (EmailDatabaseHelper.loadAll).
     */
    public static void EmailAccountScreen(Function0 onBack, M.p_2 composer, int changed) {
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        MutableState mode = state(composer, -1700000001, AccessMode.INTRO.ordinal());
        MutableState email = state(composer, -1700000002, "");
        MutableState code = state(composer, -1700000003, "");
        MutableState busy = state(composer, -1700000004, false);
        MutableState message = state(composer, -1700000005, null);
        MutableState device = state(composer, -1700000006, null);
        MutableState observations = state(composer, -1700000007, null);
        EmailTokenStore tokens = new EmailTokenStore(context);
        SlotActionHandler slot = new SlotActionHandler(tokens, device);
        if (observations.getValue() == null) {
            observations.setValue(Collections.emptyList());
            slot.refresh();
            background(() -> observations.setValue(new LoadEmailsTask(new EmailDatabaseHelper(context), null).invokeSuspend(Unit.INSTANCE)));
        }
        s2.a_2.b(true, onBack, composer, 0);
        ComposeUtils.text(s2.a_2.d0(R.string.account_title, composer), composer);
        ComposeUtils.textButton(s2.a_2.d0(R.string.settings_back, composer), onBack, composer);
        for (int i = 0; i < providerEntries.size(); i++) {
            ProviderItem(i + 1, providerEntries.get(i), composer, 0);
        }
        AccessMode step = AccessMode.values()[(Integer) mode.getValue()];
        boolean working = (Boolean) busy.getValue();
        StoredDevice paired = (StoredDevice) device.getValue();
        if (step == AccessMode.INTRO && paired != null) {
            ComposeUtils.text(s2.a_2.e0(R.string.account_device, new Object[] {paired.label}, composer), composer);
            ComposeUtils.textButton(s2.a_2.d0(R.string.account_device_delete, composer), (Function0) () -> {
                busy.setValue(true);
                background(() -> {
                    ProviderKind outcome = (ProviderKind) new DeleteDeviceTask(new AccountStore(), paired, null).invokeSuspend(Unit.INSTANCE);
                    if (outcome != ProviderKind.FAILED) {
                        tokens.wipe();
                    }
                    message.setValue(outcome == ProviderKind.FAILED ? R.string.account_failed : R.string.account_device_deleted);
                    slot.refresh();
                    busy.setValue(false);
                });
                return Unit.INSTANCE;
            }, composer);
        } else if (step == AccessMode.INTRO) {
            ComposeUtils.textButton(s2.a_2.d0(R.string.account_start, composer), new ModeSetter(step, mode, 0), composer);
        } else if (step == AccessMode.ACCESS) {
            ObservationCard(s2.a_2.d0(R.string.account_email, composer), (String) email.getValue(), !working, 254,
                    setter(email), null, null, null, true, composer, 0);
            ComposeUtils.textButton(s2.a_2.d0(R.string.account_next, composer), (Function0) () -> {
                if (app.capture.PaymentHelpersKt.isValidEmail(((String) email.getValue()).trim())) {
                    message.setValue(null);
                    new ModeSetter(step, mode, 0).invoke();
                } else {
                    message.setValue(R.string.account_email_invalid);
                }
                return Unit.INSTANCE;
            }, composer);
        } else {
            ObservationCard(s2.a_2.d0(R.string.account_code, composer), (String) code.getValue(), !working, 6,
                    setter(code), null, null, null, true, composer, 0);
            ComposeUtils.textButton(s2.a_2.d0(R.string.account_verify, composer), (Function0) () -> {
                busy.setValue(true);
                background(() -> {
                    Object outcome = new VerifyPairCodeAction(new AccountStore(), (String) email.getValue(), code, null)
                            .invokeSuspend(Unit.INSTANCE);
                    if (outcome instanceof StoredDevice && tokens.save((StoredDevice) outcome)) {
                        message.setValue(R.string.account_paired);
                        code.setValue("");
                        mode.setValue(AccessMode.INTRO.ordinal());
                        new ResultHandler(slot).onResult((ApiResult) outcome);
                    } else {
                        message.setValue(outcome == AuthStatus.REJECTED ? R.string.account_rejected : R.string.account_failed);
                    }
                    busy.setValue(false);
                });
                return Unit.INSTANCE;
            }, composer);
        }
        if (message.getValue() != null) {
            ComposeUtils.text(s2.a_2.d0((Integer) message.getValue(), composer), composer);
        }
        ComposeUtils.text(s2.a_2.d0(R.string.account_observations, composer), composer);
        for (Object row : (List) observations.getValue()) {
            EmailObservation observation = (EmailObservation) row;
            String[] day = observation.occurredAt.substring(0, 10).split("-");
            ComposeUtils.text(observation.provider + " · " + day[2] + "/" + day[1] + "/" + day[0] + " · $"
                    + AmountParser.formatAmount(observation.amountMinor), composer);
        }
    }

    private static void iconButton(String description, Function0 onClick, M.p_2 composer) {
        if (onClick == null) {
            return;
        }
        J.C0_2.e(onClick, null, true, null, null, (Function2) (c, f) -> {
            J.b0_2.a(app.widgets.Widgets.painterResource(R.drawable.ic_chevron, (M.p_2) c, 0), description, null, 0L, (M.p_2) c, 0, 0);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** The onValueChange that writes into state. */
    public static Function1 setter(MutableState state) {
        return value -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
    }

    /** A state remembered under key, first holding initial (as mutableStateOf). */
    public static MutableState state(M.p_2 composer, int key, Object initial) {
        composer.U(key);
        Object value = composer.K();
        if (value == Composer.Companion.getEmpty()) {
            value = M.d_2.M(initial, M.V_2.j);
            composer.e0(value);
        }
        composer.p(false);
        return (MutableState) value;
    }

    /** Runs work on a worker thread (server and database calls stay off the main thread). */
    public static void background(Runnable work) {
        new Thread(work, "settings-work").start();
    }
}
