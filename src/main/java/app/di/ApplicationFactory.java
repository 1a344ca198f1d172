/*
 * Dagger provider that returns the application object held by an AppModule and throws
 * NullPointerException if it is null.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;

public final class ApplicationFactory implements Provider {
  private final AppModule module;

  public ApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ZhuiKe get() {
    return provideApplication(module);
  }

  public static ApplicationFactory create(AppModule module) {
    return new ApplicationFactory(module);
  }

  /**
   * Static form of get, usable without a factory instance.
   */
  public static ZhuiKe provideApplication(AppModule module) {
    return Preconditions.checkNotNull(module.getApplication());
  }
}
