package app.auth;

import api.LoginClient;

import app.codec.ResultChecks;

import common.UnitValue;

import continuations.SuspendBlock;

import coroutines.Resumable;

import functions.Fn2;

import tasks.TaskScope;

import ru.valrotra.b2b.MainActivity;

/**
 * Same login call as LoadAccountRequest, but the third argument is the code fixed at construction.
 */
public final class SendCodeRequest extends SuspendBlock implements Fn2 {
    public final String code;
    public final MainActivity activity;

    public SendCodeRequest(MainActivity mainActivity, String str, Resumable continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.code = str;
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        return new SendCodeRequest(this.activity, this.code, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendCodeRequest) create((Resumable) obj2, (TaskScope) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwIfFailure(obj);
        int i = MainActivity.STABLE;
        MainActivity mainActivity = this.activity;
        String url = mainActivity.baseUrl();
        // The username and password are read from the activity when the block runs.
        return new LoginClient(url).login(mainActivity.username(), (String) mainActivity.password.getValue(), this.code);
    }
}
