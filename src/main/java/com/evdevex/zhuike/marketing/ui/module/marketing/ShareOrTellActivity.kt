package com.evdevex.zhuike.marketing.ui.module.marketing

import android.content.Context
import android.content.Intent
import app.base.DefaultPresenter
import app.help.MvpView
import com.evdevex.zhuike.marketing.ui.base.BaseShareWebViewActivity
import com.evdevex.zhuike.marketing.ui.base.BaseWebViewActivity
import com.evdevex.zhuike.marketing.ui.dialog.ShareDialog

/**
 * 网页浏览并分享: 打开链接, 分享按钮以网页标题和地址打开分享面板
 */
class ShareOrTellActivity : BaseShareWebViewActivity<DefaultPresenter, MvpView>() {

    override fun onShareClick() {
        val dialog = ShareDialog(this)
        dialog.setShareContent(webView.title, webView.title, null, webView.url)
        dialog.show()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, url: String?): Intent =
            BaseWebViewActivity.generateIntent(context, ShareOrTellActivity::class.java, url)
    }
}
