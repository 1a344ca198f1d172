/*
 * Loads pages of partners for a list screen and keeps a red-dot indicator up to date. It wraps a
 * RedDotPresenter and attaches the same view to it, so red-dot results reach the list screen.
 * Asking for page 1 also reloads the red dot. Every page is fetched with the session id, the token
 * and an optional filter type, and is shown through showList.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.IStaffBean;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MSPPartnerBean;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.RedDotPresenter;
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

public final class PartnerListPresenter extends BasePresenter<PartnerListPresenter.PartnerListView> {
	
	public interface PartnerListView extends MvpView.ListMvpView<IStaffBean>,RedDotPresenter.RedDotView {
	}
	
	private final LoginInfo loginInfo;
	
	private final RedDotPresenter sharePlatformPresenter;
	
	private final PartnerApi api;
	
	public PartnerListPresenter(@NotNull LoginInfo loginInfo,@NotNull RedDotPresenter sharePlatformPresenter,@Nullable PartnerApi api) {
		super();
		this.loginInfo = loginInfo;
		this.sharePlatformPresenter = sharePlatformPresenter;
		this.api = api;
	}
	
	/**
	 * Detaching is mirrored onto the red-dot presenter so both release the view together.
	 */
	@Override
	public void detachView() {
		super.detachView();
		sharePlatformPresenter.detachView();
	}
	
	@Override
	public void attachView(@NotNull PartnerListView view) {
		super.attachView(view);
		sharePlatformPresenter.attachView(view);
	}
	
	public final void loadPartners(int page,@Nullable String filterType) {
		if (isViewAttached()) {
			getView().showLoading();
		}
		// Only the first page refreshes the red dot, so paging further, for example to page 2 or
		// 3, fetches list rows alone.
		if (page == 1) {
			sharePlatformPresenter.loadRedDot();
		}
		
		if (api != null) {
			Observable<BaseBean<ListBean<MSPPartnerBean>>> call = api.getPartnerList(
					loginInfo.id,
					loginInfo.token,
					page,
					filterType
			);
			if (call != null) {
				// The requested page is captured so the callback can tell the view which page the
				// returned rows belong to.
				final int finalPage = page;
				final class PartnerListCallback extends Lambda<Unit> implements Function1<BaseBean<ListBean<MSPPartnerBean>>,Unit> {
					PartnerListCallback() {
						super(1);
					}
					@Override
					public Unit invoke(BaseBean<ListBean<MSPPartnerBean>> baseBean) {
						// Only the list inside the response data reaches the view.
						getView().showList(finalPage,baseBean.data.list);
						return Unit.INSTANCE;
					}
				}
				RequestExtensionsKt.subscribeWithDefaults(call,this,new PartnerListCallback(),null,null,12,null);
			}
		}
	}
}
