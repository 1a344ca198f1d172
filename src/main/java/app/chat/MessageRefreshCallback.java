/*
 * Success handler used by markRead: it ignores the response and sends a broadcast with a fixed
 * action string through the application context, so any receiver registered for that action can
 * refresh after a chat is marked read.
 */
package app.chat;

import android.content.Intent;

import com.evdevex.library.base.LibraryApplication;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MessageRefreshCallback extends Lambda implements Function1 {
    public static final MessageRefreshCallback INSTANCE = new MessageRefreshCallback();

    MessageRefreshCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        onSuccess((BaseBean) o);
        return Unit.INSTANCE;
    }

    public final void onSuccess(BaseBean bean) {
        LibraryApplication.application.sendBroadcast(new Intent("com.evdevex.zhuike.marketing.MainMessageFragment"));
    }
}
