/*
 * Shows the home screen: a list of grouped buttons, an auto-scrolling banner with dot indicators
 * and an auto-scrolling notice list, all filled from presenter callbacks. onResume asks the
 * presenter for the index and the notices, and showHomeIndex and showNotices then feed the
 * adapters and start the timed scrolls. Both scrolls run on one main-thread Handler and are told
 * apart by the message codes CODE_BANNER and CODE_GROUP. Each scroll reschedules itself, the
 * scroll-idle listeners restart the timer after any scroll, and onDestroyView removes both. Button
 * taps go through HomeItemClickHandler, which falls back to buttonHandlers, keyed by the keys
 * string from the server.
 */
package com.evdevex.zhuike.marketing.ui.module.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.evdevex.library.base.LibraryApplication
import com.evdevex.zhuike.account.data.model.bean.LoginInfo
import com.evdevex.zhuike.account.data.model.bean.StatisticsConfig
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.HomesIndexBean
import com.evdevex.zhuike.marketing.data.model.entity.NoticeBean
import com.evdevex.zhuike.marketing.ui.base.BaseFragment
import com.evdevex.zhuike.marketing.ui.module.marketing.MarketingTaskActivity
import com.evdevex.zhuike.marketing.ui.module.marketing.MarketingTaskDetailActivity
import com.evdevex.zhuike.marketing.ui.module.marketing.selfmarketing.SelfMarketingActivity
import com.evdevex.zhuike.marketing.ui.module.message.VoiceActivity
import com.evdevex.zhuike.marketing.ui.module.message.memorandum.MemorandumActivity
import com.evdevex.zhuike.marketing.ui.module.message.notice.NoticeActivity
import com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase.KnowledgeBaseActivity
import com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase.KnowledgeBaseDetailActivity
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.MarketingSharePlatformActivity
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.MarketingSharePlatformActivity2
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialActivity
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.ArticleDetailBean
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.ShareWebViewActivity
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.WxArticleListActivity
import app.main.HomePresenter
import app.main.BannerAdapter
import app.main.NoticeAdapter
import app.main.HomeViewModel
import account.data.repository.StatisticsConfigLiveData
import app.databinding.MainHomeFragmentBinding
import app.injection.FragmentInjector
import app.help.HelpLauncher
import app.livedata.DensityUtil
import binding.visibility.ViewUtils
import cache.ChannelLiveDataHolder
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.margin
import org.jetbrains.anko.startActivity
import java.io.File
import java.io.FileWriter

class MainHomeFragment : BaseFragment<HomePresenter, HomePresenter.HomeView>(), HomePresenter.HomeView {
    override fun showUserFlags(map: Map<String, Int>) {
        
    }

    /**
     * Built lazily because the adapter takes viewLifecycleOwner, which exists only once the view
     * has been created; it is first touched in onViewCreated.
     */
    private val indexAdapter: MainHomeAdapter by lazy {
        getItemsAdapter()
    }

    private fun getItemsAdapter(): MainHomeAdapter {
        val mainHomeAdapter = MainHomeAdapter(this.viewLifecycleOwner)
        // Only a tap on the title view reacts, opening EditShowHomeActivity for the tapped item;
        // other child clicks are ignored here.
        mainHomeAdapter.setItemClickListener { view, i, item ->
            if (view.id == R.id.tv_title){
                EditShowHomeActivity.start(this,item)
            }
        }
        // Button taps themselves are dispatched by HomeItemClickHandler, which reads
        // buttonHandlers below.
        mainHomeAdapter.setOnItemClickListener3(HomeItemClickHandler(this))
        return mainHomeAdapter
    }

