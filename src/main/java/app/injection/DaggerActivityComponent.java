package app.injection;

import account.PrivacyAlertPresenter;
import account.SmsVerifyPresenter;

import article.ArticleLinkPresenter;
import article.ArticleListPresenter;
import article.SetArticleViewerPresenter;

import card.EditCardPresenter;

import collect.CollectPresenter;

import com.evdevex.zhuike.marketing.ui.base.BaseActivityInjector;
import com.evdevex.zhuike.marketing.ui.base.SelectTypeActivity;
import com.evdevex.zhuike.marketing.ui.module.account.GuideActivity;
import com.evdevex.zhuike.marketing.ui.module.account.PrivacyAlertActivity;
import com.evdevex.zhuike.marketing.ui.module.account.SmsVerifyActivity;
import com.evdevex.zhuike.marketing.ui.module.account.SplashActivity;
import com.evdevex.zhuike.marketing.ui.module.account.SplashPresenter;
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
import com.evdevex.zhuike.marketing.ui.module.message.notice.NoticePresenter;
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
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.ManageTaskDetailPresenter;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.MarketingPartnerSearchActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.MarketingSharePlatformActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.MarketingSharePlatformPresenter;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.MarketingTaskPublishActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.PartnerSearchPresenter;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.SelfPublishActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.SelfPublishPresenter;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.SharePlatformSelfDetailActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.SharePlatformSelfDetailPresenter;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.SharePlatformSelfManageActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.ShareTaskManageActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.ShareTaskManagePresenter;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.AddPartnerActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.AddPartnerByScanDetailActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.AddPartnerDetailActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.AddPartnerDetailPresenter;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.ConfirmInfoPresenter;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.PartnerActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.PartnerPresenter;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.ScanPartnerDetailPresenter;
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
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.play.TrainingPlayActivityInjector;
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
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice.PublishRecordSelectTypePresenter;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice.SubmitVoiceActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice.VoiceManageActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice.theme.ObroFenActivity;
import com.evdevex.zhuike.marketing.ui.module.more.uniapp.UniAppSpringboardActivity;
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.ArticleActivityInjector;
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.ImportArticleActivity;
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.SetArticleViewerActivity;
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.ShareWebViewActivity;
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.WeChatArticlePresenter;
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.WxArticleListActivity;
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.WxArticleListActivityInjector;

import company.SharingCompanyDetailPresenter;

import contact.AddDepartmentPresenter;
import contact.AddStaffPresenter;
import contact.ApplyPersonDetailPresenter;
import app.chat.ApplyStaffListPresenter;
import contact.BatchesOperateStaffPresenter;
import contact.ChatPresenter;
import contact.CreateGroupPresenter;
import contact.EnterpriseContactPresenter;
import contact.FocusPersonPresenter;
import app.chat.GroupInfoPresenter;
import contact.MoveDepartmentPresenter;
import contact.OrganizationSelectMatePresenter;
import contact.SelectSectionPresenter;
import contact.StaffDepartmentManagePresenter;
import app.chat.StaffPermissionPresenter;

import contactui.FocusPersonActivityInjector;
import contactui.MainContactPresenter;
import contactui.MoveDepartmentActivityInjector;

import dagger.internal.Preconditions;

import directchat.DirectChatPresenter;

import download.FileDownloadPresenter;

import feedback.FeedbackPresenter;

import app.gallery.GoodsDetailPresenter;

import help.HelpPresenter;

import image.ImagePreviewPresenter;

import knowledge.DocumentDownloadPresenter;
import knowledge.KnowledgeBaseDetailPresenter;
import knowledge.KnowledgeBaseEditPresenter;
import knowledge.KnowledgeBaseManagePresenter;
import app.knowledge.KnowledgeBasePresenter;

import library.TrainingLibrarySearchPresenter;

import main.EditShowHomePresenter;
import main.PrinterPresenter;
import main.VersionCheckPresenter;

import manage.ManageMarketingTaskDetailPresenter;
import app.marketing.presenter.MarketingPublishPresenter;
import manage.MarketingPublishSelectCatePresenter;
import manage.MarketingTaskManagePresenter;

import marketing.MarketingPickAlbumSharePresenter;
import app.marketing.presenter.MarketingTaskDetailPresenter;
import marketing.MarketingTaskPresenter;
import marketing.MarketingTaskShareRecordPresenter;
import marketing.PdfViewerPresenter;

import material.MaterialPresenter;
import app.material.adapter.MaterialShareRecordPresenter;
import material.SelectMaterialPresenter;

import app.memo.MemorandumDetailPresenter;
import app.memo.MemorandumEditPresenter;
import memorandum.MemorandumPresenter;

import app.message.MainMessagePresenter;
import message.MessageSearchPresenter;
import message.VoicePresenter;

import mvp.PresenterInjector;

import notification.NotificationCenterPresenter;

import password.UpdatePasswordPresenter;

import app.profile.PersonalDataPresenter;

import push.PushSettingsPresenter;

import recorder.ImportVoiceServiceInjector;
import recorder.VoiceRecorderActivityInjector;
import recorder.VoiceRecorderPresenter;
import recorder.VoiceRecorderPresenterFactory;
import recorder.VoiceRecorderPresenterInjector;

import recording.RecordingRepository;

import recovery.ForgetPasswordPresenter;
import recovery.UserResetPasswordPresenter;

import selectmate.SelectMatePresenter;

import selecttype.SelectTypePresenter;

import selfmarketing.FillWeChatPresenter;
import app.marketing2.SelfMarketingDetailPresenter;
import selfmarketing.SelfMarketingPresenter;
import selfmarketing.SelfMarketingPublishPresenter;
import selfmarketing.WriteArticlePresenter;

import setting.SettingImageQualityPresenter;
import app.quality.SettingPresenter;

import share.ShareInfoPresenter;
import share.ShareWebViewPresenter;

import shareplatform.MarketingSharePlatform2Presenter;

import sharetask.MarketingTaskPublishPresenter;
import sharetask.SharePlatformSelfManagePresenter;

import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice.ObroFenPresenter;

import training.AssessmentPeriodPresenter;
import training.TaskPublishSelectCatePresenter;
import training.TaskPublishSelectRolePresenter;
import training.TrainTaskPublishPresenter;
import training.TrainThemeDetailPresenter;
import training.TrainThemePublishPresenter;
import training.TrainingDetailPresenter;
import training.TrainingTaskExecutorPresenter;
import training.TrainingTaskManagePresenter;
import training.TrainingTaskPublishCommentPresenter;

import uniapp.UniAppPresenter;

import voice.SubmitVoicePresenter;
import voice.VoiceManagePresenter;

/**
 * Entry point for field injection of activities and one service. The only way in is
 * builder().appComponent(...).build(), and every dependency then comes from that AppComponent.
 */
public final class DaggerActivityComponent {
  /**
   * Returns a new Builder on each call. Builders share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required parent component before build.
   */
  public static final class Builder {
    /**
     * Stays null until appComponent(...) is called. build checks for that.
     */
    private AppComponent appComponent;

    /**
     * Each call makes a new ActivityComponentImpl around the current AppComponent. One Builder can
     * build more than once, and each result holds only that reference.
     */
    public ActivityInjector build() {
      // Throws IllegalStateException when appComponent(...) was never called. No component is made
      // without its parent.
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new ActivityComponentImpl(this.appComponent);
    }

    /**
     * Private, so Builders come only from DaggerActivityComponent.builder().
     */
    private Builder() {
    }

    /**
     * Sets the parent component. A later call replaces the earlier value.
     */
    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException here, at the setter, not later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds no scoped bindings. Every provide method builds a new object on each call, and every
   * AppComponent getter is called again for each injection. Two activities of the same type never
   * share a presenter built here. Only objects that AppComponent itself hands out can be common to
   * them.
   */
  private static final class ActivityComponentImpl implements ActivityInjector {
    private final ActivityComponentImpl self;
    private final AppComponent appComponent;

