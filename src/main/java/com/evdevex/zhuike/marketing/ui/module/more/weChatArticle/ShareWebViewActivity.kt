/*
 * Shows an article's web page with a share action. start builds the intent through
 * BaseWebViewActivity.generateIntent. A share tap asks StaffDetailPresenter for share content of
 * type "article" for the page's "URL" extra. showShareContent then opens that content in a
 * ShareDialog. The staff detail and common-use callbacks do nothing here.
 */
package com.evdevex.zhuike.marketing.ui.module.more.weChatArticle

import android.content.Context
import android.content.Intent
import app.injection.ActivityInjector
import app.presenter.StaffDetailPresenter
import com.evdevex.zhuike.marketing.data.model.entity.ShareBean
import com.evdevex.zhuike.marketing.data.model.entity.StaffDetailBean
import com.evdevex.zhuike.marketing.ui.base.BaseShareWebViewActivity
import com.evdevex.zhuike.marketing.ui.base.BaseWebViewActivity
import com.evdevex.zhuike.marketing.ui.dialog.ShareDialog

/**
 * 微信文章网页, 可分享
 */
class ShareWebViewActivity : BaseShareWebViewActivity<StaffDetailPresenter, StaffDetailPresenter.StaffDetailView>(),
    StaffDetailPresenter.StaffDetailView {

    companion object {
        @JvmStatic
        fun start(context: Context, url: String?): Intent =
            BaseWebViewActivity.generateIntent(context, ShareWebViewActivity::class.java, url)
    }

    override fun onShareClick() {
        // A missing URL extra is sent as an empty string, never as null.
        presenter.loadShareContent(intent.getStringExtra("URL") ?: "", "article")
    }

    override fun showShareContent(shareBean: ShareBean) {
        val shareDialog = ShareDialog(this)
        shareDialog.setShareContent(shareBean.title, shareBean.sharetitle, shareBean.url, shareBean.src)
        // The empty listener means nothing further happens after a share.
        shareDialog.setShareListener { }
        shareDialog.show()
    }

    override fun showStaffDetail(staffDetailBean: StaffDetailBean) {
    }

    override fun showCommonUse(isCollect: Boolean) {
    }

    override fun showCommonUseError() {
    }

    override fun injectComponent(component: ActivityInjector) {
        component.injectShareWebView(this)
    }
}
