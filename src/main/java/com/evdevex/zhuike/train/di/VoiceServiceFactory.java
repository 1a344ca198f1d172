/*
 * Supplies the VoiceApi the same way TrainServiceFactory supplies TrainApi: get() resolves
 * Retrofit through its provider, TrainModule.provideVoiceService creates the client, and Dagger's
 * non-null check rejects null.
 */
package com.evdevex.zhuike.train.di;

import app.train.api.VoiceApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VoiceServiceFactory implements Provider<VoiceApi> {
  private final TrainModule module;

  private final Provider<Retrofit> retrofitProvider;

  public VoiceServiceFactory(TrainModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VoiceApi get() {
    return provideVoiceService(module, retrofitProvider.get());
  }

  public static VoiceServiceFactory create(TrainModule module,
      Provider<Retrofit> retrofitProvider) {
    return new VoiceServiceFactory(module, retrofitProvider);
  }

  // Callable directly with a ready Retrofit. The module is called anew each time, so no client is
  // kept here.
  public static VoiceApi provideVoiceService(TrainModule instance, Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideVoiceService(retrofit));
  }
}
