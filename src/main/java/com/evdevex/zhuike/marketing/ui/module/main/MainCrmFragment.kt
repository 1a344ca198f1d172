/*
 * Loads the CRM web page from the logged-in user's crm_url into the inherited WebView and exposes
 * a JavaScript bridge named "android". The page can call addTaskTobacklog on that bridge to open
 * the memorandum editor prefilled with the task content, reminder time and link.
 */
package com.evdevex.zhuike.marketing.ui.module.main

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import com.evdevex.zhuike.marketing.ui.base.BaseWebViewFragment
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe
import com.evdevex.zhuike.marketing.ui.module.message.memorandum.MemorandumEditActivity

/**
 * CRM 页面
 *
 */
class MainCrmFragment : BaseWebViewFragment() {

    private val viewCache = mutableMapOf<Int, View>()
    private fun clearViewCache() {
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // WebView初始化

        val applicationComponent = (requireContext().applicationContext as ZhuiKe).applicationComponent()
        val loginInfo = applicationComponent.loginInfo()
        // The URL comes from the application component's login info, so the host Application must
        // be a ZhuiKe instance or the cast throws.
        binding.webView.loadUrl(loginInfo.crm_url)
        binding.webView.addJavascriptInterface(CrmJsInterface(),"android")


    }

    private inner class CrmJsInterface{

        @JavascriptInterface
        fun addTaskTobacklog(content: String, remindTime: String, linkUrl: String) {
            // remindTime arrives from JavaScript as a string and must parse as a decimal Long, for
            // example "1700000000000"; any other text makes toLong throw before the editor opens.
            startActivity(MemorandumEditActivity.createIntentWithContent(requireContext(),content,remindTime.toLong(),linkUrl))
        }
    }


    // Fragment销毁时释放资源
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }



}