    private FeedbackActivity injectFeedbackActivity(FeedbackActivity activity) {
      PresenterInjector.injectPresenter(activity, provideFeedbackPresenter());
      // Every inject helper follows one pattern: set the presenter, then set the login info. Each
      // value goes through checkNotNullFromComponent, which throws NullPointerException when
      // AppComponent returns null from a non-nullable getter. If the throw comes after the
      // presenter step, the activity keeps its presenter but has no login info.
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private PrivacyAlertActivity injectPrivacyAlertActivity(PrivacyAlertActivity activity) {
      PresenterInjector.injectPresenter(activity, providePrivacyAlertPresenter());
      // PrivacyAlertPresenter needs only the app config. So a null from getLoginInfo() does not
      // stop the presenter step; the check on the next line throws with the presenter already set.
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity activity) {
      PresenterInjector.injectPresenter(activity, provideForgetPasswordPresenter());
      // This screen also needs non-null login info, although its presenter takes only the account
      // service. A null from getLoginInfo() makes injection fail here as well.
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private PublishRecordSelectTypeActivity injectPublishRecordSelectTypeActivity(PublishRecordSelectTypeActivity activity) {
      PresenterInjector.injectPresenter(activity, providePublishRecordSelectTypePresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private GroupInfoActivity injectGroupInfoActivity(GroupInfoActivity activity) {
      PresenterInjector.injectPresenter(activity, provideGroupInfoPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private PushSettingsActivity injectPushSettingsActivity(PushSettingsActivity activity) {
      PresenterInjector.injectPresenter(activity, providePushSettingsPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private GuideActivity injectGuideActivity(GuideActivity activity) {
      // GuideActivity uses the same presenter type as SplashActivity, but each injection builds
      // its own SplashPresenter.
      PresenterInjector.injectPresenter(activity, provideSplashPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private SelectMaterialActivity injectSelectMaterialActivity(SelectMaterialActivity activity) {
      PresenterInjector.injectPresenter(activity, provideSelectMaterialPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private HelpActivity injectHelpActivity(HelpActivity activity) {
      PresenterInjector.injectPresenter(activity, provideHelpPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private SelectTypeActivity injectSelectTypeActivity(SelectTypeActivity activity) {
      PresenterInjector.injectPresenter(activity, provideSelectTypePresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private ImagePreviewActivity injectImagePreviewActivity(ImagePreviewActivity activity) {
      PresenterInjector.injectPresenter(activity, provideImagePreviewPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private SelfMarketingActivity injectSelfMarketingActivity(SelfMarketingActivity activity) {
      PresenterInjector.injectPresenter(activity, provideSelfMarketingPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private ImportArticleActivity injectImportArticleActivity(ImportArticleActivity activity) {
      PresenterInjector.injectPresenter(activity, provideWeChatArticlePresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      // ImportArticleActivity holds three presenters. WeChatArticlePresenter is its main one, and
      // a new ArticleListPresenter and ArticleLinkPresenter are added after the base members. None
      // of the three is shared with WxArticleListActivity, which gets its own set.
      ArticleActivityInjector.injectArticleListPresenter(activity, provideArticleListPresenter());
      ArticleActivityInjector.injectArticleLinkPresenter(activity, provideArticleLinkPresenter());
      return activity;
    }

    private SelfMarketingDetailActivity injectSelfMarketingDetailActivity(SelfMarketingDetailActivity activity) {
      PresenterInjector.injectPresenter(activity, provideSelfMarketingDetailPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private ImportVoice2RecorderService injectImportVoice2RecorderService(ImportVoice2RecorderService service) {
      // This is a service, not an activity. It gets no presenter, only a RecordingRepository and
      // login info through ImportVoiceServiceInjector. The repository is new for each injection
      // and separate from the one TrainingVoiceRecorderActivity receives.
      ImportVoiceServiceInjector.injectRecordingRepository(service, provideRecordingRepository());
      ImportVoiceServiceInjector.injectLoginInfo(service, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return service;
    }

    /**
     * Gets a FillWeChatPresenter through the same presenter-then-login-info pattern as the
     * activities.
     */
    private SelfMarketingFillWeChat injectSelfMarketingFillWeChat(SelfMarketingFillWeChat chat) {
      PresenterInjector.injectPresenter(chat, provideFillWeChatPresenter());
      BaseActivityInjector.injectLoginInfo(chat, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return chat;
    }

    private MarketingPublishLinkActivity.ImportWapActivity injectImportWapActivity(MarketingPublishLinkActivity.ImportWapActivity activity) {
      // The presenter comes from AppComponent.getDefaultPresenter() and is not built here. Its
      // lifetime, and whether screens share it, are set by AppComponent, not by this class. This
      // nested activity gets the default presenter, while MarketingPublishLinkActivity gets a
      // MarketingPublishPresenter.
      PresenterInjector.injectPresenter(activity, Preconditions.checkNotNullFromComponent(appComponent.getDefaultPresenter()));
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private SelfMarketingPublishActivity injectSelfMarketingPublishActivity(SelfMarketingPublishActivity activity) {
      PresenterInjector.injectPresenter(activity, provideSelfMarketingPublishPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private KnowledgeBaseActivity injectKnowledgeBaseActivity(KnowledgeBaseActivity activity) {
      PresenterInjector.injectPresenter(activity, provideKnowledgeBasePresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private SelfMarketingWriteArticleActivity injectSelfMarketingWriteArticleActivity(SelfMarketingWriteArticleActivity activity) {
      PresenterInjector.injectPresenter(activity, provideWriteArticlePresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private KnowledgeBaseDetailActivity injectKnowledgeBaseDetailActivity(KnowledgeBaseDetailActivity activity) {
      PresenterInjector.injectPresenter(activity, provideKnowledgeBaseDetailPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private SelfPublishActivity injectSelfPublishActivity(SelfPublishActivity activity) {
      PresenterInjector.injectPresenter(activity, provideSelfPublishPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private KnowledgeBaseManageActivity injectKnowledgeBaseManageActivity(KnowledgeBaseManageActivity activity) {
      PresenterInjector.injectPresenter(activity, provideKnowledgeBaseManagePresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private SetArticleViewerActivity injectSetArticleViewerActivity(SetArticleViewerActivity activity) {
      PresenterInjector.injectPresenter(activity, provideSetArticleViewerPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private KnowlegeBaseManageEditActivity injectKnowlegeBaseManageEditActivity(KnowlegeBaseManageEditActivity activity) {
      // The edit and publish knowledge-base screens both use KnowledgeBaseEditPresenter, each with
      // its own instance.
      PresenterInjector.injectPresenter(activity, provideKnowledgeBaseEditPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private SettingActivity injectSettingActivity(SettingActivity activity) {
      PresenterInjector.injectPresenter(activity, provideSettingPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private KnowlegeBaseManagePublishActivity injectKnowlegeBaseManagePublishActivity(KnowlegeBaseManagePublishActivity activity) {
      // Same presenter type as the edit screen, built separately.
      PresenterInjector.injectPresenter(activity, provideKnowledgeBaseEditPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private SettingImageQualityActivity injectSettingImageQualityActivity(SettingImageQualityActivity activity) {
      // SettingImageQualityPresenter takes no arguments, so nothing about it depends on
      // AppComponent. Only the login info on the next line does.
      PresenterInjector.injectPresenter(activity, new SettingImageQualityPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private KnowlegeBaseMoveSelectDepartmentActivity injectKnowlegeBaseMoveSelectDepartmentActivity(KnowlegeBaseMoveSelectDepartmentActivity activity) {
      // Several screens use SelectSectionPresenter. Each gets its own instance, built with the
      // login info and organization service.
      PresenterInjector.injectPresenter(activity, provideSelectSectionPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private SettingPhoneActivity injectSettingPhoneActivity(SettingPhoneActivity activity) {
      // PersonDataPresenter also serves the QR-code, autograph and head-image screens. Each of
      // them gets a separate instance.
      PresenterInjector.injectPresenter(activity, providePersonDataPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private MainContactActivity injectMainContactActivity(MainContactActivity activity) {
      // Built with no arguments, so this presenter gets no services from AppComponent.
      PresenterInjector.injectPresenter(activity, new MainContactPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private SharePlatformSelfDetailActivity injectSharePlatformSelfDetailActivity(SharePlatformSelfDetailActivity activity) {
      PresenterInjector.injectPresenter(activity, provideSharePlatformSelfDetailPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private MainMessageActivity injectMainMessageActivity(MainMessageActivity activity) {
      // Built with no arguments. Only the login info below is fetched from AppComponent.
      PresenterInjector.injectPresenter(activity, new MainMessagePresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private SharePlatformSelfManageActivity injectSharePlatformSelfManageActivity(SharePlatformSelfManageActivity activity) {
      PresenterInjector.injectPresenter(activity, provideSharePlatformSelfManagePresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private ManageMarketingTaskDetailActivity injectManageMarketingTaskDetailActivity(ManageMarketingTaskDetailActivity activity) {
      PresenterInjector.injectPresenter(activity, provideManageMarketingTaskDetailPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private ShareTaskManageActivity injectShareTaskManageActivity(ShareTaskManageActivity activity) {
      PresenterInjector.injectPresenter(activity, provideShareTaskManagePresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private ManageTaskDetailActivity injectManageTaskDetailActivity(ManageTaskDetailActivity activity) {
      PresenterInjector.injectPresenter(activity, provideManageTaskDetailPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private ShareTaskPlatFormConfirmInfoActivity injectShareTaskPlatFormConfirmInfoActivity(ShareTaskPlatFormConfirmInfoActivity activity) {
      PresenterInjector.injectPresenter(activity, provideConfirmInfoPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private MarketingPartnerSearchActivity injectMarketingPartnerSearchActivity(MarketingPartnerSearchActivity activity) {
      PresenterInjector.injectPresenter(activity, providePartnerSearchPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private ShareWebViewActivity injectShareWebViewActivity(ShareWebViewActivity activity) {
      PresenterInjector.injectPresenter(activity, provideShareWebViewPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private MarketingPickAlbumShareActivity injectMarketingPickAlbumShareActivity(MarketingPickAlbumShareActivity activity) {
      PresenterInjector.injectPresenter(activity, provideMarketingPickAlbumSharePresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private SharingCompanyDetailActivity injectSharingCompanyDetailActivity(SharingCompanyDetailActivity activity) {
      PresenterInjector.injectPresenter(activity, provideSharingCompanyDetailPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private MarketingPublishAlbumActivity injectMarketingPublishAlbumActivity(MarketingPublishAlbumActivity activity) {
      // Album, link and video publishing all use MarketingPublishPresenter. Each injection builds
      // a new one with five dependencies.
      PresenterInjector.injectPresenter(activity, provideMarketingPublishPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private SharingContentGoodsDetailActivity injectSharingContentGoodsDetailActivity(SharingContentGoodsDetailActivity activity) {
      PresenterInjector.injectPresenter(activity, provideGoodsDetailPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private MarketingPublishLinkActivity injectMarketingPublishLinkActivity(MarketingPublishLinkActivity activity) {
      // Same presenter type as the album and video screens, built separately.
      PresenterInjector.injectPresenter(activity, provideMarketingPublishPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private SmsVerifyActivity injectSmsVerifyActivity(SmsVerifyActivity activity) {
      PresenterInjector.injectPresenter(activity, provideSmsVerifyPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private MarketingPublishSelectCateActivity injectMarketingPublishSelectCateActivity(MarketingPublishSelectCateActivity activity) {
      PresenterInjector.injectPresenter(activity, provideMarketingPublishSelectCatePresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private SplashActivity injectSplashActivity(SplashActivity activity) {
      // Same presenter type as GuideActivity, built fresh for this injection.
      PresenterInjector.injectPresenter(activity, provideSplashPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private MarketingPublishVideoActivity injectMarketingPublishVideoActivity(MarketingPublishVideoActivity activity) {
      // Same presenter type as the album and link screens, built separately.
      PresenterInjector.injectPresenter(activity, provideMarketingPublishPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private StaffDepartmentManageActivity injectStaffDepartmentManageActivity(StaffDepartmentManageActivity activity) {
      PresenterInjector.injectPresenter(activity, provideStaffDepartmentManagePresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private MarketingSharePlatformActivity injectMarketingSharePlatformActivity(MarketingSharePlatformActivity activity) {
      PresenterInjector.injectPresenter(activity, provideMarketingSharePlatformPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private StaffPermissionActivity injectStaffPermissionActivity(StaffPermissionActivity activity) {
      PresenterInjector.injectPresenter(activity, provideStaffPermissionPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private MarketingSharePlatformActivity2 injectMarketingSharePlatformActivity2(MarketingSharePlatformActivity2 activity) {
      // MarketingSharePlatform2Presenter is built with no arguments.
      // MarketingSharePlatformActivity, by contrast, gets a presenter with the share platform
      // service.
      PresenterInjector.injectPresenter(activity, new MarketingSharePlatform2Presenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private SubmitVoiceActivity injectSubmitVoiceActivity(SubmitVoiceActivity activity) {
      PresenterInjector.injectPresenter(activity, provideSubmitVoicePresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private AddDepartmentInputActivity injectAddDepartmentInputActivity(AddDepartmentInputActivity activity) {
      PresenterInjector.injectPresenter(activity, provideAddDepartmentPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private MarketingTaskActivity injectMarketingTaskActivity(MarketingTaskActivity activity) {
      // Built with no arguments, unlike the detail, manage and share-record marketing screens,
      // whose presenters take the marketing task service.
      PresenterInjector.injectPresenter(activity, new MarketingTaskPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private TaskPublishSelectCateActivity injectTaskPublishSelectCateActivity(TaskPublishSelectCateActivity activity) {
      PresenterInjector.injectPresenter(activity, provideTaskPublishSelectCatePresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private AddPartnerActivity injectAddPartnerActivity(AddPartnerActivity activity) {
      // AddPartnerActivity and PartnerActivity both use PartnerPresenter, each built fresh.
      PresenterInjector.injectPresenter(activity, providePartnerPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private MarketingTaskDetailActivity injectMarketingTaskDetailActivity(MarketingTaskDetailActivity activity) {
      PresenterInjector.injectPresenter(activity, provideMarketingTaskDetailPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private TaskPublishSelectRoleActivity injectTaskPublishSelectRoleActivity(TaskPublishSelectRoleActivity activity) {
      PresenterInjector.injectPresenter(activity, provideTaskPublishSelectRolePresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private AddPartnerByScanDetailActivity injectAddPartnerByScanDetailActivity(AddPartnerByScanDetailActivity activity) {
      PresenterInjector.injectPresenter(activity, provideScanPartnerDetailPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private MarketingTaskManageActivity injectMarketingTaskManageActivity(MarketingTaskManageActivity activity) {
      PresenterInjector.injectPresenter(activity, provideMarketingTaskManagePresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private TrainTaskPublishActivity injectTrainTaskPublishActivity(TrainTaskPublishActivity activity) {
      PresenterInjector.injectPresenter(activity, provideTrainTaskPublishPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private AddPartnerDetailActivity injectAddPartnerDetailActivity(AddPartnerDetailActivity activity) {
      PresenterInjector.injectPresenter(activity, provideAddPartnerDetailPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private MarketingTaskPublishActivity injectMarketingTaskPublishActivity(MarketingTaskPublishActivity activity) {
      PresenterInjector.injectPresenter(activity, provideMarketingTaskPublishPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private TrainThemeDetailActivity injectTrainThemeDetailActivity(TrainThemeDetailActivity activity) {
      PresenterInjector.injectPresenter(activity, provideTrainThemeDetailPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private AddStaffInputActivity injectAddStaffInputActivity(AddStaffInputActivity activity) {
      PresenterInjector.injectPresenter(activity, provideAddStaffPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private MarketingTaskShareRecordActivity injectMarketingTaskShareRecordActivity(MarketingTaskShareRecordActivity activity) {
      PresenterInjector.injectPresenter(activity, provideMarketingTaskShareRecordPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private TrainThemePublishActivity injectTrainThemePublishActivity(TrainThemePublishActivity activity) {
      PresenterInjector.injectPresenter(activity, provideTrainThemePublishPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private ApplyPersonDetailActivity injectApplyPersonDetailActivity(ApplyPersonDetailActivity activity) {
      PresenterInjector.injectPresenter(activity, provideApplyPersonDetailPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private MaterialActivity injectMaterialActivity(MaterialActivity activity) {
      PresenterInjector.injectPresenter(activity, provideMaterialPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private TrainingDetailActivity injectTrainingDetailActivity(TrainingDetailActivity activity) {
      PresenterInjector.injectPresenter(activity, provideTrainingDetailPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private ApplyStaffListActivity injectApplyStaffListActivity(ApplyStaffListActivity activity) {
      PresenterInjector.injectPresenter(activity, provideApplyStaffListPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private MaterialPicVideoDetailActivity injectMaterialPicVideoDetailActivity(MaterialPicVideoDetailActivity activity) {
      // Uses the same MaterialPresenter type as MaterialActivity, with a new instance for this
      // detail screen.
      PresenterInjector.injectPresenter(activity, provideMaterialPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private TrainingLibrarySearchActivity injectTrainingLibrarySearchActivity(TrainingLibrarySearchActivity activity) {
      PresenterInjector.injectPresenter(activity, provideTrainingLibrarySearchPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private AssessmentPeriodActivity injectAssessmentPeriodActivity(AssessmentPeriodActivity activity) {
      PresenterInjector.injectPresenter(activity, provideAssessmentPeriodPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private MaterialShareRecordActivity injectMaterialShareRecordActivity(MaterialShareRecordActivity activity) {
      PresenterInjector.injectPresenter(activity, provideMaterialShareRecordPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private TrainingPlayActivity injectTrainingPlayActivity(TrainingPlayActivity activity) {
      PresenterInjector.injectPresenter(activity, provideTrainingPlayPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      // TrainingPlayActivity has a second login-info field of its own. Both fields are filled,
      // each from a separate getLoginInfo() call, with the base field set first.
      TrainingPlayActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private BaseAbstractSelectSectionActivity injectBaseAbstractSelectSectionActivity(BaseAbstractSelectSectionActivity activity) {
      PresenterInjector.injectPresenter(activity, provideSelectSectionPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private MaterialWeiXinDetailActivity injectMaterialWeiXinDetailActivity(MaterialWeiXinDetailActivity activity) {
      // A separate MaterialPresenter again. Nothing set on the list screen's presenter carries
      // over to it.
      PresenterInjector.injectPresenter(activity, provideMaterialPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private TrainingPlayExecutorActivity injectTrainingPlayExecutorActivity(TrainingPlayExecutorActivity activity) {
      // Uses the AppComponent default presenter. Its lifetime and sharing are decided by
      // AppComponent, not by this class.
      PresenterInjector.injectPresenter(activity, Preconditions.checkNotNullFromComponent(appComponent.getDefaultPresenter()));
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private BaseSelectMateActivity injectBaseSelectMateActivity(BaseSelectMateActivity activity) {
      PresenterInjector.injectPresenter(activity, provideSelectMatePresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private MemorandumActivity injectMemorandumActivity(MemorandumActivity activity) {
      PresenterInjector.injectPresenter(activity, provideMemorandumPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private TrainingTaskExecutorActivity injectTrainingTaskExecutorActivity(TrainingTaskExecutorActivity activity) {
      PresenterInjector.injectPresenter(activity, provideTrainingTaskExecutorPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private BatchesOperateMoveDepartmentActivity injectBatchesOperateMoveDepartmentActivity(BatchesOperateMoveDepartmentActivity activity) {
      PresenterInjector.injectPresenter(activity, provideSelectSectionPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      // The base presenter is a SelectSectionPresenter. The MoveDepartmentPresenter is a second
      // presenter, set last, and only this overload sets it.
      MoveDepartmentActivityInjector.injectMoveDepartmentPresenter(activity, provideMoveDepartmentPresenter());
      return activity;
    }

    private MemorandumDetailActivity injectMemorandumDetailActivity(MemorandumDetailActivity activity) {
      PresenterInjector.injectPresenter(activity, provideMemorandumDetailPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private TrainingTaskManageActivity injectTrainingTaskManageActivity(TrainingTaskManageActivity activity) {
      PresenterInjector.injectPresenter(activity, provideTrainingTaskManagePresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private BatchesOperateStaffActivity injectBatchesOperateStaffActivity(BatchesOperateStaffActivity activity) {
      // BatchesOperateStaffActivity and BatchesOperateStaffNewActivity use the same presenter
      // type, each with its own instance.
      PresenterInjector.injectPresenter(activity, provideBatchesOperateStaffPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private MemorandumEditActivity injectMemorandumEditActivity(MemorandumEditActivity activity) {
      PresenterInjector.injectPresenter(activity, provideMemorandumEditPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private TrainingTaskPublishCommentActivity injectTrainingTaskPublishCommentActivity(TrainingTaskPublishCommentActivity activity) {
      PresenterInjector.injectPresenter(activity, provideTrainingTaskPublishCommentPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private BatchesOperateStaffNewActivity injectBatchesOperateStaffNewActivity(BatchesOperateStaffNewActivity activity) {
      PresenterInjector.injectPresenter(activity, provideBatchesOperateStaffPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private MemorandumListDetailActivity injectMemorandumListDetailActivity(MemorandumListDetailActivity activity) {
      // Uses the AppComponent default presenter, unlike MemorandumDetailActivity and
      // MemorandumEditActivity, which each get a presenter built here.
      PresenterInjector.injectPresenter(activity, Preconditions.checkNotNullFromComponent(appComponent.getDefaultPresenter()));
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private TrainingVoiceRecorderActivity injectTrainingVoiceRecorderActivity(TrainingVoiceRecorderActivity activity) {
      PresenterInjector.injectPresenter(activity, provideVoiceRecorderPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      // This RecordingRepository is a separate instance from the one ImportVoice2RecorderService
      // gets. The two have in common only what AppComponent returns for the recording store, file
      // service and login info.
      VoiceRecorderActivityInjector.injectRecordingRepository(activity, provideRecordingRepository());
      return activity;
    }

    private CardShareWebViewActivity injectCardShareWebViewActivity(CardShareWebViewActivity activity) {
      // Shares the ShareWebViewPresenter type with ShareWebViewActivity. The instances are
      // distinct.
      PresenterInjector.injectPresenter(activity, provideShareWebViewPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private MessageSearchActivity injectMessageSearchActivity(MessageSearchActivity activity) {
      PresenterInjector.injectPresenter(activity, provideMessageSearchPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private ChatActivity injectChatActivity(ChatActivity activity) {
      PresenterInjector.injectPresenter(activity, provideChatPresenter());
      // ChatActivity gets its login info only through ChatActivityInjector. BaseActivityInjector
      // is never called for ChatActivity in this class.
      ChatActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private MyGroupActivity injectMyGroupActivity(MyGroupActivity activity) {
      // Uses the AppComponent default presenter. Only the login info below is specific to this
      // injection.
      PresenterInjector.injectPresenter(activity, Preconditions.checkNotNullFromComponent(appComponent.getDefaultPresenter()));
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private UniAppSpringboardActivity injectUniAppSpringboardActivity(UniAppSpringboardActivity activity) {
      PresenterInjector.injectPresenter(activity, provideUniAppPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private ChatDirectSelectActivity injectChatDirectSelectActivity(ChatDirectSelectActivity activity) {
      // Uses the AppComponent default presenter, the same source as ChatFindFocusPersonActivity's
      // base presenter.
      PresenterInjector.injectPresenter(activity, Preconditions.checkNotNullFromComponent(appComponent.getDefaultPresenter()));
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private NoticeActivity injectNoticeActivity(NoticeActivity activity) {
      PresenterInjector.injectPresenter(activity, provideNoticePresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private UpdatePasswordActivity injectUpdatePasswordActivity(UpdatePasswordActivity activity) {
      PresenterInjector.injectPresenter(activity, provideUpdatePasswordPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private ChatFindFocusPersonActivity injectChatFindFocusPersonActivity(ChatFindFocusPersonActivity activity) {
      PresenterInjector.injectPresenter(activity, Preconditions.checkNotNullFromComponent(appComponent.getDefaultPresenter()));
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      // The base presenter is the AppComponent default one. The FocusPersonPresenter set here is a
      // second presenter, built separately, that lives alongside it.
      FocusPersonActivityInjector.injectFocusPersonPresenter(activity, provideFocusPersonPresenter());
      return activity;
    }

    private NoticeDetailActivity injectNoticeDetailActivity(NoticeDetailActivity activity) {
      PresenterInjector.injectPresenter(activity, provideNoticeDetailPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private UserResetPasswordActivity injectUserResetPasswordActivity(UserResetPasswordActivity activity) {
      PresenterInjector.injectPresenter(activity, provideUserResetPasswordPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private CollectActivity injectCollectActivity(CollectActivity activity) {
      PresenterInjector.injectPresenter(activity, provideCollectPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private NoticeEditActivity injectNoticeEditActivity(NoticeEditActivity activity) {
      PresenterInjector.injectPresenter(activity, provideNoticeEditPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private VoiceActivity injectVoiceActivity(VoiceActivity activity) {
      // VoicePresenter is built with no arguments and takes nothing from AppComponent.
      PresenterInjector.injectPresenter(activity, new VoicePresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private CreateGroupSelectMemberActivity injectCreateGroupSelectMemberActivity(CreateGroupSelectMemberActivity activity) {
      PresenterInjector.injectPresenter(activity, provideCreateGroupPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private NotificationCenterActivity injectNotificationCenterActivity(NotificationCenterActivity activity) {
      PresenterInjector.injectPresenter(activity, provideNotificationCenterPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private VoiceManageActivity injectVoiceManageActivity(VoiceManageActivity activity) {
      PresenterInjector.injectPresenter(activity, provideVoiceManagePresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private DirectChatActivity injectDirectChatActivity(DirectChatActivity activity) {
      PresenterInjector.injectPresenter(activity, provideDirectChatPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private OrganizationSelectMateActivity injectOrganizationSelectMateActivity(OrganizationSelectMateActivity activity) {
      PresenterInjector.injectPresenter(activity, provideOrganizationSelectMatePresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private ObroFenActivity injectObroFenActivity(ObroFenActivity activity) {
      PresenterInjector.injectPresenter(activity, provideObroFenPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private DocumentDownloadActivity injectDocumentDownloadActivity(DocumentDownloadActivity activity) {
      PresenterInjector.injectPresenter(activity, provideDocumentDownloadPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private PDFViewerActivity injectPDFViewerActivity(PDFViewerActivity activity) {
      // Built with no arguments. Only the login info below depends on AppComponent.
      PresenterInjector.injectPresenter(activity, new PdfViewerPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private WechatQRCodeActivity injectWechatQRCodeActivity(WechatQRCodeActivity activity) {
      // Same PersonDataPresenter type as the phone and autograph screens, built fresh.
      PresenterInjector.injectPresenter(activity, providePersonDataPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private EditAutographActivity injectEditAutographActivity(EditAutographActivity activity) {
      // Another PersonDataPresenter user with its own instance.
      PresenterInjector.injectPresenter(activity, providePersonDataPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private PartnerActivity injectPartnerActivity(PartnerActivity activity) {
      PresenterInjector.injectPresenter(activity, providePartnerPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private WxArticleListActivity injectWxArticleListActivity(WxArticleListActivity activity) {
      PresenterInjector.injectPresenter(activity, provideWeChatArticlePresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      // Same three-presenter set as ImportArticleActivity, each built fresh for this activity.
      ArticleActivityInjector.injectArticleListPresenter(activity, provideArticleListPresenter());
      ArticleActivityInjector.injectArticleLinkPresenter(activity, provideArticleLinkPresenter());
      // WxArticleListActivity also has a login-info field of its own. It is set last, from another
      // getLoginInfo() call, after the base field and the two article presenters.
      WxArticleListActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private EditCardActivity injectEditCardActivity(EditCardActivity activity) {
      PresenterInjector.injectPresenter(activity, provideEditCardPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private PersonDataHeadImageViewActivity injectPersonDataHeadImageViewActivity(PersonDataHeadImageViewActivity activity) {
      PresenterInjector.injectPresenter(activity, providePersonDataPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      // The head-image screen has its own login-info field besides the base one. Both are set
      // here, from two separate getLoginInfo() calls.
      HeadImageViewActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private EditShowHomeActivity injectEditShowHomeActivity(EditShowHomeActivity activity) {
      PresenterInjector.injectPresenter(activity, provideEditShowHomePresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private PersonalDataActivity injectPersonalDataActivity(PersonalDataActivity activity) {
      // PersonalDataPresenter is a different type from the PersonDataPresenter used by the
      // sub-screens, though both take the user service and login info.
      PresenterInjector.injectPresenter(activity, providePersonalDataPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private EnterpriseContactActivity injectEnterpriseContactActivity(EnterpriseContactActivity activity) {
      PresenterInjector.injectPresenter(activity, provideEnterpriseContactPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    private PrinterActivity injectPrinterActivity(PrinterActivity activity) {
      // Built with no arguments. Only the login info below depends on AppComponent.
      PresenterInjector.injectPresenter(activity, new PrinterPresenter());
      BaseActivityInjector.injectLoginInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
      return activity;
    }

    /**
     * Stores the parent only. Nothing is fetched until an inject method runs, so a getter
     * returning null fails at injection time and not at construction.
     */
    private ActivityComponentImpl(AppComponent appComponent) {
      this.self = this;
      this.appComponent = appComponent;
    }

    private ApplyPersonDetailPresenter provideApplyPersonDetailPresenter() {
      // Each argument is fetched from AppComponent and checked for null again on every call.
      // Nothing is cached between injections.
      return new ApplyPersonDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getStaffService()));
    }

    private KnowledgeBasePresenter provideKnowledgeBasePresenter() {
      // The service comes before the login info here, the reverse of most presenters in this
      // class. Arguments are positional and must follow this constructor's order.
      return new KnowledgeBasePresenter(Preconditions.checkNotNullFromComponent(appComponent.getKnowledgeBaseService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private TrainingTaskExecutorPresenter provideTrainingTaskExecutorPresenter() {
      return new TrainingTaskExecutorPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getTrainingTaskService()));
    }

    private ApplyStaffListPresenter provideApplyStaffListPresenter() {
      return new ApplyStaffListPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getStaffService()));
    }

    private MarketingTaskDetailPresenter provideMarketingTaskDetailPresenter() {
      // Argument order is context, file service, login info, marketing task service.
      // MarketingPickAlbumSharePresenter takes the same four types with the last two swapped.
      return new MarketingTaskDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.getContext()), Preconditions.checkNotNullFromComponent(appComponent.getFileService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getMarketingTaskService()));
    }

    private TaskPublishSelectCatePresenter provideTaskPublishSelectCatePresenter() {
      return new TaskPublishSelectCatePresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getTrainingTaskService()));
    }

    private AssessmentPeriodPresenter provideAssessmentPeriodPresenter() {
      return new AssessmentPeriodPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getTrainingTaskService()));
    }

    private ManageMarketingTaskDetailPresenter provideManageMarketingTaskDetailPresenter() {
      return new ManageMarketingTaskDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getMarketingTaskService()));
    }

    private TrainingDetailPresenter provideTrainingDetailPresenter() {
      // The third argument is a new TrainingTaskExecutorPresenter built just for this presenter.
      // It is not the instance TrainingTaskExecutorActivity receives, so state held in one is not
      // seen by the other.
      return new TrainingDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getTrainingTaskService()), provideTrainingTaskExecutorPresenter());
    }

    private SelectMatePresenter provideSelectMatePresenter() {
      return new SelectMatePresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getMarketingTaskService()));
    }

    private ManageTaskDetailPresenter provideManageTaskDetailPresenter() {
      return new ManageTaskDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()),
          Preconditions.checkNotNullFromComponent(appComponent.getSharePlatformService()), Preconditions.checkNotNullFromComponent(appComponent.getPartnerService()));
    }

    private TrainingTaskManagePresenter provideTrainingTaskManagePresenter() {
      // Holds its own TaskPublishSelectCatePresenter, separate from the one
      // TaskPublishSelectCateActivity receives.
      return new TrainingTaskManagePresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getTrainingTaskService()), provideTaskPublishSelectCatePresenter());
    }

    private BatchesOperateStaffPresenter provideBatchesOperateStaffPresenter() {
      return new BatchesOperateStaffPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getStaffService()));
    }

    private MarketingPublishSelectCatePresenter provideMarketingPublishSelectCatePresenter() {
      return new MarketingPublishSelectCatePresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getMarketingTaskService()));
    }

    private TrainingTaskPublishCommentPresenter provideTrainingTaskPublishCommentPresenter() {
      return new TrainingTaskPublishCommentPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getTrainingTaskService()));
    }

    private ShareWebViewPresenter provideShareWebViewPresenter() {
      // The self-marketing service is first, then login info, then the organization service.
      return new ShareWebViewPresenter(Preconditions.checkNotNullFromComponent(appComponent.getSelfMarketingService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getOrganizationService()));
    }

    private PartnerSearchPresenter providePartnerSearchPresenter() {
      return new PartnerSearchPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()),
          Preconditions.checkNotNullFromComponent(appComponent.getPartnerService()));
    }

    private TaskPublishSelectRolePresenter provideTaskPublishSelectRolePresenter() {
      return new TaskPublishSelectRolePresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getTrainingTaskService()));
    }

    private FocusPersonPresenter provideFocusPersonPresenter() {
      return new FocusPersonPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getGroupService()));
    }

    private MarketingPickAlbumSharePresenter provideMarketingPickAlbumSharePresenter() {
      // Login info comes last here, after the marketing task service. That is not the order
      // MarketingTaskDetailPresenter uses.
      return new MarketingPickAlbumSharePresenter(Preconditions.checkNotNullFromComponent(appComponent.getContext()), Preconditions.checkNotNullFromComponent(appComponent.getFileService()), Preconditions.checkNotNullFromComponent(appComponent.getMarketingTaskService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    /**
     * Not cached: each caller gets its own repository around the three objects AppComponent
     * supplies.
     */
    private RecordingRepository provideRecordingRepository() {
      return new RecordingRepository(Preconditions.checkNotNullFromComponent(appComponent.getRecordingStore()), Preconditions.checkNotNullFromComponent(appComponent.getFileService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private ChatPresenter provideChatPresenter() {
      // Five dependencies are checked one after another. A null from any of them throws before
      // ChatActivity receives either its presenter or its login info.
      return new ChatPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getSettingService()), Preconditions.checkNotNullFromComponent(appComponent.getUserService()), Preconditions.checkNotNullFromComponent(appComponent.getAccountService()), Preconditions.checkNotNullFromComponent(appComponent.getOrganizationService()));
    }

    private MarketingPublishPresenter provideMarketingPublishPresenter() {
      // Five dependencies are checked in order. A null common service still fails album, link and
      // video publishing alike.
      return new MarketingPublishPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getMarketingTaskService()), Preconditions.checkNotNullFromComponent(appComponent.getUserService()), Preconditions.checkNotNullFromComponent(appComponent.getFileService()), Preconditions.checkNotNullFromComponent(appComponent.getCommonService()));
    }

    private VoiceRecorderPresenter provideVoiceRecorderPresenter() {
      // The presenter is built in two phases. First the factory passes the account service and
      // login info to the constructor. Then injectVoiceRecorderPresenter sets the app config on
      // the finished object. Without the outer call the presenter has no app config.
      return injectVoiceRecorderPresenter(VoiceRecorderPresenterFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.getAccountService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo())));
    }

    private CollectPresenter provideCollectPresenter() {
      // The knowledge-base service comes first, then the login info, matching the other
      // knowledge-base presenters.
      return new CollectPresenter(Preconditions.checkNotNullFromComponent(appComponent.getKnowledgeBaseService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private MarketingSharePlatformPresenter provideMarketingSharePlatformPresenter() {
      return new MarketingSharePlatformPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()),
          Preconditions.checkNotNullFromComponent(appComponent.getSharePlatformService()));
    }

    private UniAppPresenter provideUniAppPresenter() {
      // Login info is the only dependency.
      return new UniAppPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private ConfirmInfoPresenter provideConfirmInfoPresenter() {
      return new ConfirmInfoPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()),
          Preconditions.checkNotNullFromComponent(appComponent.getSharePlatformService()), provideShareInfoPresenter());
    }

    private MarketingTaskManagePresenter provideMarketingTaskManagePresenter() {
      // Nests a separate MarketingPublishSelectCatePresenter, not the instance
      // MarketingPublishSelectCateActivity holds.
      return new MarketingTaskManagePresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getMarketingTaskService()), provideMarketingPublishSelectCatePresenter());
    }

    private EditCardPresenter provideEditCardPresenter() {
      return new EditCardPresenter(Preconditions.checkNotNullFromComponent(appComponent.getUserService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private SharingCompanyDetailPresenter provideSharingCompanyDetailPresenter() {
      return new SharingCompanyDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getSharingService()));
    }

    private MarketingTaskPublishPresenter provideMarketingTaskPublishPresenter() {
      return new MarketingTaskPublishPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getShareTaskService()));
    }

    private UpdatePasswordPresenter provideUpdatePasswordPresenter() {
      return new UpdatePasswordPresenter(Preconditions.checkNotNullFromComponent(appComponent.getSettingService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private CreateGroupPresenter provideCreateGroupPresenter() {
      return new CreateGroupPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getGroupService()));
    }

    private MarketingTaskShareRecordPresenter provideMarketingTaskShareRecordPresenter() {
      return new MarketingTaskShareRecordPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getMarketingTaskService()));
    }

    private UserResetPasswordPresenter provideUserResetPasswordPresenter() {
      // Takes only the account service and no login info. The screen itself still requires
      // non-null login info.
      return new UserResetPasswordPresenter(Preconditions.checkNotNullFromComponent(appComponent.getAccountService()));
    }

    private DirectChatPresenter provideDirectChatPresenter() {
      return new DirectChatPresenter(Preconditions.checkNotNullFromComponent(appComponent.getMessageService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private MaterialPresenter provideMaterialPresenter() {
      // Five dependencies, including the shared preferences. A null from any of them fails all
      // three material screens that use this presenter.
      return new MaterialPresenter(Preconditions.checkNotNullFromComponent(appComponent.getContext()), Preconditions.checkNotNullFromComponent(appComponent.getFileService()), Preconditions.checkNotNullFromComponent(appComponent.getPreferences()), Preconditions.checkNotNullFromComponent(appComponent.getMaterialService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private VersionCheckPresenter provideVersionCheckPresenter() {
      return new VersionCheckPresenter(Preconditions.checkNotNullFromComponent(appComponent.getCommonService()));
    }

    private DocumentDownloadPresenter provideDocumentDownloadPresenter() {
      // Nests a new FileDownloadPresenter, so each DocumentDownloadActivity injection gets its own
      // download presenter as well.
      return new DocumentDownloadPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getKnowledgeBaseService()), provideFileDownloadPresenter());
    }

    private MaterialShareRecordPresenter provideMaterialShareRecordPresenter() {
      return new MaterialShareRecordPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getMaterialService()));
    }

    private VoiceManagePresenter provideVoiceManagePresenter() {
      // Takes both the voice service and the training library service.
      return new VoiceManagePresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getVoiceService()), Preconditions.checkNotNullFromComponent(appComponent.getTrainingLibraryService()));
    }

    private EditShowHomePresenter provideEditShowHomePresenter() {
      return new EditShowHomePresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getCommonService()));
    }

    private MemorandumDetailPresenter provideMemorandumDetailPresenter() {
      return new MemorandumDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.getMessageService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private ObroFenPresenter provideObroFenPresenter() {
      return new ObroFenPresenter(Preconditions.checkNotNullFromComponent(appComponent.getVoiceService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private EnterpriseContactPresenter provideEnterpriseContactPresenter() {
      return new EnterpriseContactPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getStaffService()));
    }

    private MemorandumEditPresenter provideMemorandumEditPresenter() {
      return new MemorandumEditPresenter(Preconditions.checkNotNullFromComponent(appComponent.getMessageService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private PublishRecordSelectTypePresenter providePublishRecordSelectTypePresenter() {
      return new PublishRecordSelectTypePresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()),
          Preconditions.checkNotNullFromComponent(appComponent.getVoiceService()));
    }

    private FeedbackPresenter provideFeedbackPresenter() {
      // Takes the app config besides login info and the common service. A null config fails
      // FeedbackActivity injection.
      return new FeedbackPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getAppConfig()), Preconditions.checkNotNullFromComponent(appComponent.getCommonService()));
    }

    private MemorandumPresenter provideMemorandumPresenter() {
      return new MemorandumPresenter(Preconditions.checkNotNullFromComponent(appComponent.getMessageService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private FileDownloadPresenter provideFileDownloadPresenter() {
      return new FileDownloadPresenter(Preconditions.checkNotNullFromComponent(appComponent.getAccountService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private MoveDepartmentPresenter provideMoveDepartmentPresenter() {
      return new MoveDepartmentPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getStaffService()));
    }

    private ForgetPasswordPresenter provideForgetPasswordPresenter() {
      // Like UserResetPasswordPresenter, this takes only the account service.
      return new ForgetPasswordPresenter(Preconditions.checkNotNullFromComponent(appComponent.getAccountService()));
    }

    private NoticeDetailPresenter provideNoticeDetailPresenter() {
      return new NoticeDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.getMessageService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private MessageSearchPresenter provideMessageSearchPresenter() {
      // The message service, then the group service, then login info.
      return new MessageSearchPresenter(Preconditions.checkNotNullFromComponent(appComponent.getMessageService()), Preconditions.checkNotNullFromComponent(appComponent.getGroupService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private NoticeEditPresenter provideNoticeEditPresenter() {
      return new NoticeEditPresenter(Preconditions.checkNotNullFromComponent(appComponent.getMessageService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private ShareInfoPresenter provideShareInfoPresenter() {
      return new ShareInfoPresenter(Preconditions.checkNotNullFromComponent(appComponent.getUserService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private NoticePresenter provideNoticePresenter() {
      return new NoticePresenter(Preconditions.checkNotNullFromComponent(appComponent.getMessageService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private GroupInfoPresenter provideGroupInfoPresenter() {
      return new GroupInfoPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getGroupService()));
    }

    private NotificationCenterPresenter provideNotificationCenterPresenter() {
      return new NotificationCenterPresenter(Preconditions.checkNotNullFromComponent(appComponent.getUserService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private HelpPresenter provideHelpPresenter() {
      return new HelpPresenter(Preconditions.checkNotNullFromComponent(appComponent.getCommonService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private OrganizationSelectMatePresenter provideOrganizationSelectMatePresenter() {
      return new OrganizationSelectMatePresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getOrganizationService()));
    }

    private ImagePreviewPresenter provideImagePreviewPresenter() {
      // The file service comes before the context here. MarketingTaskDetailPresenter and
      // MaterialPresenter take the context first.
      return new ImagePreviewPresenter(Preconditions.checkNotNullFromComponent(appComponent.getFileService()), Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }

    /**
     * Not the same type as PersonDataPresenter below. Both take the user service and login info in
     * the same order.
     */
    private PersonalDataPresenter providePersonalDataPresenter() {
      return new PersonalDataPresenter(Preconditions.checkNotNullFromComponent(appComponent.getUserService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private ArticleLinkPresenter provideArticleLinkPresenter() {
      // Login info is the only dependency. A new instance is built for each article screen that
      // asks for it.
      return new ArticleLinkPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    /**
     * Serves four screens. A new instance is built for each injection.
     */
    private PersonDataPresenter providePersonDataPresenter() {
      return new PersonDataPresenter(Preconditions.checkNotNullFromComponent(appComponent.getUserService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private WeChatArticlePresenter provideWeChatArticlePresenter() {
      return new WeChatArticlePresenter(Preconditions.checkNotNullFromComponent(appComponent.getUserService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private PrivacyAlertPresenter providePrivacyAlertPresenter() {
      // Needs only the app config. It is the one presenter here with no login info and no service
      // argument.
      return new PrivacyAlertPresenter(Preconditions.checkNotNullFromComponent(appComponent.getAppConfig()));
    }

    private ArticleListPresenter provideArticleListPresenter() {
      return new ArticleListPresenter(Preconditions.checkNotNullFromComponent(appComponent.getUserService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private PushSettingsPresenter providePushSettingsPresenter() {
      return new PushSettingsPresenter(Preconditions.checkNotNullFromComponent(appComponent.getSettingService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private ScanPartnerDetailPresenter provideScanPartnerDetailPresenter() {
      return new ScanPartnerDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()),
          Preconditions.checkNotNullFromComponent(appComponent.getPartnerService()));
    }

    private SelectMaterialPresenter provideSelectMaterialPresenter() {
      return new SelectMaterialPresenter(Preconditions.checkNotNullFromComponent(appComponent.getMaterialService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private SelectSectionPresenter provideSelectSectionPresenter() {
      return new SelectSectionPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getOrganizationService()));
    }

    private SelectTypePresenter provideSelectTypePresenter() {
      return new SelectTypePresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getAccountService()));
    }

    private SelfMarketingDetailPresenter provideSelfMarketingDetailPresenter() {
      return new SelfMarketingDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getSelfMarketingService()));
    }

    private FillWeChatPresenter provideFillWeChatPresenter() {
      return new FillWeChatPresenter(Preconditions.checkNotNullFromComponent(appComponent.getUserService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private SelfMarketingPresenter provideSelfMarketingPresenter() {
      return new SelfMarketingPresenter(Preconditions.checkNotNullFromComponent(appComponent.getSelfMarketingService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private SelfMarketingPublishPresenter provideSelfMarketingPublishPresenter() {
      return new SelfMarketingPublishPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getSelfMarketingService()));
    }

    private SelfPublishPresenter provideSelfPublishPresenter() {
      return new SelfPublishPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()),
          Preconditions.checkNotNullFromComponent(appComponent.getShareTaskService()));
    }

    private SetArticleViewerPresenter provideSetArticleViewerPresenter() {
      return new SetArticleViewerPresenter(Preconditions.checkNotNullFromComponent(appComponent.getUserService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private SettingPresenter provideSettingPresenter() {
      // Nests a new VersionCheckPresenter. provideVersionCheckPresenter has no other caller here.
      // A null common service therefore fails SettingActivity injection too.
      return new SettingPresenter(Preconditions.checkNotNullFromComponent(appComponent.getPreferences()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getSettingService()), provideVersionCheckPresenter());
    }

    private SharePlatformSelfDetailPresenter provideSharePlatformSelfDetailPresenter() {
      return new SharePlatformSelfDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()),
          Preconditions.checkNotNullFromComponent(appComponent.getSharePlatformService()));
    }

    private SharePlatformSelfManagePresenter provideSharePlatformSelfManagePresenter() {
      return new SharePlatformSelfManagePresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getShareTaskService()));
    }

    /**
     * Runs after the factory has built the presenter, so the app config field is set only once the
     * VoiceRecorderPresenter constructor has returned. Anything that constructor reads from that
     * field sees null. Callers must go through provideVoiceRecorderPresenter, which applies this
     * step, and not use the factory on its own.
     */
    private VoiceRecorderPresenter injectVoiceRecorderPresenter(VoiceRecorderPresenter presenter) {
      VoiceRecorderPresenterInjector.injectAppConfig(presenter, Preconditions.checkNotNullFromComponent(appComponent.getAppConfig()));
      return presenter;
    }

    private ShareTaskManagePresenter provideShareTaskManagePresenter() {
      return new ShareTaskManagePresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()),
          Preconditions.checkNotNullFromComponent(appComponent.getShareTaskService()));
    }

    private GoodsDetailPresenter provideGoodsDetailPresenter() {
      return new GoodsDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getSharingService()));
    }

    private SmsVerifyPresenter provideSmsVerifyPresenter() {
      // Takes only the account service. SmsVerifyActivity still gets login info through the base
      // injector.
      return new SmsVerifyPresenter(Preconditions.checkNotNullFromComponent(appComponent.getAccountService()));
    }

    private SplashPresenter provideSplashPresenter() {
      return new SplashPresenter(Preconditions.checkNotNullFromComponent(appComponent.getAccountService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private StaffDepartmentManagePresenter provideStaffDepartmentManagePresenter() {
      return new StaffDepartmentManagePresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getStaffService()));
    }

    private StaffPermissionPresenter provideStaffPermissionPresenter() {
      return new StaffPermissionPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getStaffService()));
    }

    private SubmitVoicePresenter provideSubmitVoicePresenter() {
      // Four dependencies, with file service first and voice service last.
      return new SubmitVoicePresenter(Preconditions.checkNotNullFromComponent(appComponent.getFileService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getUserService()), Preconditions.checkNotNullFromComponent(appComponent.getVoiceService()));
    }

    private AddDepartmentPresenter provideAddDepartmentPresenter() {
      return new AddDepartmentPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getStaffService()));
    }

    private TrainTaskPublishPresenter provideTrainTaskPublishPresenter() {
      // Takes the message service besides the training task service. A null from either fails
      // TrainTaskPublishActivity injection.
      return new TrainTaskPublishPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getTrainingTaskService()), Preconditions.checkNotNullFromComponent(appComponent.getMessageService()));
    }

    private AddPartnerDetailPresenter provideAddPartnerDetailPresenter() {
      return new AddPartnerDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()),
          Preconditions.checkNotNullFromComponent(appComponent.getPartnerService()));
    }

    private TrainThemeDetailPresenter provideTrainThemeDetailPresenter() {
      return new TrainThemeDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getTrainingLibraryService()));
    }

    private PartnerPresenter providePartnerPresenter() {
      return new PartnerPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()),
          Preconditions.checkNotNullFromComponent(appComponent.getPartnerService()));
    }

    private KnowledgeBaseEditPresenter provideKnowledgeBaseEditPresenter() {
      return new KnowledgeBaseEditPresenter(Preconditions.checkNotNullFromComponent(appComponent.getKnowledgeBaseService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private TrainThemePublishPresenter provideTrainThemePublishPresenter() {
      return new TrainThemePublishPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getTrainingLibraryService()));
    }

    private WriteArticlePresenter provideWriteArticlePresenter() {
      return new WriteArticlePresenter(Preconditions.checkNotNullFromComponent(appComponent.getUserService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private KnowledgeBaseDetailPresenter provideKnowledgeBaseDetailPresenter() {
      return new KnowledgeBaseDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.getKnowledgeBaseService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private TrainingPlayPresenter provideTrainingPlayPresenter() {
      return new TrainingPlayPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()),
          Preconditions.checkNotNullFromComponent(appComponent.getTrainingLibraryService()), Preconditions.checkNotNullFromComponent(appComponent.getVoiceService()));
    }

    private AddStaffPresenter provideAddStaffPresenter() {
      // Needs the organization service besides the staff service.
      return new AddStaffPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getStaffService()), Preconditions.checkNotNullFromComponent(appComponent.getOrganizationService()));
    }

    private KnowledgeBaseManagePresenter provideKnowledgeBaseManagePresenter() {
      return new KnowledgeBaseManagePresenter(Preconditions.checkNotNullFromComponent(appComponent.getKnowledgeBaseService()), Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()));
    }

    private TrainingLibrarySearchPresenter provideTrainingLibrarySearchPresenter() {
      return new TrainingLibrarySearchPresenter(Preconditions.checkNotNullFromComponent(appComponent.getLoginInfo()), Preconditions.checkNotNullFromComponent(appComponent.getTrainingLibraryService()));
    }

    /**
     * Public entry points required by ActivityInjector. Each delegates to its private helper and
     * drops the returned object. The overload is chosen from the argument's static type at compile
     * time.
     */
    @Override
    public void inject(MemorandumListDetailActivity activity) {
      injectMemorandumListDetailActivity(activity);
    }

    @Override
    public void inject(MarketingPublishLinkActivity activity) {
      // MarketingPublishLinkActivity gets a MarketingPublishPresenter. Its nested
      // ImportWapActivity has a separate overload and a different presenter.
      injectMarketingPublishLinkActivity(activity);
    }

    @Override
    public void inject(ApplyPersonDetailActivity activity) {
      injectApplyPersonDetailActivity(activity);
    }

    @Override
    public void inject(MessageSearchActivity activity) {
      injectMessageSearchActivity(activity);
    }

    @Override
    public void inject(NoticeActivity activity) {
      injectNoticeActivity(activity);
    }

    @Override
    public void inject(MarketingSharePlatformActivity2 activity) {
      injectMarketingSharePlatformActivity2(activity);
    }

    @Override
    public void inject(GuideActivity activity) {
      injectGuideActivity(activity);
    }

    @Override
    public void inject(TrainingTaskManageActivity activity) {
      injectTrainingTaskManageActivity(activity);
    }

    @Override
    public void inject(ImagePreviewActivity activity) {
      injectImagePreviewActivity(activity);
    }

    @Override
    public void inject(ManageMarketingTaskDetailActivity activity) {
      injectManageMarketingTaskDetailActivity(activity);
    }

    @Override
    public void inject(MemorandumDetailActivity activity) {
      injectMemorandumDetailActivity(activity);
    }

    @Override
    public void inject(ChatFindFocusPersonActivity activity) {
      // Sets three fields: the default presenter, login info and FocusPersonPresenter.
      injectChatFindFocusPersonActivity(activity);
    }

    @Override
    public void inject(MarketingPublishAlbumActivity activity) {
      injectMarketingPublishAlbumActivity(activity);
    }

    @Override
    public void inject(MarketingTaskPublishActivity activity) {
      injectMarketingTaskPublishActivity(activity);
    }

    @Override
    public void inject(MarketingTaskActivity activity) {
      injectMarketingTaskActivity(activity);
    }

    @Override
    public void inject(MainMessageActivity activity) {
      injectMainMessageActivity(activity);
    }

    @Override
    public void inject(BatchesOperateStaffActivity activity) {
      injectBatchesOperateStaffActivity(activity);
    }

    @Override
    public void inject(SetArticleViewerActivity activity) {
      injectSetArticleViewerActivity(activity);
    }

    @Override
    public void inject(AddPartnerDetailActivity activity) {
      injectAddPartnerDetailActivity(activity);
    }

    @Override
    public void inject(KnowledgeBaseActivity activity) {
      injectKnowledgeBaseActivity(activity);
    }

    @Override
    public void inject(SelectMaterialActivity activity) {
      injectSelectMaterialActivity(activity);
    }

    @Override
    public void inject(MarketingPublishSelectCateActivity activity) {
      injectMarketingPublishSelectCateActivity(activity);
    }

    @Override
    public void inject(SmsVerifyActivity activity) {
      injectSmsVerifyActivity(activity);
    }

    @Override
    public void inject(MarketingTaskShareRecordActivity activity) {
      injectMarketingTaskShareRecordActivity(activity);
    }

    @Override
    public void inject(MarketingPickAlbumShareActivity activity) {
      injectMarketingPickAlbumShareActivity(activity);
    }

    @Override
    public void inject(NotificationCenterActivity activity) {
      injectNotificationCenterActivity(activity);
    }

    @Override
    public void inject(KnowlegeBaseManagePublishActivity activity) {
      injectKnowlegeBaseManagePublishActivity(activity);
    }

    @Override
    public void inject(ChatDirectSelectActivity activity) {
      injectChatDirectSelectActivity(activity);
    }

    /**
     * Overloads are picked by the static type of the argument at the call site. Anything that
     * reaches this overload gets only a SelectMatePresenter and login info. A type with an
     * overload of its own, such as OrganizationSelectMateActivity, gets its own presenter only
     * when it is passed under its own type.
     */
    @Override
    public void inject(BaseSelectMateActivity activity) {
      injectBaseSelectMateActivity(activity);
    }

    @Override
    public void inject(VoiceActivity activity) {
      injectVoiceActivity(activity);
    }

    @Override
    public void inject(PrinterActivity activity) {
      injectPrinterActivity(activity);
    }

    @Override
    public void inject(TrainingTaskPublishCommentActivity activity) {
      injectTrainingTaskPublishCommentActivity(activity);
    }

    @Override
    public void inject(BatchesOperateStaffNewActivity activity) {
      injectBatchesOperateStaffNewActivity(activity);
    }

    @Override
    public void inject(ShareWebViewActivity activity) {
      injectShareWebViewActivity(activity);
    }

    @Override
    public void inject(NoticeEditActivity activity) {
      injectNoticeEditActivity(activity);
    }

    @Override
    public void inject(PDFViewerActivity activity) {
      injectPDFViewerActivity(activity);
    }

    @Override
    public void inject(CollectActivity activity) {
      injectCollectActivity(activity);
    }

    @Override
    public void inject(AddDepartmentInputActivity activity) {
      injectAddDepartmentInputActivity(activity);
    }

    @Override
    public void inject(MemorandumEditActivity activity) {
      injectMemorandumEditActivity(activity);
    }

    @Override
    public void inject(TaskPublishSelectCateActivity activity) {
      injectTaskPublishSelectCateActivity(activity);
    }

    @Override
    public void inject(MarketingTaskManageActivity activity) {
      injectMarketingTaskManageActivity(activity);
    }

    @Override
    public void inject(CreateGroupSelectMemberActivity activity) {
      injectCreateGroupSelectMemberActivity(activity);
    }

    @Override
    public void inject(WechatQRCodeActivity activity) {
      injectWechatQRCodeActivity(activity);
    }

    @Override
    public void inject(SettingActivity activity) {
      injectSettingActivity(activity);
    }

    @Override
    public void inject(TrainingTaskExecutorActivity activity) {
      injectTrainingTaskExecutorActivity(activity);
    }

    @Override
    public void inject(SelfPublishActivity activity) {
      injectSelfPublishActivity(activity);
    }

    @Override
    public void inject(MaterialActivity activity) {
      injectMaterialActivity(activity);
    }

    @Override
    public void inject(SharingContentGoodsDetailActivity activity) {
      injectSharingContentGoodsDetailActivity(activity);
    }

    @Override
    public void inject(CardShareWebViewActivity activity) {
      injectCardShareWebViewActivity(activity);
    }

    @Override
    public void inject(KnowlegeBaseMoveSelectDepartmentActivity activity) {
      injectKnowlegeBaseMoveSelectDepartmentActivity(activity);
    }

    @Override
    public void inject(KnowledgeBaseDetailActivity activity) {
      injectKnowledgeBaseDetailActivity(activity);
    }

    /**
     * The only overload for a service. It sets a RecordingRepository and login info and no
     * presenter.
     */
    @Override
    public void inject(ImportVoice2RecorderService service) {
      injectImportVoice2RecorderService(service);
    }

    @Override
    public void inject(FeedbackActivity activity) {
      injectFeedbackActivity(activity);
    }

    @Override
    public void inject(ChatActivity activity) {
      // Sets only two fields, and neither goes through BaseActivityInjector.
      injectChatActivity(activity);
    }

    @Override
    public void inject(EditAutographActivity activity) {
      injectEditAutographActivity(activity);
    }

    @Override
    public void inject(GroupInfoActivity activity) {
      injectGroupInfoActivity(activity);
    }

    @Override
    public void inject(MaterialShareRecordActivity activity) {
      injectMaterialShareRecordActivity(activity);
    }

    @Override
    public void inject(MemorandumActivity activity) {
      injectMemorandumActivity(activity);
    }

    @Override
    public void inject(DirectChatActivity activity) {
      injectDirectChatActivity(activity);
    }

    @Override
    public void inject(TrainTaskPublishActivity activity) {
      injectTrainTaskPublishActivity(activity);
    }

    /**
     * The parameter name chat is kept from the helper it calls. The argument is a
     * SelfMarketingFillWeChat screen.
     */
    @Override
    public void inject(SelfMarketingFillWeChat chat) {
      injectSelfMarketingFillWeChat(chat);
    }

    @Override
    public void inject(MarketingPublishVideoActivity activity) {
      injectMarketingPublishVideoActivity(activity);
    }

    @Override
    public void inject(SelfMarketingPublishActivity activity) {
      injectSelfMarketingPublishActivity(activity);
    }

    @Override
    public void inject(UpdatePasswordActivity activity) {
      injectUpdatePasswordActivity(activity);
    }

    @Override
    public void inject(AssessmentPeriodActivity activity) {
      injectAssessmentPeriodActivity(activity);
    }

    @Override
    public void inject(SharePlatformSelfManageActivity activity) {
      injectSharePlatformSelfManageActivity(activity);
    }

    @Override
    public void inject(EditShowHomeActivity activity) {
      injectEditShowHomeActivity(activity);
    }

    @Override
    public void inject(TrainingPlayExecutorActivity activity) {
      injectTrainingPlayExecutorActivity(activity);
    }

    @Override
    public void inject(UserResetPasswordActivity activity) {
      injectUserResetPasswordActivity(activity);
    }

    @Override
    public void inject(SubmitVoiceActivity activity) {
      injectSubmitVoiceActivity(activity);
    }

    @Override
    public void inject(ForgetPasswordActivity activity) {
      injectForgetPasswordActivity(activity);
    }

    @Override
    public void inject(MainContactActivity activity) {
      injectMainContactActivity(activity);
    }

    @Override
    public void inject(UniAppSpringboardActivity activity) {
      injectUniAppSpringboardActivity(activity);
    }

    @Override
    public void inject(MaterialPicVideoDetailActivity activity) {
      injectMaterialPicVideoDetailActivity(activity);
    }

    @Override
    public void inject(PrivacyAlertActivity activity) {
      injectPrivacyAlertActivity(activity);
    }

    @Override
    public void inject(SelfMarketingDetailActivity activity) {
      injectSelfMarketingDetailActivity(activity);
    }

    @Override
    public void inject(PersonDataHeadImageViewActivity activity) {
      // Sets three fields, including the head-image screen's own login info.
      injectPersonDataHeadImageViewActivity(activity);
    }

    @Override
    public void inject(StaffPermissionActivity activity) {
      injectStaffPermissionActivity(activity);
    }

    @Override
    public void inject(AddPartnerByScanDetailActivity activity) {
      injectAddPartnerByScanDetailActivity(activity);
    }

    @Override
    public void inject(SelfMarketingActivity activity) {
      injectSelfMarketingActivity(activity);
    }

    @Override
    public void inject(MarketingSharePlatformActivity activity) {
      injectMarketingSharePlatformActivity(activity);
    }

    @Override
    public void inject(AddStaffInputActivity activity) {
      injectAddStaffInputActivity(activity);
    }

    @Override
    public void inject(TrainingLibrarySearchActivity activity) {
      injectTrainingLibrarySearchActivity(activity);
    }

    @Override
    public void inject(TrainingPlayActivity activity) {
      // Sets three fields: the presenter, the base login info and the activity's own login info.
      injectTrainingPlayActivity(activity);
    }

    @Override
    public void inject(PersonalDataActivity activity) {
      injectPersonalDataActivity(activity);
    }

    @Override
    public void inject(KnowlegeBaseManageEditActivity activity) {
      injectKnowlegeBaseManageEditActivity(activity);
    }

    @Override
    public void inject(WxArticleListActivity activity) {
      // Sets five fields, the most of any overload here: three presenters and two login-info
      // fields.
      injectWxArticleListActivity(activity);
    }

    @Override
    public void inject(AddPartnerActivity activity) {
      injectAddPartnerActivity(activity);
    }

    @Override
    public void inject(ObroFenActivity activity) {
      injectObroFenActivity(activity);
    }

    @Override
    public void inject(TrainingDetailActivity activity) {
      injectTrainingDetailActivity(activity);
    }

    @Override
    public void inject(ManageTaskDetailActivity activity) {
      injectManageTaskDetailActivity(activity);
    }

    @Override
    public void inject(SharingCompanyDetailActivity activity) {
      injectSharingCompanyDetailActivity(activity);
    }

    @Override
    public void inject(OrganizationSelectMateActivity activity) {
      injectOrganizationSelectMateActivity(activity);
    }

    @Override
    public void inject(MarketingTaskDetailActivity activity) {
      injectMarketingTaskDetailActivity(activity);
    }

    @Override
    public void inject(SharePlatformSelfDetailActivity activity) {
      injectSharePlatformSelfDetailActivity(activity);
    }

    @Override
    public void inject(SettingPhoneActivity activity) {
      injectSettingPhoneActivity(activity);
    }

    @Override
    public void inject(MarketingPartnerSearchActivity activity) {
      injectMarketingPartnerSearchActivity(activity);
    }

    @Override
    public void inject(PartnerActivity activity) {
      injectPartnerActivity(activity);
    }

    @Override
    public void inject(TaskPublishSelectRoleActivity activity) {
      injectTaskPublishSelectRoleActivity(activity);
    }

    @Override
    public void inject(EnterpriseContactActivity activity) {
      injectEnterpriseContactActivity(activity);
    }

    @Override
    public void inject(ShareTaskPlatFormConfirmInfoActivity activity) {
      injectShareTaskPlatFormConfirmInfoActivity(activity);
    }

    @Override
    public void inject(ImportArticleActivity activity) {
      // Sets four fields: the main presenter, login info and the two article presenters.
      injectImportArticleActivity(activity);
    }

    @Override
    public void inject(SettingImageQualityActivity activity) {
      injectSettingImageQualityActivity(activity);
    }

    @Override
    public void inject(KnowledgeBaseManageActivity activity) {
      injectKnowledgeBaseManageActivity(activity);
    }

    @Override
    public void inject(VoiceManageActivity activity) {
      injectVoiceManageActivity(activity);
    }

    @Override
    public void inject(BatchesOperateMoveDepartmentActivity activity) {
      // Sets three fields: the base SelectSectionPresenter, login info and
      // MoveDepartmentPresenter.
      injectBatchesOperateMoveDepartmentActivity(activity);
    }

    @Override
    public void inject(ShareTaskManageActivity activity) {
      injectShareTaskManageActivity(activity);
    }

    @Override
    public void inject(HelpActivity activity) {
      injectHelpActivity(activity);
    }

    @Override
    public void inject(SelectTypeActivity activity) {
      injectSelectTypeActivity(activity);
    }

    @Override
    public void inject(ApplyStaffListActivity activity) {
      injectApplyStaffListActivity(activity);
    }

    @Override
    public void inject(NoticeDetailActivity activity) {
      injectNoticeDetailActivity(activity);
    }

    @Override
    public void inject(TrainThemePublishActivity activity) {
      injectTrainThemePublishActivity(activity);
    }

    @Override
    public void inject(MaterialWeiXinDetailActivity activity) {
      injectMaterialWeiXinDetailActivity(activity);
    }

    @Override
    public void inject(EditCardActivity activity) {
      injectEditCardActivity(activity);
    }

    /**
     * Anything that reaches this overload gets only a SelectSectionPresenter and login info. The
     * extra MoveDepartmentPresenter that the BatchesOperateMoveDepartmentActivity overload adds is
     * not set here. Other types that use SelectSectionPresenter keep their own overloads for the
     * same reason.
     */
    @Override
    public void inject(BaseAbstractSelectSectionActivity activity) {
      injectBaseAbstractSelectSectionActivity(activity);
    }

    @Override
    public void inject(PushSettingsActivity activity) {
      injectPushSettingsActivity(activity);
    }

    @Override
    public void inject(MyGroupActivity activity) {
      injectMyGroupActivity(activity);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(PublishRecordSelectTypeActivity activity) {
      injectPublishRecordSelectTypeActivity(activity);
    }

    @Override
    public void inject(TrainingVoiceRecorderActivity activity) {
      // Sets three fields: the recorder presenter, login info and a RecordingRepository.
      injectTrainingVoiceRecorderActivity(activity);
    }

    @Override
    public void inject(SelfMarketingWriteArticleActivity activity) {
      injectSelfMarketingWriteArticleActivity(activity);
    }

    @Override
    public void inject(StaffDepartmentManageActivity activity) {
      injectStaffDepartmentManageActivity(activity);
    }

    @Override
    public void inject(DocumentDownloadActivity activity) {
      injectDocumentDownloadActivity(activity);
    }

    /**
     * The nested ImportWapActivity has its own overload and helper. It receives the AppComponent
     * default presenter, not the MarketingPublishPresenter its outer class uses.
     */
    @Override
    public void inject(MarketingPublishLinkActivity.ImportWapActivity activity) {
      injectImportWapActivity(activity);
    }

    @Override
    public void inject(TrainThemeDetailActivity activity) {
      injectTrainThemeDetailActivity(activity);
    }
  }
}
