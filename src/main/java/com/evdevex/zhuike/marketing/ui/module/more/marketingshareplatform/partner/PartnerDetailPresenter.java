/*
 * Sends two partner requests for one screen: one whose result is delivered as detail data, and one
 * that sets a partner's audit status. Both calls carry the session id and token, show loading when
 * a view is attached, and hand the whole response bean to the view. With a null API or a null
 * observable, the call stops after the loading state.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.PartnerApi;
import app.core.BasePresenter;
import app.common.RequestExtensionsKt;
import app.help.MvpView;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PartnerDetailPresenter extends BasePresenter<PartnerDetailPresenter.PartnerDetailView> {
	
	public interface PartnerDetailView extends MvpView {
		void onDetailLoaded(@NotNull BaseBean<?> _baseBean);
		void onStatusUpdated(@NotNull BaseBean<?> _baseBean);
	}
	
	private final LoginInfo loginInfo;
	private final PartnerApi api;
	
	public PartnerDetailPresenter(@NotNull LoginInfo loginInfo,@Nullable PartnerApi api) {
		super();
		this.loginInfo = loginInfo;
		this.api = api;
	}
	
	/**
	 * Calls the addPartner endpoint with the user and partner ids and reports its response through
	 * onDetailLoaded.
	 */
	public final void loadDetail(long userId,long partnerId) {
		if (isViewAttached()) {
			getView().showLoading();
		}
		if (api != null) {
			Observable<BaseBean> call = api.addPartner(
					loginInfo.id,
					loginInfo.token,
					userId,
					partnerId
			);
			if (call != null) {
				final class DetailCallback extends Lambda<Unit> implements Function1<BaseBean,Unit> {
					DetailCallback() {
						super(1);
					}
					@Override
					public Unit invoke(BaseBean baseBean) {
						PartnerDetailView view = getView();
						view.onDetailLoaded(baseBean);
						return Unit.INSTANCE;
					}
				}
				// A new local callback is built for each request and passed, with this presenter,
				// to the shared subscription helper.
				RequestExtensionsKt.subscribeWithDefaults(call,this,new DetailCallback(),null,null,12,null);
			}
		}
	}
	
	/**
	 * status is forwarded unchanged to auditPartner; PartnerManagePresenter sends 1 for pending, 2
	 * for approved and 3 for rejected to the same endpoint.
	 */
	public final void updateStatus(long partnerId,int status) {
		if (isViewAttached()) {
			getView().showLoading();
		}
		if (api != null) {
			Observable<BaseBean> call = api.auditPartner(
					loginInfo.id,
					loginInfo.token,
					partnerId,
					status
			);
			if (call != null) {
				final class DetailStatusCallback extends Lambda<Unit> implements Function1<BaseBean,Unit> {
					DetailStatusCallback() {
						super(1);
					}
					@Override
					public Unit invoke(BaseBean baseBean) {
						PartnerDetailView view = getView();
						view.onStatusUpdated(baseBean);
						return Unit.INSTANCE;
					}
				}
				RequestExtensionsKt.subscribeWithDefaults(call,this,new DetailStatusCallback(),null,null,12,null);
			}
		}
	}
}
