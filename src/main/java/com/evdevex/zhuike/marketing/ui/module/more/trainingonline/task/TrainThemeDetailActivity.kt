/*
 * Shows one training theme loaded by the presenter, in one of two modes set by the launching
 * intent. In viewing mode, tapping a video opens playback. In selection mode, taps add or remove
 * videos in a selection list taken from the intent's "DATA" extra, and that list is also handed to
 * the adapter for its checkboxes. Every selection change refreshes the select-all checkbox and the
 * options menu, whose title shows the selected count. The selection goes back to the caller as
 * result 55 on back press, or as ChangeVideoActivity's OK result, which is passed straight
 * through.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import app.image3.ImageLoader
import app.injection.ActivityInjector
import app.databinding.TrainThemeDetailBinding
import app.model.TrainingVideoAdapter
import app.training.ui.ThemeDetailPresenter
import com.evdevex.zhuike.account.data.model.bean.LoginInfo
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.TrainThemeDetail
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideoInfo
import com.evdevex.zhuike.marketing.ui.base.BaseActivity
import com.evdevex.zhuike.marketing.ui.module.more.CardShareWebViewActivity
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.play.TrainingPlayActivity
import org.jetbrains.anko.intentFor

class TrainThemeDetailActivity : BaseActivity<ThemeDetailPresenter, ThemeDetailPresenter.ThemeDetailView>(),
        ThemeDetailPresenter.ThemeDetailView, View.OnClickListener {

    /**
     * Lazy, so the intent extra is read on first use rather than while the activity object is
     * being constructed.
     */
    private val trainingIdLazy = lazy { intent.getStringExtra("ID") }
    /**
     * -1 means no limit, and every limit check below is skipped when it is -1.
     */
    private val limitVideoNumLazy = lazy { intent.getIntExtra("limitVideoNum", -1) }
    /**
     * The key is spelled as createIntent writes it; true selects viewing mode, false selects
     * selection mode.
     */
    private val isTrainThemeLazy = lazy { intent.getBooleanExtra("isTrainThem", false) }
    private val requestSelectCode = 14
    private val requestEditCode = 15
    private lateinit var binding: TrainThemeDetailBinding
    private lateinit var adapter: TrainingVideoAdapter
    /**
     * Null when the intent carried no "DATA" extra; the safe calls then make every selection
     * change a no-op here.
     */
    private var selectedVideos: MutableList<TrainingVideoInfo>? = null
    /**
     * Set in showThemeDetail when the theme's uid matches the logged-in user's id; together with
     * viewing mode it shows the edit menu item.
     */
    private var isOwner = false
    private var trainThemeDetail: TrainThemeDetail? = null

    /**
     * In selection mode the tapped item is toggled: removed if present, otherwise appended.
     */
    private fun onVideoItemClick(position: Int, item: TrainingVideoInfo) {
        if (isTrainTheme()) {
            startActivity(TrainingPlayActivity.generateIntent(this, item.videos, null))
        } else {
            if (selectedVideos?.contains(item) == true) {
                selectedVideos?.remove(item)
            } else {
                selectedVideos?.add(item)
            }
            val limit = getVideoLimit()
            // Going over the limit only shows a toast and keeps the item; with limit 3, a fourth
            // tap gives size 4 > 3, a toast, and four selected videos.
            if (limit != -1 && (selectedVideos?.size ?: 0) > limit) {
                showToast(getString(R.string.traintask_video_limit_toast, limit))
            }
            updateCheckAllState()
            // Only the tapped row is redrawn; the menu is invalidated so its count title is
            // recomputed.
            adapter.notifyItemChanged(position)
            invalidateOptionsMenu()
        }
    }

    private fun toggleSelectAll() {
        val items = adapter.items
        // If every shown item is already selected, all shown items are removed; otherwise only the
        // missing ones are added, and selections from outside this list are kept.
        if (selectedVideos?.containsAll(items) == true) {
            selectedVideos?.removeAll(items)
        } else {
            items.forEach {
                // indexOf returns -1 only for items not yet selected, so nothing is added twice;
                // with a null list the fallback of 1 skips the add.
                if ((selectedVideos?.indexOf(it) ?: 1) == -1) {
                    selectedVideos?.add(it)
                }
            }
        }
        val limit = getVideoLimit()
        if (limit != -1 && (selectedVideos?.size ?: 0) > limit) {
            showToast(getString(R.string.traintask_video_limit_toast, limit))
        }
        // Any number of rows may have changed, so the whole list is redrawn.
        adapter.notifyDataSetChanged()
        updateCheckAllState()
        invalidateOptionsMenu()
    }

    override fun showThemeDetail(data: TrainThemeDetail) {
        this.trainThemeDetail = data
        // Compared as strings: the theme's uid against the id read from the stored login info.
        isOwner = TextUtils.equals(data.uid, LoginInfo.readFromFile().id.toString())
        binding.secondLayout.visibility = if (isOwner) View.GONE else View.VISIBLE
        binding.dateText.text = data.title
        // Shows the number of videos, or an empty text when the list is null.
        binding.countText.text = data.list?.size?.toString() ?: ""
        binding.nameText.text = data.job_name
        binding.levelText.text = data.uname
        val sexDrawable = when {
            TextUtils.equals(data.sex, "") -> R.drawable.man
            TextUtils.equals(data.sex, "") -> R.drawable.woman
            else -> 0
        }
        binding.scoreText.text = data.ctime
        binding.levelText.setCompoundDrawablesWithIntrinsicBounds(0, 0, sexDrawable, 0)
        ImageLoader.loadUrl(binding.avatar, data.icon)
        adapter.setItems(data.list)
        // Recomputed because the items were just replaced; checked only when the selection count
        // equals the new item count.
        binding.tabCheck.isChecked = (selectedVideos != null && selectedVideos?.size == adapter.items.size)
        binding.refreshLayout.refreshLayout.finishRefresh()
        invalidateOptionsMenu()
    }

    override fun injectComponent(component: ActivityInjector) {
        component.injectTrainThemeDetail(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.check_all -> toggleSelectAll()
            R.id.iv_icon -> {
                val uid = trainThemeDetail?.uid
                // The avatar acts only when the theme's uid, read as a number, equals the
                // logged-in user's id.
                if (uid != null && uid.toLong() == LoginInfo.readFromFile().id) {
                    startActivity(CardShareWebViewActivity.createIntent(this, trainThemeDetail?.uid.orEmpty(), false))
                }
            }
        }
    }

    private fun isTrainTheme(): Boolean {
        return isTrainThemeLazy.value
    }

    private fun updateCheckAllState() {
        val allChecked = selectedVideos?.containsAll(adapter.items) ?: false
        binding.tabCheck.isChecked = allChecked
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_train_theme_detail)
        binding.avatar.setOnClickListener(this)
        binding.tabCheck.setOnClickListener(this)
        // This list object is also the one passed to the adapter below whenever it is non-null.
        selectedVideos = intent.getParcelableArrayListExtra("DATA")
        val itemAnimator = binding.refreshLayout.recyclerView.itemAnimator as DefaultItemAnimator
        // Change animations are off so that redrawing a row after a checkbox toggle does not play
        // a change animation.
        itemAnimator.supportsChangeAnimations = false
        binding.refreshLayout.recyclerView.addItemDecoration(DividerItemDecoration(this, 1))
        binding.refreshLayout.refreshLayout.setEnableLoadMore(false)
        // Pull refresh and load-more are both off; data arrives only through trackPageView.
        binding.refreshLayout.refreshLayout.setEnableRefresh(false)
        adapter = TrainingVideoAdapter(this)
        binding.refreshLayout.recyclerView.adapter = adapter
        adapter.setSelectItems(selectedVideos ?: ArrayList())
        adapter.setShowCheckbox(!isTrainTheme())
        binding.tabCheck.visibility = if (isTrainTheme()) View.GONE else View.VISIBLE
        adapter.setChildClickListener { position, item -> onVideoItemClick(position, item) }
        // trackPageView asks the presenter to load the theme, and the result comes back through
        // showThemeDetail.
        trackPageView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result 55 is handled before RESULT_OK and for any request code; it carries a replacement
        // list under "videos", the same shape onBackPressed sends.
        when (resultCode) {
            55 -> {
                val list = data?.getParcelableArrayListExtra<TrainingVideoInfo>("videos")
                selectedVideos?.clear()
                // The list is cleared and refilled rather than reassigned, so it stays the same
                // object that was handed to the adapter in onCreate.
                selectedVideos?.addAll(list.orEmpty())
                adapter.notifyDataSetChanged()
                updateCheckAllState()
                invalidateOptionsMenu()
            }
            Activity.RESULT_OK -> when (requestCode) {
                requestSelectCode -> {
                    // ChangeVideoActivity's data is forwarded unchanged to this activity's caller,
                    // and this screen closes.
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
                requestEditCode -> {
                    // After an edit the theme is reloaded and the caller will receive OK, but this
                    // screen stays open.
                    trackPageView()
                    setResult(Activity.RESULT_OK)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_train_theme_deatail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        when {
            // Only these branches make an item visible; an owner in viewing mode gets edit, and
            // selection mode gets menu_select with a count title.
            isOwner && isTrainTheme() -> {
                menu.findItem(R.id.edit).isVisible = true
            }
            !isTrainTheme() -> {
                menu.findItem(R.id.menu_select).isVisible = true
                menu.findItem(R.id.menu_select)?.title =
                        if (selectedVideos?.isEmpty() == true) "" else getString(R.string.traintask_publish_select, selectedVideos?.size)
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Passes the current selection and the limit; the reply arrives in onActivityResult
            // under request code 14.
            R.id.menu_select -> startActivityForResult(ChangeVideoActivity.createIntent(this, selectedVideos, getVideoLimit()), requestSelectCode)
            // Does nothing until the theme detail has loaded.
            R.id.edit -> trainThemeDetail?.let {
                startActivityForResult(TrainThemePublishActivity.createEditIntent(this, it), requestEditCode)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Only in selection mode with a non-null list; the cast holds because the list came from
        // getParcelableArrayListExtra.
        if (selectedVideos != null && !isTrainTheme()) {
            // hand the current selection back to the caller
            val intent = Intent().putExtra("videos", selectedVideos as ArrayList<TrainingVideoInfo>)
            setResult(55, intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    private fun trackPageView() {
        presenter.loadThemeDetail(getId())
    }

    private fun getId(): String? = trainingIdLazy.value
    private fun getVideoLimit(): Int = limitVideoNumLazy.value


    companion object {
        /**
         * requesetEdit true gives selection mode, because isTrainThem is stored as its negation;
         * the list is copied into an ArrayList so it can travel as a parcelable list extra.
         */
        fun createIntent(context: Context, id: String, list: List<TrainingVideoInfo>?, requesetEdit: Boolean, limit: Int): Intent =
                context.intentFor<TrainThemeDetailActivity>("ID" to id, "DATA" to list?.let { ArrayList(it) },
                        "isTrainThem" to !requesetEdit, "limitVideoNum" to limit)

    }


}
