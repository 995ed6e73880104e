package app.auth;

import api.LoginClient;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import ru.valrotra.b2b.MainActivity;

/**
 * Logs in with the activity's username and password, passing the holder's current value as the
 * third argument.
 */
public final class LoginRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ref.ObjectRef code;
    public final MainActivity activity;

    public LoginRequest(MainActivity mainActivity, Ref.ObjectRef holder, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.code = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginRequest(this.activity, this.code, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginRequest) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        String url = mainActivity.getOrigin();
        // The password and the holder value are read when the block runs, not when it is created.
        return new LoginClient(url).login(mainActivity.username(), (String) mainActivity.password.getValue(), (String) this.code.element);
    }
}
