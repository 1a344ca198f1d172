/*
 * Coordinates a partner page that shows a paged list, partner detail and a red-dot indicator. It
 * owns a PartnerDetailPresenter and a RedDotPresenter and attaches the same view to both;
 * PartnerPageView allows this by extending their view interfaces. List pages come from the
 * cancelPartner endpoint with the session id, token, page and optional filter, and page 1 also
 * refreshes the red dot. Detail loading is handed to the detail presenter.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MSPPartnerBean;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.RedDotPresenter;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.adapter.PartnerNewAdapter;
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

public final class PartnerPagePresenter extends BasePresenter<PartnerPagePresenter.PartnerPageView> {
	
	public interface PartnerPageView extends MvpView.ListMvpView<PartnerNewAdapter.IPartnerNew>,PartnerDetailPresenter.PartnerDetailView,
			RedDotPresenter.RedDotView {
	}
	
	private final LoginInfo loginInfo;
	private final PartnerDetailPresenter detailPresenter;
	private final PartnerApi api;
	private final RedDotPresenter sharePlatformPresenter;
	
	public PartnerPagePresenter(@NotNull LoginInfo loginInfo,@Nullable PartnerApi api,@NotNull PartnerDetailPresenter detailPresenter,@NotNull RedDotPresenter sharePlatformPresenter) {
		super();
		this.loginInfo = loginInfo;
		this.api = api;
		this.detailPresenter = detailPresenter;
		this.sharePlatformPresenter = sharePlatformPresenter;
	}
	
	/**
	 * The child presenters are detached before this one, the reverse of attachView, which attaches
	 * this presenter first.
	 */
	@Override
	public void detachView() {
		detailPresenter.detachView();
		sharePlatformPresenter.detachView();
		super.detachView();
	}
	
	@Override
	public void attachView(@NotNull PartnerPageView view) {
		super.attachView(view);
		detailPresenter.attachView(view);
		sharePlatformPresenter.attachView(view);
	}
	
	public final void loadPartners(int page,@Nullable String filterType) {
		if (isViewAttached()) {
			getView().showLoading();
		}
		// Only page 1 reloads the red dot; later pages fetch rows alone.
		if (page == 1) {
			sharePlatformPresenter.loadRedDot();
		}
		
		if (api != null) {
			Observable<BaseBean<ListBean<MSPPartnerBean>>> call = api.cancelPartner(
					loginInfo.id,
					loginInfo.token,
					page,
					filterType
			);
			if (call != null) {
				// Captured so the rows are shown under the page that was asked for, even though
				// the response arrives later.
				final int finalPage = page;
				final class PartnerPageCallback extends Lambda<Unit> implements Function1<BaseBean<ListBean<MSPPartnerBean>>,Unit> {
					PartnerPageCallback() {
						super(1);
					}
					@Override
					public Unit invoke(BaseBean<ListBean<MSPPartnerBean>> baseBean) {
						getView().showList(finalPage,baseBean.data.list);
						return Unit.INSTANCE;
					}
				}
				RequestExtensionsKt.subscribeWithDefaults(call,this,new PartnerPageCallback(),null,null,12,null);
			}
		}
	}
	
	/**
	 * Forwards to the detail presenter, whose response reaches this page's view through
	 * onDetailLoaded because the same view is attached there.
	 */
	public final void loadDetail(long userId,long detailId) {
		detailPresenter.loadDetail(userId,detailId);
	}
}
