/*
 * Lets the user reset a password by phone: the user requests an SMS code, then submits the phone,
 * code and a confirmed new password to FindPasswordPresenter. Code requests disable backButton. A
 * successful send starts a countdown that shows the remaining seconds on that button and
 * re-enables it when finished. Submission runs field checks in a fixed order and stops at the
 * first failure, focusing that field. The presenter reports back through onSmsCodeSent,
 * onResetSuccess and onError. onError consults the shared isCountingDown flag before re-enabling
 * the button.
 */
package com.evdevex.zhuike.marketing.ui.module.account.password

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import app.databinding.ActivityFindPwdBinding
import app.injection.ActivityInjector
import app.account.presenter.FindPasswordPresenter
import app.util.StringUtil
import com.evdevex.zhuike.account.data.model.bean.SmsCodeEntity
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.ui.base.BaseActivity
import com.evdevex.zhuike.net.data.model.bean.BaseBean

/**
 * 功能：找回密码
 */
@Suppress("PLUGIN_WARNING")
@Route(path = "/app/forgetPwd")
class ForgetPasswordActivity : BaseActivity<FindPasswordPresenter, FindPasswordPresenter.FindPasswordView>(), View.OnClickListener, FindPasswordPresenter.FindPasswordView {
    private lateinit var binding: ActivityFindPwdBinding

    /**
     * Built on the first successful send and reused for later ones, so its duration comes from the
     * first response's second value; it is cancelled in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * True from a successful send until the timer's onFinish, so onError cannot re-enable the
     * button mid-countdown.
     */
    private var isCountingDown = false

    /**
     * 重置密码
     */
    private fun submitPasswordReset() {
        //验证手机号是否为空
        if (binding.phoneInput.validateField(R.string.toast_input_mobile) { StringUtil.isEmpty(binding.titleText) }) return

        //验证验证码是否为空
        if (binding.codeInput.validateField(R.string.toast_input_verify_code) { StringUtil.isEmpty(binding.hintText) }) return

        //验证密码是否为空
        if (binding.passwordInput.validateField(R.string.toast_input_password) { StringUtil.isEmpty(binding.subtitleText) }) return

        //验证密码长度
        if (binding.passwordInput.validateField(R.string.toast_input_password_less_than) { binding.subtitleText!!.length < 6 }) return

        //验证确认密码是否为空
        if (binding.confirmPasswordInput.validateField(R.string.toast_input_confirm_password) { StringUtil.isEmpty(binding.buttonText) }) return

        //验证两次密码输入是否相同
        if (binding.confirmPasswordInput.validateField(R.string.toast_input_password_not_match) { !StringUtil.isSame(binding.subtitleText, binding.buttonText) }) return

        // The earlier emptiness checks are what the non-null assertions on these four values rely
        // on.
        presenter.resetPassword(binding.titleText!!, binding.hintText!!, binding.subtitleText!!, binding.buttonText!!)
    }

    /**
     * 校验失败时提示并将焦点和软键盘移到该输入框
     */
    private fun EditText.validateField(resId: Int, condition: () -> Boolean): Boolean {
        // Returns true when the field is invalid, which is why callers return on a true result.
        val invalid = condition()
        if (invalid) {
            showToastById(resId)
            val immhd = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            requestFocus()
            // Puts the cursor after any existing text so the user can keep typing.
            setSelection(length())
            immhd.showSoftInput(this, 0)
        }
        return invalid
    }

    /**
     * 发送验证码
     */
    private fun requestSmsCode() {
        if (StringUtil.isEmpty(binding.titleText)) {
            showToastById(R.string.toast_input_mobile)
            binding.phoneInput.apply {
                val immhd = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                requestFocus()
                setSelection(length())
                immhd.showSoftInput(this, 0)
            }
            return
        }

        // Disabled before the request so repeated taps cannot send again; onError or the timer's
        // onFinish enables it again.
        binding.backButton.isEnabled = false

        presenter.sendSmsCode(binding.titleText!!)
    }

    override fun onSmsCodeSent(smsCodeEntity: SmsCodeEntity) {
        if (countDownTimer == null) {
            // For second = 60 this runs 60000 ms, ticking every 1000 ms.
            countDownTimer = object : CountDownTimer(smsCodeEntity.second * 1000L, 1000) {
                override fun onFinish() {
                    isCountingDown = false
                    binding.backButton.isEnabled = true
                    binding.backButton.setText(R.string.send)
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Integer division drops leftover milliseconds, so 59500 ms displays as 59.
                    binding.backButton.text = getString(R.string.count_down_time, millisUntilFinished / 1000)
                }
            }
        }
        isCountingDown = true
        countDownTimer!!.start()

        showToast(smsCodeEntity.info)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_confirm -> submitPasswordReset()
            R.id.tv_send_code -> requestSmsCode()
        }
    }

    override fun injectComponent(activityInjector: ActivityInjector) {
        activityInjector.injectForgetPassword(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_pwd)
        setTitle(R.string.find_password)
        binding.setClickListener(this)

        binding.phoneInput.apply {
            val immhd = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            requestFocus()
            setSelection(length())
            immhd.showSoftInput(this, 0)
        }
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onError(msg: String?) {
        super.onError(msg)
        // Only a failure outside a countdown restores the button, such as a failed send.
        if (!isCountingDown) {
            binding.backButton.isEnabled = true
        }
    }

    override fun onResetSuccess(baseBean: BaseBean<*>) {
        showToast(baseBean.info)
        // The screen closes once the reset succeeds, after showing the server's message.
        finish()
    }

}
