/*
 * Lazily builds a single Room database over account.db and hands out its three DAOs. getDatabase
 * builds it on the first call with the application context and returns that same instance
 * afterwards, and the builder registers two migrations.
 */
package com.evdevex.zhuike.account.data.source.local.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.evdevex.library.base.LibraryApplication;

import account.data.local.LoginCompanyDao;
import account.data.local.LoginHistoryDao;
import account.data.local.LoginPNoteDao;

public abstract class AccountRoomDatabase extends RoomDatabase {

    public abstract LoginHistoryDao loginHistoryDao();
    public abstract LoginCompanyDao companyDao();
    public abstract LoginPNoteDao pNoteDao();

    /**
     * Volatile so that the unlocked read in getDatabase sees a fully built instance.
     */
    private static volatile AccountRoomDatabase instance;

    public static final Companion Companion = new Companion();

    public static final AccountRoomDatabase getDatabase() {
        return Companion.getDatabase();
    }


    public static final class Companion{

        public final AccountRoomDatabase getDatabase(){
            if (getInstance() == null) {
                synchronized (AccountRoomDatabase.class) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each building a database.
                    if (getInstance() == null) {
                        RoomDatabase.Builder<AccountRoomDatabase> databaseBuilder = Room
                            .databaseBuilder(LibraryApplication.application, AccountRoomDatabase.class, "account.db");
                        // Debug builds use a TRUNCATE rollback journal instead of write-ahead
                        // logging.
                        if (LibraryApplication.application.isDebug) {
                            databaseBuilder.setJournalMode(RoomDatabase.JournalMode.TRUNCATE);
                        }

                        // A version 1 file runs Migration1To2 and then Migration2To3 to reach
                        // version 3.
                        setInstance(databaseBuilder.addMigrations(new Migration1To2())
                                .addMigrations(new Migration2To3())
                                .build());
                    }
                }
            }

            return getInstance();
        }

        private Companion(){}
    }

    public static final AccountRoomDatabase getInstance(){
        return instance;
    }

    public static final void setInstance(AccountRoomDatabase instance_){
        instance = instance_;
    }
}
