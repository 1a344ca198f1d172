/*
 * Supplies the TrainRoomDatabase. get() takes the BaseApplication from its provider and passes it
 * to TrainModule.provideTrainRoomDatabase, whose result must be non-null or Dagger's check throws.
 * The database it returns is the input TrainDaoFactory needs to build the CachedMediaDao.
 */
package com.evdevex.zhuike.train.di;

import com.evdevex.zhuike.base.BaseApplication;
import com.evdevex.zhuike.train.data.source.local.TrainRoomDatabase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrainRoomDatabaseFactory implements Provider<TrainRoomDatabase> {
  private final TrainModule module;

  private final Provider<BaseApplication> applicationProvider;

  public TrainRoomDatabaseFactory(TrainModule module,
      Provider<BaseApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TrainRoomDatabase get() {
    // The application is looked up on each call, not captured at construction.
    return provideTrainRoomDatabase(module, applicationProvider.get());
  }

  public static TrainRoomDatabaseFactory create(TrainModule module,
      Provider<BaseApplication> applicationProvider) {
    return new TrainRoomDatabaseFactory(module, applicationProvider);
  }

  // Usable without a factory instance; the application is passed through to the database's
  // getInstance.
  public static TrainRoomDatabase provideTrainRoomDatabase(TrainModule instance,
      BaseApplication application) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideTrainRoomDatabase(application));
  }
}
