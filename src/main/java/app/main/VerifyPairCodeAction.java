/*
 * Runs as a coroutine body that checks an email and a six-digit code locally. When both pass, it
 * posts them with the device model to /v1/pair/verify and turns the HTTP status into an
 * AuthResult. create copies the captured store, email and code state into a fresh instance for
 * each run, invoke starts that instance, and invokeSuspend does the checking and the request in
 * one pass.
 */
package app.main;

import android.os.Build;

import app.capture.AccountStore;
import app.capture.AuthResult;
import app.capture.AuthStatus;
import app.capture.PaymentHelpersKt;
import app.capture.Response;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.collections.SetsKt;

public final class VerifyPairCodeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountStore accountStore;
    public final String email;
    public final MutableState codeState;

    public VerifyPairCodeAction(AccountStore accountStore, String email, MutableState codeState, Continuation continuation) {
        super(2, continuation);
        this.accountStore = accountStore;
        this.email = email;
        this.codeState = codeState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String email = this.email;
        MutableState codeState = this.codeState;
        return new VerifyPairCodeAction(accountStore, email, codeState, continuation);
    }

    @Override // Function2
    public final Object invoke(Object scopeArg, Object continuation) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        // Starts a fresh run through create and executes it at once, with Unit as the initial
        // result.
        return ((VerifyPairCodeAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            String value = (String) this.codeState.getValue();
            String model = Build.MODEL;
            AccountStore accountStore = this.accountStore;
            String email = this.email;
            // The email is trimmed and lower-cased with Locale.ROOT, so the result does not depend
            // on the device language. For example, mixed-case input with surrounding spaces comes
            // out trimmed and fully lower-case.
            String lowerCase = StringsKt.trim(email).toString().toLowerCase(Locale.ROOT);
            String code = StringsKt.trim(value).toString();
            boolean validEmail = PaymentHelpersKt.isValidEmail(lowerCase);
            // Starts as REJECTED. That value is returned for an invalid email, a trimmed code
            // whose length is not 6, a non-digit character, or a 400, 401 or 422 reply.
            AuthResult authResult = AuthStatus.REJECTED;
            if (validEmail && code.length() == 6) {
                // The code must consist of ASCII digits only
                for (int i = 0; i < code.length(); i++) {
                    char charAt = code.charAt(i);
                    // ':' is the character right after '9' in ASCII, so this accepts exactly '0'
                    // to '9'. For example, "12a456" stops at 'a'.
                    if ('0' > charAt || charAt >= ':') {
                        return authResult;
                    }
                }
                String body = new JSONObject().put("email", lowerCase).put("code", code).put("device_label", StringsKt.take(model, 80))
                        .toString();
                Response response = AccountStore.request$default(accountStore, "POST", "/v1/pair/verify", null, body, 4);
                Set rejectedCodes = SetsKt.setOf(new Integer[]{400, 401, 422});
                int status = response.code;
                if (rejectedCodes.contains(status)) {
                    return authResult;
                }
                // 201 is the only status whose body is parsed. Any other status outside the
                // rejected set, such as 200 or 500, gives FAILED.
                authResult = status != 201 ? AuthStatus.FAILED : AccountStore.parseAuthResult(response.body);
            }
            return authResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
