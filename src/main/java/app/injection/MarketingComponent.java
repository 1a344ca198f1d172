/*
 * Turns the services an AppComponent exposes into presenters and hands them to UI fragments.
 * Callers use builder(), set the AppComponent with module(), then call build(), which returns a
 * FragmentInjector backed by ComponentImpl. Each inject method forwards to a private bind method
 * that gets presenters from create methods and passes them to static binder or injector helpers,
 * sometimes adding login info, a second presenter or an adapter. Nothing is cached: every create
 * call builds new objects and asks the AppComponent again for each service. A null service
 * surfaces only when a fragment that needs it is injected, not at build time.
 */
package app.injection;

import dagger.internal.Preconditions;
import app.material.adapter.MaterialLibraryPresenter;
import app.marketing.share.CompanyInfoPresenter;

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

import marketing.shareplatform.GoodsPresenter;

import app.marketing2.SelfMarketingListPresenter;

import app.material.adapter.MaterialListPresenter;

import app.memo.MemorandumListPresenter;

import app.message.MainMessagePresenter;
import app.message.MessageFragmentHelper;

import app.presenter.HomeMorePresenter;

import app.knowledge.KnowledgeCategoryPresenter;
import app.knowledge.KnowledgeListPresenter;
import app.knowledge.KnowledgeSearchListPresenter;
import app.knowledge.KnowledgeSearchPresenter;

import app.download2.VideoProgressReporter;

import app.training.TrainingRepositoryListPresenter;
import app.training.TrainingRepositoryPresenter;

import app.training.ui.TaskListPresenter;
import app.training.ui.ThemeListPresenter;
import app.training.ui.TrainingVideoPresenter;
import app.training.ui.FragmentPresenterInjector;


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
import article.ArticleListPresenter;
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.ImportArticleSearchFragment;
import com.evdevex.zhuike.marketing.ui.module.search.SearchSelectMateFromContactFragment;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.PartnerPresenter;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.PartnerPagePresenter;
import app.knowledge.KnowledgeListPresenter2;

/**
 * Keeps no state of its own and only leads to the Builder. The injector that build() returns is
 * typed as FragmentInjector, so callers never hold a ComponentImpl directly and can reach only the
 * inject methods of that interface.
 */
public final class MarketingComponent {

    /**
     * Each call returns a new, empty Builder. Because the Builder constructor is private, this is
     * the only way for outside code to get one, so every component starts from this method.
     */
    public static MarketingComponent.Builder builder() {
        return new MarketingComponent.Builder();
    }

    public static final class Builder {

        /**
         * Stays null until module(AppComponent) is called. build() checks it before constructing
         * anything, so a Builder that was never given an AppComponent can't produce an injector.
         */
        private AppComponent module;

        /**
         * Rejects null at once through Dagger's Preconditions.checkNotNull, which throws
         * NullPointerException, so a null never reaches build(). Calling it again replaces the
         * earlier AppComponent. It returns this so that builder().module(app).build() reads as one
         * chain.
         */
        public MarketingComponent.Builder module(AppComponent module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        private Builder() {
        }

        // Fails if module(AppComponent) has not been called.
        public FragmentInjector build() {
            Preconditions.checkBuilderRequirement(module, AppComponent.class);
            // build() may be called more than once. Each call returns a distinct ComponentImpl
            // over the same AppComponent, and because ComponentImpl caches nothing, two such
            // injectors behave the same.
            return new ComponentImpl(module);
        }
    }

    /**
     * Each FragmentInjector method forwards to a private bind method for the same fragment type.
     * The only data it keeps is the AppComponent. Every presenter, nested presenter and adapter is
     * constructed new per call, so two fragments of one type never share a presenter built here.
     * Injecting the same fragment twice builds a second, separate presenter and passes it to the
     * helpers again.
     */
    private static final class ComponentImpl implements FragmentInjector {

        private final ComponentImpl self;
        /**
         * Source of every service used below, such as loginInfo(), the api objects, file(),
         * application(), appDatabase(), fxService() and basePresenter(). Each access is wrapped in
         * Preconditions.checkNotNullFromComponent, which throws NullPointerException if the
         * AppComponent returns null, so a missing service fails during the injection of the
         * fragment that needs it.
         */
        private final AppComponent module;

        /**
         * Gives the fragment a ContactListPresenter through the shared binder, then sets login
         * info through a separate static setter. One call reads loginInfo() twice: once inside
         * createContactListPresenter and once for MainContactLoginSetter.
         */
        private MainContactFragment bindMainContactFragment(MainContactFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createContactListPresenter());
            MainContactLoginSetter.setLoginInfo(instance, Preconditions.checkNotNullFromComponent(module.loginInfo()));
            return instance;
        }

        /**
         * Binds a HomePresenter built from four services, loginInfo(), homeApi(), appDatabase()
         * and fxService(). It then attaches login info through MainHomeFragmentLoginKt.bindLogin,
         * so loginInfo() is read twice per injection.
         */
        private MainHomeFragment bindMainHomeFragment(MainHomeFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createHomePresenter());
            MainHomeFragmentLoginKt.bindLogin(instance, Preconditions.checkNotNullFromComponent(module.loginInfo()));
            return instance;
        }

