/*
 * Declares 54 void methods, one for each concrete type imported above, through which an instance
 * of that type is passed in to have its dependencies filled. Every method has its own name, formed
 * from "inject" plus the parameter's simple type name, so callers must name the method that
 * matches the object they hold, and no overload resolution is involved. Because every method
 * returns nothing, any effect of a call shows only on the instance passed in. Adding a method here
 * forces every implementing class to add it, and removing one breaks every caller that names it.
 */
package app.injection;

import com.evdevex.zhuike.marketing.ui.module.contact.ChatDirectSelectRecentFragment;
import com.evdevex.zhuike.marketing.ui.module.contact.MainContactFragment;
import com.evdevex.zhuike.marketing.ui.module.contact.MyGroupActivity;
import com.evdevex.zhuike.marketing.ui.module.contact.OrganizationManageFragment;
import com.evdevex.zhuike.marketing.ui.module.contact.SelectMateFromContactFragment;
import com.evdevex.zhuike.marketing.ui.module.main.MainHomeFragment;
import com.evdevex.zhuike.marketing.ui.module.marketing.MainMarketingFragment;
import com.evdevex.zhuike.marketing.ui.module.marketing.MainMarketingSearchFragment;
import com.evdevex.zhuike.marketing.ui.module.marketing.manage.MarketingTaskManageSearchFragment;
import com.evdevex.zhuike.marketing.ui.module.marketing.selfmarketing.SelfMarketingSearchFragment;
import com.evdevex.zhuike.marketing.ui.module.message.MainMessageFragment;
import com.evdevex.zhuike.marketing.ui.module.message.MainMessageSearchFragment;
import com.evdevex.zhuike.marketing.ui.module.message.directchat.DirectChatSearchFragment;
import com.evdevex.zhuike.marketing.ui.module.message.memorandum.MemorandumListDetailFragment;
import com.evdevex.zhuike.marketing.ui.module.message.notice.NoticeSearchFragment;
import com.evdevex.zhuike.marketing.ui.module.more.FragmentMore;
import com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase.KnowledgeBaseDownloadFragment;
import com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase.KnowledgeBaseDownloadSearchFragment;
import com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase.KnowledgeBaseFragment;
import com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase.KnowledgeBaseManageSearchFragment;
import com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase.KnowledgeBaseSearchFragment;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.MspSearchMarketingFragment;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.MspSearchMarketingSelfFragment;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.SharePlatformMarketingFragment;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.SharePlatformSelfFragment;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.PartnerListFragment;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.PartnerNewFragment;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.PartnerRelieveFragment;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.SearchPartnerFragment;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.cooperativecompany.CooperativeCompanyFragment;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.cooperativecompany.CooperativeCompanyListFragment;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.goodssrelation.doc.GoodsRelationDocFragment;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.goodssrelation.marketing.GoodsRelationMarketingFragment;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.goodssrelation.qa.GoodsRelationQAFragment;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.sharingcontent.SharingContentFragment;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.sharingcontent.SharingContentListFragment;
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialFragment;
import com.evdevex.zhuike.marketing.ui.module.more.material.SelectMaterialFragment;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.play.TrainingPlayAudioFragment;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.play.TrainingPlayVideoFragment;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.playrecord.TrainingPlayRecordFragment;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task.TrainThemeFragment;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task.TrainVideoFragment;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task.TrainingTaskManageSearchFragment;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task.TrainingVideoLibrarySelectFragment;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.traininglibrary.TrainingLibraryFragment;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.traininglibrary.TrainingLibrarySearchFragment;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.videolibrary.LibrarySearchFragment;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.videolibrary.TrainingVideoLibraryFragment;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice.VoiceFragment;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice.VoiceManageSearchFragment;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice.VoiceSearchFragment;
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.ImportArticleSearchFragment;
import com.evdevex.zhuike.marketing.ui.module.search.SearchSelectMateFromContactFragment;

public interface FragmentInjector {
  /**
   * The voice, knowledge base and training search types come first. Passing an object of another
   * type to any of these fails to compile, since each parameter names one concrete class.
   */
  void injectVoiceSearchFragment(VoiceSearchFragment fragment);

  void injectVoiceManageSearchFragment(VoiceManageSearchFragment fragment);

  void injectKnowledgeBaseSearchFragment(KnowledgeBaseSearchFragment fragment);

  void injectKnowledgeBaseDownloadSearchFragment(KnowledgeBaseDownloadSearchFragment fragment);

  void injectKnowledgeBaseManageSearchFragment(KnowledgeBaseManageSearchFragment fragment);

  void injectTrainingTaskManageSearchFragment(TrainingTaskManageSearchFragment fragment);

  void injectTrainingVideoLibrarySelectFragment(TrainingVideoLibrarySelectFragment fragment);

  /**
   * The four main types from the marketing, contact, message and home packages are declared next
   * to each other here. Their later search counterparts have separate methods further down.
   */
  void injectMainMarketingFragment(MainMarketingFragment fragment);

