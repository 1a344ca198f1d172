/*
 * Provider that builds CompanyModel objects from four other providers: a UserApi, a RedDotApi, a
 * LoginCompanyDao and the BaseApplication. get pulls one value from each provider and hands them
 * to newInstance, which calls the CompanyModel constructor in that fixed order. create is a static
 * shorthand for the constructor, and the class keeps no state beyond the four providers.
 */
package account.data.repository;

import javax.inject.Provider;
import com.evdevex.zhuike.base.BaseApplication;

import account.data.local.LoginCompanyDao;
import account.data.remote.RedDotApi;
import account.data.remote.UserApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyModelFactory implements Provider<CompanyModel> {
  private final Provider<UserApi> userServiceProvider;

  private final Provider<RedDotApi> repositoryProvider;

  private final Provider<LoginCompanyDao> dataStoreProvider;

  private final Provider<BaseApplication> applicationProvider;

  public CompanyModelFactory(Provider<UserApi> userServiceProvider,
      Provider<RedDotApi> repositoryProvider, Provider<LoginCompanyDao> dataStoreProvider,
      Provider<BaseApplication> applicationProvider) {
    this.userServiceProvider = userServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.applicationProvider = applicationProvider;
  }

  // Nothing is cached: every call asks all four providers again and builds a new CompanyModel, so
  // whether its parts are shared depends on those providers.
  @Override
  public CompanyModel get() {
    return newInstance(userServiceProvider.get(), repositoryProvider.get(), dataStoreProvider.get(), applicationProvider.get());
  }

  public static CompanyModelFactory create(Provider<UserApi> userServiceProvider,
      Provider<RedDotApi> repositoryProvider, Provider<LoginCompanyDao> dataStoreProvider,
      Provider<BaseApplication> applicationProvider) {
    return new CompanyModelFactory(userServiceProvider, repositoryProvider, dataStoreProvider, applicationProvider);
  }

  public static CompanyModel newInstance(UserApi userService, RedDotApi repository,
      LoginCompanyDao dataStore, BaseApplication application) {
    return new CompanyModel(userService, repository, dataStore, application);
  }
}
