/*
 * Shows one knowledge-base category as a paged, pull-to-refresh list whose items can be opened,
 * shared or searched. The category arrives as a parcelable argument, and onViewCreated wires the
 * adapter, refresh layout, click handlers and access observer, then starts an automatic refresh. A
 * refresh resets the page counter and hands off to onLoadMore, which asks the presenter for the
 * next page. The presenter answers through showCategory and hideLoading, and each result is also
 * pushed into a view model shared with the hosting activity.
 */
package com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import account.data.repository.UserAccessLiveData
import app.common2.ToastUtils
import app.databinding.KnowledgeBaseBinding
import app.injection.FragmentInjector
import org.jetbrains.anko.internals.AnkoInternals
import app.knowledge.KnowledgeCategoryPresenter
import app.marketing3.KnowledgeBaseListAdapter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import binding.visibility.ViewUtils
import com.evdevex.zhuike.account.data.model.bean.Access
import com.evdevex.zhuike.account.data.model.bean.AccessKt
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeBaseBean
import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeBaselistBean
import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeItemBean
import com.evdevex.zhuike.marketing.ui.base.BaseFragment
import com.evdevex.zhuike.marketing.ui.base.BaseSearchActivity
import com.evdevex.zhuike.marketing.ui.dialog.ShareDialog
import com.yl.lib.privacy_proxy.PrivacyProxyCall

/**
 * The fragment is its own presenter view, click listener and refresh listener, so presenter
 * callbacks and SmartRefresh events arrive directly at the overrides below.
 */
class KnowledgeBaseFragment constructor() : BaseFragment<KnowledgeCategoryPresenter, KnowledgeCategoryPresenter.KnowledgeCategoryView>(), View.OnClickListener, KnowledgeCategoryPresenter.KnowledgeCategoryView, OnRefreshLoadMoreListener {

    private lateinit var binding: KnowledgeBaseBinding
    /**
     * The last page requested. It is 0 only before the first request, because onLoadMore
     * pre-increments it.
     */
    private var page = 0
    /**
     * Filled only from the "list" argument in onViewCreated. Without that argument it stays
     * uninitialised, and the first read of listBean there throws.
     */
    private lateinit var listBean: KnowledgeBaseBean.ListBean
    private lateinit var mRedViewModel: KnowledgeBaseActivity.RedViewModel

    private var keyword: String = ""

    companion object {
        /**
         * The keys "list" and "collect" must match the ones read back in onViewCreated and by
         * isCollect.
         */
        fun newInstance(bean: KnowledgeBaseBean.ListBean, isCollect: Boolean): KnowledgeBaseFragment {
            val pFragment = KnowledgeBaseFragment()
            pFragment.arguments = Bundle().apply {
                putParcelable("list", bean)
                putBoolean("collect", isCollect)
            }
            return pFragment
        }

        // 处理 itemButton 点击事件的辅助方法
        private fun KnowledgeBaseFragment.handleItemButtonClick(
            view: View,
            index: Int,
            itemBean: KnowledgeBaselistBean.ListBean
        ) {
            // Only the share button is handled. Clicks on any other view id fall through and do
            // nothing.
            when (view.id) {
                R.id.item_share_button -> {
                    val itemName = itemBean.name
                    val cm = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val mData = ClipData.newPlainText("text/plain", itemName)
                    // The item name is copied through PrivacyProxyCall, and the success toast
                    // follows at once without checking the result.
                    PrivacyProxyCall.Proxy.setPrimaryClip(cm, mData)

                    ToastUtils.showShortToast(getString(R.string.task_share_copy_url_success))

                    val dDialog = ShareDialog(requireContext())
                    val shareInfo = itemBean.shareInfo
                    dDialog.setShareContent(shareInfo.title, shareInfo.descr, shareInfo.links, shareInfo.images)
                    // The chosen channel is ignored. Any pick sends this item's id to
                    // presenter.removeCategory.
                    dDialog.setShareListener { platform: ShareDialog.ShareChannel ->
                        val id = itemBean.id
                        presenter.removeCategory(id)
                    }

                    dDialog.show()
                }
            }
        }

        private fun KnowledgeBaseFragment.openDetail(
            i: Int,
            it: KnowledgeBaselistBean.ListBean
        ) {
            // "type" carries the category's style, not a field of the item. Every other extra
            // comes from the clicked item.
            val extras = listOf(
                "id" to it.id,
                "cid" to it.cid,
                "point" to it.point,
                "url" to it.url,
                "type" to listBean.style,
                "name" to it.name,
                "shareInfo" to it.shareInfo,
            )
            // onActivityResult does not check this request code, so any RESULT_OK coming back
            // triggers a reload.
            startActivityForResult(
                AnkoInternals.createIntent(requireContext(), KnowledgeBaseDetailActivity::class.java, extras.toTypedArray()), 546
            )
            // The read flag is set locally and only that row is redrawn, so the list shows the
            // item as read without a new request.
            if (!it.isread) {
                it.isread = true
                adapter.notifyItemChanged(i)
            }
        }

        // Shows the publish entry only when the user may update this kind of content
        private fun KnowledgeBaseFragment.observeAccess(it: Access) {
            // Styles other than "QandA" and "talk" leave the publish entry's visibility as the
            // layout set it.
            if (listBean.style == "QandA") {
                ViewUtils.setViewVisible(binding.bottomManager, AccessKt.have(it.qa) { q -> q!!.update })
            } else if (listBean.style == "talk") {
                ViewUtils.setViewVisible(binding.bottomManager, AccessKt.have(it.article) { a -> a!!.update })
            }
        }

        private fun KnowledgeBaseFragment.openSearch(it: View) {
            // The whole category is passed under "DATA" so the search screen can scope its query
            // to it.
            val bundle = bundleOf("DATA" to listBean)
            startActivity(
                BaseSearchActivity.generateIntent(requireContext(), KnowledgeBaseSearchFragment::class.java)
                    .putExtras(bundle)
            )
        }
    }