    /**
     * Maps a keys string to the native screen it opens; it is internal so HomeItemClickHandler can
     * look keys up. A key missing here gives a debug warning or a toast in that handler. Each
     * lambda receives the tapped item, but only the knowledge-base entries read it, for its title.
     */
    internal val buttonHandlers: Map<String, (MainHomeAdapter.IHomeButtonWrapperItem.IHomeButtonItem) -> Unit> =
        mapOf(
            // 原生路由
            "marketlibrary" to {
                requireContext().startActivity<MaterialActivity>()
            },
            "markettask" to {
                requireContext().startActivity<MarketingTaskActivity>()
            },
            "selfmarket" to {
                requireContext().startActivity<SelfMarketingActivity>()
            },
            "wxarticle" to {
                requireContext().startActivity<WxArticleListActivity>()
            },
            "memo" to {
                requireContext().startActivity<MemorandumActivity>()
            },

            "meetingvoice" to {
                requireContext().startActivity<VoiceActivity>()
            },
            "train" to {
                // Training is reached through an ARouter path rather than a direct class
                // reference.
                ARouter.getInstance().build("/train/home").navigation()
            },
            "notice" to {
                requireContext().startActivity<NoticeActivity>()
            },
            "download" to {
                // The three knowledge-base entries differ only in the integer passed to
                // createIntent: 2 for download, 0 for article and 1 for qa.
                startActivity(
                    KnowledgeBaseActivity.createIntent(
                        requireContext(),
                        2,
                        it.title
                    )
                )
            },
            "article" to {
                startActivity(
                    KnowledgeBaseActivity.createIntent(
                        requireContext(),
                        0,
                        it.title
                    )
                )
            },
            "qa" to {
                startActivity(
                    KnowledgeBaseActivity.createIntent(
                        requireContext(),
                        1,
                        it.title
                    )
                )
            },
            "otherapp3" to {
                requireContext().startActivity<MarketingSharePlatformActivity>()
            },
            "protalmarket" to {
                requireContext().startActivity<MarketingSharePlatformActivity2>()
            }
        )


    /**
     * Main-looper handler that runs both auto-scroll timers; messages are tagged with CODE_BANNER
     * or CODE_GROUP so each timer can be cancelled on its own.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back from another screen refreshes buttons and
        // notices; each load ends in showHomeIndex or showNotices, which also start the scroll
        // timers.
        presenter.loadHomeIndex()
        presenter.loadNotices()
        // Passes -1 as the id when there is no login info.
        setHasOptionsMenu(HelpLauncher.isHelpEnabled(loginInfo?.id ?: -1L))
    }

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MainHomeFragmentBinding

    override fun injectComponent(injector: FragmentInjector) {
        injector.injectMainHomeFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The first access here creates indexAdapter.
        binding.leftList.adapter = indexAdapter

        // The snap helpers make both lists settle on whole items, so findFirstVisibleItemPosition
        // matches the item on screen when the idle listeners run.
        PagerSnapHelper().attachToRecyclerView(binding.topList)
        PagerSnapHelper().attachToRecyclerView(binding.rightList)

        binding.topList.adapter = bannerAdapter

        // The notice list uses MainHomeLayoutManager, whose smoothScrollToPosition runs through
        // the slower SpeedSmoothScroller.
        binding.rightList.layoutManager = MainHomeLayoutManager(context)

        binding.rightList.adapter = noticeAdapter
        noticeAdapter.setChildClickListener { i, item ->
            openNotice(this, i, item)
        }

        bannerAdapter.setChildClickListener { i, item ->
            bannerAdapter.getItem(i)?.let {
                // linktype picks the destination and linkurl carries its id. "1" opens the web
                // view with clickUrl(), "3" a marketing task detail, "4" a training detail, "5" a
                // knowledge-base detail of type talk, and "6" first loads the article so
                // showArticleDetail can open it. Any other value does nothing.
                when (it.linktype) {
                    "1" -> ARouter.getInstance()
                        .build("/app/webView")
                        .withString("URL", it.clickUrl())
                        .navigation()

                    "3" -> startActivity(
                        Intent(
                            requireContext(),
                            MarketingTaskDetailActivity::class.java
                        ).putExtra(
                            "id",
                            it.linkurl
                        )
                    )
                    "4"->{
                        ARouter.getInstance()
                            .build("/app/trainDetail")
                            .withString("ID", it.linkurl)
                            .navigation()
                    }

                    "5"-> {
                        startActivity(
                            requireContext().intentFor<KnowledgeBaseDetailActivity>(
                                "id" to it.linkurl,
                                "type" to "talk"
                            )
                        )
                    }

                    "6"->{
                        // toLong throws NumberFormatException if linkurl is not a number.
                        presenter.loadArticleDetail(it.linkurl.toLong())
                    }
                }
            }
        }

        // Flags are loaded once per view creation and again when onActivityResult gets request
        // 1299 with RESULT_OK.
        presenter.loadUserFlags()

        presenter.uploadMarketLogs()

        // The listeners restart the timers whenever a list comes to rest, including after a manual
        // swipe.
        binding.topList.addOnScrollListener(bannerScrollListener)
        // 公告列表滚动监听
        binding.rightList.addOnScrollListener(groupScrollListener)


        // Any positive value posted on the shuaxingReddot channel reloads the index; zero or less
        // is ignored.
        ChannelLiveDataHolder.INSTANCE.getLiveData("shuaxingReddot").observe(this.viewLifecycleOwner) {
            if (it > 0)
                presenter.loadHomeIndex()
        }

    }

    /**
     * Never changed in this code, so it stays true and the group named 其他应用 is never filtered out;
     * false would hide that group.
     */
    private var _needsShowOtherApps = true

