package app.auth;

import app.auth2.QrPayload;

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
 * Suspend block that approves a QR login. It posts the payload's sid, key and url, authenticated
 * with approvalToken.
 */
public final class ApproveQrLoginCall extends SuspendBlock implements Fn2 {
    public final String accessToken;
    public final String approvalToken;
    public final QrPayload payload;

    public ApproveQrLoginCall(String str, String str2, QrPayload qrPayload, Resumable continuation) {
        super(2, continuation);
        this.accessToken = str;
        this.approvalToken = str2;
        this.payload = qrPayload;
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        // Every start gets a fresh copy bound to its own continuation. The TaskScope argument is
        // not used.
        return new ApproveQrLoginCall(this.accessToken, this.approvalToken, this.payload, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApproveQrLoginCall) create((Resumable) obj2, (TaskScope) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failed previous result is rethrown before any request is made.
            ResultChecks.throwIfFailure(obj);
            LoginClient loginClient = new LoginClient(this.accessToken);
            String token = this.approvalToken;
            // A null token or payload fails here, before the client sends anything.
            Preconditions.checkParam(token, "token");
            QrPayload qrPayload = this.payload;
            Preconditions.checkParam(qrPayload, "payload");
            JSONObject body = new JSONObject();
            body.put("sid", qrPayload.sid);
            body.put("k", qrPayload.key);
            body.put("u", qrPayload.url);
            // The post result becomes the result of the block. Any throwable escapes unchanged
            // through rethrowUnchecked.
            return loginClient.post("/api/qr-login/approve/", body, token);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // JSONObject.put declares the checked JSONException; rethrows it unchanged without wrapping
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
