/*
 * Provider for TrainingVoiceFileDao: each get first asks the database provider for an AppDatabase,
 * then has AppModule take the DAO from it.
 */
package app.di;

import dagger.internal.Preconditions;
import app.data.dao.TrainingVoiceFileDao;
import javax.inject.Provider;
import com.evdevex.zhuike.marketing.data.source.local.AppDatabase;

public final class DaoFactory implements Provider {
  private final AppModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DaoFactory(AppModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TrainingVoiceFileDao get() {
    return provideDao(module, databaseProvider.get());
  }

  public static DaoFactory create(AppModule module, Provider<AppDatabase> databaseProvider) {
    return new DaoFactory(module, databaseProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException if the module returns null, so callers
   * never receive a null DAO.
   */
  public static TrainingVoiceFileDao provideDao(AppModule module, AppDatabase db) {
    return Preconditions.checkNotNull(module.provideDao(db));
  }
}
