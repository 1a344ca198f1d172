/*
 * Backs partner management: searching candidates by mobile number, loading one partner's info, and
 * changing a partner's audit status. The three mark methods all go through one private
 * updateStatus, which sends a numeric status to auditPartner. Search results go to onSearchResult,
 * while both the info load and status changes report through onStatusUpdated. Every call uses the
 * session id and token, shows loading when a view is attached, and skips the request if the API or
 * its observable is null.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MSPPartnerBean;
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
import org.json.JSONObject;

public final class PartnerManagePresenter extends BasePresenter<PartnerManagePresenter.PartnerManageView> {
	
	public interface PartnerManageView extends MvpView {
		void onSearchResult(@NotNull BaseBean<ListBean<MSPPartnerBean>> _baseBean);
		void onStatusUpdated(@NotNull BaseBean<?> _baseBean);
	}
	
	private final LoginInfo loginInfo;
	private final PartnerApi api;
	
	public PartnerManagePresenter(@NotNull LoginInfo loginInfo,@Nullable PartnerApi api) {
		super();
		this.loginInfo = loginInfo;
		this.api = api;
	}
	
	/**
	 * Sends the search type mobile with the typed keywords to searchAddPartner; PartnerQrPresenter
	 * uses the same endpoint with the type scanqrcode.
	 */
	public final void searchByMobile(@NotNull String keywords) {
		if (isViewAttached()) {
			getView().showLoading();
		}
		if (api != null) {
			Observable<BaseBean<ListBean<MSPPartnerBean>>> call = api.searchAddPartner(
					loginInfo.id,
					loginInfo.token,
					"mobile",
					keywords
			);
			if (call != null) {
				final class SearchCallback extends Lambda<Unit> implements Function1<BaseBean<ListBean<MSPPartnerBean>>,Unit> {
					SearchCallback() {
						super(1);
					}
					@Override
					public Unit invoke(BaseBean<ListBean<MSPPartnerBean>> baseBean) {
						PartnerManageView view = getView();
						view.onSearchResult(baseBean);
						return Unit.INSTANCE;
					}
				}
				RequestExtensionsKt.subscribeWithDefaults(call,this,new SearchCallback(),null,null,12,null);
			}
		}
	}
	
	/**
	 * Fetches the partner's info as a raw JSONObject payload and passes the whole bean to
	 * onStatusUpdated, the same view method used after an audit.
	 */
	public final void loadDetailJson(long partnerId) {
		if (isViewAttached()) {
			getView().showLoading();
		}
		if (api != null) {
			Observable<BaseBean<JSONObject>> call = api.addPartnerInfo(
					loginInfo.id,
					loginInfo.token,
					partnerId
			);
			if (call != null) {
				final class MemberJsonCallback extends Lambda<Unit> implements Function1<BaseBean<JSONObject>,Unit> {
					MemberJsonCallback() {
						super(1);
					}
					@Override
					public Unit invoke(BaseBean<JSONObject> baseBean) {
						PartnerManageView view = getView();
						view.onStatusUpdated(baseBean);
						return Unit.INSTANCE;
					}
				}
				RequestExtensionsKt.subscribeWithDefaults(call,this,new MemberJsonCallback(),null,null,12,null);
			}
		}
	}
	
	/**
	 * The status codes are 1 for pending, 2 for approved and 3 for rejected, each sent through
	 * updateStatus.
	 */
	public final void markPending(long partnerId) {
		updateStatus(partnerId,1);
	}
	
	public final void markApproved(long partnerId) {
		updateStatus(partnerId,2);
	}
	
	public final void markRejected(long partnerId) {
		updateStatus(partnerId,3);
	}
	
	/**
	 * Only the three mark methods call this, so from this class only the codes 1 to 3 reach
	 * auditPartner.
	 */
	private void updateStatus(long partnerId,int status) {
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
				final class StatusCallback extends Lambda<Unit> implements Function1<BaseBean,Unit> {
					StatusCallback() {
						super(1);
					}
					@Override
					public Unit invoke(BaseBean baseBean) {
						PartnerManageView view = getView();
						view.onStatusUpdated(baseBean);
						return Unit.INSTANCE;
					}
				}
				RequestExtensionsKt.subscribeWithDefaults(call,this,new StatusCallback(),null,null,12,null);
			}
		}
	}
}
