/*
 * Gives the app one shared Room database named train_database, opened lazily on first request and
 * exposing the cached-media DAO.
 */
package com.evdevex.zhuike.train.data.source.local

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.cache2.CachedMediaDao

/**
 * 培训模块的本地数据库: 离线缓存记录 (CachedMedia)
 */
abstract class TrainRoomDatabase : RoomDatabase() {
    abstract fun cachedMediaDao(): CachedMediaDao

    companion object {
        @Volatile
        private var INSTANCE: TrainRoomDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): TrainRoomDatabase = getDatabase(context)

        @JvmStatic
        fun getDatabase(context: Context): TrainRoomDatabase =
                INSTANCE ?: synchronized(this) {
                    INSTANCE ?: Room.databaseBuilder(context.applicationContext, TrainRoomDatabase::class.java, "train_database")
                            .build().also { INSTANCE = it }
                }
    }
}
