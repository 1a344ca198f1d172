/*
 * Shows a knowledge-base entry whose layout depends on the "type" extra. "QandA" and "3" fill a
 * recycler through separate adapters, and "talk" shows a web view with optional statistics and
 * share buttons. onCreate reads the extras, then loads the given URL, asks the presenter for
 * loadDetail, or both. showDetail fills the matching adapter, loads the detail URL for types other
 * than "QandA", and for "talk" binds the share button again with the detail's share info. The
 * shareImage toggle flips isPointed, calls the presenter, and is shown on screen only when
 * onDeleteSuccess arrives.
 */
package com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.altador.zhuike.uniapp.UniAppSplashActivity
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeBaseDetailBean
import com.evdevex.zhuike.marketing.data.model.entity.ShareInfoEntity
import com.evdevex.zhuike.marketing.ui.base.BaseActivity
import com.evdevex.zhuike.marketing.ui.dialog.ShareDialog
import com.yl.lib.privacy_proxy.PrivacyProxyCall
import app.marketing3.KnowledgeBaseDetailAdapter
import app.databinding.KnowledgeBaseDetailBinding
import app.injection.ActivityInjector
import app.knowledge.KnowledgeEditPresenter
import account.data.repository.StatisticsConfigLiveData
import app.common2.ToastUtils

/**
 * 知识库详情
 */

class KnowledgeBaseDetailActivity : BaseActivity<KnowledgeEditPresenter, KnowledgeEditPresenter.KnowledgeEditView>(), KnowledgeEditPresenter.KnowledgeEditView {

    private lateinit var binding: KnowledgeBaseDetailBinding

    /**
     * Starts from the "point" extra ("1" means true) at the end of onCreate, and is flipped on
     * each shareImage click.
     */
    private var isPointed = false

    private var cid = ""
    private var type = ""
    private var titleTalk = ""

    override fun injectComponent(component: ActivityInjector) {
        component.injectKnowledgeBaseDetail(this)
    }

    /**
     * Both adapters are created up front; showDetail picks one by type, and only "QandA" attaches
     * this one.
     */
    private val qandAAdapter = KnowledgeBaseDetailAdapter()

