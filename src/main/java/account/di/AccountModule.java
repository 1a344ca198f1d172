/*
 * Builds the account dependencies. Two Retrofit service proxies are made from a Retrofit passed
 * in, and three DAOs are taken from the AccountRoomDatabase that provideRoomDatabase returns. The
 * generated Provider classes in this package call these methods, and each one passes in the
 * Retrofit or database it got from its own provider. There is no field state; every method depends
 * only on its argument.
 */
package account.di;

import com.evdevex.zhuike.account.data.source.local.db.AccountRoomDatabase;

import account.data.local.LoginCompanyDao;
import account.data.local.LoginHistoryDao;
import account.data.local.LoginPNoteDao;
import account.data.remote.RedDotApi;
import account.data.remote.UserApi;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

public final class AccountModule {

    public final UserApi provideUserService(Retrofit retrofit) {
        // Kotlin's intrinsic check throws at once, naming the parameter, if the argument is null.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object service = retrofit.create(UserApi.class);
        // Guards the platform-typed result of create. The string is used only as the exception
        // message.
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(UserService::class.java)");
        return (UserApi)service;
    }

    public final RedDotApi provideRedDotService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object service = retrofit.create(RedDotApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(RedDotService::class.java)");
        return (RedDotApi)service;
    }

    /**
     * The module takes no part in how the database is chosen or reused. That is left to
     * getDatabase.
     */
    public final AccountRoomDatabase provideRoomDatabase() {
        return AccountRoomDatabase.Companion.getDatabase();
    }

    /**
     * Despite the method name, this returns the history DAO. LoginHistoryDaoProvider calls it by
     * this exact name.
     */
    public final LoginHistoryDao provideCompanyDao(AccountRoomDatabase roomDatabase) {
        Intrinsics.checkNotNullParameter(roomDatabase, "roomDatabase");
        return roomDatabase.loginHistoryDao();
    }

    /**
     * Returns pNoteDao(). LoginPNoteDaoProvider relies on the name provideProfileDao.
     */
    public final LoginPNoteDao provideProfileDao(AccountRoomDatabase roomDatabase) {
        Intrinsics.checkNotNullParameter(roomDatabase, "roomDatabase");
        return roomDatabase.pNoteDao();
    }

    /**
     * Returns companyDao(). LoginCompanyDaoProvider relies on the name provideAccountDao.
     */
    public final LoginCompanyDao provideAccountDao(AccountRoomDatabase roomDatabase) {
        Intrinsics.checkNotNullParameter(roomDatabase, "roomDatabase");
        return roomDatabase.companyDao();
    }
}
