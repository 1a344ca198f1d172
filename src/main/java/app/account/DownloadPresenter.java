/*
 * Downloads a remote file into a per-account subfolder of a given directory and reports start,
 * progress and the result to an attached DownloadView. downloadFile first looks for an existing
 * local copy and hands it to the view at once. Otherwise it enqueues an okdownload task whose
 * listener forwards its callbacks to the view. Each forward is guarded by isViewAttached() because
 * the callbacks arrive after downloadFile has returned.
 */
package app.account;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import java.io.File;

import app.api.UserApi;

import app.core.BasePresenter;

import app.help.MvpView;

import app.livedata.UrlUtilKt;

import app.cyvario.PrivacyFile;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DownloadPresenter extends BasePresenter<DownloadPresenter.DownloadView> implements FileDownloader {
    // === CONSTRUCTORS ============================================================================

    public DownloadPresenter(UserApi repository, @NotNull LoginInfo loginInfo) {
        this.repository = repository;
        this.loginInfo = loginInfo;
    }

    // === METHODS =================================================================================

    @Override
    public void downloadFile(@NotNull String fileUrl, File saveDir) {
        // Files are grouped per account as saveDir/<loginInfo.id>, so two accounts downloading the
        // same URL do not share a copy.
        File userDir = new PrivacyFile(saveDir, String.valueOf(this.loginInfo.id));
        final File targetFile = new PrivacyFile(userDir, new PrivacyFile(fileUrl).getName(), 0);

        // A file that is already present counts as finished: no request is made, and
        // onDownloadStarted and onProgress are not called.
        if (targetFile.exists()) {
            getView().onDownloadFinished(targetFile);
            return;
        }

        // The request goes to the resolved URL, but the task saves into userDir under the name
        // that getName() takes from fileUrl. Progress callbacks are throttled to at least 200 ms
        // apart.
        new DownloadTask.Builder(UrlUtilKt.resolveUrl(fileUrl), userDir.getPath(),
                new PrivacyFile(fileUrl).getName())
                .setMinIntervalMillisCallbackProcess(200)
                .build()
                .enqueue(new DownloadListener1() {
                    @Override
                    public void taskStart(@NotNull DownloadTask task, @NotNull Listener1Assist.Listener1Model model) {
                        if (isViewAttached()) {
                            getView().onDownloadStarted();
                        }
                    }

                    @Override
                    public void progress(@NotNull DownloadTask task, long currentOffset, long totalLength) {
                        if (isViewAttached()) {
                            getView().onProgress(currentOffset, totalLength);
                        }
                    }

                    @Override
                    public void taskEnd(@NotNull DownloadTask task, @NotNull EndCause cause, @Nullable Exception e, @NotNull Listener1Assist.Listener1Model model) {
                        // taskEnd runs for every end cause, including errors and cancellation. A
                        // failed or cancelled download leaves no file behind, so the exists() check
                        // never reuses a partial file, and the view receives null.
                        boolean completed = cause == EndCause.COMPLETED;
                        if (cause == EndCause.ERROR || cause == EndCause.CANCELED
                                || cause == EndCause.PRE_ALLOCATE_FAILED) {
                            // Other non-completed causes skip this deletion but still report null
                            // below.
                            targetFile.delete();
                        }
                        if (isViewAttached()) {
                            getView().onDownloadFinished(completed ? targetFile : null);
                        }
                    }

                    // No-op: connection details are not passed to the view, but DownloadListener1
                    // requires the override.
                    @Override
                    public void connected(@NotNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
                    }

                    // No-op as well: a retry is not shown, and its outcome still arrives through
                    // taskEnd.
                    @Override
                    public void retry(@NotNull DownloadTask task, @NotNull ResumeFailedCause cause) {
                    }
                });
    }

    // === VARIABLES ===============================================================================

    private final UserApi repository;
    private final LoginInfo loginInfo;

    /**
     * onProgress gets the bytes written so far and the total length as okdownload reports them.
     * onDownloadFinished may be called directly from downloadFile when the file already exists.
     */
    public interface DownloadView extends MvpView {
        public void onDownloadStarted();

        public void onProgress(long downloaded, long total);

        /**
         * Receives null when the download did not complete.
         */
        public void onDownloadFinished(@Nullable File file);
    }
}
