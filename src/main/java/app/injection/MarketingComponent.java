package app.injection;

import app.main.HomePresenter;

import app.help.FragmentPresenterBinder;

import app.contact.ContactSelectInjector;
import app.contact.ContactSelectPresenter;

import app.marketing.MarketingSearchArgsKt;
import app.marketing.MarketingSearchPresenter;
import app.marketing.MarketingTaskPresenter;

import app.marketing.presenter.CategoryPresenter;
import app.marketing.presenter.MarketingListPresenter;

import app.marketing.presenter2.QrCodePresenter;

import app.marketing.share.SharingContentPresenter;

import app.marketing2.SelfMarketingListPresenter;

import app.material.adapter.MaterialListPresenter;
import app.material.MaterialPresenter;

import app.memo.MemorandumListPresenter;

import app.message.MainMessagePresenter;
import app.message.MessageFragmentHelper;
import app.message.directchat.DirectChatSearchPresenter;

import app.presenter.HomeMorePresenter;

import app.knowledge.KnowledgeBaseSearchPresenter;
import app.knowledge.KnowledgeCategoryPresenter;
import app.knowledge.KnowledgeListPresenter;
import app.knowledge.KnowledgeSearchListPresenter;
import app.knowledge.KnowledgeSearchPresenter;

import app.download2.VideoProgressReporter;

import app.training.TrainingRepositoryListPresenter;
import app.training.TrainingRepositoryPresenter;

import app.training.ui.TaskListPresenter;
import app.training.ui.TaskSearchPresenter;
import app.training.ui.ThemeListPresenter;
import app.training.ui.TrainingVideoPresenter;
import app.training.ui.FragmentPresenterInjector;

import app.training.videolibrary.VideoLibraryPresenter;

import app.training.voice.TrainingVoicePresenter;
import app.training.voice.VoiceListPresenter;

import app.injection2.ChatRecentFragmentInjector;
import app.injection2.OrganizationPresenterInjector;
import app.injection2.SelectMateFragmentInjector;

import app.chat.ContactListPresenter;
import app.chat.MessageListPresenter;
import app.chat.MyGroupPresenter;
import app.chat.OwnSectionPresenter;
import app.chat.SectionDetailPresenter;

import docs.DocListPresenter;

import app.qa.QAListPresenter;

import marketing.article.SearchFragmentBinder;
import marketing.article.SelfMarketingAdapter;

import marketing.shareplatform.CooperativeCompanyPresenter;

import marketing.task.MediaSharePresenter;

import com.evdevex.zhuike.marketing.ui.module.contact.ChatDirectSelectRecentFragment;
import com.evdevex.zhuike.marketing.ui.module.contact.MainContactFragment;
import com.evdevex.zhuike.marketing.ui.module.contact.MainContactLoginSetter;
import com.evdevex.zhuike.marketing.ui.module.contact.MyGroupActivity;
import com.evdevex.zhuike.marketing.ui.module.contact.OrganizationManageFragment;
import com.evdevex.zhuike.marketing.ui.module.contact.SelectMateFromContactFragment;
import com.evdevex.zhuike.marketing.ui.module.main.MainHomeFragment;
import com.evdevex.zhuike.marketing.ui.module.main.MainHomeFragmentLoginKt;
import com.evdevex.zhuike.marketing.ui.module.marketing.MainMarketingFragment;
import com.evdevex.zhuike.marketing.ui.module.marketing.MainMarketingSearchFragment;
import com.evdevex.zhuike.marketing.ui.module.marketing.manage.MarketingTaskManageSearchFragment;
import com.evdevex.zhuike.marketing.ui.module.marketing.selfmarketing.SelfMarketingSearchFragment;
import com.evdevex.zhuike.marketing.ui.module.message.MainMessageFragment;
import com.evdevex.zhuike.marketing.ui.module.message.MainMessageSearchFragment;
import com.evdevex.zhuike.marketing.ui.module.message.directchat.DirectChatSearchFragment;
import com.evdevex.zhuike.marketing.ui.module.message.memorandum.MemorandumListDetailFragment;
import com.evdevex.zhuike.marketing.ui.module.message.notice.NoticeSearchFragment;
import com.evdevex.zhuike.marketing.ui.module.message.notice.NoticeSearchPresenter;
import com.evdevex.zhuike.marketing.ui.module.more.FragmentMore;
import com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase.KnowledgeBaseDownloadFragment;
import com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase.KnowledgeBaseDownloadSearchFragment;
import com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase.KnowledgeBaseFragment;
import com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase.KnowledgeBaseManageSearchFragment;
import com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase.KnowledgeBaseSearchFragment;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.MspSearchMarketingFragment;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.MspSearchMarketingSelfFragment;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.RedDotPresenter;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.SharePlatformMarketingFragment;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.SharePlatformPresenter;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.SharePlatformSelfFragment;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.TaskSelfListPresenter;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.PartnerDetailPresenter;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.PartnerListFragment;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.PartnerListPresenter;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.PartnerManagePresenter;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.PartnerNewFragment;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.PartnerNewPresenter;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.PartnerRelieveFragment;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.PartnerRelievePresenter;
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
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.playrecord.TrainingPlayRecordPresenter;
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
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.ArticlePresenter;
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.ImportArticleSearchFragment;
import com.evdevex.zhuike.marketing.ui.module.search.SearchSelectMateFromContactFragment;

