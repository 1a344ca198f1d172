/*
 * Presenter for a marketing share screen that sends share records and loads task details through
 * MarketingTaskApi with the user's id and token, and saves task images for sharing. downloadImages
 * shows loading, then on a background thread downloads each image through Glide and copies it into
 * the external directory under a timestamped name after deleting older copies. Back on the main
 * thread it scans the files and hands their URIs and files to the view. Each request method does
 * nothing when the api is null.
 */
package app.marketing;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ImagePicEntity;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskWrapper;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.MarketingTaskApi;
import app.common.FileUriKt;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import app.livedata.UrlUtilKt;
import app.cyvario.PrivacyFile;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class MarketingSharePresenter extends BasePresenter<MarketingSharePresenter.MarketingShareView> {
   private final File externalDir;
   private final ZhuiKe application;
   private final LoginInfo loginInfo;
   /**
    * Nullable; each request method skips its call while it is null.
    */
   private final MarketingTaskApi api;

   public MarketingSharePresenter(@NotNull File externalFilePath, @NotNull ZhuiKe application, @NotNull LoginInfo loginInfo, @Nullable MarketingTaskApi api) {
      super();
      Intrinsics.checkNotNullParameter(externalFilePath, "externalFilePath");
      Intrinsics.checkNotNullParameter(application, "application");
      Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
      this.externalDir = externalFilePath;
      this.application = application;
      this.loginInfo = loginInfo;
      this.api = api;
   }

   public final void submitShareRecord(long tid, @NotNull String type) {
      Intrinsics.checkNotNullParameter(type, "type");
      if (this.api != null) {
         Observable<BaseBean> it = this.api.shareTask(this.loginInfo.id, this.loginInfo.token, tid, type);
         if (it != null) {
            // Success results go to onShareRecordSubmitted.
            RequestExtensionsKt.subscribeWithDefaults(it, this, this::onShareRecordSubmitted, null, null, 12, null);
         }

      }
   }

   public final void downloadImages(@NotNull final List<? extends ImagePicEntity> list) {
      Intrinsics.checkNotNullParameter(list, "list");
      if (this.isViewAttached()) {
         this.getView().showLoading();
      }

      // The directory is created before the background work so the copies have a target.
      if (!this.externalDir.exists()) {
         this.externalDir.mkdirs();
      }

      // Both lists are filled on the background thread and read on the main thread only after the
      // loop ends.
      final ArrayList<Uri> uris = new ArrayList<>();
      final ArrayList<File> files = new ArrayList<>();
      // The first function is the error handler; it posts to the main looper so the view is
      // touched on the UI thread.
      AsyncKt.doAsync(this, new Function1<Throwable, Unit>() {
         @Override
         public Unit invoke(final Throwable thrown) {
            new Handler(Looper.getMainLooper()).post(() -> {
               if (MarketingSharePresenter.this.isViewAttached()) {
                  MarketingSharePresenter.this.getView().hideLoading();
                  MarketingSharePresenter.this.getView().showInfo(thrown.getMessage());
               }
            });
            return Unit.INSTANCE;
         }
      }, new Function1<AnkoAsyncContext<MarketingSharePresenter>, Unit>() {
         @Override
         public Unit invoke(AnkoAsyncContext<MarketingSharePresenter> asyncContext) {
            try {
               Intrinsics.checkNotNullParameter(asyncContext, "$this$doAsync");

               // Images are handled one at a time; if any step throws, the rest are skipped,
               // copies already made stay on disk, and the error handler reports the message
               // instead of the saved list.
               for (ImagePicEntity entity : list) {
                  RequestBuilder<File> builder = Glide.with(MarketingSharePresenter.getApplication(MarketingSharePresenter.this)).downloadOnly();
                  String big = entity.big;
                  Intrinsics.checkNotNullExpressionValue(big, "it.big");
                  // get() blocks this background thread until Glide has the file downloaded.
                  File glideFile = builder.load(UrlUtilKt.resolveUrl(big)).submit().get();
                  String name = (new PrivacyFile(entity.big)).getName();
                  // Example: an image named a.jpg saved at millisecond 1000 becomes 1000_a.jpg.
                  PrivacyFile newFile = new PrivacyFile(MarketingSharePresenter.getExternalDir(MarketingSharePresenter.this), System.currentTimeMillis() + "_" + name);

                  // Every file whose name contains the image name is deleted before the copy,
                  // except those saved earlier in this call, so at most one saved copy per name
                  // stays from earlier saves. newFile does not exist yet, so it is not deleted.
                  File[] tempFiles = MarketingSharePresenter.getExternalDir(MarketingSharePresenter.this).listFiles(file -> !files.contains(file) && MarketingSharePresenter.matchesName(name, file));
                  // listFiles returns null if the directory cannot be listed; this check then
                  // throws and the error handler takes over.
                  Intrinsics.checkNotNullExpressionValue(tempFiles, "listFiles");
                  for (File tempFile : tempFiles) {
                     if (tempFile.exists()) {
                        tempFile.delete();
                     }
                  }

                  Intrinsics.checkNotNullExpressionValue(glideFile, "glideFile");
                  // Overwrite is on, so an existing file of the same name is replaced.
                  FilesKt.copyTo(glideFile, newFile, true, ConstantsKt.DEFAULT_BUFFER_SIZE);
                  uris.add(FileUriKt.fileToMediaUri(newFile, MarketingSharePresenter.getApplication(MarketingSharePresenter.this)));
                  // Recording the copy here keeps the filter above from deleting it when a later
                  // image has a matching name.
                  files.add(newFile);
               }

               // Anko skips this block when its weak reference to the presenter has been cleared.
               AsyncKt.uiThread(asyncContext, new Function1<MarketingSharePresenter, Unit>() {
                  @Override
                  public Unit invoke(MarketingSharePresenter it) {
                     Intrinsics.checkNotNullParameter(it, "it");
                     // Scans each saved file.
                     FileUriKt.scanFiles(MarketingSharePresenter.getApplication(MarketingSharePresenter.this), files);
                     if (MarketingSharePresenter.this.isViewAttached()) {
                        MarketingSharePresenter.this.getView().hideLoading();
                        MarketingSharePresenter.this.getView().showSavedImages(uris, files);
                     }
                     return Unit.INSTANCE;
                  }
               });
               return Unit.INSTANCE;
            } catch (Throwable thrown) {
               // Rethrows checked exceptions, such as those from get(), unwrapped, so the error
               // handler receives the original.
               throw MarketingSharePresenter.rethrow(thrown);
            }
         }
      });
   }

   public final void loadTaskDetail(@NotNull String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      if (this.api != null) {
         Observable<BaseBean<MarketingTaskWrapper.MarketingTaskEntity>> it = this.api.getTaskDetail(this.loginInfo.id, this.loginInfo.token, id, "2");
         if (it != null) {
            RequestExtensionsKt.subscribeWithDefaults(it, this, this::onTaskDetailLoaded, null, null, 12, null);
         }

      }
   }

   private Unit onShareRecordSubmitted(BaseBean it) {
      this.getView().showInfo(it.info);
      return Unit.INSTANCE;
   }

   /**
    * Case-sensitive substring test: the name a.jpg matches 1000_a.jpg but also 1000_ba.jpg.
    */
   private static boolean matchesName(String name, File tempFile) {
      String tempName = tempFile.getName();
      Intrinsics.checkNotNullExpressionValue(tempName, "tempFile.name");
      Intrinsics.checkNotNullExpressionValue(name, "name");
      return StringsKt.contains(tempName, name, false);
   }

   private Unit onTaskDetailLoaded(BaseBean<MarketingTaskWrapper.MarketingTaskEntity> it) {
      MarketingSharePresenter.MarketingShareView view = this.getView();
      Object data = it.data;
      Intrinsics.checkNotNullExpressionValue(data, "it.data");
      view.showTaskDetail((MarketingTaskWrapper.MarketingTaskEntity) data);
      return Unit.INSTANCE;
   }

   /**
    * Static accessor used by the anonymous classes in downloadImages.
    */
   public static final ZhuiKe getApplication(MarketingSharePresenter presenter) {
      return presenter.application;
   }

   public static final File getExternalDir(MarketingSharePresenter presenter) {
      return presenter.externalDir;
   }

   // 不经包装地重新抛出下载任务中的受检异常
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, so the compiler accepts throwing a
      // checked exception without a throws clause; the method never returns.
      throw (T) thrown;
   }

   /**
    * Callbacks the presenter drives: saved images after a download, info messages and task
    * details.
    */
   public interface MarketingShareView extends MvpView {
      void showSavedImages(@NotNull List<? extends Uri> uris, @NotNull List<? extends File> files);

      void showInfo(@Nullable String info);

      void showTaskDetail(@NotNull MarketingTaskWrapper.MarketingTaskEntity entity);
   }
}
