/*
 * Lets a user reset their password by requesting an SMS code for the mobile number passed in the
 * intent, then submitting that code with a new password. Tapping send disables the button and asks
 * the presenter for a code. The presenter answers through onSmsCodeSent, which starts a countdown
 * that relabels the button and re-enables it at the end, or through onError, which re-enables it
 * at once. Submitting checks the form and stops at the first failing field; on success
 * onPasswordReset returns RESULT_OK and finishes. The shared countdown timer is cancelled in
 * onDestroy.
 */
package com.evdevex.zhuike.marketing.ui.module.account.password

import app.account.presenter.ResetPasswordPresenter
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.evdevex.zhuike.account.data.model.bean.SmsCodeEntity
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.ui.base.BaseActivity
import com.evdevex.zhuike.net.data.model.bean.BaseBean
import app.injection.ActivityInjector
import org.jetbrains.anko.internals.AnkoInternals
import resetpassword.ResetPasswordBinding
import app.util.StringUtil

/**
 * 重置密码界面
 */
class UserResetPasswordActivity : BaseActivity<ResetPasswordPresenter, ResetPasswordPresenter.ResetPasswordView>(),
        View.OnClickListener, ResetPasswordPresenter.ResetPasswordView {

    private lateinit var binding: ResetPasswordBinding

    /**
     * Created on the first successful send and reused afterwards, so its duration stays the one
     * from that first response; later sends only restart it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Both extras are read once on first use; a missing UID becomes 0 and a missing MOBILE an
     * empty string, and these are still passed to the presenter as they are.
     */
    private val uid by lazy { intent.getLongExtra("UID", 0) }

    private val mobile by lazy { intent.getStringExtra("MOBILE") ?: "" }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_send_code -> sendVerifyCode()
            R.id.tv_confirm -> submitReset()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password)
        binding.sendCodeButton.setOnClickListener(this)
        binding.confirmButton.setOnClickListener(this)
        binding.setPhone(mobile)
        // Pressing Done on the keyboard in the last field submits the form, returning true so the
        // IME action is consumed.
        binding.confirmPasswordInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitReset()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    override fun injectComponent(injector: ActivityInjector) {
        injector.injectUserResetPassword(this)
    }

    override fun onError(error: String) {
        super.onError(error)
        // Any error re-enables the send button, whichever request failed, so the user can ask for
        // a new code.
        binding.sendCodeButton.isEnabled = true
    }

    override fun onPasswordReset(baseEntity: BaseBean<Map<String, String>>) {
        showToast(baseEntity.info)
        setResult(Activity.RESULT_OK, AnkoInternals.createIntent(this, Unit::class.java, arrayOf()))
        finish()
    }

    override fun onSmsCodeSent(smsCodeEntity: SmsCodeEntity) {
        // E.g. second = 60 gives a 60000 ms timer ticking every 1000 ms, showing the remaining
        // whole seconds (millisUntilFinished / 1000, truncated) until onFinish restores the send
        // label and enables the button.
        if (countDownTimer == null)
            countDownTimer = object : CountDownTimer(smsCodeEntity.second.toLong() * 1000, 1000) {
                override fun onFinish() {
                    binding.sendCodeButton.isEnabled = true
                    binding.sendCodeButton.setText(R.string.send)
                }

                override fun onTick(millisUntilFinished: Long) {
                    binding.sendCodeButton.text = getString(R.string.count_down_time, millisUntilFinished / 1000)
                }
            }
        countDownTimer!!.start()
        showToast(smsCodeEntity.info)
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    private fun submitReset() {
        // Checks run in this order and return at the first failure, so the length check only runs
        // on a non-empty password, and the !! reads below are reached only after every field has
        // passed.
        if (checkField({ StringUtil.isEmpty(binding.verificationCode) }, R.string.toast_input_verify_code, binding.codeInput)) return
        if (checkField({ StringUtil.isEmpty(binding.newPassword) }, R.string.toast_input_password, binding.newPasswordInput)) return
        if (checkField({ binding.newPassword!!.length < 6 }, R.string.toast_input_password_less_than, binding.newPasswordInput)) return
        if (checkField({ StringUtil.isEmpty(binding.confirmPassword) }, R.string.toast_input_confirm_password, binding.confirmPasswordInput)) return
        if (checkField({ !StringUtil.isSame(binding.newPassword, binding.confirmPassword) }, R.string.toast_input_password_not_match, binding.confirmPasswordInput)) return
        presenter.submitNewPassword(uid.toString(), mobile, binding.verificationCode!!, binding.newPassword!!, binding.confirmPassword!!, binding.newPassword!!)
    }

    private fun sendVerifyCode() {
        // Stays disabled until the presenter reports either success, which starts the countdown,
        // or an error.
        binding.sendCodeButton.isEnabled = false
        presenter.sendResetSmsCode(mobile)
    }

    /**
     * Returns the predicate's result; when it is true it also shows the message, focuses the
     * field, moves the cursor to its end and opens the soft keyboard for it. Being inline, the
     * lambdas passed in add no allocation.
     */
    private inline fun checkField(predicate: () -> Boolean, message: Int, field: EditText): Boolean {
        return predicate().apply {
            if (this) {
                showToastById(message)
                val manager = field.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                field.requestFocus()
                field.setSelection(field.length())
                manager.showSoftInput(field, 0)
            }
        }
    }

    companion object

}
