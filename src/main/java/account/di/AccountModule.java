package account.di;

import com.evdevex.zhuike.account.data.source.local.db.AccountRoomDatabase;

import account.data.local.LoginCompanyDao;
import account.data.local.LoginHistoryDao;
import account.data.local.LoginPNoteDao;
import account.data.remote.RedDotApi;
import account.data.remote.UserApi;

import retrofit2.Retrofit;

import yi.k_2;

/**
 * Provides account services and DAOs; each DAO is taken from the database passed in.
 */
public final class AccountModule {

    public final UserApi provideUserService(Retrofit retrofit) {
        k_2.f(retrofit, "retrofit");
        // Retrofit builds the API implementation from the interface; the cast restores its
        // declared type.
        Object service = retrofit.create(UserApi.class);
        k_2.e(service, "retrofit.create(UserService::class.java)");
        return (UserApi)service;
    }

    public final RedDotApi provideRedDotService(Retrofit retrofit) {
        k_2.f(retrofit, "retrofit");
        Object service = retrofit.create(RedDotApi.class);
        k_2.e(service, "retrofit.create(RedDotService::class.java)");
        return (RedDotApi)service;
    }

    public final AccountRoomDatabase provideRoomDatabase() {
        return AccountRoomDatabase.Companion.getInstance();
    }

    /**
     * Names do not match the DAO types: this returns the login history DAO, provideProfileDao the
     * LoginPNoteDao, provideAccountDao the company DAO.
     */
    public final LoginHistoryDao provideCompanyDao(AccountRoomDatabase roomDatabase) {
        k_2.f(roomDatabase, "roomDatabase");
        return roomDatabase.loginHistoryDao();
    }

    public final LoginPNoteDao provideProfileDao(AccountRoomDatabase roomDatabase) {
        k_2.f(roomDatabase, "roomDatabase");
        return roomDatabase.pNoteDao();
    }

    public final LoginCompanyDao provideAccountDao(AccountRoomDatabase roomDatabase) {
        k_2.f(roomDatabase, "roomDatabase");
        return roomDatabase.companyDao();
    }
}
