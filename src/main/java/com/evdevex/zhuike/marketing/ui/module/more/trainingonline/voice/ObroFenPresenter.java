/*
 * Fetches the voice categories for the logged-in user and hands them to the attached view.
 * loadThemes sends the user's id and token to the API. It does nothing if the service is missing
 * or no call comes back. Otherwise it subscribes a callback owned by this presenter, and that
 * callback passes the response's data.list to showThemes.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.TrainingVoiceApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;

import io.reactivex.Observable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class ObroFenPresenter extends BasePresenter<ObroFenPresenter.ObroFenView> {

	private final LoginInfo loginInfo;
	private final TrainingVoiceApi service;

	/**
	 * loginInfo must not be null. service may be null, and in that case loadThemes returns without
	 * making a request.
	 */
	public ObroFenPresenter(LoginInfo loginInfo, TrainingVoiceApi service) {
		Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
		this.loginInfo = loginInfo;
		this.service = service;
	}

	/**
	 * 加载所有分类
	 * */
	public final void loadThemes() {
		if(service == null){
			return ;
		}
		final Observable<BaseBean<ListBean<IdNameBean>>> call = service.getVoiceCategories(loginInfo.id, loginInfo.token);
		if (call == null) {
			return;
		}

		// This callback is local to a single request. invoke casts the untyped argument to the
		// response type and passes it to onResult.
		final class ThemesCallback extends Lambda implements kotlin.jvm.functions.Function1 {
			ThemesCallback() {
				super(1);
			}

			public final void onResult(final BaseBean<ListBean<IdNameBean>> it) {
				// The view is looked up when the response arrives, not when the request was sent.
				ObroFenPresenter.ObroFenView view = ObroFenPresenter.this.getView();
				List<IdNameBean> list = it.data.list;

				Intrinsics.checkNotNullExpressionValue(list, "it.data.list");

				view.showThemes(list);
			}

			@Override
			public Object invoke(Object result) {
				onResult((BaseBean) result);
				return Unit.INSTANCE;
			}
		}

		// Subscribes with this presenter as owner and supplies only the success callback; the
		// remaining arguments are passed exactly as given.
		RequestExtensionsKt.subscribeWithDefaults(call, this, new ThemesCallback(), null, null, 12, null);
	}

	public interface ObroFenView extends MvpView {
		void showThemes(List<? extends IdNameBean> themes);
	}
}
