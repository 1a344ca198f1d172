/*
 * Exercises the app's API interfaces through the Retrofit instance its Dagger net component
 * builds, pointed at a local backend server. Before each test, the server's address goes into a
 * system property and then a new component is built, so the client targets it. login() drives the
 * account API through DeferredKt.responses and polls until a result or failure arrives. The other
 * tests attach presenters to recording views and wait on the looper for their callbacks.
 */
package net;

import java.lang.ref.Reference;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.Screen.await;

import androidx.lifecycle.Lifecycle;

import app.api.CommonApi;
import app.api.MaterialApi;
import app.livedata.UrlUtilKt;
import app.material.adapter.MaterialListPresenter;
import app.net.BackendUrl;
import app.net.extension.DeferredKt;
import app.privacy.PrivacyPresenter;
import app.privacy.PrivacyView;
import app.viewmodel.BaseViewModel;

import com.evdevex.library.base.LibraryApplication;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.ui.module.account.PrivacyAlertDto;
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean;

import common.BaseModule;
import common.DaggerBaseComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import json.JsonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.DaggerNetComponent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;
import stubserver.BackendServer;

/**
 * The app's API interfaces, through the main Retrofit its net component builds, against the backend
 * stand-in: replies come back through RequestExtensionsKt (Observable) and DeferredKt (Deferred) to
 * the presenters' views, and a wrong password comes back as the server's message on the app's error
 * path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetworkCallTest.HostApp.class)
public class NetworkCallTest {

    /** The host as ZhuiKe is to the net component: its domainUrl() is ZhuiKe's. */
    public static class HostApp extends LibraryApplication {

        @Override
        public String domainUrl() {
            // The net component takes its base address from the application; BackendUrl.of decides
            // what is actually used.
            return BackendUrl.of("https://backend.example/");
        }

        @Override
        public void sendPageMessage(String pageName, String pageTitle) {
        }
    }

    /** One server for the class: the net layer keeps its client for the app's life, as the app has one backend. */
    private static BackendServer server;

    private Retrofit retrofit;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take any free port. The static field keeps one server for all
        // tests in the class.
        if (server == null) {
            server = BackendServer.start(0);
        }
        // Must be set before the component is built, so the Retrofit it creates targets this
        // server's address.
        System.setProperty(BackendUrl.PROPERTY, server.url());
        LibraryApplication application = (LibraryApplication) RuntimeEnvironment.getApplication();
        // A new component for each test, built on a base component that wraps the test's
        // application.
        retrofit = DaggerNetComponent.builder()
                .baseComponent(DaggerBaseComponent.builder().baseModule(new BaseModule(application)).build())
                .jsonUtils(new JsonUtils()).build().retrofit();
    }


    /** Signs in through the account API (a Deferred call) and DeferredKt.responses; returns the LoginInfo or the failure. */
    private Object login(String mobile, String password) throws Exception {
        // Filled either by the reply's data or by the failure. A reply whose data is null leaves
        // it null, so the await below fails.
        AtomicReference<Object> result = new AtomicReference<>();
        // The password goes to the API as its md5, as the app sends it.
        DeferredKt.responses(retrofit.create(account.data.remote.UserApi.class).login(mobile, UrlUtilKt.md5Of(password), "", "", ""),
                bean -> { result.set(bean.data); return Unit.INSTANCE; },
                error -> { result.set(error); return Unit.INSTANCE; });
        // Polls the main looper (up to 400 rounds of 50 ms) until one of the two lambdas has run.
        await(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        Object failure = login("13800000001", "wrong");
        // An anonymous subclass reaches getErrorHandler, so the test runs the same error path a
        // view model uses.
        Function1<Throwable, Unit> errorPath = new BaseViewModel() {
            Function1<Throwable, Unit> errorHandler() {
                return getErrorHandler();
            }
        }.errorHandler();
        // The cast expects a failure. A successful login would return LoginInfo and throw
        // ClassCastException here.
        errorPath.invoke((Throwable) failure);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // The correct password on the same mobile succeeds, so the earlier failure came from the
        // password alone.
        assertTrue(login("13800000001", "123456") instanceof LoginInfo);
    }

    @Test
    public void pictureListComesBackToTheView() throws Exception {
        // The presenter is given a signed-in user's LoginInfo from a real login against the
        // server.
        MaterialListPresenter presenter = new MaterialListPresenter(retrofit.create(MaterialApi.class), (LoginInfo) login("13800000001", "123456"));
        RecordingView view = new RecordingView();
        presenter.attachView(view);

        // Asks for page 1 of 20 pictures with an empty first argument.
        presenter.getPicList("", 1, 20);
        // RecordingView sets page only after adding the items, so once page is 1 the list is
        // complete.
        await(() -> view.page == 1);
        assertEquals(1, view.items.size());
        assertEquals("pic", view.items.get(0).getTypes());
    }

    @Test
    public void privacyRulesComeBackThroughTheDeferredCall() throws Exception {
        PrivacyPresenter presenter = new PrivacyPresenter(retrofit.create(CommonApi.class));
        AtomicReference<PrivacyAlertDto> shown = new AtomicReference<>();
        PrivacyView view = new PrivacyView() {
            @Override
            public void showItem(PrivacyAlertDto item) {
                shown.set(item);
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void hideLoading() {
            }

            @Override
            public void showLoading() {
            }

            @Override
            public Lifecycle getLifecycle() {
                // No lifecycle is given; the presenter still delivers the reply to this view.
                return null;
            }
        };
        presenter.attachView(view);

        presenter.loadPrivacyAlert();
        await(() -> shown.get() != null);
        // The rules link comes back as a full address on the test server.
        assertEquals(server.url() + "static/userrules.html", shown.get().getUserrules());
        Reference.reachabilityFence(view); // the presenter holds its view weakly
    }

    /**
     * Records what the presenter shows. showList adds the items before storing the page number, so
     * a wait on page sees the whole list.
     */
    private static final class RecordingView implements MaterialListPresenter.MaterialListView {

        int page;

        List<MaterialBean> items = new ArrayList<>();

        @Override
        public void showList(int page, List<? extends MaterialBean> list) {
            this.items.addAll(list);
            this.page = page;
        }

        @Override
        public void onError(String message) {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void showLoading() {
        }

        @Override
        public Lifecycle getLifecycle() {
            return null;
        }
    }
}
