/*
 * Exchanges an authorization code for Microsoft tokens inside a coroutine and turns a successful
 * response into MicrosoftCredentials, or into null otherwise. invoke uses create to build a fresh
 * job bound to the given continuation, then runs invokeSuspend on it at once with Unit.
 * invokeSuspend sends an OAuth authorization-code grant carrying the code and PKCE verifier from
 * the request. It then checks the mailbox using the access token that comes back.
 */
package app.main;

import kotlinx.coroutines.CoroutineScope;
import app.async.AppUtils;
import kotlin.jvm.functions.Function2;
import app.email.AuthorizationCode;
import app.email.OAuthTokenClient;
import app.email.Authorized;
import app.email.MicrosoftTokens;
import app.email.ParseOk;
import app.email.ParseResult;
import app.lang.MicrosoftCredentials;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class MicrosoftResultJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Authorized request;

    public MicrosoftResultJob(final Authorized request, final Continuation continuation) {
        super(2, continuation);
        this.request = request;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new MicrosoftResultJob(this.request, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Continuation continuation = (Continuation)o2;
        return ((MicrosoftResultJob)this.create((CoroutineScope)o, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        final MicrosoftCredentials microsoftCredentials = null;
        // Authorized is an AuthorizationCode. The client id is the one the refresh uses and the
        // redirect URI the one the sign-in page was given, which the token endpoint requires. The
        // offline_access scope asks the token endpoint to also issue a refresh token.
        final ParseResult result = new OAuthTokenClient().requestToken(MapsKt.mapOf(new Pair[] { new Pair("client_id", OAuthTokenClient.CLIENT_ID), new Pair("grant_type", "authorization_code"), new Pair("code", ((AuthorizationCode)this.request).code), new Pair("redirect_uri", OAuthTokenClient.REDIRECT_URI), new Pair("code_verifier", ((AuthorizationCode)this.request).verifier), new Pair("scope", OAuthTokenClient.SCOPE) }));
        MicrosoftCredentials microsoftCredentials2 = microsoftCredentials;
        // Credentials are built only when the result is ParseOk and both the address and the
        // refresh token are non-null; every other case returns null. For example, a successful
        // parse with no refresh token yields null.
        if (result instanceof ParseOk) {
            final ParseOk parseOk = (ParseOk)result;
            final MicrosoftTokens tokens = parseOk.tokens;
            final String address = tokens.address;
            microsoftCredentials2 = microsoftCredentials;
            if (address != null) {
                final String refreshToken = tokens.refreshToken;
                microsoftCredentials2 = microsoftCredentials;
                if (refreshToken != null) {
                    // The third credential value is whatever checkOutlookMailbox returns for the
                    // address and access token; the access token itself is not placed in the
                    // credentials.
                    microsoftCredentials2 = new MicrosoftCredentials(address, refreshToken, AppUtils.checkOutlookMailbox(address, parseOk.tokens.accessToken));
                }
            }
        }
        return microsoftCredentials2;
    }
}
