/*
 * Holds the train feature's provision methods, which the Provider factories in this package call.
 * Retrofit builds implementations of the TrainApi and VoiceApi interfaces, login state is read
 * from a file, and the DAO comes from the Room database. No method keeps a result, so any reuse
 * depends on the callers and on TrainRoomDatabase.getInstance.
 */
package com.evdevex.zhuike.train.di;

import app.train.api.TrainApi;
import app.train.api.VoiceApi;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.base.BaseApplication;
import com.evdevex.zhuike.train.data.source.local.TrainRoomDatabase;

import app.cache2.CachedMediaDao;

import retrofit2.Retrofit;

/**
 * 培训模块的依赖提供者: 网络接口、登录信息和数据库
 */
public final class TrainModule {

    // ------- Http网络接口 ---------
    public TrainApi provideTrainService(Retrofit retrofit) {
        return retrofit.create(TrainApi.class);
    }

    public VoiceApi provideVoiceService(Retrofit retrofit) {
        return retrofit.create(VoiceApi.class);
    }

    /**
     * 提供 LoginInfo 实例对象
     */
    public LoginInfo provideLoginInfo() {
        // Reads the file on every call, so each request sees the login state as it is at that
        // moment.
        return LoginInfo.readFromFile();
    }

    // -------Sqlite数据库---------
    public TrainRoomDatabase provideTrainRoomDatabase(BaseApplication application) {
        return TrainRoomDatabase.Companion.getInstance(application);
    }

    /**
     * Takes the database as an argument instead of creating one, so the DAO belongs to whichever
     * database instance the caller supplies.
     */
    public CachedMediaDao provideTrainDao(TrainRoomDatabase trainRoomDatabase) {
        return trainRoomDatabase.cachedMediaDao();
    }

}
