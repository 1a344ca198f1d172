package com.evdevex.zhuike.marketing.ui.module.account;

import java.lang.ref.Reference;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

import start.AppRunner;

/** The splash's session check: a token the server no longer knows is a logged-out session; the view gets the server's message. */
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
}
