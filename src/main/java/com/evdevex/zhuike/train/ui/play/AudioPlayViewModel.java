/*
 * Holds the player page state, and nearly all of it derives from one input, the start info posted
 * to playInitInfo. From it come the play list (reversed or not), the start id, the reverse flag
 * and, through switchMap, a fetched detail for the start item. That detail feeds voiceDetail,
 * which also refills the joiner adapter, and voiceDetail in turn feeds the read/total staff
 * summary. Downloaded ids come from the download model's cached list. playItem fetches a detail
 * and hands its first media URL to download, while the two overrides send collection and note
 * changes to the audio repository.
 */
package com.evdevex.zhuike.train.ui.play;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.train.data.model.bean.Joiner;
import com.evdevex.zhuike.train.data.model.bean.VoiceDetail;
import com.evdevex.zhuike.train.data.model.bean.play.AudioPlayInitInfo;
import com.evdevex.zhuike.train.data.model.bean.play.AudioPlayList;
import com.evdevex.zhuike.train.data.model.entity.CachedMedia;
import com.evdevex.zhuike.train.data.model.entity.CachedMediaType;

import app.download.AudioRepository;
import app.download.DownloadModel;
import app.download.TrainRequester;
import app.download.VideoRequester;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
/**
 * 音视频播放页的视图模型
 */
public final class AudioPlayViewModel extends AbstractPlayingViewModel {
    //依赖的对象
    private final AudioRepository audioRepoModel;
    private final VideoRequester voiceModel;

    public AudioPlayViewModel(AudioRepository audioRepoModel, VideoRequester voiceModel, TrainRequester trainModel, DownloadModel downloadModel) {
        super(trainModel, downloadModel);
        this.audioRepoModel = audioRepoModel;
        this.voiceModel = voiceModel;
        downloadedDetailIds = Transformations.map(
                downloadModel.listCached(),
                AudioPlayViewModel::extractDetailIds
        );
        // Field initializers run before this body, so voiceDetail is already built here even
        // though it is declared further down.
        staffSummary = Transformations.map(voiceDetail, AudioPlayViewModel::formatStaffCount);
    }
    /**
     * This is the single input. Every mapped field below reads from it, and initializers run in
     * declaration order, so it must stay declared above them.
     */
    private final MutableLiveData<AudioPlayInitInfo> playInitInfo = new MutableLiveData<>();
    private final LiveData<Boolean> reverse = Transformations.map(playInitInfo, AudioPlayViewModel::extractReverse);
    private final LiveData<List<AudioPlayList>> playList = Transformations.map(playInitInfo, AudioPlayViewModel::selectPlayList);
    private final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();
    private final MutableLiveData<Boolean> autoPlay = new MutableLiveData<>(false);
    /**
     * 当前起播项目的id
     */
    private final LiveData<String> playInitId = Transformations.map(playInitInfo, AudioPlayViewModel::extractPlayId);

    /**
     * 已下载过的音视频项的id列表
     */
    private final LiveData<List<String>> downloadedDetailIds;
    // region 拉取正在播放的音视频详情，参与人员信息，开会人数信息，便于统一处理；

    /**
     * 当前起播项的音视频详情数据源
     */
    private final LiveData<PlayingItem> detailSource = Transformations.switchMap(playInitInfo, info -> fetchDetailFor(this, info));
    /**
     * Built with showAll false, so the page shows a capped list; bindVoiceDetail refills it
     * whenever a voice detail arrives.
     */
    private final VoiceJoinerPersonAdapter joinerAdapter = new VoiceJoinerPersonAdapter(false);
    private final LiveData<String> staffSummary;

    //以下是响应式数据
    /**
     * 当前详情为语音详情时，同步更新参与人员列表；否则为null
     */
    private final LiveData<VoiceDetail> voiceDetail = Transformations.map(getPlayingData(), item -> bindVoiceDetail(this, item));
    //endregion


    //region 与音视频详情相关的数据转换器

    /**
     * 获取音视频详情的通用方法，可以排除音频和视频的不同api差异
     */
    private static LiveData<PlayingItem> fetchDetailFor(AudioPlayViewModel that, AudioPlayInitInfo info) {
        // switchMap drops the previous source when playInitInfo changes, so a late reply for an
        // earlier item is not seen. postValue lets the repository callback run off the main
        // thread.
        MutableLiveData<PlayingItem> result = new MutableLiveData<>();
        //根据id找到对应项，然后利用音频或视频接口获得其详情
        AudioPlayList item = null;
        // The id is looked up in the list only to learn the item's type; if it is absent, no
        // request is made and the returned source never emits.
        for (AudioPlayList candidate : info.getPlayList()) {
            if (Objects.equals(candidate.getId(), info.getId())) {
                item = candidate;
                break;
            }
        }
        if (item != null) {
            // Type 1 goes to the audio repository; any other value goes to the voice requester.
            if (item.getAudioType() == 1)
                that.audioRepoModel.getAudioDetail(info.getId(), it -> {
                    result.postValue(it.data);
                    return Unit.INSTANCE;
                }, that.getErrorHandler());
            else
                that.voiceModel.getVoiceDetail(info.getId(), it -> {
                    result.postValue(it.data);
                    return Unit.INSTANCE;
                }, that.getErrorHandler());
        }
        return result;
    }

