/*
 * Edits one text field of a group and hands the edit back instead of saving it. The current text
 * arrives in the "text" extra. The save menu wraps the trimmed input in an UpdataGroupInfo for the
 * "id" group, sets the modify-group action, and returns it as "updata" with RESULT_OK.
 */
package com.evdevex.zhuike.marketing.ui.module.contact

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.core.BasePresenter
import app.databinding.ActivityEdtGroupBinding
import app.help.MvpView
import app.injection.ActivityInjector
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.UpdataGroupInfo
import com.evdevex.zhuike.marketing.ui.base.BaseActivity

/**
 * 修改群名称 (type 1) 或群公告 (type 2): the edited text goes back to the group info screen as "updata"
 * (act modify_group), which sends the update.
 */
class EdtGroupActivity : BaseActivity<BasePresenter<MvpView>, MvpView>() {

    companion object {
        const val TYPE_NAME = 1
        const val TYPE_DESCR = 2

        /**
         * text and groupId may be null. type chooses which field the result sets.
         */
        fun newIntent(context: Context, text: String?, groupId: String?, type: Int): Intent =
            Intent(context, EdtGroupActivity::class.java).putExtra("text", text).putExtra("id", groupId).putExtra("type", type)
    }

    private lateinit var binding: ActivityEdtGroupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edt_group)
        binding.editInput.setText(intent.getStringExtra("text"))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            val text = binding.editInput.text.toString().trim()
            val info = UpdataGroupInfo(intent.getStringExtra("id"))
            info.act = UpdataGroupInfo.ACTION_MODIFY_GROUP
            // A missing type defaults to TYPE_NAME, and any value other than TYPE_DESCR edits the
            // name. Only one of name and descr is assigned here; the other is not touched.
            if (intent.getIntExtra("type", TYPE_NAME) == TYPE_DESCR) info.descr = text else info.name = text
            setResult(Activity.RESULT_OK, Intent().putExtra("updata", info))
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Nothing is injected, since this screen makes no presenter calls.
     */
    override fun injectComponent(component: ActivityInjector) {
    }
}
