/*
 * Returns a LoginPNoteDao by fetching the database from the injected Provider on each get(). It
 * then calls the module through a static helper that rejects null. The static create and
 * provideProfileDao let generated code build or call this without holding an instance.
 */
package account.di;

import dagger.internal.Preconditions;
import com.evdevex.zhuike.account.data.source.local.db.AccountRoomDatabase;

import javax.inject.Provider;

import account.data.local.LoginPNoteDao;

/**
 * Supplies the LoginPNoteDao; the database comes from its provider on each
 * get().
 */
public final class LoginPNoteDaoProvider implements Provider {

    private final AccountModule module;
    private final Provider<AccountRoomDatabase> databaseProvider;

    public LoginPNoteDaoProvider(AccountModule module, Provider<AccountRoomDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public LoginPNoteDao get() {
        // The method name follows AccountModule.provideProfileDao.
        return provideProfileDao(this.module, this.databaseProvider.get());
    }

    public static LoginPNoteDaoProvider create(AccountModule module, Provider<AccountRoomDatabase> databaseProvider) {
        return new LoginPNoteDaoProvider(module, databaseProvider);
    }

    public static LoginPNoteDao provideProfileDao(AccountModule instance, AccountRoomDatabase roomDatabase) {
        return Preconditions.checkNotNullFromProvides(instance.provideProfileDao(roomDatabase));
    }
}
