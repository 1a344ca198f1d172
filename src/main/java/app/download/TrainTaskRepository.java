/*
 * Loads training task data for the logged-in user through TrainApi. Both methods read the id and
 * token from the stored LoginInfo, send one request and route its result to the callbacks through
 * DeferredKt.responses. The constructor takes TrainApi before LoginInfo, the reverse of the other
 * repositories here.
 */
package app.download;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;
import com.evdevex.zhuike.train.data.model.bean.TrainTask;
import com.evdevex.zhuike.train.data.model.bean.TrainTaskIndexBean;

import app.net.extension.DeferredKt;
import app.train.api.TrainApi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrainTaskRepository {
	private final LoginInfo loginInfo;
	private final TrainApi trainService;

	public TrainTaskRepository(TrainApi trainService, LoginInfo loginInfo) {
		this.trainService = trainService;
		this.loginInfo = loginInfo;
	}

	/**
	 * Unlike the other methods here, onFail comes before onSuccess in the parameters; the call
	 * below puts them back into responses' success-then-failure order.
	 */
	public final void getTaskIndex(int type, Function1<? super Throwable, Unit> onFail, Function1<? super BaseBean<TrainTaskIndexBean>, Unit> onSuccess) {
		TrainApi trainApi = this.trainService;
		LoginInfo loginInfo = this.loginInfo;
		long userId = loginInfo.id;
		String token = loginInfo.token;
		// After type, the TrainApiDefaults helper receives 0, the mask 8 and null, so only type
		// comes from the caller.
		DeferredKt.responses(TrainApi.TrainApiDefaults.index(trainApi, userId, token, type, 0, 8, null), onSuccess, onFail);
	}

	/**
	 * categoryId, keyword, start and end are forwarded as given, including null.
	 */
	public final void getTaskList(int page, TrainApi.TrainStatus taskStatus, String categoryId, String keyword, Long start, Long end, Function1<? super BaseBean<ListBean<TrainTask>>, Unit> onSuccess, Function1<? super Throwable, Unit> onFail) {
		TrainApi trainApi = this.trainService;
		LoginInfo loginInfo = this.loginInfo;
		long userId = loginInfo.id;
		String token = loginInfo.token;
		DeferredKt.responses(trainApi.getTasks(userId, token, page, taskStatus, categoryId, keyword, start, end), onSuccess, onFail);
	}
}
