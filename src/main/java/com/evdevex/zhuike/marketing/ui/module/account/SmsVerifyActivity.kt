/*
 * Drives the SMS-code login step for the phone number passed under the "MOBILE" extra. The send
 * button disables itself and asks the presenter for a code. The presenter's callbacks then start a
 * countdown on success or re-enable the button on error. Confirming, by button or by the
 * keyboard's Go action, either prompts for a missing code or passes the number and code to the
 * presenter. A login result closes the screen with RESULT_OK.
 */
package com.evdevex.zhuike.marketing.ui.module.account

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import app.databinding.ActivitySmsVerifyBinding
import app.injection.ActivityInjector
import app.privacy.LoginPresenter
import app.util.StringUtil
import com.evdevex.zhuike.account.data.model.bean.SmsCodeEntity
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.ui.base.BaseActivity
import com.evdevex.zhuike.net.data.model.bean.BaseBean

class SmsVerifyActivity : BaseActivity<LoginPresenter, LoginPresenter.LoginView>(), LoginPresenter.LoginView,
    View.OnClickListener {
    companion object

    /**
     * Read lazily from the intent; a missing extra becomes an empty string rather than null.
     */
    private val mobile: String by lazy { intent.getStringExtra("MOBILE").orEmpty() }
    private lateinit var binding: ActivitySmsVerifyBinding
    override fun injectComponent(component: ActivityInjector) {
        component.injectSmsVerify(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sms_verify)
        binding.setClickListener(this)
        binding.codeInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                submitVerifyCode()
                true
            } else {
                false
            }
        }
    }

    /**
     * Created by the first onSmsCodeReceived and then kept; onDestroy cancels it so no tick
     * touches the views after the activity is gone.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onSmsCodeReceived(smsCodeEntity: SmsCodeEntity) {
        if (countDownTimer == null) {
            // The duration comes from the first response only; later responses restart this same
            // timer. With second = 60, the button counts down from about 60 and is re-enabled
            // after 60000 ms.
            countDownTimer =
                object : CountDownTimer((smsCodeEntity.second) * 1000L, 1000L) {
                    override fun onTick(l: Long) {
                        binding.sendButton.text = getString(R.string.count_down_time, l / 1000)
                    }

                    override fun onFinish() {
                        binding.sendButton.isEnabled = true
                        binding.sendButton.setText(R.string.send)
                    }
                }
        }
        countDownTimer!!.start()
        showToast(smsCodeEntity.info)
    }

    override fun onError(msg: String?) {
        super.onError(msg)
        binding.sendButton.isEnabled = true
    }

    override fun onLoginResult(baseBean: BaseBean<*>) {
        showToast(baseBean.info)
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_send_code -> requestSmsCode()
            R.id.tv_confirm -> submitVerifyCode()
        }
    }

    private fun submitVerifyCode() {
        // With no code entered, the field is focused with the cursor at its end and the soft
        // keyboard is shown, instead of calling the presenter.
        if (StringUtil.isEmpty(binding.text)) {
            showToastById(R.string.toast_input_verify_code)
            val editText = binding.codeInput
            val inputMethodManager =
                editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            editText.requestFocus()
            editText.setSelection(editText.length())
            inputMethodManager.showSoftInput(editText, 0)
        } else {
            presenter.login(mobile, binding.text!!)
        }
    }

    private fun requestSmsCode() {
        // Disabled before the request so repeated taps cannot send again; onFinish or onError
        // turns it back on.
        binding.sendButton.isEnabled = false
        presenter.sendSmsCode(mobile)
    }
}
