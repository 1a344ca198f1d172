/*
 * Shows and edits the user's profile screen. onCreate binds the layout, and each onResume asks the
 * presenter to load the profile. showPersonalData takes the loaded profile, replaces the local
 * copy, and fills the binding, the switches and the picker's start date. Dialogs and switches
 * change that copy and send only the changed field through submitField, and onUpdateSuccess then
 * loads the profile again. Other fields are edited in separate activities started from onClick.
 */
package com.evdevex.zhuike.marketing.ui.module.more.personalData

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityPersonalDataBinding
import app.dialog.BottomChoiceDialog
import app.injection.ActivityInjector
import app.profile.PersonalDataPresenter
import app.util.StringUtil
import com.evdevex.zhuike.account.data.model.bean.LoginInfo
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.GenderBean
import com.evdevex.zhuike.marketing.data.model.entity.PersonalDataBean
import com.evdevex.zhuike.marketing.ui.base.BaseActivity
import com.evdevex.zhuike.marketing.ui.module.more.CardShareWebViewActivity
import com.evdevex.zhuike.marketing.ui.module.more.personalData.autograph.EditAutographActivity
import com.evdevex.zhuike.marketing.ui.module.more.personalData.editCard.EditCardActivity
import com.evdevex.zhuike.marketing.ui.module.more.personalData.settingPhone.SettingPhoneActivity
import com.evdevex.zhuike.marketing.ui.module.more.personalData.wechatQRcode.WechatQRCodeActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PersonalDataActivity : BaseActivity<PersonalDataPresenter, PersonalDataPresenter.PersonalDataView>(), View.OnClickListener, PersonalDataPresenter.PersonalDataView {
    private lateinit var binding: ActivityPersonalDataBinding
    override fun injectComponent(component: ActivityInjector) {
        component.injectPersonalData(this)
    }

    /**
     * Local copy of the profile; dialogs and switches write into it before one field is sent from
     * it.
     */
    private var personalData = PersonalDataBean()
    /**
     * Reused for every update and cleared first, so each request carries a single key.
     */
    private val params = hashMapOf<String, String>()

    /**
     * Start date for the birthday picker: today until a birthday is shown, with the month 0-based
     * as in Calendar.
     */
    private var year = Calendar.getInstance().get(Calendar.YEAR)
    private var month = Calendar.getInstance().get(Calendar.MONTH)
    private var day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    private val sexKey = "sex"
    private val birthdayKey = "birthday"
    private val cardShowKey = "is_card_show"
    private val openKey = "is_open"
    private val pendingKeys = arrayListOf<String>()

    /**
     * An unparseable string keeps today's date, because cal stays at now when parsed is null.
     */
    private fun setDateFromString(date: String) {
        val format = SimpleDateFormat("yyyy-MM-dd")
        var parsed: Date? = null
        try {
            parsed = format.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val cal = Calendar.getInstance()
        if (parsed != null) {
            cal.time = parsed
        }
        year = cal.get(Calendar.YEAR)
        month = cal.get(Calendar.MONTH)
        day = cal.get(Calendar.DAY_OF_MONTH)
    }

    private fun submitField(key: String) {
        params.clear()
        // A key outside these four leaves params empty, and the update is still sent.
        when {
            (key == sexKey) -> params[sexKey] = personalData.sex
            (key == birthdayKey) -> params[birthdayKey] = personalData.birthday.toString()
            (key == openKey) -> params[openKey] = personalData.is_open
            (key == cardShowKey) -> params[cardShowKey] = personalData.is_card_show
        }
        presenter.updateProfile(params)
    }

    /**
     * Converts a "yyyy-MM-dd" string to seconds since the epoch in the default time zone. Null,
     * blank or unparseable input gives 0. Lenient parsing accepts single-digit parts, so
     * "1990-3-5" becomes the seconds for midnight of 5 March 1990.
     */
    private fun birthdayToSeconds(birthday: String?): Long {
        birthday
                ?.let {
                    val trim = it.trim()
                    val format = SimpleDateFormat("yyyy-MM-dd")
                    if (trim.isEmpty()) {
                        return 0
                    }
                    try {
                        val date = format.parse(it)!!
                        return date.time / 1000
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
        return 0
    }

    override fun showPersonalData(personalDataBean: PersonalDataBean) {
        personalData = personalDataBean
        binding.setPersonalData(personalDataBean)
        // Only a non-empty birthday moves the picker's start date; otherwise it keeps its current
        // value.
        if (!StringUtil.isEmpty(personalDataBean.birthdayStr())) {
            val birthday = personalDataBean.birthdayStr()
            setDateFromString(birthday)
        }
        // Each switch is on only when its flag is exactly "1".
        binding.switch2.isChecked = personalData.is_card_show == "1"
        binding.switch1.isChecked = personalData.is_open == "1"
        // Elvis binds tighter than <=, so a null code counts as length 0. A code of 5 or fewer
        // characters hides imageView, and 6 or more shows it.
        val flag = personalDataBean.wxqrcode?.length
                ?: 0 <= 5
        binding.imageView.visibility = if (flag) View.GONE else View.VISIBLE
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_icon -> {
                startActivity(Intent(this, PersonDataHeadImageViewActivity::class.java))
            }
            R.id.head -> {
                startActivity(Intent(this, PersonDataHeadImageViewActivity::class.java))
            }
            R.id.autograph -> {
                startActivity(Intent(this, EditAutographActivity::class.java).apply {
                    putExtra("sign", personalData.sign)
                })
            }
            R.id.sex -> {
                val list = mutableListOf<GenderBean>().apply {
                    add(GenderBean(0, "男"))
                    add(GenderBean(1, "女"))
                }
                BottomChoiceDialog(this, list, "选择性别")
                        .setOnItemSelectedListener { index, item ->
                            val gender = item as GenderBean
                            binding.textView2.text = gender.name
                            personalData.sex = gender.name
                            submitField(sexKey)
                        }
                        .show()
            }
            R.id.birthday -> {
                val dialog = DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, DatePickerDialog.OnDateSetListener { _, mYear, mMonth, mDay ->
                    year = mYear
                    month = mMonth
                    day = mDay
                    // The picker's month is 0-based, so picking March gives mMonth 2 and the text
                    // "1990-3-5". The same string is converted to seconds for the update.
                    binding.textView1.text = String.format(Locale.CHINA, "%d-%d-%d", mYear, mMonth + 1, mDay)
                    personalData.birthday = birthdayToSeconds(String.format(Locale.CHINA, "%d-%d-%d", mYear, mMonth + 1, mDay))
                    submitField(birthdayKey)
                }, year, month, day)
                // Dates after the current moment cannot be picked.
                dialog.datePicker.maxDate = System.currentTimeMillis()
                dialog.show()
            }
            R.id.company -> {
                startActivity(Intent(this, EditCardActivity::class.java))
            }
            R.id.wechat_qc_code -> {
                startActivity(Intent(this, WechatQRCodeActivity::class.java).apply {
                    putExtra("wxqrcode", personalData.wxqrcode)
                    putExtra("weixin", personalData.weixin)
                })
            }
            R.id.phone -> {
                startActivity(Intent(this, SettingPhoneActivity::class.java).apply {
                    putExtra("mobile", personalData.mobile)
                    putExtra("is_show", personalData.is_show)
                })
            }
            R.id.checkBox_chage_show -> {
                // The switch state is read at click time and stored as "1" or "0" before that
                // field is sent.
                if (binding.switch2.isChecked) {
                    personalData.is_card_show = "1"
                } else {
                    personalData.is_card_show = "0"
                }
                submitField(cardShowKey)
            }

            R.id.checkBox_chage_more -> {
                if (binding.switch1.isChecked) {
                    personalData.is_open = "1"
                } else {
                    personalData.is_open = "0"
                }
                submitField(openKey)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be set here before showPersonalData or onClick use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_data)
        binding.setClickHandler(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_card, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_card -> {
                // The share page is opened for the id read by LoginInfo.readFromFile, not an id
                // from the shown profile.
                startActivity(CardShareWebViewActivity.createIntent(this, LoginInfo.readFromFile().id.toString(), false))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Loading on every resume, not only on create, reloads the profile after returning from
        // the activities started in onClick.
        presenter.loadProfile()
    }

    /**
     * After any single-field update, the whole profile is loaded again.
     */
    override fun onUpdateSuccess() {
        presenter.loadProfile()
    }
}
