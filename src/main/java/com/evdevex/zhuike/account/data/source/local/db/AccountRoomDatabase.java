package com.evdevex.zhuike.account.data.source.local.db;

import androidx.room.t_2;
import androidx.room.u_2;

import com.evdevex.library.base.LibraryApplication;

import account.data.local.LoginCompanyDao;
import account.data.local.LoginHistoryDao;
import account.data.local.LoginPNoteDao;

import yi.v_2;

/**
 * Holds login history, companies and PNote rows in account.db; reach it through
 * Companion.getDatabase().
 */
public abstract class AccountRoomDatabase extends u_2 {

    public abstract LoginHistoryDao loginHistoryDao();
    public abstract LoginCompanyDao companyDao();
    public abstract LoginPNoteDao pNoteDao();

    private static AccountRoomDatabase instance;

    public static final Companion Companion = new Companion();


    public static final class Companion{

        public final AccountRoomDatabase getDatabase(){
            // Outer check skips the lock once built; inner check keeps two racing threads from
            // building two copies.
            if (getInstance() == null) {
                synchronized (v_2.b(AccountRoomDatabase.class)) {
                    if (getInstance() == null) {
                        u_2.a_2 databaseBuilder = t_2
                            .a(LibraryApplication.application, AccountRoomDatabase.class, "account.db");
                        // Only debug builds pass TRUNCATE; others keep the builder's setting.
                        if (LibraryApplication.application.isDebug) {
                            databaseBuilder.c(u_2.d_2.TRUNCATE);
                        }

                        // Both steps chain, so a version 1 file reaches 3 via 2.
                        setInstance((AccountRoomDatabase) databaseBuilder.a(new Migration1To2())
                                .a(new Migration2To3())
                                .b());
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