  void injectMainContactFragment(MainContactFragment fragment);

  void injectMainMessageFragment(MainMessageFragment fragment);

  void injectMainHomeFragment(MainHomeFragment fragment);

  /**
   * Each search type gets its own entry point even where a non-search sibling type exists. For
   * example, this method accepts DirectChatSearchFragment only.
   */
  void injectDirectChatSearchFragment(DirectChatSearchFragment fragment);

  void injectSelfMarketingSearchFragment(SelfMarketingSearchFragment fragment);

  void injectMarketingTaskManageSearchFragment(MarketingTaskManageSearchFragment fragment);

  void injectSelectMateFromContactFragment(SelectMateFromContactFragment fragment);

  /**
   * MspSearchMarketingFragment and MspSearchMarketingSelfFragment (at the self method below) are
   * distinct types, so each needs its own method even though both live in the same package.
   */
  void injectMspSearchMarketingFragment(MspSearchMarketingFragment fragment);

  /**
   * The two playback types, video and audio, are handled by separate methods, the audio one
   * declared a few entries below.
   */
  void injectTrainingPlayVideoFragment(TrainingPlayVideoFragment fragment);

  void injectImportArticleSearchFragment(ImportArticleSearchFragment fragment);

  void injectMspSearchMarketingSelfFragment(MspSearchMarketingSelfFragment fragment);

  void injectTrainingPlayAudioFragment(TrainingPlayAudioFragment fragment);

  void injectLibrarySearchFragment(LibrarySearchFragment fragment);

  void injectSearchPartnerFragment(SearchPartnerFragment fragment);

  /**
   * Declared apart from the three knowledge base search methods at the top and from the download
   * method near the end, so the types from this package are spread across four places in the list.
   */
  void injectKnowledgeBaseFragment(KnowledgeBaseFragment fragment);

  void injectCooperativeCompanyFragment(CooperativeCompanyFragment fragment);

  void injectNoticeSearchFragment(NoticeSearchFragment fragment);

  void injectSearchSelectMateFromContactFragment(SearchSelectMateFromContactFragment fragment);

  void injectPartnerListFragment(PartnerListFragment fragment);

  void injectPartnerRelieveFragment(PartnerRelieveFragment fragment);

  void injectPartnerNewFragment(PartnerNewFragment fragment);

  void injectChatDirectSelectRecentFragment(ChatDirectSelectRecentFragment fragment);

  void injectMemorandumListDetailFragment(MemorandumListDetailFragment fragment);

  void injectTrainThemeFragment(TrainThemeFragment fragment);

  void injectTrainVideoFragment(TrainVideoFragment fragment);

  /**
   * This is the only parameter whose type is nested inside another class, MyGroupActivity. The
   * method name keeps the inner class name only, so a caller holding the outer activity cannot use
   * this method.
   */
  void injectMyGroupFragment(MyGroupActivity.MyGroupFragment fragment);

  void injectMaterialFragment(MaterialFragment fragment);

  void injectTrainingPlayRecordFragment(TrainingPlayRecordFragment fragment);

  /**
   * The share platform, sharing content, cooperative company and goods relation types follow in a
   * run. Goods relation has one method each for the doc, marketing and QA subpackages.
   */
  void injectSharePlatformMarketingFragment(SharePlatformMarketingFragment fragment);

  void injectSharePlatformSelfFragment(SharePlatformSelfFragment fragment);

  void injectSharingContentFragment(SharingContentFragment fragment);

  void injectSharingContentListFragment(SharingContentListFragment fragment);

  void injectCooperativeCompanyListFragment(CooperativeCompanyListFragment fragment);

  void injectGoodsRelationDocFragment(GoodsRelationDocFragment fragment);

  void injectGoodsRelationMarketingFragment(GoodsRelationMarketingFragment fragment);

  void injectGoodsRelationQAFragment(GoodsRelationQAFragment fragment);

  /**
   * The main marketing and main message search types are declared here, apart from their
   * non-search counterparts above.
   */
  void injectMainMarketingSearchFragment(MainMarketingSearchFragment fragment);

  void injectMainMessageSearchFragment(MainMessageSearchFragment fragment);

  void injectTrainingLibrarySearchFragment(TrainingLibrarySearchFragment fragment);

  void injectKnowledgeBaseDownloadFragment(KnowledgeBaseDownloadFragment fragment);

  void injectTrainingVideoLibraryFragment(TrainingVideoLibraryFragment fragment);

  void injectTrainingLibraryFragment(TrainingLibraryFragment fragment);

  void injectSelectMaterialFragment(SelectMaterialFragment fragment);

  void injectOrganizationManageFragment(OrganizationManageFragment fragment);

  /**
   * Here the method name follows the type name FragmentMore as written, which is why it does not
   * end in "Fragment" like the others.
   */
  void injectFragmentMore(FragmentMore fragment);

  /**
   * Last declaration. The order of methods carries no meaning for callers or implementers in Java,
   * so new entries can be added anywhere.
   */
  void injectVoiceFragment(VoiceFragment fragment);
}
