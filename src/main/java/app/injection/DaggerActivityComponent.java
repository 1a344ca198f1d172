/*
 * Wires presenters and login info into the app's screens and one recording service, taking every
 * dependency from an AppComponent handed to a builder. A caller gets an ActivityInjector from
 * builder().appComponent(...).build() and then calls the inject method for a screen. Each public
 * method forwards to a private one that binds a presenter and then sets login info, and a few
 * screens get a further presenter, syncer or setter after that. Most presenters come from provide
 * methods that build a new object on every call, so screens share only what the AppComponent
 * getters return. A null from any getter makes Preconditions throw NullPointerException during
 * injection.
 */
package app.injection;

import app.privacy.PrivacyPresenter;
import app.login.LoginPresenterFactory;
import app.login.RecorderActivitySetter;
import app.login.RecorderServiceSetters;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.play.TrainingPlayActivityKt;
import marketing.training.TrainingVoiceSyncer;
import app.training.TrainingRepositoryListPresenter;
import app.training.voice.TrainingVoicePresenter;
import app.training.voice.VoicePublishPresenter;
import app.training.ui.ThemeSavePresenter;
import app.training.ui.ThemeDetailPresenter;
import app.training.ui.TaskPicUploadPresenter;
import app.training.ui.TrainingTaskPresenter;
import app.training.ui.AssessExecutorPresenter;
import app.training.ui.AuditCyclePresenter;
import app.training.ui.CategoryPresenter2;
import app.training.ui.TaskListPresenter;
import app.training.ui.TaskEditPresenter;
import app.account2.ChangePasswordPresenter;
import app.upload.ImageUploadPresenter;
import notification.NotificationPresenter;
import app.material.adapter.MaterialListPresenter;
import app.material.adapter.MaterialLibraryPresenter;
import app.marketing.share.CompanyInfoPresenter;
import app.marketing.presenter2.PublishPresenter;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.RedDotPresenter;
import app.knowledge.KnowledgeManagePresenter;
import app.knowledge.KnowledgeEditPresenter;
import app.presenter.StaffDetailPresenter;
import app.marketing2.ContentPresenter;
import app.marketing2.SelfMarketingListPresenter;
import app.marketing.presenter.MarketingListPresenter;
import app.marketing.presenter.CategoryPresenter;
import app.marketing.presenter.MarketingTaskDetailPresenter;
import app.marketing.ShareRecordPresenter;
import app.marketing.MarketingSharePresenter;
import app.marketing.MarketingSharePresenter2;
import app.main.DataUploadPresenter;
import app.image.ImageSaverPresenter;
import app.account.presenter.ResetPasswordPresenter;
import app.account.presenter.FindPasswordPresenter;
import com.evdevex.zhuike.marketing.ui.module.account.AutoLoginPresenter;
import app.privacy.LoginPresenter;

import article.ArticleListPresenter;
import marketing.article.ArticlePresenter;



import com.evdevex.zhuike.marketing.ui.base.ActivityLoginHelper;
import com.evdevex.zhuike.marketing.ui.base.SelectTypeActivity;
import com.evdevex.zhuike.marketing.ui.module.account.GuideActivity;
import com.evdevex.zhuike.marketing.ui.module.account.PrivacyAlertActivity;
import com.evdevex.zhuike.marketing.ui.module.account.SmsVerifyActivity;
import com.evdevex.zhuike.marketing.ui.module.account.SplashActivity;
import com.evdevex.zhuike.marketing.ui.module.account.password.ForgetPasswordActivity;
import com.evdevex.zhuike.marketing.ui.module.account.password.UserResetPasswordActivity;
import com.evdevex.zhuike.marketing.ui.module.contact.AddDepartmentInputActivity;
import com.evdevex.zhuike.marketing.ui.module.contact.AddStaffInputActivity;
import com.evdevex.zhuike.marketing.ui.module.contact.ApplyPersonDetailActivity;
import com.evdevex.zhuike.marketing.ui.module.contact.ApplyStaffListActivity;
import com.evdevex.zhuike.marketing.ui.module.contact.BatchesOperateMoveDepartmentActivity;
import com.evdevex.zhuike.marketing.ui.module.contact.BatchesOperateStaffActivity;
import com.evdevex.zhuike.marketing.ui.module.contact.BatchesOperateStaffNewActivity;
import com.evdevex.zhuike.marketing.ui.module.contact.ChatActivity;
import com.evdevex.zhuike.marketing.ui.module.contact.ChatActivityInjector;
import com.evdevex.zhuike.marketing.ui.module.contact.ChatDirectSelectActivity;
import com.evdevex.zhuike.marketing.ui.module.contact.ChatFindFocusPersonActivity;
import com.evdevex.zhuike.marketing.ui.module.contact.CreateGroupSelectMemberActivity;
import com.evdevex.zhuike.marketing.ui.module.contact.EnterpriseContactActivity;
import com.evdevex.zhuike.marketing.ui.module.contact.GroupInfoActivity;
import com.evdevex.zhuike.marketing.ui.module.contact.MainContactActivity;
import com.evdevex.zhuike.marketing.ui.module.contact.MyGroupActivity;
import com.evdevex.zhuike.marketing.ui.module.contact.StaffDepartmentManageActivity;
import com.evdevex.zhuike.marketing.ui.module.contact.StaffPermissionActivity;
import com.evdevex.zhuike.marketing.ui.module.contact.selectmate.BaseAbstractSelectSectionActivity;
import com.evdevex.zhuike.marketing.ui.module.contact.selectmate.BaseSelectMateActivity;
import com.evdevex.zhuike.marketing.ui.module.contact.selectmate.OrganizationSelectMateActivity;
import com.evdevex.zhuike.marketing.ui.module.image.ImagePreviewActivity;
import com.evdevex.zhuike.marketing.ui.module.main.EditShowHomeActivity;
import com.evdevex.zhuike.marketing.ui.module.main.PrinterActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.MarketingPickAlbumShareActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.MarketingTaskActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.MarketingTaskDetailActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.MarketingTaskShareRecordActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.PDFViewerActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.manage.ManageMarketingTaskDetailActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.manage.MarketingPublishAlbumActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.manage.MarketingPublishLinkActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.manage.MarketingPublishSelectCateActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.manage.MarketingPublishVideoActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.manage.MarketingTaskManageActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.selfmarketing.SelfMarketingActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.selfmarketing.SelfMarketingDetailActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.selfmarketing.SelfMarketingFillWeChat;
import com.evdevex.zhuike.marketing.ui.module.marketing.selfmarketing.SelfMarketingPublishActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.selfmarketing.SelfMarketingWriteArticleActivity;
import com.evdevex.zhuike.marketing.ui.module.message.MainMessageActivity;
import com.evdevex.zhuike.marketing.ui.module.message.MessageSearchActivity;
import com.evdevex.zhuike.marketing.ui.module.message.VoiceActivity;
import com.evdevex.zhuike.marketing.ui.module.message.directchat.DirectChatActivity;
import com.evdevex.zhuike.marketing.ui.module.message.memorandum.MemorandumActivity;
import com.evdevex.zhuike.marketing.ui.module.message.memorandum.MemorandumDetailActivity;
import com.evdevex.zhuike.marketing.ui.module.message.memorandum.MemorandumEditActivity;
import com.evdevex.zhuike.marketing.ui.module.message.memorandum.MemorandumListDetailActivity;
import com.evdevex.zhuike.marketing.ui.module.message.notice.NoticeActivity;
import com.evdevex.zhuike.marketing.ui.module.message.notice.NoticeDetailActivity;
import com.evdevex.zhuike.marketing.ui.module.message.notice.NoticeDetailPresenter;
import com.evdevex.zhuike.marketing.ui.module.message.notice.NoticeEditActivity;
import com.evdevex.zhuike.marketing.ui.module.message.notice.NoticeEditPresenter;
import com.evdevex.zhuike.marketing.ui.module.more.CardShareWebViewActivity;
import com.evdevex.zhuike.marketing.ui.module.more.collect.CollectActivity;
import com.evdevex.zhuike.marketing.ui.module.more.feedback.FeedbackActivity;
import com.evdevex.zhuike.marketing.ui.module.more.help.HelpActivity;
import com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase.DocumentDownloadActivity;
import com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase.KnowledgeBaseActivity;
import com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase.KnowledgeBaseDetailActivity;
import com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase.KnowledgeBaseManageActivity;
import com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase.KnowlegeBaseManageEditActivity;
import com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase.KnowlegeBaseManagePublishActivity;
import com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase.KnowlegeBaseMoveSelectDepartmentActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.ManageTaskDetailActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.SharePlatformPresenter;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.MarketingPartnerSearchActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.MarketingSharePlatformActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.MarketingTaskPublishActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.PartnerManagePresenter;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.SelfPublishActivity;
import app.marketing2.SelfPublishPresenter;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.SharePlatformSelfDetailActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.SharePlatformSelfManageActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.ShareTaskManageActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.AddPartnerActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.AddPartnerByScanDetailActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.AddPartnerDetailActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.ConfirmInfoPresenter;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.PartnerActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.PartnerPresenter;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.ShareTaskPlatFormConfirmInfoActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.MarketingSharePlatformActivity2;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.companydetail.SharingCompanyDetailActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.goodsdetail.SharingContentGoodsDetailActivity;
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialActivity;
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialPicVideoDetailActivity;
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialShareRecordActivity;
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialWeiXinDetailActivity;
import com.evdevex.zhuike.marketing.ui.module.more.material.SelectMaterialActivity;
import com.evdevex.zhuike.marketing.ui.module.more.notificationcenter.NotificationCenterActivity;
import com.evdevex.zhuike.marketing.ui.module.more.personalData.HeadImageViewActivityInjector;
import com.evdevex.zhuike.marketing.ui.module.more.personalData.PersonDataHeadImageViewActivity;
import com.evdevex.zhuike.marketing.ui.module.more.personalData.PersonDataPresenter;
import com.evdevex.zhuike.marketing.ui.module.more.personalData.PersonalDataActivity;
import com.evdevex.zhuike.marketing.ui.module.more.personalData.autograph.EditAutographActivity;
import com.evdevex.zhuike.marketing.ui.module.more.personalData.editCard.EditCardActivity;
import com.evdevex.zhuike.marketing.ui.module.more.personalData.settingPhone.SettingPhoneActivity;
import com.evdevex.zhuike.marketing.ui.module.more.personalData.wechatQRcode.WechatQRCodeActivity;
import com.evdevex.zhuike.marketing.ui.module.more.setting.SettingActivity;
import com.evdevex.zhuike.marketing.ui.module.more.setting.SettingImageQualityActivity;
import com.evdevex.zhuike.marketing.ui.module.more.setting.pushSettings.PushSettingsActivity;
import com.evdevex.zhuike.marketing.ui.module.more.setting.updatePassword.UpdatePasswordActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.play.TrainingPlayActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.play.TrainingPlayExecutorActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.play.TrainingPlayPresenter;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.recorder.ImportVoice2RecorderService;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.recorder.TrainingVoiceRecorderActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task.AssessmentPeriodActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task.TaskPublishSelectCateActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task.TaskPublishSelectRoleActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task.TrainTaskPublishActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task.TrainThemeDetailActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task.TrainThemePublishActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task.TrainingDetailActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task.TrainingTaskExecutorActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task.TrainingTaskManageActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task.TrainingTaskPublishCommentActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.traininglibrary.TrainingLibrarySearchActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice.PublishRecordSelectTypeActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice.SubmitVoiceActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice.VoiceManageActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice.theme.ObroFenActivity;
import com.evdevex.zhuike.marketing.ui.module.more.uniapp.UniAppSpringboardActivity;
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.ArticleActivityInjector;
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.ImportArticleActivity;
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.SetArticleViewerActivity;
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.ShareWebViewActivity;
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.WxArticleListActivity;


import app.chat.EditNamePresenter;
import app.chat.StaffPresenter;
import app.chat.ApproveStaffPresenter;
import app.chat.ApplyStaffListPresenter;
import app.chat.StaffBatchPresenter;
import app.chat.MessagePresenter;
import app.chat.GroupCreatePresenter;
import app.chat.ContactsPresenter;
import app.chat.GroupInfoPresenter;
import app.chat.SectionMemberPresenter;
import app.chat.OwnSectionPresenter;
import app.chat.SectionManagePresenter;
import app.chat.ContactSearchPresenter;
import app.chat.StaffPermissionPresenter;

import app.injection2.ChatFocusActivityInjector;
import com.evdevex.zhuike.marketing.ui.module.contact.presenter.MainContactPresenter;
import app.injection2.BatchMoveActivityInjector;

import dagger.internal.Preconditions;


import app.account.DownloadPresenter;


import app.gallery.GoodsDetailPresenter;

import help.HelpPresenter;


import app.knowledge.KnowledgeCollectPresenter;
import app.knowledge.KnowledgeDetailPresenter;
import app.knowledge.KnowledgeBasePresenter;


