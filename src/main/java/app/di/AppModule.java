/*
 * Builds the objects that the dependency factories hand out: the Room database and its DAO, a
 * standalone Retrofit service with its own base URL and converters, API interfaces created from a
 * Retrofit supplied by the caller, a photo directory and the login info. Nothing here caches
 * results, so any reuse has to come from the callers. provideDao expects the database that
 * provideDatabase builds.
 */
package app.di;

import android.os.Environment;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;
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
import app.converter.BodyConverter;
import app.net.BackendUrl;
import app.data.dao.TrainingVoiceFileDao;
import app.db.Migration1To2;
import app.db.Migration2To3;
import app.db.Migration3To4;
import app.db.Migration4To5;
import app.cyvario.PrivacyFile;
import json.JsonUtils;
import com.google.gson.Gson;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.source.local.AppDatabase;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;

import java.io.File;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Application Module
 */
public class AppModule {

    /**
     * Supplied once through the constructor and returned by getApplication; provideDatabase takes
     * the application as a parameter instead of reading this field.
     */
    private ZhuiKe application;

    public AppModule(ZhuiKe application) {
        this.application = application;
    }

    ZhuiKe getApplication() {
        return application;
    }

    /**
     * Room opens the file in write-ahead-logging mode and upgrades older files through the chained
     * migrations 1→2, 2→3, 3→4 and 4→5, so a version-1 file runs all four in order; a version step
     * with no migration makes Room fail rather than wipe data.
     */
    AppDatabase provideDatabase(ZhuiKe application) {
        return Room
                .databaseBuilder(application, AppDatabase.class, "AppDatabase.db")
                .setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
                .addMigrations(new Migration1To2())
                .addMigrations(new Migration2To3())
                .addMigrations(new Migration3To4())
                .addMigrations(new Migration4To5())
                .build();
    }

    /**
     * Builds its own Retrofit instead of using the one the other providers receive, so its base
     * URL, HTTP client and converters are set only here.
     */
    FxService provideMainApi(Gson gson) {
        // Call adapters and converter factories are both consulted in the order they are added:
        // RxJava2 before coroutine Deferred, and BodyConverter before scalars before Gson; Gson
        // accepts any type, so it stays last as the fallback.
        return new Retrofit.Builder()
                .baseUrl(BackendUrl.of("https://fxback.samplebrand.example/api/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
                .addConverterFactory(new BodyConverter.Factory())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(JsonUtils.client)
                .build()
                .create(FxService.class);
    }

    /**
     * Each API provider turns the caller's Retrofit into one interface, so the base URL and
     * converters are whatever that Retrofit carries, not those set in provideMainApi.
     */
    ColleagueApi provideServiceA(Retrofit retrofit) {
        return retrofit.create(ColleagueApi.class);
    }

    CommonApi provideServiceB(Retrofit retrofit) {
        return retrofit.create(CommonApi.class);
    }

    ContactApi provideServiceC(Retrofit retrofit) {
        return retrofit.create(ContactApi.class);
    }

    /**
     * Returns a named subfolder of the shared public DCIM directory, wrapped in PrivacyFile and
     * typed as a plain File.
     */
    File provideDcimDirectory() {
        return new PrivacyFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "SampleBrand");
    }

    GroupApi provideServiceE(Retrofit retrofit) {
        return retrofit.create(GroupApi.class);
    }

    HomeApi provideServiceF(Retrofit retrofit) {
        return retrofit.create(HomeApi.class);
    }

    ChatApi provideServiceG(Retrofit retrofit) {
        return retrofit.create(ChatApi.class);
    }

    SelfMarketingApi provideServiceH(Retrofit retrofit) {
        return retrofit.create(SelfMarketingApi.class);
    }

    MarketingTaskApi provideServiceI(Retrofit retrofit) {
        return retrofit.create(MarketingTaskApi.class);
    }

    MaterialApi provideServiceJ(Retrofit retrofit) {
        return retrofit.create(MaterialApi.class);
    }

    MemoNoticeApi provideServiceK(Retrofit retrofit) {
        return retrofit.create(MemoNoticeApi.class);
    }

    MoreApi provideServiceL(Retrofit retrofit) {
        return retrofit.create(MoreApi.class);
    }

    MarketingPlatformApi provideServiceM(Retrofit retrofit) {
        return retrofit.create(MarketingPlatformApi.class);
    }

    MarketingSharePlatformApi provideServiceN(Retrofit retrofit) {
        return retrofit.create(MarketingSharePlatformApi.class);
    }

    MarketingSharePlatformTaskApi provideServiceO(Retrofit retrofit) {
        return retrofit.create(MarketingSharePlatformTaskApi.class);
    }

    PartnerApi provideServiceP(Retrofit retrofit) {
        return retrofit.create(PartnerApi.class);
    }

    KnowledgeBaseApi provideServiceQ(Retrofit retrofit) {
        return retrofit.create(KnowledgeBaseApi.class);
    }

    TrainingApi provideServiceR(Retrofit retrofit) {
        return retrofit.create(TrainingApi.class);
    }

    TrainingTaskApi provideServiceS(Retrofit retrofit) {
        return retrofit.create(TrainingTaskApi.class);
    }

    UserApi provideServiceT(Retrofit retrofit) {
        return retrofit.create(UserApi.class);
    }

    TrainingVoiceApi provideServiceU(Retrofit retrofit) {
        return retrofit.create(TrainingVoiceApi.class);
    }

    /**
     * Delegates to LoginInfo.readFromFile on each call; LoginInfoFactory rejects a null result.
     */
    LoginInfo provideLoginInfo() {
        return LoginInfo.readFromFile();
    }

    /**
     * Takes the DAO from the database passed in, so the DAO and that database share one Room
     * instance.
     */
    TrainingVoiceFileDao provideDao(AppDatabase db) {
        return db.getTrainingVoiceFileDao();
    }
}
