/*
 * Lets the user publish a new share-platform task or edit an existing one, in album mode (several
 * images) or link mode (a URL plus one cropped thumbnail). The mode comes from the IS_ALBUM extra,
 * and new versus edit depends on whether a DATA parcelable was passed. Album images are picked
 * into imageAdapter. Previewing them in the gallery lets the user uncheck images, and removed
 * images that already had an id are recorded in removedFilenames. The thumbnail goes from a
 * single-choice picker into a crop with request code 999, and onActivityResult stores it in
 * selectedImage. The submit menu item validates the input and calls presenter.submit, and
 * showSubmitResult then returns RESULT_OK and closes the screen.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform

import app.album2.SingleImageAdapter
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.ImagePicEntity
import com.evdevex.zhuike.marketing.data.model.entity.MarketingSharePlatformTaskBean
import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskWrapper
import com.evdevex.zhuike.marketing.ui.base.BaseActivity
import com.evdevex.zhuike.net.data.model.bean.BaseBean
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.Album
import com.yanzhenjie.durban.Durban
import app.common2.ToastUtils
import app.common2.PermissionKt
import app.databinding.PublishTaskBinding
import app.ui.SpaceItemDecoration
import app.common.enableDrag
import app.image3.ImageLoader
import app.injection.ActivityInjector
import app.marketing.presenter2.PublishPresenter
import app.cyvario.PrivacyFile
import app.util.ImageCompressCallback
import app.util.ImageCropper

/**
 * 分享平台发布任务
 */
class MarketingTaskPublishActivity : BaseActivity<PublishPresenter, PublishPresenter.PublishView>(), View.OnClickListener, PublishPresenter.PublishView {

