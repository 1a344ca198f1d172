/*
 * Sends a share message by SMS. On creation it asks the privacy telephony proxy whether the SIM is
 * ready; if not, it shows a toast and closes. Otherwise it opens the system messaging screen with
 * the text and then finishes, so this activity never stays on screen.
 */
package com.evdevex.zhuike.marketing.ui.module.contact

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import app.core.BasePresenter
import app.help.MvpView
import app.injection.ActivityInjector
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.ui.base.BaseActivity
import com.yl.lib.privacy_proxy.PrivacyTelephonyProxy

class SendBeforeSmsActivity : BaseActivity<BasePresenter<MvpView>, MvpView>() {
    override fun injectComponent(component: ActivityInjector) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFinishOnTouchOutside(true)
        val telephonyManager: TelephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // 判断SIM卡状态
        val simState = PrivacyTelephonyProxy.TelephonyProxy.getSimState(telephonyManager)
        if (simState != TelephonyManager.SIM_STATE_READY) {
            showToast(getString(R.string.share_send_sms_nosim))
            finish()
            // The return keeps shareBySms from running after finish.
            return
        }
        shareBySms()
    }

    /**
     * 短信分享 调用系统短信界面
     */
    private fun shareBySms() {
        val uri = Uri.parse("smsto:" +
                ""
        )
        val it = Intent(Intent.ACTION_VIEW, uri)
        // The body is the launching intent's "message" extra, which is null when that extra is
        // absent.
        it.putExtra("sms_body", intent.getStringExtra("message"))
        startActivity(it)
        finish()
    }
}
