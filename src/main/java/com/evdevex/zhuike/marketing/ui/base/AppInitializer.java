/*
 * Initializes the app's third-party SDKs in one static pass. initSdks starts the mini-program
 * manager, the X5 web engine and the album image loader, then IM, push and analytics, in that
 * order. Every step uses the Application held in LibraryApplication.application, so that field
 * must be set before initSdks runs. The IM message listener scans group messages for custom JSON
 * elements and records through MessageAtDao whether the logged-in user was tagged. The
 * mini-program callbacks set state on the ZhuiKe appViewModel.
 */
package com.evdevex.zhuike.marketing.ui.base;

import android.app.Application;
import android.widget.ImageView;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.altador.zhuike.uniapp.UniMpManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.evdevex.library.base.LibraryApplication;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.source.local.MessageDatabase;
import com.quick.qt.commonsdk.QtConfigure;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.smtt.sdk.QbSdk;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

import app.data.dao.MessageAtDao;
import app.chat.callback.ContextProvider;
import app.image3.ImageLoader;
import account.viewmodel.LoginInfoHolder;
import chat.ChatConfig;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class AppInitializer {

    private static void initIm() {
        // ChatConfig.init and the status listener both cast the Application, so it must implement
        // ContextProvider and TIMUserStatusListener; otherwise a ClassCastException is thrown
        // here.
        ChatConfig.init((ContextProvider) getApplication());
        TIMSdkConfig config = new TIMSdkConfig(1400509159)
                .enableLogPrint(false);
        TIMUserConfig userconfig = new TIMUserConfig();
        userconfig.setUserStatusListener((TIMUserStatusListener) getApplication());
        TIMManager.getInstance().setUserConfig(userconfig);
        TIMManager.getInstance().init(getApplication(), config);
        // Every batch of incoming messages passes through onNewMessages.
        TIMManager.getInstance().addMessageListener(AppInitializer::onNewMessages);
    }

    private static void initPush() {
        JPushInterface.setDebugMode(true);
        JPushInterface.init(getApplication());
        JCollectionAuth.setAuth(getApplication(), true);
    }

    static void initSdks() {
        // showSplash and onUniAppEvent are passed in as callbacks; showSplash marks the
        // mini-program runtime as ready on appViewModel.
        UniMpManager.initialize(getApplication(), AppInitializer::showSplash, AppInitializer::onUniAppEvent);
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        // The TBS settings and the download policy are applied before initX5Environment, which is
        // given no callback.
        QbSdk.initTbsSettings(map);
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.initX5Environment(getApplication(), null);
        // Both loader overloads go through ImageLoader.loadUrl; a local album file is loaded by
        // its path.
        Album.initialize(AlbumConfig.newBuilder(getApplication()).setAlbumLoader(new AlbumLoader() {
            @Override
            public void load(ImageView imageView, AlbumFile albumFile) {
                ImageLoader.loadUrl(imageView, albumFile.getPath());
            }

            @Override
            public void load(ImageView imageView, String url) {
                ImageLoader.loadUrl(imageView, url);
            }
        }).build());
        // IM, push and analytics start only after the steps above have run.
        initIm();
        initPush();
        initQt();
    }

    private static void initQt() {
        Application application=getApplication();
        String channel = "oppo";
        String domain = "https://quickaplus-server-api-cn-zhangjiakou.aliyuncs.com";
        String domainBfurl = null;
        String appId = "";

        // The custom domain and preInit are applied before the full init call.
        QtConfigure.setCustomDomain(domain, domainBfurl);
        QtConfigure.preInit(application, appId, channel);
        QtConfigure.setLogEnabled(true);

        QtConfigure.setProcessEvent(true);
        QtConfigure.init(application, appId, channel, 1, "");
    }

    // region UniMp
    private static boolean onUniAppEvent(String appId, String event, Object args) {
        // Only a Launched event from this one appId reaches appViewModel. Every event, matched or
        // not, returns false.
        if ("__UNI__XXXXXXX".equals(appId)) {
            if ("Launched".equals(event)) {
                ((ZhuiKe) LibraryApplication.application).appViewModel.onUniMpLaunched();
            }
        }
        return false;
    }

    // endregion
    // region MessageAt

    private static boolean onNewMessages(List msgs) {
        // With no logged-in user the whole batch is skipped and nothing is stored.
        LoginInfo user = LoginInfoHolder.instance.getValue();
        if (user == null) {
            return false;
        }
        MessageAtDao dao = MessageDatabase.getInstance().getMessageAtInfoDao();
        for (TIMMessage _msg : (List<TIMMessage>) msgs) {

            // Only group conversations are scanned. Within each message, every element is checked
            // in index order.
            if (_msg.getConversation().getType() == TIMConversationType.Group) {
                long size = _msg.getElementCount();
                for (int i = 0; i < size; i++) {
                    TIMElem elem = _msg.getElement(i);
                    if (elem.getType() == TIMElemType.Custom) {
                        // custom elements carry, as JSON, which users the group message is meant for
                        String extend = new String(((TIMCustomElem) elem).getData());
                        // The bytes are decoded with the platform default charset. An element
                        // whose text is not a JSON object is skipped.
                        JsonObject extendObj;
                        try {
                            JsonElement parsed = new JsonParser().parse(extend);
                            if (!parsed.isJsonObject()) {
                                continue;
                            }
                            extendObj = parsed.getAsJsonObject();
                        } catch (JsonParseException e) {
                            continue;
                        }
                        // A null flag means the user was not tagged that way, because neither flag
                        // is ever set to false.
                        Boolean isRange = null, isAll = null;
                        if (extendObj.has("messageTipUserIds")) {
                            JsonElement list = extendObj.get("messageTipUserIds");
                            // The list is split on commas with no trimming. For example, "12,34"
                            // with user id 34 gives ["12","34"], which matches. "12, 34" gives "
                            // 34", which does not match. A JSON null becomes a one-item list that
                            // matches no id.
                            List<String> ids = Arrays.asList((list.isJsonNull() ? "" : list.getAsString()).split(","));
                            String mid = String.valueOf(user.id);
                            if (ids.contains(mid)) {
                                isRange = true;
                            }
                        }
                        if (extendObj.has("isTipAllUser")) {
                            JsonElement list = extendObj.get("isTipAllUser");
                            String ia = list.isJsonNull() ? "" : list.getAsString();
                            // Only a value whose string form is "1" counts as tagging everyone. A
                            // number 1 also works, because getAsString returns "1" for it.
                            if ("1".equals(ia)) {
                                isAll = true;
                            }
                        }
                        if (isRange != null || isAll != null) {
                            // A row is written when at least one flag is true. The flag that was
                            // not matched is passed as null.
                            dao.insertIfAt(_msg.getConversation().getPeer(), user.id, isRange, isAll);
                        }
                    }
                }
            }

        }
        // The listener returns false after every batch, even when it stored rows.
        return false;
    }

    // endregion
    private static Application getApplication() {
        // Returns the static field as it is, so it is null until LibraryApplication.application
        // has been assigned.
        return LibraryApplication.application;
    }

    /**
     * LiveData.setValue, unlike postValue, must be called on the main thread.
     */
    private static void showSplash() {
        ((ZhuiKe) getApplication()).appViewModel.getUniMpReady().setValue(true);
    }
}
