package chat;

import android.content.Context;

import app.chat.callback.ContextProvider;
import app.chat.callback.NotificationHandler;

import com.tencent.imsdk.TIMManager;

/**
 * The chat code's Context and server base URL, from the application. An application that also
 * handles notifications gets the IM offline pushes.
 */
public final class ChatConfig {
    private static ContextProvider contextProvider;

    private ChatConfig() {
    }

    public static void init(ContextProvider provider) {
        contextProvider = provider;
        if (provider instanceof NotificationHandler) {
            NotificationHandler handler = (NotificationHandler) provider;
            TIMManager.getInstance().setOfflinePushListener(notification -> handler.doNotify(provider.getContText(), notification));
        }
    }

    public static Context getContext() {
        return contextProvider.getContText();
    }

    public static String getBaseUrl() {
        return contextProvider.getBaseUrl();
    }
}
