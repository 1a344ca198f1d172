/*
 * Checks at launch whether the saved session is still usable. checkLogin sends the stored id and
 * token through requestWithCallbacks. Each callback, and the branch taken when no session exists,
 * reports back through the view's showLoginResult.
 */
package com.evdevex.zhuike.marketing.ui.module.account;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.help.MvpView;

import app.util.StringUtil;

import app.api.UserApi;

import app.core.BasePresenter;

/**
 * 描述：自动登录Presenter
 */

public class AutoLoginPresenter extends BasePresenter<AutoLoginPresenter.AutoLoginView> {
    private UserApi repository;
    private LoginInfo loginInfo;

    public AutoLoginPresenter(UserApi repository, LoginInfo loginInfo) {
        this.repository = repository;
        this.loginInfo = loginInfo;
    }

    void checkLogin() {
        // Requires an id other than 0 and a non-empty token. If either is missing, no request is
        // made.
        if (loginInfo.id != 0
                && !StringUtil.isEmpty(loginInfo.token)) {
            requestWithCallbacks(repository.getReloginTips(
                    loginInfo.id, loginInfo.token),
                    this::onLoginSuccess,
                    this::onLoginComplete,
                    this::onLoginFailed
                    );
        } else {
            // With no usable session, a bean with status 502 goes straight to the view, which then
            // reads it like a server reply.
            BaseBean baseBean = new BaseBean();
            baseBean.status = 502;
            getView().showLoginResult(baseBean);
        }
    }

    private void onLoginSuccess(BaseBean loginInfo) {
        getView().showLoginResult(loginInfo);
    }

    /**
     * Completion and failure both pass an empty BaseBean, so the view still gets a result when
     * there is no server reply.
     */
    private void onLoginComplete(BaseBean loginInfo) {
        getView().showLoginResult(new BaseBean());
    }

    private void onLoginFailed(Throwable e) {
        getView().showLoginResult(new BaseBean());
    }

    public interface AutoLoginView extends MvpView {
        void showLoginResult(BaseBean loginInfo);
    }
}
