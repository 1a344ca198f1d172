/*
 * Provider for FxService: each get fetches a Gson from its provider and has AppModule build a new
 * Retrofit and service around it.
 */
package app.di;

import app.api.FxService;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.google.gson.Gson;

public final class MainApiFactory implements Provider {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  public MainApiFactory(AppModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FxService get() {
    return provideMainApi(module, gsonProvider.get());
  }

  /**
   * A null service from the module raises NullPointerException.
   */
  public static FxService provideMainApi(AppModule module, Gson gson) {
    return Preconditions.checkNotNull(module.provideMainApi(gson));
  }
}
