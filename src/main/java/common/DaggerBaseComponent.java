package common;

import com.evdevex.library.base.LibraryApplication;

import app.core.BasePresenter;
import app.help.MvpView;

import dagger.internal.Preconditions;

public final class DaggerBaseComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {
    }

    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }

    public BaseComponent build() {
      Preconditions.checkBuilderRequirement(baseModule, BaseModule.class);
      return new BaseComponentImpl(baseModule);
    }
  }

  /**
   * The application is the module's own; each basePresenter() call makes a new presenter.
   */
  private static final class BaseComponentImpl implements BaseComponent {
    private final BaseModule baseModule;

    private BaseComponentImpl(BaseModule baseModule) {
      this.baseModule = baseModule;
    }

    @Override
    public LibraryApplication application() {
      return Preconditions.checkNotNullFromProvides(baseModule.provideApplication());
    }

    @Override
    public BasePresenter<MvpView> basePresenter() {
      return Preconditions.checkNotNullFromProvides(baseModule.provideBasePresenter());
    }
  }
}
