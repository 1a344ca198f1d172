/*
 * Supplies the CachedMediaDao in two steps: get() first pulls a TrainRoomDatabase from the
 * injected database provider, then hands it to TrainModule.provideTrainDao. Dagger's non-null
 * check rejects a null DAO. Nothing is cached here, so whether the same database or DAO comes back
 * depends on that provider and on the module.
 */
package com.evdevex.zhuike.train.di;

import com.evdevex.zhuike.train.data.source.local.TrainRoomDatabase;

import app.cache2.CachedMediaDao;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrainDaoFactory implements Provider<CachedMediaDao> {
  private final TrainModule module;

  private final Provider<TrainRoomDatabase> databaseProvider;

  public TrainDaoFactory(TrainModule module, Provider<TrainRoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CachedMediaDao get() {
    // The database provider is resolved here, at call time, not when the factory is constructed.
    return provideTrainDao(module, databaseProvider.get());
  }

  public static TrainDaoFactory create(TrainModule module,
      Provider<TrainRoomDatabase> databaseProvider) {
    return new TrainDaoFactory(module, databaseProvider);
  }

  public static CachedMediaDao provideTrainDao(TrainModule instance,
      TrainRoomDatabase trainRoomDatabase) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideTrainDao(trainRoomDatabase));
  }
}
