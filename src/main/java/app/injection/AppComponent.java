/*
 * Exposes shared objects through parameterless getters: the application, login info, a database
 * and one DAO, a File, an MvpView-typed presenter, and many API client types. It also declares one
 * void method that takes the application. Callers obtain each dependency by asking for its type.
 * Nothing here says whether repeated calls return the same instance.
 */
package app.injection;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.source.local.AppDatabase;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;

import app.api.ChatApi;
import app.api.ColleagueApi;
import app.api.CommonApi;
import app.api.ContactApi;
import app.api.FxService;
import app.api.GroupApi;
import app.api.HomeApi;
import app.api.MarketingPlatformApi;
import app.api.MarketingSharePlatformApi;
import app.api.MarketingTaskApi;
import app.api.MarketingSharePlatformTaskApi;
import app.api.MaterialApi;
import app.api.MemoNoticeApi;
import app.api.MoreApi;
import app.api.PartnerApi;
import app.api.KnowledgeBaseApi;
import app.api.TrainingApi;
import app.api.TrainingTaskApi;
import app.api.UserApi;
import app.api.TrainingVoiceApi;
import app.api.SelfMarketingApi;
import app.core.BasePresenter;
import app.help.MvpView;
import app.data.dao.TrainingVoiceFileDao;

import java.io.File;

public interface AppComponent {

    /**
     * Because the presenter is typed to MvpView, callers see only MvpView-level behaviour without
     * a cast.
     */
    BasePresenter<MvpView> basePresenter();

    ZhuiKe application();

    LoginInfo loginInfo();

    UserApi userApi();

    MemoNoticeApi memoNoticeApi();

    HomeApi homeApi();

    AppDatabase appDatabase();

    /**
     * This is the only File-returning method, and its type alone does not say which path the File
     * points to.
     */
    File file();

    TrainingApi trainingApi();

    CommonApi commonApi();

    TrainingVoiceFileDao trainingVoiceFileDao();

    SelfMarketingApi selfMarketingApi();

    KnowledgeBaseApi knowledgeBaseApi();

    PartnerApi partnerApi();

    MaterialApi materialApi();

    ChatApi chatApi();

    MarketingPlatformApi marketingPlatformApi();

    FxService fxService();

    TrainingVoiceApi trainingVoiceApi();

    MoreApi moreApi();

    /**
     * This is the only void method here and the only one that takes an argument.
     */
    void inject(ZhuiKe application);

    GroupApi groupApi();

    TrainingTaskApi trainingTaskApi();

    MarketingTaskApi marketingTaskApi();

    ColleagueApi colleagueApi();

    MarketingSharePlatformTaskApi marketingSharePlatformTaskApi();

    ContactApi contactApi();

    MarketingSharePlatformApi marketingSharePlatformApi();
}
