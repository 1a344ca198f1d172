/*
 * Fans out Tencent IM events to java.util.Observable observers. New messages are notified one at a
 * time, a revocation passes its TIMMessageLocator, and dispatchMessage sends a message down the
 * same path. The single instance registers itself with TIMManager as a message listener when it is
 * first created.
 */
package app.message2;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.tencent.imsdk.ext.message.TIMMessageRevokedListener;

import java.util.List;
import java.util.Observable;

/**
 * 消息分发器
 */
public class MessageDispatcher extends Observable implements TIMMessageListener, TIMMessageRevokedListener {

    private static volatile MessageDispatcher sInstance;

    private MessageDispatcher() {
        TIMManager.getInstance().addMessageListener(this);
    }

    public static MessageDispatcher getInstance() {
        // Double-checked locking on the volatile field keeps concurrent first calls from building
        // two instances and registering the listener twice.
        if (sInstance == null) {
            synchronized (MessageDispatcher.class) {
                if (sInstance == null) {
                    sInstance = new MessageDispatcher();
                }
            }
        }
        return sInstance;
    }

    public void dispatchMessage(TIMMessage message) {
        setChanged();
        notifyObservers(message);
    }

    @Override
    public void onMessageRevoked(TIMMessageLocator locator) {
        setChanged();
        notifyObservers(locator);
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        // setChanged must come before every notify, because notifyObservers clears the flag and
        // does nothing while it is unset.
        for (TIMMessage message : list) {
            setChanged();
            notifyObservers(message);
        }
        return false;
    }
}
