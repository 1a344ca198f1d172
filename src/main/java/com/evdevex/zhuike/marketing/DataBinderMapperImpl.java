/*
 * Resolves Android layout resource ids to generated ViewDataBinding instances for this module's
 * layouts. A static block fills INTERNAL_LAYOUT_ID_LOOKUP, pairing each R.layout id with a dense
 * local id from 1 to 286. getDataBinder turns a layout id into that local id, reads the view's
 * tag, and hands off to one of six bindGroup methods chosen by (localId - 1) / 50; each group
 * checks the tag against the expected layout string and constructs the matching binding class.
 * Unknown layout ids yield null, a missing tag raises RuntimeException, and a mismatched tag
 * raises IllegalArgumentException; the View[] overload serves only include_contact_person, and
 * collectDependencies lists eight further mappers.
 */
package com.evdevex.zhuike.marketing;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ServiceInfoBinding;
import app.databinding.DepartNameEditBinding;
import app.databinding.InviteBinding;
import app.databinding.PartnerSearchBinding;
import app.databinding.PartnerDetailBinding;
import app.databinding.ContactActionBinding;
import app.databinding.ApplyStaffBindingImpl;
import app.databinding.ActivityAssessmentPeriodBindingImpl;
import app.databinding.BatchSelectBinding;
import app.databinding.ActivityChangeVideoBinding;
import app.databinding.SingleLinearBinding;
import app.databinding.ToolbarTabBinding;
import app.databinding.WebViewShareBinding;
import app.databinding.DirectChatBinding;
import app.databinding.EditContentBinding;
import app.databinding.CardInfoEditBinding;
import app.databinding.ActivityEditCardBindingImpl;
import app.databinding.ActivityEditMemoBindingImpl;
import app.databinding.TaskSettingBinding;
import app.databinding.SectionListBinding;
import app.databinding.TitleEditBindingImpl;
import app.databinding.ContactManageBinding;
import app.databinding.SearchEditBinding;
import app.databinding.FindSetPasswordBinding;
import app.databinding.TabbedPagerBinding;
import app.databinding.AllPeopleBindingImpl;
import app.databinding.GroupSettingBinding;
import app.databinding.ActivityGroupNoticeBindingImpl;
import app.databinding.MediaWebViewBinding;
import app.databinding.ShareDialogBinding;
import app.databinding.ListCountBinding;
import app.databinding.ActivityImagePreviewBindingImpl;
import app.databinding.ActivityImportArticleBindingImpl;
import app.databinding.TabFrameBindingImpl;
import app.databinding.KnowledgeBaseDetailBindingImpl;
import app.databinding.TemplateEditBinding;
import app.databinding.TabSearchListBinding;
import app.databinding.ActivityKbPublishBinding;
import app.databinding.EmptyRefreshLayoutBinding;
import app.databinding.RefreshEmptyBinding;
import app.databinding.CompanyTabsBinding;
import app.databinding.ManageMarketingTaskDetailBinding;
import app.databinding.CheckedListBinding;
import app.databinding.MultipleLayoutBinding;
import app.databinding.MarketingPublishBinding;
import app.databinding.TabPagerBinding;
import app.databinding.ToolbarRadioBindingImpl;
import app.databinding.ShareEditBinding;
import app.databinding.TaskDetailBindingImpl;
import app.databinding.StatisticsTabBinding;
import app.databinding.ToolbarTabPagerBinding;
import app.databinding.MaterialDetailBinding;
import app.databinding.DaySelectorBinding;
import app.databinding.MemoDetailBinding;
import app.databinding.ViewPagerBinding;
import app.databinding.SearchBinding;
import app.databinding.SelectDepartmentBinding;
import app.databinding.TaskManageDetailBinding;
import app.databinding.KeywordSearchBinding;
import app.databinding.LinearBindingImpl;
import app.databinding.RingtoneSwitchBinding;
import app.databinding.MessageListBindingImpl;
import app.databinding.NoticeListBinding;
import app.databinding.NoticeDetailBinding;
import app.databinding.FragmentAttachBinding;
import app.databinding.MainTabBinding;
import app.databinding.PdfViewBinding;
import app.databinding.UpdateDialogBinding;
import app.databinding.ActivityPersonalDataBindingImpl;
import app.databinding.PrinterBindingImpl;
import app.databinding.CloseBinding;
import app.databinding.PublishRecordBindingImpl;
import app.databinding.RecyclerBindingImpl;
import app.databinding.PushSettingsBindingImpl;
import app.databinding.SearchBarBindingImpl;
import app.databinding.CheckedAttachBinding;
import app.databinding.AttachCheckListBinding;
import app.databinding.TabViewPagerBinding;
import app.databinding.SearchTabBinding;
import app.databinding.ArticleDetailBinding;
import app.databinding.FetchArticleBinding;
import app.databinding.ExecuteTaskBinding;
import app.databinding.UpdatePhoneBinding;
import app.databinding.ActivitySettingsBindingImpl;
import app.databinding.ConfirmInfoBinding;
import app.databinding.WebViewBindingImpl;
import app.databinding.SearchListBinding;
import app.databinding.PublishFormBindingImpl;
import app.databinding.ActivityShareTaskManageBindingImpl;
import app.databinding.SearchHeadBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.SmsCodeBinding;
import app.databinding.CleanableFormBinding;
import app.databinding.StaffListBinding;
import app.databinding.ActivityStaffPermissionBindingImpl;
import app.databinding.TrainingTaskDetailBinding;
import app.databinding.TimeRangeBinding;
import app.databinding.TabFragmentBinding;
import app.databinding.TrainingTaskEditBindingImpl;
import app.databinding.ContentFrameBinding;
import app.databinding.PersonItemBindingImpl;
import app.databinding.MatterEditBinding;
import app.databinding.FragmentTabBinding;
import app.databinding.ActivityTrainingPlayBinding;
import app.databinding.RefreshRecyclerBinding;
import app.databinding.TabSearchRefreshBinding;
import app.databinding.ChatInputBinding;
import app.databinding.RecordVoiceBinding;
import app.databinding.ResetPasswordBinding;
import app.databinding.ActivityVideoPayBindingImpl;
import app.databinding.SearchEmptyRefreshBinding;
import app.databinding.SearchListBindingImpl;
import app.databinding.WebViewBinding3Impl;
import app.databinding.WeixinShareBindingImpl;
import app.databinding.MoreItemBinding;
import app.databinding.CancelRecyclerBinding;
import app.databinding.SwitchSettingsBinding;
import app.databinding.MapAddressBinding;
import app.databinding.QrCodeProfileBinding;
import app.databinding.GenderPickerBinding;
import app.databinding.ShareTipBinding;
import app.databinding.NoteEditBinding;
import app.databinding.DialogBinding;
import app.databinding.DialogPositiveBinding;
import app.databinding.FilterListBindingImpl;
import app.databinding.ChatDirectSelectRecentBindingImpl;
import app.databinding.TimeFilterBindingImpl;
import app.databinding.SearchFragmentBinding;
import app.databinding.FragmentCooperativeCompanyListBindingImpl;
import app.databinding.GoodsRelationDocFragmentBindingImpl;
import app.databinding.EmptyRefreshBinding;
import app.databinding.FragmentGoodsRelationQaBindingImpl;
import app.databinding.AttachTabsBinding;
import app.databinding.TimeFilterBinding;
import app.databinding.SearchManageBinding;
import app.databinding.MaterialManageBinding;
import app.databinding.BannerNoticeBinding;
import app.databinding.MarketingMainBinding;
import app.databinding.MessageSearchBinding;
import app.databinding.FragmentMainMoreBinding;
import app.databinding.BottomManageRefreshBinding;
import app.databinding.FragmentMaterialBindingImpl;
import app.databinding.LogTimeBinding;
import app.databinding.SearchRefreshBinding;
import app.databinding.ChatDirectSelectBinding;
import app.databinding.PersonalDataBinding;
import app.databinding.FragmentPartnerNewBindingImpl;
import app.databinding.PartnerItemBinding;
import app.databinding.SelectSectionBinding;
import app.databinding.CompanySearchBinding;
import app.databinding.GoodsListBinding;
import app.databinding.RefreshListBinding;
import app.databinding.FragmentTrainVideoBinding;
import app.databinding.BottomSearchBinding;
import app.databinding.MusicPlayerBinding;
import app.databinding.TrainingPlayRecordBindingImpl;
import app.databinding.VideoPlayerBinding;
import app.databinding.BottomManageSearchBinding;
import app.databinding.VoiceSearchBinding;
import app.databinding.WebViewBinding;
import app.databinding.SearchBarBinding;
import app.databinding.IncludeContactPersonBindingImpl;
import app.databinding.MyGroupItemBinding;
import app.databinding.IncludeSearchBindingImpl;
import app.databinding.IncludeSelectMateCheckAllBindingImpl;
import app.databinding.IncludeTrainingPlayDownloadBinding;
import app.databinding.TrainingDetailItemBinding;
import app.databinding.EmptyLinearBinding;
import app.databinding.VideoSearchBindingImpl;
import app.databinding.ToggleActionBinding;
import app.databinding.ImageDeleteItemBinding;
import app.databinding.ApplyContactBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.AvatarBinding;
import app.databinding.ContactPersonBinding;
import app.databinding.CheckedNameItemBinding;
import app.databinding.CheckTextBinding;
import app.databinding.NameItemBinding;
import app.databinding.ItemContactHeaderBinding;
import app.databinding.ContactPersonIncludeBinding;
import app.databinding.CompanyInfoBinding;
import app.databinding.SingleTextBinding;
import app.databinding.GroupCheckBinding;
import app.databinding.KnowledgeListItemBinding;
import app.databinding.HomeButtonItemBinding;
import app.databinding.UserAvatarBinding;
import app.databinding.MaterialItemBinding;
import app.databinding.ItemFragmentMaterialVideoBindingImpl;
import app.databinding.MaterialWeixinItemBindingImpl;
import app.databinding.ItemFragmentSelectMaterialPicBindingImpl;
import app.databinding.MaterialBinding;
import app.databinding.ItemFragmentSelectMaterialWeixinBinding;
import app.databinding.ItemContentBinding;
import app.databinding.ItemGoodsRelationMarketingTaskBindingImpl;
import app.databinding.QuestionAnswerBinding;
import app.databinding.MemberItemBinding;
import app.databinding.MessageItemBinding;
import app.databinding.ItemHomeBannerImageBindingImpl;
import app.databinding.TimeTextBinding;
import app.databinding.ItemImageNoticePicBindingImpl;
import app.databinding.ImagePicItemBinding;
import app.databinding.ImportArticleItemBindingImpl;
import app.databinding.JoinerItemBinding;
import app.databinding.ContactBinding;
import app.databinding.ItemMainContactPersonBinding;
import app.databinding.ItemMainHomeButtonBindingImpl;
import app.databinding.HomeButtonBinding;
import app.databinding.MainHomePicBindingImpl;
import app.databinding.AuthorItemBinding;
import app.databinding.MessageListItemBinding;
import app.databinding.StaffItemBinding;
import app.databinding.ImagePicBinding;
import app.databinding.MarketingTaskBinding;
import app.databinding.ArticleItemBinding;
import app.databinding.ShareRecordItemBinding;
import app.databinding.AlbumItemBinding;
import app.databinding.MaterialShareRecordBinding;
import app.databinding.ItemMemoDetailExecutorBinding;
import app.databinding.MemoLogItemBinding;
import app.databinding.MonthRecyclerBinding;
import app.databinding.LogItemBinding;
import app.databinding.ItemIconTextBinding;
import app.databinding.TitleTypeBinding;
import app.databinding.TrainTaskItemBinding;
import app.databinding.DepartmentBinding;
import app.databinding.DepartmentItemBinding;
import app.databinding.NumItemBinding;
import app.databinding.NoticeItemBindingImpl;
import app.databinding.NotificationItemBinding;
import app.databinding.OfflineCacheBinding;
import app.databinding.ItemOrganizationSectionBinding;
import app.databinding.OrganizationNameBinding;
import app.databinding.ItemPartnerNewBindingImpl;
import app.databinding.PlayingRecordItemBindingImpl;
import app.databinding.ItemContentTypeBinding;
import app.databinding.NameTextBinding;
import app.databinding.QuestItemBinding;
import app.databinding.ItemQuestionDetailZysxBindingImpl;
import app.databinding.ResourceItemBinding;
import app.databinding.CloseIconItemBinding;
import app.databinding.ImageGridItemBinding;
import app.databinding.MateItemBinding;
import app.databinding.SectionItemBinding;
import app.databinding.ItemSelectSectionCheckedBinding;
import app.databinding.SelfMarketingItemBinding;
import app.databinding.CircleAvatarBinding;
import app.databinding.SellStrategyHuashuBindingImpl;
import app.databinding.CheckedItemBinding;
import app.databinding.SharePlatformBinding;
import app.databinding.SelfPublishItemBinding;
import app.databinding.ArrowItemBinding;
import app.databinding.MarketingImageItemBinding;
import app.databinding.ItemSharePlatformSelfPublishTextBindingImpl;
import app.databinding.SelfPublishWapItemBindingImpl;
import app.databinding.MarketingShareTaskItemBinding;
import app.databinding.ItemSharePlatformTaskManageBindingImpl;
import app.databinding.ItemSharePlatformTaskManageSelfBinding;
import app.databinding.ItemShareTaskSelfBindingImpl;
import app.databinding.CompanyInfoBindingImpl;
import app.databinding.MarketingItemBinding;
import app.databinding.ImageItemBinding;
import app.databinding.SpaceBinding;
import app.databinding.CountTextBinding;
import app.databinding.CheckableFrameBinding;
import app.databinding.StrategyPublishItemBinding;
import app.databinding.CommentItemBinding;
import app.databinding.TaskExecutorItemBindingImpl;
import app.databinding.ItemTrainChooseVideoBindingImpl;
import app.databinding.TextItemBinding;
import app.databinding.ItemTrainTaskPublishMatterBinding;
import app.databinding.VoiceRecorderFileBindingImpl;
import app.databinding.ThemeItemBinding;
import app.databinding.TypeTitleListBindingImpl;
import app.databinding.TrainingItemBinding;
import app.databinding.TrainingVideoItemBinding;
import app.databinding.TrainingTaskBinding;
import app.databinding.ItemTrainingTaskVideoBindingImpl;
import app.databinding.VideoItemBinding;
import app.databinding.ItemTrainingVideoLibraryBindingImpl;
import app.databinding.VoiceItemBinding;
import app.databinding.KnowledgeItemBinding;
import app.databinding.VideoThumbnailBinding;
import app.databinding.RecordItemBinding;
import app.databinding.ItemObroFenBindingImpl;
import app.databinding.ImageItemBindingImpl;
import app.databinding.ActionMenuBinding;

