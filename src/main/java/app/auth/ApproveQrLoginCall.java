/*
 * Runs as a coroutine body that approves a QR login by posting the scanned payload's sid, key and
 * URL to the approve endpoint. The client is authenticated with the access token, and the request
 * carries the approval token. create copies the three captured values into a fresh instance bound
 * to a new continuation, and invoke goes through create, so each start runs its own instance.
 * Whatever post returns becomes the coroutine's result.
 */
package app.auth;

import app.auth2.QrPayload;

import api.LoginClient;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import kotlinx.coroutines.CoroutineScope;

public final class ApproveQrLoginCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String accessToken;
    public final String approvalToken;
    public final QrPayload payload;

    public ApproveQrLoginCall(String str, String str2, QrPayload qrPayload, Continuation continuation) {
        super(2, continuation);
        this.accessToken = str;
        this.approvalToken = str2;
        this.payload = qrPayload;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApproveQrLoginCall(this.accessToken, this.approvalToken, this.payload, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApproveQrLoginCall) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows if the coroutine was resumed with a failure, before any client or body is
            // built.
            ResultKt.throwOnFailure(obj);
            LoginClient loginClient = new LoginClient(this.accessToken);
            String token = this.approvalToken;
            Intrinsics.checkNotNullParameter(token, "token");
            QrPayload qrPayload = this.payload;
            Intrinsics.checkNotNullParameter(qrPayload, "payload");
            JSONObject body = new JSONObject();
            body.put("sid", qrPayload.sid);
            body.put("k", qrPayload.key);
            body.put("u", qrPayload.url);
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
