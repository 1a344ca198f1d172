package account.di;

import com.evdevex.zhuike.account.data.source.local.db.AccountRoomDatabase;

import ai.a_2;

import account.data.local.LoginPNoteDao;

/**
 * Supplies the LoginPNoteDao despite the class name; the database comes from its provider on each
 * get().
 */
public final class ProfileDaoProvider implements a_2 {

    private final AccountModule module;
    private final a_2<AccountRoomDatabase> databaseProvider;

    public ProfileDaoProvider(AccountModule module, a_2<AccountRoomDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public LoginPNoteDao get() {
        return provideProfileDao(this.module, this.databaseProvider.get());
    }

    public static ProfileDaoProvider create(AccountModule module, a_2<AccountRoomDatabase> databaseProvider) {
        return new ProfileDaoProvider(module, databaseProvider);
    }

    /**
     * Static form lets callers provide the DAO without constructing this class.
     */
    public static LoginPNoteDao provideProfileDao(AccountModule instance, AccountRoomDatabase roomDatabase) {
        return fg.d_2.d(instance.provideProfileDao(roomDatabase));
    }
}
