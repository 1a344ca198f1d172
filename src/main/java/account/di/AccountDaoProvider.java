package account.di;

import com.evdevex.zhuike.account.data.source.local.db.AccountRoomDatabase;

import ai.a_2;

import account.data.local.LoginCompanyDao;

/**
 * Supplies the company DAO despite the class name; the database comes from its provider on each
 * get().
 */
public final class AccountDaoProvider implements a_2 {

    private final AccountModule module;
    private final a_2<AccountRoomDatabase> databaseProvider;

    public AccountDaoProvider(AccountModule module, a_2<AccountRoomDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public LoginCompanyDao get() {
        return provideAccountDao(this.module, this.databaseProvider.get());
    }

    public static AccountDaoProvider create(AccountModule module, a_2<AccountRoomDatabase> databaseProvider) {
        return new AccountDaoProvider(module, databaseProvider);
    }

    /**
     * Static form lets callers provide the DAO without constructing this class.
     */
    public static LoginCompanyDao provideAccountDao(AccountModule instance, AccountRoomDatabase roomDatabase) {
        return fg.d_2.d(instance.provideAccountDao(roomDatabase));
    }
}
