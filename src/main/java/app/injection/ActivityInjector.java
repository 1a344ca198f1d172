/*
 * Declares one contract through which screen classes, one service class and one nested screen
 * class are each handed to an implementation by their concrete type, with one void method per
 * type. No method returns a value, so whatever an implementation does shows up only as changes on
 * the passed object or in state outside it. Every method has its own name, so a caller picks a
 * method by name rather than through overload resolution. The argument's static type must match
 * the declared parameter or extend it. A concrete implementer must supply every method, because
 * none has a default body.
 */
package app.injection;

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
import com.evdevex.zhuike.marketing.ui.module.message.notice.NoticeEditActivity;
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
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.MarketingPartnerSearchActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.MarketingSharePlatformActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.MarketingTaskPublishActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.SelfPublishActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.SharePlatformSelfDetailActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.SharePlatformSelfManageActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.ShareTaskManageActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.AddPartnerActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.AddPartnerByScanDetailActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.AddPartnerDetailActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.PartnerActivity;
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
import com.evdevex.zhuike.marketing.ui.module.more.personalData.PersonDataHeadImageViewActivity;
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
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.ImportArticleActivity;
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.SetArticleViewerActivity;
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.ShareWebViewActivity;
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.WxArticleListActivity;

/**
 * Every parameter type is imported by its full package path, so renaming, moving or deleting any
 * of those classes stops this interface from compiling until the matching method is changed.
 * Adding a new screen therefore means adding both an import and a method here, and then a body in
 * each implementer.
 */
public interface ActivityInjector {

    /**
     * Each method takes exactly one object and returns nothing, and the same shape holds for every
     * method below. A screen can pass itself as the argument, and any result must be read back
     * from that object afterwards.
     */
    void injectMemorandumListDetail(MemorandumListDetailActivity activity);

    void injectMarketingPublishLink(MarketingPublishLinkActivity activity);

    void injectApplyPersonDetail(ApplyPersonDetailActivity activity);

    void injectMessageSearch(MessageSearchActivity activity);

    void injectNotice(NoticeActivity activity);

    /**
     * MarketingSharePlatformActivity2 and MarketingSharePlatformActivity
     * (injectMarketingSharePlatform) come from different packages and are separate types. Each
     * therefore has its own method, and one cannot be passed where the other is declared unless
     * one class extends the other.
     */
    void injectMarketingSharePlatform2(MarketingSharePlatformActivity2 activity);

    void injectGuide(GuideActivity activity);

    void injectTrainingTaskManage(TrainingTaskManageActivity activity);

    void injectImagePreview(ImagePreviewActivity activity);

    /**
     * ManageMarketingTaskDetailActivity and ManageTaskDetailActivity (injectManageTaskDetail) are
     * separate imported types from different packages, so each is handled only through its own
     * method.
     */
    void injectManageMarketingTaskDetail(ManageMarketingTaskDetailActivity activity);

    void injectMemorandumDetail(MemorandumDetailActivity activity);

    void injectChatFindFocusPerson(ChatFindFocusPersonActivity activity);

    void injectMarketingPublishAlbum(MarketingPublishAlbumActivity activity);

    void injectMarketingTaskPublish(MarketingTaskPublishActivity activity);

    void injectMarketingTask(MarketingTaskActivity activity);

    void injectMainMessage(MainMessageActivity activity);

    /**
     * BatchesOperateStaffActivity and BatchesOperateStaffNewActivity
     * (injectBatchesOperateStaffNew) are distinct classes. A caller holding one of them must call
     * the method declared for that exact type.
     */
    void injectBatchesOperateStaff(BatchesOperateStaffActivity activity);

    void injectSetArticleViewer(SetArticleViewerActivity activity);

    void injectAddPartnerDetail(AddPartnerDetailActivity activity);

    void injectKnowledgeBase(KnowledgeBaseActivity activity);

    void injectSelectMaterial(SelectMaterialActivity activity);

    void injectMarketingPublishSelectCate(MarketingPublishSelectCateActivity activity);

    void injectSmsVerify(SmsVerifyActivity activity);

    void injectMarketingTaskShareRecord(MarketingTaskShareRecordActivity activity);

    void injectMarketingPickAlbumShare(MarketingPickAlbumShareActivity activity);

