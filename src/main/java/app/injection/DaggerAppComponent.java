/*
 * Assembles the app's object graph from three inputs, an AppModule, a BaseComponent and a
 * NetComponent, which a Builder collects and passes to a private AppComponent implementation.
 * build() stops unless all three were set. The constructor then stores them and runs initialize,
 * which wires providers in dependency order: application, then database, then dao, then a Retrofit
 * adapter that feeds the user and more api providers. Application, database and dao are wrapped in
 * DoubleCheck, so each is created once per component. The api getters instead call their factory
 * on every access. inject(ZhuiKe) hands the application two dependencies that are resolved lazily
 * on first use.
 */
package app.injection;

import app.account.LoginSyncPresenter;
import app.account.LoginSyncPresenterFactory;
import app.api.ChatApi;
import app.api.ColleagueApi;
import app.api.CommonApi;
import app.api.ContactApi;
import app.api.FxService;
import app.api.GroupApi;
import app.api.HomeApi;
import app.api.KnowledgeBaseApi;
import app.api.MarketingPlatformApi;
import app.api.MarketingSharePlatformApi;
import app.api.MarketingTaskApi;
import app.api.MarketingSharePlatformTaskApi;
import app.api.MaterialApi;
import app.api.MemoNoticeApi;
import app.api.MoreApi;
import app.api.PartnerApi;
import app.api.SelfMarketingApi;
import app.api.TrainingApi;
import app.api.TrainingTaskApi;
import app.api.TrainingVoiceApi;
import app.api.UserApi;
import app.data.dao.TrainingVoiceFileDao;
import app.di.AppModule;
import app.di.ApplicationFactory;
import app.di.ServiceGFactory;
import app.di.ServiceAFactory;
import app.di.ServiceBFactory;
import app.di.ServiceCFactory;
import app.di.DaoFactory;
import app.di.DatabaseFactory;
import app.di.DirectoryFactory;
import app.di.ServiceEFactory;
import app.di.ServiceFFactory;
import app.di.ServiceQFactory;
import app.di.LoginInfoFactory;
import app.di.MainApiFactory;
import app.di.ServiceMFactory;
import app.di.ServiceNFactory;
import app.di.ServiceOFactory;
import app.di.ServiceIFactory;
import app.di.ServiceJFactory;
import app.di.ServiceKFactory;
import app.di.ServiceLFactory;
import app.di.ServicePFactory;
import app.di.ServiceHFactory;
import app.di.ServiceRFactory;
import app.di.ServiceSFactory;
import app.di.ServiceUFactory;
import app.di.ServiceTFactory;
import app.core.BasePresenter;
import app.help.MvpView;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.source.local.AppDatabase;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKeCallbacks;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;

import common.BaseComponent;

import javax.inject.Provider;

import net.NetComponent;

import retrofit2.Retrofit;

public final class DaggerAppComponent {
  /**
   * Each call returns a fresh builder with nothing set, so all three setters must run on it before
   * build succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule appModule;

    private BaseComponent baseComponent;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException at once on null, so a null module fails here
      // rather than later in build. Calling the setter again replaces the earlier module, so the
      // last one set is used.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    public AppComponent build() {
      // Each check throws IllegalStateException naming the missing class when its setter was never
      // called. They run in this order, so with nothing set the AppModule error is reported first.
      // Calling build twice yields two implementations, each with its own DoubleCheck caches, so
      // the two hold separate database instances.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      // The implementation takes the base component second and the net component third. The
      // types differ, so swapping them fails to compile rather than miswiring.
      return new AppComponentImpl(appModule, baseComponent, netComponent);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Cached by initialize, so the database provider and application() both see the same
     * application object.
     */
    private Provider<ZhuiKe> zhuikeProvider;

    private Provider<AppDatabase> appDatabaseProvider;

    /**
     * This provider yields the TrainingVoiceFileDao and backs trainingVoiceFileDao().
     */
    private Provider<TrainingVoiceFileDao> serviceProvider;

    /**
     * Not wrapped in DoubleCheck, so each get asks netComponent again instead of holding a
     * Retrofit.
     */
    private Provider<Retrofit> retrofitProvider;

    private Provider<UserApi> userApiProvider;

    /**
     * Not cached itself, so each get builds a new presenter from a new UserApi. injectZhuiKe wraps
     * it in DoubleCheck.lazy, which makes the application hold a single presenter.
     */
    private Provider<LoginSyncPresenter> loginSyncPresenterProvider;

    private Provider<MoreApi> moreApiProvider;

    /**
     * Kept because file(), loginInfo() and every api getter pass it to a factory on each call.
     */
    private final AppModule appModule;

