/*
 * Declares the four operations on stored voice files: insert, delete, and lookup by mobile and
 * company, either as observable LiveData or as an immediate list.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import com.evdevex.zhuike.marketing.data.model.entity.local.TrainingVoiceFile;

import java.util.List;

public abstract class TrainingVoiceFileDao {
    public abstract void insert(TrainingVoiceFile voiceFile);

    public abstract void delete(TrainingVoiceFile voiceFile);

    public abstract LiveData<List<TrainingVoiceFile>> getByMobileAndCompany(String mobile, long company);

    public abstract List<TrainingVoiceFile> getByMobileAndCompanyNow(String mobile, long company);
}
