package account.data.repository;

import com.evdevex.zhuike.base.BaseApplication;

import account.data.local.LoginHistoryDao;
import account.data.local.LoginPNoteDao;
import account.data.remote.UserApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginModelFactory implements ai.a_2<LoginModel> {
  private final ai.a_2<UserApi> userServiceProvider;

  private final ai.a_2<LoginHistoryDao> tokenStoreProvider;

  private final ai.a_2<LoginPNoteDao> localStoreProvider;

  private final ai.a_2<BaseApplication> applicationProvider;

  // The CompanyModel comes from this provider, so it is whatever instance the provider returns at
  // get() time.
  private final ai.a_2<CompanyModel> accountModelProvider;

  private final ai.a_2<com.google.gson.f_2> gsonProvider;

  public LoginModelFactory(ai.a_2<UserApi> userServiceProvider,
      ai.a_2<LoginHistoryDao> tokenStoreProvider, ai.a_2<LoginPNoteDao> localStoreProvider,
      ai.a_2<BaseApplication> applicationProvider, ai.a_2<CompanyModel> accountModelProvider,
      ai.a_2<com.google.gson.f_2> gsonProvider) {
    this.userServiceProvider = userServiceProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.localStoreProvider = localStoreProvider;
    this.applicationProvider = applicationProvider;
    this.accountModelProvider = accountModelProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LoginModel get() {
    // The values are passed in LoginModel's constructor order. Reordering the providers here would
    // swap the dependencies.
    return newInstance(userServiceProvider.get(), tokenStoreProvider.get(), localStoreProvider.get(), applicationProvider.get(), accountModelProvider.get(), gsonProvider.get());
  }

  public static LoginModelFactory create(ai.a_2<UserApi> userServiceProvider,
      ai.a_2<LoginHistoryDao> tokenStoreProvider, ai.a_2<LoginPNoteDao> localStoreProvider,
      ai.a_2<BaseApplication> applicationProvider, ai.a_2<CompanyModel> accountModelProvider,
      ai.a_2<com.google.gson.f_2> gsonProvider) {
    return new LoginModelFactory(userServiceProvider, tokenStoreProvider, localStoreProvider, applicationProvider, accountModelProvider, gsonProvider);
  }

  // This builds the model directly, for callers that already hold all six dependencies.
  public static LoginModel newInstance(UserApi userService, LoginHistoryDao tokenStore,
      LoginPNoteDao localStore, BaseApplication application, CompanyModel accountModel,
      com.google.gson.f_2 gson) {
    return new LoginModel(userService, tokenStore, localStore, application, accountModel, gson);
  }
}