    /**
     * Read on every api getter call and by fxService, and captured separately inside
     * RetrofitProvider.
     */
    private final NetComponent netComponent;

    /**
     * Only basePresenter() reads it.
     */
    private final BaseComponent baseComponent;

    /**
     * initialize takes the same objects as parameters, so it does not depend on the fields being
     * assigned first. The getters do depend on those fields.
     */
    private AppComponentImpl(AppModule appModule, BaseComponent baseComponent,
        NetComponent netComponent) {
      this.appModule = appModule;
      this.netComponent = netComponent;
      this.baseComponent = baseComponent;
      initialize(appModule, baseComponent, netComponent);
    }

    // Application, database and dao are cached; the rest feed the lazy injections below.
    private void initialize(final AppModule appModule, final BaseComponent baseComponent,
        final NetComponent netComponent) {
      // Each line here reads a provider assigned on an earlier line. The database factory captures
      // zhuikeProvider, so moving the application line below it would pass a null provider to
      // DatabaseFactory.create.
      this.zhuikeProvider = DoubleCheck.provider(ApplicationFactory.create(appModule));
      this.appDatabaseProvider = DoubleCheck.provider(DatabaseFactory.create(appModule, zhuikeProvider));
      this.serviceProvider = DoubleCheck.provider(DaoFactory.create(appModule, appDatabaseProvider));
      // Defers netComponent.retrofit() until an api is actually built, so nothing network-related
      // is fetched during construction.
      this.retrofitProvider = new RetrofitProvider(netComponent);
      // Plain factory provider with no caching: each get produces a new UserApi from the Retrofit
      // current at that moment.
      this.userApiProvider = ServiceTFactory.create(appModule, retrofitProvider);
      this.loginSyncPresenterProvider = LoginSyncPresenterFactory.of(userApiProvider);
      this.moreApiProvider = ServiceLFactory.create(appModule, retrofitProvider);
    }

    @Override
    public void inject(ZhuiKe zhuiKe) {
      injectZhuiKe(zhuiKe);
    }

    @Override
    public ZhuiKe application() {
      // The first call creates the application through ApplicationFactory, and later calls return
      // that same object.
      return zhuikeProvider.get();
    }

    @Override
    public AppDatabase appDatabase() {
      return appDatabaseProvider.get();
    }

    @Override
    public TrainingVoiceFileDao trainingVoiceFileDao() {
      // The first call also builds the database if appDatabase() has not already done so. After
      // that, both the database and the dao are reused.
      return serviceProvider.get();
    }

    @Override
    public File file() {
      // Not cached, so two calls ask DirectoryFactory twice and may return distinct File objects
      // for the same directory.
      return DirectoryFactory.provideDcimDirectory(appModule);
    }

    @Override
    public BasePresenter<MvpView> basePresenter() {
      // Delegates to baseComponent on each call. checkNotNullFromComponent throws
      // NullPointerException if that component returns null, so callers never receive null.
      return Preconditions.checkNotNullFromComponent(baseComponent.basePresenter());
    }

    @Override
    public LoginInfo loginInfo() {
      // No caching here, so each call returns whatever the factory yields at that moment.
      return LoginInfoFactory.provideLoginInfo(appModule);
    }

    @Override
    public ContactApi contactApi() {
      // Like the api getters that follow, this calls its factory with netComponent.retrofit() on every
      // access and keeps no provider, so nothing in this class reuses the result.
      return ServiceCFactory.provideServiceC(appModule, Preconditions.checkNotNullFromComponent(netComponent.retrofit()));
    }

    @Override
    public MarketingSharePlatformApi marketingSharePlatformApi() {
      return ServiceNFactory.provideServiceN(appModule, Preconditions.checkNotNullFromComponent(netComponent.retrofit()));
    }

    @Override
    public UserApi userApi() {
      // Calls ServiceTFactory directly rather than through userApiProvider. That provider only
      // feeds the login sync presenter.
      return ServiceTFactory.provideServiceT(appModule, Preconditions.checkNotNullFromComponent(netComponent.retrofit()));
    }

    @Override
    public MemoNoticeApi memoNoticeApi() {
      return ServiceKFactory.provideServiceK(appModule, Preconditions.checkNotNullFromComponent(netComponent.retrofit()));
    }

    @Override
    public HomeApi homeApi() {
      return ServiceFFactory.provideServiceF(appModule, Preconditions.checkNotNullFromComponent(netComponent.retrofit()));
    }

    @Override
    public TrainingApi trainingApi() {
      return ServiceRFactory.provideServiceR(appModule, Preconditions.checkNotNullFromComponent(netComponent.retrofit()));
    }