    private val noticeAdapter = KnowledgeBaseDetailAdapter()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_knowledge_base_detail)

        binding.shareImage.setOnClickListener {
            // The flag is flipped at once, but the view's selected state changes only in
            // onDeleteSuccess.
            presenter.deleteKnowledge(intent.getStringExtra("id") ?: "")
            isPointed = !isPointed
        }

        // Pages loaded into the web view get JavaScript and DOM storage.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true

        cid = intent.getStringExtra("cid") ?: ""
        type = intent.getStringExtra("type") ?: ""
        titleTalk = intent.getStringExtra("name") ?: ""
        binding.titleText.text = titleTalk

        val id = intent.getStringExtra("id") ?: ""
        val url = intent.getStringExtra("url")
        // Any other type value leaves the layout as inflated and loads nothing.
        when (type) {
            "QandA" -> {
                title = "Q&A"
                presenter.loadDetail(id)
                binding.btnStatistics.visibility = View.GONE
                binding.btnShare.visibility = View.GONE
                binding.recyclerView.adapter = qandAAdapter
            }
            // 注意事项
            "3" -> {
                presenter.loadDetail(id)
                title = "注意事项"
                binding.btnStatistics.visibility = View.GONE
                binding.btnShare.visibility = View.GONE
                binding.recyclerView.adapter = noticeAdapter
                loadWebUrl(url)
            }
            // 知识文章
            "talk" -> {
                title = "知识文章"
                val config = StatisticsConfigLiveData.value
                // Visibility is decided from the config present at creation; the click handler
                // saves the staff type and then reads the config again.
                binding.btnStatistics.visibility = if (config != null) View.VISIBLE else View.GONE
                binding.btnStatistics.setOnClickListener {
                    StatisticsConfigLiveData.saveStaffType(applicationContext)

                    val liveConfig = StatisticsConfigLiveData.value
                    if (liveConfig != null) {
                        val appId = liveConfig.getAppId()
                        // Launches the mini app only when the fresh config has an app id.
                        if (appId != null) {
                            UniAppSplashActivity.stater(this,
                                    appId, liveConfig.getVersion(), liveConfig.getSrc(),
                                    liveConfig.getArticleDetailPath(id))
                        }
                    }
                }
                // The share button appears here only if the extra was passed; showDetail can bind
                // it later from the server detail.
                val shareInfo = intent.getParcelableExtra<ShareInfoEntity?>("shareInfo")
                if (shareInfo != null) {
                    binding.btnShare.visibility = View.VISIBLE
                    binding.btnShare.setOnClickListener {
                        val cmb: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        // The title is copied to the clipboard through PrivacyProxyCall before the
                        // share dialog opens.
                        PrivacyProxyCall.Proxy.setPrimaryClip(cmb, (ClipData.newPlainText(ClipDescription.MIMETYPE_TEXT_PLAIN, titleTalk)))
                        ToastUtils.showShortToast(getString(R.string.task_share_copy_url_success))
                        val shareDialog = ShareDialog(this)
                        shareDialog.setShareContent(shareInfo.title, shareInfo.descr, shareInfo.links, shareInfo.images)
                        shareDialog.setShareListener {
                            presenter.cancelCollect(id)
                        }
                        shareDialog.show()
                    }
                }
                // Articles use the web view instead of the recycler.
                binding.recyclerView.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE

                loadWebUrl(url)

                // With no URL the detail is fetched, and showDetail then loads the detail's own
                // URL.
                if (url.isNullOrEmpty()){
                    presenter.loadDetail(id)
                }

            }
        }
        // Both the view and the flag read the same extra, so they start in agreement.
        binding.shareImage.isSelected = intent.getStringExtra("point") == "1"
        isPointed = intent.getStringExtra("point") == "1"
    }

    private fun loadWebUrl(url: String?) {
        // A null URL is skipped, so callers can pass optional values.
        if (url == null) return
        binding.webView.loadUrl(url)
    }

    override fun onDestroy() {
        // Child views are removed before destroy so that the web view is released while the
        // activity is finishing.
        binding.webView.removeAllViews()
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun onDeleteSuccess() {
        showToast("操作成功")
        binding.shareImage.isSelected = isPointed
        // RESULT_OK lets the calling screen know the entry's state changed.
        setResult(Activity.RESULT_OK)
    }

    override fun showDetail(knowledgeBaseDetailBean: KnowledgeBaseDetailBean) {
        binding.titleText.text = knowledgeBaseDetailBean.name
        // For "3" and "talk" the notice adapter receives the list, even though "talk" hides the
        // recycler.
        if (type == "QandA") {
            qandAAdapter.setItems(knowledgeBaseDetailBean.list)
        } else {
            noticeAdapter.setItems(knowledgeBaseDetailBean.list)
            loadWebUrl(knowledgeBaseDetailBean.url)
        }

        if (type == "talk") {
            // Replaces any listener set in onCreate and uses the detail's name and shareInfo
            // instead of the extras.
            binding.btnShare.visibility = View.VISIBLE
            binding.btnShare.setOnClickListener {
                val cmb: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                PrivacyProxyCall.Proxy.setPrimaryClip(cmb, (ClipData.newPlainText(ClipDescription.MIMETYPE_TEXT_PLAIN, knowledgeBaseDetailBean.name)))
                ToastUtils.showShortToast(getString(R.string.task_share_copy_url_success))
                val shareDialog = ShareDialog(this)
                shareDialog.setShareContent(knowledgeBaseDetailBean.shareInfo.title, knowledgeBaseDetailBean.shareInfo.descr, knowledgeBaseDetailBean.shareInfo.links, knowledgeBaseDetailBean.shareInfo.images)
                shareDialog.setShareListener {
                    presenter.cancelCollect(knowledgeBaseDetailBean.id)
                }
                shareDialog.show()
            }
        }
    }
}