    void injectNotificationCenter(NotificationCenterActivity activity);

    void injectKnowlegeBaseManagePublish(KnowlegeBaseManagePublishActivity activity);

    void injectChatDirectSelect(ChatDirectSelectActivity activity);

    /**
     * BaseSelectMateActivity, OrganizationSelectMateActivity and BaseAbstractSelectSectionActivity
     * share the selectmate package but each has its own method. If one of them extends another, a
     * subclass instance also fits the parent's method, but through that call only the parent
     * type's members are reachable.
     */
    void injectBaseSelectMate(BaseSelectMateActivity activity);

    void injectVoice(VoiceActivity activity);

    void injectPrinter(PrinterActivity activity);

    void injectTrainingTaskPublishComment(TrainingTaskPublishCommentActivity activity);

    void injectBatchesOperateStaffNew(BatchesOperateStaffNewActivity activity);

    void injectShareWebView(ShareWebViewActivity activity);

    void injectNoticeEdit(NoticeEditActivity activity);

    void injectPDFViewer(PDFViewerActivity activity);

    void injectCollect(CollectActivity activity);

    void injectAddDepartmentInput(AddDepartmentInputActivity activity);

    void injectMemorandumEdit(MemorandumEditActivity activity);

    void injectTaskPublishSelectCate(TaskPublishSelectCateActivity activity);

    void injectMarketingTaskManage(MarketingTaskManageActivity activity);

    void injectCreateGroupSelectMember(CreateGroupSelectMemberActivity activity);

    void injectWechatQRCode(WechatQRCodeActivity activity);

    void injectSetting(SettingActivity activity);

    void injectTrainingTaskExecutor(TrainingTaskExecutorActivity activity);

    void injectSelfPublish(SelfPublishActivity activity);

    void injectMaterial(MaterialActivity activity);

    void injectSharingContentGoodsDetail(SharingContentGoodsDetailActivity activity);

    void injectCardShareWebView(CardShareWebViewActivity activity);

    void injectKnowlegeBaseMoveSelectDepartment(KnowlegeBaseMoveSelectDepartmentActivity activity);

    void injectKnowledgeBaseDetail(KnowledgeBaseDetailActivity activity);

    /**
     * Unlike its neighbours, this parameter is named service. The contract puts no common bound on
     * its parameter types, so any class can be listed as long as it has its own method.
     */
    void injectImportVoice2RecorderService(ImportVoice2RecorderService service);

    void injectFeedback(FeedbackActivity activity);

    void injectChat(ChatActivity activity);

    void injectEditAutograph(EditAutographActivity activity);

    void injectGroupInfo(GroupInfoActivity activity);

    void injectMaterialShareRecord(MaterialShareRecordActivity activity);

    void injectMemorandum(MemorandumActivity activity);

    void injectDirectChat(DirectChatActivity activity);

    void injectTrainTaskPublish(TrainTaskPublishActivity activity);

    /**
     * SelfMarketingFillWeChat is accepted in exactly the same way as the Activity-named types
     * around it. Each parameter is simply its declared class.
     */
    void injectSelfMarketingFillWeChat(SelfMarketingFillWeChat activity);

    void injectMarketingPublishVideo(MarketingPublishVideoActivity activity);

    void injectSelfMarketingPublish(SelfMarketingPublishActivity activity);

    void injectUpdatePassword(UpdatePasswordActivity activity);

    void injectAssessmentPeriod(AssessmentPeriodActivity activity);

    void injectSharePlatformSelfManage(SharePlatformSelfManageActivity activity);

    void injectEditShowHome(EditShowHomeActivity activity);

    void injectTrainingPlayExecutor(TrainingPlayExecutorActivity activity);

    void injectUserResetPassword(UserResetPasswordActivity activity);

    void injectSubmitVoice(SubmitVoiceActivity activity);

    void injectForgetPassword(ForgetPasswordActivity activity);

    void injectMainContact(MainContactActivity activity);

    void injectUniAppSpringboard(UniAppSpringboardActivity activity);

    void injectMaterialPicVideoDetail(MaterialPicVideoDetailActivity activity);

    void injectPrivacyAlert(PrivacyAlertActivity activity);

    void injectSelfMarketingDetail(SelfMarketingDetailActivity activity);

    void injectPersonDataHeadImageView(PersonDataHeadImageViewActivity activity);

