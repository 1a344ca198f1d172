/*
 * Combines the module with a Provider for the database. get() pulls the database first and then
 * derives the DAO from it. The static create and provideAccountDao let generated code build or
 * call this without an instance. This class keeps no cached DAO.
 */
package account.di;

import dagger.internal.Preconditions;
import com.evdevex.zhuike.account.data.source.local.db.AccountRoomDatabase;

import javax.inject.Provider;

import account.data.local.LoginCompanyDao;

/**
 * Supplies the company DAO; the database comes from its provider on each
 * get().
 */
public final class LoginCompanyDaoProvider implements Provider {

    private final AccountModule module;
    private final Provider<AccountRoomDatabase> databaseProvider;

    public LoginCompanyDaoProvider(AccountModule module, Provider<AccountRoomDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public LoginCompanyDao get() {
        // The database is resolved before the module call, so a failure in the database provider
        // surfaces here.
        return provideAccountDao(this.module, this.databaseProvider.get());
    }

    public static LoginCompanyDaoProvider create(AccountModule module, Provider<AccountRoomDatabase> databaseProvider) {
        return new LoginCompanyDaoProvider(module, databaseProvider);
    }

    public static LoginCompanyDao provideAccountDao(AccountModule instance, AccountRoomDatabase roomDatabase) {
        // A null DAO from the module is turned into a NullPointerException instead of being handed
        // to consumers.
        return Preconditions.checkNotNullFromProvides(instance.provideAccountDao(roomDatabase));
    }
}
