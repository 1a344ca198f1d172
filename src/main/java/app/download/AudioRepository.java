/*
 * Wraps the training and voice endpoints for audio items behind callback-style methods. Each
 * method reads the user id and token from the stored LoginInfo and builds one request on TrainApi
 * or VoiceApi. It then hands that request and both callbacks to DeferredKt.responses, so nothing
 * is returned or cached here. The three collaborators come in through the constructor, usually
 * from AudioRepositoryFactory, and every call shares them.
 */
package app.download;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;
import com.evdevex.zhuike.train.data.model.bean.AudioRepoAtList;
import com.evdevex.zhuike.train.data.model.bean.AudioRepoDetail;
import com.evdevex.zhuike.train.data.model.bean.TrainVoice;

import app.net.extension.DeferredKt;
import app.train.api.ModeType;
import app.train.api.TrainApi;
import app.train.api.VoiceApi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AudioRepository {
	/**
	 * Source of the id and token sent with every request; its fields are read on each call, not
	 * copied in the constructor.
	 */
	private final LoginInfo loginInfo;
	private final TrainApi trainService;
	private final VoiceApi voiceService;

	public AudioRepository(LoginInfo loginInfo, TrainApi trainService, VoiceApi voiceService) {
		this.loginInfo = loginInfo;
		this.trainService = trainService;
		this.voiceService = voiceService;
	}

	/**
	 * Fetches one audio entry by id from TrainApi; the result and any failure reach the callbacks
	 * through DeferredKt.responses.
	 */
	public final void getAudioDetail(String id, Function1<? super BaseBean<AudioRepoDetail>, Unit> onSuccess, Function1<? super Throwable, Unit> onFail) {
		TrainApi trainApi = this.trainService;
		LoginInfo loginInfo = this.loginInfo;
		long userId = loginInfo.id;
		String token = loginInfo.token;
		DeferredKt.responses(trainApi.getVoiceDetail(userId, token, id), onSuccess, onFail);
	}

	/**
	 * Searches the audio repository one page at a time; keyword, categoryId, startDate and endDate
	 * may be null and are forwarded as they are.
	 */
	public final void getAudioList(int page, String keyword, Long categoryId, Long startDate, Long endDate, Function1<? super BaseBean<ListBean<AudioRepoAtList>>, Unit> onSuccess, Function1<? super Throwable, Unit> onFail) {
		TrainApi trainApi = this.trainService;
		LoginInfo loginInfo = this.loginInfo;
		long userId = loginInfo.id;
		String token = loginInfo.token;
		// Goes through the TrainApiDefaults helper and passes a null, the mask 128 and another
		// null after endDate. This is the same call shape that getAudioListDefault uses for its
		// own mask.
		DeferredKt.responses(TrainApi.TrainApiDefaults.getTrainAudioRepoList(trainApi, userId, token, page, keyword, categoryId, startDate, endDate, null, 128, null), onSuccess, onFail);
	}

	/**
	 * Each set bit in flags replaces one argument with null: 2 clears keyword, 4 categoryId, 8
	 * startDate, 16 endDate. For example, flags 6 drops keyword and categoryId. page and the
	 * callbacks are always passed through, and unused is ignored.
	 */
	public static void getAudioListDefault(AudioRepository repository, int page, String keyword, Long categoryId, Long startDate, Long endDate, Function1 onSuccess, Function1 onFail, int flags, Object unused) {
		repository.getAudioList(page, (flags & 2) != 0 ? null : keyword, (flags & 4) != 0 ? null : categoryId, (flags & 8) != 0 ? null : startDate, (flags & 16) != 0 ? null : endDate, onSuccess, onFail);
	}

	/**
	 * Sends VoiceApi.collectTrainVoice for the given id with ModeType.ModeThree; the endpoint's
	 * response reaches the callbacks.
	 */
	public final void deleteVoice(String id, Function1<? super BaseBean<Object>, Unit> onSuccess, Function1<? super Throwable, Unit> onFail) {
		VoiceApi voiceApi = this.voiceService;
		LoginInfo loginInfo = this.loginInfo;
		long userId = loginInfo.id;
		String token = loginInfo.token;
		DeferredKt.responses(voiceApi.collectTrainVoice(userId, token, id, ModeType.ModeThree.INSTANCE), onSuccess, onFail);
	}

	/**
	 * Lists voice entries page by page through the VoiceApiDefaults helper. The values 3, null,
	 * the mask 16 and null are fixed after page, so only page comes from the caller.
	 */
	public final void getVoiceList(int page, Function1<? super BaseBean<ListBean<TrainVoice>>, Unit> onSuccess, Function1<? super Throwable, Unit> onFail) {
		VoiceApi voiceApi = this.voiceService;
		LoginInfo loginInfo = this.loginInfo;
		long userId = loginInfo.id;
		String token = loginInfo.token;
		DeferredKt.responses(VoiceApi.VoiceApiDefaults.staffVoiceCollection(voiceApi, userId, token, page, 3, null, 16, null), onSuccess, onFail);
	}

	/**
	 * Pages through audio entries tied to one category id. After page it fixes null, null, 0 and
	 * the mask 112 for the TrainApiDefaults helper, so only categoryId and page vary.
	 */
	public final void getAudioListByCategory(long categoryId, int page, Function1<? super BaseBean<ListBean<AudioRepoAtList>>, Unit> onSuccess, Function1<? super Throwable, Unit> onFail) {
		TrainApi trainApi = this.trainService;
		LoginInfo loginInfo = this.loginInfo;
		long userId = loginInfo.id;
		String token = loginInfo.token;
		DeferredKt.responses(TrainApi.TrainApiDefaults.getGoodsRelationTrainVoice(trainApi, userId, token, categoryId, page, null, null, 0, 112, null), onSuccess, onFail);
	}

	/**
	 * Posts content as a note on the voice entry id through VoiceApi.addVoiceNote, again with
	 * ModeType.ModeThree.
	 */
	public final void postVoiceComment(String id, String content, Function1<? super BaseBean<Object>, Unit> onSuccess, Function1<? super Throwable, Unit> onFail) {
		VoiceApi voiceApi = this.voiceService;
		LoginInfo loginInfo = this.loginInfo;
		long userId = loginInfo.id;
		String token = loginInfo.token;
		DeferredKt.responses(voiceApi.addVoiceNote(userId, token, id, content, ModeType.ModeThree.INSTANCE), onSuccess, onFail);
	}

	/**
	 * Calls TrainApi.updateRead with ValueType.ValueOne, passing both id and videoid.
	 */
	public final void markVideoLearned(String id, String videoid, Function1<? super BaseBean<Object>, Unit> onSuccess, Function1<? super Throwable, Unit> onFail) {
		TrainApi trainApi = this.trainService;
		LoginInfo loginInfo = this.loginInfo;
		long userId = loginInfo.id;
		String token = loginInfo.token;
		DeferredKt.responses(trainApi.updateRead(userId, token, id, TrainApi.ValueType.ValueOne.INSTANCE, videoid), onSuccess, onFail);
	}

	/**
	 * Uses the same id, ValueOne and videoid shape as markVideoLearned, but goes through
	 * updateInstanceHistory, which also takes taskId.
	 */
	public final void reportVideoProgress(String id, String videoid, long taskId, Function1<? super BaseBean<Object>, Unit> onSuccess, Function1<? super Throwable, Unit> onFail) {
		TrainApi trainApi = this.trainService;
		LoginInfo loginInfo = this.loginInfo;
		long userId = loginInfo.id;
		String token = loginInfo.token;
		// Only taskId varies. The 0L and 1 beside it are fixed.
		DeferredKt.responses(trainApi.updateInstanceHistory(userId, token, id, TrainApi.ValueType.ValueOne.INSTANCE, videoid, 0L, taskId, 1), onSuccess, onFail);
	}

	/**
	 * Forwards every argument unchecked to updateTaskInstanceHistory, in the order shown after
	 * user id and token. Callers must supply valid position, videoduration and finished values
	 * themselves.
	 */
	public final void reportTaskProgress(int type, String courseid, String task_id, String courseitemid, String materialid, long position, long videoduration, String comfrom, int finished, Function1<? super BaseBean<Object>, Unit> onSuccess, Function1<? super Throwable, Unit> onFail) {
		TrainApi trainApi = this.trainService;
		LoginInfo loginInfo = this.loginInfo;
		long userId = loginInfo.id;
		String token = loginInfo.token;
		DeferredKt.responses(trainApi.updateTaskInstanceHistory(userId, token, type, courseid, task_id, courseitemid, materialid, position, videoduration, comfrom, finished), onSuccess, onFail);
	}
}
