/*
 * Lets the user choose which buttons in one home-screen group are shown, and saves that choice.
 * The group comes from the start intent and is split by indexshow into a shown list and a hidden
 * list, each held in its own HomeButtonAdapter. Tapping a row's action view moves the row to the
 * end of the other list. Save sends the shown buttons as JSON with the group's keys through the
 * presenter, and showUploadSuccess then returns RESULT_OK and closes the screen. Tapping a
 * button's child opens its target through openHomeItem.
 */
package com.evdevex.zhuike.marketing.ui.module.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.altador.zhuike.uniapp.UniAppSplashActivity
import com.google.gson.Gson
import com.evdevex.library.base.LibraryApplication
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.HomesIndexBean
import com.evdevex.zhuike.marketing.ui.base.BaseActivity
import com.evdevex.zhuike.marketing.ui.module.marketing.MarketingTaskActivity
import com.evdevex.zhuike.marketing.ui.module.marketing.ShareOrTellActivity
import com.evdevex.zhuike.marketing.ui.module.marketing.selfmarketing.SelfMarketingActivity
import com.evdevex.zhuike.marketing.ui.module.message.VoiceActivity
import com.evdevex.zhuike.marketing.ui.module.message.memorandum.MemorandumActivity
import com.evdevex.zhuike.marketing.ui.module.message.notice.NoticeActivity
import com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase.KnowledgeBaseActivity
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.MarketingSharePlatformActivity
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.MarketingSharePlatformActivity2
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialActivity
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.WxArticleListActivity
import app.databinding.ActivityEditShowHomeBinding
import app.injection.ActivityInjector
import app.main.DataUploadPresenter
import app.main.HomeButtonAdapter
import org.jetbrains.anko.startActivity
import account.data.repository.StatisticsConfigLiveData
import app.common2.ToastUtils

class EditShowHomeActivity : BaseActivity<DataUploadPresenter, DataUploadPresenter.DataUploadView>(), DataUploadPresenter.DataUploadView {
    private lateinit var binding: ActivityEditShowHomeBinding
    /**
     * Only ever set to true here. It swaps the Manage menu item for Save in onPrepareOptionsMenu
     * and turns on the adapters' action views.
     */
    private var manageMode = false
    /**
     * DataUploadView callback: reports RESULT_OK to the fragment that launched this screen through
     * start, then closes the screen.
     */
    override fun showUploadSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The shown list is bound to secondRecycler and the hidden list to firstRecycler, so the shown
     * list is the second one.
     */
    private val showingAdapter: HomeButtonAdapter = HomeButtonAdapter(true)
    private val hiddenAdapter: HomeButtonAdapter = HomeButtonAdapter(false)

    /**
     * Read lazily from the extra that start puts in the intent. If the extra is absent this is
     * null, so both lists stay empty and Save sends nothing.
     */
    private val homeButtonWrapper: MainHomeAdapter.IHomeButtonWrapperItem? by lazy {
        intent.getParcelableExtra<MainHomeAdapter.IHomeButtonWrapperItem>("HomeButtonWrapper")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_show_home)
        binding.secondRecycler.adapter = showingAdapter
        binding.firstRecycler.adapter = hiddenAdapter
        // The action button moves an item from one list to the other
        showingAdapter.setItemClickListener { view, _, item ->
            if (view.id == R.id.item_action) {
                // Removes by reference (!==), so only this exact object leaves the shown list; an
                // equal but separate entry would stay.
                showingAdapter.items = showingAdapter.items.filter {
                    it !== item
                }
                // Appended at the end, so moving buttons changes the order that Save later sends.
                hiddenAdapter.appendItems(listOf(item))
            }
        }
        // The cast throws if the adapter hands back data that is not an IndexItem.
        showingAdapter.setChildClickListener { _, data ->
            openHomeItem(data as HomesIndexBean.IndexItem)
        }
        hiddenAdapter.setItemClickListener { view, _, item ->
            if (view.id == R.id.item_action) {
                // Removes by equality (!=), so every entry equal to the clicked one leaves the
                // hidden list, not only this object.
                hiddenAdapter.items = hiddenAdapter.items.filter {
                    it != item
                }
                showingAdapter.appendItems(listOf(item))
            }
        }
        hiddenAdapter.setChildClickListener { _, data ->
            openHomeItem(data as HomesIndexBean.IndexItem)
        }
        //初始化数据，先显示，再隐藏
        homeButtonWrapper?.let {
            title = it.title
            // Each button goes to exactly one list: indexshow true means shown, false means
            // hidden.
            showingAdapter.items = it.buttonList.filter {
                it.indexshow
            }
            hiddenAdapter.items = it.buttonList.filter {
                !it.indexshow
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.manage -> {
                manageMode = true
                // This makes onPrepareOptionsMenu run again, which hides Manage and shows Save.
                invalidateOptionsMenu()
                showingAdapter.setActionVisible(manageMode)
                hiddenAdapter.setActionVisible(manageMode)
                // Rows that are already bound must be redrawn to pick up the new action
                // visibility.
                showingAdapter.notifyDataSetChanged()
                hiddenAdapter.notifyDataSetChanged()
            }
            R.id.save -> {
                homeButtonWrapper?.let {
                    // Only the shown list is sent, in its current order. For example, shown [A, B]
                    // becomes [{"id":A.id,"title":A.title},{"id":B.id,"title":B.title}].
                    val dataList = showingAdapter.items.map {
                        mapOf("id" to it.id, "title" to it.title)
                    }
                    // The screen stays open until the presenter calls showUploadSuccess.
                    presenter.uploadData(it.keys, Gson().toJson(dataList))
                }
            }
        }
        // Every item reaches super, including the ones handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val menuItem = menu?.findItem(R.id.manage)
        val saveItem = menu?.findItem(R.id.save)
        menuItem?.isVisible = !manageMode
        saveItem?.isVisible = manageMode
        return super.onPrepareOptionsMenu(menu)
    }

