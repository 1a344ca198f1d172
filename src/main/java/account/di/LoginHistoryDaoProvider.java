/*
 * Pairs the module with a database Provider and returns the login history DAO. get() fetches the
 * database and then passes it to the static helper, which calls the module and rejects a null
 * result. Both static methods let generated code build this or call it without an instance.
 */
package account.di;

import dagger.internal.Preconditions;
import com.evdevex.zhuike.account.data.source.local.db.AccountRoomDatabase;

import javax.inject.Provider;

import account.data.local.LoginHistoryDao;

/**
 * Supplies the login history DAO; the database comes from its provider on
 * each get().
 */
public final class LoginHistoryDaoProvider implements Provider {

    private final AccountModule module;
    private final Provider<AccountRoomDatabase> databaseProvider;

    public LoginHistoryDaoProvider(AccountModule module, Provider<AccountRoomDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public LoginHistoryDao get() {
        // The helper name matches AccountModule.provideCompanyDao, which returns the history DAO
        // type.
        return provideCompanyDao(this.module, this.databaseProvider.get());
    }

    public static LoginHistoryDaoProvider create(AccountModule module, Provider<AccountRoomDatabase> databaseProvider) {
        return new LoginHistoryDaoProvider(module, databaseProvider);
    }

    public static LoginHistoryDao provideCompanyDao(AccountModule instance, AccountRoomDatabase roomDatabase) {

        // Throws a NullPointerException if the module gives back null.
        return Preconditions.checkNotNullFromProvides(instance.provideCompanyDao(roomDatabase));
    }
}
