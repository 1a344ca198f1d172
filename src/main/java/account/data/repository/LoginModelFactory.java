/*
 * Provider that builds LoginModel objects from six providers: a UserApi, a LoginHistoryDao, a
 * LoginPNoteDao, the BaseApplication, a CompanyModel and a Gson. get reads each provider once per
 * call and passes the values to newInstance. newInstance forwards them to the LoginModel
 * constructor in the same order as this class's constructor parameters. create wraps the
 * constructor, and no state is kept beyond the providers.
 */
package account.data.repository;

import javax.inject.Provider;
import com.evdevex.zhuike.base.BaseApplication;

import account.data.local.LoginHistoryDao;
import account.data.local.LoginPNoteDao;
import account.data.remote.UserApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginModelFactory implements Provider<LoginModel> {
  private final Provider<UserApi> userServiceProvider;

  private final Provider<LoginHistoryDao> tokenStoreProvider;

  private final Provider<LoginPNoteDao> localStoreProvider;

  private final Provider<BaseApplication> applicationProvider;

  // Supplies the CompanyModel handed to each LoginModel; any Provider<CompanyModel>, such as a
  // CompanyModelFactory, fits here.
  private final Provider<CompanyModel> accountModelProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  public LoginModelFactory(Provider<UserApi> userServiceProvider,
      Provider<LoginHistoryDao> tokenStoreProvider, Provider<LoginPNoteDao> localStoreProvider,
      Provider<BaseApplication> applicationProvider, Provider<CompanyModel> accountModelProvider,
      Provider<com.google.gson.Gson> gsonProvider) {
    this.userServiceProvider = userServiceProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.localStoreProvider = localStoreProvider;
    this.applicationProvider = applicationProvider;
    this.accountModelProvider = accountModelProvider;
    this.gsonProvider = gsonProvider;
  }

  // Builds a new LoginModel on every call; whether two LoginModels share a CompanyModel or Gson
  // depends on what the providers return.
  @Override
  public LoginModel get() {
    return newInstance(userServiceProvider.get(), tokenStoreProvider.get(), localStoreProvider.get(), applicationProvider.get(), accountModelProvider.get(), gsonProvider.get());
  }

  public static LoginModelFactory create(Provider<UserApi> userServiceProvider,
      Provider<LoginHistoryDao> tokenStoreProvider, Provider<LoginPNoteDao> localStoreProvider,
      Provider<BaseApplication> applicationProvider, Provider<CompanyModel> accountModelProvider,
      Provider<com.google.gson.Gson> gsonProvider) {
    return new LoginModelFactory(userServiceProvider, tokenStoreProvider, localStoreProvider, applicationProvider, accountModelProvider, gsonProvider);
  }

  public static LoginModel newInstance(UserApi userService, LoginHistoryDao tokenStore,
      LoginPNoteDao localStore, BaseApplication application, CompanyModel accountModel,
      com.google.gson.Gson gson) {
    return new LoginModel(userService, tokenStore, localStore, application, accountModel, gson);
  }
}
