/*
 * Fetches training themes and their attached content through TrainApi. Every method reads the user
 * id and token from the stored LoginInfo when called and issues one TrainApi request. It passes
 * that request, with the success and failure callbacks, to DeferredKt.responses. getThemes lists
 * themes by page and keyword; the other four methods each take a theme id and fetch its detail,
 * voices, documents or videos.
 */
package app.download;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;
import com.evdevex.zhuike.train.data.model.bean.TrainDocListBean;
import com.evdevex.zhuike.train.data.model.bean.TrainTheme;
import com.evdevex.zhuike.train.data.model.bean.TrainThemeDetail;
import com.evdevex.zhuike.train.data.model.bean.TrainVoice;
import com.evdevex.zhuike.train.data.model.bean.VideoRepoAtList;

import app.net.extension.DeferredKt;
import app.train.api.TrainApi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThemeRepository {
	/**
	 * Read on each call for id and token; the reference itself is fixed at construction.
	 */
	private final LoginInfo loginInfo;
	private final TrainApi trainService;

	public ThemeRepository(LoginInfo loginInfo, TrainApi trainService) {
		this.loginInfo = loginInfo;
		this.trainService = trainService;
	}

	public final void getThemeDetail(String id, Function1<? super BaseBean<TrainThemeDetail>, Unit> onSuccess, Function1<? super Throwable, Unit> onFail) {
		TrainApi trainApi = this.trainService;
		LoginInfo loginInfo = this.loginInfo;
		long userId = loginInfo.id;
		String token = loginInfo.token;
		DeferredKt.responses(trainApi.getThemeDetail(userId, token, id), onSuccess, onFail);
	}

	/**
	 * Voices come back as a ListBean of TrainVoice, the same type that
	 * AudioRepository.getVoiceList delivers.
	 */
	public final void getThemeVoices(String id, Function1<? super BaseBean<ListBean<TrainVoice>>, Unit> onSuccess, Function1<? super Throwable, Unit> onFail) {
		TrainApi trainApi = this.trainService;
		LoginInfo loginInfo = this.loginInfo;
		long userId = loginInfo.id;
		String token = loginInfo.token;
		DeferredKt.responses(trainApi.getThemeVoices(userId, token, id), onSuccess, onFail);
	}

	public final void getThemeDocs(String id, Function1<? super BaseBean<ListBean<TrainDocListBean>>, Unit> onSuccess, Function1<? super Throwable, Unit> onFail) {
		TrainApi trainApi = this.trainService;
		LoginInfo loginInfo = this.loginInfo;
		long userId = loginInfo.id;
		String token = loginInfo.token;
		DeferredKt.responses(trainApi.getThemeDocuments(userId, token, id), onSuccess, onFail);
	}

	/**
	 * Videos arrive as VideoRepoAtList entries rather than TrainVoice, so callers need a different
	 * item type here.
	 */
	public final void getThemeVideos(String id, Function1<? super BaseBean<ListBean<VideoRepoAtList>>, Unit> onSuccess, Function1<? super Throwable, Unit> onFail) {
		TrainApi trainApi = this.trainService;
		LoginInfo loginInfo = this.loginInfo;
		long userId = loginInfo.id;
		String token = loginInfo.token;
		DeferredKt.responses(trainApi.getThemeVideos(userId, token, id), onSuccess, onFail);
	}

	/**
	 * keyword goes through unchanged, so a null or empty keyword is left to getThemeList to
	 * interpret.
	 */
	public final void getThemes(int page, String keyword, Function1<? super BaseBean<ListBean<TrainTheme>>, Unit> onSuccess, Function1<? super Throwable, Unit> onFail) {
		TrainApi trainApi = this.trainService;
		LoginInfo loginInfo = this.loginInfo;
		long userId = loginInfo.id;
		String token = loginInfo.token;
		DeferredKt.responses(trainApi.getThemeList(userId, token, page, keyword), onSuccess, onFail);
	}
}
