package account.di;

import dagger.internal.Preconditions;
import com.evdevex.zhuike.account.data.source.local.db.AccountRoomDatabase;

import javax.inject.Provider;

import account.data.local.LoginHistoryDao;

/**
 * Supplies the login history DAO despite the class name; the database comes from its provider on
 * each get().
 */
public final class CompanyDaoProvider implements Provider {

    private final AccountModule module;
    private final Provider<AccountRoomDatabase> databaseProvider;

    public CompanyDaoProvider(AccountModule module, Provider<AccountRoomDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public LoginHistoryDao get() {
        return provideCompanyDao(this.module, this.databaseProvider.get());
    }

    public static CompanyDaoProvider create(AccountModule module, Provider<AccountRoomDatabase> databaseProvider) {
        return new CompanyDaoProvider(module, databaseProvider);
    }

    /**
     * Static form lets callers provide the DAO without constructing this class.
     */
    public static LoginHistoryDao provideCompanyDao(AccountModule instance, AccountRoomDatabase roomDatabase) {

        return Preconditions.checkNotNullFromProvides(instance.provideCompanyDao(roomDatabase));
    }
}
