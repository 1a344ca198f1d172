/*
 * Shows a paged, tabbed list of self-marketing items that the user can browse, share, delete or
 * search, or, in pick mode, from which one item is returned to the caller. Tab changes and
 * pull-to-refresh reset page to 0 and ask the presenter for page 1, while load-more asks for the
 * next page. The presenter answers through showList, which clears the adapter on page 1 and
 * appends otherwise. Detail, publish and search screens are started for a result, and their return
 * codes decide whether this screen refreshes, reloads, or passes the result on and finishes.
 */
package com.evdevex.zhuike.marketing.ui.module.marketing.selfmarketing

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.evdevex.zhuike.account.data.model.bean.Access
import com.evdevex.zhuike.account.data.model.bean.AccessKt
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.SelfMarketingBean
import com.evdevex.zhuike.marketing.ui.base.BaseActivity
import com.evdevex.zhuike.marketing.ui.dialog.ShareDialog
import com.yl.lib.privacy_proxy.PrivacyProxyCall
import app.marketing2.SelfMarketingAdapter
import app.marketing2.SelfMarketingListPresenter
import app.common2.ToastUtils
import app.databinding.ActivitySelfMarketingBinding
import app.injection.ActivityInjector
import app.ui.SpaceItemDecoration
import account.data.repository.UserAccessLiveData
import cache.ChannelLiveDataHolder
import app.help.AppPreferences
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivityForResult

/**
 *自定义营销
 */