    void injectStaffPermission(StaffPermissionActivity activity);

    void injectAddPartnerByScanDetail(AddPartnerByScanDetailActivity activity);

    void injectSelfMarketing(SelfMarketingActivity activity);

    void injectMarketingSharePlatform(MarketingSharePlatformActivity activity);

    void injectAddStaffInput(AddStaffInputActivity activity);

    void injectTrainingLibrarySearch(TrainingLibrarySearchActivity activity);

    void injectTrainingPlay(TrainingPlayActivity activity);

    void injectPersonalData(PersonalDataActivity activity);

    void injectKnowlegeBaseManageEdit(KnowlegeBaseManageEditActivity activity);

    void injectWxArticleList(WxArticleListActivity activity);

    void injectAddPartner(AddPartnerActivity activity);

    void injectObroFen(ObroFenActivity activity);

    void injectTrainingDetail(TrainingDetailActivity activity);

    void injectManageTaskDetail(ManageTaskDetailActivity activity);

    void injectSharingCompanyDetail(SharingCompanyDetailActivity activity);

    void injectOrganizationSelectMate(OrganizationSelectMateActivity activity);

    void injectMarketingTaskDetail(MarketingTaskDetailActivity activity);

    void injectSharePlatformSelfDetail(SharePlatformSelfDetailActivity activity);

    void injectSettingPhone(SettingPhoneActivity activity);

    void injectMarketingPartnerSearch(MarketingPartnerSearchActivity activity);

    void injectPartner(PartnerActivity activity);

    void injectTaskPublishSelectRole(TaskPublishSelectRoleActivity activity);

    void injectEnterpriseContact(EnterpriseContactActivity activity);

    void injectShareTaskPlatFormConfirmInfo(ShareTaskPlatFormConfirmInfoActivity activity);

    void injectImportArticle(ImportArticleActivity activity);

    void injectSettingImageQuality(SettingImageQualityActivity activity);

    void injectKnowledgeBaseManage(KnowledgeBaseManageActivity activity);

    void injectVoiceManage(VoiceManageActivity activity);

    void injectBatchesOperateMoveDepartment(BatchesOperateMoveDepartmentActivity activity);

    void injectShareTaskManage(ShareTaskManageActivity activity);

    void injectHelp(HelpActivity activity);

    /**
     * Parameter names such as selectTypeActivity, pushSettingsActivity or splashActivity have no
     * effect on callers or on implementers. Java matches these methods only by name and parameter
     * type, so implementers may use any parameter name.
     */
    void injectSelectType(SelectTypeActivity selectTypeActivity);

    void injectApplyStaffList(ApplyStaffListActivity activity);

    void injectNoticeDetail(NoticeDetailActivity activity);

    void injectTrainThemePublish(TrainThemePublishActivity activity);

    void injectMaterialWeiXinDetail(MaterialWeiXinDetailActivity activity);

    void injectEditCard(EditCardActivity activity);

    void injectBaseAbstractSelectSection(BaseAbstractSelectSectionActivity activity);

    void injectPushSettings(PushSettingsActivity pushSettingsActivity);

    void injectMyGroup(MyGroupActivity myGroupActivity);

    void injectSplash(SplashActivity splashActivity);

    void injectPublishRecordSelectType(PublishRecordSelectTypeActivity activity);

    void injectTrainingVoiceRecorder(TrainingVoiceRecorderActivity activity);

    void injectSelfMarketingWriteArticle(SelfMarketingWriteArticleActivity activity);

    void injectStaffDepartmentManage(StaffDepartmentManageActivity staffDepartmentManageActivity);

    void injectDocumentDownload(DocumentDownloadActivity documentDownloadActivity);

    /**
     * The parameter is a nested class reached through MarketingPublishLinkActivity, so it needs a
     * method of its own separate from injectMarketingPublishLink. An outer-class instance cannot
     * be passed here, nor a nested one there, unless one type extends the other.
     */
    void injectImportWap(MarketingPublishLinkActivity.ImportWapActivity activity);

    /**
     * Like every method above, this call gives no completion signal. A caller can only rely on its
     * effects once the call has returned normally, and an exception thrown by an implementation
     * propagates straight to the caller.
     */
    void injectTrainThemeDetail(TrainThemeDetailActivity activity);
}
