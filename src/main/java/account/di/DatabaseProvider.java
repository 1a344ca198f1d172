package account.di;

import com.evdevex.zhuike.account.data.source.local.db.AccountRoomDatabase;

import ai.a_2;

/**
 * Supplies the account database from the module; every get() asks the module again, nothing is
 * cached here.
 */
public final class DatabaseProvider implements a_2 {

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
        return fg.d_2.d(instance.provideRoomDatabase());
    }
}