class SelfMarketingActivity : BaseActivity<SelfMarketingListPresenter,
        SelfMarketingListPresenter.SelfMarketingListView>(), SelfMarketingListPresenter.SelfMarketingListView,
    TabLayout.OnTabSelectedListener, com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener, AppPreferences {

    companion object SelfMarketingLauncher {
        /**
         * The flag is stored under the same "isPickItem" key that the lazy isPickItem property
         * reads back, with false as its default.
         */
        fun createIntent(context: Context, isPickItem: Boolean?): Intent =
            context.intentFor<SelfMarketingActivity>("isPickItem" to isPickItem)
    }


    private lateinit var binding: ActivitySelfMarketingBinding
    /**
     * Holds the last page number requested. Both refresh paths set it to 0 and then pre-increment
     * it, so they always request page 1, which showList treats as a reset.
     */
    private var page = 0
    /**
     * Holds "" for the first tab, and "mark" or "max" for the others. It is sent with every list
     * request and passed to the search screen.
     */
    private var tabType = ""
    private var keyword = ""
    private val adapter: SelfMarketingAdapter = SelfMarketingAdapter()
    private val isPickItem: Boolean by lazy { intent.getBooleanExtra("isPickItem", false) }

    private var emptyTip: String = ""

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    /**
     * A total of 1 counts as a first page. For example, with 20 rows shown and 10 arriving for
     * page 1, rows 0 to 19 are removed and 10 are inserted at 0. With 10 arriving for page 2, they
     * are inserted at position 20.
     */
    override fun showList(total: Int, selfMarketingBean: List<SelfMarketingBean>) {
        val beanList = adapter.items
        if (total == 1) {//每次刷新前 先清空原有数据
            val removedCount = beanList.size
            beanList.clear()
            adapter.notifyItemRangeRemoved(0, removedCount)
        }
        val positionStart = beanList.size
        if (selfMarketingBean.isNotEmpty()) {
            beanList.addAll(selfMarketingBean)
            adapter.notifyItemRangeInserted(positionStart, selfMarketingBean.size)
        }
        // Only the load-more footer is stopped here; hideLoading stops both indicators.
        binding.refreshLayout.refreshLayout.finishLoadMore()
        // The search bar changes visibility only on page 1: it is shown when that page has items
        // and hidden when it is empty. Later pages leave it as it is.
        if (total == 1 && selfMarketingBean.isNotEmpty())
            binding.searchLayout.visibility = View.VISIBLE
        else if (total == 1 && selfMarketingBean.isEmpty())
            binding.searchLayout.visibility = View.GONE
    }

    /**
     * Resetting page first makes the shared onLoadMore path request page 1.
     */
    override fun onRefresh(refreshlayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        page = 0
        onLoadMore(refreshlayout)
    }

    override fun onLoadMore(refreshlayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        presenter.loadList(++page, tabType, keyword)
    }

    /**
     * Position 0 clears the filter, position 1 selects "mark", and any other position selects
     * "max". The tabs for all items and for "max" use the same empty-list text.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        if (tab.position == 0) {
            tabType = ""
            emptyTip = getString(R.string.activity_self_marketing_all_tishi)
        } else if (tab.position == 1) {
            tabType = "mark"
            emptyTip = getString(R.string.activity_self_marketing_Commonly_used_tishi)
        } else {
            tabType = "max"
            emptyTip = getString(R.string.activity_self_marketing_all_tishi)
        }
        binding.refreshLayout.setEmptyViewText(emptyTip)
        reloadList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Results from search are forwarded unchanged. On OK this screen also finishes, so a
            // pick made in search reaches this screen's own caller.
            542 -> {//搜索页返回
                setResult(resultCode, data)
                if (resultCode == Activity.RESULT_OK)
                    finish()
            }
            347, 4534 -> {//详情页或发布页返回
                if (resultCode == Activity.RESULT_OK)
                    // autoRefresh animates the header and calls back into onRefresh, so the list
                    // reloads from page 1.
                    binding.refreshLayout.refreshLayout.autoRefresh()
            }
            else -> {
                if (resultCode == Activity.RESULT_OK)
                    // Any other request code reloads silently, without the refresh animation.
                    reloadList()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this@SelfMarketingActivity, R.layout.activity_self_marketing)
        binding.tabLayout.addOnTabSelectedListener(this)
        adapter.setSelectable(isPickItem)
        binding.refreshLayout.recyclerView.adapter = adapter
        binding.refreshLayout.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                this@SelfMarketingActivity,
                0,
                10
            )
        )
        binding.refreshLayout.refreshLayout.apply {
            // The listener is set before autoRefresh, so the initial automatic refresh reaches
            // onRefresh and loads page 1.
            setOnRefreshLoadMoreListener(this@SelfMarketingActivity)
            autoRefresh()
            binding.refreshLayout.setEmptyViewText(getString(R.string.activity_self_marketing_all_tishi))
        }
        // The adapter's child-click callback picks or opens the item, while its item-click
        // callback receives the clicked view and handles the share button.
        adapter.setChildClickListener { position, bean -> handleItemClick(position, bean) }
        adapter.setItemClickListener { view, position, bean -> handleItemChildClick(view, position, bean) }
        adapter.setLongClickListener { position, bean -> showDeleteConfirm(position, bean) }
        binding.searchLayout.setOnViewClickListener { openSearch(it) }
        // Each access change invalidates the options menu, so onCreateOptionsMenu runs again and
        // re-checks the add permission.
        UserAccessLiveData.observe(this@SelfMarketingActivity) {
            onAccessChanged(it)
        }// 更新角标
        ChannelLiveDataHolder.INSTANCE.getLiveData("shuaxingReddot").postValue(10)
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add, menu)
        // The result of AccessKt.have, applied to the update flag of the marketself access,
        // decides whether the inflated add menu is shown at all.
        return AccessKt.have(UserAccessLiveData.value?.marketself) { it!!.update }
    }

    override fun injectComponent(injector: ActivityInjector) {
        injector.injectSelfMarketing(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item opens the publish screen with code 4534. A result of OK from it triggers
        // autoRefresh in onActivityResult.
        startActivityForResult<SelfMarketingPublishActivity>(4534)
        return super.onOptionsItemSelected(item)
    }

    private fun handleItemClick(p: Int, bean: SelfMarketingBean) {
        if (isPickItem) {//选择模式
            // In pick mode the bean is returned under "DATA" and the screen closes without opening
            // the detail screen.
            setResult(Activity.RESULT_OK, Intent().putExtra("DATA", bean))
            finish()
        } else {//浏览模式进行条目点击
            bean.isread = true
            startActivityForResult(SelfMarketingDetailActivity.createIntent(this, bean), 347)
            // The hit count and the read flag are updated locally, and the row is redrawn, so the
            // list shows the change without a reload.
            bean.hits++
            adapter.notifyItemChanged(p)
        }
    }

    private fun handleItemChildClick(view: View, p: Int, bean: SelfMarketingBean) {
        // Only the share button is handled. The item name is copied to the clipboard, and the
        // dialog is filled from the bean's shareInfo.
        if (view.id == R.id.item_share_button) {
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            PrivacyProxyCall.Proxy.setPrimaryClip(cm, ClipData.newPlainText("text/plain", bean.name))
            ToastUtils.showShortToast(getString(R.string.task_share_copy_url_success))
            val shareDialog = ShareDialog(this@SelfMarketingActivity)
            shareDialog.setShareContent(bean.shareInfo.title, bean.shareInfo.descr,
                bean.shareInfo.links, bean.shareInfo.images)
            shareDialog.setShareListener {
                reportShared(bean, it)
            }
            shareDialog.show()
        }
    }

    private fun reportShared(bean: SelfMarketingBean, channel: ShareDialog.ShareChannel) {
        // Once a channel is chosen in the dialog, the presenter is asked to update the item's
        // status by its id.
        presenter.updateSelfMarketingStatus(bean.id);
    }


    private fun onAccessChanged(access: Access) {
        invalidateOptionsMenu()
    }


    private fun showDeleteConfirm(p: Int, bean: SelfMarketingBean) {
        // Long-pressing an item whose del flag is false does nothing. One listener serves both
        // buttons, and only the positive button deletes. A successful delete comes back through
        // onDeleteSuccess, which reloads the list.
        if (bean.del) {
            val listener = DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    presenter.deleteSelfMarketing(bean.id.toString())
                }
            }
            androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage(getString(R.string.activity_self_marketing_del))
                .setPositiveButton(R.string.confirm, listener)
                .setNegativeButton(R.string.cancel, listener)
                .show()
        }
    }

    private fun openSearch(v: View) {
        // The current tabType is passed so that search is limited to the active tab. The result
        // returns under code 542.
        startActivityForResult(SelfMarketingSearchFragment.newIntent(this@SelfMarketingActivity, isPickItem, tabType), 542)
    }

    private fun reloadList() {
        page = 0
        // Unlike autoRefresh, this reload shows no header animation.
        presenter.loadList(++page, tabType, keyword)
    }

    override fun showLoading() {}

    override fun hideLoading() {
        super.hideLoading()
        // The refresh and load-more indicators are both stopped, because a response may end either
        // kind of request.
        binding.refreshLayout.refreshLayout.finishRefresh()
        binding.refreshLayout.refreshLayout.finishLoadMore()
    }

    override fun onDeleteSuccess() {
        reloadList()
    }

    override fun getPrefsName() = "marketself"


}
