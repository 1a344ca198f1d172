/*
 * Fans each posted message out to a set of Handlers: postMessage builds a Message from an id and
 * object, and every registered Handler is sent its own copy from ByteUtils.cloneMessage. Null and
 * duplicate handlers are ignored.
 */
package app.support;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

// 将每条消息的副本发送给所有已注册的Handler
public final class MessageDispatcher {
	private ArrayList<Handler> handlers = new ArrayList<Handler>();

	private synchronized boolean dispatchMessage(Message msg) {
		// With no handlers nothing is sent and the caller gets false.
		if(handlers.size() <=0) {
			return false;
		}
		for (Handler item : handlers) {
			item.sendMessage(ByteUtils.cloneMessage(msg));
		}
		return true;
	}
	public synchronized void addHandler(Handler handler) {
		if (handler != null && !handlers.contains(handler)) {
			handlers.add(handler);
		}
	}

	public synchronized void removeHandler(Handler handler) {
		if (handler != null) {
			handlers.remove(handler);
		}
	}

	public boolean postMessage(int msgId, Object obj) {
		Message msg = Message.obtain(null, msgId, 0, 0, obj);
		return dispatchMessage(msg);
	}

	@Override
	public String toString() {
		return "ProcessIntent [mHandlers=" + handlers + "]";
	}
}
