/*
 * Takes the upload signature, then uploads the recorded files one at a time, moving on only when
 * the current upload reports success. Records that already have a file id are skipped. Each
 * successful upload writes its returned id back into its record, so a record passed in again is
 * not uploaded twice. When the iterator runs out, the view gets onUploadFinished, and every
 * record, uploaded now or before, is wrapped as a VoicePost and handed to onUploaded.
 */
package app.training.voice;

import com.evdevex.zhuike.marketing.data.model.entity.RecordPublishInfo;
import com.evdevex.zhuike.marketing.data.model.entity.local.VoicePost;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.cyvario.PrivacyFile;
import app.login.VoiceRecorderController;
import app.voice.PublishCallback;
import app.voice.PublishParams;
import app.voice.PublishResult;
import upload.VoiceUploader;
import app.util.StringUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class VoiceUploadCallback extends Lambda<Unit> implements Function1<BaseBean<Map<String, String>>, Unit> {
    final List<? extends RecordPublishInfo> records;
    final VoicePublishPresenter presenter;
    /**
     * Invoked at most once, and only after every record holds a file id.
     */
    final Function1<? super List<? extends VoicePost>, Unit> onUploaded;

    VoiceUploadCallback(List<? extends RecordPublishInfo> records, VoicePublishPresenter presenter,
                        Function1<? super List<? extends VoicePost>, Unit> onUploaded) {
        super(1);
        this.records = records;
        this.presenter = presenter;
        this.onUploaded = onUploaded;
    }

    public final void onSignReceived(BaseBean<Map<String, String>> bean) {
        // A missing signature key fails with NullPointerException before any upload starts.
        String signature = bean.data.get("signature");

        Objects.requireNonNull(signature);
        uploadNext(this.records.iterator(), this.presenter, signature, this.onUploaded, this.records);
    }

    /** 顺序上传文件，已有 fileid 的直接跳过，全部完成后把 VoicePost 列表交给 onUploaded。 */
    private static void uploadNext(Iterator<? extends RecordPublishInfo> iterator, VoicePublishPresenter presenter,
                                   String signature, Function1<? super List<? extends VoicePost>, Unit> onUploaded,
                                   List<? extends RecordPublishInfo> records) {
        // Recursion over one shared iterator keeps uploads strictly in order. The next step runs
        // only from a success callback, or at once for a skipped record. For records A without
        // fileid, B with one and C without, A uploads, B is skipped, C uploads, then the chain
        // finishes.
        if (iterator.hasNext()) {
            final RecordPublishInfo item = iterator.next();
            if (StringUtil.isEmpty(item.fileid)) {
                VoiceUploader voiceUploader = new VoiceUploader(VoicePublishPresenter.hostOf(presenter));
                PublishParams params = new PublishParams();
                params.signature = signature;
                // The local file is found by the record's name inside the host's voice directory.
                params.filePath = new PrivacyFile(VoiceRecorderController.getVoiceDir(VoicePublishPresenter.hostOf(presenter)), item.name).getPath();
                voiceUploader.setCallback(new PublishCallback() {
                    @Override
                    public void onProgress(long currentSize, long totalSize) {
                        if (presenter.isViewAttached()) {
                            // indexOf counts skipped records too, so progress for C in the example
                            // above reports index 2.
                            presenter.getView().onUploadProgress(records.indexOf(item), currentSize, totalSize);
                        }
                    }

                    @Override
                    public void onResult(PublishResult publishResult) {
                        // A retCode of 0 means success. Any other code ends the chain here, and
                        // onUploaded never runs.
                        if (publishResult.retCode == 0) {
                            item.fileid = publishResult.videoId;
                            uploadNext(iterator, presenter, signature, onUploaded, records);
                        } else {
                            if (presenter.isViewAttached()) {
                                presenter.getView().onUploadError(publishResult.retCode);
                            }
                        }
                    }
                });
                voiceUploader.upload(params, System.currentTimeMillis() + ".mp3");
                // The return is needed because the chain continues only from onResult, after this
                // upload completes.
                return;
            }
            uploadNext(iterator, presenter, signature, onUploaded, records);
            return;
        }
        if (presenter.isViewAttached()) {
            presenter.getView().onUploadFinished();
        }
        // The list is built from records, not the iterator, so it keeps list order and includes
        // skipped records with their existing file ids.
        List<VoicePost> uploadList = new ArrayList<>(records.size());
        for (RecordPublishInfo record : records) {
            uploadList.add(new VoicePost(record));
        }
        onUploaded.invoke(uploadList);
    }

    @Override
    public Unit invoke(BaseBean<Map<String, String>> bean) {
        onSignReceived(bean);
        return Unit.INSTANCE;
    }
}
