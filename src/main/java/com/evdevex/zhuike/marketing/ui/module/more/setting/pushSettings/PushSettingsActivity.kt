/*
 * Shows three push-notification switches and sends each switch change to the presenter as a
 * "1"/"0" value under its own setting key. The presenter loads the saved state asynchronously and
 * hands it back through showPushSettings, and reports a successful update through
 * showUpdateSuccess. The third switch also turns the IM SDK's offline push on or off on the
 * device. A text row shows the JPush and MiPush registration IDs, and tapping it copies the JPush
 * ID to the clipboard.
 */
package com.evdevex.zhuike.marketing.ui.module.more.setting.pushSettings

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.common2.ToastUtils
import app.databinding.PushSettingsBinding
import app.injection.ActivityInjector
import cn.jpush.android.api.JPushInterface
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.PushSettingBean
import com.evdevex.zhuike.marketing.ui.base.BaseActivity
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMOfflinePushSettings
import com.xiaomi.mipush.sdk.MiPushClient
import com.yl.lib.privacy_proxy.PrivacyProxyCall
import push.PushSettingsPresenter
import push.PushSettingsPresenter.PushSettingsView

//推送设置
class PushSettingsActivity : BaseActivity<PushSettingsPresenter, PushSettingsView>(), PushSettingsView, View.OnClickListener {
    /**
     * Assigned in onCreate before any listener is registered or settings are loaded, so the
     * callbacks below can rely on it.
     */
    private lateinit var binding: PushSettingsBinding

    override fun injectComponent(component: ActivityInjector) = component.injectPushSettings(this)


    //设置是否通知
    override fun showPushSettings(pushSettingBean: PushSettingBean) {
        // Switch-to-key mapping: pushSwitch is "market", soundSwitch is "train", vibrateSwitch is
        // "interaction". onClick must use the same pairs, or a toggle will update the wrong
        // setting.
        binding.pushSwitch.isChecked = pushSettingBean.market
        binding.soundSwitch.isChecked = pushSettingBean.train
        binding.vibrateSwitch.isChecked = pushSettingBean.interaction
    }

    //设置成功
    override fun showUpdateSuccess() {
        showToast("设置成功！")
    }

    //设置
    override fun onClick(v: View) {
        val status: String
        when (v.id) {
            R.id.push_renwu -> {
                // A switch flips its checked state before its click listener runs, so this reads
                // the new state. Turning the switch on sends "1".
                status = if (binding.pushSwitch.isChecked) {
                    "1"
                } else {
                    "0"
                }
                presenter.updatePushSetting("market", status)
            }
            R.id.push_peixun -> {
                status = if (binding.soundSwitch.isChecked) {
                    "1"
                } else {
                    "0"
                }
                presenter.updatePushSetting("train", status)
            }
            R.id.push_news -> {
                status = if (binding.vibrateSwitch.isChecked) {
                    "1"
                } else {
                    "0"
                }
                presenter.updatePushSetting("interaction", status)
                // Only this setting has a local effect as well: the IM SDK's offline push follows
                // the switch at once, whether or not the server update succeeds.
                val instance = TIMManager.getInstance()
                val settings = TIMOfflinePushSettings()
                settings.setEnabled(binding.vibrateSwitch.isChecked)
                instance.setOfflinePushSettings(settings);//设置离线推送配置
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_push_settings)
        binding.vibrateSwitch.setOnClickListener(this)
        binding.pushSwitch.setOnClickListener(this)
        binding.soundSwitch.setOnClickListener(this)
        // Runs asynchronously; the switches keep their layout defaults until showPushSettings
        // receives the result.
        presenter.loadPushSettings()

        // Both IDs are joined with "/#/" for display, but a tap copies only the JPush ID.
        binding.sectionText.text = "${JPushInterface.getRegistrationID(this)}/#/ ${MiPushClient.getRegId(this)}"
        binding.sectionText.setOnClickListener {
            copyRegistrationId(this, it)
        }
    }

    //复制极光推送的 RegistrationID 到剪贴板
    private fun copyRegistrationId(activity: Activity, view: View) {
        val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is written through the privacy proxy rather than directly on ClipboardManager.
        // The clip label is the literal "text/plain".
        PrivacyProxyCall.Proxy.setPrimaryClip(clipboardManager, ClipData.newPlainText("text/plain", JPushInterface.getRegistrationID(activity)))
        ToastUtils.showShortToast(activity.getString(R.string.task_share_copy_url_success))

    }
}