    override fun showHomeIndex(homesIndexBean: HomesIndexBean) {

        // Null when countdataapp or its descr is missing, which clears the stored config in the
        // else branch.
        val config: StatisticsConfig? = homesIndexBean.countdataapp?.descr?.run {
            StatisticsConfig(
                appid,
                version,
                src,
                redirectPath
            )
        }
        if (config != null) {
            StatisticsConfigLiveData.setValue(config)

            // The config is also written as JSON to the file from getConfigFile; FileWriter
            // truncates it first, so only the newest config is kept.
            val destFile: File = StatisticsConfigLiveData.getConfigFile(LibraryApplication.application)
            if (!destFile.exists()) {
                destFile.createNewFile()
            }
            FileWriter(destFile).apply {
                Gson().toJson(config,this)
            }.run {
                // Flushing and closing makes sure the JSON is on disk before the screen carries
                // on.
                flush()
                close()
            }

        } else {
            StatisticsConfigLiveData.setValue(null)
        }

        // Kept unfiltered so a later filter with _needsShowOtherApps loses no groups.
        this.indexGroups = homesIndexBean.list
        indexAdapter.setItems(this.indexGroups.filter { (it.name != "其他应用") || _needsShowOtherApps })
        bannerAdapter.setItems(homesIndexBean.advlist)
        // Indicators are rebuilt each time so their count equals the size of advlist; the first
        // one starts selected and bannerScrollListener moves the selection later.
        binding.topLayout.removeAllViews()
        homesIndexBean.advlist.forEachIndexed { i, _ ->
            View(context, null, 0, R.style.Indicator).also { indicator ->
                if (i == 0) {
                    indicator.isSelected = true
                }
                // Each dot is 6dp square with a 3dp margin on every side.
                LinearLayout.LayoutParams(
                    DensityUtil.dp(6f),
                    DensityUtil.dp(6f)
                ).apply {
                    margin = DensityUtil.dp(3f)
                }.run {
                    binding.topLayout.addView(indicator, this)
                }
            }
        }

        (binding.topList.parent as View).apply {
            // The banner's parent is hidden when there are no ads.
            ViewUtils.setViewVisible(this, homesIndexBean.advlist.isNotEmpty())
        }

        // Scoped to the activity, so this HomeViewModel is shared with anything else in the same
        // activity; every button's observerKey is registered on it.
        val viewModel = ViewModelProvider(requireActivity())[HomeViewModel::class.java]
        // Register observers for each flag
        homesIndexBean.list.forEach { groupItem ->
            groupItem.item.forEach {
                viewModel.watchKey(it.observerKey)
            }
        }

        // A new timer is queued on each index load; when it fires, the runnable first removes any
        // pending CODE_BANNER messages.
        scheduleBannerScroll()
    }