        /**
         * Binds a MarketingSearchPresenter, then sets login info through MarketingSearchArgsKt. No
         * other fragment here receives this presenter type, so changing its factory affects only
         * this screen.
         */
        private MainMarketingSearchFragment bindMainMarketingSearchFragment(MainMarketingSearchFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createMarketingSearchPresenter());
            MarketingSearchArgsKt.setLoginInfo(instance, Preconditions.checkNotNullFromComponent(module.loginInfo()));
            return instance;
        }

        /**
         * Binds the same presenter type that MainMessageSearchFragment receives, but only this
         * fragment also gets login info, through MessageFragmentHelper. Each of the two fragments
         * still gets its own MainMessagePresenter instance.
         */
        private MainMessageFragment bindMainMessageFragment(MainMessageFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createMainMessagePresenter());
            MessageFragmentHelper.injectLoginInfo(instance, Preconditions.checkNotNullFromComponent(module.loginInfo()));
            return instance;
        }

        /**
         * The only bind method whose bindPresenter argument comes straight from the AppComponent
         * through basePresenter() instead of from a create method. Whether that object is shared
         * between injections therefore depends on the AppComponent, not on this class. A new
         * SectionDetailPresenter is then attached separately through
         * OrganizationPresenterInjector.
         */
        private OrganizationManageFragment bindOrganizationManageFragment(OrganizationManageFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, Preconditions.checkNotNullFromComponent(module.basePresenter()));
            OrganizationPresenterInjector.injectPresenter(instance, createSectionDetailPresenter());
            return instance;
        }

        /**
         * Wires the most collaborators of any fragment here: a ContactListPresenter, login info,
         * an OwnSectionPresenter and a ContactSelectPresenter, each through its own helper.
         * Traced, one call reads loginInfo() four times (three presenters plus the setter),
         * contactApi() three times and colleagueApi() once, and any of these returning null stops
         * the injection partway.
         */
        private SearchSelectMateFromContactFragment bindSearchSelectMateFromContactFragment(SearchSelectMateFromContactFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createContactListPresenter());
            MainContactLoginSetter.setLoginInfo(instance, Preconditions.checkNotNullFromComponent(module.loginInfo()));
            SelectMateFragmentInjector.injectPresenter(instance, createOwnSectionPresenter());
            ContactSelectInjector.injectPresenter(instance, createContactSelectPresenter());
            return instance;
        }

        /**
         * Runs the same first three steps as bindSearchSelectMateFromContactFragment, in the same
         * order. Only the search variant also attaches a ContactSelectPresenter, so this fragment
         * never receives one.
         */
        private SelectMateFromContactFragment bindSelectMateFromContactFragment(SelectMateFromContactFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createContactListPresenter());
            MainContactLoginSetter.setLoginInfo(instance, Preconditions.checkNotNullFromComponent(module.loginInfo()));
            SelectMateFragmentInjector.injectPresenter(instance, createOwnSectionPresenter());
            return instance;
        }

        /**
         * Binds two presenters. The app.training.presenter.TrainingVideoPresenter goes through FragmentPresenterBinder and
         * a TrainingVideoPresenter through FragmentPresenterInjector. Both are new on each call.
         */
        private TrainingVideoLibrarySelectFragment bindTrainingVideoLibrarySelectFragment(TrainingVideoLibrarySelectFragment instance) {
            // The first presenter reads trainingApi() and the second reads trainingTaskApi(), so
            // this fragment depends on both training services, and a null from either fails the
            // injection.
            FragmentPresenterBinder.bindPresenter(instance, createVideoLibraryPresenter());
            FragmentPresenterInjector.injectPresenter(instance, createTrainingVideoPresenter());
            return instance;
        }

        /**
         * Uses a MessageListPresenter built from loginInfo() and chatApi(), then passes login info
         * through ChatRecentFragmentInjector, a helper distinct from the contact and message
         * setters used by the other fragments.
         */
        private ChatDirectSelectRecentFragment bindChatDirectSelectRecentFragment(ChatDirectSelectRecentFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createMessageListPresenter());
            ChatRecentFragmentInjector.injectLoginInfo(instance, Preconditions.checkNotNullFromComponent(module.loginInfo()));
            return instance;
        }

        /**
         * Pairs an ArticleListPresenter with a SelfMarketingAdapter installed through
         * SearchFragmentBinder.setAdapter. Both objects are new on every call, and both read
         * loginInfo(), so a null login fails the injection before the adapter is set.
         */
        private ImportArticleSearchFragment bindImportArticleSearchFragment(ImportArticleSearchFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createArticlePresenter());
            SearchFragmentBinder.setAdapter(instance, createSelfMarketingAdapter());
            return instance;
        }

        /**
         * Reached only from Builder.build(), after checkBuilderRequirement has confirmed the
         * AppComponent is set, so module is non-null for the life of the instance.
         */
        private ComponentImpl(AppComponent module) {
            this.self = this;
            this.module = module;
        }

        /**
         * Receives a KnowledgeListPresenter2 from createKnowledgeBaseSearchPresenter, whereas
         * KnowledgeBaseDownloadFragment receives the separate KnowledgeListPresenter type.
         */
        private KnowledgeBaseSearchFragment bindKnowledgeBaseSearchFragment(KnowledgeBaseSearchFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createKnowledgeBaseSearchPresenter());
            return instance;
        }

        /**
         * Builds a CategoryPresenter of its own as the last argument, so each
         * MarketingListPresenter holds a category presenter separate from the one inside any
         * MarketingTaskPresenter. That CategoryPresenter is the imported app.marketing.presenter
         * type backed by marketingTaskApi(), not the training type built inline in
         * createTaskListPresenter.
         */
        private MarketingListPresenter createMarketingListPresenter() {
            return new MarketingListPresenter(
                    Preconditions.checkNotNullFromComponent(module.loginInfo()),
                    Preconditions.checkNotNullFromComponent(module.marketingTaskApi()),
                    createCategoryPresenter());
        }

        /**
         * Gets the same presenter type as TrainingVideoLibraryFragment and as the first binding of
         * TrainingVideoLibrarySelectFragment; each fragment gets its own instance.
         */
        private LibrarySearchFragment bindLibrarySearchFragment(LibrarySearchFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createVideoLibraryPresenter());
            return instance;
        }

        /**
         * Returns a MaterialLibraryPresenter, bound only to MaterialFragment. It takes five
         * services in the order file(), application(), appDatabase(), materialApi(), loginInfo().
         * SelectMaterialFragment instead gets the MaterialListPresenter, built from materialApi()
         * and loginInfo() alone.
         */
        private MaterialLibraryPresenter createMaterialPresenter() {
            return new MaterialLibraryPresenter(
                    Preconditions.checkNotNullFromComponent(module.file()),
                    Preconditions.checkNotNullFromComponent(module.application()),
                    Preconditions.checkNotNullFromComponent(module.appDatabase()),
                    Preconditions.checkNotNullFromComponent(module.materialApi()),
                    Preconditions.checkNotNullFromComponent(module.loginInfo()));
        }

        /**
         * Argument order varies across these constructors. Here the API object comes first and
         * loginInfo() second, while createMyGroupPresenter passes loginInfo() first. Each call
         * must follow its own constructor's order.
         */
        private MemorandumListPresenter createMemorandumListPresenter() {
            return new MemorandumListPresenter(Preconditions.checkNotNullFromComponent(module.memoNoticeApi()), Preconditions.checkNotNullFromComponent(module.loginInfo()));
        }

        /**
         * Backed by groupApi(), which both MainMessagePresenter factories also use. Only
         * MyGroupActivity.MyGroupFragment receives this presenter.
         */
        private MyGroupPresenter createMyGroupPresenter() {
            return new MyGroupPresenter(Preconditions.checkNotNullFromComponent(module.loginInfo()), Preconditions.checkNotNullFromComponent(module.groupApi()));
        }

        /**
         * MainMarketingFragment gets a MarketingTaskPresenter, so one injection builds two
         * presenters: the task presenter and the CategoryPresenter inside it.
         */
        private MainMarketingFragment bindMainMarketingFragment(MainMarketingFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createMarketingTaskPresenter());
            return instance;
        }

        /**
         * Takes the same two services in the same order as createMemorandumListPresenter but
         * builds a different presenter type, and only NoticeSearchFragment receives it.
         */
        private NoticeSearchPresenter createNoticeSearchPresenter() {
            return new NoticeSearchPresenter(Preconditions.checkNotNullFromComponent(module.memoNoticeApi()), Preconditions.checkNotNullFromComponent(module.loginInfo()));
        }

        /**
         * Attached to OrganizationManageFragment as its second presenter through
         * OrganizationPresenterInjector, not through FragmentPresenterBinder.
         */
        private SectionDetailPresenter createSectionDetailPresenter() {
            return new SectionDetailPresenter(Preconditions.checkNotNullFromComponent(module.loginInfo()), Preconditions.checkNotNullFromComponent(module.contactApi()));
        }

        /**
         * Used by both select-mate fragments; each call builds its own instance from loginInfo()
         * and contactApi().
         */
        private OwnSectionPresenter createOwnSectionPresenter() {
            return new OwnSectionPresenter(Preconditions.checkNotNullFromComponent(module.loginInfo()), Preconditions.checkNotNullFromComponent(module.contactApi()));
        }

        /**
         * Unlike bindMainMessageFragment, sets no login info on the fragment. The presenter still
         * receives loginInfo() through its constructor.
         */
        private MainMessageSearchFragment bindMainMessageSearchFragment(MainMessageSearchFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createMainMessagePresenter());
            return instance;
        }

        /**
         * Each PartnerListPresenter holds its own RedDotPresenter, passed second, between
         * loginInfo() and partnerApi().
         */
        private PartnerListPresenter createPartnerListPresenter() {
            return new PartnerListPresenter(
                    Preconditions.checkNotNullFromComponent(module.loginInfo()),
                    createRedDotPresenter(),
                    Preconditions.checkNotNullFromComponent(module.partnerApi()));
        }

        /**
         * Reuses the MarketingListPresenter factory, so this search fragment gets a list presenter
         * with a new CategoryPresenter inside it.
         */
        private MarketingTaskManageSearchFragment bindMarketingTaskManageSearchFragment(MarketingTaskManageSearchFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createMarketingListPresenter());
            return instance;
        }

        /**
         * Returns a PartnerPresenter. Its RedDotPresenter is passed last, whereas
         * createPartnerListPresenter passes it second, so the two partner factories can't be
         * edited by copying one argument list into the other.
         */
        private PartnerPresenter createPartnerNewPresenter() {
            return new PartnerPresenter(
                    Preconditions.checkNotNullFromComponent(module.loginInfo()),
                    Preconditions.checkNotNullFromComponent(module.partnerApi()),
                    createRedDotPresenter());
        }

        /**
         * The only place a MaterialLibraryPresenter is bound, so a null file(), application(),
         * appDatabase() or materialApi() affects only this fragment's injection.
         */
        private MaterialFragment bindMaterialFragment(MaterialFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createMaterialPresenter());
            return instance;
        }

        /**
         * Traced, one call builds three presenters: a PartnerPagePresenter holding a
         * PartnerDetailPresenter and a RedDotPresenter. It reads loginInfo() three times,
         * partnerApi() twice and marketingSharePlatformTaskApi() once.
         */
        private PartnerPagePresenter createPartnerRelievePresenter() {
            return new PartnerPagePresenter(
                    Preconditions.checkNotNullFromComponent(module.loginInfo()),
                    Preconditions.checkNotNullFromComponent(module.partnerApi()),
                    createPartnerDetailPresenter(),
                    createRedDotPresenter());
        }

        /**
         * MemorandumListDetailFragment is the only user of createMemorandumListPresenter.
         */
        private MemorandumListDetailFragment bindMemorandumListDetailFragment(MemorandumListDetailFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createMemorandumListPresenter());
            return instance;
        }

        /**
         * Used only for SearchPartnerFragment. Unlike the other partner presenters, it carries no
         * RedDotPresenter.
         */
        private PartnerManagePresenter createPartnerManagePresenter() {
            return new PartnerManagePresenter(Preconditions.checkNotNullFromComponent(module.loginInfo()), Preconditions.checkNotNullFromComponent(module.partnerApi()));
        }

        /**
         * Gets the same SharePlatformPresenter type as SharePlatformMarketingFragment, while the
         * sibling MspSearchMarketingSelfFragment gets a QrCodePresenter instead.
         */
        private MspSearchMarketingFragment bindMspSearchMarketingFragment(MspSearchMarketingFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createSharePlatformPresenter());
            return instance;
        }

        /**
         * Only bindSearchSelectMateFromContactFragment uses this factory.
         */
        private ContactSelectPresenter createContactSelectPresenter() {
            return new ContactSelectPresenter(Preconditions.checkNotNullFromComponent(module.loginInfo()), Preconditions.checkNotNullFromComponent(module.contactApi()));
        }

        /**
         * Receives a QrCodePresenter, which holds its own RedDotPresenter, so this injection also
         * reads marketingSharePlatformTaskApi() twice.
         */
        private MspSearchMarketingSelfFragment bindMspSearchMarketingSelfFragment(MspSearchMarketingSelfFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createQrCodePresenter());
            return instance;
        }

        private MaterialListPresenter createMaterialListPresenter() {
            return new MaterialListPresenter(Preconditions.checkNotNullFromComponent(module.materialApi()), Preconditions.checkNotNullFromComponent(module.loginInfo()));
        }

        /**
         * MyGroupFragment is a nested type of MyGroupActivity, and it is bound like any top-level
         * fragment.
         */
        private MyGroupActivity.MyGroupFragment bindMyGroupFragment(MyGroupActivity.MyGroupFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createMyGroupPresenter());
            return instance;
        }

        /**
         * Backed by selfMarketingApi(), which no other factory here uses. Only
         * SelfMarketingSearchFragment receives it.
         */
        private SelfMarketingListPresenter createSelfMarketingListPresenter() {
            return new SelfMarketingListPresenter(Preconditions.checkNotNullFromComponent(module.selfMarketingApi()), Preconditions.checkNotNullFromComponent(module.loginInfo()));
        }

        private NoticeSearchFragment bindNoticeSearchFragment(NoticeSearchFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createNoticeSearchPresenter());
            return instance;
        }

        /**
         * SharePlatformPresenter and QrCodePresenter take the same four dependencies in a
         * different order. Here marketingSharePlatformTaskApi() comes before partnerApi(); in
         * createQrCodePresenter partnerApi() comes first. Both put the RedDotPresenter last.
         */
        private SharePlatformPresenter createSharePlatformPresenter() {
            return new SharePlatformPresenter(
                    Preconditions.checkNotNullFromComponent(module.loginInfo()),
                    Preconditions.checkNotNullFromComponent(module.marketingSharePlatformTaskApi()),
                    Preconditions.checkNotNullFromComponent(module.partnerApi()),
                    createRedDotPresenter());
        }

        private QrCodePresenter createQrCodePresenter() {
            return new QrCodePresenter(
                    Preconditions.checkNotNullFromComponent(module.loginInfo()),
                    Preconditions.checkNotNullFromComponent(module.partnerApi()),
                    Preconditions.checkNotNullFromComponent(module.marketingSharePlatformTaskApi()),
                    createRedDotPresenter());
        }

        /**
         * Each PartnerListFragment injection builds two presenters: the list presenter and its
         * RedDotPresenter.
         */
        private PartnerListFragment bindPartnerListFragment(PartnerListFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createPartnerListPresenter());
            return instance;
        }

        /**
         * Uses the same two services as the RedDotPresenter it holds, so one call reads
         * loginInfo() and marketingSharePlatformTaskApi() twice each.
         */
        private TaskSelfListPresenter createTaskSelfListPresenter() {
            return new TaskSelfListPresenter(
                    Preconditions.checkNotNullFromComponent(module.loginInfo()),
                    Preconditions.checkNotNullFromComponent(module.marketingSharePlatformTaskApi()),
                    createRedDotPresenter());
        }

        /**
         * PartnerNewFragment receives the PartnerPresenter from createPartnerNewPresenter.
         */
        private PartnerNewFragment bindPartnerNewFragment(PartnerNewFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createPartnerNewPresenter());
            return instance;
        }

        /**
         * Returns a GoodsPresenter, bound to both SharingContentFragment and
         * SharingContentListFragment as separate instances.
         */
        private GoodsPresenter createSharingContentPresenter() {
            return new GoodsPresenter(Preconditions.checkNotNullFromComponent(module.loginInfo()), Preconditions.checkNotNullFromComponent(module.marketingPlatformApi()));
        }

        /**
         * PartnerRelieveFragment receives the PartnerPagePresenter from
         * createPartnerRelievePresenter, together with the two presenters nested inside it.
         */
        private PartnerRelieveFragment bindPartnerRelieveFragment(PartnerRelieveFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createPartnerRelievePresenter());
            return instance;
        }

        /**
         * Backed by trainingApi(), whereas the training-task factories for TrainingVideoPresenter,
         * VideoProgressReporter and TaskListPresenter use trainingTaskApi().
         */
        private ThemeListPresenter createThemeListPresenter() {
            return new ThemeListPresenter(Preconditions.checkNotNullFromComponent(module.loginInfo()), Preconditions.checkNotNullFromComponent(module.trainingApi()));
        }

        private SearchPartnerFragment bindSearchPartnerFragment(SearchPartnerFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createPartnerManagePresenter());
            return instance;
        }

        /**
         * Builds the app.training.ui TrainingVideoPresenter named by the import. It is bound to
         * TrainVideoFragment and, as a second presenter, to TrainingVideoLibrarySelectFragment.
         */
        private TrainingVideoPresenter createTrainingVideoPresenter() {
            return new TrainingVideoPresenter(Preconditions.checkNotNullFromComponent(module.loginInfo()), Preconditions.checkNotNullFromComponent(module.trainingTaskApi()));
        }

        /**
         * Bound as the presenter of both the audio and the video playback fragments, and each
         * fragment gets its own reporter.
         */
        private VideoProgressReporter createVideoProgressReporter() {
            return new VideoProgressReporter(Preconditions.checkNotNullFromComponent(module.loginInfo()), Preconditions.checkNotNullFromComponent(module.trainingTaskApi()));
        }

        private TrainingRepositoryPresenter createTrainingRepositoryPresenter() {
            return new TrainingRepositoryPresenter(Preconditions.checkNotNullFromComponent(module.loginInfo()), Preconditions.checkNotNullFromComponent(module.trainingApi()));
        }

        private SelectMaterialFragment bindSelectMaterialFragment(SelectMaterialFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createMaterialListPresenter());
            return instance;
        }

        /**
         * The list variant goes to TrainingLibrarySearchFragment, while
         * TrainingRepositoryPresenter goes to TrainingLibraryFragment. Both take loginInfo() then
         * trainingApi().
         */
        private TrainingRepositoryListPresenter createTrainingRepositoryListPresenter() {
            return new TrainingRepositoryListPresenter(Preconditions.checkNotNullFromComponent(module.loginInfo()), Preconditions.checkNotNullFromComponent(module.trainingApi()));
        }

        private SelfMarketingSearchFragment bindSelfMarketingSearchFragment(SelfMarketingSearchFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createSelfMarketingListPresenter());
            return instance;
        }

        /**
         * TrainingPlayRecordFragment is the only user of this presenter.
         */
        private TrainingPlayRecordPresenter createTrainingPlayRecordPresenter() {
            return new TrainingPlayRecordPresenter(Preconditions.checkNotNullFromComponent(module.loginInfo()), Preconditions.checkNotNullFromComponent(module.trainingApi()));
        }

        private SharePlatformMarketingFragment bindSharePlatformMarketingFragment(SharePlatformMarketingFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createSharePlatformPresenter());
            return instance;
        }

        /**
         * Builds the training CategoryPresenter inline under its fully qualified app.training.ui
         * name, because the simple name CategoryPresenter resolves to the imported marketing type.
         * One call reads loginInfo() and trainingTaskApi() twice each.
         */
        private TaskListPresenter createTaskListPresenter() {
            return new TaskListPresenter(Preconditions.checkNotNullFromComponent(module.loginInfo()), Preconditions.checkNotNullFromComponent(module.trainingTaskApi()),
                    new app.training.ui.CategoryPresenter(Preconditions.checkNotNullFromComponent(module.loginInfo()), Preconditions.checkNotNullFromComponent(module.trainingTaskApi())));
        }

        private SharePlatformSelfFragment bindSharePlatformSelfFragment(SharePlatformSelfFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createTaskSelfListPresenter());
            return instance;
        }

        private SharingContentFragment bindSharingContentFragment(SharingContentFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createSharingContentPresenter());
            return instance;
        }

        /**
         * Fully qualified because the simple name TrainingVideoPresenter resolves to the imported
         * app.training.ui type. This one is backed by trainingApi() instead of trainingTaskApi().
         */
        private app.training.presenter.TrainingVideoPresenter createVideoLibraryPresenter() {
            return new app.training.presenter.TrainingVideoPresenter(Preconditions.checkNotNullFromComponent(module.loginInfo()), Preconditions.checkNotNullFromComponent(module.trainingApi()));
        }

        private SharingContentListFragment bindSharingContentListFragment(SharingContentListFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createSharingContentPresenter());
            return instance;
        }

        /**
         * VoiceListPresenter and TrainingVoicePresenter receive the same three services in the
         * same order. The list presenter goes to VoiceManageSearchFragment, and the other goes to
         * VoiceFragment and VoiceSearchFragment.
         */
        private VoiceListPresenter createVoiceListPresenter() {
            return new VoiceListPresenter(
                    Preconditions.checkNotNullFromComponent(module.loginInfo()),
                    Preconditions.checkNotNullFromComponent(module.trainingVoiceApi()),
                    Preconditions.checkNotNullFromComponent(module.trainingApi()));
        }

        private PartnerDetailPresenter createPartnerDetailPresenter() {
            return new PartnerDetailPresenter(Preconditions.checkNotNullFromComponent(module.loginInfo()), Preconditions.checkNotNullFromComponent(module.partnerApi()));
        }

        private TrainThemeFragment bindTrainThemeFragment(TrainThemeFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createThemeListPresenter());
            return instance;
        }

        private TrainingVoicePresenter createTrainingVoicePresenter() {
            return new TrainingVoicePresenter(
                    Preconditions.checkNotNullFromComponent(module.loginInfo()),
                    Preconditions.checkNotNullFromComponent(module.trainingVoiceApi()),
                    Preconditions.checkNotNullFromComponent(module.trainingApi()));
        }

        /**
         * Backed by chatApi(), which no other factory here uses. Only
         * ChatDirectSelectRecentFragment receives it.
         */
        private MessageListPresenter createMessageListPresenter() {
            return new MessageListPresenter(Preconditions.checkNotNullFromComponent(module.loginInfo()), Preconditions.checkNotNullFromComponent(module.chatApi()));
        }

        private TrainVideoFragment bindTrainVideoFragment(TrainVideoFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createTrainingVideoPresenter());
            return instance;
        }

        /**
         * Returns a CompanyInfoPresenter, bound to both cooperative-company fragments.
         */
        private CompanyInfoPresenter createCooperativeCompanyPresenter() {
            return new CompanyInfoPresenter(Preconditions.checkNotNullFromComponent(module.loginInfo()), Preconditions.checkNotNullFromComponent(module.marketingPlatformApi()));
        }

        private TrainingLibraryFragment bindTrainingLibraryFragment(TrainingLibraryFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createTrainingRepositoryPresenter());
            return instance;
        }

        /**
         * Builds exactly what createMainMessagePresenter builds: the same type from the same three
         * services in the same order. It serves only DirectChatSearchFragment, so editing it
         * leaves the two main message fragments untouched.
         */
        private MainMessagePresenter createDirectChatSearchPresenter() {
            return new MainMessagePresenter(Preconditions.checkNotNullFromComponent(module.memoNoticeApi()), Preconditions.checkNotNullFromComponent(module.groupApi()), Preconditions.checkNotNullFromComponent(module.loginInfo()));
        }

        private TrainingLibrarySearchFragment bindTrainingLibrarySearchFragment(TrainingLibrarySearchFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createTrainingRepositoryListPresenter());
            return instance;
        }

        private MainMessagePresenter createMainMessagePresenter() {
            return new MainMessagePresenter(
                    Preconditions.checkNotNullFromComponent(module.memoNoticeApi()),
                    Preconditions.checkNotNullFromComponent(module.groupApi()),
                    Preconditions.checkNotNullFromComponent(module.loginInfo()));
        }

        /**
         * The audio fragment is bound with the same factory as TrainingPlayVideoFragment.
         */
        private TrainingPlayAudioFragment bindTrainingPlayAudioFragment(TrainingPlayAudioFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createVideoProgressReporter());
            return instance;
        }

        /**
         * Backed by moreApi(), like createArticlePresenter, and used only by FragmentMore.
         */
        private HomeMorePresenter createHomeMorePresenter() {
            return new HomeMorePresenter(Preconditions.checkNotNullFromComponent(module.moreApi()), Preconditions.checkNotNullFromComponent(module.loginInfo()));
        }

        private TrainingPlayRecordFragment bindTrainingPlayRecordFragment(TrainingPlayRecordFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createTrainingPlayRecordPresenter());
            return instance;
        }

        /**
         * DocListPresenter and QAListPresenter both take marketingPlatformApi() then loginInfo(),
         * and they back the goods-relation doc and QA fragments respectively.
         */
        private DocListPresenter createDocListPresenter() {
            return new DocListPresenter(Preconditions.checkNotNullFromComponent(module.marketingPlatformApi()), Preconditions.checkNotNullFromComponent(module.loginInfo()));
        }

        private TrainingPlayVideoFragment bindTrainingPlayVideoFragment(TrainingPlayVideoFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createVideoProgressReporter());
            return instance;
        }

        /**
         * The only presenter here given both marketingTaskApi() and marketingPlatformApi(). It
         * backs GoodsRelationMarketingFragment.
         */
        private MediaSharePresenter createMediaSharePresenter() {
            return new MediaSharePresenter(
                    Preconditions.checkNotNullFromComponent(module.file()),
                    Preconditions.checkNotNullFromComponent(module.application()),
                    Preconditions.checkNotNullFromComponent(module.loginInfo()),
                    Preconditions.checkNotNullFromComponent(module.marketingTaskApi()),
                    Preconditions.checkNotNullFromComponent(module.marketingPlatformApi()));
        }

        /**
         * Gets a TaskListPresenter, which carries the training CategoryPresenter built inline, so
         * one injection constructs two presenters.
         */
        private TrainingTaskManageSearchFragment bindTrainingTaskManageSearchFragment(TrainingTaskManageSearchFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createTaskListPresenter());
            return instance;
        }

        private QAListPresenter createQAListPresenter() {
            return new QAListPresenter(Preconditions.checkNotNullFromComponent(module.marketingPlatformApi()), Preconditions.checkNotNullFromComponent(module.loginInfo()));
        }

        private TrainingVideoLibraryFragment bindTrainingVideoLibraryFragment(TrainingVideoLibraryFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createVideoLibraryPresenter());
            return instance;
        }

        /**
         * Takes only loginInfo(), unlike every presenter factory around it.
         */
        private SelfMarketingAdapter createSelfMarketingAdapter() {
            return new SelfMarketingAdapter(Preconditions.checkNotNullFromComponent(module.loginInfo()));
        }

        private ArticleListPresenter createArticlePresenter() {
            return new ArticleListPresenter(Preconditions.checkNotNullFromComponent(module.moreApi()), Preconditions.checkNotNullFromComponent(module.loginInfo()));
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

        /**
         * There are five knowledge factories, and each takes knowledgeBaseApi() then loginInfo().
         * They differ only in the presenter type they build and the fragment each one backs.
         */
        private KnowledgeListPresenter createKnowledgeListPresenter() {
            return new KnowledgeListPresenter(Preconditions.checkNotNullFromComponent(module.knowledgeBaseApi()), Preconditions.checkNotNullFromComponent(module.loginInfo()));
        }

        private DirectChatSearchFragment bindDirectChatSearchFragment(DirectChatSearchFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createDirectChatSearchPresenter());
            return instance;
        }

        private KnowledgeSearchPresenter createKnowledgeSearchPresenter() {
            return new KnowledgeSearchPresenter(Preconditions.checkNotNullFromComponent(module.knowledgeBaseApi()), Preconditions.checkNotNullFromComponent(module.loginInfo()));
        }

        private FragmentMore bindFragmentMore(FragmentMore instance) {
            FragmentPresenterBinder.bindPresenter(instance, createHomeMorePresenter());
            return instance;
        }

        private KnowledgeCategoryPresenter createKnowledgeCategoryPresenter() {
            return new KnowledgeCategoryPresenter(Preconditions.checkNotNullFromComponent(module.knowledgeBaseApi()), Preconditions.checkNotNullFromComponent(module.loginInfo()));
        }

        private GoodsRelationDocFragment bindGoodsRelationDocFragment(GoodsRelationDocFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createDocListPresenter());
            return instance;
        }

        private KnowledgeSearchListPresenter createKnowledgeSearchListPresenter() {
            return new KnowledgeSearchListPresenter(Preconditions.checkNotNullFromComponent(module.knowledgeBaseApi()), Preconditions.checkNotNullFromComponent(module.loginInfo()));
        }

        private GoodsRelationMarketingFragment bindGoodsRelationMarketingFragment(GoodsRelationMarketingFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createMediaSharePresenter());
            return instance;
        }

        /**
         * Builds a KnowledgeListPresenter2, not the KnowledgeSearchPresenter its name might
         * suggest; its sole user is KnowledgeBaseSearchFragment.
         */
        private KnowledgeListPresenter2 createKnowledgeBaseSearchPresenter() {
            return new KnowledgeListPresenter2(Preconditions.checkNotNullFromComponent(module.knowledgeBaseApi()), Preconditions.checkNotNullFromComponent(module.loginInfo()));
        }

        private GoodsRelationQAFragment bindGoodsRelationQAFragment(GoodsRelationQAFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createQAListPresenter());
            return instance;
        }

        /**
         * Reads colleagueApi() and contactApi() besides loginInfo(). Three contact fragments use
         * it, and each gets its own instance.
         */
        private ContactListPresenter createContactListPresenter() {
            return new ContactListPresenter(
                    Preconditions.checkNotNullFromComponent(module.loginInfo()),
                    Preconditions.checkNotNullFromComponent(module.colleagueApi()),
                    Preconditions.checkNotNullFromComponent(module.contactApi()));
        }

        /**
         * The only factory that uses homeApi() or fxService(). appDatabase() is also given to
         * MaterialLibraryPresenter.
         */
        private HomePresenter createHomePresenter() {
            return new HomePresenter(
                    Preconditions.checkNotNullFromComponent(module.loginInfo()),
                    Preconditions.checkNotNullFromComponent(module.homeApi()),
                    Preconditions.checkNotNullFromComponent(module.appDatabase()),
                    Preconditions.checkNotNullFromComponent(module.fxService()));
        }

        private KnowledgeBaseDownloadFragment bindKnowledgeBaseDownloadFragment(KnowledgeBaseDownloadFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createKnowledgeListPresenter());
            return instance;
        }

        /**
         * Takes file() and application() like MaterialLibraryPresenter and MediaSharePresenter,
         * and builds its own CategoryPresenter as the last argument.
         */
        private MarketingTaskPresenter createMarketingTaskPresenter() {
            return new MarketingTaskPresenter(
                    Preconditions.checkNotNullFromComponent(module.file()),
                    Preconditions.checkNotNullFromComponent(module.application()),
                    Preconditions.checkNotNullFromComponent(module.loginInfo()),
                    Preconditions.checkNotNullFromComponent(module.marketingTaskApi()),
                    createCategoryPresenter());
        }

        private KnowledgeBaseDownloadSearchFragment bindKnowledgeBaseDownloadSearchFragment(KnowledgeBaseDownloadSearchFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createKnowledgeSearchPresenter());
            return instance;
        }

        private MarketingSearchPresenter createMarketingSearchPresenter() {
            return new MarketingSearchPresenter(Preconditions.checkNotNullFromComponent(module.loginInfo()), Preconditions.checkNotNullFromComponent(module.marketingTaskApi()));
        }

        private KnowledgeBaseFragment bindKnowledgeBaseFragment(KnowledgeBaseFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createKnowledgeCategoryPresenter());
            return instance;
        }

        /**
         * Called from createMarketingListPresenter and createMarketingTaskPresenter. Each call
         * builds a new instance, so list and task presenters never share state held in a
         * CategoryPresenter object.
         */
        private CategoryPresenter createCategoryPresenter() {
            return new CategoryPresenter(Preconditions.checkNotNullFromComponent(module.loginInfo()), Preconditions.checkNotNullFromComponent(module.marketingTaskApi()));
        }

        private KnowledgeBaseManageSearchFragment bindKnowledgeBaseManageSearchFragment(KnowledgeBaseManageSearchFragment instance) {
            FragmentPresenterBinder.bindPresenter(instance, createKnowledgeSearchListPresenter());
            return instance;
        }

        /**
         * Called by six factories: the PartnerListPresenter, PartnerPresenter,
         * PartnerPagePresenter, SharePlatformPresenter, QrCodePresenter and TaskSelfListPresenter
         * ones. Each receives its own instance, so a count or flag kept inside one RedDotPresenter
         * object isn't seen by the others.
         */
        private RedDotPresenter createRedDotPresenter() {
            return new RedDotPresenter(Preconditions.checkNotNullFromComponent(module.loginInfo()), Preconditions.checkNotNullFromComponent(module.marketingSharePlatformTaskApi()));
        }

        /**
         * Each bind method returns the instance it received, and every inject method discards that
         * return value.
         */
        @Override
        public void injectKnowledgeBaseSearchFragment(KnowledgeBaseSearchFragment instance) {
            bindKnowledgeBaseSearchFragment(instance);
        }

        @Override
        public void injectMspSearchMarketingSelfFragment(MspSearchMarketingSelfFragment instance) {
            bindMspSearchMarketingSelfFragment(instance);
        }

        @Override
        public void injectFragmentMore(FragmentMore instance) {
            bindFragmentMore(instance);
        }

        @Override
        public void injectTrainThemeFragment(TrainThemeFragment instance) {
            bindTrainThemeFragment(instance);
        }

        @Override
        public void injectCooperativeCompanyListFragment(CooperativeCompanyListFragment instance) {
            bindCooperativeCompanyListFragment(instance);
        }

        @Override
        public void injectPartnerNewFragment(PartnerNewFragment instance) {
            bindPartnerNewFragment(instance);
        }

        @Override
        public void injectMemorandumListDetailFragment(MemorandumListDetailFragment instance) {
            bindMemorandumListDetailFragment(instance);
        }

        @Override
        public void injectMainMarketingFragment(MainMarketingFragment instance) {
            bindMainMarketingFragment(instance);
        }

        @Override
        public void injectKnowledgeBaseDownloadSearchFragment(KnowledgeBaseDownloadSearchFragment instance) {
            bindKnowledgeBaseDownloadSearchFragment(instance);
        }

        @Override
        public void injectMainMessageSearchFragment(MainMessageSearchFragment instance) {
            bindMainMessageSearchFragment(instance);
        }

        @Override
        public void injectKnowledgeBaseManageSearchFragment(KnowledgeBaseManageSearchFragment instance) {
            bindKnowledgeBaseManageSearchFragment(instance);
        }

        @Override
        public void injectTrainingPlayRecordFragment(TrainingPlayRecordFragment instance) {
            bindTrainingPlayRecordFragment(instance);
        }

        @Override
        public void injectGoodsRelationDocFragment(GoodsRelationDocFragment instance) {
            bindGoodsRelationDocFragment(instance);
        }

        @Override
        public void injectTrainingLibraryFragment(TrainingLibraryFragment instance) {
            bindTrainingLibraryFragment(instance);
        }

        @Override
        public void injectTrainingLibrarySearchFragment(TrainingLibrarySearchFragment instance) {
            bindTrainingLibrarySearchFragment(instance);
        }

        @Override
        public void injectVoiceSearchFragment(VoiceSearchFragment instance) {
            bindVoiceSearchFragment(instance);
        }

        @Override
        public void injectImportArticleSearchFragment(ImportArticleSearchFragment instance) {
            bindImportArticleSearchFragment(instance);
        }

        @Override
        public void injectSharePlatformSelfFragment(SharePlatformSelfFragment instance) {
            bindSharePlatformSelfFragment(instance);
        }

        @Override
        public void injectTrainingTaskManageSearchFragment(TrainingTaskManageSearchFragment instance) {
            bindTrainingTaskManageSearchFragment(instance);
        }

        @Override
        public void injectMaterialFragment(MaterialFragment instance) {
            bindMaterialFragment(instance);
        }

        @Override
        public void injectChatDirectSelectRecentFragment(ChatDirectSelectRecentFragment instance) {
            bindChatDirectSelectRecentFragment(instance);
        }

        @Override
        public void injectSharingContentFragment(SharingContentFragment instance) {
            bindSharingContentFragment(instance);
        }

        @Override
        public void injectMarketingTaskManageSearchFragment(MarketingTaskManageSearchFragment instance) {
            bindMarketingTaskManageSearchFragment(instance);
        }

        @Override
        public void injectSharePlatformMarketingFragment(SharePlatformMarketingFragment instance) {
            bindSharePlatformMarketingFragment(instance);
        }

        @Override
        public void injectVoiceFragment(VoiceFragment instance) {
            bindVoiceFragment(instance);
        }

        @Override
        public void injectMspSearchMarketingFragment(MspSearchMarketingFragment instance) {
            bindMspSearchMarketingFragment(instance);
        }

        @Override
        public void injectGoodsRelationQAFragment(GoodsRelationQAFragment instance) {
            bindGoodsRelationQAFragment(instance);
        }

        @Override
        public void injectSelfMarketingSearchFragment(SelfMarketingSearchFragment instance) {
            bindSelfMarketingSearchFragment(instance);
        }

        /**
         * The audio and video playback injections both build a VideoProgressReporter, so a null
         * trainingTaskApi() fails either one.
         */
        @Override
        public void injectTrainingPlayAudioFragment(TrainingPlayAudioFragment instance) {
            bindTrainingPlayAudioFragment(instance);
        }

        @Override
        public void injectSelectMateFromContactFragment(SelectMateFromContactFragment instance) {
            bindSelectMateFromContactFragment(instance);
        }

        @Override
        public void injectMainContactFragment(MainContactFragment instance) {
            bindMainContactFragment(instance);
        }

        @Override
        public void injectCooperativeCompanyFragment(CooperativeCompanyFragment instance) {
            bindCooperativeCompanyFragment(instance);
        }

        @Override
        public void injectTrainingPlayVideoFragment(TrainingPlayVideoFragment instance) {
            bindTrainingPlayVideoFragment(instance);
        }

        @Override
        public void injectDirectChatSearchFragment(DirectChatSearchFragment instance) {
            bindDirectChatSearchFragment(instance);
        }

        @Override
        public void injectSharingContentListFragment(SharingContentListFragment instance) {
            bindSharingContentListFragment(instance);
        }

        @Override
        public void injectNoticeSearchFragment(NoticeSearchFragment instance) {
            bindNoticeSearchFragment(instance);
        }

        @Override
        public void injectGoodsRelationMarketingFragment(GoodsRelationMarketingFragment instance) {
            bindGoodsRelationMarketingFragment(instance);
        }

        /**
         * Passes this fragment to two different helpers, so it ends up with two presenters.
         */
        @Override
        public void injectTrainingVideoLibrarySelectFragment(TrainingVideoLibrarySelectFragment instance) {
            bindTrainingVideoLibrarySelectFragment(instance);
        }

        @Override
        public void injectSearchPartnerFragment(SearchPartnerFragment instance) {
            bindSearchPartnerFragment(instance);
        }

        @Override
        public void injectVoiceManageSearchFragment(VoiceManageSearchFragment instance) {
            bindVoiceManageSearchFragment(instance);
        }

        @Override
        public void injectPartnerListFragment(PartnerListFragment instance) {
            bindPartnerListFragment(instance);
        }

        @Override
        public void injectMainMarketingSearchFragment(MainMarketingSearchFragment instance) {
            bindMainMarketingSearchFragment(instance);
        }

        @Override
        public void injectKnowledgeBaseDownloadFragment(KnowledgeBaseDownloadFragment instance) {
            bindKnowledgeBaseDownloadFragment(instance);
        }

        /**
         * Builds the HomePresenter during this call, so a null from homeApi(), appDatabase(),
         * fxService() or loginInfo() throws here.
         */
        @Override
        public void injectMainHomeFragment(MainHomeFragment instance) {
            bindMainHomeFragment(instance);
        }

        @Override
        public void injectTrainVideoFragment(TrainVideoFragment instance) {
            bindTrainVideoFragment(instance);
        }

        @Override
        public void injectTrainingVideoLibraryFragment(TrainingVideoLibraryFragment instance) {
            bindTrainingVideoLibraryFragment(instance);
        }

        @Override
        public void injectSelectMaterialFragment(SelectMaterialFragment instance) {
            bindSelectMaterialFragment(instance);
        }

        @Override
        public void injectSearchSelectMateFromContactFragment(SearchSelectMateFromContactFragment instance) {
            // The largest injection in this class, with four helper calls per fragment.
            bindSearchSelectMateFromContactFragment(instance);
        }

        @Override
        public void injectMyGroupFragment(MyGroupActivity.MyGroupFragment instance) {
            bindMyGroupFragment(instance);
        }

        /**
         * The only injection whose main presenter comes from the AppComponent rather than from a
         * create method.
         */
        @Override
        public void injectOrganizationManageFragment(OrganizationManageFragment instance) {
            bindOrganizationManageFragment(instance);
        }

        @Override
        public void injectLibrarySearchFragment(LibrarySearchFragment instance) {
            bindLibrarySearchFragment(instance);
        }

        @Override
        public void injectPartnerRelieveFragment(PartnerRelieveFragment instance) {
            bindPartnerRelieveFragment(instance);
        }

        @Override
        public void injectKnowledgeBaseFragment(KnowledgeBaseFragment instance) {
            bindKnowledgeBaseFragment(instance);
        }

        /**
         * Also sets login info, which the MainMessageSearchFragment injection does not.
         */
        @Override
        public void injectMainMessageFragment(MainMessageFragment instance) {
            bindMainMessageFragment(instance);
        }
    }

}