    override fun injectComponent(component: ActivityInjector) {
        component.injectEditShowHome(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_manage, menu)
        return true
    }


    companion object {
        fun start(fragment: Fragment, homeButtonWrapper: MainHomeAdapter.IHomeButtonWrapperItem) {
            val intent = Intent(fragment.requireContext(), EditShowHomeActivity::class.java).putExtra("HomeButtonWrapper", homeButtonWrapper)
            // The result comes back to the fragment under request code 1299.
            fragment.startActivityForResult(intent, 1299)
        }
    }

    /**
     * Maps a button's keys to the screen that key opens. download, article and qa all open
     * KnowledgeBaseActivity, each with a different int and the button's title.
     */
    private val actionHandlers = mapOf<String, (item: MainHomeAdapter.IHomeButtonWrapperItem.IHomeButtonItem) -> Unit>(
        "marketlibrary" to {
            startActivity<MaterialActivity>()
        },
        "markettask" to {
            startActivity<MarketingTaskActivity>()
        },
        "selfmarket" to {
            startActivity<SelfMarketingActivity>()
        },
        "wxarticle" to {
            startActivity<WxArticleListActivity>()
        },
        "memo" to {
            startActivity<MemorandumActivity>()
        },
        "meetingvoice" to {
            startActivity<VoiceActivity>()
        },
        "train" to TrainItemAction,
        "notice" to {
            startActivity<NoticeActivity>()
        },
        "download" to {
            val intent = KnowledgeBaseActivity.createIntent(this, 2, it.title)
            this.startActivity(intent)
        },
        "article" to {
            val intent = KnowledgeBaseActivity.createIntent(this, 0, it.title)
            this.startActivity(intent)
        },
        "qa" to {
            val intent = KnowledgeBaseActivity.createIntent(this, 1, it.title)
            this.startActivity(intent)
        },
        "otherapp3" to {
            startActivity<MarketingSharePlatformActivity>()
        },
        "protalmarket" to {
            startActivity<MarketingSharePlatformActivity2>()
        }

    )

    /**
     * Checks run in order (web link, then uni-app link, then the keys table), and the first one
     * that matches ends the method.
     */
    private fun openHomeItem(indexItem: HomesIndexBean.IndexItem) {
        if (indexItem.isWebViewLink) {
            startActivity(ShareOrTellActivity.createIntent(this, indexItem.linkurl))
            return
        }
        if (indexItem.isUniAppLink) {
            // A uni-app link with no descr or no appid does nothing, but it still returns, so it
            // never falls through to the keys table.
            val descr1: HomesIndexBean.UniAppBean? = indexItem.descr
            if (descr1 != null) {
                val key: String? = descr1.appid
                if (key != null) {
                    val builtinconfig = StatisticsConfigLiveData.value;
                    // When the appid matches the appId in StatisticsConfigLiveData, saveManageType
                    // runs before the app is launched.
                    if (key == builtinconfig?.appId) {
                        StatisticsConfigLiveData.saveManageType(applicationContext);
                    }
                    UniAppSplashActivity.stater(this, key, descr1.version, descr1.src, descr1.redirectPath);
                }
            }
            return
        }
        // For an unregistered key, a debug build logs a warning under the MainHomeFragment tag if
        // that tag is loggable, and a release build shows a short toast.
        val action = actionHandlers[indexItem.keys]
        if (action != null) {
            action.invoke(indexItem)
        } else if (LibraryApplication.application.isDebug) {
            val tag = MainHomeFragment::class.simpleName
            if (Log.isLoggable(tag, Log.WARN)) {
                Log.w(tag, "页面跳转没有注册->keys:" + indexItem.keys)
            }
        } else {
            ToastUtils.showShortToast("您的企业尚未开通该功能")
        }
    }
}
