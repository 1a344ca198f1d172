/*
 * Shows the detail screen for one marketing task. The task id arrives as an intent extra, and the
 * presenter loads the detail in onCreate and again after a successful edit. showItem then fills
 * the data-bound layout and chooses a video adapter or a picture adapter for the media grid. It
 * also makes the options menu re-evaluate, and that menu appears only when the loaded detail
 * allows editing. Edit and republish open the publish screen that matches the task's type, and a
 * successful result is passed on to this screen's own caller.
 */
package com.evdevex.zhuike.marketing.ui.module.marketing.manage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.evdevex.zhuike.account.data.model.bean.LoginInfo
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.ImagePicEntity
import com.evdevex.zhuike.marketing.data.model.entity.ManageMarketingTaskDetailEntity
import com.evdevex.zhuike.marketing.ui.base.BaseActivity
import com.evdevex.zhuike.marketing.ui.base.BaseWebViewActivity
import com.evdevex.zhuike.marketing.ui.module.image.ImagePreviewActivity
import com.evdevex.zhuike.marketing.ui.module.marketing.VideoPayActivity
import com.evdevex.zhuike.marketing.ui.module.more.CardShareWebViewActivity

import app.marketing.adapter2.UserAdapter
import app.album2.SingleImageAdapter
import app.injection.ActivityInjector
import app.marketing.adapter.MarketingVideoAdapter
import app.marketing.presenter.MarketingTaskDetailPresenter
import app.ui.SpaceItemDecoration

import org.jetbrains.anko.internals.AnkoInternals

import android.text.Spanned

import app.databinding.ActivityManageMarketingTaskDetailBinding