/**
 * Holds no instance state: the lookup table is static and is written only in the static
 * initializer, so later calls on any instance only read it. Every path into a binding goes through
 * getDataBinder, which maps the resource id to a local id before any bindGroup method sees it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it doesn't hold,
     * and getDataBinder treats any result not above 0 as a layout this mapper doesn't know. The
     * ids run without gaps in the alphabetical order of the layout names, and the block-of-fifty
     * split in getDataBinder depends on that. Entries 1 to 114 are the activity_ layouts.
     */
    private static final int LAYOUT_ACTIVITYABOUTAPP = 1;
    /**
     * Each constant name is the layout name in upper case with its underscores removed, so
     * activity_add_department_input becomes LAYOUT_ACTIVITYADDDEPARTMENTINPUT. To find the case
     * for a layout, search for its layout string rather than the binding class, because most
     * binding class names don't follow the layout name.
     */
    private static final int LAYOUT_ACTIVITYADDDEPARTMENTINPUT = 2;
    private static final int LAYOUT_ACTIVITYADDPARTNER = 3;
    private static final int LAYOUT_ACTIVITYADDPARTNERBYSCANDETAIL = 4;
    private static final int LAYOUT_ACTIVITYADDPARTNERDETAIL = 5;
    private static final int LAYOUT_ACTIVITYAPPLYPERSONDETAIL = 6;
    private static final int LAYOUT_ACTIVITYAPPLYSTAFF = 7;
    private static final int LAYOUT_ACTIVITYASSESSMENTPERIOD = 8;
    private static final int LAYOUT_ACTIVITYBATCHESOPERATESTAFF = 9;
    private static final int LAYOUT_ACTIVITYCHANGEVIDEO = 10;
    private static final int LAYOUT_ACTIVITYCHATDIRECTSELECT = 11;
    private static final int LAYOUT_ACTIVITYCOLLECT = 12;
    private static final int LAYOUT_ACTIVITYCOLLECTIONWEBVIEW = 13;
    private static final int LAYOUT_ACTIVITYDIRECTCHAT = 14;
    private static final int LAYOUT_ACTIVITYEDITAUTOGRAPH = 15;
    private static final int LAYOUT_ACTIVITYEDITCARD = 16;
    private static final int LAYOUT_ACTIVITYEDITCARDALL = 17;
    private static final int LAYOUT_ACTIVITYEDITMEMO = 18;
    private static final int LAYOUT_ACTIVITYEDITNOTICE = 19;
    private static final int LAYOUT_ACTIVITYEDITSHOWHOME = 20;
    private static final int LAYOUT_ACTIVITYEDTGROUP = 21;
    private static final int LAYOUT_ACTIVITYENTERPRISECONTACT = 22;
    private static final int LAYOUT_ACTIVITYFEEDBACK = 23;
    private static final int LAYOUT_ACTIVITYFINDPWD = 24;
    private static final int LAYOUT_ACTIVITYGOODSRELATION = 25;
    private static final int LAYOUT_ACTIVITYGROUPALLPEOPLE = 26;
    private static final int LAYOUT_ACTIVITYGROUPINFO = 27;
    private static final int LAYOUT_ACTIVITYGROUPNOTICE = 28;
    private static final int LAYOUT_ACTIVITYHELP = 29;
    private static final int LAYOUT_ACTIVITYHOMEWEBVIEW = 30;
    private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 31;
    /**
     * Digits in a layout name stay in the constant, so activity_image_preview_2 becomes
     * ACTIVITYIMAGEPREVIEW2 and stays distinct from activity_image_preview on the line above,
     * which is id 31.
     */
    private static final int LAYOUT_ACTIVITYIMAGEPREVIEW2 = 32;
    private static final int LAYOUT_ACTIVITYIMPORTARTICLE = 33;
    private static final int LAYOUT_ACTIVITYKNOWLEDGEBASE = 34;
    private static final int LAYOUT_ACTIVITYKNOWLEDGEBASEDETAIL = 35;
    private static final int LAYOUT_ACTIVITYKNOWLEDGEBASEEDIT = 36;
    private static final int LAYOUT_ACTIVITYKNOWLEDGEBASEMINE = 37;
    private static final int LAYOUT_ACTIVITYKNOWLEDGEBASEPUBLISH = 38;
    private static final int LAYOUT_ACTIVITYKNOWLEDGEBASETYPE = 39;
    private static final int LAYOUT_ACTIVITYLIST = 40;
    private static final int LAYOUT_ACTIVITYMAIN = 41;
    private static final int LAYOUT_ACTIVITYMANAGEMARKETINGTASKDETAIL = 42;
    private static final int LAYOUT_ACTIVITYMANAGESELECTSECTION = 43;
    private static final int LAYOUT_ACTIVITYMARKETINGPICKALBUMSHARE = 44;
    private static final int LAYOUT_ACTIVITYMARKETINGPUBLISH = 45;
    private static final int LAYOUT_ACTIVITYMARKETINGSHAREPLATFORM = 46;
    private static final int LAYOUT_ACTIVITYMARKETINGSHAREPLATFORM2 = 47;
    private static final int LAYOUT_ACTIVITYMARKETINGSHAREPLATFORMTASKPUBLISH = 48;
    private static final int LAYOUT_ACTIVITYMARKETINGTASKDETAIL = 49;
    /**
     * Value 50 is the last id of the first block: (50 - 1) / 50 = 0 sends it to bindGroup0, whose
     * switch ends with this case. Without the minus one, 50 / 50 = 1 would send it to bindGroup1,
     * which has no case for it.
     */
    private static final int LAYOUT_ACTIVITYMARKETINGTASKMANAGE = 50;
    /**
     * Value 51 opens the second block: (51 - 1) / 50 = 1, so its case is the first one in
     * bindGroup1.
     */
    private static final int LAYOUT_ACTIVITYMATERIAL = 51;
    private static final int LAYOUT_ACTIVITYMATERIALPICVIDEODETAIL = 52;
    private static final int LAYOUT_ACTIVITYMEMORANDUM = 53;
    private static final int LAYOUT_ACTIVITYMEMORANDUMDETAIL = 54;
    private static final int LAYOUT_ACTIVITYMEMORANDUMLISTDETAIL = 55;
    private static final int LAYOUT_ACTIVITYMESSAGESEARCH = 56;
    private static final int LAYOUT_ACTIVITYMOVESELECTDEPARTMENT = 57;
    private static final int LAYOUT_ACTIVITYMSPMARKETINGMANAGEDETAIL = 58;
    private static final int LAYOUT_ACTIVITYMSPSEARCHPARTNER = 59;
    private static final int LAYOUT_ACTIVITYMYGROUP = 60;
    private static final int LAYOUT_ACTIVITYNEWSORNOTICE = 61;
    private static final int LAYOUT_ACTIVITYNOTICATIONCENTER = 62;
    private static final int LAYOUT_ACTIVITYNOTICE = 63;
    private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 64;
    private static final int LAYOUT_ACTIVITYORGANIZATIONSELECTMATE = 65;
    private static final int LAYOUT_ACTIVITYPARTNER = 66;
    private static final int LAYOUT_ACTIVITYPDFVIEWER = 67;
    private static final int LAYOUT_ACTIVITYPERSONDATASELECTHEAD = 68;
    private static final int LAYOUT_ACTIVITYPERSONALDATA = 69;
    private static final int LAYOUT_ACTIVITYPRINTER = 70;
    private static final int LAYOUT_ACTIVITYPRIVACYALERT = 71;
    private static final int LAYOUT_ACTIVITYPUBLISHRECORD = 72;
    private static final int LAYOUT_ACTIVITYPUBLISHRECORDSELECTTYPE = 73;
    private static final int LAYOUT_ACTIVITYPUSHSETTINGS = 74;
    private static final int LAYOUT_ACTIVITYSEARCH = 75;
    private static final int LAYOUT_ACTIVITYSEARCHSELECTMATE = 76;
    private static final int LAYOUT_ACTIVITYSELECTMATE = 77;
    private static final int LAYOUT_ACTIVITYSELECTMATERIAL = 78;
    private static final int LAYOUT_ACTIVITYSELFMARKETING = 79;
    private static final int LAYOUT_ACTIVITYSELFMARKETINGARTICLE = 80;
    private static final int LAYOUT_ACTIVITYSELFMARKETINGFILLWECHAT = 81;
    private static final int LAYOUT_ACTIVITYSETARTICLEVIEWER = 82;
    private static final int LAYOUT_ACTIVITYSETTINGPHONE = 83;
    private static final int LAYOUT_ACTIVITYSETTINGS = 84;
    private static final int LAYOUT_ACTIVITYSHAREPLATFORMCONFIRMINFO = 85;
    private static final int LAYOUT_ACTIVITYSHAREPLATFORMSELFDETAIL = 86;
    private static final int LAYOUT_ACTIVITYSHAREPLATFORMSELFMANAGE = 87;
    private static final int LAYOUT_ACTIVITYSHAREPLATFORMSELFPUBLISH = 88;
    private static final int LAYOUT_ACTIVITYSHARETASKMANAGE = 89;
    private static final int LAYOUT_ACTIVITYSHARINGCOMPANYDETAIL = 90;
    private static final int LAYOUT_ACTIVITYSHARINGCONTENTGOODSDETAIL = 91;
    private static final int LAYOUT_ACTIVITYSMSVERIFY = 92;
    private static final int LAYOUT_ACTIVITYSTAFFADDINPUT = 93;
    private static final int LAYOUT_ACTIVITYSTAFFDEPARTMENTMANAGE = 94;
    private static final int LAYOUT_ACTIVITYSTAFFPERMISSION = 95;
    private static final int LAYOUT_ACTIVITYTASKDETAIL = 96;
    private static final int LAYOUT_ACTIVITYTIMESELECT = 97;
    private static final int LAYOUT_ACTIVITYTRAINCHANGEVIDEO = 98;
    private static final int LAYOUT_ACTIVITYTRAINTASKPUBLISH = 99;
    /**
     * Value 100 closes the second block: (100 - 1) / 50 = 1 keeps it in bindGroup1, whose last
     * case it is.
     */
    private static final int LAYOUT_ACTIVITYTRAINTHEME = 100;
    /**
     * Value 101 opens the third block: (101 - 1) / 50 = 2, so its case heads bindGroup2.
     */
    private static final int LAYOUT_ACTIVITYTRAINTHEMEDETAIL = 101;
    private static final int LAYOUT_ACTIVITYTRAINTHEMEPUBLISH = 102;
    private static final int LAYOUT_ACTIVITYTRAININGONLINE = 103;
    private static final int LAYOUT_ACTIVITYTRAININGPLAY = 104;
    private static final int LAYOUT_ACTIVITYTRAININGTASKEXECUTOR = 105;
    private static final int LAYOUT_ACTIVITYTRAININGTASKMANAGE = 106;
    private static final int LAYOUT_ACTIVITYTRAININGTASKPUBLISHCOMMENT = 107;
    private static final int LAYOUT_ACTIVITYTRAININGVOICERECORDER = 108;
    private static final int LAYOUT_ACTIVITYUPDATEPWD = 109;
    private static final int LAYOUT_ACTIVITYVIDEOPAY = 110;
    private static final int LAYOUT_ACTIVITYVOICEMANAGE = 111;
    private static final int LAYOUT_ACTIVITYVOICETHEME = 112;
    private static final int LAYOUT_ACTIVITYWEBVIEW = 113;
    private static final int LAYOUT_ACTIVITYWEIXINERWEIMA = 114;
    /**
     * adapter_more_h5 is the one adapter_ layout in the table. At 115 it lands in block 2, since
     * (115 - 1) / 50 = 2, so it shares bindGroup2 with the trailing activity_ layouts and the
     * dialogs that follow.
     */
    private static final int LAYOUT_ADAPTERMOREH5 = 115;
    /**
     * The dialog_ layouts take ids 116 to 124, all inside block 2, so every dialog case sits in
     * bindGroup2.
     */
    private static final int LAYOUT_DIALOGALBUMSHARE = 116;
    private static final int LAYOUT_DIALOGGOODSEDIT = 117;
    private static final int LAYOUT_DIALOGMAPMARK = 118;
    private static final int LAYOUT_DIALOGMYQRCODE = 119;
    private static final int LAYOUT_DIALOGSELECTGENDER = 120;
    /**
     * The digit 2 in dialog_share_2_timeline_notice is kept in the constant, in the same way the
     * digit is kept for the image preview and share platform activity layouts.
     */
    private static final int LAYOUT_DIALOGSHARE2TIMELINENOTICE = 121;
    private static final int LAYOUT_DIALOGTRAININGDETAILEDITNOTE = 122;
    private static final int LAYOUT_DIALOGUPDATEVERSION = 123;
    private static final int LAYOUT_DIALOGWXOPENALERT = 124;
    /**
     * The fragment_ layouts take ids 125 to 160. That range crosses the boundary between 150 and
     * 151, so fragment cases are split between bindGroup2 and bindGroup3.
     */
    private static final int LAYOUT_FRAGMENTBASESEARCH = 125;
    private static final int LAYOUT_FRAGMENTCHATDIRECTSELECTRECENT = 126;
    private static final int LAYOUT_FRAGMENTCOLLEAGUESEARCH = 127;
    private static final int LAYOUT_FRAGMENTCOOPERATIVECOMPANY = 128;
    private static final int LAYOUT_FRAGMENTCOOPERATIVECOMPANYLIST = 129;
    private static final int LAYOUT_FRAGMENTGOODSRELATIONDOC = 130;
    private static final int LAYOUT_FRAGMENTGOODSRELATIONMARKETING = 131;
    private static final int LAYOUT_FRAGMENTGOODSRELATIONQA = 132;
    private static final int LAYOUT_FRAGMENTGOODSRELATIONTRAINCONTAINER = 133;
    private static final int LAYOUT_FRAGMENTIMPORTARTICLESEARCH = 134;
    private static final int LAYOUT_FRAGMENTKNOWLEDGEBASE = 135;
    private static final int LAYOUT_FRAGMENTMAINCONTACT = 136;
    private static final int LAYOUT_FRAGMENTMAINHOME = 137;
    private static final int LAYOUT_FRAGMENTMAINMARKETING = 138;
    private static final int LAYOUT_FRAGMENTMAINMESSAGE = 139;
    private static final int LAYOUT_FRAGMENTMAINMORE = 140;
    private static final int LAYOUT_FRAGMENTMARKETINGSHAREPLATFORM = 141;
    private static final int LAYOUT_FRAGMENTMATERIAL = 142;
    private static final int LAYOUT_FRAGMENTMEMORANDUMLISTDETAIL = 143;
    private static final int LAYOUT_FRAGMENTMYGROUP = 144;
    private static final int LAYOUT_FRAGMENTORGANIZATIONSELECTMATE = 145;
    private static final int LAYOUT_FRAGMENTPARTNERLIST = 146;
    private static final int LAYOUT_FRAGMENTPARTNERNEW = 147;
    private static final int LAYOUT_FRAGMENTSEARCHPARTNER = 148;
    private static final int LAYOUT_FRAGMENTSELECTSECTIONSECTIONLIST = 149;
    /**
     * Value 150 closes block 2: (150 - 1) / 50 = 2, the last case of bindGroup2.
     */
    private static final int LAYOUT_FRAGMENTSHARINGCONTENT = 150;
    /**
     * Value 151 opens block 3: (151 - 1) / 50 = 3, the first case of bindGroup3.
     */
    private static final int LAYOUT_FRAGMENTSHARINGCONTENTLIST = 151;
    private static final int LAYOUT_FRAGMENTTRAINTHEME = 152;
    private static final int LAYOUT_FRAGMENTTRAINVIDEO = 153;
    private static final int LAYOUT_FRAGMENTTRAININGLIBRARY = 154;
    private static final int LAYOUT_FRAGMENTTRAININGPLAYAUDIO = 155;
    private static final int LAYOUT_FRAGMENTTRAININGPLAYRECORD = 156;
    private static final int LAYOUT_FRAGMENTTRAININGPLAYVIDEO = 157;
    private static final int LAYOUT_FRAGMENTTRAININGVIDEOLIBRARY = 158;
    private static final int LAYOUT_FRAGMENTVOICE = 159;
    private static final int LAYOUT_FRAGMENTWEBVIEW = 160;
    /**
     * The include_ layouts take ids 161 to 169, all in block 3.
     */
    private static final int LAYOUT_INCLUDECHATDIRECTSELECTSEARCH = 161;
    /**
     * Id 162 is the only layout that both getDataBinder overloads handle. The single-view path
     * wraps its view in a one-element array, and the View[] path checks its tag against the first
     * view.
     */
    private static final int LAYOUT_INCLUDECONTACTPERSON = 162;
    private static final int LAYOUT_INCLUDEMAINCONTACTMYGROUP = 163;
    private static final int LAYOUT_INCLUDESEARCH = 164;
    private static final int LAYOUT_INCLUDESELECTMATECHECKALL = 165;
    private static final int LAYOUT_INCLUDETRAININGPLAYDOWNLOAD = 166;
    private static final int LAYOUT_INCLUDETRAININGPLAYINTRODUCTION = 167;
    private static final int LAYOUT_INCLUDETVSEARCH = 168;
    private static final int LAYOUT_INCLUDEVIDEOSEARCH = 169;
    /**
     * Id 170 is the single inflate_ layout, handled in bindGroup3.
     */
    private static final int LAYOUT_INFLATEORGANIZATIONMANAGEHAVEPERMISSION = 170;
    /**
     * The item_ layouts take ids 171 to 285, so their cases spread over bindGroup3, bindGroup4 and
     * bindGroup5.
     */
    private static final int LAYOUT_ITEMADDIMAGEPIC = 171;
    private static final int LAYOUT_ITEMAPPLYSTAFF = 172;
    private static final int LAYOUT_ITEMASSESSMENTPERIOD = 173;
    private static final int LAYOUT_ITEMBATCHESHEAD = 174;
    private static final int LAYOUT_ITEMBATCHESOPERATE = 175;
    private static final int LAYOUT_ITEMCATE = 176;
    private static final int LAYOUT_ITEMCHECKEDTEXTVIEW = 177;
    private static final int LAYOUT_ITEMCONTACTDEPARTMENT = 178;
    private static final int LAYOUT_ITEMCONTACTHEADER = 179;
    private static final int LAYOUT_ITEMCONTACTSTAFF = 180;
    private static final int LAYOUT_ITEMCOOPERATIVECOMPANY = 181;
    private static final int LAYOUT_ITEMDEPARTMENTSELECTED = 182;
    private static final int LAYOUT_ITEMDIALOGPOPU = 183;
    private static final int LAYOUT_ITEMDOCDOWNLOAD = 184;
    private static final int LAYOUT_ITEMEDITSHOWHOME = 185;
    private static final int LAYOUT_ITEMEXECUTORS = 186;
    private static final int LAYOUT_ITEMFRAGMENTMATERIALPIC = 187;
    private static final int LAYOUT_ITEMFRAGMENTMATERIALVIDEO = 188;
    private static final int LAYOUT_ITEMFRAGMENTMATERIALWEIXIN = 189;
    private static final int LAYOUT_ITEMFRAGMENTSELECTMATERIALPIC = 190;
    private static final int LAYOUT_ITEMFRAGMENTSELECTMATERIALVIDEO = 191;
    private static final int LAYOUT_ITEMFRAGMENTSELECTMATERIALWEIXIN = 192;
    private static final int LAYOUT_ITEMGOODSRELATIONDOC = 193;
    private static final int LAYOUT_ITEMGOODSRELATIONMARKETINGTASK = 194;
    private static final int LAYOUT_ITEMGOODSRELATIONQA = 195;
    private static final int LAYOUT_ITEMGROUPHEADERIMGNAME = 196;
    private static final int LAYOUT_ITEMGROUPINFOSETTING = 197;
    private static final int LAYOUT_ITEMHOMEBANNERIMAGE = 198;
    private static final int LAYOUT_ITEMHOMENOTICE = 199;
    /**
     * Value 200 closes block 3: (200 - 1) / 50 = 3, the last case of bindGroup3.
     */
    private static final int LAYOUT_ITEMIMAGENOTICEPIC = 200;
    /**
     * Value 201 opens block 4: (201 - 1) / 50 = 4, the first case of bindGroup4.
     */
    private static final int LAYOUT_ITEMIMAGEPIC = 201;
    private static final int LAYOUT_ITEMIMPORTARTICLE = 202;
    private static final int LAYOUT_ITEMJOINERPERSON = 203;
    private static final int LAYOUT_ITEMMAINCONTACTITEM = 204;
    private static final int LAYOUT_ITEMMAINCONTACTPERSON = 205;
    private static final int LAYOUT_ITEMMAINHOMEBUTTON = 206;
    private static final int LAYOUT_ITEMMAINHOMEBUTTONWRAPPER = 207;
    private static final int LAYOUT_ITEMMAINHOMEPIC = 208;
    private static final int LAYOUT_ITEMMAINMARKETINGSEARCH = 209;
    private static final int LAYOUT_ITEMMAINMESSAGE = 210;
    private static final int LAYOUT_ITEMMARKETINGPARTNERSEARCH = 211;
    private static final int LAYOUT_ITEMMARKETINGPICKALBUMSHARE = 212;
    private static final int LAYOUT_ITEMMARKETINGTASK = 213;
    private static final int LAYOUT_ITEMMARKETINGTASKMANAGE = 214;
    private static final int LAYOUT_ITEMMARKETINGTASKSHARERECORD = 215;
    private static final int LAYOUT_ITEMMATERIALIMAGEPIC = 216;
    private static final int LAYOUT_ITEMMATERIALSHARERECORD = 217;
    private static final int LAYOUT_ITEMMEMODETAILEXECUTOR = 218;
    private static final int LAYOUT_ITEMMEMOGRID = 219;
    private static final int LAYOUT_ITEMMEMOTITLEGRID = 220;
    private static final int LAYOUT_ITEMMEMORANDUMDAYDETAIL = 221;
    private static final int LAYOUT_ITEMMEMORANDUMOPERATIONRECORD = 222;
    private static final int LAYOUT_ITEMMOREMARKETINGTASK = 223;
    private static final int LAYOUT_ITEMMORETRAINTASK = 224;
    private static final int LAYOUT_ITEMMOVESELECTDEPARTMENT = 225;
    private static final int LAYOUT_ITEMMOVESELECTNEXTDEPARTMENT = 226;
    private static final int LAYOUT_ITEMMYGROUP = 227;
    private static final int LAYOUT_ITEMNOTICE = 228;
    private static final int LAYOUT_ITEMNOTIFICATIONCENTER = 229;
    private static final int LAYOUT_ITEMOFFLINECACHE = 230;
    private static final int LAYOUT_ITEMORGANIZATIONSECTION = 231;
    private static final int LAYOUT_ITEMORGANIZATIONSELECT = 232;
    private static final int LAYOUT_ITEMPARTNERNEW = 233;
    private static final int LAYOUT_ITEMPLAYINGRECORD = 234;
    private static final int LAYOUT_ITEMPOPUPLIST = 235;
    private static final int LAYOUT_ITEMPUBLISHSELECTEDMATE = 236;
    private static final int LAYOUT_ITEMQUESTIONDETAIL = 237;
    private static final int LAYOUT_ITEMQUESTIONDETAILZYSX = 238;
    private static final int LAYOUT_ITEMRESPOSITORYSEARCH = 239;
    private static final int LAYOUT_ITEMSEARCHSELECTMATECHECKED = 240;
    private static final int LAYOUT_ITEMSELECTIMAGE = 241;
    private static final int LAYOUT_ITEMSELECTMATE = 242;
    private static final int LAYOUT_ITEMSELECTSECTION = 243;
    private static final int LAYOUT_ITEMSELECTSECTIONCHECKED = 244;
    private static final int LAYOUT_ITEMSELFMARKETING = 245;
    private static final int LAYOUT_ITEMSELFMARKETINGVISITOR = 246;
    private static final int LAYOUT_ITEMSELLSTRATEGYHUASHU = 247;
    private static final int LAYOUT_ITEMSETTINGIMAGEQUALITY = 248;
    private static final int LAYOUT_ITEMSHARE = 249;
    /**
     * Value 250 closes block 4: (250 - 1) / 50 = 4, the last case of bindGroup4.
     */
    private static final int LAYOUT_ITEMSHAREPLATFORMSELFPUBLISHIMAGE = 250;
    /**
     * Value 251 opens block 5: (251 - 1) / 50 = 5, the first case of bindGroup5.
     */
    private static final int LAYOUT_ITEMSHAREPLATFORMSELFPUBLISHLINE = 251;
    private static final int LAYOUT_ITEMSHAREPLATFORMSELFPUBLISHLINK = 252;
    private static final int LAYOUT_ITEMSHAREPLATFORMSELFPUBLISHTEXT = 253;
    private static final int LAYOUT_ITEMSHAREPLATFORMSELFPUBLISHWAP = 254;
    private static final int LAYOUT_ITEMSHAREPLATFORMTASK = 255;
    private static final int LAYOUT_ITEMSHAREPLATFORMTASKMANAGE = 256;
    private static final int LAYOUT_ITEMSHAREPLATFORMTASKMANAGESELF = 257;
    private static final int LAYOUT_ITEMSHARETASKSELF = 258;
    private static final int LAYOUT_ITEMSHARINGCONTENTCOMPANY = 259;
    private static final int LAYOUT_ITEMSHARINGCONTENTGOODS = 260;
    private static final int LAYOUT_ITEMSHARINGCONTENTGOODSDETAILBANNER = 261;
    /**
     * Only the underscores are dropped, so item_spacing_10dp keeps its digits and letters as
     * ITEMSPACING10DP.
     */
    private static final int LAYOUT_ITEMSPACING10DP = 262;
    private static final int LAYOUT_ITEMSTAFFCOUNT = 263;
    private static final int LAYOUT_ITEMSTAFFPERMISSION = 264;
    private static final int LAYOUT_ITEMSTRATEGYPUBLISH = 265;
    private static final int LAYOUT_ITEMTASKDETAILCOMMENT = 266;
    private static final int LAYOUT_ITEMTASKEXECUTOR = 267;
    private static final int LAYOUT_ITEMTRAINCHOOSEVIDEO = 268;
    private static final int LAYOUT_ITEMTRAINPOPUPLIST = 269;
    private static final int LAYOUT_ITEMTRAINTASKPUBLISHMATTER = 270;
    private static final int LAYOUT_ITEMTRAINTHEME = 271;
    private static final int LAYOUT_ITEMTRAININGLIBRARY = 272;
    private static final int LAYOUT_ITEMTRAININGLIBRARYVIDEOAUDIO = 273;
    private static final int LAYOUT_ITEMTRAININGPLAYPART = 274;
    private static final int LAYOUT_ITEMTRAININGTASK = 275;
    private static final int LAYOUT_ITEMTRAININGTASKVIDEO = 276;
    private static final int LAYOUT_ITEMTRAININGTASKVIDEOLIST = 277;
    private static final int LAYOUT_ITEMTRAININGVIDEOLIBRARY = 278;
    private static final int LAYOUT_ITEMTRAININGVOICE = 279;
    private static final int LAYOUT_ITEMTYPELIST = 280;
    private static final int LAYOUT_ITEMVIDEO = 281;
    private static final int LAYOUT_ITEMVOICEFILE = 282;
    private static final int LAYOUT_ITEMVOICERECORDERFILE = 283;
    private static final int LAYOUT_ITEMVOICETHEME = 284;
    private static final int LAYOUT_ITEMVOICETHEMEPREVIEW = 285;
    /**
     * 286 is the highest id and equals the capacity given to the lookup below. A new layout needs
     * the next id, a put in the static block, and a case in the group the formula picks. Ids up to
     * 300 still give (id - 1) / 50 = 5 and belong in bindGroup5. Id 301 gives 6, which
     * getDataBinder's switch has no branch for, so such a layout would need its own group method
     * and switch case.
     */
    private static final int LAYOUT_WINDOWMESSAGEOPERAT = 286;

    /**
     * Keys are R.layout resource ids and values are the local ids above. The initial capacity of
     * 286 matches the number of put calls in the static block, so filling it needn't enlarge the
     * backing arrays. SparseIntArray keeps its keys sorted and finds them by binary search, so the
     * order of the puts below has no effect on lookups.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(286);

    static {
        // Runs once when the class loads, before any getDataBinder call can read the table. Each
        // put links one layout to its local id. A layout left out here gets 0 from the lookup, and
        // therefore null from getDataBinder, even if a bindGroup case exists for it.
        // SparseIntArray.put replaces the value of an existing key, so a resource id entered twice
        // keeps only its last pairing.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_app, LAYOUT_ACTIVITYABOUTAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_department_input, LAYOUT_ACTIVITYADDDEPARTMENTINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_partner, LAYOUT_ACTIVITYADDPARTNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_partner_by_scan_detail, LAYOUT_ACTIVITYADDPARTNERBYSCANDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_partner_detail, LAYOUT_ACTIVITYADDPARTNERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_person_detail, LAYOUT_ACTIVITYAPPLYPERSONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_staff, LAYOUT_ACTIVITYAPPLYSTAFF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assessment_period, LAYOUT_ACTIVITYASSESSMENTPERIOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batches_operate_staff, LAYOUT_ACTIVITYBATCHESOPERATESTAFF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_video, LAYOUT_ACTIVITYCHANGEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_direct_select, LAYOUT_ACTIVITYCHATDIRECTSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_web_view, LAYOUT_ACTIVITYCOLLECTIONWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_direct_chat, LAYOUT_ACTIVITYDIRECTCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_autograph, LAYOUT_ACTIVITYEDITAUTOGRAPH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_card, LAYOUT_ACTIVITYEDITCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_card_all, LAYOUT_ACTIVITYEDITCARDALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_memo, LAYOUT_ACTIVITYEDITMEMO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_notice, LAYOUT_ACTIVITYEDITNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_show_home, LAYOUT_ACTIVITYEDITSHOWHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edt_group, LAYOUT_ACTIVITYEDTGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_contact, LAYOUT_ACTIVITYENTERPRISECONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_pwd, LAYOUT_ACTIVITYFINDPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_relation, LAYOUT_ACTIVITYGOODSRELATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_all_people, LAYOUT_ACTIVITYGROUPALLPEOPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_info, LAYOUT_ACTIVITYGROUPINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_notice, LAYOUT_ACTIVITYGROUPNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_web_view, LAYOUT_ACTIVITYHOMEWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview_2, LAYOUT_ACTIVITYIMAGEPREVIEW2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_import_article, LAYOUT_ACTIVITYIMPORTARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledge_base, LAYOUT_ACTIVITYKNOWLEDGEBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledge_base_detail, LAYOUT_ACTIVITYKNOWLEDGEBASEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledge_base_edit, LAYOUT_ACTIVITYKNOWLEDGEBASEEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledge_base_mine, LAYOUT_ACTIVITYKNOWLEDGEBASEMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledge_base_publish, LAYOUT_ACTIVITYKNOWLEDGEBASEPUBLISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledge_base_type, LAYOUT_ACTIVITYKNOWLEDGEBASETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_marketing_task_detail, LAYOUT_ACTIVITYMANAGEMARKETINGTASKDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_select_section, LAYOUT_ACTIVITYMANAGESELECTSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marketing_pick_album_share, LAYOUT_ACTIVITYMARKETINGPICKALBUMSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marketing_publish, LAYOUT_ACTIVITYMARKETINGPUBLISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marketing_share_platform, LAYOUT_ACTIVITYMARKETINGSHAREPLATFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marketing_share_platform_2, LAYOUT_ACTIVITYMARKETINGSHAREPLATFORM2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marketing_share_platform_task_publish, LAYOUT_ACTIVITYMARKETINGSHAREPLATFORMTASKPUBLISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marketing_task_detail, LAYOUT_ACTIVITYMARKETINGTASKDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marketing_task_manage, LAYOUT_ACTIVITYMARKETINGTASKMANAGE);
        // First put of block 1 (local id 51). The puts follow the order of the constants, which
        // makes a missing layout easy to spot, though lookup doesn't depend on it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material, LAYOUT_ACTIVITYMATERIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_pic_video_detail, LAYOUT_ACTIVITYMATERIALPICVIDEODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_memorandum, LAYOUT_ACTIVITYMEMORANDUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_memorandum_detail, LAYOUT_ACTIVITYMEMORANDUMDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_memorandum_list_detail, LAYOUT_ACTIVITYMEMORANDUMLISTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_search, LAYOUT_ACTIVITYMESSAGESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_move_select_department, LAYOUT_ACTIVITYMOVESELECTDEPARTMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msp_marketing_manage_detail, LAYOUT_ACTIVITYMSPMARKETINGMANAGEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msp_search_partner, LAYOUT_ACTIVITYMSPSEARCHPARTNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_group, LAYOUT_ACTIVITYMYGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_or_notice, LAYOUT_ACTIVITYNEWSORNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notication_center, LAYOUT_ACTIVITYNOTICATIONCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_organization_select_mate, LAYOUT_ACTIVITYORGANIZATIONSELECTMATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner, LAYOUT_ACTIVITYPARTNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_viewer, LAYOUT_ACTIVITYPDFVIEWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_data_select_head, LAYOUT_ACTIVITYPERSONDATASELECTHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_data, LAYOUT_ACTIVITYPERSONALDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_printer, LAYOUT_ACTIVITYPRINTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_alert, LAYOUT_ACTIVITYPRIVACYALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_record, LAYOUT_ACTIVITYPUBLISHRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_record_select_type, LAYOUT_ACTIVITYPUBLISHRECORDSELECTTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_settings, LAYOUT_ACTIVITYPUSHSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_select_mate, LAYOUT_ACTIVITYSEARCHSELECTMATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_mate, LAYOUT_ACTIVITYSELECTMATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_material, LAYOUT_ACTIVITYSELECTMATERIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_marketing, LAYOUT_ACTIVITYSELFMARKETING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_marketing_article, LAYOUT_ACTIVITYSELFMARKETINGARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_marketing_fill_we_chat, LAYOUT_ACTIVITYSELFMARKETINGFILLWECHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_article_viewer, LAYOUT_ACTIVITYSETARTICLEVIEWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_phone, LAYOUT_ACTIVITYSETTINGPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_platform_confirm_info, LAYOUT_ACTIVITYSHAREPLATFORMCONFIRMINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_platform_self_detail, LAYOUT_ACTIVITYSHAREPLATFORMSELFDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_platform_self_manage, LAYOUT_ACTIVITYSHAREPLATFORMSELFMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_platform_self_publish, LAYOUT_ACTIVITYSHAREPLATFORMSELFPUBLISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_task_manage, LAYOUT_ACTIVITYSHARETASKMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sharing_company_detail, LAYOUT_ACTIVITYSHARINGCOMPANYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sharing_content_goods_detail, LAYOUT_ACTIVITYSHARINGCONTENTGOODSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_verify, LAYOUT_ACTIVITYSMSVERIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_add_input, LAYOUT_ACTIVITYSTAFFADDINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_department_manage, LAYOUT_ACTIVITYSTAFFDEPARTMENTMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_permission, LAYOUT_ACTIVITYSTAFFPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_detail, LAYOUT_ACTIVITYTASKDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_select, LAYOUT_ACTIVITYTIMESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_change_video, LAYOUT_ACTIVITYTRAINCHANGEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_task_publish, LAYOUT_ACTIVITYTRAINTASKPUBLISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_theme, LAYOUT_ACTIVITYTRAINTHEME);
        // First put of block 2 (local id 101); its case is the first in bindGroup2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_theme_detail, LAYOUT_ACTIVITYTRAINTHEMEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_theme_publish, LAYOUT_ACTIVITYTRAINTHEMEPUBLISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training_online, LAYOUT_ACTIVITYTRAININGONLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training_play, LAYOUT_ACTIVITYTRAININGPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training_task_executor, LAYOUT_ACTIVITYTRAININGTASKEXECUTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training_task_manage, LAYOUT_ACTIVITYTRAININGTASKMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training_task_publish_comment, LAYOUT_ACTIVITYTRAININGTASKPUBLISHCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training_voice_recorder, LAYOUT_ACTIVITYTRAININGVOICERECORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_pwd, LAYOUT_ACTIVITYUPDATEPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_pay, LAYOUT_ACTIVITYVIDEOPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_manage, LAYOUT_ACTIVITYVOICEMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_theme, LAYOUT_ACTIVITYVOICETHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weixin_erweima, LAYOUT_ACTIVITYWEIXINERWEIMA);
        // The single adapter_ entry, id 115, routed to bindGroup2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_more_h5, LAYOUT_ADAPTERMOREH5);
        // The dialog_ entries start here with id 116 and run through 124.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_album_share, LAYOUT_DIALOGALBUMSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_edit, LAYOUT_DIALOGGOODSEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_map_mark, LAYOUT_DIALOGMAPMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_qr_code, LAYOUT_DIALOGMYQRCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_gender, LAYOUT_DIALOGSELECTGENDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_2_timeline_notice, LAYOUT_DIALOGSHARE2TIMELINENOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_training_detail_edit_note, LAYOUT_DIALOGTRAININGDETAILEDITNOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_version, LAYOUT_DIALOGUPDATEVERSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wx_open_alert, LAYOUT_DIALOGWXOPENALERT);
        // The fragment_ entries start here with id 125 and run through 160.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_search, LAYOUT_FRAGMENTBASESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_direct_select_recent, LAYOUT_FRAGMENTCHATDIRECTSELECTRECENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_colleague_search, LAYOUT_FRAGMENTCOLLEAGUESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cooperative_company, LAYOUT_FRAGMENTCOOPERATIVECOMPANY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cooperative_company_list, LAYOUT_FRAGMENTCOOPERATIVECOMPANYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_relation_doc, LAYOUT_FRAGMENTGOODSRELATIONDOC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_relation_marketing, LAYOUT_FRAGMENTGOODSRELATIONMARKETING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_relation_qa, LAYOUT_FRAGMENTGOODSRELATIONQA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_relation_train_container, LAYOUT_FRAGMENTGOODSRELATIONTRAINCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_import_article_search, LAYOUT_FRAGMENTIMPORTARTICLESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knowledge_base, LAYOUT_FRAGMENTKNOWLEDGEBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_contact, LAYOUT_FRAGMENTMAINCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home, LAYOUT_FRAGMENTMAINHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_marketing, LAYOUT_FRAGMENTMAINMARKETING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_message, LAYOUT_FRAGMENTMAINMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_more, LAYOUT_FRAGMENTMAINMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marketing_share_platform, LAYOUT_FRAGMENTMARKETINGSHAREPLATFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material, LAYOUT_FRAGMENTMATERIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memorandum_list_detail, LAYOUT_FRAGMENTMEMORANDUMLISTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_group, LAYOUT_FRAGMENTMYGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organization_select_mate, LAYOUT_FRAGMENTORGANIZATIONSELECTMATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partner_list, LAYOUT_FRAGMENTPARTNERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partner_new, LAYOUT_FRAGMENTPARTNERNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_partner, LAYOUT_FRAGMENTSEARCHPARTNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_section_section_list, LAYOUT_FRAGMENTSELECTSECTIONSECTIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sharing_content, LAYOUT_FRAGMENTSHARINGCONTENT);
        // First put of block 3 (local id 151); its case opens bindGroup3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sharing_content_list, LAYOUT_FRAGMENTSHARINGCONTENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_theme, LAYOUT_FRAGMENTTRAINTHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_video, LAYOUT_FRAGMENTTRAINVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training_library, LAYOUT_FRAGMENTTRAININGLIBRARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training_play_audio, LAYOUT_FRAGMENTTRAININGPLAYAUDIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training_play_record, LAYOUT_FRAGMENTTRAININGPLAYRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training_play_video, LAYOUT_FRAGMENTTRAININGPLAYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training_video_library, LAYOUT_FRAGMENTTRAININGVIDEOLIBRARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice, LAYOUT_FRAGMENTVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
        // The include_ entries start here with id 161 and run through 169.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chat_direct_select_search, LAYOUT_INCLUDECHATDIRECTSELECTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_contact_person, LAYOUT_INCLUDECONTACTPERSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_contact_mygroup, LAYOUT_INCLUDEMAINCONTACTMYGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_search, LAYOUT_INCLUDESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_select_mate_check_all, LAYOUT_INCLUDESELECTMATECHECKALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_training_play_download, LAYOUT_INCLUDETRAININGPLAYDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_training_play_introduction, LAYOUT_INCLUDETRAININGPLAYINTRODUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tv_search, LAYOUT_INCLUDETVSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_video_search, LAYOUT_INCLUDEVIDEOSEARCH);
        // The inflate_ entry, id 170.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_organization_manage_have_permission, LAYOUT_INFLATEORGANIZATIONMANAGEHAVEPERMISSION);
        // The item_ entries start here with id 171 and run through 285.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_image_pic, LAYOUT_ITEMADDIMAGEPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_staff, LAYOUT_ITEMAPPLYSTAFF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assessment_period, LAYOUT_ITEMASSESSMENTPERIOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batches_head, LAYOUT_ITEMBATCHESHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batches_operate, LAYOUT_ITEMBATCHESOPERATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cate, LAYOUT_ITEMCATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checked_text_view, LAYOUT_ITEMCHECKEDTEXTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_department, LAYOUT_ITEMCONTACTDEPARTMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_header, LAYOUT_ITEMCONTACTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_staff, LAYOUT_ITEMCONTACTSTAFF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cooperative_company, LAYOUT_ITEMCOOPERATIVECOMPANY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_department_selected, LAYOUT_ITEMDEPARTMENTSELECTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_popu, LAYOUT_ITEMDIALOGPOPU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doc_download, LAYOUT_ITEMDOCDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_show_home, LAYOUT_ITEMEDITSHOWHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_executors, LAYOUT_ITEMEXECUTORS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_material_pic, LAYOUT_ITEMFRAGMENTMATERIALPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_material_video, LAYOUT_ITEMFRAGMENTMATERIALVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_material_weixin, LAYOUT_ITEMFRAGMENTMATERIALWEIXIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_select_material_pic, LAYOUT_ITEMFRAGMENTSELECTMATERIALPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_select_material_video, LAYOUT_ITEMFRAGMENTSELECTMATERIALVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_select_material_weixin, LAYOUT_ITEMFRAGMENTSELECTMATERIALWEIXIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_relation_doc, LAYOUT_ITEMGOODSRELATIONDOC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_relation_marketing_task, LAYOUT_ITEMGOODSRELATIONMARKETINGTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_relation_qa, LAYOUT_ITEMGOODSRELATIONQA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_headerimg_name, LAYOUT_ITEMGROUPHEADERIMGNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_info_setting, LAYOUT_ITEMGROUPINFOSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner_image, LAYOUT_ITEMHOMEBANNERIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_notice, LAYOUT_ITEMHOMENOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_notice_pic, LAYOUT_ITEMIMAGENOTICEPIC);
        // First put of block 4 (local id 201); its case opens bindGroup4.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_pic, LAYOUT_ITEMIMAGEPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_import_article, LAYOUT_ITEMIMPORTARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_joiner_person, LAYOUT_ITEMJOINERPERSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_contact_item, LAYOUT_ITEMMAINCONTACTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_contact_person, LAYOUT_ITEMMAINCONTACTPERSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_home_button, LAYOUT_ITEMMAINHOMEBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_home_button_wrapper, LAYOUT_ITEMMAINHOMEBUTTONWRAPPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_home_pic, LAYOUT_ITEMMAINHOMEPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_marketing_search, LAYOUT_ITEMMAINMARKETINGSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_message, LAYOUT_ITEMMAINMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marketing_partner_search, LAYOUT_ITEMMARKETINGPARTNERSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marketing_pick_album_share, LAYOUT_ITEMMARKETINGPICKALBUMSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marketing_task, LAYOUT_ITEMMARKETINGTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marketing_task_manage, LAYOUT_ITEMMARKETINGTASKMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marketing_task_share_record, LAYOUT_ITEMMARKETINGTASKSHARERECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_image_pic, LAYOUT_ITEMMATERIALIMAGEPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_share_record, LAYOUT_ITEMMATERIALSHARERECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memo_detail_executor, LAYOUT_ITEMMEMODETAILEXECUTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memo_grid, LAYOUT_ITEMMEMOGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memo_title_grid, LAYOUT_ITEMMEMOTITLEGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memorandum_day_detail, LAYOUT_ITEMMEMORANDUMDAYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memorandum_operation_record, LAYOUT_ITEMMEMORANDUMOPERATIONRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_marketing_task, LAYOUT_ITEMMOREMARKETINGTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_train_task, LAYOUT_ITEMMORETRAINTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_move_select_department, LAYOUT_ITEMMOVESELECTDEPARTMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_move_select_next_department, LAYOUT_ITEMMOVESELECTNEXTDEPARTMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_group, LAYOUT_ITEMMYGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice, LAYOUT_ITEMNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_center, LAYOUT_ITEMNOTIFICATIONCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_cache, LAYOUT_ITEMOFFLINECACHE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_organization_section, LAYOUT_ITEMORGANIZATIONSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_organization_select, LAYOUT_ITEMORGANIZATIONSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner_new, LAYOUT_ITEMPARTNERNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playing_record, LAYOUT_ITEMPLAYINGRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_list, LAYOUT_ITEMPOPUPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_selected_mate, LAYOUT_ITEMPUBLISHSELECTEDMATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_detail, LAYOUT_ITEMQUESTIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_detail_zysx, LAYOUT_ITEMQUESTIONDETAILZYSX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_respository_search, LAYOUT_ITEMRESPOSITORYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_select_mate_checked, LAYOUT_ITEMSEARCHSELECTMATECHECKED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_image, LAYOUT_ITEMSELECTIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_mate, LAYOUT_ITEMSELECTMATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_section, LAYOUT_ITEMSELECTSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_section_checked, LAYOUT_ITEMSELECTSECTIONCHECKED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_self_marketing, LAYOUT_ITEMSELFMARKETING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_self_marketing_visitor, LAYOUT_ITEMSELFMARKETINGVISITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sellstrategy_huashu, LAYOUT_ITEMSELLSTRATEGYHUASHU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_image_quality, LAYOUT_ITEMSETTINGIMAGEQUALITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share, LAYOUT_ITEMSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_platform_self_publish_image, LAYOUT_ITEMSHAREPLATFORMSELFPUBLISHIMAGE);
        // First put of block 5 (local id 251); its case opens bindGroup5.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_platform_self_publish_line, LAYOUT_ITEMSHAREPLATFORMSELFPUBLISHLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_platform_self_publish_link, LAYOUT_ITEMSHAREPLATFORMSELFPUBLISHLINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_platform_self_publish_text, LAYOUT_ITEMSHAREPLATFORMSELFPUBLISHTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_platform_self_publish_wap, LAYOUT_ITEMSHAREPLATFORMSELFPUBLISHWAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_platform_task, LAYOUT_ITEMSHAREPLATFORMTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_platform_task_manage, LAYOUT_ITEMSHAREPLATFORMTASKMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_platform_task_manage_self, LAYOUT_ITEMSHAREPLATFORMTASKMANAGESELF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_task_self, LAYOUT_ITEMSHARETASKSELF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sharing_content_company, LAYOUT_ITEMSHARINGCONTENTCOMPANY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sharing_content_goods, LAYOUT_ITEMSHARINGCONTENTGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sharing_content_goods_detail_banner, LAYOUT_ITEMSHARINGCONTENTGOODSDETAILBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spacing_10dp, LAYOUT_ITEMSPACING10DP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_staff_count, LAYOUT_ITEMSTAFFCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_staff_permission, LAYOUT_ITEMSTAFFPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_strategy_publish, LAYOUT_ITEMSTRATEGYPUBLISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_detail_comment, LAYOUT_ITEMTASKDETAILCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_executor, LAYOUT_ITEMTASKEXECUTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train_choose_video, LAYOUT_ITEMTRAINCHOOSEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train_popup_list, LAYOUT_ITEMTRAINPOPUPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train_task_publish_matter, LAYOUT_ITEMTRAINTASKPUBLISHMATTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train_theme, LAYOUT_ITEMTRAINTHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_training_library, LAYOUT_ITEMTRAININGLIBRARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_training_library_video_audio, LAYOUT_ITEMTRAININGLIBRARYVIDEOAUDIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_training_play_part, LAYOUT_ITEMTRAININGPLAYPART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_training_task, LAYOUT_ITEMTRAININGTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_training_task_video, LAYOUT_ITEMTRAININGTASKVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_training_task_video_list, LAYOUT_ITEMTRAININGTASKVIDEOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_training_video_library, LAYOUT_ITEMTRAININGVIDEOLIBRARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_training_voice, LAYOUT_ITEMTRAININGVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_list, LAYOUT_ITEMTYPELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_file, LAYOUT_ITEMVOICEFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_recorder_file, LAYOUT_ITEMVOICERECORDERFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_theme, LAYOUT_ITEMVOICETHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_theme_preview, LAYOUT_ITEMVOICETHEMEPREVIEW);
        // Last put, id 286, which fills the table to its stated capacity.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_message_operat, LAYOUT_WINDOWMESSAGEOPERAT);
    }

    /**
     * Builds the binding for local ids 1 to 50, from activity_about_app through
     * activity_marketing_task_manage. index is the local id from INTERNAL_LAYOUT_ID_LOOKUP, not a
     * resource id, which is why the cases can use the LAYOUT_ constants. Every case accepts only
     * the exact tag string of its layout and otherwise throws IllegalArgumentException with the
     * received tag in the message. tag is never null on this path because getDataBinder rejects a
     * null tag first. An index with no case falls to default and yields null.
     */
    private final ViewDataBinding bindGroup0(DataBindingComponent component, View view, int index, Object tag) {
        switch (index) {
            case LAYOUT_ACTIVITYABOUTAPP:
                // The literal is the receiver of equals, so a tag that isn't a String just
                // compares false and takes the throw path instead of failing with a cast error.
                // The match is exact: a tag of "layout/activity_about_app_1", for example, also
                // fails and throws.
                if ("layout/activity_about_app_0".equals(tag)) {
                    // The binding class is chosen by the layout, not by a naming rule: this layout
                    // gets ServiceInfoBinding. Each case builds its class from the component and
                    // the tagged root view it was given.
                    return new ServiceInfoBinding(component, view);
                }
                // The message is built by string concatenation, so the received tag's toString()
                // appears in it. Because the case throws instead of breaking, a wrong tag can
                // never fall through and construct the next case's binding.
                throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYADDDEPARTMENTINPUT:
                if ("layout/activity_add_department_input_0".equals(tag)) {
                    // Worked routing: a resource id mapped to 2 gives (2 - 1) / 50 = 0 in
                    // getDataBinder, which calls this method with index 2 and lands here.
                    return new DepartNameEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_department_input is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYADDPARTNER:
                if ("layout/activity_add_partner_0".equals(tag)) {
                    return new InviteBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_partner is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYADDPARTNERBYSCANDETAIL:
                if ("layout/activity_add_partner_by_scan_detail_0".equals(tag)) {
                    return new PartnerSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_partner_by_scan_detail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYADDPARTNERDETAIL:
                if ("layout/activity_add_partner_detail_0".equals(tag)) {
                    return new PartnerDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_partner_detail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYAPPLYPERSONDETAIL:
                if ("layout/activity_apply_person_detail_0".equals(tag)) {
                    return new ContactActionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_apply_person_detail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYAPPLYSTAFF:
                if ("layout/activity_apply_staff_0".equals(tag)) {
                    return new ApplyStaffBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_apply_staff is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYASSESSMENTPERIOD:
                if ("layout/activity_assessment_period_0".equals(tag)) {
                    return new ActivityAssessmentPeriodBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_assessment_period is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYBATCHESOPERATESTAFF:
                if ("layout/activity_batches_operate_staff_0".equals(tag)) {
                    return new BatchSelectBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_batches_operate_staff is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYCHANGEVIDEO:
                if ("layout/activity_change_video_0".equals(tag)) {
                    return new ActivityChangeVideoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_video is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYCHATDIRECTSELECT:
                if ("layout/activity_chat_direct_select_0".equals(tag)) {
                    return new SingleLinearBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat_direct_select is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYCOLLECT:
                if ("layout/activity_collect_0".equals(tag)) {
                    return new ToolbarTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYCOLLECTIONWEBVIEW:
                if ("layout/activity_collection_web_view_0".equals(tag)) {
                    return new WebViewShareBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_collection_web_view is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYDIRECTCHAT:
                if ("layout/activity_direct_chat_0".equals(tag)) {
                    return new DirectChatBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_direct_chat is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYEDITAUTOGRAPH:
                if ("layout/activity_edit_autograph_0".equals(tag)) {
                    return new EditContentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_autograph is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYEDITCARD:
                if ("layout/activity_edit_card_0".equals(tag)) {
                    // The neighbouring layouts activity_edit_card and activity_edit_card_all bind
                    // to different classes (CardInfoEditBinding here, ActivityEditCardBindingImpl
                    // below), so keep each pairing as written when editing either case.
                    return new CardInfoEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_card is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYEDITCARDALL:
                if ("layout/activity_edit_card_all_0".equals(tag)) {
                    return new ActivityEditCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_card_all is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYEDITMEMO:
                if ("layout/activity_edit_memo_0".equals(tag)) {
                    return new ActivityEditMemoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_memo is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYEDITNOTICE:
                if ("layout/activity_edit_notice_0".equals(tag)) {
                    return new TaskSettingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_notice is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYEDITSHOWHOME:
                if ("layout/activity_edit_show_home_0".equals(tag)) {
                    return new SectionListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_show_home is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYEDTGROUP:
                if ("layout/activity_edt_group_0".equals(tag)) {
                    return new TitleEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edt_group is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYENTERPRISECONTACT:
                if ("layout/activity_enterprise_contact_0".equals(tag)) {
                    return new ContactManageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_enterprise_contact is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYFEEDBACK:
                if ("layout/activity_feedback_0".equals(tag)) {
                    return new SearchEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYFINDPWD:
                if ("layout/activity_find_pwd_0".equals(tag)) {
                    return new FindSetPasswordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_find_pwd is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYGOODSRELATION:
                if ("layout/activity_goods_relation_0".equals(tag)) {
                    return new TabbedPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_goods_relation is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYGROUPALLPEOPLE:
                if ("layout/activity_group_all_people_0".equals(tag)) {
                    return new AllPeopleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_all_people is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYGROUPINFO:
                if ("layout/activity_group_info_0".equals(tag)) {
                    return new GroupSettingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_info is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYGROUPNOTICE:
                if ("layout/activity_group_notice_0".equals(tag)) {
                    return new ActivityGroupNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_notice is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYHELP:
                if ("layout/activity_help_0".equals(tag)) {
                    return new MediaWebViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYHOMEWEBVIEW:
                if ("layout/activity_home_web_view_0".equals(tag)) {
                    return new ShareDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_home_web_view is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYIMAGEPREVIEW:
                if ("layout/activity_image_preview_0".equals(tag)) {
                    // activity_image_preview binds to ActivityImagePreviewBindingImpl, while
                    // activity_image_preview_2 in the next case binds to ListCountBinding. The two
                    // are separate layouts with separate classes.
                    return new ActivityImagePreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYIMAGEPREVIEW2:
                if ("layout/activity_image_preview_2_0".equals(tag)) {
                    return new ListCountBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_preview_2 is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYIMPORTARTICLE:
                if ("layout/activity_import_article_0".equals(tag)) {
                    return new ActivityImportArticleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_import_article is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYKNOWLEDGEBASE:
                if ("layout/activity_knowledge_base_0".equals(tag)) {
                    return new TabFrameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_knowledge_base is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYKNOWLEDGEBASEDETAIL:
                if ("layout/activity_knowledge_base_detail_0".equals(tag)) {
                    return new KnowledgeBaseDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_knowledge_base_detail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYKNOWLEDGEBASEEDIT:
                if ("layout/activity_knowledge_base_edit_0".equals(tag)) {
                    return new TemplateEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_knowledge_base_edit is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYKNOWLEDGEBASEMINE:
                if ("layout/activity_knowledge_base_mine_0".equals(tag)) {
                    return new TabSearchListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_knowledge_base_mine is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYKNOWLEDGEBASEPUBLISH:
                if ("layout/activity_knowledge_base_publish_0".equals(tag)) {
                    return new ActivityKbPublishBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_knowledge_base_publish is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYKNOWLEDGEBASETYPE:
                if ("layout/activity_knowledge_base_type_0".equals(tag)) {
                    return new EmptyRefreshLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_knowledge_base_type is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYLIST:
                if ("layout/activity_list_0".equals(tag)) {
                    return new RefreshEmptyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYMAIN:
                if ("layout/activity_main_0".equals(tag)) {
                    // Worked routing: the resource id for activity_main maps to 41, and (41 - 1) /
                    // 50 = 0 brings it to this case in bindGroup0.
                    return new CompanyTabsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYMANAGEMARKETINGTASKDETAIL:
                if ("layout/activity_manage_marketing_task_detail_0".equals(tag)) {
                    return new ManageMarketingTaskDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_manage_marketing_task_detail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYMANAGESELECTSECTION:
                if ("layout/activity_manage_select_section_0".equals(tag)) {
                    return new CheckedListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_manage_select_section is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYMARKETINGPICKALBUMSHARE:
                if ("layout/activity_marketing_pick_album_share_0".equals(tag)) {
                    return new MultipleLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_marketing_pick_album_share is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYMARKETINGPUBLISH:
                if ("layout/activity_marketing_publish_0".equals(tag)) {
                    return new MarketingPublishBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_marketing_publish is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYMARKETINGSHAREPLATFORM:
                if ("layout/activity_marketing_share_platform_0".equals(tag)) {
                    return new ToolbarRadioBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_marketing_share_platform is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYMARKETINGSHAREPLATFORM2:
                if ("layout/activity_marketing_share_platform_2_0".equals(tag)) {
                    return new TabPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_marketing_share_platform_2 is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYMARKETINGSHAREPLATFORMTASKPUBLISH:
                if ("layout/activity_marketing_share_platform_task_publish_0".equals(tag)) {
                    return new ShareEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_marketing_share_platform_task_publish is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYMARKETINGTASKDETAIL:
                if ("layout/activity_marketing_task_detail_0".equals(tag)) {
                    return new TaskDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_marketing_task_detail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYMARKETINGTASKMANAGE:
                if ("layout/activity_marketing_task_manage_0".equals(tag)) {
                    // Id 50 is the last case here. The next id, 51, is handled in bindGroup1, not
                    // in this switch.
                    return new StatisticsTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_marketing_task_manage is invalid. Received: " + tag);
            default:
                // Only an index outside 1 to 50 reaches this branch. getDataBinder never sends one
                // here, since (id - 1) / 50 is 0 only for ids 1 to 50 and ids up to 0 are filtered
                // out before dispatch.
                return null;
        }
    }

    /**
     * Builds the binding for local ids 51 to 100, from activity_material through
     * activity_train_theme, under the same rules as bindGroup0: an exact tag match constructs the
     * class, a mismatch throws IllegalArgumentException, and any other index returns null. Worked
     * routing: activity_settings maps to 84, and (84 - 1) / 50 = 1 brings it to this method and
     * the LAYOUT_ACTIVITYSETTINGS case.
     */
    private final ViewDataBinding bindGroup1(DataBindingComponent component, View view, int index, Object tag) {
        switch (index) {
            case LAYOUT_ACTIVITYMATERIAL:
                if ("layout/activity_material_0".equals(tag)) {
                    // First case of block 1: id 51, where (51 - 1) / 50 = 1.
                    return new ToolbarTabPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_material is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYMATERIALPICVIDEODETAIL:
                if ("layout/activity_material_pic_video_detail_0".equals(tag)) {
                    return new MaterialDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_material_pic_video_detail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYMEMORANDUM:
                if ("layout/activity_memorandum_0".equals(tag)) {
                    return new DaySelectorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_memorandum is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYMEMORANDUMDETAIL:
                if ("layout/activity_memorandum_detail_0".equals(tag)) {
                    return new MemoDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_memorandum_detail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYMEMORANDUMLISTDETAIL:
                if ("layout/activity_memorandum_list_detail_0".equals(tag)) {
                    return new ViewPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_memorandum_list_detail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYMESSAGESEARCH:
                if ("layout/activity_message_search_0".equals(tag)) {
                    return new SearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_message_search is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYMOVESELECTDEPARTMENT:
                if ("layout/activity_move_select_department_0".equals(tag)) {
                    return new SelectDepartmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_move_select_department is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYMSPMARKETINGMANAGEDETAIL:
                if ("layout/activity_msp_marketing_manage_detail_0".equals(tag)) {
                    return new TaskManageDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_msp_marketing_manage_detail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYMSPSEARCHPARTNER:
                if ("layout/activity_msp_search_partner_0".equals(tag)) {
                    return new KeywordSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_msp_search_partner is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYMYGROUP:
                if ("layout/activity_my_group_0".equals(tag)) {
                    return new LinearBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_group is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYNEWSORNOTICE:
                if ("layout/activity_news_or_notice_0".equals(tag)) {
                    return new RingtoneSwitchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_news_or_notice is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYNOTICATIONCENTER:
                if ("layout/activity_notication_center_0".equals(tag)) {
                    // activity_notication_center is the layout string exactly as the tag must
                    // carry it, and it matches the entry in the lookup table. Any rename has to
                    // change the constant, the put and this literal together.
                    return new MessageListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notication_center is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYNOTICE:
                if ("layout/activity_notice_0".equals(tag)) {
                    return new NoticeListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYNOTICEDETAIL:
                if ("layout/activity_notice_detail_0".equals(tag)) {
                    return new NoticeDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYORGANIZATIONSELECTMATE:
                if ("layout/activity_organization_select_mate_0".equals(tag)) {
                    return new FragmentAttachBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_organization_select_mate is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYPARTNER:
                if ("layout/activity_partner_0".equals(tag)) {
                    return new MainTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_partner is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYPDFVIEWER:
                if ("layout/activity_pdf_viewer_0".equals(tag)) {
                    return new PdfViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYPERSONDATASELECTHEAD:
                if ("layout/activity_person_data_select_head_0".equals(tag)) {
                    return new UpdateDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_person_data_select_head is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYPERSONALDATA:
                if ("layout/activity_personal_data_0".equals(tag)) {
                    return new ActivityPersonalDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_personal_data is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYPRINTER:
                if ("layout/activity_printer_0".equals(tag)) {
                    return new PrinterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_printer is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYPRIVACYALERT:
                if ("layout/activity_privacy_alert_0".equals(tag)) {
                    return new CloseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_privacy_alert is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYPUBLISHRECORD:
                if ("layout/activity_publish_record_0".equals(tag)) {
                    return new PublishRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_publish_record is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYPUBLISHRECORDSELECTTYPE:
                if ("layout/activity_publish_record_select_type_0".equals(tag)) {
                    return new RecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_publish_record_select_type is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYPUSHSETTINGS:
                if ("layout/activity_push_settings_0".equals(tag)) {
                    return new PushSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_push_settings is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSEARCH:
                if ("layout/activity_search_0".equals(tag)) {
                    // This case builds SearchBarBindingImpl. A separate class, SearchBarBinding,
                    // is built for include_chat_direct_select_search in bindGroup3, so the two are
                    // not interchangeable between cases.
                    return new SearchBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSEARCHSELECTMATE:
                if ("layout/activity_search_select_mate_0".equals(tag)) {
                    return new CheckedAttachBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_select_mate is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSELECTMATE:
                if ("layout/activity_select_mate_0".equals(tag)) {
                    return new AttachCheckListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_mate is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSELECTMATERIAL:
                if ("layout/activity_select_material_0".equals(tag)) {
                    return new TabViewPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_material is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSELFMARKETING:
                if ("layout/activity_self_marketing_0".equals(tag)) {
                    return new SearchTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_self_marketing is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSELFMARKETINGARTICLE:
                if ("layout/activity_self_marketing_article_0".equals(tag)) {
                    return new ArticleDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_self_marketing_article is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSELFMARKETINGFILLWECHAT:
                if ("layout/activity_self_marketing_fill_we_chat_0".equals(tag)) {
                    return new FetchArticleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_self_marketing_fill_we_chat is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSETARTICLEVIEWER:
                if ("layout/activity_set_article_viewer_0".equals(tag)) {
                    return new ExecuteTaskBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_set_article_viewer is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSETTINGPHONE:
                if ("layout/activity_setting_phone_0".equals(tag)) {
                    return new UpdatePhoneBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting_phone is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSETTINGS:
                if ("layout/activity_settings_0".equals(tag)) {
                    return new ActivitySettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSHAREPLATFORMCONFIRMINFO:
                if ("layout/activity_share_platform_confirm_info_0".equals(tag)) {
                    return new ConfirmInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_share_platform_confirm_info is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSHAREPLATFORMSELFDETAIL:
                if ("layout/activity_share_platform_self_detail_0".equals(tag)) {
                    // WebViewBindingImpl is one of three distinct web-view binding classes in this
                    // mapper. WebViewBinding3Impl serves activity_web_view in bindGroup2, and
                    // WebViewBinding serves fragment_web_view in bindGroup3.
                    return new WebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_share_platform_self_detail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSHAREPLATFORMSELFMANAGE:
                if ("layout/activity_share_platform_self_manage_0".equals(tag)) {
                    // SearchListBinding here differs from SearchListBindingImpl, which
                    // activity_voice_theme uses in bindGroup2.
                    return new SearchListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_share_platform_self_manage is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSHAREPLATFORMSELFPUBLISH:
                if ("layout/activity_share_platform_self_publish_0".equals(tag)) {
                    return new PublishFormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_share_platform_self_publish is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSHARETASKMANAGE:
                if ("layout/activity_share_task_manage_0".equals(tag)) {
                    return new ActivityShareTaskManageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_share_task_manage is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSHARINGCOMPANYDETAIL:
                if ("layout/activity_sharing_company_detail_0".equals(tag)) {
                    return new SearchHeadBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sharing_company_detail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSHARINGCONTENTGOODSDETAIL:
                if ("layout/activity_sharing_content_goods_detail_0".equals(tag)) {
                    return new ProductDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sharing_content_goods_detail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSMSVERIFY:
                if ("layout/activity_sms_verify_0".equals(tag)) {
                    return new SmsCodeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sms_verify is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSTAFFADDINPUT:
                if ("layout/activity_staff_add_input_0".equals(tag)) {
                    return new CleanableFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_staff_add_input is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSTAFFDEPARTMENTMANAGE:
                if ("layout/activity_staff_department_manage_0".equals(tag)) {
                    return new StaffListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_staff_department_manage is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSTAFFPERMISSION:
                if ("layout/activity_staff_permission_0".equals(tag)) {
                    return new ActivityStaffPermissionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_staff_permission is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTASKDETAIL:
                if ("layout/activity_task_detail_0".equals(tag)) {
                    return new TrainingTaskDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_task_detail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTIMESELECT:
                if ("layout/activity_time_select_0".equals(tag)) {
                    return new TimeRangeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_time_select is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTRAINCHANGEVIDEO:
                if ("layout/activity_train_change_video_0".equals(tag)) {
                    return new TabFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_train_change_video is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTRAINTASKPUBLISH:
                if ("layout/activity_train_task_publish_0".equals(tag)) {
                    return new TrainingTaskEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_train_task_publish is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTRAINTHEME:
                if ("layout/activity_train_theme_0".equals(tag)) {
                    // Id 100 is the last case of block 1: (100 - 1) / 50 = 1.
                    return new ContentFrameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_train_theme is invalid. Received: " + tag);
            default:
                // Only an index outside 51 to 100 reaches this branch, and getDataBinder's
                // arithmetic never sends one.
                return null;
        }
    }

    /**
     * Builds the binding for local ids 101 to 150. This block covers the last activity_ layouts,
     * the single adapter_ layout, all dialog_ layouts and fragment_ layouts up to
     * fragment_sharing_content, with the same exact-tag rule and null default as the other groups.
     * Worked routing: fragment_goods_relation_doc maps to 130, and (130 - 1) / 50 = 2 selects this
     * method.
     */
    private final ViewDataBinding bindGroup2(DataBindingComponent component, View view, int index, Object tag) {
        switch (index) {
            case LAYOUT_ACTIVITYTRAINTHEMEDETAIL:
                if ("layout/activity_train_theme_detail_0".equals(tag)) {
                    // First case of block 2: id 101, where (101 - 1) / 50 = 2.
                    return new PersonItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_train_theme_detail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTRAINTHEMEPUBLISH:
                if ("layout/activity_train_theme_publish_0".equals(tag)) {
                    return new MatterEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_train_theme_publish is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTRAININGONLINE:
                if ("layout/activity_training_online_0".equals(tag)) {
                    return new FragmentTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_training_online is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTRAININGPLAY:
                if ("layout/activity_training_play_0".equals(tag)) {
                    return new ActivityTrainingPlayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_training_play is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTRAININGTASKEXECUTOR:
                if ("layout/activity_training_task_executor_0".equals(tag)) {
                    return new RefreshRecyclerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_training_task_executor is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTRAININGTASKMANAGE:
                if ("layout/activity_training_task_manage_0".equals(tag)) {
                    return new TabSearchRefreshBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_training_task_manage is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTRAININGTASKPUBLISHCOMMENT:
                if ("layout/activity_training_task_publish_comment_0".equals(tag)) {
                    return new ChatInputBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_training_task_publish_comment is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTRAININGVOICERECORDER:
                if ("layout/activity_training_voice_recorder_0".equals(tag)) {
                    return new RecordVoiceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_training_voice_recorder is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYUPDATEPWD:
                if ("layout/activity_update_pwd_0".equals(tag)) {
                    return new ResetPasswordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_update_pwd is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYVIDEOPAY:
                if ("layout/activity_video_pay_0".equals(tag)) {
                    return new ActivityVideoPayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_pay is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYVOICEMANAGE:
                if ("layout/activity_voice_manage_0".equals(tag)) {
                    return new SearchEmptyRefreshBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_voice_manage is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYVOICETHEME:
                if ("layout/activity_voice_theme_0".equals(tag)) {
                    // SearchListBindingImpl here is a different class from the SearchListBinding
                    // that activity_share_platform_self_manage uses in bindGroup1.
                    return new SearchListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_voice_theme is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYWEBVIEW:
                if ("layout/activity_web_view_0".equals(tag)) {
                    // WebViewBinding3Impl is distinct from both WebViewBindingImpl in bindGroup1
                    // and WebViewBinding in bindGroup3.
                    return new WebViewBinding3Impl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYWEIXINERWEIMA:
                if ("layout/activity_weixin_erweima_0".equals(tag)) {
                    return new WeixinShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_weixin_erweima is invalid. Received: " + tag);
            // The adapter_ layout, id 115, is handled here and not in a group of its own, because
            // the split follows id ranges, not layout prefixes.
            case LAYOUT_ADAPTERMOREH5:
                if ("layout/adapter_more_h5_0".equals(tag)) {
                    return new MoreItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_more_h5 is invalid. Received: " + tag);
            // The dialog_ cases, ids 116 to 124, start here and follow the same exact-tag rule as
            // the activity cases.
            case LAYOUT_DIALOGALBUMSHARE:
                if ("layout/dialog_album_share_0".equals(tag)) {
                    return new CancelRecyclerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_album_share is invalid. Received: " + tag);
            case LAYOUT_DIALOGGOODSEDIT:
                if ("layout/dialog_goods_edit_0".equals(tag)) {
                    return new SwitchSettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_goods_edit is invalid. Received: " + tag);
            case LAYOUT_DIALOGMAPMARK:
                if ("layout/dialog_map_mark_0".equals(tag)) {
                    return new MapAddressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_map_mark is invalid. Received: " + tag);
            case LAYOUT_DIALOGMYQRCODE:
                if ("layout/dialog_my_qr_code_0".equals(tag)) {
                    return new QrCodeProfileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_my_qr_code is invalid. Received: " + tag);
            case LAYOUT_DIALOGSELECTGENDER:
                if ("layout/dialog_select_gender_0".equals(tag)) {
                    return new GenderPickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_gender is invalid. Received: " + tag);
            case LAYOUT_DIALOGSHARE2TIMELINENOTICE:
                if ("layout/dialog_share_2_timeline_notice_0".equals(tag)) {
                    return new ShareTipBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_share_2_timeline_notice is invalid. Received: " + tag);
            case LAYOUT_DIALOGTRAININGDETAILEDITNOTE:
                if ("layout/dialog_training_detail_edit_note_0".equals(tag)) {
                    return new NoteEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_training_detail_edit_note is invalid. Received: " + tag);
            case LAYOUT_DIALOGUPDATEVERSION:
                if ("layout/dialog_update_version_0".equals(tag)) {
                    return new DialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_update_version is invalid. Received: " + tag);
            case LAYOUT_DIALOGWXOPENALERT:
                if ("layout/dialog_wx_open_alert_0".equals(tag)) {
                    return new DialogPositiveBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_wx_open_alert is invalid. Received: " + tag);
            // The fragment_ cases start here at id 125. Those from 151 onwards continue at the top
            // of bindGroup3.
            case LAYOUT_FRAGMENTBASESEARCH:
                if ("layout/fragment_base_search_0".equals(tag)) {
                    return new FilterListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_base_search is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTCHATDIRECTSELECTRECENT:
                if ("layout/fragment_chat_direct_select_recent_0".equals(tag)) {
                    return new ChatDirectSelectRecentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_chat_direct_select_recent is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTCOLLEAGUESEARCH:
                if ("layout/fragment_colleague_search_0".equals(tag)) {
                    // fragment_colleague_search gets TimeFilterBindingImpl, while
                    // fragment_import_article_search below gets a separate class,
                    // TimeFilterBinding. Each case names its own class.
                    return new TimeFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_colleague_search is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTCOOPERATIVECOMPANY:
                if ("layout/fragment_cooperative_company_0".equals(tag)) {
                    return new SearchFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cooperative_company is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTCOOPERATIVECOMPANYLIST:
                if ("layout/fragment_cooperative_company_list_0".equals(tag)) {
                    return new FragmentCooperativeCompanyListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cooperative_company_list is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTGOODSRELATIONDOC:
                if ("layout/fragment_goods_relation_doc_0".equals(tag)) {
                    return new GoodsRelationDocFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_goods_relation_doc is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTGOODSRELATIONMARKETING:
                if ("layout/fragment_goods_relation_marketing_0".equals(tag)) {
                    return new EmptyRefreshBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_goods_relation_marketing is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTGOODSRELATIONQA:
                if ("layout/fragment_goods_relation_qa_0".equals(tag)) {
                    return new FragmentGoodsRelationQaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_goods_relation_qa is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTGOODSRELATIONTRAINCONTAINER:
                if ("layout/fragment_goods_relation_train_container_0".equals(tag)) {
                    return new AttachTabsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_goods_relation_train_container is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTIMPORTARTICLESEARCH:
                if ("layout/fragment_import_article_search_0".equals(tag)) {
                    return new TimeFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_import_article_search is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTKNOWLEDGEBASE:
                if ("layout/fragment_knowledge_base_0".equals(tag)) {
                    return new SearchManageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_knowledge_base is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTMAINCONTACT:
                if ("layout/fragment_main_contact_0".equals(tag)) {
                    return new MaterialManageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_contact is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTMAINHOME:
                if ("layout/fragment_main_home_0".equals(tag)) {
                    return new BannerNoticeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTMAINMARKETING:
                if ("layout/fragment_main_marketing_0".equals(tag)) {
                    return new MarketingMainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_marketing is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTMAINMESSAGE:
                if ("layout/fragment_main_message_0".equals(tag)) {
                    return new MessageSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_message is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTMAINMORE:
                if ("layout/fragment_main_more_0".equals(tag)) {
                    return new FragmentMainMoreBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_more is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTMARKETINGSHAREPLATFORM:
                if ("layout/fragment_marketing_share_platform_0".equals(tag)) {
                    return new BottomManageRefreshBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_marketing_share_platform is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTMATERIAL:
                if ("layout/fragment_material_0".equals(tag)) {
                    return new FragmentMaterialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_material is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTMEMORANDUMLISTDETAIL:
                if ("layout/fragment_memorandum_list_detail_0".equals(tag)) {
                    return new LogTimeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_memorandum_list_detail is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTMYGROUP:
                if ("layout/fragment_my_group_0".equals(tag)) {
                    return new SearchRefreshBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_group is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTORGANIZATIONSELECTMATE:
                if ("layout/fragment_organization_select_mate_0".equals(tag)) {
                    return new ChatDirectSelectBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_organization_select_mate is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTPARTNERLIST:
                if ("layout/fragment_partner_list_0".equals(tag)) {
                    return new PersonalDataBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_partner_list is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTPARTNERNEW:
                if ("layout/fragment_partner_new_0".equals(tag)) {
                    return new FragmentPartnerNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_partner_new is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTSEARCHPARTNER:
                if ("layout/fragment_search_partner_0".equals(tag)) {
                    return new PartnerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_partner is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTSELECTSECTIONSECTIONLIST:
                if ("layout/fragment_select_section_section_list_0".equals(tag)) {
                    return new SelectSectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_section_section_list is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTSHARINGCONTENT:
                if ("layout/fragment_sharing_content_0".equals(tag)) {
                    // Id 150 is the last case of block 2: (150 - 1) / 50 = 2.
                    // fragment_sharing_content_list, id 151, is in bindGroup3.
                    return new CompanySearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sharing_content is invalid. Received: " + tag);
            default:
                // Only an index outside 101 to 150 reaches this branch, and getDataBinder never
                // sends one.
                return null;
        }
    }

    /**
     * Builds the binding for local ids 151 to 200. This block covers the remaining fragment_
     * layouts, all include_ layouts, the inflate_ layout and item_ layouts through
     * item_image_notice_pic. The rules are the same as in the other groups, except that
     * include_contact_person is built from a one-element view array. Worked routing:
     * include_search maps to 164, and (164 - 1) / 50 = 3.
     */
    private final ViewDataBinding bindGroup3(DataBindingComponent component, View view, int index, Object tag) {
        switch (index) {
            case LAYOUT_FRAGMENTSHARINGCONTENTLIST:
                if ("layout/fragment_sharing_content_list_0".equals(tag)) {
                    // First case of block 3: id 151, where (151 - 1) / 50 = 3.
                    return new GoodsListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sharing_content_list is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTTRAINTHEME:
                if ("layout/fragment_train_theme_0".equals(tag)) {
                    return new RefreshListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_train_theme is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTTRAINVIDEO:
                if ("layout/fragment_train_video_0".equals(tag)) {
                    return new FragmentTrainVideoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_train_video is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTTRAININGLIBRARY:
                if ("layout/fragment_training_library_0".equals(tag)) {
                    return new BottomSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_training_library is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTTRAININGPLAYAUDIO:
                if ("layout/fragment_training_play_audio_0".equals(tag)) {
                    return new MusicPlayerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_training_play_audio is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTTRAININGPLAYRECORD:
                if ("layout/fragment_training_play_record_0".equals(tag)) {
                    return new TrainingPlayRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_training_play_record is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTTRAININGPLAYVIDEO:
                if ("layout/fragment_training_play_video_0".equals(tag)) {
                    return new VideoPlayerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_training_play_video is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTTRAININGVIDEOLIBRARY:
                if ("layout/fragment_training_video_library_0".equals(tag)) {
                    return new BottomManageSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_training_video_library is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTVOICE:
                if ("layout/fragment_voice_0".equals(tag)) {
                    return new VoiceSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_voice is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTWEBVIEW:
                if ("layout/fragment_web_view_0".equals(tag)) {
                    // WebViewBinding here is a separate class from WebViewBindingImpl and
                    // WebViewBinding3Impl used for the activity layouts.
                    return new WebViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
            // The include_ cases, ids 161 to 169, start here.
            case LAYOUT_INCLUDECHATDIRECTSELECTSEARCH:
                if ("layout/include_chat_direct_select_search_0".equals(tag)) {
                    // SearchBarBinding here differs from SearchBarBindingImpl, which
                    // activity_search uses in bindGroup1.
                    return new SearchBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for include_chat_direct_select_search is invalid. Received: " + tag);
            case LAYOUT_INCLUDECONTACTPERSON:
                if ("layout/include_contact_person_0".equals(tag)) {
                    // IncludeContactPersonBindingImpl is constructed from a View array, the same
                    // shape the View[] overload of getDataBinder passes it. The single tagged view
                    // is wrapped in a one-element array so both entry points build this binding
                    // the same way.
                    return new IncludeContactPersonBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for include_contact_person is invalid. Received: " + tag);
            case LAYOUT_INCLUDEMAINCONTACTMYGROUP:
                if ("layout/include_main_contact_mygroup_0".equals(tag)) {
                    return new MyGroupItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for include_main_contact_mygroup is invalid. Received: " + tag);
            case LAYOUT_INCLUDESEARCH:
                if ("layout/include_search_0".equals(tag)) {
                    return new IncludeSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_search is invalid. Received: " + tag);
            case LAYOUT_INCLUDESELECTMATECHECKALL:
                if ("layout/include_select_mate_check_all_0".equals(tag)) {
                    return new IncludeSelectMateCheckAllBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_select_mate_check_all is invalid. Received: " + tag);
            case LAYOUT_INCLUDETRAININGPLAYDOWNLOAD:
                if ("layout/include_training_play_download_0".equals(tag)) {
                    return new IncludeTrainingPlayDownloadBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for include_training_play_download is invalid. Received: " + tag);
            case LAYOUT_INCLUDETRAININGPLAYINTRODUCTION:
                if ("layout/include_training_play_introduction_0".equals(tag)) {
                    return new TrainingDetailItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for include_training_play_introduction is invalid. Received: " + tag);
            case LAYOUT_INCLUDETVSEARCH:
                if ("layout/include_tv_search_0".equals(tag)) {
                    return new EmptyLinearBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for include_tv_search is invalid. Received: " + tag);
            case LAYOUT_INCLUDEVIDEOSEARCH:
                if ("layout/include_video_search_0".equals(tag)) {
                    return new VideoSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_video_search is invalid. Received: " + tag);
            // The single inflate_ case, id 170.
            case LAYOUT_INFLATEORGANIZATIONMANAGEHAVEPERMISSION:
                if ("layout/inflate_organization_manage_have_permission_0".equals(tag)) {
                    return new ToggleActionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for inflate_organization_manage_have_permission is invalid. Received: " + tag);
            // The item_ cases start here at id 171 and continue through bindGroup4 and bindGroup5.
            case LAYOUT_ITEMADDIMAGEPIC:
                if ("layout/item_add_image_pic_0".equals(tag)) {
                    return new ImageDeleteItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_add_image_pic is invalid. Received: " + tag);
            case LAYOUT_ITEMAPPLYSTAFF:
                if ("layout/item_apply_staff_0".equals(tag)) {
                    return new ApplyContactBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_apply_staff is invalid. Received: " + tag);
            case LAYOUT_ITEMASSESSMENTPERIOD:
                if ("layout/item_assessment_period_0".equals(tag)) {
                    return new CheckableItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_assessment_period is invalid. Received: " + tag);
            case LAYOUT_ITEMBATCHESHEAD:
                if ("layout/item_batches_head_0".equals(tag)) {
                    return new AvatarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_batches_head is invalid. Received: " + tag);
            case LAYOUT_ITEMBATCHESOPERATE:
                if ("layout/item_batches_operate_0".equals(tag)) {
                    return new ContactPersonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_batches_operate is invalid. Received: " + tag);
            case LAYOUT_ITEMCATE:
                if ("layout/item_cate_0".equals(tag)) {
                    return new CheckedNameItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cate is invalid. Received: " + tag);
            case LAYOUT_ITEMCHECKEDTEXTVIEW:
                if ("layout/item_checked_text_view_0".equals(tag)) {
                    return new CheckTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_checked_text_view is invalid. Received: " + tag);
            case LAYOUT_ITEMCONTACTDEPARTMENT:
                if ("layout/item_contact_department_0".equals(tag)) {
                    return new NameItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_contact_department is invalid. Received: " + tag);
            case LAYOUT_ITEMCONTACTHEADER:
                if ("layout/item_contact_header_0".equals(tag)) {
                    return new ItemContactHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_contact_header is invalid. Received: " + tag);
            case LAYOUT_ITEMCONTACTSTAFF:
                if ("layout/item_contact_staff_0".equals(tag)) {
                    return new ContactPersonIncludeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_contact_staff is invalid. Received: " + tag);
            case LAYOUT_ITEMCOOPERATIVECOMPANY:
                if ("layout/item_cooperative_company_0".equals(tag)) {
                    // CompanyInfoBinding here differs from CompanyInfoBindingImpl, which
                    // item_sharing_content_company uses in bindGroup5.
                    return new CompanyInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cooperative_company is invalid. Received: " + tag);
            case LAYOUT_ITEMDEPARTMENTSELECTED:
                if ("layout/item_department_selected_0".equals(tag)) {
                    return new SingleTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_department_selected is invalid. Received: " + tag);
            case LAYOUT_ITEMDIALOGPOPU:
                if ("layout/item_dialog_popu_0".equals(tag)) {
                    return new GroupCheckBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dialog_popu is invalid. Received: " + tag);
            case LAYOUT_ITEMDOCDOWNLOAD:
                if ("layout/item_doc_download_0".equals(tag)) {
                    return new KnowledgeListItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_doc_download is invalid. Received: " + tag);
            case LAYOUT_ITEMEDITSHOWHOME:
                if ("layout/item_edit_show_home_0".equals(tag)) {
                    return new HomeButtonItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_edit_show_home is invalid. Received: " + tag);
            case LAYOUT_ITEMEXECUTORS:
                if ("layout/item_executors_0".equals(tag)) {
                    return new UserAvatarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_executors is invalid. Received: " + tag);
            case LAYOUT_ITEMFRAGMENTMATERIALPIC:
                if ("layout/item_fragment_material_pic_0".equals(tag)) {
                    return new MaterialItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fragment_material_pic is invalid. Received: " + tag);
            case LAYOUT_ITEMFRAGMENTMATERIALVIDEO:
                if ("layout/item_fragment_material_video_0".equals(tag)) {
                    return new ItemFragmentMaterialVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fragment_material_video is invalid. Received: " + tag);
            case LAYOUT_ITEMFRAGMENTMATERIALWEIXIN:
                if ("layout/item_fragment_material_weixin_0".equals(tag)) {
                    return new MaterialWeixinItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fragment_material_weixin is invalid. Received: " + tag);
            case LAYOUT_ITEMFRAGMENTSELECTMATERIALPIC:
                if ("layout/item_fragment_select_material_pic_0".equals(tag)) {
                    return new ItemFragmentSelectMaterialPicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fragment_select_material_pic is invalid. Received: " + tag);
            case LAYOUT_ITEMFRAGMENTSELECTMATERIALVIDEO:
                if ("layout/item_fragment_select_material_video_0".equals(tag)) {
                    return new MaterialBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fragment_select_material_video is invalid. Received: " + tag);
            case LAYOUT_ITEMFRAGMENTSELECTMATERIALWEIXIN:
                if ("layout/item_fragment_select_material_weixin_0".equals(tag)) {
                    return new ItemFragmentSelectMaterialWeixinBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fragment_select_material_weixin is invalid. Received: " + tag);
            case LAYOUT_ITEMGOODSRELATIONDOC:
                if ("layout/item_goods_relation_doc_0".equals(tag)) {
                    return new ItemContentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_relation_doc is invalid. Received: " + tag);
            case LAYOUT_ITEMGOODSRELATIONMARKETINGTASK:
                if ("layout/item_goods_relation_marketing_task_0".equals(tag)) {
                    return new ItemGoodsRelationMarketingTaskBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_relation_marketing_task is invalid. Received: " + tag);
            case LAYOUT_ITEMGOODSRELATIONQA:
                if ("layout/item_goods_relation_qa_0".equals(tag)) {
                    return new QuestionAnswerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_relation_qa is invalid. Received: " + tag);
            case LAYOUT_ITEMGROUPHEADERIMGNAME:
                if ("layout/item_group_headerimg_name_0".equals(tag)) {
                    return new MemberItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_group_headerimg_name is invalid. Received: " + tag);
            case LAYOUT_ITEMGROUPINFOSETTING:
                if ("layout/item_group_info_setting_0".equals(tag)) {
                    return new MessageItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_group_info_setting is invalid. Received: " + tag);
            case LAYOUT_ITEMHOMEBANNERIMAGE:
                if ("layout/item_home_banner_image_0".equals(tag)) {
                    return new ItemHomeBannerImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_banner_image is invalid. Received: " + tag);
            case LAYOUT_ITEMHOMENOTICE:
                if ("layout/item_home_notice_0".equals(tag)) {
                    return new TimeTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_notice is invalid. Received: " + tag);
            case LAYOUT_ITEMIMAGENOTICEPIC:
                if ("layout/item_image_notice_pic_0".equals(tag)) {
                    // Id 200 is the last case of block 3: (200 - 1) / 50 = 3. item_image_pic, id
                    // 201, opens bindGroup4.
                    return new ItemImageNoticePicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_image_notice_pic is invalid. Received: " + tag);
            default:
                // Only an index outside 151 to 200 reaches this branch, and getDataBinder never
                // sends one.
                return null;
        }
    }

    /**
     * Builds the binding for local ids 201 to 250, all item_ layouts from item_image_pic through
     * item_share_platform_self_publish_image. As in the other groups, an exact tag match builds
     * the class, a mismatch throws IllegalArgumentException, and other indexes return null. Worked
     * routing: item_notice maps to 228, and (228 - 1) / 50 = 4 selects this method.
     */
    private final ViewDataBinding bindGroup4(DataBindingComponent component, View view, int index, Object tag) {
        switch (index) {
            case LAYOUT_ITEMIMAGEPIC:
                if ("layout/item_image_pic_0".equals(tag)) {
                    // First case of block 4: id 201, where (201 - 1) / 50 = 4.
                    return new ImagePicItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_image_pic is invalid. Received: " + tag);
            case LAYOUT_ITEMIMPORTARTICLE:
                if ("layout/item_import_article_0".equals(tag)) {
                    return new ImportArticleItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_import_article is invalid. Received: " + tag);
            case LAYOUT_ITEMJOINERPERSON:
                if ("layout/item_joiner_person_0".equals(tag)) {
                    return new JoinerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_joiner_person is invalid. Received: " + tag);
            case LAYOUT_ITEMMAINCONTACTITEM:
                if ("layout/item_main_contact_item_0".equals(tag)) {
                    return new ContactBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_main_contact_item is invalid. Received: " + tag);
            case LAYOUT_ITEMMAINCONTACTPERSON:
                if ("layout/item_main_contact_person_0".equals(tag)) {
                    return new ItemMainContactPersonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_main_contact_person is invalid. Received: " + tag);
            case LAYOUT_ITEMMAINHOMEBUTTON:
                if ("layout/item_main_home_button_0".equals(tag)) {
                    return new ItemMainHomeButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_main_home_button is invalid. Received: " + tag);
            case LAYOUT_ITEMMAINHOMEBUTTONWRAPPER:
                if ("layout/item_main_home_button_wrapper_0".equals(tag)) {
                    return new HomeButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_main_home_button_wrapper is invalid. Received: " + tag);
            case LAYOUT_ITEMMAINHOMEPIC:
                if ("layout/item_main_home_pic_0".equals(tag)) {
                    return new MainHomePicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_main_home_pic is invalid. Received: " + tag);
            case LAYOUT_ITEMMAINMARKETINGSEARCH:
                if ("layout/item_main_marketing_search_0".equals(tag)) {
                    return new AuthorItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_main_marketing_search is invalid. Received: " + tag);
            case LAYOUT_ITEMMAINMESSAGE:
                if ("layout/item_main_message_0".equals(tag)) {
                    return new MessageListItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_main_message is invalid. Received: " + tag);
            case LAYOUT_ITEMMARKETINGPARTNERSEARCH:
                if ("layout/item_marketing_partner_search_0".equals(tag)) {
                    return new StaffItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_marketing_partner_search is invalid. Received: " + tag);
            case LAYOUT_ITEMMARKETINGPICKALBUMSHARE:
                if ("layout/item_marketing_pick_album_share_0".equals(tag)) {
                    return new ImagePicBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_marketing_pick_album_share is invalid. Received: " + tag);
            case LAYOUT_ITEMMARKETINGTASK:
                if ("layout/item_marketing_task_0".equals(tag)) {
                    return new MarketingTaskBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_marketing_task is invalid. Received: " + tag);
            case LAYOUT_ITEMMARKETINGTASKMANAGE:
                if ("layout/item_marketing_task_manage_0".equals(tag)) {
                    return new ArticleItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_marketing_task_manage is invalid. Received: " + tag);
            case LAYOUT_ITEMMARKETINGTASKSHARERECORD:
                if ("layout/item_marketing_task_share_record_0".equals(tag)) {
                    return new ShareRecordItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_marketing_task_share_record is invalid. Received: " + tag);
            case LAYOUT_ITEMMATERIALIMAGEPIC:
                if ("layout/item_material_image_pic_0".equals(tag)) {
                    return new AlbumItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_material_image_pic is invalid. Received: " + tag);
            case LAYOUT_ITEMMATERIALSHARERECORD:
                if ("layout/item_material_share_record_0".equals(tag)) {
                    return new MaterialShareRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_material_share_record is invalid. Received: " + tag);
            case LAYOUT_ITEMMEMODETAILEXECUTOR:
                if ("layout/item_memo_detail_executor_0".equals(tag)) {
                    return new ItemMemoDetailExecutorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_memo_detail_executor is invalid. Received: " + tag);
            case LAYOUT_ITEMMEMOGRID:
                if ("layout/item_memo_grid_0".equals(tag)) {
                    return new MemoLogItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_memo_grid is invalid. Received: " + tag);
            case LAYOUT_ITEMMEMOTITLEGRID:
                if ("layout/item_memo_title_grid_0".equals(tag)) {
                    return new MonthRecyclerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_memo_title_grid is invalid. Received: " + tag);
            case LAYOUT_ITEMMEMORANDUMDAYDETAIL:
                if ("layout/item_memorandum_day_detail_0".equals(tag)) {
                    return new LogItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_memorandum_day_detail is invalid. Received: " + tag);
            case LAYOUT_ITEMMEMORANDUMOPERATIONRECORD:
                if ("layout/item_memorandum_operation_record_0".equals(tag)) {
                    return new ItemIconTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_memorandum_operation_record is invalid. Received: " + tag);
            case LAYOUT_ITEMMOREMARKETINGTASK:
                if ("layout/item_more_marketing_task_0".equals(tag)) {
                    return new TitleTypeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_more_marketing_task is invalid. Received: " + tag);
            case LAYOUT_ITEMMORETRAINTASK:
                if ("layout/item_more_train_task_0".equals(tag)) {
                    return new TrainTaskItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_more_train_task is invalid. Received: " + tag);
            case LAYOUT_ITEMMOVESELECTDEPARTMENT:
                if ("layout/item_move_select_department_0".equals(tag)) {
                    return new DepartmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_move_select_department is invalid. Received: " + tag);
            case LAYOUT_ITEMMOVESELECTNEXTDEPARTMENT:
                if ("layout/item_move_select_next_department_0".equals(tag)) {
                    return new DepartmentItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_move_select_next_department is invalid. Received: " + tag);
            case LAYOUT_ITEMMYGROUP:
                if ("layout/item_my_group_0".equals(tag)) {
                    return new NumItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_group is invalid. Received: " + tag);
            case LAYOUT_ITEMNOTICE:
                if ("layout/item_notice_0".equals(tag)) {
                    return new NoticeItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
            case LAYOUT_ITEMNOTIFICATIONCENTER:
                if ("layout/item_notification_center_0".equals(tag)) {
                    return new NotificationItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_notification_center is invalid. Received: " + tag);
            case LAYOUT_ITEMOFFLINECACHE:
                if ("layout/item_offline_cache_0".equals(tag)) {
                    return new OfflineCacheBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_offline_cache is invalid. Received: " + tag);
            case LAYOUT_ITEMORGANIZATIONSECTION:
                if ("layout/item_organization_section_0".equals(tag)) {
                    return new ItemOrganizationSectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_organization_section is invalid. Received: " + tag);
            case LAYOUT_ITEMORGANIZATIONSELECT:
                if ("layout/item_organization_select_0".equals(tag)) {
                    return new OrganizationNameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_organization_select is invalid. Received: " + tag);
            case LAYOUT_ITEMPARTNERNEW:
                if ("layout/item_partner_new_0".equals(tag)) {
                    return new ItemPartnerNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_partner_new is invalid. Received: " + tag);
            case LAYOUT_ITEMPLAYINGRECORD:
                if ("layout/item_playing_record_0".equals(tag)) {
                    return new PlayingRecordItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_playing_record is invalid. Received: " + tag);
            case LAYOUT_ITEMPOPUPLIST:
                if ("layout/item_popup_list_0".equals(tag)) {
                    return new ItemContentTypeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_popup_list is invalid. Received: " + tag);
            case LAYOUT_ITEMPUBLISHSELECTEDMATE:
                if ("layout/item_publish_selected_mate_0".equals(tag)) {
                    return new NameTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_publish_selected_mate is invalid. Received: " + tag);
            case LAYOUT_ITEMQUESTIONDETAIL:
                if ("layout/item_question_detail_0".equals(tag)) {
                    return new QuestItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_question_detail is invalid. Received: " + tag);
            case LAYOUT_ITEMQUESTIONDETAILZYSX:
                if ("layout/item_question_detail_zysx_0".equals(tag)) {
                    // item_question_detail_zysx is matched as the literal string shown, the same
                    // as every other layout name here.
                    return new ItemQuestionDetailZysxBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_question_detail_zysx is invalid. Received: " + tag);
            case LAYOUT_ITEMRESPOSITORYSEARCH:
                if ("layout/item_respository_search_0".equals(tag)) {
                    return new ResourceItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_respository_search is invalid. Received: " + tag);
            case LAYOUT_ITEMSEARCHSELECTMATECHECKED:
                if ("layout/item_search_select_mate_checked_0".equals(tag)) {
                    return new CloseIconItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_select_mate_checked is invalid. Received: " + tag);
            case LAYOUT_ITEMSELECTIMAGE:
                if ("layout/item_select_image_0".equals(tag)) {
                    return new ImageGridItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_image is invalid. Received: " + tag);
            case LAYOUT_ITEMSELECTMATE:
                if ("layout/item_select_mate_0".equals(tag)) {
                    return new MateItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_mate is invalid. Received: " + tag);
            case LAYOUT_ITEMSELECTSECTION:
                if ("layout/item_select_section_0".equals(tag)) {
                    return new SectionItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_section is invalid. Received: " + tag);
            case LAYOUT_ITEMSELECTSECTIONCHECKED:
                if ("layout/item_select_section_checked_0".equals(tag)) {
                    return new ItemSelectSectionCheckedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_section_checked is invalid. Received: " + tag);
            case LAYOUT_ITEMSELFMARKETING:
                if ("layout/item_self_marketing_0".equals(tag)) {
                    return new SelfMarketingItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_self_marketing is invalid. Received: " + tag);
            case LAYOUT_ITEMSELFMARKETINGVISITOR:
                if ("layout/item_self_marketing_visitor_0".equals(tag)) {
                    return new CircleAvatarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_self_marketing_visitor is invalid. Received: " + tag);
            case LAYOUT_ITEMSELLSTRATEGYHUASHU:
                if ("layout/item_sellstrategy_huashu_0".equals(tag)) {
                    return new SellStrategyHuashuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sellstrategy_huashu is invalid. Received: " + tag);
            case LAYOUT_ITEMSETTINGIMAGEQUALITY:
                if ("layout/item_setting_image_quality_0".equals(tag)) {
                    return new CheckedItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_setting_image_quality is invalid. Received: " + tag);
            case LAYOUT_ITEMSHARE:
                if ("layout/item_share_0".equals(tag)) {
                    return new SharePlatformBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
            case LAYOUT_ITEMSHAREPLATFORMSELFPUBLISHIMAGE:
                if ("layout/item_share_platform_self_publish_image_0".equals(tag)) {
                    // Id 250 is the last case of block 4: (250 - 1) / 50 = 4. The following
                    // share-platform item layouts, 251 onwards, are in bindGroup5.
                    return new SelfPublishItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_share_platform_self_publish_image is invalid. Received: " + tag);
            default:
                // Only an index outside 201 to 250 reaches this branch, and getDataBinder never
                // sends one.
                return null;
        }
    }

    /**
     * Builds the binding for local ids 251 to 286, which is 36 cases rather than fifty because the
     * table ends at 286. The rules are those of the other groups. New layouts up to id 300 would
     * also belong here, since (300 - 1) / 50 = 5. Worked routing: item_video maps to 281, and (281
     * - 1) / 50 = 5.
     */
    private final ViewDataBinding bindGroup5(DataBindingComponent component, View view, int index, Object tag) {
        switch (index) {
            case LAYOUT_ITEMSHAREPLATFORMSELFPUBLISHLINE:
                if ("layout/item_share_platform_self_publish_line_0".equals(tag)) {
                    // First case of block 5: id 251, where (251 - 1) / 50 = 5.
                    return new ArrowItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_share_platform_self_publish_line is invalid. Received: " + tag);
            case LAYOUT_ITEMSHAREPLATFORMSELFPUBLISHLINK:
                if ("layout/item_share_platform_self_publish_link_0".equals(tag)) {
                    return new MarketingImageItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_share_platform_self_publish_link is invalid. Received: " + tag);
            case LAYOUT_ITEMSHAREPLATFORMSELFPUBLISHTEXT:
                if ("layout/item_share_platform_self_publish_text_0".equals(tag)) {
                    return new ItemSharePlatformSelfPublishTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_share_platform_self_publish_text is invalid. Received: " + tag);
            case LAYOUT_ITEMSHAREPLATFORMSELFPUBLISHWAP:
                if ("layout/item_share_platform_self_publish_wap_0".equals(tag)) {
                    return new SelfPublishWapItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_share_platform_self_publish_wap is invalid. Received: " + tag);
            case LAYOUT_ITEMSHAREPLATFORMTASK:
                if ("layout/item_share_platform_task_0".equals(tag)) {
                    return new MarketingShareTaskItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_share_platform_task is invalid. Received: " + tag);
            case LAYOUT_ITEMSHAREPLATFORMTASKMANAGE:
                if ("layout/item_share_platform_task_manage_0".equals(tag)) {
                    return new ItemSharePlatformTaskManageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_share_platform_task_manage is invalid. Received: " + tag);
            case LAYOUT_ITEMSHAREPLATFORMTASKMANAGESELF:
                if ("layout/item_share_platform_task_manage_self_0".equals(tag)) {
                    return new ItemSharePlatformTaskManageSelfBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_share_platform_task_manage_self is invalid. Received: " + tag);
            case LAYOUT_ITEMSHARETASKSELF:
                if ("layout/item_share_task_self_0".equals(tag)) {
                    return new ItemShareTaskSelfBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_share_task_self is invalid. Received: " + tag);
            case LAYOUT_ITEMSHARINGCONTENTCOMPANY:
                if ("layout/item_sharing_content_company_0".equals(tag)) {
                    // CompanyInfoBindingImpl here is a different class from the CompanyInfoBinding
                    // that item_cooperative_company uses in bindGroup3.
                    return new CompanyInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sharing_content_company is invalid. Received: " + tag);
            case LAYOUT_ITEMSHARINGCONTENTGOODS:
                if ("layout/item_sharing_content_goods_0".equals(tag)) {
                    return new MarketingItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sharing_content_goods is invalid. Received: " + tag);
            case LAYOUT_ITEMSHARINGCONTENTGOODSDETAILBANNER:
                if ("layout/item_sharing_content_goods_detail_banner_0".equals(tag)) {
                    // ImageItemBinding here and ImageItemBindingImpl for item_voice_theme_preview
                    // further down are distinct classes, each tied to its own layout.
                    return new ImageItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sharing_content_goods_detail_banner is invalid. Received: " + tag);
            case LAYOUT_ITEMSPACING10DP:
                if ("layout/item_spacing_10dp_0".equals(tag)) {
                    return new SpaceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spacing_10dp is invalid. Received: " + tag);
            case LAYOUT_ITEMSTAFFCOUNT:
                if ("layout/item_staff_count_0".equals(tag)) {
                    return new CountTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_staff_count is invalid. Received: " + tag);
            case LAYOUT_ITEMSTAFFPERMISSION:
                if ("layout/item_staff_permission_0".equals(tag)) {
                    return new CheckableFrameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_staff_permission is invalid. Received: " + tag);
            case LAYOUT_ITEMSTRATEGYPUBLISH:
                if ("layout/item_strategy_publish_0".equals(tag)) {
                    return new StrategyPublishItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_strategy_publish is invalid. Received: " + tag);
            case LAYOUT_ITEMTASKDETAILCOMMENT:
                if ("layout/item_task_detail_comment_0".equals(tag)) {
                    return new CommentItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_task_detail_comment is invalid. Received: " + tag);
            case LAYOUT_ITEMTASKEXECUTOR:
                if ("layout/item_task_executor_0".equals(tag)) {
                    return new TaskExecutorItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_task_executor is invalid. Received: " + tag);
            case LAYOUT_ITEMTRAINCHOOSEVIDEO:
                if ("layout/item_train_choose_video_0".equals(tag)) {
                    return new ItemTrainChooseVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_train_choose_video is invalid. Received: " + tag);
            case LAYOUT_ITEMTRAINPOPUPLIST:
                if ("layout/item_train_popup_list_0".equals(tag)) {
                    return new TextItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_train_popup_list is invalid. Received: " + tag);
            case LAYOUT_ITEMTRAINTASKPUBLISHMATTER:
                if ("layout/item_train_task_publish_matter_0".equals(tag)) {
                    return new ItemTrainTaskPublishMatterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_train_task_publish_matter is invalid. Received: " + tag);
            case LAYOUT_ITEMTRAINTHEME:
                if ("layout/item_train_theme_0".equals(tag)) {
                    return new ThemeItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_train_theme is invalid. Received: " + tag);
            case LAYOUT_ITEMTRAININGLIBRARY:
                if ("layout/item_training_library_0".equals(tag)) {
                    return new TypeTitleListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_training_library is invalid. Received: " + tag);
            case LAYOUT_ITEMTRAININGLIBRARYVIDEOAUDIO:
                if ("layout/item_training_library_video_audio_0".equals(tag)) {
                    return new TrainingItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_training_library_video_audio is invalid. Received: " + tag);
            case LAYOUT_ITEMTRAININGPLAYPART:
                if ("layout/item_training_play_part_0".equals(tag)) {
                    return new TrainingVideoItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_training_play_part is invalid. Received: " + tag);
            case LAYOUT_ITEMTRAININGTASK:
                if ("layout/item_training_task_0".equals(tag)) {
                    return new TrainingTaskBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_training_task is invalid. Received: " + tag);
            case LAYOUT_ITEMTRAININGTASKVIDEO:
                if ("layout/item_training_task_video_0".equals(tag)) {
                    return new ItemTrainingTaskVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_training_task_video is invalid. Received: " + tag);
            case LAYOUT_ITEMTRAININGTASKVIDEOLIST:
                if ("layout/item_training_task_video_list_0".equals(tag)) {
                    return new VideoItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_training_task_video_list is invalid. Received: " + tag);
            case LAYOUT_ITEMTRAININGVIDEOLIBRARY:
                if ("layout/item_training_video_library_0".equals(tag)) {
                    return new ItemTrainingVideoLibraryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_training_video_library is invalid. Received: " + tag);
            case LAYOUT_ITEMTRAININGVOICE:
                if ("layout/item_training_voice_0".equals(tag)) {
                    return new VoiceItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_training_voice is invalid. Received: " + tag);
            case LAYOUT_ITEMTYPELIST:
                if ("layout/item_type_list_0".equals(tag)) {
                    return new KnowledgeItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_type_list is invalid. Received: " + tag);
            case LAYOUT_ITEMVIDEO:
                if ("layout/item_video_0".equals(tag)) {
                    return new VideoThumbnailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
            case LAYOUT_ITEMVOICEFILE:
                if ("layout/item_voice_file_0".equals(tag)) {
                    return new RecordItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_voice_file is invalid. Received: " + tag);
            case LAYOUT_ITEMVOICERECORDERFILE:
                if ("layout/item_voice_recorder_file_0".equals(tag)) {
                    return new VoiceRecorderFileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_voice_recorder_file is invalid. Received: " + tag);
            case LAYOUT_ITEMVOICETHEME:
                if ("layout/item_voice_theme_0".equals(tag)) {
                    return new ItemObroFenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_voice_theme is invalid. Received: " + tag);
            case LAYOUT_ITEMVOICETHEMEPREVIEW:
                if ("layout/item_voice_theme_preview_0".equals(tag)) {
                    // ImageItemBindingImpl is distinct from the ImageItemBinding built for
                    // item_sharing_content_goods_detail_banner above.
                    return new ImageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_voice_theme_preview is invalid. Received: " + tag);
            // The last case and the only window_ layout, id 286, where (286 - 1) / 50 = 5.
            case LAYOUT_WINDOWMESSAGEOPERAT:
                if ("layout/window_message_operat_0".equals(tag)) {
                    return new ActionMenuBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for window_message_operat is invalid. Received: " + tag);
            default:
                // Only an index outside 251 to 286 reaches this branch, and no mapped id produces
                // one.
                return null;
        }
    }

    /**
     * Lists the mappers of the other modules and libraries this one builds on: the androidx base
     * adapters, two evdevex libraries, four other zhuike modules and the trimmer module. The data
     * binding runtime can query these for layout ids this mapper doesn't know; for such ids
     * getDataBinder here returns null rather than throwing.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 8 matches the eight mappers added below. Each call builds a new list
        // holding new mapper instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.evdevex.chatlibrary.DataBinderMapperImpl());
        result.add(new com.evdevex.library.DataBinderMapperImpl());
        result.add(new com.evdevex.zhuike.account.DataBinderMapperImpl());
        result.add(new com.evdevex.zhuike.base.DataBinderMapperImpl());
        result.add(new com.evdevex.zhuike.temp_account.DataBinderMapperImpl());
        result.add(new com.evdevex.zhuike.train.DataBinderMapperImpl());
        result.add(new com.garrobex.trimmer.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for one tagged root view. The lookup comes first, so a view from a layout
     * outside this table returns null without its tag ever being read, even if it has no tag. For
     * a known layout a null tag is an error, and the block number (localId - 1) / 50 picks the
     * group method that checks the tag and constructs the class.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unknown resource id. Since every local id is at
        // least 1, 0 always means "not this mapper's layout".
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Reached only for layouts in this table, so views from layouts outside it never raise
            // the missing-tag error here.
            Object tag = view.getTag();
            if (tag == null) {
                // A known layout whose root has no tag can't be checked against its expected
                // string, so the call fails with RuntimeException instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            // Integer division buckets the ids: 1 to 50 give 0, 51 to 100 give 1, and so on up to
            // 251 to 286, which give 5. For example, 150 gives 149 / 50 = 2 and 151 gives 150 / 50
            // = 3. Subtracting 1 first keeps multiples of fifty in the block they close. Each
            // group method is kept to about fifty cases rather than one switch holding all 286.
            switch ((localizedLayoutId - 1) / 50) {
                case 0: return bindGroup0(component, view, localizedLayoutId, tag);
                case 1: return bindGroup1(component, view, localizedLayoutId, tag);
                case 2: return bindGroup2(component, view, localizedLayoutId, tag);
                case 3: return bindGroup3(component, view, localizedLayoutId, tag);
                case 4: return bindGroup4(component, view, localizedLayoutId, tag);
                case 5: return bindGroup5(component, view, localizedLayoutId, tag);
            }
        }
        // Returned for a layout id outside the table. It would also be returned if the block
        // number had no branch in the switch above.
        return null;
    }

    /**
     * Builds the binding for a layout passed as several root views. Only include_contact_person is
     * handled here. Any other id, even one the single-view method serves, falls out of the switch
     * and returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // A null or empty array returns null before the lookup, so views[0] below is never read
        // from an empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        // The same lookup as the single-view method: 0 for an unknown resource id, which skips to
        // the final null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked. The other views in the array are passed to the
            // binding without inspection.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Switches on the local id directly rather than on its block of fifty, since this
            // overload has a single case.
            switch (localizedLayoutId) {
                case LAYOUT_INCLUDECONTACTPERSON: {
                    if ("layout/include_contact_person_0".equals(tag)) {
                        // The whole array goes to the constructor, matching the one-element array
                        // the single-view path builds for this same layout.
                        return new IncludeContactPersonBindingImpl(component, views);
                    }
                    // A wrong tag on the first view throws, just as a wrong tag does for this
                    // layout in bindGroup3.
                    throw new IllegalArgumentException("The tag for include_contact_person is invalid. Received: " + tag);
                }
            }
        }
        // Reached for unknown layout ids and for known ids other than include_contact_person.
        return null;
    }
}
