/*
 * Lets the user write a comment on a training task, attach up to four images and submit both
 * through the injected TaskPicUploadPresenter. The caller starts it with createIntent, which puts
 * the task id in the extras that taskId reads lazily. A send icon switches between the soft
 * keyboard and an emotion panel, using its selected state to remember which one shows next.
 * Submitting from the menu sends the text, task id and adapter images to the presenter, which
 * reports back through onPicsUploaded.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import com.evdevex.chatlibrary.view.EmotionPanelLayout
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.ImagePicEntity
import com.evdevex.zhuike.marketing.ui.base.BaseActivity
import com.evdevex.zhuike.net.data.model.bean.BaseBean
import com.yanzhenjie.album.Album
import app.databinding.ActivityTrainingTaskPublishCommentBinding
import app.ui.SpaceItemDecoration
import app.album2.SingleImageAdapter
import app.injection.ActivityInjector
import app.common.KeyboardUtils
import org.jetbrains.anko.internals.AnkoInternals
import app.common2.PermissionKt
import app.training.ui.TaskPicUploadPresenter
import app.training.ui.TaskPicUploadPresenter.TaskPicUploadView
import app.util.ImageCompressCallback
import app.util.StringUtil
import binding.visibility.ViewUtils

class TrainingTaskPublishCommentActivity: BaseActivity<TaskPicUploadPresenter, TaskPicUploadView>(),
    TaskPicUploadView {

  /**
   * Reads the extra written by createIntent under the same key; it is 0 if the activity was
   * started without it.
   */
  private val taskId: Long by lazy { intent.getLongExtra("", 0L) }
  /**
   * Holds the picked images in order; submit passes its items list straight to the presenter.
   */
  private val adapter: SingleImageAdapter = SingleImageAdapter()
  private lateinit var binding: ActivityTrainingTaskPublishCommentBinding

  override fun injectComponent(component: ActivityInjector) {
    component.injectTrainingTaskPublishComment(this)
  }

  private fun onAddImageClick(view: View) {
    // Runs only after the permission request succeeds; with 1 image already added, the album
    // allows 3 more.
    val albumOp = {
      // at most 4 images in total
      val itemCount = adapter.items.size
      Album.image(this)
          .multipleChoice()
          .selectCount(4 - itemCount)
          .columnCount(3)
          .onResult(ImageCompressCallback(this, {
            // Each compressed file is wrapped by its path and appended, so earlier picks are kept.
            it.map { file -> ImagePicEntity(file.path) }.also { adapter.appendItems(it) }
          }, null))
          .start()
    }

    when {
      // Android 13 and above ask for READ_MEDIA_IMAGES, older versions for storage access; both
      // ask for CAMERA, and the denial callback does nothing.
      SDK_INT >= TIRAMISU -> PermissionKt.requestPermissions(this, arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA), albumOp, {})
      else -> PermissionKt.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA), albumOp, {})
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding =
        DataBindingUtil.setContentView(this, R.layout.activity_training_task_publish_comment)
    binding.emotionList.adapter = adapter
    binding.emotionList.addItemDecoration(SpaceItemDecoration(this, 5,5))
    binding.ivEmoji.setOnClickListener { onAddImageClick(it) }
    // Panel items are appended to the comment, and key events such as delete are passed to the
    // EditText so they edit its text.
    binding.emotionPanel.setOnEmotionItemClickListener(object : EmotionPanelLayout.OnEmotionItemClickListener {
      override fun onEmotionItemClick(text: CharSequence) {
        binding.etComment.append(text)
      }

      override fun onKeyEvent(event: KeyEvent) {
        binding.etComment.dispatchKeyEvent(event)
      }
    })
    // Starts selected, so the first click shows the emotion panel and hides the keyboard.
    binding.ivSend.isSelected = true
    binding.ivSend.setOnClickListener { ToggleEmotionPanel(it) }
    binding.etComment.setOnTouchListener { v, event -> onTouchComment(v, event) }
  }

  /**
   * Selected: hides the keyboard and shows the panel. Unselected: focuses the comment, moves the
   * cursor to the end, shows the keyboard and hides the panel. The flag is flipped last, so the
   * next click does the opposite.
   */
  private fun ToggleEmotionPanel(view: View) {
    when (view.isSelected) {
      true -> {
        KeyboardUtils.hideKeyboard(binding.etComment)
      }
      false -> binding.etComment.run {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        requestFocus()
        setSelection(length())
        inputMethodManager.showSoftInput(this, 0)
      }
    }
    ViewUtils.setViewVisible(binding.emotionPanel, view.isSelected)
    view.isSelected = !view.isSelected
  }

  /**
   * Touching the comment always returns to keyboard mode and resets the send icon to selected;
   * returning false lets the EditText still handle the touch itself.
   */
  private fun onTouchComment(view: View, event: MotionEvent): Boolean {
    binding.ivSend.isSelected = true
    ViewUtils.setViewVisible(binding.emotionPanel, false)
    binding.etComment.run {
      val inputMethodManager =
          context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      requestFocus()
      setSelection(length())
      inputMethodManager.showSoftInput(this, 0)
    }
    return false
  }

  /**
   * Called after a successful upload; the caller gets RESULT_OK and the screen closes.
   */
  override fun onPicsUploaded(baseBean: BaseBean<*>) {
    showToast(baseBean.info)
    setResult(Activity.RESULT_OK)
    finish()
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_submit,menu)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      R.id.menu_submit -> {
        val comment = binding.etComment.text.toString()
        // A comment is required, but the image list may be empty.
        if (StringUtil.isEmpty(comment)) {
          showToastById(R.string.hint_input_content)
        } else {
          val images = adapter.items
          presenter.uploadPics(taskId, comment, images)
        }
        true
      }
      else -> {
        super.onOptionsItemSelected(item)
      }
    }
  }

  companion object {
    fun createIntent(context: Context, taskId: Long): Intent {
      // Stores taskId under the key that the taskId field reads.
      return AnkoInternals.createIntent(context, TrainingTaskPublishCommentActivity::class.java, arrayOf("" to taskId))
    }
  }
}
