/*
 * Provider for AppDatabase that pulls the application from its own provider and has AppModule
 * build the database from it.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.evdevex.zhuike.marketing.data.source.local.AppDatabase;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;

public final class DatabaseFactory implements Provider {
  private final AppModule module;

  private final Provider<ZhuiKe> applicationProvider;

  public DatabaseFactory(AppModule module, Provider<ZhuiKe> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return provideDatabase(module, applicationProvider.get());
  }

  public static DatabaseFactory create(AppModule module, Provider<ZhuiKe> applicationProvider) {
    return new DatabaseFactory(module, applicationProvider);
  }

  /**
   * Rejects a null database with NullPointerException.
   */
  public static AppDatabase provideDatabase(AppModule module, ZhuiKe application) {
    return Preconditions.checkNotNull(module.provideDatabase(application));
  }
}
