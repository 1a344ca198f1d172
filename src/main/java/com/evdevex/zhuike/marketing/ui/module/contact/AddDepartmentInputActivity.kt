/*
 * Screen that takes a department name and asks EditNamePresenter to save it under the section id
 * passed in the "id" extra. The save menu item triggers the call. onNameUpdated then shows the
 * server's message, returns RESULT_OK and closes, so the caller can reload.
 */
package com.evdevex.zhuike.marketing.ui.module.contact

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import app.chat.EditNamePresenter
import app.injection.ActivityInjector
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.ui.base.BaseActivity

/**
 * 添加部门: 在 sectionId 下新建一个部门
 */
class AddDepartmentInputActivity : BaseActivity<EditNamePresenter, EditNamePresenter.EditNameView>(),
    EditNamePresenter.EditNameView {

    companion object {
        @JvmStatic
        fun createIntent(context: Context, sectionId: String?): Intent =
            Intent(context, AddDepartmentInputActivity::class.java).putExtra("id", sectionId)
    }

    private lateinit var nameEdit: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_department_input)
        // The !! throws at startup if the layout has no edit_depart_name EditText.
        nameEdit = findViewById<EditText>(R.id.edit_depart_name)!!
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            val name = nameEdit.text.toString().trim()
            // Blank or whitespace-only input sends nothing, yet the tap is still consumed. A
            // missing id extra is sent as an empty string.
            if (name.isNotEmpty()) presenter.editName(intent.getStringExtra("id") ?: "", name)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onNameUpdated(msg: String) {
        // Called by the presenter once the save succeeds; finishing with RESULT_OK is what tells
        // the opener to refresh.
        hideLoading()
        showToast(msg)
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun injectComponent(component: ActivityInjector) {
        component.injectAddDepartmentInput(this)
    }
}
