/*
 * Wires the account feature's object graph. A builder collects an AppComponent, a NetComponent and
 * an optional AccountModule, and build creates one component implementation. Its initialize step
 * chains providers from network and database sources up through models to five view models.
 * Injection calls on that component give each activity a base presenter from the app component
 * plus a new ViewModelFactory over the shared view-model providers, give the company dialog only
 * the factory, and give AccountUpdateProvider a freshly built LoginModel. API, database and DAO
 * providers are memoized per component with DoubleCheck, and the app and net components are only
 * queried when a provider's get runs.
 */
package account.di;

import account.ui.company.CompanyDialogInjector;
import account.ui.company.CompanyViewModel;
import account.ui.company.CompanyViewModel_Factory;
import account.data.local.LoginCompanyDao;
import account.data.local.LoginHistoryDao;
import account.data.local.LoginPNoteDao;
import account.data.remote.RedDotApi;
import account.data.remote.UserApi;
import account.data.repository.CompanyModelFactory;
import account.data.repository.AccountProviderInjector;
import account.data.repository.AccountUpdateProvider;
import account.data.repository.CompanyModel;
import account.data.repository.LoginModel;
import account.data.repository.LoginModelFactory;
import account.data.repository.RegisterModel;
import account.data.repository.RegisterUseCase;
import account.data.repository.RegisterUseCaseFactory;
import account.data.repository.RegisterModelFactory;
import account.data.repository.SmsCodeUseCase;
import account.data.repository.SmsCodeUseCaseFactory;
import account.viewmodel.InviteCodeViewModel;
import account.viewmodel.InviteCodeViewModelFactory;
import account.viewmodel.LoginViewModel;
import account.viewmodel.LoginViewModelFactory;
import account.viewmodel.RegisterViewModel;
import account.viewmodel.RegisterViewModelFactory;
import account.viewmodel.ResetPasswordViewModel;
import account.viewmodel.ResetPasswordViewModelFactory;

import androidx.lifecycle.ViewModel;

import app.injection.AppComponent;
import app.help.ActivityPresenterBinder;

import com.google.gson.Gson;
import com.evdevex.zhuike.account.base.ActivityBinderHelper;
import com.evdevex.zhuike.account.data.source.local.db.AccountRoomDatabase;
import com.evdevex.zhuike.account.ui.company.SwitchCompanyActivity;
import com.evdevex.zhuike.account.ui.company.SwitchCompanyDialogFragment;
import com.evdevex.zhuike.account.ui.company.SwitchCompanyTransparentActivity;
import com.evdevex.zhuike.account.ui.login.AccountLoginActivity;
import com.evdevex.zhuike.account.ui.login.InviteCodeActivity;
import com.evdevex.zhuike.account.ui.login.RegisterActivity;
import com.evdevex.zhuike.account.ui.login.ResetPasswordActivity;
import com.evdevex.zhuike.base.BaseApplication;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import net.NetComponent;

import retrofit2.Retrofit;

public final class DaggerAccountComponent {
  /**
   * Entry point: chain accountModule (optional), appDependencies and coreDependencies, then call
   * build.
   */
  public static AccountComponentBuilder builder() {
    return new AccountComponentBuilder();
  }

  /**
   * One instance backs every injection made through it, so its DoubleCheck providers act as single
   * shared instances for as long as that component lives.
   */
  private static final class AccountComponentImpl implements AccountComponent {
    /**
     * Source of basePresenter and application, both null-checked at each use.
     */
    private final AppComponent appDependencies;

    /**
     * Source of retrofit and gson.
     */
    private final NetComponent coreDependencies;

    private final AccountComponentImpl componentSelf = this;

    /**
     * Every provider field below is assigned once, inside initialize, and is read afterwards by
     * the factory-building and model-building methods.
     */
    private Provider<Retrofit> retrofitProvider;

    private Provider<UserApi> userApiProvider;

    private Provider<RedDotApi> redDotApiProvider;

    private Provider<AccountRoomDatabase> databaseProvider;

    private Provider<LoginCompanyDao> loginCompanyDaoProvider;