    protected var loginInfo: LoginInfo? = null
    override fun showNotices(noticeBean: NoticeBean) {
        // Unread notices win: they are shown when present, otherwise news, and with neither the
        // bottom area is hidden. Example: 2 unread and 5 news shows only the 2 unread.
        if (noticeBean.noread.isEmpty() && noticeBean.news.isEmpty()) {
            binding.bottomLayout.visibility = View.GONE
        } else if (noticeBean.noread.isNotEmpty()) {
            binding.bottomLayout.visibility = View.VISIBLE
            noticeAdapter.setItems(noticeBean.noread)
        } else if (noticeBean.news.isNotEmpty()) {
            binding.bottomLayout.visibility = View.VISIBLE
            noticeAdapter.setItems(noticeBean.news)
        }
        // The notice timer is started even when the area has just been hidden.
        scheduleGroupScroll()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1299 && resultCode == Activity.RESULT_OK) {
            presenter.loadUserFlags()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_help, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.help) {
            HelpLauncher.startHelp(requireContext(), "home")
        }
        // Returns true for every item, so the event counts as handled even when it is not the help
        // item.
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Checked again each time the menu is prepared, so the help item follows the current login
        // id.
        menu.findItem(R.id.help).isVisible = HelpLauncher.isHelpEnabled(loginInfo?.id ?: -1L)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding kept here is used for every later view access in this fragment.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_home, container, false)
        return binding.root
    }

    override fun showArticleDetail(articleDetailBean: ArticleDetailBean) {
        // If the fragment is detached when the article arrives, nothing is opened.
        startActivity(ShareWebViewActivity.start(context ?: return, articleDetailBean.url))
    }

    /**
     * Position and item are not used; every notice tap opens the full notice list.
     */
    private fun openNotice(fragment: MainHomeFragment, i: Int, item: NoticeBean.ListBean) {
        fragment.requireContext().startActivity<NoticeActivity>()
    }

    /**
     * Latest groups from showHomeIndex, kept before filtering.
     */
    private var indexGroups: List<HomesIndexBean.IndexGroup> = mutableListOf()

    /**
     *     banner 广告栏布局的。
     */
    private val bannerAdapter = BannerAdapter()

    /**
     *  未读/新闻 列表
     */
    private val noticeAdapter = NoticeAdapter()

    /**
     *  内容自动滚动，间隔时间
     */
    private fun scheduleBannerScroll() {
        // Example: with banner 2 first visible, after 5000 ms the list scrolls to 3 and the method
        // queues itself again, so the loop runs until the messages are removed.
        val layoutManager = binding.topList.layoutManager as LinearLayoutManager
        // Message.obtain with a Runnable sets it as the callback; what is set below so
        // removeMessages(CODE_BANNER) can find the message.
        val msg = Message.obtain(handler, Runnable {
            handler.removeMessages(CODE_BANNER)
            val currentPosition = layoutManager.findFirstVisibleItemPosition()
            val nextPosition = currentPosition + 1

            binding.topList.smoothScrollToPosition(nextPosition)
            scheduleBannerScroll()
        })
        msg.what = CODE_BANNER
        handler.sendMessageDelayed(msg, 5000)
    }

    /**
     *  新闻列表滚动间隔时间
     */
    private fun scheduleGroupScroll() {
        // Same self-rescheduling loop as the banner, stepping the notice list one item every 6000
        // ms.
        val layoutManager = binding.rightList.layoutManager as LinearLayoutManager
        val msg = Message.obtain(handler, Runnable {
            handler.removeMessages(CODE_GROUP)
            val currentPosition = layoutManager.findFirstVisibleItemPosition()
            val nextPosition = currentPosition + 1

            binding.rightList.smoothScrollToPosition(nextPosition)
            scheduleGroupScroll()
        })
        msg.what = CODE_GROUP
        handler.sendMessageDelayed(msg, 6000)
    }

    /**
     * Removing both codes stops the self-rescheduling loops before the binding's views are gone;
     * the scroll listeners are detached for the same reason.
     */
    override fun onDestroyView() {
        handler.removeMessages(CODE_BANNER)
        handler.removeMessages(CODE_GROUP)
        binding.topList.removeOnScrollListener(bannerScrollListener)
        binding.rightList.removeOnScrollListener(groupScrollListener)
        super.onDestroyView()
    }

    // 滚动监听器（广告栏）
    private val bannerScrollListener = object : RecyclerView.OnScrollListener(){
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Runs only once scrolling has settled, whether the scroll came from the timer or from
            // the user.
            if (newState == RecyclerView.SCROLL_STATE_IDLE){
                val layoutManger = recyclerView.layoutManager as LinearLayoutManager
                val first = layoutManger.findFirstVisibleItemPosition()

                // The first visible position modulo the dot count picks the selected dot; for
                // example, position 7 with 3 dots selects dot 1.
                binding.topLayout.children.forEachIndexed { index, view ->
                    view.isSelected = index == (first%binding.topLayout.childCount)
                }
                // Restarts the 5 second wait from now, so after a manual swipe the banner stays
                // put for a full interval.
                handler.removeMessages(CODE_BANNER)
                scheduleBannerScroll()
            }
        }
    }

    /**
     * Restarts the notice timer in the same way whenever the list comes to rest.
     */
    private val groupScrollListener = object :RecyclerView.OnScrollListener(){
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                handler.removeMessages(CODE_GROUP)
                scheduleGroupScroll()
            }
        }
    }

    /**
     * Message codes used to tag and remove the two scroll timers on handler.
     */
    companion object {
        private const val CODE_BANNER = 555
        private const val CODE_GROUP = 558
    }
}
