/*
 * Runs the screen that publishes, republishes or edits an album-type marketing task, using the
 * binding, presenter and task flags from AbstractMarketingPublishActivity. The images sit in an
 * AlbumImageAdapter capped at nine. Tapping an empty cell opens a multi-select picker whose
 * compressed files are appended. Tapping an image opens a checkable gallery, and unchecked images
 * are removed, with their ids recorded for deletion. Material chosen in SelectMaterialActivity
 * fills the description and adds its images, and submitPublish validates the form before sending
 * it to the presenter.
 */
package com.evdevex.zhuike.marketing.ui.module.marketing.manage

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.ImagePicEntity
import com.evdevex.zhuike.marketing.data.model.entity.ManageMarketingTaskDetailEntity
import com.evdevex.zhuike.marketing.data.model.entity.SelfPublishLocalBean
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean
import com.evdevex.zhuike.marketing.ui.module.more.material.SelectMaterialActivity
import com.yanzhenjie.album.Album
import app.ui.GridSpacingItemDecoration
import dialog.ProgressDialogFactory
import app.livedata.DensityUtil
import app.common.enableDrag
import app.album2.AlbumImageAdapter
import app.injection.ActivityInjector
import org.jetbrains.anko.internals.AnkoInternals
import app.common2.PermissionKt
import app.util.ImageCompressCallback
import app.util.StringUtil
import java.io.File

/**
 * 发布相册
 */