    private Provider<LoginHistoryDao> loginHistoryDaoProvider;

    private Provider<LoginPNoteDao> loginNoteDaoProvider;

    private Provider<BaseApplication> applicationProvider;

    private Provider<CompanyModel> companyModelProvider;

    private Provider<Gson> gsonProvider;

    private Provider<LoginModel> loginModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<SmsCodeUseCase> smsCodeUseCaseProvider;

    private Provider<RegisterUseCase> registerUseCaseProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private Provider<CompanyViewModel> companyViewModelProvider;

    private Provider<RegisterModel> registerModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<InviteCodeViewModel> inviteCodeViewModelProvider;

    private AccountComponentImpl(AppComponent appComponent, AccountModule accountModule,
        NetComponent netComponent) {

      // Kept because the populate and new-model methods read appDependencies and coreDependencies
      // directly rather than through the providers.
      this.appDependencies = appComponent;
      this.coreDependencies = netComponent;
      initialize(accountModule, appComponent, netComponent);

    }

    /**
     * Order matters: each create call receives provider fields already assigned above it, so
     * moving a line earlier would hand a null provider to a factory. For example,
     * loginModelProvider needs companyModelProvider and gsonProvider to exist first.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AccountModule accountModule, final AppComponent appComponent,
        final NetComponent netComponent) {
      this.retrofitProvider = new RetrofitProvider(netComponent);
      // DoubleCheck caches the first result, so the UserApi is created from Retrofit at most once
      // per component and is shared by every model that uses it; the same holds for RedDotApi, the
      // database and the three DAOs.
      this.userApiProvider = DoubleCheck.provider(UserServiceProvider.create(accountModule, retrofitProvider));
      this.redDotApiProvider =  DoubleCheck.provider(RedDotServiceProvider.create(accountModule, retrofitProvider));
      // The database needs only the module; the three DAO providers below take it as input, so all
      // of them come from the one cached database.
      this.databaseProvider =  DoubleCheck.provider(DatabaseProvider.create(accountModule ));
      this.loginHistoryDaoProvider =  DoubleCheck.provider(LoginHistoryDaoProvider.create(accountModule, databaseProvider));
      this.loginCompanyDaoProvider =  DoubleCheck.provider(LoginCompanyDaoProvider.create(accountModule, databaseProvider));
      this.loginNoteDaoProvider =  DoubleCheck.provider(LoginPNoteDaoProvider.create(accountModule, databaseProvider));
      this.applicationProvider = new ApplicationProvider(appComponent);
      // Model and view-model providers are not wrapped in DoubleCheck, so this component keeps no
      // cached instance of them.
      this.companyModelProvider = CompanyModelFactory.create(userApiProvider, redDotApiProvider, loginCompanyDaoProvider, applicationProvider);
      this.gsonProvider = new GsonProvider(netComponent);
      this.loginModelProvider = LoginModelFactory.create(userApiProvider, loginHistoryDaoProvider, loginNoteDaoProvider, applicationProvider, companyModelProvider, this.gsonProvider);
      this.loginViewModelProvider = LoginViewModelFactory.create(loginModelProvider, companyModelProvider);
      this.smsCodeUseCaseProvider = SmsCodeUseCaseFactory.create(userApiProvider);
      this.registerUseCaseProvider = RegisterUseCaseFactory.create(userApiProvider);
      this.resetPasswordViewModelProvider = ResetPasswordViewModelFactory.create(smsCodeUseCaseProvider, registerUseCaseProvider);
      this.companyViewModelProvider = CompanyViewModel_Factory.create(companyModelProvider, loginModelProvider);
      // registerModelProvider feeds both the register and the invite-code view-model providers.
      this.registerModelProvider = RegisterModelFactory.create(userApiProvider);
      this.registerViewModelProvider = RegisterViewModelFactory.create(registerModelProvider);
      this.inviteCodeViewModelProvider = InviteCodeViewModelFactory.create(registerModelProvider);
    }

    /**
     * Builds the LoginModel directly instead of through loginModelProvider; the API and DAO values
     * still come from the cached providers, and a new CompanyModel is created for it.
     */
    private AccountUpdateProvider populateAccountUpdateProvider(AccountUpdateProvider instance) {
      AccountProviderInjector.injectLoginModel(instance, newLoginModel());
      return instance;
    }