    private static List<String> extractDetailIds(List<CachedMedia> list) {
        // Gives one id per cached entry, in the same order, with duplicates kept.
        List<String> ids = new ArrayList<>(list.size());
        for (CachedMedia media : list) {
            ids.add(media.getDetailId());
        }
        return ids;
    }

    /**
     * Counts joiners marked read against all joiners; for example, 3 of 5 read gives "3/5". No
     * staff gives "0/0", and a null detail (a non-voice item) gives null.
     */
    private static String formatStaffCount(VoiceDetail voiceDetail) {
        if (voiceDetail == null) return null;
        int readCount = 0;
        for (Joiner joiner : voiceDetail.getStaff()) {
            if (joiner.isRead()) readCount++;
        }
        return new StringBuilder()
                .append(readCount)//阅读人数
                .append('/')
                .append(voiceDetail.getStaff().size())//总参会人数
                .toString();
    }

    /**
     * Runs inside a map, so each new voice detail also refills the joiner adapter. It sets owner
     * when the creator uid equals the logged-in id as text. Other items return null and leave the
     * adapter as it was.
     */
    private static VoiceDetail bindVoiceDetail(AudioPlayViewModel that, PlayingItem item) {
        VoiceDetail detail = null;
        if (item instanceof VoiceDetail) {
            detail = (VoiceDetail) item;
            that.joinerAdapter.setOwner(Objects.equals(detail.getCreateInfo().getUid(), String.valueOf(LoginInfo.readFromFile().id)));
            that.joinerAdapter.setItems(detail.getStaff());
        }
        return detail;
    }
    //endregion

    //region 和目录列表有关的转换器

    private static String extractPlayId(AudioPlayInitInfo info) {
        return info.getId();
    }

    private static List<AudioPlayList> selectPlayList(AudioPlayInitInfo info) {
        if (info.isReverse()) {
            // Reverses a copy so the list held in the start info keeps its order; for example, a,
            // b, c is shown as c, b, a.
            List<AudioPlayList> reversed = new ArrayList<>(info.getPlayList());
            Collections.reverse(reversed);
            return reversed;
        }
        return info.getPlayList();
    }

    private static Boolean extractReverse(AudioPlayInitInfo info) {
        return info.isReverse();
    }

    public void playItem(AudioPlayList item) {
        // Fetches the full detail for the item's type, then downloads the first entry of its media
        // URL list under the matching cached type.
        if (item.getAudioType() == 1)
            audioRepoModel.getAudioDetail(item.getId(),
                    it -> {
                        download(CachedMediaType.CachedMediaTypeAudio.INSTANCE, it.data.getMediaUrls().get(0), "", it.data);
                        return Unit.INSTANCE;
                    },
                    getErrorHandler());
        else
            voiceModel.getVoiceDetail(item.getId(),
                    it -> {
                        download(CachedMediaType.CachedMediaTypeVoice.INSTANCE, it.data.getMediaUrls().get(0), "", it.data);
                        return Unit.INSTANCE;
                    },
                    getErrorHandler());
    }
    //endregion

    //region 这些都是父类要求实现的接口
    @Override
    protected void updateCollection(String id) {
        // The reply is dropped by the shared no-op callback; failures still reach the error
        // handler.
        audioRepoModel.deleteVoice(id, DiscardResultCallback.INSTANCE, getErrorHandler());
    }

    @Override
    public void updateNote(String id, String content) {
        // Same pattern: the reply body is ignored and errors go to the error handler.
        audioRepoModel.postVoiceComment(id, content, DiscardResponseCallback.INSTANCE, getErrorHandler());
    }
    //endregion

    //region 对外提供获取api
    public LiveData<String> getPlayInitId() {
        return playInitId;
    }

    public VoiceJoinerPersonAdapter getJoinerAdapter() {
        return joinerAdapter;
    }

    public LiveData<List<String>> getDownloadedDetailIds() {
        return downloadedDetailIds;
    }

    public LiveData<String> getStaffSummary() {
        return staffSummary;
    }

    public LiveData<VoiceDetail> getVoiceDetail() {
        return voiceDetail;
    }

    public MutableLiveData<AudioPlayInitInfo> getPlayInitInfo() {
        return playInitInfo;
    }

    public LiveData<List<AudioPlayList>> getPlayList() {
        return playList;
    }

    public LiveData<Boolean> getReverse() {
        return reverse;
    }

    public MutableLiveData<Integer> getSelectedIndex() {
        return selectedIndex;
    }

    public MutableLiveData<Boolean> getAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        // postValue works from any thread but delivers later, so getAutoPlay().getValue() right
        // after this call may still hold the old value.
        this.autoPlay.postValue(autoPlay);
    }

    /**
     * voiceDetail is mapped from this call during field initialization, so it must return
     * detailSource, which is declared earlier and already built.
     */
    @Override
    public LiveData<PlayingItem> getPlayingData() {
        return detailSource;
    }
    //endregion
}
