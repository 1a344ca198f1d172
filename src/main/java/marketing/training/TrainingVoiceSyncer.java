/*
 * Keeps the local database of training voice recordings in step with the .mp3 files stored for one
 * login. The save directory sits under the app's external "voice" files directory, in a subfolder
 * built from the login's mobile and company_id. Constructing the object starts a background sync
 * at once. The sync and saveVoiceFile do their DAO work through Anko's doAsync, and
 * getTrainingVoiceFiles returns LiveData filtered by the same mobile and company.
 */
package marketing.training;

import android.media.MediaPlayer;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.data.dao.TrainingVoiceFileDao;
import app.cyvario.PrivacyFile;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.local.TrainingVoiceFile;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;

import kotlin.text.StringsKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class TrainingVoiceSyncer {

  private final TrainingVoiceFileDao trainingVoiceFileDao;
  private final ZhuiKe app;
  private final LoginInfo loginInfo;
  private final File savePath;

  public TrainingVoiceSyncer(TrainingVoiceFileDao trainingVoiceFileDao, ZhuiKe zhuiKe,
                             @NonNull LoginInfo loginInfo) {
    this.trainingVoiceFileDao = trainingVoiceFileDao;
    this.app = zhuiKe;
    this.loginInfo = loginInfo;
    this.savePath = new PrivacyFile(zhuiKe.getExternalFilesDir("voice"), loginInfo.mobile + "/" + loginInfo.company_id);
    // The first sync starts inside the constructor, so the DAO must be usable as soon as this
    // object exists.
    syncVoiceFiles();
  }

  public void saveVoiceFile(TrainingVoiceFile trainingVoiceFile) {
    // The insert runs off the calling thread, so this method returns before the row is written.
    AsyncKt.doAsync(this, null, asyncContext -> {
      trainingVoiceFileDao.insert(trainingVoiceFile);
      return Unit.INSTANCE;
    });
  }

  public LoginInfo getLoginInfo() {
    return loginInfo;
  }

  public File getSavePath() {
    return savePath;
  }

  public LiveData<List<TrainingVoiceFile>> getTrainingVoiceFiles() {
    return trainingVoiceFileDao.getByMobileAndCompany(loginInfo.mobile, loginInfo.company_id);
  }

  // Drops records whose file is gone and registers .mp3 files in the save path that have no record yet
  public void syncVoiceFiles() {
    AsyncKt.doAsync(this, null, new Function1<AnkoAsyncContext<TrainingVoiceSyncer>, Unit>() {
      @Override
      public Unit invoke(AnkoAsyncContext<TrainingVoiceSyncer> asyncContext) {
        try {
          List<TrainingVoiceFile> list = trainingVoiceFileDao.getByMobileAndCompanyNow(loginInfo.mobile, loginInfo.company_id);
          for (TrainingVoiceFile file : list) {
            // Rows whose file has left the disk are deleted, but they stay in list and so still
            // count as known paths below.
            if (!file.file.exists()) {
              trainingVoiceFileDao.delete(file);
            }
          }
          List<File> fileList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
          for (TrainingVoiceFile file : list) {
            fileList.add(file.file);
          }
          // Only names ending in ".mp3" are scanned, case-sensitively; listFiles returns null for
          // a missing or unreadable directory, which the next line treats as empty.
          File[] files = savePath.listFiles((dir, name) -> StringsKt.endsWith(name, ".mp3", false));
          for (File file : files != null ? files : new File[0]) {
            // File.equals compares paths, so a file counts as new only when no stored row has the
            // same path.
            if (!fileList.contains(file)) {
              // The player is prepared only to read the duration in milliseconds; finally releases
              // it even when setDataSource or prepare throws.
              MediaPlayer mp = new MediaPlayer();
              try {
                mp.setDataSource(file.getPath());
                mp.prepare();
                TrainingVoiceFile voiceFile = new TrainingVoiceFile();
                voiceFile.mobile = loginInfo.mobile;
                voiceFile.company = loginInfo.company_id;
                voiceFile.setPath(file.getPath());
                voiceFile.duration = mp.getDuration();
                voiceFile.file = file;
                trainingVoiceFileDao.insert(voiceFile);
              } finally {
                mp.release();
              }
            }
          }
        } catch (IOException e) {
          // An IOException ends the whole sync; rows inserted before it stay in the database.
          throw rethrow(e);
        }
        return Unit.INSTANCE;
      }

      // Passes a checked exception on unchanged to the async runner
      @SuppressWarnings("unchecked")
      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    });
  }
}