public final class MarketingComponent {

    /**
     * Usual chain: builder(), then module(appComponent), then build().
     */
    public static MarketingComponent.Builder builder() {
        return new MarketingComponent.Builder();
    }

    public static final class Builder {

        private AppComponent module;

        public MarketingComponent.Builder module(AppComponent module) {
            // Calling this again replaces the earlier value; build() uses whichever AppComponent
            // was set last.
            this.module = fg.d_2.b(module);
            return this;
        }

        /**
         * Private, so instances come only from MarketingComponent.builder().
         */
        private Builder() {
        }

        // Fails if module(AppComponent) has not been called.
        public FragmentInjector build() {
            // Each call returns a new ComponentImpl over the same AppComponent. ComponentImpl is
            // private, so callers only ever see it as a FragmentInjector.
            fg.d_2.a(module, AppComponent.class);
            return new ComponentImpl(module);
        }
    }

    /**
     * Holds no presenter or adapter fields. Every create method builds a new object on each call,
     * so no two fragments, and no two presenters inside one fragment, share an instance through
     * this class. State one screen needs from another has to come from the stores the AppComponent
     * returns, not from a presenter built here.
     */
    private static final class ComponentImpl implements FragmentInjector {

        private final ComponentImpl self;
        /**
         * Every dependency is read from this AppComponent when a fragment is injected, not when
         * the component is built. Each injection therefore sees whatever the AppComponent returns
         * at that moment, and changes on its side show up in later injections.
         */
        private final AppComponent module;

        /**
         * Binds the ContactListPresenter, then the login info through MainContactLoginSetter. The
         * same two steps open both select-mate bind methods.
         */
        private MainContactFragment bindMainContactFragment(MainContactFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createContactListPresenter());
            MainContactLoginSetter.setLoginInfo(instance, fg.d_2.c(module.getLoginInfo()));
            return instance;
        }

