/*
 * Handler callback that feeds each Message's what, arg1 and obj into the owner's dispatchEvent and
 * always reports the message handled.
 */
package app.support;

import android.os.Handler;
import android.os.Message;

final class StateMachineHandler implements Handler.Callback {
    private StateMachine owner;

    StateMachineHandler(StateMachine owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        this.owner.dispatchEvent(msg.what, msg.arg1, msg.obj);
        return true;
    }
}