    private lateinit var binding: PublishTaskBinding
    /**
     * Reads IS_ALBUM once on first use and defaults to true, so album mode applies when the extra
     * is absent.
     */
    private val isAlbumLazy = lazy { intent.getBooleanExtra("IS_ALBUM", true) }
    /**
     * Non-null only when opened through startEdit; this is what routes submit to the edit path.
     */
    private var taskData: MarketingSharePlatformTaskBean? = null
    /**
     * Set only after a crop succeeds, so in link edit mode it can stay null, and submitLink then
     * sends a null image list.
     */
    private var selectedImage: ImagePicEntity? = null
    /**
     * Filenames of already-saved images (those with an id) that the user unchecked; every submit
     * sends this list.
     */
    private val removedFilenames = ArrayList<String>()
    val imageAdapter = SingleImageAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_marketing_share_platform_task_publish)
        taskData = intent.getParcelableExtra<MarketingSharePlatformTaskBean>("DATA")
        binding.setCanUse(isAlbumMode())
        // The label joins a mode part and an action part; for example, album mode with no task
        // gives the album label followed by the publish label.
        title = (if (isAlbumMode()) "相册分享" else "链接分享") + (if (taskData == null) "发布" else "编辑")
        // For an edit, fills the title from content(), the link from linkurl, the image list from
        // album and the thumbnail view from path.
        taskData?.let {
            binding.setTitle(it.content())
            binding.setContent(it.linkurl)
            imageAdapter.setItems(it.album as List<MarketingTaskWrapper.Album>)
            ImageLoader.loadUrl(binding.deleteImage, it.path)
        }

        binding.addImage.setOnClickListener(this)
        binding.deleteImage.setOnClickListener(this)
        binding.videoList.adapter = imageAdapter
        binding.videoList.addItemDecoration(SpaceItemDecoration(this, 5, 5))
        binding.videoList.enableDrag()
        // Opens the gallery at the tapped position with every current big path checked; the result
        // holds the paths still checked.
        imageAdapter.setChildClickListener { which, _ ->
            //打开已选图片，未勾选的图片从列表中移除
            Album.gallery(this)
                .currentPosition(which)
                .checkedList(ArrayList(imageAdapter.items.map(ImagePicEntity::big)))
                .checkable(true)
                .onResult { result ->
                    val data = imageAdapter.items
                    // Uses the iterator so items can be removed during the loop. The index is
                    // taken before removal, so the adapter is notified of the pre-removal
                    // position. For example, with [a,b,c] and result [a,c], b is removed at index
                    // 1, and c then sits at index 1 and is kept.
                    val iterator = data.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (!result.contains(next.big)) {
                            val indexOf = data.indexOf(next)
                            // Unchecked items without an id are dropped and not recorded.
                            if (next.id != null) removedFilenames.add(next.filename)
                            iterator.remove()
                            imageAdapter.notifyItemRemoved(indexOf)
                        }
                    }
                }
                .start()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_submit, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_submit -> {
                submit()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun submit() {
        // A title is required in both modes before either path runs.
        if (binding.title.isNullOrEmpty()) return ToastUtils.showShortToast("请输入内容")
        if (taskData == null) return submitNew()
        submitEdit()
    }

    private fun submitNew() {
        if (isAlbumMode()) {
            // A new album needs at least one image; a new link needs both a URL and a thumbnail.
            if (imageAdapter.items.isEmpty()) return ToastUtils.showShortToast("请选择相册图片")
            return submitNewAlbum()
        }
        if (binding.content.isNullOrEmpty()) return ToastUtils.showShortToast("请输入或粘贴URL链接")
        if (selectedImage == null) return ToastUtils.showShortToast("请选择缩略图")
        submitNewLink()
    }

    private fun submitEdit() {
        if (isAlbumMode()) {
            if (imageAdapter.items.isEmpty()) return ToastUtils.showShortToast("请选择相册图片")
            return submitAlbum()
        }
        // A link edit skips the URL and thumbnail checks, so the existing values may stand.
        submitLink()
    }

    private fun submitNewAlbum() {
        presenter.submit(null, "album", null, binding.title, removedFilenames, imageAdapter.items)
    }

    private fun submitNewLink() {
        // submitNew has already rejected a null selectedImage before this runs.
        presenter.submit(null, "link", binding.content, binding.title, removedFilenames, mutableListOf(selectedImage!!))
    }

    private fun submitAlbum() {
        // The edit path is reached only when taskData is non-null.
        presenter.submit(taskData!!.id, "album", null, binding.title, removedFilenames, imageAdapter.items)
    }

    private fun submitLink() {
        presenter.submit(taskData!!.id, "link", binding.content, binding.title, removedFilenames, selectedImage?.let { mutableListOf(it) })
    }

    override fun showSubmitResult(baseEntity: BaseBean<*>) {
        ToastUtils.showShortToast(baseEntity.info)
        setResult(Activity.RESULT_OK)
        // Closes the screen so the caller receives RESULT_OK under its request code.
        onBackPressed()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_album_choose) {
            // On API 33 and higher it asks for READ_MEDIA_IMAGES and CAMERA; below that it asks
            // for external storage read/write and CAMERA. The denial callback does nothing.
            PermissionKt.requestPermissions(this, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA) else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA), {
                // selectCount keeps the total at nine; for example, with four images already
                // listed, up to five more can be picked. The picked files go through
                // ImageCompressCallback before being appended.
                Album.image(this)
                    .multipleChoice()
                    .selectCount(9 - imageAdapter.itemCount)
                    .columnCount(3)
                    .onResult(ImageCompressCallback(this, { files ->
                        imageAdapter.appendItems(files.map { ImagePicEntity(it.path) })
                    }, null))
                    .start()
            }, { })

        } else if (v.id == R.id.iv_send_share_image) {
            PermissionKt.requestPermissions(this, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA) else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA), {
                Album.image(this)
                    .singleChoice()
                    .columnCount(3)
                    .onResult { result: ArrayList<AlbumFile> ->
                        if (result.isNotEmpty()) { ///对原图进行裁剪
                            // Request code 999 ties this crop to the check in onActivityResult.
                            ImageCropper.cropImage(this, result[0].path, 999)
                        }
                    }
                    .start()
            }, { })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 999 && resultCode == RESULT_OK) {
            // Takes the first path from the Durban result as the cropped thumbnail.
            val path = Durban.parseResult(data!!)[0] as String //确认裁剪的图片
            selectedImage = ImagePicEntity(path)
            binding.deleteImage.setImageURI(Uri.fromFile(PrivacyFile(selectedImage!!.big)))
        }
    }

    private fun isAlbumMode() = isAlbumLazy.value

    override fun injectComponent(appComponent: ActivityInjector) {
        appComponent.injectMarketingTaskPublish(this)
    }

    companion object {

        /**
         * Starts a new task; with no DATA extra, taskData stays null.
         */
        fun startWithMode(activity: Activity, isAlbum: Boolean, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, MarketingTaskPublishActivity::class.java)
                .putExtra("IS_ALBUM", isAlbum), requestCode)
        }

        /**
         * 编辑任务
         */
        fun startEdit(activity: Activity, data: MarketingSharePlatformTaskBean, requestCode: Int) {
            // The mode is derived by inverting typeIsLink into IS_ALBUM.
            activity.startActivityForResult(Intent(activity, MarketingTaskPublishActivity::class.java)
                .putExtra("IS_ALBUM", !data.typeIsLink)
                .putExtra("DATA", data), requestCode)
        }
    }
}
