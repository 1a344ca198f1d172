/*
 * A Provider that asks the module for the account database on every get() and caches nothing. The
 * static helper routes the call through Dagger's non-null check.
 */
package account.di;

import dagger.internal.Preconditions;
import com.evdevex.zhuike.account.data.source.local.db.AccountRoomDatabase;

import javax.inject.Provider;

public final class DatabaseProvider implements Provider {

    private final AccountModule module;

    public DatabaseProvider(AccountModule module) {
        this.module = module;
    }

    @Override
    public AccountRoomDatabase get() {
        return provideRoomDatabase(this.module);
    }

    public static DatabaseProvider create(AccountModule module) {
        return new DatabaseProvider(module);
    }

    public static AccountRoomDatabase provideRoomDatabase(AccountModule instance) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideRoomDatabase());
    }
}
