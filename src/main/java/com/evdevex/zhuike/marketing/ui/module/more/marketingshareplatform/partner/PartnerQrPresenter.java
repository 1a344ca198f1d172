/*
 * Handles both sides of partner QR codes: loading the user's own code, and looking up the partner
 * behind a scanned code. Both calls send the session id and token, show loading when a view is
 * attached, and do nothing more if the API or the observable is null. Scanning reuses the
 * searchAddPartner endpoint with the search type scanqrcode and the raw scanned text, and the
 * whole response goes to onScanResult.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MSPMyQrCodeBean;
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

public final class PartnerQrPresenter extends BasePresenter<PartnerQrPresenter.PartnerQrView> {
	
	public interface PartnerQrView extends MvpView {
		void onMyQrCodeLoaded(@NotNull MSPMyQrCodeBean _bean);
		void onScanResult(@NotNull BaseBean<ListBean<MSPPartnerBean>> _baseBean);
	}
	
	private final LoginInfo loginInfo;
	private final PartnerApi api;
	
	public PartnerQrPresenter(@NotNull LoginInfo loginInfo,@Nullable PartnerApi api) {
		super();
		this.loginInfo = loginInfo;
		this.api = api;
	}
	
	/**
	 * Only the MSPMyQrCodeBean in the data field reaches the view, not the bean around it.
	 */
	public final void loadMyQrCode() {
		if (isViewAttached()) {
			getView().showLoading();
		}
		if (api != null) {
			Observable<BaseBean<MSPMyQrCodeBean>> call = api.getMyQrCode(
					loginInfo.id,
					loginInfo.token
			);
			if (call != null) {
				final class MyQrCallback extends Lambda<Unit> implements Function1<BaseBean<MSPMyQrCodeBean>,Unit> {
					MyQrCallback() {
						super(1);
					}
					@Override
					public Unit invoke(BaseBean<MSPMyQrCodeBean> baseBean) {
						PartnerQrView view = getView();
						MSPMyQrCodeBean bean = baseBean.data;
						view.onMyQrCodeLoaded(bean);
						return Unit.INSTANCE;
					}
				}
				RequestExtensionsKt.subscribeWithDefaults(call,this,new MyQrCallback(),null,null,12,null);
			}
		}
	}
	
	/**
	 * qrContent is sent exactly as it was scanned, with no parsing in this class.
	 */
	public final void scanQrCode(@NotNull String qrContent) {
		if (isViewAttached()) {
			getView().showLoading();
		}
		if (api != null) {
			Observable<BaseBean<ListBean<MSPPartnerBean>>> call = api.searchAddPartner(
					loginInfo.id,
					loginInfo.token,
					"scanqrcode",
					qrContent
			);
			if (call != null) {
				final class ScanCallback extends Lambda<Unit> implements Function1<BaseBean<ListBean<MSPPartnerBean>>,Unit> {
					ScanCallback() {
						super(1);
					}
					@Override
					public Unit invoke(BaseBean<ListBean<MSPPartnerBean>> baseBean) {
						PartnerQrView view = getView();
						view.onScanResult(baseBean);
						return Unit.INSTANCE;
					}
				}
				RequestExtensionsKt.subscribeWithDefaults(call,this,new ScanCallback(),null,null,12,null);
			}
		}
	}
}
