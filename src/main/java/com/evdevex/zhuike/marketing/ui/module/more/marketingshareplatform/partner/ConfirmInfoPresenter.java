/*
 * Drives the confirm-info screen by loading the user's saved details and submitting edited
 * details, with an optional avatar image, through the task API. It wraps a HomeMorePresenter and
 * attaches the same view to both, so fallback profile data loaded by the inner presenter reaches
 * this screen. Each request carries the session id and token from loginInfo and shows the loading
 * state when a view is attached. It does nothing further when the API is null or returns no
 * observable.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ConfirmInfoEntity;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import java.io.File;

import app.api.MarketingSharePlatformTaskApi;
import app.core.BasePresenter;
import app.common.RequestExtensionsKt;
import app.help.MvpView;
import app.presenter.HomeMorePresenter;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConfirmInfoPresenter extends BasePresenter<ConfirmInfoPresenter.ConfirmInfoView> {
	
	public interface ConfirmInfoView extends MvpView,HomeMorePresenter.HomeMoreView {
		void onConfirmInfoLoaded(@NotNull ConfirmInfoEntity _info);
		void onSubmitSuccess(@NotNull String _message);
	}
	
	@NotNull
	private final LoginInfo loginInfo;
	@Nullable
	private final MarketingSharePlatformTaskApi api;
	@NotNull
	private final HomeMorePresenter morePresenter;
	
	public ConfirmInfoPresenter(@NotNull LoginInfo loginInfo,@Nullable MarketingSharePlatformTaskApi api,@NotNull HomeMorePresenter morePresenter) {
		super();
		this.loginInfo = loginInfo;
		this.api = api;
		this.morePresenter = morePresenter;
	}
	
	/**
	 * Detaches the wrapped presenter too, so both presenters drop the view together.
	 */
	@Override
	public void detachView() {
		super.detachView();
		morePresenter.detachView();
	}
	
	/**
	 * The same view can be attached to the wrapped presenter because ConfirmInfoView extends
	 * HomeMoreView.
	 */
	@Override
	public void attachView(@NotNull ConfirmInfoView view) {
		super.attachView(view);
		morePresenter.attachView(view);
	}
	
	public final void loadConfirmInfo() {
		if (isViewAttached()) {
			getView().showLoading();
		}
		if (api != null) {
			Observable<BaseBean<ConfirmInfoEntity>> call = api.confirmTaskInfo(
					loginInfo.id,
					loginInfo.token
			);
			if (call != null) {
				final class ConfirmInfoCallback extends Lambda<Unit> implements Function1<BaseBean<ConfirmInfoEntity>,Unit> {
					ConfirmInfoCallback() {
						super(1);
					}
					@Override
					public Unit invoke(BaseBean<ConfirmInfoEntity> baseBean) {
						ConfirmInfoView view = getView();
						// The entity in the response's data field is passed to the view as it is.
						ConfirmInfoEntity info = baseBean.data;
						view.onConfirmInfoLoaded(info);
						return Unit.INSTANCE;
					}
				}
				RequestExtensionsKt.subscribeWithDefaults(call,this,new ConfirmInfoCallback(),null,null,12,null);
			}
		}
	}
	
	public final void submitInfo(@Nullable String taskKey,@NotNull String name,@NotNull String gender,@Nullable File iconFile,@NotNull String descr) {
		if (isViewAttached()) {
			getView().showLoading();
		}
		// Stays null when no image was chosen, so the request is sent without a file part.
		MultipartBody.Part filePart = null;
		if (iconFile != null) {
			// The image is sent under the form field icon with the fixed file name icon.jpg,
			// whatever the source file is called.
			filePart = MultipartBody.Part.createFormData(
					"icon",
					"icon.jpg",
					RequestBody.create(MultipartBody.FORM, iconFile)
			);
		}
		if (api != null) {
			// The literal save is sent as the action argument, along with the form values.
			Observable<BaseBean<ConfirmInfoEntity>> call = api.submitTaskFeedback(
					loginInfo.id,
					loginInfo.token,
					taskKey,
					"save",
					name,
					gender,
					filePart,
					descr
			);
			if (call != null) {
				final class SubmitCallback extends Lambda<Unit> implements Function1<BaseBean<ConfirmInfoEntity>,Unit> {
					SubmitCallback() {
						super(1);
					}
					@Override
					public Unit invoke(BaseBean<ConfirmInfoEntity> baseBean) {
						ConfirmInfoView view = getView();
						// The response's info field, not its data, becomes the success message
						// shown to the user.
						view.onSubmitSuccess(baseBean.info);
						return Unit.INSTANCE;
					}
				}
				RequestExtensionsKt.subscribeWithDefaults(call,this,new SubmitCallback(),null,null,12,null);
			}
		}
	}
	
	@NotNull
	public final LoginInfo getLoginInfo() {
		return loginInfo;
	}
	
	/**
	 * The activity uses this to start the fallback profile load when no saved info exists.
	 */
	@NotNull
	public final HomeMorePresenter getMorePresenter() {
		return morePresenter;
	}
}