    /**
     * Same steps as the other activity populate methods: a base presenter from the app component,
     * then a new ViewModelFactory. checkNotNullFromComponent throws NullPointerException if the
     * app component returns null.
     */
    private com.evdevex.zhuike.account.ui.company.SwitchCompanyTransparentActivity populateSwitchCompanyTransparentActivity(
        com.evdevex.zhuike.account.ui.company.SwitchCompanyTransparentActivity instance) {
      ActivityPresenterBinder.bindPresenter(instance, Preconditions.checkNotNullFromComponent(appDependencies.basePresenter()));
      ActivityBinderHelper.bindActivity(instance, this.newViewModelFactory());
      return instance;
    }

    private InviteCodeActivity populateInviteCodeActivity(InviteCodeActivity instance) {
      ActivityPresenterBinder.bindPresenter(instance, Preconditions.checkNotNullFromComponent(appDependencies.basePresenter()));
      ActivityBinderHelper.bindActivity(instance, this.newViewModelFactory());
      return instance;
    }

    private RegisterActivity populateRegisterActivity(RegisterActivity instance) {
      ActivityPresenterBinder.bindPresenter(instance, Preconditions.checkNotNullFromComponent(appDependencies.basePresenter()));
      ActivityBinderHelper.bindActivity(instance, this.newViewModelFactory());
      return instance;
    }

    private com.evdevex.zhuike.account.ui.company.SwitchCompanyActivity populateSwitchCompanyActivity(
        com.evdevex.zhuike.account.ui.company.SwitchCompanyActivity instance) {
      ActivityPresenterBinder.bindPresenter(instance, Preconditions.checkNotNullFromComponent(appDependencies.basePresenter()));
      ActivityBinderHelper.bindActivity(instance, this.newViewModelFactory());
      return instance;
    }

    private ResetPasswordActivity populateResetPasswordActivity(ResetPasswordActivity instance) {
      ActivityPresenterBinder.bindPresenter(instance, Preconditions.checkNotNullFromComponent(appDependencies.basePresenter()));
      ActivityBinderHelper.bindActivity(instance, this.newViewModelFactory());
      return instance;
    }

    private com.evdevex.zhuike.account.ui.company.SwitchCompanyDialogFragment populateSwitchCompanyDialogFragment(
        com.evdevex.zhuike.account.ui.company.SwitchCompanyDialogFragment instance) {
      // The dialog gets only the view-model factory, with no base presenter.
      CompanyDialogInjector.injectPresenter(instance, newViewModelFactory());
      return instance;
    }

    private AccountLoginActivity populateAccountLoginActivity(AccountLoginActivity instance) {
      ActivityPresenterBinder.bindPresenter(instance, Preconditions.checkNotNullFromComponent(appDependencies.basePresenter()));
      ActivityBinderHelper.bindActivity(instance, this.newViewModelFactory());
      return instance;
    }

    private CompanyModel newCompanyModel() {
      // Reads application straight from appDependencies rather than through applicationProvider;
      // both end in the same null-checked call.
      return new CompanyModel(userApiProvider.get(), redDotApiProvider.get(), loginCompanyDaoProvider.get(), Preconditions.checkNotNullFromComponent(appDependencies.application()));
    }

    private LoginModel newLoginModel() {
      // Gson comes directly from coreDependencies, the same call gsonProvider makes.
      return new LoginModel(userApiProvider.get(), loginHistoryDaoProvider.get(), loginNoteDaoProvider.get(), Preconditions.checkNotNullFromComponent(appDependencies.application()), newCompanyModel(), Preconditions.checkNotNullFromComponent(coreDependencies.gson()));
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      // Five fixed entries; the raw Provider casts let each typed provider sit in a
      // Provider<ViewModel> slot. The keys are concrete classes, which ViewModelFactory matches
      // exactly before it tries subclass matches.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(5).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(ResetPasswordViewModel.class, (Provider) resetPasswordViewModelProvider).put(CompanyViewModel.class, (Provider) companyViewModelProvider).put(RegisterViewModel.class, (Provider) registerViewModelProvider).put(InviteCodeViewModel.class, (Provider) inviteCodeViewModelProvider).build();
    }

