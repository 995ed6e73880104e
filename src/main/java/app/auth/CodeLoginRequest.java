package app.auth;

import api.LoginClient;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ru.valrotra.b2b.MainActivity;

/**
 * Same login call as LoginRequest, but the third argument is the code fixed at construction.
 */
public final class CodeLoginRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String code;
    public final MainActivity activity;

    public CodeLoginRequest(MainActivity mainActivity, String str, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.code = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CodeLoginRequest(this.activity, this.code, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CodeLoginRequest) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        String url = mainActivity.getOrigin();
        // The username and password are read from the activity when the block runs.
        return new LoginClient(url).login(mainActivity.username(), (String) mainActivity.password.getValue(), this.code);
    }
}
