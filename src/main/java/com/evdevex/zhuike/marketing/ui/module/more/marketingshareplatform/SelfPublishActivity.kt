package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.injection.ActivityInjector
import app.marketing.adapter3.SelfPublishAdapter
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.ui.base.BaseActivity
import com.evdevex.zhuike.net.data.model.bean.BaseBean
import com.yanzhenjie.album.Album

/**
 * 发布自有任务到共享平台: 标题, 文字和图片 (相册)
 */
class SelfPublishActivity : BaseActivity<SelfPublishPresenter, SelfPublishPresenter.SelfPublishView>(), SelfPublishPresenter.SelfPublishView {

    private val adapter = SelfPublishAdapter()
    private lateinit var titleEdit: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_platform_self_publish)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // The title box and the add-image button carry no id, only their layout tags.
        val root = recyclerView.parent as ViewGroup
        titleEdit = root.findViewWithTag("binding_2")
        root.findViewWithTag<View>("binding_6").setOnClickListener {
            Album.image(this).multipleChoice().selectCount(9).columnCount(3).onResult { result ->
                result.forEach { adapter.addImageItem(it.path) }
            }.start()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_submit, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_submit) {
            if (adapter.countImages() == 0) return true
            presenter.submit(titleEdit.text.toString().trim(), adapter.items)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showSubmitResult(result: BaseBean<*>) {
        hideLoading()
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun injectComponent(component: ActivityInjector) {
        component.injectSelfPublish(this)
    }
}
