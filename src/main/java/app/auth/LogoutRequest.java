package app.auth;

import api.LoginClient;

import app.codec.ResultChecks;

import common.UnitValue;

import continuations.SuspendBlock;

import coroutines.Resumable;

import functions.Fn2;

import jvm.Preconditions;

import org.json.JSONObject;

import tasks.TaskScope;

/**
 * Suspend block that logs the device out. It posts an empty JSON body authenticated with
 * sessionToken.
 */
public final class LogoutRequest extends SuspendBlock implements Fn2 {
    public final String accessToken;
    public final String sessionToken;

    public LogoutRequest(String str, String str2, Resumable continuation) {
        super(2, continuation);
        this.accessToken = str;
        this.sessionToken = str2;
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        return new LogoutRequest(this.accessToken, this.sessionToken, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LogoutRequest) create((Resumable) obj2, (TaskScope) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed previous result is rethrown before any request.
        ResultChecks.throwIfFailure(obj);
        LoginClient loginClient = new LoginClient(this.accessToken);
        String token = this.sessionToken;
        // A null session token fails here, before the request is sent.
        Preconditions.checkParam(token, "token");
        return loginClient.post("/api/device/logout/", new JSONObject(), token);
    }
}
