/*
 * Provider for the DCIM subfolder File from AppModule; it needs no other provider, and a null from
 * the module raises NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.io.File;

public final class DirectoryFactory implements Provider {
  private final AppModule module;

  public DirectoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public File get() {
    return provideDcimDirectory(module);
  }

  public static File provideDcimDirectory(AppModule module) {
    return Preconditions.checkNotNull(module.provideDcimDirectory());
  }
}
