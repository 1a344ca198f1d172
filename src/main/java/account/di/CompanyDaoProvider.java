package account.di;

import com.evdevex.zhuike.account.data.source.local.db.AccountRoomDatabase;

import ai.a_2;

import account.data.local.LoginHistoryDao;

/**
 * Supplies the login history DAO despite the class name; the database comes from its provider on
 * each get().
 */
public final class CompanyDaoProvider implements a_2 {

    private final AccountModule module;
    private final a_2<AccountRoomDatabase> databaseProvider;

    public CompanyDaoProvider(AccountModule module, a_2<AccountRoomDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public LoginHistoryDao get() {
        return provideCompanyDao(this.module, this.databaseProvider.get());
    }

    public static CompanyDaoProvider create(AccountModule module, a_2<AccountRoomDatabase> databaseProvider) {
        return new CompanyDaoProvider(module, databaseProvider);
    }

    /**
     * Static form lets callers provide the DAO without constructing this class.
     */
    public static LoginHistoryDao provideCompanyDao(AccountModule instance, AccountRoomDatabase roomDatabase) {

        return fg.d_2.d(instance.provideCompanyDao(roomDatabase));
    }
}
