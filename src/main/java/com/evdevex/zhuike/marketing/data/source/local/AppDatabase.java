package com.evdevex.zhuike.marketing.data.source.local;

import androidx.room.RoomDatabase;

import app.data.dao.MarketLibraryLogDao;
import app.data.dao.OfflineCacheManager;
import app.data.dao.TrainingVoiceFileDao;

/**
 * The app's local database (built in AppModule): offline video cache, recorded training voices and
 * the material-library visit log.
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract OfflineCacheManager offlineCacheManager();

    public abstract TrainingVoiceFileDao getTrainingVoiceFileDao();

    public abstract MarketLibraryLogDao getMarketLibraryLogDao();
}
