package account.data.repository;

import com.evdevex.zhuike.base.BaseApplication;

import account.data.local.LoginCompanyDao;
import account.data.remote.RedDotApi;
import account.data.remote.UserApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountModelFactory implements ai.a_2<CompanyModel> {
  private final ai.a_2<UserApi> userServiceProvider;

  private final ai.a_2<RedDotApi> repositoryProvider;

  private final ai.a_2<LoginCompanyDao> dataStoreProvider;

  private final ai.a_2<BaseApplication> applicationProvider;

  public AccountModelFactory(ai.a_2<UserApi> userServiceProvider,
      ai.a_2<RedDotApi> repositoryProvider, ai.a_2<LoginCompanyDao> dataStoreProvider,
      ai.a_2<BaseApplication> applicationProvider) {
    this.userServiceProvider = userServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CompanyModel get() {
    // The provider values are passed in CompanyModel's constructor order: userService, repository,
    // dataStore, application.
    return newInstance(userServiceProvider.get(), repositoryProvider.get(), dataStoreProvider.get(), applicationProvider.get());
  }

  public static AccountModelFactory create(ai.a_2<UserApi> userServiceProvider,
      ai.a_2<RedDotApi> repositoryProvider, ai.a_2<LoginCompanyDao> dataStoreProvider,
      ai.a_2<BaseApplication> applicationProvider) {
    return new AccountModelFactory(userServiceProvider, repositoryProvider, dataStoreProvider, applicationProvider);
  }

  // This builds the model directly, for callers that already hold the four dependencies.
  public static CompanyModel newInstance(UserApi userService, RedDotApi repository,
      LoginCompanyDao dataStore, BaseApplication application) {
    return new CompanyModel(userService, repository, dataStore, application);
  }
}