    @Override
    public CommonApi commonApi() {
      return ServiceBFactory.provideServiceB(appModule, Preconditions.checkNotNullFromComponent(netComponent.retrofit()));
    }

    @Override
    public SelfMarketingApi selfMarketingApi() {
      return ServiceHFactory.provideServiceH(appModule, Preconditions.checkNotNullFromComponent(netComponent.retrofit()));
    }

    @Override
    public KnowledgeBaseApi knowledgeBaseApi() {
      return ServiceQFactory.provideServiceQ(appModule, Preconditions.checkNotNullFromComponent(netComponent.retrofit()));
    }

    @Override
    public PartnerApi partnerApi() {
      return ServicePFactory.provideServiceP(appModule, Preconditions.checkNotNullFromComponent(netComponent.retrofit()));
    }

    @Override
    public MaterialApi materialApi() {
      return ServiceJFactory.provideServiceJ(appModule, Preconditions.checkNotNullFromComponent(netComponent.retrofit()));
    }

    @Override
    public MarketingSharePlatformTaskApi marketingSharePlatformTaskApi() {
      return ServiceOFactory.provideServiceO(appModule, Preconditions.checkNotNullFromComponent(netComponent.retrofit()));
    }

    @Override
    public ChatApi chatApi() {
      return ServiceGFactory.provideServiceG(appModule, Preconditions.checkNotNullFromComponent(netComponent.retrofit()));
    }

    @Override
    public MarketingPlatformApi marketingPlatformApi() {
      return ServiceMFactory.provideServiceM(appModule, Preconditions.checkNotNullFromComponent(netComponent.retrofit()));
    }

    @Override
    public FxService fxService() {
      // The only getter built from netComponent.gson() instead of netComponent.retrofit().
      return MainApiFactory.provideMainApi(appModule, Preconditions.checkNotNullFromComponent(netComponent.gson()));
    }

    @Override
    public TrainingVoiceApi trainingVoiceApi() {
      return ServiceUFactory.provideServiceU(appModule, Preconditions.checkNotNullFromComponent(netComponent.retrofit()));
    }

    @Override
    public MoreApi moreApi() {
      // Calls ServiceLFactory directly. moreApiProvider is used only by injectZhuiKe.
      return ServiceLFactory.provideServiceL(appModule, Preconditions.checkNotNullFromComponent(netComponent.retrofit()));
    }

    @Override
    public GroupApi groupApi() {
      return ServiceEFactory.provideServiceE(appModule, Preconditions.checkNotNullFromComponent(netComponent.retrofit()));
    }

    @Override
    public TrainingTaskApi trainingTaskApi() {
      return ServiceSFactory.provideServiceS(appModule, Preconditions.checkNotNullFromComponent(netComponent.retrofit()));
    }

    @Override
    public MarketingTaskApi marketingTaskApi() {
      return ServiceIFactory.provideServiceI(appModule, Preconditions.checkNotNullFromComponent(netComponent.retrofit()));
    }

    @Override
    public ColleagueApi colleagueApi() {
      return ServiceAFactory.provideServiceA(appModule, Preconditions.checkNotNullFromComponent(netComponent.retrofit()));
    }

    /**
     * Relies on the providers set in initialize. The constructor runs initialize, so every
     * instance is ready before this can be called. It returns the instance it received, and
     * inject ignores that value.
     */
    private ZhuiKe injectZhuiKe(ZhuiKe instance) {
      // Receives a Lazy rather than the presenter. No presenter or UserApi is created until the
      // application first calls get, and later gets return that same presenter.
      ZhuiKeCallbacks.setConfigObserver(instance, DoubleCheck.lazy(loginSyncPresenterProvider));
      // Same pattern for MoreApi: built on first get, then reused for that application instance.
      // The two setters do not depend on each other, so their order does not matter.
      ZhuiKeCallbacks.setLoginObserver(instance, DoubleCheck.lazy(moreApiProvider));
      return instance;
    }

    /**
     * Adapts netComponent.retrofit() to the provider type the api factories take. It stores no Retrofit
     * and calls netComponent.retrofit() on every get.
     */
    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final NetComponent netComponent;

      RetrofitProvider(NetComponent netComponent) {
        this.netComponent = netComponent;
      }

      @Override
      public Retrofit get() {
        // Throws NullPointerException if netComponent returns null. Because nothing is stored,
        // each api built through this provider receives whatever Retrofit netComponent hands out
        // at that moment.
        return Preconditions.checkNotNullFromComponent(netComponent.retrofit());
      }
    }
  }
}