import app.main.EmptyRequest;
import app.main.VersionUpdateViewModel;

import app.marketing.presenter.MarketingPublishPresenter;

import app.marketing.MarketingTaskPresenter;
import app.marketing.FallbackPresenter;

import app.material.adapter.MaterialShareRecordPresenter;

import app.memo.MemorandumDetailPresenter;
import app.memo.MemorandumEditPresenter;
import app.memo.MemoCalendarPresenter;

import app.message.MainMessagePresenter;
import app.message.MessageSubPresenter;
import app.message.MessagePlaceholderPresenter;

import app.help.ActivityPresenterBinder;



import app.profile.PersonalDataPresenter;

import push.PushSettingsPresenter;





import app.core.IdNameListPresenter;

import app.marketing2.ContentUrlPresenter;
import app.marketing2.SelfMarketingDetailPresenter;

import app.quality.SettingPresenter;

import app.presenter.HomeMorePresenter;

import app.base.DefaultPresenter;
import app.quality.ImageQualityPicker;


import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice.ObroFenPresenter;


import uniapp.UniAppPresenter;
import card.CardPresenter;
import com.evdevex.zhuike.marketing.ui.module.message.notice.NoticeListPresenter;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.PartnerQrPresenter;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.TaskSelfDetailPresenter;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.TaskActionPresenter;


/**
 * Holds no state of its own. Its only job is to hand out Builder instances, and the component that
 * does the work is the nested ActivityComponentImpl, which build() returns typed as
 * ActivityInjector.
 */
public final class DaggerActivityComponent {
  /**
   * Returns a fresh Builder on each call, so two callers never share a half-filled builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required dependency. Setting appComponent twice keeps the last value. build()
   * may be called more than once; each call returns a separate ActivityComponentImpl, and all of
   * them hold the same AppComponent reference.
   */
  public static final class Builder {
    /**
     * Stays null until appComponent(...) is called with a non-null value, and build() refuses to
     * run while it is null.
     */
    private AppComponent appComponent;

    public ActivityInjector build() {
      // Throws IllegalStateException naming AppComponent when the setter was never called, so a
      // missing dependency fails here at build time and not on the first screen injection.
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      // The component copies the reference into its own final field, so a later call to
      // appComponent(...) on this builder does not affect a component already built.
      return new ActivityComponentImpl(this.appComponent);
    }

    /**
     * Private, so builder() is the only way to get a Builder.
     */
    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with NullPointerException, so the only way build() can see null is if
      // this setter was never called. Returns this so the calls can be chained.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Implements each ActivityInjector method by forwarding to a private inject method for the same
   * screen type. Keeps no cache: every presenter handed to a screen comes from a provide method or
   * an AppComponent getter at the moment of injection.
   */
  private static final class ActivityComponentImpl implements ActivityInjector {
    private final ActivityComponentImpl self;
    /**
     * Source of every dependency below. Its getters are called only while an inject method runs,
     * never in the constructor.
     */
    private final AppComponent appComponent;