    private ViewModelFactory newViewModelFactory() {
      // Each call builds a fresh map and factory, but the providers inside are the component's
      // shared fields.
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Each inject method only delegates to its populate method, where the values are actually set.
     */
    @Override
    public void injectSwitchCompanyTransparent(
        com.evdevex.zhuike.account.ui.company.SwitchCompanyTransparentActivity activity) {
      populateSwitchCompanyTransparentActivity(activity);
    }

    @Override
    public void injectInviteCode(InviteCodeActivity activity) {
      populateInviteCodeActivity(activity);
    }

    @Override
    public void injectRegister(RegisterActivity activity) {
      populateRegisterActivity(activity);
    }

    @Override
    public void injectSwitchCompany(
        com.evdevex.zhuike.account.ui.company.SwitchCompanyActivity activity) {
      populateSwitchCompanyActivity(activity);
    }

    @Override
    public void injectResetPassword(ResetPasswordActivity activity) {
      populateResetPasswordActivity(activity);
    }

    @Override
    public void injectSwitchCompanyDialog(
        com.evdevex.zhuike.account.ui.company.SwitchCompanyDialogFragment fragment) {
      populateSwitchCompanyDialogFragment(fragment);
    }

    @Override
    public void injectAccountLogin(AccountLoginActivity activity) {
      populateAccountLoginActivity(activity);
    }

    /**
     * The one target that is not a UI class; it receives a LoginModel rather than a presenter or a
     * factory.
     */
    @Override
    public void injectTarget(AccountUpdateProvider target) {
      populateAccountUpdateProvider(target);
    }

    /**
     * Nothing is cached here: each get asks the NetComponent again, and a null result raises
     * NullPointerException. Its only users are the two DoubleCheck API providers, so it is read at
     * most twice per component.
     */
    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final NetComponent coreDependencies;

      RetrofitProvider(NetComponent netComponent) {
        this.coreDependencies = netComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(coreDependencies.retrofit());
      }
    }

    /**
     * Same uncached, null-checked lookup as RetrofitProvider, made against the AppComponent.
     */
    private static final class ApplicationProvider implements Provider<BaseApplication> {
      private final AppComponent appDependencies;

      ApplicationProvider(AppComponent appComponent) {
        this.appDependencies = appComponent;
      }

      @Override
      public BaseApplication get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.application());
      }
    }

    private static final class GsonProvider implements Provider<Gson> {
      private final NetComponent coreDependencies;

      GsonProvider(NetComponent netComponent) {
        this.coreDependencies = netComponent;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(coreDependencies.gson());
      }
    }
  }

  /**
   * Setters can be called in any order, and each rejects null at once through
   * Preconditions.checkNotNull.
   */
  public static final class AccountComponentBuilder {
    private AccountModule accountModule;

    private AppComponent appDependencies;

    private NetComponent coreDependencies;

    private AccountComponentBuilder() {
    }

    public AccountComponentBuilder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public AccountComponentBuilder appDependencies(AppComponent appDependencies) {
      this.appDependencies = Preconditions.checkNotNull(appDependencies);
      return this;
    }

    public AccountComponentBuilder coreDependencies(NetComponent coreDependencies) {
      this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
      return this;
    }

    public AccountComponent build() {
      // AccountModule is optional; without one, a default instance is used.
      if(accountModule == null) {
        this.accountModule = new AccountModule();
      }
      // Both components are required; if either is missing, build throws IllegalStateException
      // naming its class.
      Preconditions.checkBuilderRequirement(appDependencies, AppComponent.class);
      Preconditions.checkBuilderRequirement(coreDependencies, NetComponent.class);
      // Each build creates a separate component, so two builds yield two independent sets of
      // cached APIs, databases and DAOs.
      return new AccountComponentImpl(appDependencies, accountModule, coreDependencies);
    }
  }
}
