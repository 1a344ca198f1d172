/*
 * Supplies the TrainApi. Each get() fetches Retrofit from its provider and passes it to
 * TrainModule.provideTrainService, where Retrofit creates the interface implementation. A null
 * result fails Dagger's non-null check.
 */
package com.evdevex.zhuike.train.di;

import app.train.api.TrainApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrainServiceFactory implements Provider<TrainApi> {
  private final TrainModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TrainServiceFactory(TrainModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrainApi get() {
    return provideTrainService(module, retrofitProvider.get());
  }

  public static TrainServiceFactory create(TrainModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TrainServiceFactory(module, retrofitProvider);
  }

  // Lets a caller that already holds a Retrofit skip the provider; a new client is created on
  // every call.
  public static TrainApi provideTrainService(TrainModule instance, Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideTrainService(retrofit));
  }
}