    /**
     * Gets an ImageUploadPresenter built from loginInfo, commonApi and homeApi, which is a
     * different type from the presenter the help screen receives.
     */
    private FeedbackActivity injectFeedbackActivity(FeedbackActivity activity) {
      // The provide call runs while this argument is evaluated, so all three getters are checked
      // before bindPresenter is entered. A null from any of them leaves the activity untouched.
      ActivityPresenterBinder.bindPresenter(activity, provideFeedbackPresenter());
      // Login info is set only after the presenter is bound. If loginInfo() returns null, the
      // NullPointerException is thrown here and the activity keeps a presenter but has no login
      // info.
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    private PrivacyAlertActivity injectPrivacyAlertActivity(PrivacyAlertActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, providePrivacyAlertPresenter());
      // PrivacyPresenter needs only the app config. So a null from getLoginInfo() does not
      // stop the presenter step; the check on the next line throws with the presenter already set.
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * FindPasswordPresenter does not need loginInfo, but this screen still requires a non-null
     * loginInfo() for its second step, just as the other screens do.
     */
    private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideForgetPasswordPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Receives an ObroFenPresenter built from loginInfo and trainingVoiceApi. ObroFenActivity,
     * despite its name, gets an app.obrofen.ThemePresenter instead.
     */
    private PublishRecordSelectTypeActivity injectPublishRecordSelectTypeActivity(PublishRecordSelectTypeActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, providePublishRecordSelectTypePresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Bound to app.chat.GroupInfoPresenter2, not to app.chat.GroupInfoPresenter. The latter goes
     * only to ChatFindFocusPersonActivity, as that screen's second presenter.
     */
    private GroupInfoActivity injectGroupInfoActivity(GroupInfoActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideGroupInfoPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * PushSettingsPresenter takes chatApi and loginInfo, so this injection calls loginInfo()
     * twice: once inside the provide method and once for the activity itself.
     */
    private PushSettingsActivity injectPushSettingsActivity(PushSettingsActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, providePushSettingsPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    private GuideActivity injectGuideActivity(GuideActivity activity) {
      // GuideActivity uses the same presenter type as SplashActivity, but each injection builds
      // its own AutoLoginPresenter.
      ActivityPresenterBinder.bindPresenter(activity, provideSplashPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Uses the imported app.material.adapter.MaterialListPresenter, built from materialApi and
     * loginInfo. BaseSelectMateActivity gets the unrelated
     * marketing.material.MaterialListPresenter of the same simple name.
     */
    private SelectMaterialActivity injectSelectMaterialActivity(SelectMaterialActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideSelectMaterialPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * HelpPresenter takes homeApi first and loginInfo second. A null homeApi() therefore throws
     * before loginInfo() is even called.
     */
    private HelpActivity injectHelpActivity(HelpActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideHelpPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Receives an IdNameListPresenter built on loginInfo and userApi.
     */
    private SelectTypeActivity injectSelectTypeActivity(SelectTypeActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideSelectTypePresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * ImageSaverPresenter gets application() and file() but no login info. Login info reaches this
     * screen only through the second step.
     */
    private ImagePreviewActivity injectImagePreviewActivity(ImagePreviewActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideImagePreviewPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * SelfMarketingListPresenter takes selfMarketingApi before loginInfo, the reverse of the order
     * used by SelfMarketingDetailPresenter and the app.marketing2 SelfPublishPresenter.
     */
    private SelfMarketingActivity injectSelfMarketingActivity(SelfMarketingActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideSelfMarketingPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    private ImportArticleActivity injectImportArticleActivity(ImportArticleActivity activity) {
      // The main presenter is a ContentPresenter. SelfMarketingWriteArticleActivity gets the same
      // type from provideWriteArticlePresenter, whose body is the same, so changing one provide
      // method does not change the other screen.
      ActivityPresenterBinder.bindPresenter(activity, provideWeChatArticlePresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      // ImportArticleActivity holds two presenters: the content presenter is its main one, and a
      // new ArticleListPresenter is added after the base members. Neither is shared with
      // WxArticleListActivity, which gets its own pair.
      ArticleActivityInjector.injectArticleListPresenter(activity, provideArticleListPresenter());
      return activity;
    }

    /**
     * Receives a SelfMarketingDetailPresenter built from loginInfo and selfMarketingApi, in that
     * order.
     */
    private SelfMarketingDetailActivity injectSelfMarketingDetailActivity(SelfMarketingDetailActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideSelfMarketingDetailPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * The trailing 2 in the name is needed because a private method named
     * injectImportVoice2RecorderService with this parameter type would have the same signature as
     * the public interface method, and Java does not allow that.
     */
    private ImportVoice2RecorderService injectImportVoice2RecorderService2(ImportVoice2RecorderService service) {
      // This is a service, not an activity. It gets no presenter, only a TrainingVoiceSyncer and
      // login info through RecorderServiceSetters. The repository is new for each injection
      // and separate from the one TrainingVoiceRecorderActivity receives.
      RecorderServiceSetters.setRecorderCallback(service, provideRecordingRepository());
      RecorderServiceSetters.setLoginInfo(service, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return service;
    }

    /**
     * Also carries a trailing 2 to avoid a signature clash with the public
     * injectSelfMarketingFillWeChat. The screen is bound to a ContentUrlPresenter built from
     * moreApi and loginInfo.
     */
    private SelfMarketingFillWeChat injectSelfMarketingFillWeChat2(SelfMarketingFillWeChat chat) {
      ActivityPresenterBinder.bindPresenter(chat, provideFillWeChatPresenter());
      ActivityLoginHelper.setLoginInfo(chat, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return chat;
    }

    /**
     * A nested type of MarketingPublishLinkActivity. Unlike its outer activity, it receives
     * whatever basePresenter() returns, so whether that presenter is shared with other screens
     * depends on AppComponent and not on this class.
     */
    private MarketingPublishLinkActivity.ImportWapActivity injectImportWapActivity(MarketingPublishLinkActivity.ImportWapActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, Preconditions.checkNotNullFromComponent(appComponent.basePresenter()));
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Gets the imported app.marketing2.SelfPublishPresenter, built on selfMarketingApi.
     * SelfPublishActivity gets the marketingshareplatform SelfPublishPresenter of the same simple
     * name, built on marketingSharePlatformApi.
     */
    private SelfMarketingPublishActivity injectSelfMarketingPublishActivity(SelfMarketingPublishActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideSelfMarketingPublishPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Its KnowledgeBasePresenter comes from provideKnowledgeBasePresenter. CollectActivity gets
     * the same type from provideCollectPresenter, whose body is identical, so a change to one
     * screen's wiring has to be made in its own provide method.
     */
    private KnowledgeBaseActivity injectKnowledgeBaseActivity(KnowledgeBaseActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideKnowledgeBasePresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Bound to a ContentPresenter built from moreApi and loginInfo, the same type
     * ImportArticleActivity and WxArticleListActivity get as their main presenter.
     */
    private SelfMarketingWriteArticleActivity injectSelfMarketingWriteArticleActivity(SelfMarketingWriteArticleActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideWriteArticlePresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Receives a KnowledgeEditPresenter, because that is the type
     * provideKnowledgeBaseDetailPresenter returns. The two manage-edit screens get
     * KnowledgeDetailPresenter instead.
     */
    private KnowledgeBaseDetailActivity injectKnowledgeBaseDetailActivity(KnowledgeBaseDetailActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideKnowledgeBaseDetailPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Gets the marketingshareplatform SelfPublishPresenter, whose provide method uses its fully
     * qualified name to avoid the imported app.marketing2 class.
     */
    private SelfPublishActivity injectSelfPublishActivity(SelfPublishActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideSelfPublishPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * KnowledgeManagePresenter takes knowledgeBaseApi before loginInfo, like the other knowledge
     * presenters built here.
     */
    private KnowledgeBaseManageActivity injectKnowledgeBaseManageActivity(KnowledgeBaseManageActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideKnowledgeBaseManagePresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Bound to marketing.article.ArticlePresenter, built from moreApi and loginInfo.
     */
    private SetArticleViewerActivity injectSetArticleViewerActivity(SetArticleViewerActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideSetArticleViewerPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Receives a KnowledgeDetailPresenter from provideKnowledgeBaseEditPresenter, as
     * KnowlegeBaseManagePublishActivity does. Each of the two screens gets its own instance on
     * every injection.
     */
    private KnowlegeBaseManageEditActivity injectKnowlegeBaseManageEditActivity(KnowlegeBaseManageEditActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideKnowledgeBaseEditPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * SettingPresenter holds a new VersionUpdateViewModel. Injecting this screen therefore calls
     * appDatabase, loginInfo, chatApi and homeApi, in that order, before the presenter is bound,
     * and any null among them throws at that point.
     */
    private SettingActivity injectSettingActivity(SettingActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideSettingPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    private KnowlegeBaseManagePublishActivity injectKnowlegeBaseManagePublishActivity(KnowlegeBaseManagePublishActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideKnowledgeBaseEditPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * ImageQualityPicker is built with no arguments, so the presenter step cannot fail on a
     * missing dependency. Only loginInfo() can throw here.
     */
    private SettingImageQualityActivity injectSettingImageQualityActivity(SettingImageQualityActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, new ImageQualityPicker());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Shares the SectionManagePresenter type with BaseAbstractSelectSectionActivity and
     * BatchesOperateMoveDepartmentActivity. Each gets its own instance.
     */
    private KnowlegeBaseMoveSelectDepartmentActivity injectKnowlegeBaseMoveSelectDepartmentActivity(KnowlegeBaseMoveSelectDepartmentActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideSelectSectionPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Bound to a PersonDataPresenter. WechatQRCodeActivity, EditAutographActivity and
     * PersonDataHeadImageViewActivity get the same type, each as a separate instance.
     */
    private SettingPhoneActivity injectSettingPhoneActivity(SettingPhoneActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, providePersonDataPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * MainContactPresenter is built with no arguments here, so it takes nothing from AppComponent
     * through this class.
     */
    private MainContactActivity injectMainContactActivity(MainContactActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, new MainContactPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Receives a TaskSelfDetailPresenter built from loginInfo and marketingSharePlatformTaskApi.
     */
    private SharePlatformSelfDetailActivity injectSharePlatformSelfDetailActivity(SharePlatformSelfDetailActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideSharePlatformSelfDetailPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Bound to a no-argument MessageSubPresenter. DirectChatActivity and MessageSearchActivity
     * instead get a MainMessagePresenter built from memoNoticeApi, groupApi and loginInfo.
     */
    private MainMessageActivity injectMainMessageActivity(MainMessageActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, new MessageSubPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Gets app.marketing.presenter2.TaskListPresenter, not the imported
     * app.training.ui.TaskListPresenter that TrainingTaskManageActivity receives.
     */
    private SharePlatformSelfManageActivity injectSharePlatformSelfManageActivity(SharePlatformSelfManageActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideSharePlatformSelfManagePresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Bound to a MarketingTaskDetailPresenter. MarketingTaskDetailActivity, despite the similar
     * name, gets a MarketingSharePresenter instead.
     */
    private ManageMarketingTaskDetailActivity injectManageMarketingTaskDetailActivity(ManageMarketingTaskDetailActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideManageMarketingTaskDetailPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Receives a TaskActionPresenter built from loginInfo and marketingSharePlatformApi.
     */
    private ShareTaskManageActivity injectShareTaskManageActivity(ShareTaskManageActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideShareTaskManagePresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * The SharePlatformPresenter here carries its own RedDotPresenter, so any state that nested
     * presenter holds is separate from the RedDotPresenter bound to
     * MarketingSharePlatformActivity.
     */
    private ManageTaskDetailActivity injectManageTaskDetailActivity(ManageTaskDetailActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideManageTaskDetailPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * ConfirmInfoPresenter holds a new HomeMorePresenter, so loginInfo() is called three times for
     * this screen: for ConfirmInfoPresenter, for HomeMorePresenter, then for the activity. The
     * getter order is loginInfo, marketingSharePlatformTaskApi, moreApi, loginInfo, loginInfo.
     */
    private ShareTaskPlatFormConfirmInfoActivity injectShareTaskPlatFormConfirmInfoActivity(ShareTaskPlatFormConfirmInfoActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideConfirmInfoPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Gets a PartnerManagePresenter. AddPartnerDetailActivity gets the same type through a
     * separate provide method with an identical body.
     */
    private MarketingPartnerSearchActivity injectMarketingPartnerSearchActivity(MarketingPartnerSearchActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, providePartnerSearchPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * StaffDetailPresenter takes its getters in the order selfMarketingApi, loginInfo, contactApi,
     * so a null selfMarketingApi() throws before loginInfo() is called.
     */
    private ShareWebViewActivity injectShareWebViewActivity(ShareWebViewActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideShareWebViewPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Bound to MarketingSharePresenter2. MarketingTaskDetailActivity gets MarketingSharePresenter
     * instead, and the two constructors take their last two arguments in opposite orders.
     */
    private MarketingPickAlbumShareActivity injectMarketingPickAlbumShareActivity(MarketingPickAlbumShareActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideMarketingPickAlbumSharePresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * CompanyInfoPresenter uses marketingPlatformApi, which is a different getter from both
     * marketingSharePlatformApi and marketingSharePlatformTaskApi.
     */
    private SharingCompanyDetailActivity injectSharingCompanyDetailActivity(SharingCompanyDetailActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideSharingCompanyDetailPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * One of three publish screens bound to a MarketingPublishPresenter. Each injection calls five
     * getters for it: loginInfo, marketingTaskApi, moreApi, application and homeApi.
     */
    private MarketingPublishAlbumActivity injectMarketingPublishAlbumActivity(MarketingPublishAlbumActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideMarketingPublishPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * GoodsDetailPresenter draws on marketingPlatformApi, like the company detail screen.
     */
    private SharingContentGoodsDetailActivity injectSharingContentGoodsDetailActivity(SharingContentGoodsDetailActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideGoodsDetailPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Gets a MarketingPublishPresenter like the album and video publish screens. Its nested
     * ImportWapActivity is wired separately and receives basePresenter() instead.
     */
    private MarketingPublishLinkActivity injectMarketingPublishLinkActivity(MarketingPublishLinkActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideMarketingPublishPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Bound to the imported app.privacy.LoginPresenter, built from userApi alone. This is a
     * different type from the app.login.LoginPresenter that the voice recorder screen receives.
     */
    private SmsVerifyActivity injectSmsVerifyActivity(SmsVerifyActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideSmsVerifyPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Receives the imported app.marketing.presenter.CategoryPresenter. MarketingTaskManageActivity
     * builds a separate one of the same type inside its MarketingListPresenter.
     */
    private MarketingPublishSelectCateActivity injectMarketingPublishSelectCateActivity(MarketingPublishSelectCateActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideMarketingPublishSelectCatePresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * AutoLoginPresenter takes userApi first, then loginInfo.
     */
    private SplashActivity injectSplashActivity(SplashActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideSplashPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Third screen bound to a MarketingPublishPresenter. Nothing set on the album or link screen's
     * instance carries over to this one.
     */
    private MarketingPublishVideoActivity injectMarketingPublishVideoActivity(MarketingPublishVideoActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideMarketingPublishPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Bound to a ContactSearchPresenter built from loginInfo and colleagueApi.
     */
    private StaffDepartmentManageActivity injectStaffDepartmentManageActivity(StaffDepartmentManageActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideStaffDepartmentManagePresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Gets a RedDotPresenter directly. The same provide method also supplies the nested
     * RedDotPresenter inside SharePlatformPresenter and PartnerPresenter, with a new one on each
     * call.
     */
    private MarketingSharePlatformActivity injectMarketingSharePlatformActivity(MarketingSharePlatformActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideMarketingSharePlatformPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * StaffPermissionPresenter is built from loginInfo and colleagueApi.
     */
    private StaffPermissionActivity injectStaffPermissionActivity(StaffPermissionActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideStaffPermissionPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Bound to the imported app.base.DefaultPresenter, built with no arguments.
     * MarketingTaskActivity gets a different class of the same simple name,
     * app.marketing.DefaultPresenter.
     */
    private MarketingSharePlatformActivity2 injectMarketingSharePlatformActivity2(MarketingSharePlatformActivity2 activity) {
      ActivityPresenterBinder.bindPresenter(activity, new DefaultPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * VoicePublishPresenter takes application, loginInfo, moreApi and trainingVoiceApi, so a null
     * application() throws before any of the others are read.
     */
    private SubmitVoiceActivity injectSubmitVoiceActivity(SubmitVoiceActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideSubmitVoicePresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Receives an EditNamePresenter built from loginInfo and colleagueApi.
     */
    private AddDepartmentInputActivity injectAddDepartmentInputActivity(AddDepartmentInputActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideAddDepartmentPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * The fully qualified name is what selects app.marketing.DefaultPresenter. Writing the simple
     * name would resolve to the imported app.base.DefaultPresenter.
     */
    private MarketingTaskActivity injectMarketingTaskActivity(MarketingTaskActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, new app.marketing.DefaultPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Gets the fully qualified app.training.ui.CategoryPresenter. TrainingTaskManageActivity
     * builds its own copy of this type inside TaskListPresenter.
     */
    private TaskPublishSelectCateActivity injectTaskPublishSelectCateActivity(TaskPublishSelectCateActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideTaskPublishSelectCatePresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * PartnerPresenter holds a new RedDotPresenter. PartnerActivity gets the same type, and each
     * of the two screens gets its own nested instance.
     */
    private AddPartnerActivity injectAddPartnerActivity(AddPartnerActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, providePartnerPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Bound to a MarketingSharePresenter built from file, application, loginInfo and
     * marketingTaskApi, which are checked in that order.
     */
    private MarketingTaskDetailActivity injectMarketingTaskDetailActivity(MarketingTaskDetailActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideMarketingTaskDetailPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Receives CategoryPresenter2 from the training package, built on trainingTaskApi.
     */
    private TaskPublishSelectRoleActivity injectTaskPublishSelectRoleActivity(TaskPublishSelectRoleActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideTaskPublishSelectRolePresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Bound to a PartnerQrPresenter built from loginInfo and partnerApi.
     */
    private AddPartnerByScanDetailActivity injectAddPartnerByScanDetailActivity(AddPartnerByScanDetailActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideScanPartnerDetailPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * MarketingListPresenter holds its own CategoryPresenter. The getters run in the order
     * loginInfo, marketingTaskApi, loginInfo, marketingTaskApi before the presenter is bound, and
     * loginInfo runs once more for the activity.
     */
    private MarketingTaskManageActivity injectMarketingTaskManageActivity(MarketingTaskManageActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideMarketingTaskManagePresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * TaskEditPresenter needs memoNoticeApi in addition to loginInfo and trainingTaskApi, so a
     * null memoNoticeApi() blocks this training screen as well.
     */
    private TrainTaskPublishActivity injectTrainTaskPublishActivity(TrainTaskPublishActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideTrainTaskPublishPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Gets a PartnerManagePresenter, the same type as the partner search screen.
     */
    private AddPartnerDetailActivity injectAddPartnerDetailActivity(AddPartnerDetailActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideAddPartnerDetailPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * PublishPresenter is built on marketingSharePlatformApi, not on the task variant of that
     * service.
     */
    private MarketingTaskPublishActivity injectMarketingTaskPublishActivity(MarketingTaskPublishActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideMarketingTaskPublishPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * ThemeDetailPresenter uses trainingApi, not the trainingTaskApi used by the task screens.
     */
    private TrainThemeDetailActivity injectTrainThemeDetailActivity(TrainThemeDetailActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideTrainThemeDetailPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * StaffPresenter needs three getters: loginInfo, colleagueApi and contactApi.
     */
    private AddStaffInputActivity injectAddStaffInputActivity(AddStaffInputActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideAddStaffPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Receives a ShareRecordPresenter built from loginInfo and marketingTaskApi.
     */
    private MarketingTaskShareRecordActivity injectMarketingTaskShareRecordActivity(MarketingTaskShareRecordActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideMarketingTaskShareRecordPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * ThemeSavePresenter is built from loginInfo and trainingApi.
     */
    private TrainThemePublishActivity injectTrainThemePublishActivity(TrainThemePublishActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideTrainThemePublishPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Bound to an ApproveStaffPresenter built from loginInfo and colleagueApi.
     */
    private ApplyPersonDetailActivity injectApplyPersonDetailActivity(ApplyPersonDetailActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideApplyPersonDetailPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Gets a MaterialLibraryPresenter, which needs five getters, including appDatabase and
     * materialApi.
     */
    private MaterialActivity injectMaterialActivity(MaterialActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideMaterialPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * TrainingTaskPresenter holds a nested AssessExecutorPresenter, so getters run in the order
     * loginInfo, trainingTaskApi, loginInfo, trainingTaskApi, and then loginInfo for the activity.
     */
    private TrainingDetailActivity injectTrainingDetailActivity(TrainingDetailActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideTrainingDetailPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Receives an ApplyStaffListPresenter built from loginInfo and colleagueApi.
     */
    private ApplyStaffListActivity injectApplyStaffListActivity(ApplyStaffListActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideApplyStaffListPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    private MaterialPicVideoDetailActivity injectMaterialPicVideoDetailActivity(MaterialPicVideoDetailActivity activity) {
      // Uses the same MaterialLibraryPresenter type as MaterialActivity, with a new instance for this
      // detail screen.
      ActivityPresenterBinder.bindPresenter(activity, provideMaterialPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * TrainingRepositoryListPresenter is built from loginInfo and trainingApi.
     */
    private TrainingLibrarySearchActivity injectTrainingLibrarySearchActivity(TrainingLibrarySearchActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideTrainingLibrarySearchPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Bound to an AuditCyclePresenter built from loginInfo and trainingTaskApi.
     */
    private AssessmentPeriodActivity injectAssessmentPeriodActivity(AssessmentPeriodActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideAssessmentPeriodPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * MaterialShareRecordPresenter takes loginInfo and materialApi, in that order.
     */
    private MaterialShareRecordActivity injectMaterialShareRecordActivity(MaterialShareRecordActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideMaterialShareRecordPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Login info reaches this screen twice, through ActivityLoginHelper and then through
     * TrainingPlayActivityKt, each from its own loginInfo() call. A null on the second call throws
     * after the first setter has already run.
     */
    private TrainingPlayActivity injectTrainingPlayActivity(TrainingPlayActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideTrainingPlayPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      TrainingPlayActivityKt.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Bound to a SectionManagePresenter built from loginInfo and contactApi.
     */
    private BaseAbstractSelectSectionActivity injectBaseAbstractSelectSectionActivity(BaseAbstractSelectSectionActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideSelectSectionPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    private MaterialWeiXinDetailActivity injectMaterialWeiXinDetailActivity(MaterialWeiXinDetailActivity activity) {
      // A separate MaterialLibraryPresenter again. Nothing set on the list screen's presenter carries
      // over to it.
      ActivityPresenterBinder.bindPresenter(activity, provideMaterialPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Receives whatever basePresenter() returns. TrainingPlayActivity instead gets a
     * TrainingPlayPresenter built here.
     */
    private TrainingPlayExecutorActivity injectTrainingPlayExecutorActivity(TrainingPlayExecutorActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, Preconditions.checkNotNullFromComponent(appComponent.basePresenter()));
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Bound to the fully qualified marketing.material.MaterialListPresenter, built from loginInfo
     * and marketingTaskApi, not from materialApi.
     */
    private BaseSelectMateActivity injectBaseSelectMateActivity(BaseSelectMateActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideSelectMatePresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Receives a MemoCalendarPresenter built from memoNoticeApi and loginInfo.
     */
    private MemorandumActivity injectMemorandumActivity(MemorandumActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideMemorandumPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Gets an AssessExecutorPresenter of its own. It does not share one with the
     * AssessExecutorPresenter nested in TrainingTaskPresenter.
     */
    private TrainingTaskExecutorActivity injectTrainingTaskExecutorActivity(TrainingTaskExecutorActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideTrainingTaskExecutorPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Holds two presenters: a SectionManagePresenter bound first, and a SectionMemberPresenter set
     * last through BatchMoveActivityInjector. If loginInfo() is null, the screen keeps the first
     * presenter and never receives the second.
     */
    private BatchesOperateMoveDepartmentActivity injectBatchesOperateMoveDepartmentActivity(BatchesOperateMoveDepartmentActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideSelectSectionPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      BatchMoveActivityInjector.injectPresenter(activity, provideMoveDepartmentPresenter());
      return activity;
    }

    /**
     * MemorandumDetailPresenter takes memoNoticeApi before loginInfo.
     */
    private MemorandumDetailActivity injectMemorandumDetailActivity(MemorandumDetailActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideMemorandumDetailPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Bound to the imported app.training.ui.TaskListPresenter, which carries its own training
     * CategoryPresenter.
     */
    private TrainingTaskManageActivity injectTrainingTaskManageActivity(TrainingTaskManageActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideTrainingTaskManagePresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Receives a StaffBatchPresenter. BatchesOperateStaffNewActivity gets the same type through
     * the same provide method, with a separate instance each time.
     */
    private BatchesOperateStaffActivity injectBatchesOperateStaffActivity(BatchesOperateStaffActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideBatchesOperateStaffPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Bound to a MemorandumEditPresenter built from memoNoticeApi and loginInfo.
     */
    private MemorandumEditActivity injectMemorandumEditActivity(MemorandumEditActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideMemorandumEditPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Receives a TaskPicUploadPresenter built from loginInfo and trainingTaskApi.
     */
    private TrainingTaskPublishCommentActivity injectTrainingTaskPublishCommentActivity(TrainingTaskPublishCommentActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideTrainingTaskPublishCommentPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Wired the same way as BatchesOperateStaffActivity, so any change to
     * provideBatchesOperateStaffPresenter reaches both screens.
     */
    private BatchesOperateStaffNewActivity injectBatchesOperateStaffNewActivity(BatchesOperateStaffNewActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideBatchesOperateStaffPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Takes basePresenter() instead of a presenter built in this class.
     */
    private MemorandumListDetailActivity injectMemorandumListDetailActivity(MemorandumListDetailActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, Preconditions.checkNotNullFromComponent(appComponent.basePresenter()));
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    private TrainingVoiceRecorderActivity injectTrainingVoiceRecorderActivity(TrainingVoiceRecorderActivity activity) {
      // Steps run as presenter, then login info, then syncer. A null trainingVoiceFileDao() or
      // application() therefore throws only in the last step, after the first two fields are
      // already set.
      ActivityPresenterBinder.bindPresenter(activity, provideVoiceRecorderPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      // This TrainingVoiceSyncer is a separate instance from the one ImportVoice2RecorderService
      // gets. The two have in common only what AppComponent returns for the recording store, file
      // service and login info.
      RecorderActivitySetter.setActivityCallback(activity, provideRecordingRepository());
      return activity;
    }

    private CardShareWebViewActivity injectCardShareWebViewActivity(CardShareWebViewActivity activity) {
      // Shares the StaffDetailPresenter type with ShareWebViewActivity. The instances are
      // distinct.
      ActivityPresenterBinder.bindPresenter(activity, provideShareWebViewPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Gets a MainMessagePresenter from provideMessageSearchPresenter, whose body matches
     * provideDirectChatPresenter.
     */
    private MessageSearchActivity injectMessageSearchActivity(MessageSearchActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideMessageSearchPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * The only activity here that receives login info through ChatActivityInjector instead of
     * ActivityLoginHelper. Its MessagePresenter reads five getters in order: loginInfo, chatApi,
     * moreApi, userApi, contactApi.
     */
    private ChatActivity injectChatActivity(ChatActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideChatPresenter());
      ChatActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Receives basePresenter(), with nothing built in this class.
     */
    private MyGroupActivity injectMyGroupActivity(MyGroupActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, Preconditions.checkNotNullFromComponent(appComponent.basePresenter()));
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * UniAppPresenter takes only loginInfo, so this injection needs no service getter apart from
     * login info.
     */
    private UniAppSpringboardActivity injectUniAppSpringboardActivity(UniAppSpringboardActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideUniAppPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Bound to basePresenter(), like MyGroupActivity.
     */
    private ChatDirectSelectActivity injectChatDirectSelectActivity(ChatDirectSelectActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, Preconditions.checkNotNullFromComponent(appComponent.basePresenter()));
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Receives a NoticeListPresenter built from memoNoticeApi and loginInfo.
     */
    private NoticeActivity injectNoticeActivity(NoticeActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideNoticePresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * ChangePasswordPresenter uses chatApi and loginInfo, while UserResetPasswordActivity gets a
     * ResetPasswordPresenter that needs only userApi.
     */
    private UpdatePasswordActivity injectUpdatePasswordActivity(UpdatePasswordActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideUpdatePasswordPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * The main presenter is basePresenter(). A GroupInfoPresenter is added last through
     * ChatFocusActivityInjector, so a null loginInfo() leaves it unset.
     */
    private ChatFindFocusPersonActivity injectChatFindFocusPersonActivity(ChatFindFocusPersonActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, Preconditions.checkNotNullFromComponent(appComponent.basePresenter()));
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      ChatFocusActivityInjector.injectPresenter(activity, provideFocusPersonPresenter());
      return activity;
    }

    /**
     * NoticeDetailPresenter takes memoNoticeApi before loginInfo.
     */
    private NoticeDetailActivity injectNoticeDetailActivity(NoticeDetailActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideNoticeDetailPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Bound to a ResetPasswordPresenter built on userApi alone.
     */
    private UserResetPasswordActivity injectUserResetPasswordActivity(UserResetPasswordActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideUserResetPasswordPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Gets a KnowledgeBasePresenter from provideCollectPresenter, which is kept apart from the
     * knowledge base screen's provide method.
     */
    private CollectActivity injectCollectActivity(CollectActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideCollectPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Receives a NoticeEditPresenter built from memoNoticeApi and loginInfo.
     */
    private NoticeEditActivity injectNoticeEditActivity(NoticeEditActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideNoticeEditPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * MessagePlaceholderPresenter is built with no arguments, so only loginInfo() can fail here.
     */
    private VoiceActivity injectVoiceActivity(VoiceActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, new MessagePlaceholderPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Bound to a GroupCreatePresenter built from loginInfo and groupApi.
     */
    private CreateGroupSelectMemberActivity injectCreateGroupSelectMemberActivity(CreateGroupSelectMemberActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideCreateGroupPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * NotificationPresenter takes moreApi before loginInfo.
     */
    private NotificationCenterActivity injectNotificationCenterActivity(NotificationCenterActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideNotificationCenterPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * TrainingVoicePresenter needs loginInfo, trainingVoiceApi and trainingApi.
     */
    private VoiceManageActivity injectVoiceManageActivity(VoiceManageActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideVoiceManagePresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Gets a MainMessagePresenter, the same type as the message search screen, built from
     * memoNoticeApi, groupApi and loginInfo.
     */
    private DirectChatActivity injectDirectChatActivity(DirectChatActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideDirectChatPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Bound to an OwnSectionPresenter built from loginInfo and contactApi.
     */
    private OrganizationSelectMateActivity injectOrganizationSelectMateActivity(OrganizationSelectMateActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideOrganizationSelectMatePresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Receives app.obrofen.ThemePresenter from provideObroFenPresenter, not the ObroFenPresenter
     * class.
     */
    private ObroFenActivity injectObroFenActivity(ObroFenActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideObroFenPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * KnowledgeCollectPresenter holds a new DownloadPresenter, so getters run in the order
     * loginInfo, knowledgeBaseApi, userApi, loginInfo, and then loginInfo for the activity.
     */
    private DocumentDownloadActivity injectDocumentDownloadActivity(DocumentDownloadActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideDocumentDownloadPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * FallbackPresenter is built with no arguments.
     */
    private PDFViewerActivity injectPDFViewerActivity(PDFViewerActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, new FallbackPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Gets its own PersonDataPresenter, built from moreApi and loginInfo.
     */
    private WechatQRCodeActivity injectWechatQRCodeActivity(WechatQRCodeActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, providePersonDataPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Another separate PersonDataPresenter. Nothing set on the phone or QR screen's instance
     * reaches this one.
     */
    private EditAutographActivity injectEditAutographActivity(EditAutographActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, providePersonDataPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * PartnerPresenter with its nested RedDotPresenter, built anew for this screen.
     */
    private PartnerActivity injectPartnerActivity(PartnerActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, providePartnerPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    private WxArticleListActivity injectWxArticleListActivity(WxArticleListActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideWeChatArticlePresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      // Same two-presenter set as ImportArticleActivity, each built fresh for this activity.
      ArticleActivityInjector.injectArticleListPresenter(activity, provideArticleListPresenter());
      return activity;
    }

    /**
     * CardPresenter is built from moreApi and loginInfo.
     */
    private EditCardActivity injectEditCardActivity(EditCardActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideEditCardPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Login info is set twice, through ActivityLoginHelper and then HeadImageViewActivityInjector,
     * and loginInfo() is called three times in all, counting the one for PersonDataPresenter.
     */
    private PersonDataHeadImageViewActivity injectPersonDataHeadImageViewActivity(PersonDataHeadImageViewActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, providePersonDataPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      HeadImageViewActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Bound to a DataUploadPresenter built from loginInfo and homeApi.
     */
    private EditShowHomeActivity injectEditShowHomeActivity(EditShowHomeActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideEditShowHomePresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * PersonalDataPresenter is a different type from PersonDataPresenter, even though both are
     * built from moreApi and loginInfo.
     */
    private PersonalDataActivity injectPersonalDataActivity(PersonalDataActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, providePersonalDataPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Receives a ContactsPresenter built from loginInfo and colleagueApi.
     */
    private EnterpriseContactActivity injectEnterpriseContactActivity(EnterpriseContactActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, provideEnterpriseContactPresenter());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * An EmptyRequest built with no arguments is what this screen gets as its presenter.
     */
    private PrinterActivity injectPrinterActivity(PrinterActivity activity) {
      ActivityPresenterBinder.bindPresenter(activity, new EmptyRequest());
      ActivityLoginHelper.setLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
      return activity;
    }

    /**
     * Only stores references and builds nothing, so constructing the component cannot fail. Every
     * dependency is fetched later, when an inject method runs.
     */
    private ActivityComponentImpl(AppComponent appComponent) {
      this.self = this;
      this.appComponent = appComponent;
    }

    /**
     * One of several presenters built from loginInfo and colleagueApi in that order; the others
     * include ApplyStaffListPresenter, StaffBatchPresenter and ContactsPresenter.
     */
    private ApproveStaffPresenter provideApplyPersonDetailPresenter() {
      return new ApproveStaffPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.colleagueApi()));
    }

    /**
     * Same body as provideCollectPresenter: knowledgeBaseApi first, then loginInfo.
     */
    private KnowledgeBasePresenter provideKnowledgeBasePresenter() {
      return new KnowledgeBasePresenter(Preconditions.checkNotNullFromComponent(appComponent.knowledgeBaseApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * Also called by provideTrainingDetailPresenter for its nested presenter, and each call
     * returns a new object.
     */
    private AssessExecutorPresenter provideTrainingTaskExecutorPresenter() {
      return new AssessExecutorPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.trainingTaskApi()));
    }

    private ApplyStaffListPresenter provideApplyStaffListPresenter() {
      return new ApplyStaffListPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.colleagueApi()));
    }

    private MarketingSharePresenter provideMarketingTaskDetailPresenter() {
      // Argument order is context, file service, login info, marketing task service.
      // MarketingSharePresenter2 takes the same four types with the last two swapped.
      return new MarketingSharePresenter(Preconditions.checkNotNullFromComponent(appComponent.file()), Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.marketingTaskApi()));
    }

    /**
     * The fully qualified name keeps this apart from the imported
     * app.marketing.presenter.CategoryPresenter. provideTrainingTaskManagePresenter calls this
     * method too.
     */
    private app.training.ui.CategoryPresenter provideTaskPublishSelectCatePresenter() {
      return new app.training.ui.CategoryPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.trainingTaskApi()));
    }

    /**
     * Used only for AssessmentPeriodActivity.
     */
    private AuditCyclePresenter provideAssessmentPeriodPresenter() {
      return new AuditCyclePresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.trainingTaskApi()));
    }

    /**
     * Used only for ManageMarketingTaskDetailActivity.
     */
    private MarketingTaskDetailPresenter provideManageMarketingTaskDetailPresenter() {
      return new MarketingTaskDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.marketingTaskApi()));
    }

    private TrainingTaskPresenter provideTrainingDetailPresenter() {
      // The third argument is a new AssessExecutorPresenter built just for this presenter.
      // It is not the instance TrainingTaskExecutorActivity receives, so state held in one is not
      // seen by the other.
      return new TrainingTaskPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.trainingTaskApi()), provideTrainingTaskExecutorPresenter());
    }

    /**
     * The fully qualified marketing.material name is needed because the simple name
     * MaterialListPresenter is imported from app.material.adapter for the select material screen.
     */
    private marketing.material.MaterialListPresenter provideSelectMatePresenter() {
      return new marketing.material.MaterialListPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.marketingTaskApi()));
    }

    /**
     * The fourth argument is a new RedDotPresenter. Getters run as loginInfo,
     * marketingSharePlatformTaskApi, partnerApi, loginInfo, marketingSharePlatformTaskApi, and the
     * first null stops the rest.
     */
    private SharePlatformPresenter provideManageTaskDetailPresenter() {
      return new SharePlatformPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()),
          Preconditions.checkNotNullFromComponent(appComponent.marketingSharePlatformTaskApi()), Preconditions.checkNotNullFromComponent(appComponent.partnerApi()), provideMarketingSharePlatformPresenter());
    }

    private TaskListPresenter provideTrainingTaskManagePresenter() {
      // Holds its own app.training.ui.CategoryPresenter, separate from the one
      // TaskPublishSelectCateActivity receives.
      return new TaskListPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.trainingTaskApi()), provideTaskPublishSelectCatePresenter());
    }

    /**
     * Serves both batch staff screens with one new instance per call.
     */
    private StaffBatchPresenter provideBatchesOperateStaffPresenter() {
      return new StaffBatchPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.colleagueApi()));
    }

    /**
     * The imported CategoryPresenter. It is also called by provideMarketingTaskManagePresenter for
     * the nested one.
     */
    private CategoryPresenter provideMarketingPublishSelectCatePresenter() {
      return new CategoryPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.marketingTaskApi()));
    }

    /**
     * Used only for the training comment publish screen.
     */
    private TaskPicUploadPresenter provideTrainingTaskPublishCommentPresenter() {
      return new TaskPicUploadPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.trainingTaskApi()));
    }

    /**
     * Called by both web view share screens, with a new StaffDetailPresenter on each call.
     */
    private StaffDetailPresenter provideShareWebViewPresenter() {
      return new StaffDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.selfMarketingApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.contactApi()));
    }

    /**
     * Same body as provideAddPartnerDetailPresenter, so the two screens get equal but separate
     * presenters.
     */
    private PartnerManagePresenter providePartnerSearchPresenter() {
      return new PartnerManagePresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()),
          Preconditions.checkNotNullFromComponent(appComponent.partnerApi()));
    }

    /**
     * Used only for TaskPublishSelectRoleActivity.
     */
    private CategoryPresenter2 provideTaskPublishSelectRolePresenter() {
      return new CategoryPresenter2(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.trainingTaskApi()));
    }

    /**
     * Returns app.chat.GroupInfoPresenter, which is used only as the second presenter of
     * ChatFindFocusPersonActivity.
     */
    private GroupInfoPresenter provideFocusPersonPresenter() {
      return new GroupInfoPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.groupApi()));
    }

    private MarketingSharePresenter2 provideMarketingPickAlbumSharePresenter() {
      // Login info comes last here, after the marketing task service. That is not the order
      // MarketingSharePresenter uses.
      return new MarketingSharePresenter2(Preconditions.checkNotNullFromComponent(appComponent.file()), Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.marketingTaskApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * Called for both the recorder activity and the recorder service. Arguments are checked as
     * trainingVoiceFileDao, application, loginInfo.
     */
    private TrainingVoiceSyncer provideRecordingRepository() {
      return new TrainingVoiceSyncer(Preconditions.checkNotNullFromComponent(appComponent.trainingVoiceFileDao()), Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * The widest constructor here in terms of service getters: five, all checked before the
     * presenter exists.
     */
    private MessagePresenter provideChatPresenter() {
      return new MessagePresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.chatApi()), Preconditions.checkNotNullFromComponent(appComponent.moreApi()), Preconditions.checkNotNullFromComponent(appComponent.userApi()), Preconditions.checkNotNullFromComponent(appComponent.contactApi()));
    }

    /**
     * Shared by three publish screens. A null homeApi(), checked last, throws only after the other
     * four getters have been read.
     */
    private MarketingPublishPresenter provideMarketingPublishPresenter() {
      return new MarketingPublishPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.marketingTaskApi()), Preconditions.checkNotNullFromComponent(appComponent.moreApi()), Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.homeApi()));
    }

    private app.login.LoginPresenter provideVoiceRecorderPresenter() {
      // userApi and loginInfo are checked before the factory runs. commonApi is checked afterward
      // inside injectVoiceRecorderPresenter, so a null there discards an already built presenter.
      return injectVoiceRecorderPresenter(LoginPresenterFactory.create(Preconditions.checkNotNullFromComponent(appComponent.userApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo())));
    }

    /**
     * Identical to provideKnowledgeBasePresenter; kept apart so CollectActivity can be rewired
     * alone.
     */
    private KnowledgeBasePresenter provideCollectPresenter() {
      return new KnowledgeBasePresenter(Preconditions.checkNotNullFromComponent(appComponent.knowledgeBaseApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * Called in three places: directly for MarketingSharePlatformActivity, and nested by
     * SharePlatformPresenter and PartnerPresenter. Each call gives a distinct instance.
     */
    private RedDotPresenter provideMarketingSharePlatformPresenter() {
      return new RedDotPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()),
          Preconditions.checkNotNullFromComponent(appComponent.marketingSharePlatformTaskApi()));
    }

    /**
     * Takes only loginInfo.
     */
    private UniAppPresenter provideUniAppPresenter() {
      return new UniAppPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * Its third argument is a new HomeMorePresenter from provideShareInfoPresenter.
     */
    private ConfirmInfoPresenter provideConfirmInfoPresenter() {
      return new ConfirmInfoPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()),
          Preconditions.checkNotNullFromComponent(appComponent.marketingSharePlatformTaskApi()), provideShareInfoPresenter());
    }

    private MarketingListPresenter provideMarketingTaskManagePresenter() {
      // Nests a separate CategoryPresenter, not the instance
      // MarketingPublishSelectCateActivity holds.
      return new MarketingListPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.marketingTaskApi()), provideMarketingPublishSelectCatePresenter());
    }

    /**
     * Used only for EditCardActivity.
     */
    private CardPresenter provideEditCardPresenter() {
      return new CardPresenter(Preconditions.checkNotNullFromComponent(appComponent.moreApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * Reads marketingPlatformApi, the same getter the goods detail screen uses.
     */
    private CompanyInfoPresenter provideSharingCompanyDetailPresenter() {
      return new CompanyInfoPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.marketingPlatformApi()));
    }

    /**
     * Reads marketingSharePlatformApi, not the task variant.
     */
    private PublishPresenter provideMarketingTaskPublishPresenter() {
      return new PublishPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.marketingSharePlatformApi()));
    }

    /**
     * Needs chatApi, not userApi, despite serving the password update screen.
     */
    private ChangePasswordPresenter provideUpdatePasswordPresenter() {
      return new ChangePasswordPresenter(Preconditions.checkNotNullFromComponent(appComponent.chatApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * Built from loginInfo and groupApi.
     */
    private GroupCreatePresenter provideCreateGroupPresenter() {
      return new GroupCreatePresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.groupApi()));
    }

    /**
     * Built from loginInfo and marketingTaskApi.
     */
    private ShareRecordPresenter provideMarketingTaskShareRecordPresenter() {
      return new ShareRecordPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.marketingTaskApi()));
    }

    /**
     * The only argument is userApi.
     */
    private ResetPasswordPresenter provideUserResetPasswordPresenter() {
      return new ResetPasswordPresenter(Preconditions.checkNotNullFromComponent(appComponent.userApi()));
    }

    /**
     * Same body as provideMessageSearchPresenter.
     */
    private MainMessagePresenter provideDirectChatPresenter() {
      return new MainMessagePresenter(Preconditions.checkNotNullFromComponent(appComponent.memoNoticeApi()), Preconditions.checkNotNullFromComponent(appComponent.groupApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * Called for three material screens. Arguments run file, application, appDatabase,
     * materialApi, loginInfo.
     */
    private MaterialLibraryPresenter provideMaterialPresenter() {
      return new MaterialLibraryPresenter(Preconditions.checkNotNullFromComponent(appComponent.file()), Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.appDatabase()), Preconditions.checkNotNullFromComponent(appComponent.materialApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * Used only as the nested fourth argument of SettingPresenter.
     */
    private VersionUpdateViewModel provideVersionCheckPresenter() {
      return new VersionUpdateViewModel(Preconditions.checkNotNullFromComponent(appComponent.homeApi()));
    }

    /**
     * The third argument is a new DownloadPresenter built from userApi and loginInfo.
     */
    private KnowledgeCollectPresenter provideDocumentDownloadPresenter() {
      return new KnowledgeCollectPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.knowledgeBaseApi()), provideFileDownloadPresenter());
    }

    /**
     * Used only for MaterialShareRecordActivity.
     */
    private MaterialShareRecordPresenter provideMaterialShareRecordPresenter() {
      return new MaterialShareRecordPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.materialApi()));
    }

    /**
     * Needs both trainingVoiceApi and trainingApi.
     */
    private TrainingVoicePresenter provideVoiceManagePresenter() {
      return new TrainingVoicePresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.trainingVoiceApi()), Preconditions.checkNotNullFromComponent(appComponent.trainingApi()));
    }

    /**
     * Used only for EditShowHomeActivity.
     */
    private DataUploadPresenter provideEditShowHomePresenter() {
      return new DataUploadPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.homeApi()));
    }

    /**
     * memoNoticeApi first, then loginInfo.
     */
    private MemorandumDetailPresenter provideMemorandumDetailPresenter() {
      return new MemorandumDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.memoNoticeApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * Returns the fully qualified app.obrofen.ThemePresenter. This method name does not match the
     * returned type, so go by the type when tracing which screen gets what.
     */
    private app.obrofen.ThemePresenter provideObroFenPresenter() {
      return new app.obrofen.ThemePresenter(Preconditions.checkNotNullFromComponent(appComponent.trainingVoiceApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * Used only for EnterpriseContactActivity.
     */
    private ContactsPresenter provideEnterpriseContactPresenter() {
      return new ContactsPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.colleagueApi()));
    }

    /**
     * memoNoticeApi first, then loginInfo.
     */
    private MemorandumEditPresenter provideMemorandumEditPresenter() {
      return new MemorandumEditPresenter(Preconditions.checkNotNullFromComponent(appComponent.memoNoticeApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * Returns ObroFenPresenter, which goes to PublishRecordSelectTypeActivity and not to
     * ObroFenActivity.
     */
    private ObroFenPresenter providePublishRecordSelectTypePresenter() {
      return new ObroFenPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()),
          Preconditions.checkNotNullFromComponent(appComponent.trainingVoiceApi()));
    }

    /**
     * Used only for FeedbackActivity; commonApi sits between loginInfo and homeApi.
     */
    private ImageUploadPresenter provideFeedbackPresenter() {
      return new ImageUploadPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.commonApi()), Preconditions.checkNotNullFromComponent(appComponent.homeApi()));
    }

    /**
     * Used only for MemorandumActivity.
     */
    private MemoCalendarPresenter provideMemorandumPresenter() {
      return new MemoCalendarPresenter(Preconditions.checkNotNullFromComponent(appComponent.memoNoticeApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * Used only as the nested presenter inside KnowledgeCollectPresenter.
     */
    private DownloadPresenter provideFileDownloadPresenter() {
      return new DownloadPresenter(Preconditions.checkNotNullFromComponent(appComponent.userApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * Used only through BatchMoveActivityInjector as the batch move screen's second presenter.
     */
    private SectionMemberPresenter provideMoveDepartmentPresenter() {
      return new SectionMemberPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.colleagueApi()));
    }

    private FindPasswordPresenter provideForgetPasswordPresenter() {
      // Like ResetPasswordPresenter, this takes only the account service.
      return new FindPasswordPresenter(Preconditions.checkNotNullFromComponent(appComponent.userApi()));
    }

    /**
     * memoNoticeApi first, then loginInfo.
     */
    private NoticeDetailPresenter provideNoticeDetailPresenter() {
      return new NoticeDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.memoNoticeApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * Same three getters, in the same order, as provideDirectChatPresenter.
     */
    private MainMessagePresenter provideMessageSearchPresenter() {
      return new MainMessagePresenter(Preconditions.checkNotNullFromComponent(appComponent.memoNoticeApi()), Preconditions.checkNotNullFromComponent(appComponent.groupApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * Used only for NoticeEditActivity.
     */
    private NoticeEditPresenter provideNoticeEditPresenter() {
      return new NoticeEditPresenter(Preconditions.checkNotNullFromComponent(appComponent.memoNoticeApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * Used only as the nested presenter inside ConfirmInfoPresenter.
     */
    private HomeMorePresenter provideShareInfoPresenter() {
      return new HomeMorePresenter(Preconditions.checkNotNullFromComponent(appComponent.moreApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * Used only for NoticeActivity.
     */
    private NoticeListPresenter provideNoticePresenter() {
      return new NoticeListPresenter(Preconditions.checkNotNullFromComponent(appComponent.memoNoticeApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * Returns GroupInfoPresenter2, a different class from the GroupInfoPresenter returned by
     * provideFocusPersonPresenter.
     */
    private app.chat.GroupInfoPresenter2 provideGroupInfoPresenter() {
      return new app.chat.GroupInfoPresenter2(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.groupApi()));
    }

    /**
     * moreApi first, then loginInfo.
     */
    private NotificationPresenter provideNotificationCenterPresenter() {
      return new NotificationPresenter(Preconditions.checkNotNullFromComponent(appComponent.moreApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * homeApi first, then loginInfo.
     */
    private HelpPresenter provideHelpPresenter() {
      return new HelpPresenter(Preconditions.checkNotNullFromComponent(appComponent.homeApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * Built from loginInfo and contactApi.
     */
    private OwnSectionPresenter provideOrganizationSelectMatePresenter() {
      return new OwnSectionPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.contactApi()));
    }

    private ImageSaverPresenter provideImagePreviewPresenter() {
      // The file service comes before the context here. MarketingSharePresenter and
      // MaterialLibraryPresenter take the context first.
      return new ImageSaverPresenter(Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.file()));
    }

    /**
     * Same arguments as providePersonDataPresenter, but a different presenter class.
     */
    private PersonalDataPresenter providePersonalDataPresenter() {
      return new PersonalDataPresenter(Preconditions.checkNotNullFromComponent(appComponent.moreApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }


    /**
     * Called by four screens, each getting a new instance.
     */
    private PersonDataPresenter providePersonDataPresenter() {
      return new PersonDataPresenter(Preconditions.checkNotNullFromComponent(appComponent.moreApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * Serves ImportArticleActivity and WxArticleListActivity as their main presenter.
     */
    private ContentPresenter provideWeChatArticlePresenter() {
      return new ContentPresenter(Preconditions.checkNotNullFromComponent(appComponent.moreApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * The only argument is commonApi.
     */
    private PrivacyPresenter providePrivacyAlertPresenter() {
      return new PrivacyPresenter(Preconditions.checkNotNullFromComponent(appComponent.commonApi()));
    }

    /**
     * Supplies the second presenter set through ArticleActivityInjector.
     */
    private ArticleListPresenter provideArticleListPresenter() {
      return new ArticleListPresenter(Preconditions.checkNotNullFromComponent(appComponent.moreApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * chatApi first, then loginInfo.
     */
    private PushSettingsPresenter providePushSettingsPresenter() {
      return new PushSettingsPresenter(Preconditions.checkNotNullFromComponent(appComponent.chatApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * Used only for AddPartnerByScanDetailActivity.
     */
    private PartnerQrPresenter provideScanPartnerDetailPresenter() {
      return new PartnerQrPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()),
          Preconditions.checkNotNullFromComponent(appComponent.partnerApi()));
    }

    /**
     * Returns the imported app.material.adapter.MaterialListPresenter, built with materialApi
     * before loginInfo.
     */
    private MaterialListPresenter provideSelectMaterialPresenter() {
      return new MaterialListPresenter(Preconditions.checkNotNullFromComponent(appComponent.materialApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * Called by three screens, including the batch move screen's first presenter.
     */
    private SectionManagePresenter provideSelectSectionPresenter() {
      return new SectionManagePresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.contactApi()));
    }

    /**
     * Used only for SelectTypeActivity.
     */
    private IdNameListPresenter provideSelectTypePresenter() {
      return new IdNameListPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.userApi()));
    }

    /**
     * loginInfo first, then selfMarketingApi.
     */
    private SelfMarketingDetailPresenter provideSelfMarketingDetailPresenter() {
      return new SelfMarketingDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.selfMarketingApi()));
    }

    /**
     * Used only for SelfMarketingFillWeChat.
     */
    private ContentUrlPresenter provideFillWeChatPresenter() {
      return new ContentUrlPresenter(Preconditions.checkNotNullFromComponent(appComponent.moreApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * selfMarketingApi first, then loginInfo.
     */
    private SelfMarketingListPresenter provideSelfMarketingPresenter() {
      return new SelfMarketingListPresenter(Preconditions.checkNotNullFromComponent(appComponent.selfMarketingApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * Returns the imported app.marketing2.SelfPublishPresenter.
     */
    private SelfPublishPresenter provideSelfMarketingPublishPresenter() {
      return new SelfPublishPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.selfMarketingApi()));
    }

    /**
     * The fully qualified name selects the marketingshareplatform SelfPublishPresenter over the
     * imported one.
     */
    private com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.SelfPublishPresenter provideSelfPublishPresenter() {
      return new com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.SelfPublishPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()),
          Preconditions.checkNotNullFromComponent(appComponent.marketingSharePlatformApi()));
    }

    /**
     * Used only for SetArticleViewerActivity.
     */
    private ArticlePresenter provideSetArticleViewerPresenter() {
      return new ArticlePresenter(Preconditions.checkNotNullFromComponent(appComponent.moreApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * The fourth argument is a new VersionUpdateViewModel. The getters checked are appDatabase,
     * loginInfo, chatApi, then homeApi.
     */
    private SettingPresenter provideSettingPresenter() {
      return new SettingPresenter(Preconditions.checkNotNullFromComponent(appComponent.appDatabase()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.chatApi()), provideVersionCheckPresenter());
    }

    /**
     * Used only for SharePlatformSelfDetailActivity.
     */
    private TaskSelfDetailPresenter provideSharePlatformSelfDetailPresenter() {
      return new TaskSelfDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()),
          Preconditions.checkNotNullFromComponent(appComponent.marketingSharePlatformTaskApi()));
    }

    /**
     * The fully qualified name avoids the imported app.training.ui.TaskListPresenter.
     */
    private app.marketing.presenter2.TaskListPresenter provideSharePlatformSelfManagePresenter() {
      return new app.marketing.presenter2.TaskListPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.marketingSharePlatformApi()));
    }

    /**
     * Runs after the factory has built the presenter, so the app config field is set only once the
     * app.login.LoginPresenter constructor has returned. Anything that constructor reads from that
     * field sees null. Callers must go through provideVoiceRecorderPresenter, which applies this
     * step, and not use the factory on its own.
     */
    private app.login.LoginPresenter injectVoiceRecorderPresenter(app.login.LoginPresenter presenter) {
      // A null commonApi() throws at this line, and the presenter the factory just built is
      // dropped without being bound.
      presenter.view = Preconditions.checkNotNullFromComponent(appComponent.commonApi());
      return presenter;
    }

    /**
     * Used only for ShareTaskManageActivity.
     */
    private TaskActionPresenter provideShareTaskManagePresenter() {
      return new TaskActionPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()),
          Preconditions.checkNotNullFromComponent(appComponent.marketingSharePlatformApi()));
    }

    /**
     * Built from loginInfo and marketingPlatformApi.
     */
    private GoodsDetailPresenter provideGoodsDetailPresenter() {
      return new GoodsDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.marketingPlatformApi()));
    }

    /**
     * Returns the imported app.privacy.LoginPresenter, built from userApi alone.
     */
    private LoginPresenter provideSmsVerifyPresenter() {
      return new LoginPresenter(Preconditions.checkNotNullFromComponent(appComponent.userApi()));
    }

    /**
     * Called for both SplashActivity and GuideActivity.
     */
    private AutoLoginPresenter provideSplashPresenter() {
      return new AutoLoginPresenter(Preconditions.checkNotNullFromComponent(appComponent.userApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * Used only for StaffDepartmentManageActivity.
     */
    private ContactSearchPresenter provideStaffDepartmentManagePresenter() {
      return new ContactSearchPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.colleagueApi()));
    }

    /**
     * Built from loginInfo and colleagueApi.
     */
    private StaffPermissionPresenter provideStaffPermissionPresenter() {
      return new StaffPermissionPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.colleagueApi()));
    }

    /**
     * application first, then loginInfo, moreApi and trainingVoiceApi.
     */
    private VoicePublishPresenter provideSubmitVoicePresenter() {
      return new VoicePublishPresenter(Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.moreApi()), Preconditions.checkNotNullFromComponent(appComponent.trainingVoiceApi()));
    }

    /**
     * Used only for AddDepartmentInputActivity.
     */
    private EditNamePresenter provideAddDepartmentPresenter() {
      return new EditNamePresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.colleagueApi()));
    }

    /**
     * memoNoticeApi is checked last, after the two training getters.
     */
    private TaskEditPresenter provideTrainTaskPublishPresenter() {
      return new TaskEditPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.trainingTaskApi()), Preconditions.checkNotNullFromComponent(appComponent.memoNoticeApi()));
    }

    /**
     * Same body as providePartnerSearchPresenter.
     */
    private PartnerManagePresenter provideAddPartnerDetailPresenter() {
      return new PartnerManagePresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()),
          Preconditions.checkNotNullFromComponent(appComponent.partnerApi()));
    }

    /**
     * Built from loginInfo and trainingApi.
     */
    private ThemeDetailPresenter provideTrainThemeDetailPresenter() {
      return new ThemeDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.trainingApi()));
    }

    /**
     * The third argument is a new RedDotPresenter.
     */
    private PartnerPresenter providePartnerPresenter() {
      return new PartnerPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()),
          Preconditions.checkNotNullFromComponent(appComponent.partnerApi()), provideMarketingSharePlatformPresenter());
    }

    /**
     * Returns KnowledgeDetailPresenter and serves both manage-edit screens.
     */
    private KnowledgeDetailPresenter provideKnowledgeBaseEditPresenter() {
      return new KnowledgeDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.knowledgeBaseApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * Built from loginInfo and trainingApi.
     */
    private ThemeSavePresenter provideTrainThemePublishPresenter() {
      return new ThemeSavePresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.trainingApi()));
    }

    /**
     * Same body as provideWeChatArticlePresenter.
     */
    private ContentPresenter provideWriteArticlePresenter() {
      return new ContentPresenter(Preconditions.checkNotNullFromComponent(appComponent.moreApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * Returns KnowledgeEditPresenter, which goes to KnowledgeBaseDetailActivity.
     */
    private KnowledgeEditPresenter provideKnowledgeBaseDetailPresenter() {
      return new KnowledgeEditPresenter(Preconditions.checkNotNullFromComponent(appComponent.knowledgeBaseApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * Needs loginInfo, trainingApi and trainingVoiceApi, in that order.
     */
    private TrainingPlayPresenter provideTrainingPlayPresenter() {
      return new TrainingPlayPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()),
          Preconditions.checkNotNullFromComponent(appComponent.trainingApi()), Preconditions.checkNotNullFromComponent(appComponent.trainingVoiceApi()));
    }

    /**
     * Needs loginInfo, colleagueApi and contactApi.
     */
    private StaffPresenter provideAddStaffPresenter() {
      return new StaffPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.colleagueApi()), Preconditions.checkNotNullFromComponent(appComponent.contactApi()));
    }

    /**
     * knowledgeBaseApi first, then loginInfo.
     */
    private KnowledgeManagePresenter provideKnowledgeBaseManagePresenter() {
      return new KnowledgeManagePresenter(Preconditions.checkNotNullFromComponent(appComponent.knowledgeBaseApi()), Preconditions.checkNotNullFromComponent(appComponent.loginInfo()));
    }

    /**
     * Used only for TrainingLibrarySearchActivity.
     */
    private TrainingRepositoryListPresenter provideTrainingLibrarySearchPresenter() {
      return new TrainingRepositoryListPresenter(Preconditions.checkNotNullFromComponent(appComponent.loginInfo()), Preconditions.checkNotNullFromComponent(appComponent.trainingApi()));
    }

    /**
     * Leaves the screen with basePresenter() and login info. The activity returned by the private
     * method is not used.
     */
    @Override
    public void injectMemorandumListDetail(MemorandumListDetailActivity activity) {
      injectMemorandumListDetailActivity(activity);
    }

    /**
     * Wires a MarketingPublishPresenter and login info.
     */
    @Override
    public void injectMarketingPublishLink(MarketingPublishLinkActivity activity) {
      injectMarketingPublishLinkActivity(activity);
    }

    /**
     * Wires an ApproveStaffPresenter and login info.
     */
    @Override
    public void injectApplyPersonDetail(ApplyPersonDetailActivity activity) {
      injectApplyPersonDetailActivity(activity);
    }

    /**
     * Wires a MainMessagePresenter and login info.
     */
    @Override
    public void injectMessageSearch(MessageSearchActivity activity) {
      injectMessageSearchActivity(activity);
    }

    /**
     * Wires a NoticeListPresenter and login info.
     */
    @Override
    public void injectNotice(NoticeActivity activity) {
      injectNoticeActivity(activity);
    }

    /**
     * Wires the no-argument app.base.DefaultPresenter.
     */
    @Override
    public void injectMarketingSharePlatform2(MarketingSharePlatformActivity2 activity) {
      injectMarketingSharePlatformActivity2(activity);
    }

    /**
     * Gives the guide screen a new AutoLoginPresenter.
     */
    @Override
    public void injectGuide(GuideActivity activity) {
      injectGuideActivity(activity);
    }

    /**
     * Wires a TaskListPresenter that has its own nested CategoryPresenter.
     */
    @Override
    public void injectTrainingTaskManage(TrainingTaskManageActivity activity) {
      injectTrainingTaskManageActivity(activity);
    }

    /**
     * Wires an ImageSaverPresenter, which needs no login info of its own.
     */
    @Override
    public void injectImagePreview(ImagePreviewActivity activity) {
      injectImagePreviewActivity(activity);
    }

    /**
     * Wires a MarketingTaskDetailPresenter.
     */
    @Override
    public void injectManageMarketingTaskDetail(ManageMarketingTaskDetailActivity activity) {
      injectManageMarketingTaskDetailActivity(activity);
    }

    /**
     * Wires a MemorandumDetailPresenter.
     */
    @Override
    public void injectMemorandumDetail(MemorandumDetailActivity activity) {
      injectMemorandumDetailActivity(activity);
    }

    /**
     * Sets basePresenter(), then login info, then a GroupInfoPresenter.
     */
    @Override
    public void injectChatFindFocusPerson(ChatFindFocusPersonActivity activity) {
      injectChatFindFocusPersonActivity(activity);
    }

    /**
     * Wires a MarketingPublishPresenter.
     */
    @Override
    public void injectMarketingPublishAlbum(MarketingPublishAlbumActivity activity) {
      injectMarketingPublishAlbumActivity(activity);
    }

    /**
     * Wires a PublishPresenter on marketingSharePlatformApi.
     */
    @Override
    public void injectMarketingTaskPublish(MarketingTaskPublishActivity activity) {
      injectMarketingTaskPublishActivity(activity);
    }

    /**
     * Wires the no-argument app.marketing.DefaultPresenter.
     */
    @Override
    public void injectMarketingTask(MarketingTaskActivity activity) {
      injectMarketingTaskActivity(activity);
    }

    /**
     * Wires a no-argument MessageSubPresenter.
     */
    @Override
    public void injectMainMessage(MainMessageActivity activity) {
      injectMainMessageActivity(activity);
    }

    /**
     * Wires a StaffBatchPresenter.
     */
    @Override
    public void injectBatchesOperateStaff(BatchesOperateStaffActivity activity) {
      injectBatchesOperateStaffActivity(activity);
    }

    /**
     * Wires an ArticlePresenter.
     */
    @Override
    public void injectSetArticleViewer(SetArticleViewerActivity activity) {
      injectSetArticleViewerActivity(activity);
    }

    /**
     * Wires a PartnerManagePresenter.
     */
    @Override
    public void injectAddPartnerDetail(AddPartnerDetailActivity activity) {
      injectAddPartnerDetailActivity(activity);
    }

    /**
     * Wires a KnowledgeBasePresenter.
     */
    @Override
    public void injectKnowledgeBase(KnowledgeBaseActivity activity) {
      injectKnowledgeBaseActivity(activity);
    }

    /**
     * Wires the app.material.adapter MaterialListPresenter.
     */
    @Override
    public void injectSelectMaterial(SelectMaterialActivity activity) {
      injectSelectMaterialActivity(activity);
    }

    /**
     * Wires the imported CategoryPresenter.
     */
    @Override
    public void injectMarketingPublishSelectCate(MarketingPublishSelectCateActivity activity) {
      injectMarketingPublishSelectCateActivity(activity);
    }

    /**
     * Wires the app.privacy LoginPresenter.
     */
    @Override
    public void injectSmsVerify(SmsVerifyActivity activity) {
      injectSmsVerifyActivity(activity);
    }

    /**
     * Wires a ShareRecordPresenter.
     */
    @Override
    public void injectMarketingTaskShareRecord(MarketingTaskShareRecordActivity activity) {
      injectMarketingTaskShareRecordActivity(activity);
    }

    /**
     * Wires a MarketingSharePresenter2.
     */
    @Override
    public void injectMarketingPickAlbumShare(MarketingPickAlbumShareActivity activity) {
      injectMarketingPickAlbumShareActivity(activity);
    }

    /**
     * Wires a NotificationPresenter.
     */
    @Override
    public void injectNotificationCenter(NotificationCenterActivity activity) {
      injectNotificationCenterActivity(activity);
    }

    /**
     * Wires a KnowledgeDetailPresenter.
     */
    @Override
    public void injectKnowlegeBaseManagePublish(KnowlegeBaseManagePublishActivity activity) {
      injectKnowlegeBaseManagePublishActivity(activity);
    }

    /**
     * Sets basePresenter() and login info.
     */
    @Override
    public void injectChatDirectSelect(ChatDirectSelectActivity activity) {
      injectChatDirectSelectActivity(activity);
    }

    /**
     * Wires the marketing.material MaterialListPresenter.
     */
    @Override
    public void injectBaseSelectMate(BaseSelectMateActivity activity) {
      injectBaseSelectMateActivity(activity);
    }

    /**
     * Wires a no-argument MessagePlaceholderPresenter.
     */
    @Override
    public void injectVoice(VoiceActivity activity) {
      injectVoiceActivity(activity);
    }

    /**
     * Sets an EmptyRequest as the presenter.
     */
    @Override
    public void injectPrinter(PrinterActivity activity) {
      injectPrinterActivity(activity);
    }

    /**
     * Wires a TaskPicUploadPresenter.
     */
    @Override
    public void injectTrainingTaskPublishComment(TrainingTaskPublishCommentActivity activity) {
      injectTrainingTaskPublishCommentActivity(activity);
    }

    /**
     * Wires a StaffBatchPresenter, as the older batch staff screen does.
     */
    @Override
    public void injectBatchesOperateStaffNew(BatchesOperateStaffNewActivity activity) {
      injectBatchesOperateStaffNewActivity(activity);
    }

    /**
     * Wires a StaffDetailPresenter.
     */
    @Override
    public void injectShareWebView(ShareWebViewActivity activity) {
      injectShareWebViewActivity(activity);
    }

    /**
     * Wires a NoticeEditPresenter.
     */
    @Override
    public void injectNoticeEdit(NoticeEditActivity activity) {
      injectNoticeEditActivity(activity);
    }

    /**
     * Wires a no-argument FallbackPresenter.
     */
    @Override
    public void injectPDFViewer(PDFViewerActivity activity) {
      injectPDFViewerActivity(activity);
    }

    /**
     * Wires a KnowledgeBasePresenter from provideCollectPresenter.
     */
    @Override
    public void injectCollect(CollectActivity activity) {
      injectCollectActivity(activity);
    }

    /**
     * Wires an EditNamePresenter.
     */
    @Override
    public void injectAddDepartmentInput(AddDepartmentInputActivity activity) {
      injectAddDepartmentInputActivity(activity);
    }

    /**
     * Wires a MemorandumEditPresenter.
     */
    @Override
    public void injectMemorandumEdit(MemorandumEditActivity activity) {
      injectMemorandumEditActivity(activity);
    }

    /**
     * Wires the training CategoryPresenter.
     */
    @Override
    public void injectTaskPublishSelectCate(TaskPublishSelectCateActivity activity) {
      injectTaskPublishSelectCateActivity(activity);
    }

    /**
     * Wires a MarketingListPresenter with its nested CategoryPresenter.
     */
    @Override
    public void injectMarketingTaskManage(MarketingTaskManageActivity activity) {
      injectMarketingTaskManageActivity(activity);
    }

    /**
     * Wires a GroupCreatePresenter.
     */
    @Override
    public void injectCreateGroupSelectMember(CreateGroupSelectMemberActivity activity) {
      injectCreateGroupSelectMemberActivity(activity);
    }

    /**
     * Wires a PersonDataPresenter.
     */
    @Override
    public void injectWechatQRCode(WechatQRCodeActivity activity) {
      injectWechatQRCodeActivity(activity);
    }

    /**
     * Wires a SettingPresenter with its nested VersionUpdateViewModel.
     */
    @Override
    public void injectSetting(SettingActivity activity) {
      injectSettingActivity(activity);
    }

    /**
     * Wires an AssessExecutorPresenter.
     */
    @Override
    public void injectTrainingTaskExecutor(TrainingTaskExecutorActivity activity) {
      injectTrainingTaskExecutorActivity(activity);
    }

    /**
     * Wires the marketingshareplatform SelfPublishPresenter.
     */
    @Override
    public void injectSelfPublish(SelfPublishActivity activity) {
      injectSelfPublishActivity(activity);
    }

    /**
     * Wires a MaterialLibraryPresenter.
     */
    @Override
    public void injectMaterial(MaterialActivity activity) {
      injectMaterialActivity(activity);
    }

    /**
     * Wires a GoodsDetailPresenter.
     */
    @Override
    public void injectSharingContentGoodsDetail(SharingContentGoodsDetailActivity activity) {
      injectSharingContentGoodsDetailActivity(activity);
    }

    /**
     * Wires a StaffDetailPresenter of its own.
     */
    @Override
    public void injectCardShareWebView(CardShareWebViewActivity activity) {
      injectCardShareWebViewActivity(activity);
    }

    /**
     * Wires a SectionManagePresenter.
     */
    @Override
    public void injectKnowlegeBaseMoveSelectDepartment(KnowlegeBaseMoveSelectDepartmentActivity activity) {
      injectKnowlegeBaseMoveSelectDepartmentActivity(activity);
    }

    /**
     * Wires a KnowledgeEditPresenter.
     */
    @Override
    public void injectKnowledgeBaseDetail(KnowledgeBaseDetailActivity activity) {
      injectKnowledgeBaseDetailActivity(activity);
    }

    /**
     * The only overload for a service. It sets a TrainingVoiceSyncer and login info and no
     * presenter.
     */
    @Override
    public void injectImportVoice2RecorderService(ImportVoice2RecorderService service) {
      injectImportVoice2RecorderService2(service);
    }

    /**
     * Wires an ImageUploadPresenter.
     */
    @Override
    public void injectFeedback(FeedbackActivity activity) {
      injectFeedbackActivity(activity);
    }

    /**
     * Sets login info through ChatActivityInjector rather than ActivityLoginHelper.
     */
    @Override
    public void injectChat(ChatActivity activity) {
      injectChatActivity(activity);
    }

    /**
     * Wires a PersonDataPresenter.
     */
    @Override
    public void injectEditAutograph(EditAutographActivity activity) {
      injectEditAutographActivity(activity);
    }

    /**
     * Wires a GroupInfoPresenter2.
     */
    @Override
    public void injectGroupInfo(GroupInfoActivity activity) {
      injectGroupInfoActivity(activity);
    }

    /**
     * Wires a MaterialShareRecordPresenter.
     */
    @Override
    public void injectMaterialShareRecord(MaterialShareRecordActivity activity) {
      injectMaterialShareRecordActivity(activity);
    }

    /**
     * Wires a MemoCalendarPresenter.
     */
    @Override
    public void injectMemorandum(MemorandumActivity activity) {
      injectMemorandumActivity(activity);
    }

    /**
     * Wires a MainMessagePresenter.
     */
    @Override
    public void injectDirectChat(DirectChatActivity activity) {
      injectDirectChatActivity(activity);
    }

    /**
     * Wires a TaskEditPresenter that needs memoNoticeApi.
     */
    @Override
    public void injectTrainTaskPublish(TrainTaskPublishActivity activity) {
      injectTrainTaskPublishActivity(activity);
    }

    /**
     * Forwards to the private method with the trailing 2, which wires a ContentUrlPresenter.
     */
    @Override
    public void injectSelfMarketingFillWeChat(SelfMarketingFillWeChat chat) {
      injectSelfMarketingFillWeChat2(chat);
    }

    /**
     * Wires a MarketingPublishPresenter.
     */
    @Override
    public void injectMarketingPublishVideo(MarketingPublishVideoActivity activity) {
      injectMarketingPublishVideoActivity(activity);
    }

    /**
     * Wires the app.marketing2 SelfPublishPresenter.
     */
    @Override
    public void injectSelfMarketingPublish(SelfMarketingPublishActivity activity) {
      injectSelfMarketingPublishActivity(activity);
    }

    /**
     * Wires a ChangePasswordPresenter.
     */
    @Override
    public void injectUpdatePassword(UpdatePasswordActivity activity) {
      injectUpdatePasswordActivity(activity);
    }

    /**
     * Wires an AuditCyclePresenter.
     */
    @Override
    public void injectAssessmentPeriod(AssessmentPeriodActivity activity) {
      injectAssessmentPeriodActivity(activity);
    }

    /**
     * Wires app.marketing.presenter2.TaskListPresenter.
     */
    @Override
    public void injectSharePlatformSelfManage(SharePlatformSelfManageActivity activity) {
      injectSharePlatformSelfManageActivity(activity);
    }

    /**
     * Wires a DataUploadPresenter.
     */
    @Override
    public void injectEditShowHome(EditShowHomeActivity activity) {
      injectEditShowHomeActivity(activity);
    }

    /**
     * Sets basePresenter() and login info.
     */
    @Override
    public void injectTrainingPlayExecutor(TrainingPlayExecutorActivity activity) {
      injectTrainingPlayExecutorActivity(activity);
    }

    /**
     * Wires a ResetPasswordPresenter.
     */
    @Override
    public void injectUserResetPassword(UserResetPasswordActivity activity) {
      injectUserResetPasswordActivity(activity);
    }

    /**
     * Wires a VoicePublishPresenter.
     */
    @Override
    public void injectSubmitVoice(SubmitVoiceActivity activity) {
      injectSubmitVoiceActivity(activity);
    }

    /**
     * Wires a FindPasswordPresenter.
     */
    @Override
    public void injectForgetPassword(ForgetPasswordActivity activity) {
      injectForgetPasswordActivity(activity);
    }

    /**
     * Wires a no-argument MainContactPresenter.
     */
    @Override
    public void injectMainContact(MainContactActivity activity) {
      injectMainContactActivity(activity);
    }

    /**
     * Wires a UniAppPresenter.
     */
    @Override
    public void injectUniAppSpringboard(UniAppSpringboardActivity activity) {
      injectUniAppSpringboardActivity(activity);
    }

    /**
     * Wires a MaterialLibraryPresenter.
     */
    @Override
    public void injectMaterialPicVideoDetail(MaterialPicVideoDetailActivity activity) {
      injectMaterialPicVideoDetailActivity(activity);
    }

    /**
     * Wires a PrivacyPresenter.
     */
    @Override
    public void injectPrivacyAlert(PrivacyAlertActivity activity) {
      injectPrivacyAlertActivity(activity);
    }

    /**
     * Wires a SelfMarketingDetailPresenter.
     */
    @Override
    public void injectSelfMarketingDetail(SelfMarketingDetailActivity activity) {
      injectSelfMarketingDetailActivity(activity);
    }

    /**
     * Sets a PersonDataPresenter and login info through two setters.
     */
    @Override
    public void injectPersonDataHeadImageView(PersonDataHeadImageViewActivity activity) {
      injectPersonDataHeadImageViewActivity(activity);
    }

    /**
     * Wires a StaffPermissionPresenter.
     */
    @Override
    public void injectStaffPermission(StaffPermissionActivity activity) {
      injectStaffPermissionActivity(activity);
    }

    /**
     * Wires a PartnerQrPresenter.
     */
    @Override
    public void injectAddPartnerByScanDetail(AddPartnerByScanDetailActivity activity) {
      injectAddPartnerByScanDetailActivity(activity);
    }

    /**
     * Wires a SelfMarketingListPresenter.
     */
    @Override
    public void injectSelfMarketing(SelfMarketingActivity activity) {
      injectSelfMarketingActivity(activity);
    }

    /**
     * Wires a RedDotPresenter.
     */
    @Override
    public void injectMarketingSharePlatform(MarketingSharePlatformActivity activity) {
      injectMarketingSharePlatformActivity(activity);
    }

    /**
     * Wires a StaffPresenter.
     */
    @Override
    public void injectAddStaffInput(AddStaffInputActivity activity) {
      injectAddStaffInputActivity(activity);
    }

    /**
     * Wires a TrainingRepositoryListPresenter.
     */
    @Override
    public void injectTrainingLibrarySearch(TrainingLibrarySearchActivity activity) {
      injectTrainingLibrarySearchActivity(activity);
    }

    /**
     * Sets a TrainingPlayPresenter and login info through two setters.
     */
    @Override
    public void injectTrainingPlay(TrainingPlayActivity activity) {
      injectTrainingPlayActivity(activity);
    }

    /**
     * Wires a PersonalDataPresenter.
     */
    @Override
    public void injectPersonalData(PersonalDataActivity activity) {
      injectPersonalDataActivity(activity);
    }

    /**
     * Wires a KnowledgeDetailPresenter.
     */
    @Override
    public void injectKnowlegeBaseManageEdit(KnowlegeBaseManageEditActivity activity) {
      injectKnowlegeBaseManageEditActivity(activity);
    }

    /**
     * Sets a ContentPresenter, login info and an ArticleListPresenter.
     */
    @Override
    public void injectWxArticleList(WxArticleListActivity activity) {
      injectWxArticleListActivity(activity);
    }

    /**
     * Wires a PartnerPresenter.
     */
    @Override
    public void injectAddPartner(AddPartnerActivity activity) {
      injectAddPartnerActivity(activity);
    }

    /**
     * Wires app.obrofen.ThemePresenter.
     */
    @Override
    public void injectObroFen(ObroFenActivity activity) {
      injectObroFenActivity(activity);
    }

    /**
     * Wires a TrainingTaskPresenter with its nested AssessExecutorPresenter.
     */
    @Override
    public void injectTrainingDetail(TrainingDetailActivity activity) {
      injectTrainingDetailActivity(activity);
    }

    /**
     * Wires a SharePlatformPresenter.
     */
    @Override
    public void injectManageTaskDetail(ManageTaskDetailActivity activity) {
      injectManageTaskDetailActivity(activity);
    }

    /**
     * Wires a CompanyInfoPresenter.
     */
    @Override
    public void injectSharingCompanyDetail(SharingCompanyDetailActivity activity) {
      injectSharingCompanyDetailActivity(activity);
    }

    /**
     * Wires an OwnSectionPresenter.
     */
    @Override
    public void injectOrganizationSelectMate(OrganizationSelectMateActivity activity) {
      injectOrganizationSelectMateActivity(activity);
    }

    /**
     * Wires a MarketingSharePresenter.
     */
    @Override
    public void injectMarketingTaskDetail(MarketingTaskDetailActivity activity) {
      injectMarketingTaskDetailActivity(activity);
    }

    /**
     * Wires a TaskSelfDetailPresenter.
     */
    @Override
    public void injectSharePlatformSelfDetail(SharePlatformSelfDetailActivity activity) {
      injectSharePlatformSelfDetailActivity(activity);
    }

    /**
     * Wires a PersonDataPresenter.
     */
    @Override
    public void injectSettingPhone(SettingPhoneActivity activity) {
      injectSettingPhoneActivity(activity);
    }

    /**
     * Wires a PartnerManagePresenter.
     */
    @Override
    public void injectMarketingPartnerSearch(MarketingPartnerSearchActivity activity) {
      injectMarketingPartnerSearchActivity(activity);
    }

    /**
     * Wires a PartnerPresenter.
     */
    @Override
    public void injectPartner(PartnerActivity activity) {
      injectPartnerActivity(activity);
    }

    /**
     * Wires a CategoryPresenter2.
     */
    @Override
    public void injectTaskPublishSelectRole(TaskPublishSelectRoleActivity activity) {
      injectTaskPublishSelectRoleActivity(activity);
    }

    /**
     * Wires a ContactsPresenter.
     */
    @Override
    public void injectEnterpriseContact(EnterpriseContactActivity activity) {
      injectEnterpriseContactActivity(activity);
    }

    /**
     * Wires a ConfirmInfoPresenter with its nested HomeMorePresenter.
     */
    @Override
    public void injectShareTaskPlatFormConfirmInfo(ShareTaskPlatFormConfirmInfoActivity activity) {
      injectShareTaskPlatFormConfirmInfoActivity(activity);
    }

    /**
     * Sets a ContentPresenter, login info and an ArticleListPresenter.
     */
    @Override
    public void injectImportArticle(ImportArticleActivity activity) {
      injectImportArticleActivity(activity);
    }

    /**
     * Wires a no-argument ImageQualityPicker.
     */
    @Override
    public void injectSettingImageQuality(SettingImageQualityActivity activity) {
      injectSettingImageQualityActivity(activity);
    }

    /**
     * Wires a KnowledgeManagePresenter.
     */
    @Override
    public void injectKnowledgeBaseManage(KnowledgeBaseManageActivity activity) {
      injectKnowledgeBaseManageActivity(activity);
    }

    /**
     * Wires a TrainingVoicePresenter.
     */
    @Override
    public void injectVoiceManage(VoiceManageActivity activity) {
      injectVoiceManageActivity(activity);
    }

    /**
     * Sets two presenters around login info.
     */
    @Override
    public void injectBatchesOperateMoveDepartment(BatchesOperateMoveDepartmentActivity activity) {
      injectBatchesOperateMoveDepartmentActivity(activity);
    }

    /**
     * Wires a TaskActionPresenter.
     */
    @Override
    public void injectShareTaskManage(ShareTaskManageActivity activity) {
      injectShareTaskManageActivity(activity);
    }

    /**
     * Wires a HelpPresenter.
     */
    @Override
    public void injectHelp(HelpActivity activity) {
      injectHelpActivity(activity);
    }

    /**
     * Wires an IdNameListPresenter.
     */
    @Override
    public void injectSelectType(SelectTypeActivity activity) {
      injectSelectTypeActivity(activity);
    }

    /**
     * Wires an ApplyStaffListPresenter.
     */
    @Override
    public void injectApplyStaffList(ApplyStaffListActivity activity) {
      injectApplyStaffListActivity(activity);
    }

    /**
     * Wires a NoticeDetailPresenter.
     */
    @Override
    public void injectNoticeDetail(NoticeDetailActivity activity) {
      injectNoticeDetailActivity(activity);
    }

    /**
     * Wires a ThemeSavePresenter.
     */
    @Override
    public void injectTrainThemePublish(TrainThemePublishActivity activity) {
      injectTrainThemePublishActivity(activity);
    }

    /**
     * Wires a MaterialLibraryPresenter.
     */
    @Override
    public void injectMaterialWeiXinDetail(MaterialWeiXinDetailActivity activity) {
      injectMaterialWeiXinDetailActivity(activity);
    }

    /**
     * Wires a CardPresenter.
     */
    @Override
    public void injectEditCard(EditCardActivity activity) {
      injectEditCardActivity(activity);
    }

    /**
     * Wires a SectionManagePresenter.
     */
    @Override
    public void injectBaseAbstractSelectSection(BaseAbstractSelectSectionActivity activity) {
      injectBaseAbstractSelectSectionActivity(activity);
    }

    /**
     * Wires a PushSettingsPresenter.
     */
    @Override
    public void injectPushSettings(PushSettingsActivity activity) {
      injectPushSettingsActivity(activity);
    }

    /**
     * Sets basePresenter() and login info.
     */
    @Override
    public void injectMyGroup(MyGroupActivity activity) {
      injectMyGroupActivity(activity);
    }

    /**
     * Wires an AutoLoginPresenter.
     */
    @Override
    public void injectSplash(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Wires an ObroFenPresenter.
     */
    @Override
    public void injectPublishRecordSelectType(PublishRecordSelectTypeActivity activity) {
      injectPublishRecordSelectTypeActivity(activity);
    }

    @Override
    public void injectTrainingVoiceRecorder(TrainingVoiceRecorderActivity activity) {
      // Sets three fields: the recorder presenter, login info and a TrainingVoiceSyncer.
      injectTrainingVoiceRecorderActivity(activity);
    }

    /**
     * Wires a ContentPresenter.
     */
    @Override
    public void injectSelfMarketingWriteArticle(SelfMarketingWriteArticleActivity activity) {
      injectSelfMarketingWriteArticleActivity(activity);
    }

    /**
     * Wires a ContactSearchPresenter.
     */
    @Override
    public void injectStaffDepartmentManage(StaffDepartmentManageActivity activity) {
      injectStaffDepartmentManageActivity(activity);
    }

    /**
     * Wires a KnowledgeCollectPresenter with its nested DownloadPresenter.
     */
    @Override
    public void injectDocumentDownload(DocumentDownloadActivity activity) {
      injectDocumentDownloadActivity(activity);
    }

    /**
     * The parameter is the nested MarketingPublishLinkActivity.ImportWapActivity type, which
     * receives basePresenter().
     */
    @Override
    public void injectImportWap(MarketingPublishLinkActivity.ImportWapActivity activity) {
      injectImportWapActivity(activity);
    }

    /**
     * Wires a ThemeDetailPresenter.
     */
    @Override
    public void injectTrainThemeDetail(TrainThemeDetailActivity activity) {
      injectTrainThemeDetailActivity(activity);
    }
  }
}
