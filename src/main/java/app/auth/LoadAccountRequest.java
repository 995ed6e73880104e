package app.auth;

import api.LoginClient;

import app.codec.ResultChecks;

import common.UnitValue;

import continuations.SuspendBlock;

import coroutines.Resumable;

import functions.Fn2;

import jvm.ObjectHolder;

import tasks.TaskScope;

import ru.valrotra.b2b.MainActivity;

/**
 * Logs in with the activity's username and password, passing the holder's current value as the
 * third argument.
 */
public final class LoadAccountRequest extends SuspendBlock implements Fn2 {
    public final ObjectHolder profile;
    public final MainActivity activity;

    public LoadAccountRequest(MainActivity mainActivity, ObjectHolder holder, Resumable continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.profile = holder;
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        return new LoadAccountRequest(this.activity, this.profile, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAccountRequest) create((Resumable) obj2, (TaskScope) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwIfFailure(obj);
        int i = MainActivity.STABLE;
        MainActivity mainActivity = this.activity;
        String url = mainActivity.baseUrl();
        // The password and the holder value are read when the block runs, not when it is created.
        return new LoginClient(url).login(mainActivity.username(), (String) mainActivity.password.getValue(), (String) this.profile.value);
    }
}
