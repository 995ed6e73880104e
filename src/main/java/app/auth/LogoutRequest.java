/*
 * Coroutine body that logs a device out by posting an empty JSON object to the logout endpoint.
 * The client is built from the access token, and the request carries the session token. create
 * rebuilds an instance holding both tokens for each new continuation, and invoke starts that fresh
 * instance.
 */
package app.auth;

import api.LoginClient;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import kotlinx.coroutines.CoroutineScope;

public final class LogoutRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String accessToken;
    public final String sessionToken;

    public LogoutRequest(String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.accessToken = str;
        this.sessionToken = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LogoutRequest(this.accessToken, this.sessionToken, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LogoutRequest) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LoginClient loginClient = new LoginClient(this.accessToken);
        String token = this.sessionToken;
        // A null session token throws here, before any request is sent.
        Intrinsics.checkNotNullParameter(token, "token");
        return loginClient.post("/api/device/logout/", new JSONObject(), token);
    }
}