        /**
         * Binds the HomePresenter, then the login info through MainHomeFragmentLoginKt.
         */
        private MainHomeFragment bindMainHomeFragment(MainHomeFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createHomePresenter());
            MainHomeFragmentLoginKt.bindLogin(instance, fg.d_2.c(module.getLoginInfo()));
            return instance;
        }

        /**
         * Binds the MarketingSearchPresenter, then the login info through MarketingSearchArgsKt.
         */
        private MainMarketingSearchFragment bindMainMarketingSearchFragment(MainMarketingSearchFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createMarketingSearchPresenter());
            MarketingSearchArgsKt.setLoginInfo(instance, fg.d_2.c(module.getLoginInfo()));
            return instance;
        }

        /**
         * Shares the presenter type with bindMainMessageSearchFragment, but only this fragment
         * also receives the login info directly.
         */
        private MainMessageFragment bindMainMessageFragment(MainMessageFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createMainMessagePresenter());
            MessageFragmentHelper.setLoginInfo(instance, fg.d_2.c(module.getLoginInfo()));
            return instance;
        }

        /**
         * The first presenter comes straight from the AppComponent rather than being built here.
         * Whether it is a new or a shared object is decided by the AppComponent, not by this
         * class. Only the SectionDetailPresenter passed through OrganizationPresenterInjector is
         * new on every call.
         */
        private OrganizationManageFragment bindOrganizationManageFragment(OrganizationManageFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, fg.d_2.c(module.getOrganizationManagePresenter()));
            OrganizationPresenterInjector.injectPresenter(instance, createSectionDetailPresenter());
            return instance;
        }

        /**
         * Same three steps as bindSelectMateFromContactFragment, plus a ContactSelectPresenter.
         * OwnSectionPresenter and ContactSelectPresenter are both built from the login info and
         * the contact store, but they are separate objects. When one of the two select-mate bind
         * methods changes, check whether the other needs the same change.
         */
        private SearchSelectMateFromContactFragment bindSearchSelectMateFromContactFragment(SearchSelectMateFromContactFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createContactListPresenter());
            MainContactLoginSetter.setLoginInfo(instance, fg.d_2.c(module.getLoginInfo()));
            SelectMateFragmentInjector.injectPresenter(instance, createOwnSectionPresenter());
            ContactSelectInjector.injectPresenter(instance, createContactSelectPresenter());
            return instance;
        }

        private SelectMateFromContactFragment bindSelectMateFromContactFragment(SelectMateFromContactFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createContactListPresenter());
            MainContactLoginSetter.setLoginInfo(instance, fg.d_2.c(module.getLoginInfo()));
            SelectMateFragmentInjector.injectPresenter(instance, createOwnSectionPresenter());
            return instance;
        }

        /**
         * Binds two presenters. The VideoLibraryPresenter goes through FragmentPresenterBinder and
         * a TrainingVideoPresenter through FragmentPresenterInjector. Both are new on each call.
         */
        private TrainingVideoLibrarySelectFragment bindTrainingVideoLibrarySelectFragment(TrainingVideoLibrarySelectFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createVideoLibraryPresenter());
            FragmentPresenterInjector.injectPresenter(instance, createTrainingVideoPresenter());
            return instance;
        }

        /**
         * The only binding that passes login info through ChatRecentFragmentInjector. Its
         * presenter is built from the chat store, not the message store used by the other message
         * screens.
         */
        private ChatDirectSelectRecentFragment bindChatDirectSelectRecentFragment(ChatDirectSelectRecentFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createMessageListPresenter());
            ChatRecentFragmentInjector.injectLoginInfo(instance, fg.d_2.c(module.getLoginInfo()));
            return instance;
        }

        /**
         * Besides the presenter, sets an adapter through SearchFragmentBinder. The adapter is
         * built from the login info alone.
         */
        private ImportArticleSearchFragment bindImportArticleSearchFragment(ImportArticleSearchFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createArticlePresenter());
            SearchFragmentBinder.setAdapter(instance, createSelfMarketingAdapter());
            return instance;
        }

        /**
         * Reached only from Builder.build().
         */
        private ComponentImpl(AppComponent module) {
            this.self = this;
            this.module = module;
        }

        private KnowledgeBaseSearchFragment bindKnowledgeBaseSearchFragment(KnowledgeBaseSearchFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createKnowledgeBaseSearchPresenter());
            return instance;
        }

        /**
         * Used by MarketingTaskManageSearchFragment. It gets its own CategoryPresenter, separate
         * from the one inside MarketingTaskPresenter.
         */
        private MarketingListPresenter createMarketingListPresenter() {
            return new MarketingListPresenter(
                    fg.d_2.c(module.getLoginInfo()),
                    fg.d_2.c(module.getMarketingStore()),
                    createCategoryPresenter());
        }

        private LibrarySearchFragment bindLibrarySearchFragment(LibrarySearchFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createVideoLibraryPresenter());
            return instance;
        }

        private MaterialPresenter createMaterialPresenter() {
            return new MaterialPresenter(
                    fg.d_2.c(module.getApplication()),
                    fg.d_2.c(module.getUploadStore()),
                    fg.d_2.c(module.getCommonStore()),
                    fg.d_2.c(module.getMaterialStore()),
                    fg.d_2.c(module.getLoginInfo()));
        }

        private MemorandumListPresenter createMemorandumListPresenter() {
            // Constructor argument order is not uniform across presenters. This one takes the
            // store first and the login info second, as do the notice, direct chat, material list,
            // self marketing, knowledge, doc, QA, home-more and article presenters. The contact,
            // partner, training and share platform presenters take the login info first. Check the
            // constructor before reordering.
            return new MemorandumListPresenter(fg.d_2.c(module.getMessageStore()), fg.d_2.c(module.getLoginInfo()));
        }

        private MyGroupPresenter createMyGroupPresenter() {
            return new MyGroupPresenter(fg.d_2.c(module.getLoginInfo()), fg.d_2.c(module.getGroupStore()));
        }

        private MainMarketingFragment bindMainMarketingFragment(MainMarketingFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createMarketingTaskPresenter());
            return instance;
        }

        private NoticeSearchPresenter createNoticeSearchPresenter() {
            return new NoticeSearchPresenter(fg.d_2.c(module.getMessageStore()), fg.d_2.c(module.getLoginInfo()));
        }

        private SectionDetailPresenter createSectionDetailPresenter() {
            return new SectionDetailPresenter(fg.d_2.c(module.getLoginInfo()), fg.d_2.c(module.getContactStore()));
        }

        private OwnSectionPresenter createOwnSectionPresenter() {
            return new OwnSectionPresenter(fg.d_2.c(module.getLoginInfo()), fg.d_2.c(module.getContactStore()));
        }

        private MainMessageSearchFragment bindMainMessageSearchFragment(MainMessageSearchFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createMainMessagePresenter());
            return instance;
        }

        /**
         * Takes the RedDotPresenter in the middle of its argument list. The new-partner and
         * relieve presenters take it after the partner store.
         */
        private PartnerListPresenter createPartnerListPresenter() {
            return new PartnerListPresenter(
                    fg.d_2.c(module.getLoginInfo()),
                    createRedDotPresenter(),
                    fg.d_2.c(module.getPartnerStore()));
        }

        private MarketingTaskManageSearchFragment bindMarketingTaskManageSearchFragment(MarketingTaskManageSearchFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createMarketingListPresenter());
            return instance;
        }

        private PartnerNewPresenter createPartnerNewPresenter() {
            return new PartnerNewPresenter(
                    fg.d_2.c(module.getLoginInfo()),
                    fg.d_2.c(module.getPartnerStore()),
                    createRedDotPresenter());
        }

        private MaterialFragment bindMaterialFragment(MaterialFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createMaterialPresenter());
            return instance;
        }

        private PartnerRelievePresenter createPartnerRelievePresenter() {
            // Builds a PartnerDetailPresenter and a RedDotPresenter used by this presenter alone.
            return new PartnerRelievePresenter(
                    fg.d_2.c(module.getLoginInfo()),
                    fg.d_2.c(module.getPartnerStore()),
                    createPartnerDetailPresenter(),
                    createRedDotPresenter());
        }

        private MemorandumListDetailFragment bindMemorandumListDetailFragment(MemorandumListDetailFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createMemorandumListPresenter());
            return instance;
        }

        private PartnerManagePresenter createPartnerManagePresenter() {
            return new PartnerManagePresenter(fg.d_2.c(module.getLoginInfo()), fg.d_2.c(module.getPartnerStore()));
        }

        private MspSearchMarketingFragment bindMspSearchMarketingFragment(MspSearchMarketingFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createSharePlatformPresenter());
            return instance;
        }

        private ContactSelectPresenter createContactSelectPresenter() {
            return new ContactSelectPresenter(fg.d_2.c(module.getLoginInfo()), fg.d_2.c(module.getContactStore()));
        }

        /**
         * This fragment binds the QR code presenter, not the share platform presenter used by its
         * sibling search fragment.
         */
        private MspSearchMarketingSelfFragment bindMspSearchMarketingSelfFragment(MspSearchMarketingSelfFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createQrCodePresenter());
            return instance;
        }

        private MaterialListPresenter createMaterialListPresenter() {
            return new MaterialListPresenter(fg.d_2.c(module.getMaterialStore()), fg.d_2.c(module.getLoginInfo()));
        }

        private MyGroupActivity.MyGroupFragment bindMyGroupFragment(MyGroupActivity.MyGroupFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createMyGroupPresenter());
            return instance;
        }

        private SelfMarketingListPresenter createSelfMarketingListPresenter() {
            return new SelfMarketingListPresenter(fg.d_2.c(module.getSelfMarketingStore()), fg.d_2.c(module.getLoginInfo()));
        }

        private NoticeSearchFragment bindNoticeSearchFragment(NoticeSearchFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createNoticeSearchPresenter());
            return instance;
        }

        /**
         * Used by both MspSearchMarketingFragment and SharePlatformMarketingFragment. Each gets
         * its own instance, and both depend on this argument list.
         */
        private SharePlatformPresenter createSharePlatformPresenter() {
            return new SharePlatformPresenter(
                    fg.d_2.c(module.getLoginInfo()),
                    fg.d_2.c(module.getSharePlatformStore()),
                    fg.d_2.c(module.getPartnerStore()),
                    createRedDotPresenter());
        }

        private QrCodePresenter createQrCodePresenter() {
            // Takes the partner store before the share platform store, the reverse of
            // createSharePlatformPresenter, although both receive the same four kinds of argument.
            return new QrCodePresenter(
                    fg.d_2.c(module.getLoginInfo()),
                    fg.d_2.c(module.getPartnerStore()),
                    fg.d_2.c(module.getSharePlatformStore()),
                    createRedDotPresenter());
        }

        private PartnerListFragment bindPartnerListFragment(PartnerListFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createPartnerListPresenter());
            return instance;
        }

        private TaskSelfListPresenter createTaskSelfListPresenter() {
            return new TaskSelfListPresenter(
                    fg.d_2.c(module.getLoginInfo()),
                    fg.d_2.c(module.getSharePlatformStore()),
                    createRedDotPresenter());
        }

        private PartnerNewFragment bindPartnerNewFragment(PartnerNewFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createPartnerNewPresenter());
            return instance;
        }

        /**
         * Used by both sharing content fragments, each with its own instance.
         */
        private SharingContentPresenter createSharingContentPresenter() {
            return new SharingContentPresenter(fg.d_2.c(module.getLoginInfo()), fg.d_2.c(module.getShareStore()));
        }

        private PartnerRelieveFragment bindPartnerRelieveFragment(PartnerRelieveFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createPartnerRelievePresenter());
            return instance;
        }

        private ThemeListPresenter createThemeListPresenter() {
            return new ThemeListPresenter(fg.d_2.c(module.getLoginInfo()), fg.d_2.c(module.getTrainingStore()));
        }

        private SearchPartnerFragment bindSearchPartnerFragment(SearchPartnerFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createPartnerManagePresenter());
            return instance;
        }

        /**
         * Used by TrainVideoFragment and as the second presenter of
         * TrainingVideoLibrarySelectFragment. A constructor change here affects both.
         */
        private TrainingVideoPresenter createTrainingVideoPresenter() {
            return new TrainingVideoPresenter(fg.d_2.c(module.getLoginInfo()), fg.d_2.c(module.getTrainingTaskStore()));
        }

        /**
         * Built from the same two arguments as createTrainingVideoPresenter, but it is a separate
         * type and a separate object.
         */
        private VideoProgressReporter createVideoProgressReporter() {
            return new VideoProgressReporter(fg.d_2.c(module.getLoginInfo()), fg.d_2.c(module.getTrainingTaskStore()));
        }

        private TrainingRepositoryPresenter createTrainingRepositoryPresenter() {
            return new TrainingRepositoryPresenter(fg.d_2.c(module.getLoginInfo()), fg.d_2.c(module.getTrainingStore()));
        }

        private SelectMaterialFragment bindSelectMaterialFragment(SelectMaterialFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createMaterialListPresenter());
            return instance;
        }

        private TrainingRepositoryListPresenter createTrainingRepositoryListPresenter() {
            return new TrainingRepositoryListPresenter(fg.d_2.c(module.getLoginInfo()), fg.d_2.c(module.getTrainingStore()));
        }

        private SelfMarketingSearchFragment bindSelfMarketingSearchFragment(SelfMarketingSearchFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createSelfMarketingListPresenter());
            return instance;
        }

        private TrainingPlayRecordPresenter createTrainingPlayRecordPresenter() {
            return new TrainingPlayRecordPresenter(fg.d_2.c(module.getLoginInfo()), fg.d_2.c(module.getTrainingStore()));
        }

        private SharePlatformMarketingFragment bindSharePlatformMarketingFragment(SharePlatformMarketingFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createSharePlatformPresenter());
            return instance;
        }

        private TaskListPresenter createTaskListPresenter() {
            return new TaskListPresenter(fg.d_2.c(module.getLoginInfo()), fg.d_2.c(module.getTrainingTaskStore()));
        }

        /**
         * This fragment binds the self-task list presenter, while SharePlatformMarketingFragment
         * binds SharePlatformPresenter.
         */
        private SharePlatformSelfFragment bindSharePlatformSelfFragment(SharePlatformSelfFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createTaskSelfListPresenter());
            return instance;
        }

        private TaskSearchPresenter createTaskSearchPresenter() {
            // Receives its own TaskListPresenter; no task list presenter bound to another fragment
            // is passed in.
            return new TaskSearchPresenter(
                    fg.d_2.c(module.getLoginInfo()),
                    fg.d_2.c(module.getTrainingTaskStore()),
                    createTaskListPresenter());
        }

        private SharingContentFragment bindSharingContentFragment(SharingContentFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createSharingContentPresenter());
            return instance;
        }

        /**
         * Used by TrainingVideoLibrarySelectFragment, LibrarySearchFragment and
         * TrainingVideoLibraryFragment. Each gets its own instance, but all three break together
         * if this constructor changes.
         */
        private VideoLibraryPresenter createVideoLibraryPresenter() {
            return new VideoLibraryPresenter(fg.d_2.c(module.getLoginInfo()), fg.d_2.c(module.getTrainingStore()));
        }

        private SharingContentListFragment bindSharingContentListFragment(SharingContentListFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createSharingContentPresenter());
            return instance;
        }

        private VoiceListPresenter createVoiceListPresenter() {
            return new VoiceListPresenter(
                    fg.d_2.c(module.getLoginInfo()),
                    fg.d_2.c(module.getVoiceStore()),
                    fg.d_2.c(module.getTrainingStore()));
        }

        private PartnerDetailPresenter createPartnerDetailPresenter() {
            return new PartnerDetailPresenter(fg.d_2.c(module.getLoginInfo()), fg.d_2.c(module.getPartnerStore()));
        }

        private TrainThemeFragment bindTrainThemeFragment(TrainThemeFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createThemeListPresenter());
            return instance;
        }

        /**
         * Used by VoiceFragment and VoiceSearchFragment. VoiceManageSearchFragment gets
         * VoiceListPresenter instead, built from the same three arguments in the same order.
         */
        private TrainingVoicePresenter createTrainingVoicePresenter() {
            return new TrainingVoicePresenter(
                    fg.d_2.c(module.getLoginInfo()),
                    fg.d_2.c(module.getVoiceStore()),
                    fg.d_2.c(module.getTrainingStore()));
        }

        private MessageListPresenter createMessageListPresenter() {
            return new MessageListPresenter(fg.d_2.c(module.getLoginInfo()), fg.d_2.c(module.getChatStore()));
        }

        private TrainVideoFragment bindTrainVideoFragment(TrainVideoFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createTrainingVideoPresenter());
            return instance;
        }

        /**
         * Used by both cooperative company fragments. It is built from the share store, not the
         * share platform store.
         */
        private CooperativeCompanyPresenter createCooperativeCompanyPresenter() {
            return new CooperativeCompanyPresenter(fg.d_2.c(module.getLoginInfo()), fg.d_2.c(module.getShareStore()));
        }

        private TrainingLibraryFragment bindTrainingLibraryFragment(TrainingLibraryFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createTrainingRepositoryPresenter());
            return instance;
        }

        private DirectChatSearchPresenter createDirectChatSearchPresenter() {
            return new DirectChatSearchPresenter(fg.d_2.c(module.getMessageStore()), fg.d_2.c(module.getLoginInfo()));
        }

        private TrainingLibrarySearchFragment bindTrainingLibrarySearchFragment(TrainingLibrarySearchFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createTrainingRepositoryListPresenter());
            return instance;
        }

        /**
         * Shared by MainMessageFragment and MainMessageSearchFragment. Takes the message store,
         * the group store and then the login info, in that order.
         */
        private MainMessagePresenter createMainMessagePresenter() {
            return new MainMessagePresenter(
                    fg.d_2.c(module.getMessageStore()),
                    fg.d_2.c(module.getGroupStore()),
                    fg.d_2.c(module.getLoginInfo()));
        }

        /**
         * Audio and video play fragments both bind a VideoProgressReporter, each their own
         * instance. It is built from the training task store, not the training store used by the
         * library presenters.
         */
        private TrainingPlayAudioFragment bindTrainingPlayAudioFragment(TrainingPlayAudioFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createVideoProgressReporter());
            return instance;
        }

        private HomeMorePresenter createHomeMorePresenter() {
            return new HomeMorePresenter(fg.d_2.c(module.getUserStore()), fg.d_2.c(module.getLoginInfo()));
        }

        private TrainingPlayRecordFragment bindTrainingPlayRecordFragment(TrainingPlayRecordFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createTrainingPlayRecordPresenter());
            return instance;
        }

        private DocListPresenter createDocListPresenter() {
            return new DocListPresenter(fg.d_2.c(module.getShareStore()), fg.d_2.c(module.getLoginInfo()));
        }

        private TrainingPlayVideoFragment bindTrainingPlayVideoFragment(TrainingPlayVideoFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createVideoProgressReporter());
            return instance;
        }

        /**
         * Used only by GoodsRelationMarketingFragment. It takes both the marketing store and the
         * share store.
         */
        private MediaSharePresenter createMediaSharePresenter() {
            return new MediaSharePresenter(
                    fg.d_2.c(module.getApplication()),
                    fg.d_2.c(module.getUploadStore()),
                    fg.d_2.c(module.getLoginInfo()),
                    fg.d_2.c(module.getMarketingStore()),
                    fg.d_2.c(module.getShareStore()));
        }

        private TrainingTaskManageSearchFragment bindTrainingTaskManageSearchFragment(TrainingTaskManageSearchFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createTaskSearchPresenter());
            return instance;
        }

        private QAListPresenter createQAListPresenter() {
            return new QAListPresenter(fg.d_2.c(module.getShareStore()), fg.d_2.c(module.getLoginInfo()));
        }

        private TrainingVideoLibraryFragment bindTrainingVideoLibraryFragment(TrainingVideoLibraryFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createVideoLibraryPresenter());
            return instance;
        }

        /**
         * Adapter rather than presenter. It is handed to ImportArticleSearchFragment through
         * SearchFragmentBinder, not FragmentPresenterBinder.
         */
        private SelfMarketingAdapter createSelfMarketingAdapter() {
            return new SelfMarketingAdapter(fg.d_2.c(module.getLoginInfo()));
        }

        private ArticlePresenter createArticlePresenter() {
            return new ArticlePresenter(fg.d_2.c(module.getUserStore()), fg.d_2.c(module.getLoginInfo()));
        }

        private VoiceFragment bindVoiceFragment(VoiceFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createTrainingVoicePresenter());
            return instance;
        }

        private VoiceManageSearchFragment bindVoiceManageSearchFragment(VoiceManageSearchFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createVoiceListPresenter());
            return instance;
        }

        private CooperativeCompanyFragment bindCooperativeCompanyFragment(CooperativeCompanyFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createCooperativeCompanyPresenter());
            return instance;
        }

        private VoiceSearchFragment bindVoiceSearchFragment(VoiceSearchFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createTrainingVoicePresenter());
            return instance;
        }

        private CooperativeCompanyListFragment bindCooperativeCompanyListFragment(CooperativeCompanyListFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createCooperativeCompanyPresenter());
            return instance;
        }

        private KnowledgeListPresenter createKnowledgeListPresenter() {
            return new KnowledgeListPresenter(fg.d_2.c(module.getKnowledgeStore()), fg.d_2.c(module.getLoginInfo()));
        }

        private DirectChatSearchFragment bindDirectChatSearchFragment(DirectChatSearchFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createDirectChatSearchPresenter());
            return instance;
        }

        private KnowledgeSearchPresenter createKnowledgeSearchPresenter() {
            return new KnowledgeSearchPresenter(fg.d_2.c(module.getKnowledgeStore()), fg.d_2.c(module.getLoginInfo()));
        }

        private FragmentMore bindFragmentMore(FragmentMore instance) {
            FragmentPresenterBinder.bindPresenter(instance, createHomeMorePresenter());
            return instance;
        }

        private KnowledgeCategoryPresenter createKnowledgeCategoryPresenter() {
            return new KnowledgeCategoryPresenter(fg.d_2.c(module.getKnowledgeStore()), fg.d_2.c(module.getLoginInfo()));
        }

        private GoodsRelationDocFragment bindGoodsRelationDocFragment(GoodsRelationDocFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createDocListPresenter());
            return instance;
        }

        private KnowledgeSearchListPresenter createKnowledgeSearchListPresenter() {
            return new KnowledgeSearchListPresenter(fg.d_2.c(module.getKnowledgeStore()), fg.d_2.c(module.getLoginInfo()));
        }

        private GoodsRelationMarketingFragment bindGoodsRelationMarketingFragment(GoodsRelationMarketingFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createMediaSharePresenter());
            return instance;
        }

        private KnowledgeBaseSearchPresenter createKnowledgeBaseSearchPresenter() {
            return new KnowledgeBaseSearchPresenter(fg.d_2.c(module.getKnowledgeStore()), fg.d_2.c(module.getLoginInfo()));
        }

        private GoodsRelationQAFragment bindGoodsRelationQAFragment(GoodsRelationQAFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createQAListPresenter());
            return instance;
        }

        /**
         * Used by MainContactFragment and by both select-mate fragments. It is the only presenter
         * here that takes the organization store.
         */
        private ContactListPresenter createContactListPresenter() {
            return new ContactListPresenter(
                    fg.d_2.c(module.getLoginInfo()),
                    fg.d_2.c(module.getOrganizationStore()),
                    fg.d_2.c(module.getContactStore()));
        }

        /**
         * The only presenter built from the home and home statistics stores. It also takes the
         * common store shared with createMaterialPresenter.
         */
        private HomePresenter createHomePresenter() {
            return new HomePresenter(
                    fg.d_2.c(module.getLoginInfo()),
                    fg.d_2.c(module.getHomeStore()),
                    fg.d_2.c(module.getCommonStore()),
                    fg.d_2.c(module.getHomeStatisticsStore()));
        }

        /**
         * Fragment-to-presenter pairing for the knowledge screens does not follow the names.
         * Download gets KnowledgeListPresenter, download search gets KnowledgeSearchPresenter,
         * manage search gets KnowledgeSearchListPresenter, the base fragment gets
         * KnowledgeCategoryPresenter, and base search gets KnowledgeBaseSearchPresenter. All five
         * are built from the knowledge store and the login info, so swapping them would still
         * compile.
         */
        private KnowledgeBaseDownloadFragment bindKnowledgeBaseDownloadFragment(KnowledgeBaseDownloadFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createKnowledgeListPresenter());
            return instance;
        }

        /**
         * Only this presenter, createMaterialPresenter and createMediaSharePresenter receive the
         * Application, and each of the three also takes the upload store.
         */
        private MarketingTaskPresenter createMarketingTaskPresenter() {
            return new MarketingTaskPresenter(
                    fg.d_2.c(module.getApplication()),
                    fg.d_2.c(module.getUploadStore()),
                    fg.d_2.c(module.getLoginInfo()),
                    fg.d_2.c(module.getMarketingStore()),
                    createCategoryPresenter());
        }

        private KnowledgeBaseDownloadSearchFragment bindKnowledgeBaseDownloadSearchFragment(KnowledgeBaseDownloadSearchFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createKnowledgeSearchPresenter());
            return instance;
        }

        private MarketingSearchPresenter createMarketingSearchPresenter() {
            return new MarketingSearchPresenter(fg.d_2.c(module.getLoginInfo()), fg.d_2.c(module.getMarketingStore()));
        }

        private KnowledgeBaseFragment bindKnowledgeBaseFragment(KnowledgeBaseFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createKnowledgeCategoryPresenter());
            return instance;
        }

        /**
         * Called by both createMarketingListPresenter and createMarketingTaskPresenter. Each gets
         * a distinct CategoryPresenter, so categories loaded by one are not visible to the other
         * through this object.
         */
        private CategoryPresenter createCategoryPresenter() {
            return new CategoryPresenter(fg.d_2.c(module.getLoginInfo()), fg.d_2.c(module.getMarketingStore()));
        }

        private KnowledgeBaseManageSearchFragment bindKnowledgeBaseManageSearchFragment(KnowledgeBaseManageSearchFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createKnowledgeSearchListPresenter());
            return instance;
        }

        /**
         * Called separately by the partner list, new-partner, relieve, share platform, QR code and
         * self-task presenters. Each of them gets its own RedDotPresenter, so red-dot state is not
         * shared between them through this class.
         */
        private RedDotPresenter createRedDotPresenter() {
            return new RedDotPresenter(fg.d_2.c(module.getLoginInfo()), fg.d_2.c(module.getSharePlatformStore()));
        }

        /**
         * The inject overloads are picked at compile time from the declared type of the argument,
         * not its runtime class. A fragment held in a variable of a broader type reaches only an
         * overload for that type, if there is one. The instance returned by the bind method is
         * discarded.
         */
        @Override
        public void inject(KnowledgeBaseSearchFragment instance) {
            bindKnowledgeBaseSearchFragment(instance);
        }

        @Override
        public void inject(MspSearchMarketingSelfFragment instance) {
            bindMspSearchMarketingSelfFragment(instance);
        }

        @Override
        public void inject(FragmentMore instance) {
            bindFragmentMore(instance);
        }

        @Override
        public void inject(TrainThemeFragment instance) {
            bindTrainThemeFragment(instance);
        }

        @Override
        public void inject(CooperativeCompanyListFragment instance) {
            bindCooperativeCompanyListFragment(instance);
        }

        @Override
        public void inject(PartnerNewFragment instance) {
            bindPartnerNewFragment(instance);
        }

        @Override
        public void inject(MemorandumListDetailFragment instance) {
            bindMemorandumListDetailFragment(instance);
        }

        @Override
        public void inject(MainMarketingFragment instance) {
            bindMainMarketingFragment(instance);
        }

        @Override
        public void inject(KnowledgeBaseDownloadSearchFragment instance) {
            bindKnowledgeBaseDownloadSearchFragment(instance);
        }

        @Override
        public void inject(MainMessageSearchFragment instance) {
            bindMainMessageSearchFragment(instance);
        }

        @Override
        public void inject(KnowledgeBaseManageSearchFragment instance) {
            bindKnowledgeBaseManageSearchFragment(instance);
        }

        @Override
        public void inject(TrainingPlayRecordFragment instance) {
            bindTrainingPlayRecordFragment(instance);
        }

        @Override
        public void inject(GoodsRelationDocFragment instance) {
            bindGoodsRelationDocFragment(instance);
        }

        @Override
        public void inject(TrainingLibraryFragment instance) {
            bindTrainingLibraryFragment(instance);
        }

        @Override
        public void inject(TrainingLibrarySearchFragment instance) {
            bindTrainingLibrarySearchFragment(instance);
        }

        @Override
        public void inject(VoiceSearchFragment instance) {
            bindVoiceSearchFragment(instance);
        }

        @Override
        public void inject(ImportArticleSearchFragment instance) {
            bindImportArticleSearchFragment(instance);
        }

        @Override
        public void inject(SharePlatformSelfFragment instance) {
            bindSharePlatformSelfFragment(instance);
        }

        @Override
        public void inject(TrainingTaskManageSearchFragment instance) {
            bindTrainingTaskManageSearchFragment(instance);
        }

        @Override
        public void inject(MaterialFragment instance) {
            bindMaterialFragment(instance);
        }

        @Override
        public void inject(ChatDirectSelectRecentFragment instance) {
            bindChatDirectSelectRecentFragment(instance);
        }

        @Override
        public void inject(SharingContentFragment instance) {
            bindSharingContentFragment(instance);
        }

        @Override
        public void inject(MarketingTaskManageSearchFragment instance) {
            bindMarketingTaskManageSearchFragment(instance);
        }

        @Override
        public void inject(SharePlatformMarketingFragment instance) {
            bindSharePlatformMarketingFragment(instance);
        }

        @Override
        public void inject(VoiceFragment instance) {
            bindVoiceFragment(instance);
        }

        @Override
        public void inject(MspSearchMarketingFragment instance) {
            bindMspSearchMarketingFragment(instance);
        }

        @Override
        public void inject(GoodsRelationQAFragment instance) {
            bindGoodsRelationQAFragment(instance);
        }

        @Override
        public void inject(SelfMarketingSearchFragment instance) {
            bindSelfMarketingSearchFragment(instance);
        }

        @Override
        public void inject(TrainingPlayAudioFragment instance) {
            bindTrainingPlayAudioFragment(instance);
        }

        @Override
        public void inject(SelectMateFromContactFragment instance) {
            bindSelectMateFromContactFragment(instance);
        }

        @Override
        public void inject(MainContactFragment instance) {
            bindMainContactFragment(instance);
        }

        @Override
        public void inject(CooperativeCompanyFragment instance) {
            bindCooperativeCompanyFragment(instance);
        }

        @Override
        public void inject(TrainingPlayVideoFragment instance) {
            bindTrainingPlayVideoFragment(instance);
        }

        @Override
        public void inject(DirectChatSearchFragment instance) {
            bindDirectChatSearchFragment(instance);
        }

        @Override
        public void inject(SharingContentListFragment instance) {
            bindSharingContentListFragment(instance);
        }

        @Override
        public void inject(NoticeSearchFragment instance) {
            bindNoticeSearchFragment(instance);
        }

        @Override
        public void inject(GoodsRelationMarketingFragment instance) {
            bindGoodsRelationMarketingFragment(instance);
        }

        @Override
        public void inject(TrainingVideoLibrarySelectFragment instance) {
            bindTrainingVideoLibrarySelectFragment(instance);
        }

        @Override
        public void inject(SearchPartnerFragment instance) {
            bindSearchPartnerFragment(instance);
        }

        @Override
        public void inject(VoiceManageSearchFragment instance) {
            bindVoiceManageSearchFragment(instance);
        }

        @Override
        public void inject(PartnerListFragment instance) {
            bindPartnerListFragment(instance);
        }

        @Override
        public void inject(MainMarketingSearchFragment instance) {
            bindMainMarketingSearchFragment(instance);
        }

        @Override
        public void inject(KnowledgeBaseDownloadFragment instance) {
            bindKnowledgeBaseDownloadFragment(instance);
        }

        @Override
        public void inject(MainHomeFragment instance) {
            bindMainHomeFragment(instance);
        }

        @Override
        public void inject(TrainVideoFragment instance) {
            bindTrainVideoFragment(instance);
        }

        @Override
        public void inject(TrainingVideoLibraryFragment instance) {
            bindTrainingVideoLibraryFragment(instance);
        }

        @Override
        public void inject(SelectMaterialFragment instance) {
            bindSelectMaterialFragment(instance);
        }

        @Override
        public void inject(SearchSelectMateFromContactFragment instance) {
            bindSearchSelectMateFromContactFragment(instance);
        }

        @Override
        public void inject(MyGroupActivity.MyGroupFragment instance) {
            bindMyGroupFragment(instance);
        }

        @Override
        public void inject(OrganizationManageFragment instance) {
            bindOrganizationManageFragment(instance);
        }

        @Override
        public void inject(LibrarySearchFragment instance) {
            bindLibrarySearchFragment(instance);
        }

        @Override
        public void inject(PartnerRelieveFragment instance) {
            bindPartnerRelieveFragment(instance);
        }

        @Override
        public void inject(KnowledgeBaseFragment instance) {
            bindKnowledgeBaseFragment(instance);
        }

        @Override
        public void inject(MainMessageFragment instance) {
            bindMainMessageFragment(instance);
        }
    }

}