    private var adapter = KnowledgeBaseListAdapter()
    val isCollect : Boolean by lazy {
        // Falls back to false when the fragment has no arguments.
        arguments?.getBoolean("collect") ?: false
    }
    private val itemList = arrayListOf<KnowledgeItemBean>()


    override fun injectComponent(component: FragmentInjector) {
        component.injectKnowledgeBaseFragment(this)
    }

    override fun showCategory(mPage: Int, bean: KnowledgeBaselistBean) {
        // Only page 1 is passed as true, so the first page resets the adapter's items and later
        // pages are handed over with false.
        adapter.updateItems(mPage == 1,bean.list)
        binding.refreshLayout.updateEmptyViewVisibility()
        // The activity-scoped view model forwards every loaded page to the hosting activity.
        mRedViewModel.getRedLiveData().value = bean
    }

    override fun hideLoading() {
        super.hideLoading()
        // Refresh and load-more both use the same loadCategory call, so both indicators are
        // stopped whichever one started it.
        binding.refreshLayout.refreshLayout.finishRefresh()
        binding.refreshLayout.refreshLayout.finishLoadMore()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any successful return reloads from the first page.
        if (resultCode == Activity.RESULT_OK) {
            onRefresh(null)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.bottom_manage_layout -> startActivity(KnowledgeBaseManageActivity.createIntent(requireContext(), listBean))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_knowledge_base, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getParcelable<KnowledgeBaseBean.ListBean>("list")?.let { bean ->
            listBean = bean
            // The list of type entries starts with an all-types entry keyed by the category id,
            // and one entry per sub-category follows it.
            itemList.add(KnowledgeItemBean(bean.id.toString(),"全部类型"))
        }
        binding.refreshLayout.recyclerView.adapter = adapter
        binding.refreshLayout.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding.refreshLayout.refreshLayout.autoRefresh()
        adapter.setItemClickListener { view, index, itemBean ->
            handleItemButtonClick(view, index, itemBean)
        }
        listBean.subs.forEach {
            itemList.add(KnowledgeItemBean(it.id.toString(),it.name))
        }

        binding.bottomManager.setOnClickListener(this)

        adapter.setChildClickListener { it, item ->
            openDetail(it, item)
        }

        binding.bottomManager.text = "发布${listBean.name},管理员审核通过后显示"

        // In collect mode the access rules are not observed, so the publish entry keeps its layout
        // visibility.
        if (!isCollect){
            UserAccessLiveData.observe(viewLifecycleOwner) {
                observeAccess(it)
            }
        }

        binding.searchLayout.setOnViewClickListener {
            openSearch(it)
        }

        // Scoped to the activity so the host and this fragment share one instance.
        mRedViewModel = ViewModelProviders.of(requireActivity()).get(KnowledgeBaseActivity.RedViewModel::class.java)
    }

    override fun onRefresh(refreshLayout: RefreshLayout?) {
        // Resetting to 0 makes the pre-increment in onLoadMore request page 1. For example, a
        // refresh loads page 1 and the next scroll loads page 2.
        page = 0
        onLoadMore(refreshLayout)
    }

    override fun onLoadMore(loadMoreLayout: RefreshLayout?) {
        // The category id, keyword and collect flag go with every page request.
        presenter.loadCategory(++page,listBean.id.toString(),keyword, isCollect)
    }

}
