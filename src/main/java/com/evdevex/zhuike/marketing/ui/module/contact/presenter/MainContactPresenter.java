package com.evdevex.zhuike.marketing.ui.module.contact.presenter;

import app.core.BasePresenter;
import app.help.MvpView;

/**
 * Presenter of the contacts home screen. The screen's list is loaded by its MainContactFragment
 * through ContactListPresenter, so this one needs no services.
 */
public final class MainContactPresenter extends BasePresenter<MvpView> {
}
