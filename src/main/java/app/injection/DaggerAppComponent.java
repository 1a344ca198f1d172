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
import app.api.MarketingTaskApi2;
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
import di.ChatApiFactory;
import di.ColleagueApiFactory;
import di.CommonApiFactory;
import di.ContactApiFactory;
import app.di.DaoFactory;
import app.di.DatabaseFactory;
import app.di.DirectoryFactory;
import di.GroupApiFactory;
import di.HomeApiFactory;
import di.KnowledgeBaseApiFactory;
import app.di.LoginInfoFactory;
import app.di.MainApiFactory;
import di.MarketingPlatformApiFactory;
import di.MarketingSharePlatformApiFactory;
import di.MarketingTaskApi2Factory;
import di.MarketingTaskApiFactory;
import di.MaterialApiFactory;
import di.MemoNoticeApiFactory;
import di.MoreApiFactory;
import di.PartnerApiFactory;
import di.SelfMarketingApiFactory;
import di.TrainingApiFactory;
import di.TrainingTaskApiFactory;
import di.TrainingVoiceApiFactory;
import di.UserApiFactory;
import help.BasePresenter;
import app.help.MvpView;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.source.local.AppDatabase;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKeCallbacks;

import fg.b_2;
import fg.d_2;

import java.io.File;

import network.NetComponent;
import presenter.PresenterComponent;

import retrofit2.Retrofit;

/**
 * Entry point for the app component. The implementation class is private, so the only way to get
 * one is builder().build().
 */
public final class DaggerAppComponent {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The constructor is private, so instances come only from builder(). Each setter returns this
   * for chaining, and calling a setter twice keeps only the last value.
   */
  public static final class Builder {
    private AppModule appModule;

    private PresenterComponent dataModule;

    private NetComponent networkModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = d_2.b(appModule);
      return this;
    }

    public Builder dataModule(PresenterComponent dataModule) {
      this.dataModule = d_2.b(dataModule);
      return this;
    }

    public Builder networkModule(NetComponent networkModule) {
      this.networkModule = d_2.b(networkModule);
      return this;
    }