class ManageMarketingTaskDetailActivity : BaseActivity<MarketingTaskDetailPresenter,
        MarketingTaskDetailPresenter.TaskDetailView>(), MarketingTaskDetailPresenter.TaskDetailView {

    private lateinit var binding: ActivityManageMarketingTaskDetailBinding
    /**
     * Read lazily from the same extra key that createIntent writes, so the two key literals must
     * stay equal. If the extra is missing the value is 0, and that 0 is still sent to the
     * presenter.
     */
    private val taskId: Long by lazy { intent.getLongExtra("", 0) }

    /**
     * One adapter is kept for the life of the screen, and each showItem call replaces its items
     * with the detail's list.
     */
    private val adapter = UserAdapter()

    companion object {
        fun createIntent(context: Context, taskId: Long): Intent {
            return AnkoInternals.createIntent(context, ManageMarketingTaskDetailActivity::class.java, arrayOf("" to taskId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_manage_marketing_task_detail)
        binding.taskListView.adapter = adapter
        binding.taskListView.addItemDecoration(SpaceItemDecoration(this, 5, 5))
        binding.avatarImage.setOnClickListener {
            // Relies on showItem having bound a detail before the avatar can be tapped.
            binding.detail!!.let {
                // only the current user's own card can be shared
                if (it.uid != 0L && it.uid == LoginInfo.readFromFile().id){
                    startActivity(CardShareWebViewActivity.createIntent(this, it.uid.toString()))
                }
            }
        }
        // Only the load request is made here; the result arrives later through showItem.
        presenter.loadTaskDetail(taskId)
    }

    override fun showItem(data: ManageMarketingTaskDetailEntity) {
        // The detail is bound first because onCreateOptionsMenu and the menu handlers read
        // binding.detail. invalidateOptionsMenu then rebuilds the menu from the new value.
        binding.setDetail(data)
        invalidateOptionsMenu()
        // Only the finished count is coloured blue. For example, finish 3 and all 10 give "3/10"
        // with just the 3 in blue.
        binding.titleText.text = SpannedString(SpannableStringBuilder().apply {
            append(data.finish.toString(), ForegroundColorSpan(androidx.core.content
                .ContextCompat.getColor(this@ManageMarketingTaskDetailActivity, R.color.app_text_color_blue)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append("/${data.all}")
        })
        adapter.setItems(data.list)
        // Only link tasks get a child click handler, which opens the tapped person's visit URL in
        // the web view.
        if (data.isLinkType()) {
            adapter.setChildClickListener { i,item->
                when(item)
                {
                    is ManageMarketingTaskDetailEntity.ExecutingPerson->
                    {
                        startActivity(BaseWebViewActivity.generateIntent(this, BaseWebViewActivity::class.java, item.visiteurl))
                    }
                }
            }
        }
        // A video task shows its single video and plays its path when tapped. Every other type
        // shows the album pictures.
        if (data.isVideoType()) {
            val videoAdapter = MarketingVideoAdapter()
            videoAdapter.setItems(listOf(data.video))
            binding.memberListView.adapter = videoAdapter
            videoAdapter.setItemClickListener { _, _, _ ->
                startActivity(VideoPayActivity.createIntent(this@ManageMarketingTaskDetailActivity, data.video.video_path))
            }
        } else {
            val imageAdapter = SingleImageAdapter()
            imageAdapter.setItems(data.album as List<ImagePicEntity>)
            binding.memberListView.adapter = imageAdapter
            imageAdapter.setItemClickListener { _, position, _ ->
                val list = imageAdapter.items.indices.map { imageAdapter.items[it].big }
                startActivity(ImagePreviewActivity.createIntent(this@ManageMarketingTaskDetailActivity,
                        ArrayList(list), position))
            }
        }
        // The span lookup is installed only when the layout manager is a grid.
        binding.memberListView.layoutManager.let {
            if (it is GridLayoutManager) {
                it.spanSizeLookup = AlbumSpanSizeLookup(data)
            }
        }
        binding.memberListView.addItemDecoration(SpaceItemDecoration(this, 4, 4))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.manage_marketing_task_detail, menu)
        // The return value decides whether the menu is shown. It is false while no detail is bound
        // or while the edit flag is not true, so the items appear only after showItem binds an
        // editable detail and invalidates the menu.
        return binding.detail?.edit == true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The menu exists only once a detail is bound, which this non-null assertion relies on.
        val entity = binding.detail!!
        when (item.itemId) {
            R.id.edit -> {
                // The check order is album, then link, with video as the fallback for anything
                // else. The link publisher gets false here, while every republish intent passes
                // true.
                val intent = when {
                    entity.isAlbumType() ->
                        MarketingPublishAlbumActivity.createIntent(this@ManageMarketingTaskDetailActivity,
                                taskId)
                    entity.isLinkType() ->
                        MarketingPublishLinkActivity.createIntent(this@ManageMarketingTaskDetailActivity,
                                taskId, false)
                    else ->
                        MarketingPublishVideoActivity.createIntent(this@ManageMarketingTaskDetailActivity,
                                taskId)
                }
                startActivityForResult(intent, 534)
            }

            R.id.republish -> {
                // The check order here is album, then video, so link is the fallback instead of
                // video.
                val intent = if (entity.isAlbumType()) {
                    MarketingPublishAlbumActivity.createIntent(
                            this@ManageMarketingTaskDetailActivity, taskId, true)
                } else if (entity.isVideoType()) {
                    MarketingPublishVideoActivity.createIntent(this@ManageMarketingTaskDetailActivity, taskId, true)
                } else {
                    MarketingPublishLinkActivity.createIntent(
                            this@ManageMarketingTaskDetailActivity, taskId, true)
                }
                startActivityForResult(intent, 434)
            }
        }
        // Both handled items still fall through to the base class for the return value.
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // These codes must match the ones passed to startActivityForResult in
        // onOptionsItemSelected.
        when (requestCode) {
            // returned from editing: reload the detail
            534 -> {
                // Only a successful edit reloads the detail and passes RESULT_OK to this screen's
                // caller. A cancelled edit changes nothing.
                if (resultCode == Activity.RESULT_OK) {
                    presenter.loadTaskDetail(taskId)
                    setResult(resultCode)
                }
            }
            // returned from republishing
            434 -> {
                // A successful republish is passed to the caller, but this screen does not reload.
                if (resultCode == Activity.RESULT_OK) {
                    setResult(resultCode)
                }
            }
        }
    }

    /**
     * Click handler that opens the bound detail's url in the web view.
     */
    fun previewUrl(view: View) {
        val url = binding.detail!!.url
        val finalUrl = if (!URLUtil.isNetworkUrl(url)) {
            StringBuilder(url).insert(0, "http://")
        } else {
            url
        }
        startActivity(BaseWebViewActivity.generateIntent(this, finalUrl.toString()))
    }

    override fun injectComponent(component: ActivityInjector) {
        component.injectManageMarketingTaskDetail(this)
    }

    /**
     * Gives every grid item the same span size, chosen from the whole entity rather than from the
     * item's position.
     */
    class AlbumSpanSizeLookup(private val entity: ManageMarketingTaskDetailEntity) : GridLayoutManager
    .SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // A one-picture album or a video gives each item 3 spans. A three-picture album gives
            // each item 1 span.
            return if (entity.album.size == 1 || entity.isVideoType()) 3 else 1
        }

    }

}
