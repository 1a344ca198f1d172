package com.evdevex.zhuike.marketing.ui.module.account;

import java.lang.ref.Reference;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import com.tencent.imsdk.TIMManager;

import java.util.concurrent.atomic.AtomicReference;

import app.prefs.AppPreferences;
import start.AppRunner;
import start.Screen;

/**
 * The splash's session check: a token the server no longer knows is a logged-out session; the view gets the server's message.
 * A kept session goes on to the main screen, and the IM signs in with it.
 */
@RunWith(AppRunner.class)
public class SessionCheckTest {

    @Test
    public void expiredSessionIsReportedAsLoggedOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginInfo stale = new LoginInfo();
        stale.id = 1002;
        stale.token = "expired";
        AutoLoginPresenter presenter = new AutoLoginPresenter(((ZhuiKe) app).applicationComponent().userApi(), stale);
        AtomicReference<String> result = new AtomicReference<>();
        AtomicReference<BaseBean> shown = new AtomicReference<>();
        AutoLoginPresenter.AutoLoginView view = new AutoLoginPresenter.AutoLoginView() {
            private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
            @Override public void showLoginResult(BaseBean bean) { shown.set(bean); }
            @Override public void hideLoading() { }
            @Override public void onError(String message) { result.set(message); }
            @Override public void showLoading() { }
            @Override public Lifecycle getLifecycle() { return lifecycle; }
        };
        presenter.attachView(view);
        presenter.checkLogin();
        for (int i = 0; i < 400 && result.get() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("登录已失效，请重新登录", result.get());
        assertNull(shown.get());
        Reference.reachabilityFence(view); // the presenter holds its view weakly
    }

    @Test
    public void keptSessionAtStartSignsTheImIn() throws Exception {
        LoginInfo me = SignedIn.admin();
        // Started before with the privacy terms agreed and this version's guide seen: the SDKs start with the app.
        AppPreferences.getInstance().dismissPrivacy();
        AppPreferences.getInstance().updateVersion();
        ((ZhuiKe) RuntimeEnvironment.getApplication()).initSDK();
        TIMManager.getInstance().logout(null);
        Screen.open("", "");
        SignedIn.await(() -> me.wholeTagId().equals(TIMManager.getInstance().getLoginUser()));
    }
}