class MarketingPublishAlbumActivity : AbstractMarketingPublishActivity() {
    /**
     * Nine is the image limit; the picker's selectCount is derived from it.
     */
    private val adapter = AlbumImageAdapter(9)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An invoked task gets a fixed title; otherwise the suffix is "edit" only for an existing
        // task id that is not being republished.
        val title = if (isInvoke) "调用营销任务" else
            (getString(R.string.album_share) +
                    getString(
                        if (publishTaskId != 0L && !isRepublish) R.string.edit else R.string.publish
                    ))
        setTitle(title)
        //隐藏缩略图
        binding.imagePreview.setVisibility(View.GONE)
        binding.recyclerTags.adapter = adapter
        binding.recyclerTags.setPadding(0, 0, DensityUtil.dp2px(90f), 0)
        binding.recyclerTags.addItemDecoration(GridSpacingItemDecoration(this, 3, 5))
        binding.recyclerTags.enableDrag()
        // A null image means the tapped cell holds no picture, so the multi-select picker opens; a
        // non-null one opens the gallery preview at that position.
        adapter.setItemClickListener { view, position, image: ImagePicEntity? ->
            val pickAlbum = {
                if (image == null) {
                    // Only the remaining slots can be picked: with 4 images present, up to 5 more
                    // may be selected.
                    Album.image(this@MarketingPublishAlbumActivity).multipleChoice()
                        .selectCount(9 - adapter.items.size)
                        .columnCount(3)
                        .onResult(ImageCompressCallback(this@MarketingPublishAlbumActivity, { files: List<File> ->
                            adapter.notifyDataSetChanged()
                            adapter.appendItems(files.map { ImagePicEntity(it.path) })
                            markImagesChanged(true)
                        }, null))
                        .start()
                } else {
                    // Every image's big path is passed as checked, so the result is the set of
                    // paths still checked; items are assumed non-null here.
                    Album.gallery(this@MarketingPublishAlbumActivity).currentPosition(position).checkedList(ArrayList(adapter.items.map { it!!.big }))
                        .checkable(true)
                        .onResult { result ->
                            //移除预览中取消选中的图片，已有图片记录其id
                            val list = adapter.items
                            // An explicit iterator lets items be removed while traversing without
                            // a ConcurrentModificationException.
                            val iterator = list.iterator()
                            while (iterator.hasNext()) {
                                val entity = iterator.next()!!
                                if (!result.contains(entity.big)) {
                                    // The index is read before iterator.remove so
                                    // notifyItemRemoved gets the row's position at the moment of
                                    // removal.
                                    val removedPosition = list.indexOf(entity)
                                    val day = binding.publishMode
                                    // Only images carrying an id have their id added to
                                    // deletedIds; images without one are simply dropped.
                                    if (entity.id != null && day != null) {
                                        day.deletedIds.add(entity.id.toString())
                                    }
                                    iterator.remove()
                                    adapter.notifyItemRemoved(removedPosition)
                                }
                            }
                        }
                        .start()
                }
            }
            // From API 33, READ_MEDIA_IMAGES replaces the storage permissions; the picker runs
            // only on the grant callback, and denial does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PermissionKt.requestPermissions(this, arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.CAMERA
                ), { pickAlbum() }, {})
            } else {
                PermissionKt.requestPermissions(this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ), { pickAlbum() }, {})
            }
        }
        // A nonzero id means an existing task; its data comes back through showAlbum.
        if (publishTaskId != 0L) {
            presenter.loadDetail(publishTaskId)
        }

        binding.tvJumpMaterial.setOnClickListener {
            // The request code must match the check in onActivityResult.
            SelectMaterialActivity.start(this, 0x181, intArrayOf(0))
        }
    }

    override fun showAlbum(data: ManageMarketingTaskDetailEntity) {
        super.showAlbum(data)
        // Replaces the adapter's contents with the loaded album rather than appending.
        adapter.setItems(data.album as List<ImagePicEntity>)
    }

    override fun submitPublish() {
        // Checks run in order and the first failure shows its toast and stops, so nothing is sent
        // to the presenter.
        val day = binding.publishMode ?: return
        val category = day.category.get() ?: return showToastById(R.string.toast_select_task_cate)
        if (category.id == 0L) return showToastById(R.string.toast_select_task_cate)
        if (StringUtil.isEmpty(day.note)) return showToastById(R.string.toast_empty_marketing_publish_note)
        if (adapter.items.isEmpty()) return showToastById(R.string.toast_empty_marketing_publish_image)
        day.setImages(adapter.items, isInvoke)
        // Republishing creates a new task even when a task id is present; only a plain edit calls
        // modify.
        if (publishTaskId == 0L || isRepublish) {
            presenter.publish(day, isInvoke)
        } else {
            presenter.modify(day)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0x181 && resultCode == Activity.RESULT_OK) {
            val materialBean = data?.getParcelableExtra<MaterialBean>("MaterialBean")
            val day = binding.publishMode ?: return
            // Material without a description applies an empty string.
            day.applyDescription(materialBean?.descr ?: "")
            // Material images reuse one path for path, big and small, and are marked as material.
            val tempList = materialBean?.album?.map {
                ImagePicEntity().apply {
                    id = it.id
                    path = it.path
                    big = it.path
                    small = it.path
                    isMaterial = true
                }
            }
            if (tempList != null) {
                adapter.appendItems(tempList)
            }
            // Setting the variable again makes the binding pick up the model's changed fields.
            binding.setPublishMode(day)
        }
    }

    companion object {
        /**
         * A taskId of 0 opens the screen for a new task.
         */
        fun createIntent(context: Context, l: Long? = 0L, boolean: Boolean? = false): Intent {
            return AnkoInternals.createIntent(context, MarketingPublishAlbumActivity::class.java, arrayOf("taskId" to l, "republish" to boolean))
        }
    }

    override fun injectComponent(appComponent: ActivityInjector) {
        appComponent.injectMarketingPublishAlbum(this)
    }

    /**
     * Built on first use as a horizontal, non-cancelable bar, so uploads can't be dismissed
     * mid-way.
     */
    private val progressDialog2 by lazy {
        ProgressDialogFactory.create(this, "", null) {
            it.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            it.setCancelable(false)
        }
    }

    /**
     * A dialog left showing from an earlier upload is closed when a new upload starts.
     */
    override fun showUploadStart() {
        if (progressDialog2.isShowing)
            progressDialog2.dismiss()
    }

    private fun getProgressDialog(): ProgressDialog = progressDialog2

    override fun showUploadProgress(index: Int, current: Long, total: Long) {
        getProgressDialog().setMessage("")
        if (!getProgressDialog().isShowing)
            getProgressDialog().show()
        // Multiplying before dividing keeps integer precision: 250 of 1000 bytes gives 25.
        getProgressDialog().setProgress((current * 100 / total).toInt())
    }

    override fun showUploadError(code: Int) {
        showToast("图片文件上传失败,错误码:" + code)
    }

    override fun onSelectPicClick(view: View) {
    }

    override fun showLinkContent(urlInfo: SelfPublishLocalBean.LinkContentBySelfMarketing) {

    }
}
