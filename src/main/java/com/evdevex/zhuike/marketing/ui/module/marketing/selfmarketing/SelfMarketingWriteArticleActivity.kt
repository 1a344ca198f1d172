/*
 * Shows an article loaded from the URL in the intent and lets the user change its cover image and
 * publish it. createIntent stores the URL under "DATA", and onCreate passes it to the presenter's
 * loadContentFromWxUrl. The presenter answers through showContent, which binds the bean and loads
 * the cover into secondImage. The album picker writes a new cover path back into that same bean
 * and view. The release menu item runs submitArticle, which checks the bean and sends it with the
 * displayed bitmap, and onSaveSuccess then closes the screen with RESULT_OK.
 */
package com.evdevex.zhuike.marketing.ui.module.marketing.selfmarketing

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.ContentbyurlBean
import com.evdevex.zhuike.marketing.ui.base.BaseActivity
import com.yanzhenjie.album.AlbumFile
import app.databinding.ActivitySelfMarketingArticleBinding
import app.image3.ImageLoader
import app.injection.ActivityInjector
import app.marketing2.ContentPresenter
import app.common2.PermissionKt

class SelfMarketingWriteArticleActivity : BaseActivity<ContentPresenter, ContentPresenter.ContentView>(),
    ContentPresenter.ContentView,
    View.OnClickListener {

    private lateinit var binding: ActivitySelfMarketingArticleBinding

    private var contentBean = ContentbyurlBean()

    private var dataExtra:String = ""

    companion object {

        /**
         * The URL is stored under the same "DATA" key that onCreate reads back.
         */
        fun createIntent(context: Context,  qqWxUrl:String): Intent {
            val intent = Intent(context, SelfMarketingWriteArticleActivity::class.java)
            intent.putExtra("DATA",qqWxUrl)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_self_marketing_article)
        binding.setClickListener(this)

        // A missing extra becomes "", so loadContentFromWxUrl always gets a non-null string.
        dataExtra = intent.getStringExtra("DATA")?:""

        presenter.loadContentFromWxUrl(dataExtra)
    }

    /**
     * RESULT_OK is set before finish so the launching screen can tell that publishing succeeded.
     */
    override fun onSaveSuccess() {
        showToast("发布成功！")
        setResult(RESULT_OK)
        finish()
    }

    /**
     * submitArticle and the album callback both read binding.bean rather than contentBean, so
     * binding the bean here is what enables them.
     */
    override fun showContent(content: ContentbyurlBean) {
        contentBean = content
        binding.setBean(contentBean)
        // submitArticle takes its bitmap from this view's drawable, so the image shown here, or
        // the one picked later, is what gets sent.
        ImageLoader.loadUrl(binding.secondImage, contentBean.cover)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_release, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Only the release item is handled here; every other item goes to the base class.
        if (id == R.id.menu_release) {
            submitArticle()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun submitArticle() {
        // The binding's bean is assigned only in showContent, so submitting does nothing until
        // content has loaded.
        val author: String = binding.bean?.author ?: return

        // A blank author stops the submit with a toast, and nothing is sent.
        if (author.isEmpty()) {
            showToast("请输入来源")
            return
        }

        // The bean cannot be null here, because the author check above already returned on null.
        val cover = binding.bean!!.cover

        if (cover.isEmpty()) {
            showToast("请选择封面图")
            return
        }
        // The bitmap is read from what secondImage currently shows rather than downloaded again
        // from cover.
        val bd = binding.secondImage.drawable as BitmapDrawable
        val bm = bd.bitmap
        if (bm != null && !bm.isRecycled) {
        }
        presenter.submitContent(binding.bean!!, bm)
    }


    override fun injectComponent(injector: ActivityInjector) {
        injector.injectSelfMarketingWriteArticle(this)
    }

    ///////////////////////////////////////////////////////////////////////////
    // 处理UI事件
    //////////////////////////////////////////////////////////////////////////

    override fun onClick(v: View) {
        when (v.id) {
            // All three views open the same picker.
            R.id.add_image, R.id.change_image, R.id.rl_add_image -> {
                // AlbumAction is passed as the action to PermissionKt.requestPermissions, and the
                // trailing empty lambda is the other callback.
                val action = AlbumAction()
                // On API 33 (TIRAMISU) and later, READ_MEDIA_IMAGES is requested. Earlier versions
                // request read and write external storage instead. CAMERA is requested in both
                // cases.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionKt.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.CAMERA
                        ),
                        action,
                        {}
                    )
                } else {
                    PermissionKt.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        ),
                        action,
                        {}
                    )
                }
            }
        }
    }



    /**
     * Implementing Function0<Unit> lets this be passed where a no-argument lambda is expected;
     * invoke simply opens the album.
     */
    private inner class AlbumAction : Function0<Unit> {

        override fun invoke() {
            openAlbum()
        }

        fun openAlbum() {
            // A single-choice image grid with three columns, so onResult reads only index 0.
            com.yanzhenjie.album.Album.image(this@SelfMarketingWriteArticleActivity)
                .singleChoice().columnCount(3)
                .onResult { albumFiles: ArrayList<AlbumFile> ->

                    ImageLoader.loadUrl(binding.secondImage, albumFiles[0].thumbPath)
                    // Storing the thumb path as cover lets the empty-cover check in submitArticle
                    // pass. binding.bean must already be set by showContent, or the !! throws.
                    binding.bean!!.cover = albumFiles[0].thumbPath.toString()

                    // The add-image placeholder is swapped for the image container.
                    binding.rlAddImage.visibility = View.GONE
                    binding.rlImage.visibility = View.VISIBLE
                }
                .start()

        }
    }

}