    public AppComponent build() {
      d_2.a(appModule, AppModule.class);
      d_2.a(dataModule, PresenterComponent.class);
      d_2.a(networkModule, NetComponent.class);
      // The implementation takes the presenter component second and the net component third. The
      // types differ, so swapping them fails to compile rather than miswiring.
      return new AppComponentImpl(appModule, dataModule, networkModule);
    }
  }

  /**
   * Holds the three modules for its whole life. Only the providers assigned in initialize are
   * kept; every other getter calls its factory again on each access.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    private ai.a_2<ZhuiKe> zhuikeProvider;

    private ai.a_2<AppDatabase> appDatabaseProvider;

    /**
     * This provider yields the TrainingVoiceFileDao and backs getImageLoader.
     */
    private ai.a_2<TrainingVoiceFileDao> serviceProvider;

    private ai.a_2<Retrofit> retrofitProvider;

    private ai.a_2<UserApi> userApiProvider;

    private ai.a_2<LoginSyncPresenter> loginSyncPresenterProvider;

    private ai.a_2<MoreApi> moreApiProvider;

    private final AppModule appModule;

    private final NetComponent netComponent;

    /**
     * Named appComponent but holds the PresenterComponent. Only getApiProvider reads it.
     */
    private final PresenterComponent appComponent;

    private AppComponentImpl(AppModule appModule, PresenterComponent appComponent,
        NetComponent netComponent) {
      this.appModule = appModule;
      this.netComponent = netComponent;
      this.appComponent = appComponent;
      // Runs after the fields are assigned. Every getter that reads a provider depends on what
      // this call sets.
      initialize(appModule, appComponent, netComponent);
    }

    // Application, database and dao are cached; the rest feed the lazy injections below.
    private void initialize(final AppModule appModule, final PresenterComponent appComponent,
        final NetComponent netComponent) {
      // Order matters. The database factory takes zhuikeProvider and the dao factory takes
      // appDatabaseProvider, so moving a line up would hand a still-null field to its factory.
      this.zhuikeProvider = b_2.b(ApplicationFactory.create(appModule));
      this.appDatabaseProvider = b_2.b(DatabaseFactory.create(appModule, zhuikeProvider));
      this.serviceProvider = b_2.b(DaoFactory.create(appModule, appDatabaseProvider));
      // Must come before the two api providers below, which both take retrofitProvider.
      this.retrofitProvider = new RetrofitProvider(netComponent);
      this.userApiProvider = UserApiFactory.create(appModule, retrofitProvider);
      // Depends on userApiProvider, so it has to be assigned after it.
      this.loginSyncPresenterProvider = LoginSyncPresenterFactory.of(userApiProvider);
      this.moreApiProvider = MoreApiFactory.create(appModule, retrofitProvider);
    }

    @Override
    public void injectApplication(ZhuiKe zhuiKe) {
      injectZhuiKe(zhuiKe);
    }

    @Override
    public ZhuiKe getApplication() {
      return zhuikeProvider.get();
    }

    @Override
    public AppDatabase getDatabase() {
      return appDatabaseProvider.get();
    }

    @Override
    public TrainingVoiceFileDao getImageLoader() {
      return serviceProvider.get();
    }

    @Override
    public File getCacheDir() {
      // Calls DirectoryFactory on every access; nothing is held between calls.
      return DirectoryFactory.provideDcimDirectory(appModule);
    }

    @Override
    public BasePresenter<MvpView> getApiProvider() {
      return d_2.c(appComponent.a());
    }

    @Override
    public LoginInfo getLoginInfo() {
      return LoginInfoFactory.provideLoginInfo(appModule);
    }

    @Override
    public ContactApi getChatStore() {
      // Like the api getters that follow, this calls its factory with netComponent.a() on every
      // access and keeps no provider, so nothing in this class reuses the result.
      return ContactApiFactory.provideContactApi(appModule, d_2.c(netComponent.a()));
    }

    @Override
    public MarketingSharePlatformApi getNetworkStore() {
      return MarketingSharePlatformApiFactory.provideMarketingSharePlatformApi(appModule, d_2.c(netComponent.a()));
    }

    @Override
    public UserApi getPreferences() {
      // Calls UserApiFactory directly rather than through userApiProvider. That provider only
      // feeds the login sync presenter.
      return UserApiFactory.provideUserApi(appModule, d_2.c(netComponent.a()));
    }

    @Override
    public MemoNoticeApi getUploadManager() {
      return MemoNoticeApiFactory.provideMemoNoticeApi(appModule, d_2.c(netComponent.a()));
    }

    @Override
    public HomeApi getMediaStore() {
      return HomeApiFactory.provideHomeApi(appModule, d_2.c(netComponent.a()));
    }

    @Override
    public TrainingApi getAccountStore() {
      return TrainingApiFactory.provideTrainingApi(appModule, d_2.c(netComponent.a()));
    }

    @Override
    public CommonApi getSyncManager() {
      return CommonApiFactory.provideCommonApi(appModule, d_2.c(netComponent.a()));
    }

    @Override
    public SelfMarketingApi getDownloadManager() {
      return SelfMarketingApiFactory.provideSelfMarketingApi(appModule, d_2.c(netComponent.a()));
    }

    @Override
    public KnowledgeBaseApi getTaskStore() {
      return KnowledgeBaseApiFactory.provideKnowledgeBaseApi(appModule, d_2.c(netComponent.a()));
    }

    @Override
    public PartnerApi getUserStore() {
      return PartnerApiFactory.providePartnerApi(appModule, d_2.c(netComponent.a()));
    }

    @Override
    public MaterialApi getMessageStore() {
      return MaterialApiFactory.provideMaterialApi(appModule, d_2.c(netComponent.a()));
    }

    @Override
    public MarketingTaskApi2 getOrderStore() {
      return MarketingTaskApi2Factory.provideMarketingTaskApi2(appModule, d_2.c(netComponent.a()));
    }

    @Override
    public ChatApi getConfigStore() {
      return ChatApiFactory.provideChatApi(appModule, d_2.c(netComponent.a()));
    }

    @Override
    public MarketingPlatformApi getShareStore() {
      return MarketingPlatformApiFactory.provideMarketingPlatformApi(appModule, d_2.c(netComponent.a()));
    }

    @Override
    public FxService getPushStore() {
      // The only getter built from netComponent.b() instead of netComponent.a().
      return MainApiFactory.provideMainApi(appModule, d_2.c(netComponent.b()));
    }

    @Override
    public TrainingVoiceApi getSettingsStore() {
      return TrainingVoiceApiFactory.provideTrainingVoiceApi(appModule, d_2.c(netComponent.a()));
    }

    @Override
    public MoreApi getTrainingStore() {
      // Calls MoreApiFactory directly. moreApiProvider is used only by injectZhuiKe.
      return MoreApiFactory.provideMoreApi(appModule, d_2.c(netComponent.a()));
    }

    @Override
    public GroupApi getContactStore() {
      return GroupApiFactory.provideGroupApi(appModule, d_2.c(netComponent.a()));
    }

    @Override
    public TrainingTaskApi getStaffStore() {
      return TrainingTaskApiFactory.provideTrainingTaskApi(appModule, d_2.c(netComponent.a()));
    }

    @Override
    public MarketingTaskApi getMaterialStore() {
      return MarketingTaskApiFactory.provideMarketingTaskApi(appModule, d_2.c(netComponent.a()));
    }

    @Override
    public ColleagueApi getSocialStore() {
      return ColleagueApiFactory.provideColleagueApi(appModule, d_2.c(netComponent.a()));
    }

    /**
     * Relies on the providers set in initialize. The constructor runs initialize, so every
     * instance is ready before this can be called. It returns the instance it received, and
     * injectApplication ignores that value.
     */
    private ZhuiKe injectZhuiKe(ZhuiKe instance) {
      ZhuiKeCallbacks.setConfigObserver(instance, b_2.a(loginSyncPresenterProvider));
      ZhuiKeCallbacks.setLoginObserver(instance, b_2.a(moreApiProvider));
      return instance;
    }

    /**
     * Adapts netComponent.a() to the provider type the api factories take. It stores no Retrofit
     * and calls netComponent.a() on every get.
     */
    private static final class RetrofitProvider implements ai.a_2<Retrofit> {
      private final NetComponent netComponent;

      RetrofitProvider(NetComponent netComponent) {
        this.netComponent = netComponent;
      }

      @Override
      public Retrofit get() {
        return d_2.c(netComponent.a());
      }
    }
  }
}
