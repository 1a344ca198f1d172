/*
 * Shows one training task's detail screen: the task's media items, its executors and its comments,
 * plus buttons for assessment and web links. The activity is started with a TrainingTask or an id,
 * reloads the full TrainingTaskDetail through the presenter on every pull-to-refresh, and shows
 * each result in showItem, which stores it in detail for the click handlers. Manage mode, read
 * from the "is_manage" extra, toggles editing menu items and hides the learner-only card, cover
 * image and assessment dialogs. Results from the publish, comment and document screens come back
 * through onActivityResult, which either reloads the detail or applies returned data directly.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.altador.zhuike.uniapp.UniAppSplashActivity
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.TrainingTask
import com.evdevex.zhuike.marketing.data.model.entity.TrainingTaskDetail
import com.evdevex.zhuike.marketing.data.model.entity.TrainingTaskDetailComment
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideoInfo
import com.evdevex.zhuike.marketing.ui.base.BaseActivity
import app.model.TrainingCommentAdapter
import app.model.TrainingExecutorAdapter
import app.model.TrainingVideoAdapter2
import com.evdevex.zhuike.net.data.model.bean.BaseBean
import com.evdevex.zhuike.train.data.model.bean.play.IDownloadAudioPlayList
import com.evdevex.zhuike.train.ui.play.PlayingAudioActivity
import com.evdevex.zhuike.train.ui.play.PlayingVideoActivity
import com.evdevex.zhuike.train.ui.play.doc.DocActivity2
import app.databinding.TaskDetailBinding
import app.ui.SpaceItemDecoration
import app.injection.ActivityInjector
import app.training.ui.TrainingTaskPresenter
import org.jetbrains.anko.intentFor
import account.data.repository.StatisticsConfigLiveData

@Route(path = "/app/trainDetail")
class TrainingDetailActivity : BaseActivity<TrainingTaskPresenter, TrainingTaskPresenter.TrainingTaskView>(),
    TrainingTaskPresenter.TrainingTaskView {
    /**
     * Request code shared by the edit and republish menu actions; onActivityResult tells it apart
     * from 4233 (comment publishing), 347 and the document screen's code.
     */
    private val requestCode = 0x2D

    companion object {
        /**
         * Wraps the bare id in an otherwise empty TrainingTask, so the screen shows only what the
         * presenter loads.
         */
        fun createIntent(context: Context, id: Long): Intent {
            return buildIntent(context, TrainingTask().apply { this.id = id })
        }

        fun buildIntent(context: Context, task: TrainingTask, manage: Boolean? = false): Intent {
            // Puts the task under "DATA" and the manage flag under "is_manage", the two extras
            // onCreate and isManage read back.
            return context.intentFor<TrainingDetailActivity>("DATA" to task, "is_manage" to manage)
        }
    }

    private val isManage by lazy { intent.getBooleanExtra("is_manage", false) }
    private lateinit var binding: TaskDetailBinding
    private lateinit var task: TrainingTask
    private var detail: TrainingTaskDetail? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_detail)
        binding.setChecked(isManage)
        // Without a parcelable task, the id comes from a string "ID" extra, and is 0 when that
        // extra is absent.
        task = intent.getParcelableExtra("DATA") ?: TrainingTask().apply {
            id = intent.getStringExtra("ID")?.toLong() ?: 0
        }
        val decoration = SpaceItemDecoration(this, 5, 5)
        binding.recyclerComments.addItemDecoration(decoration)
        binding.recyclerMembers.addItemDecoration(decoration)
        // The media adapter goes on recyclerComments and the comment adapter on recyclerSteps;
        // layout changes must keep this pairing in mind.
        binding.recyclerComments.adapter = videoAdapter
        binding.recyclerMembers.adapter = executorAdapter
        binding.recyclerSteps.adapter = commentAdapter
        binding.refreshLayout.setOnRefreshListener { presenter.loadTaskDetail(task.id, isManage) }
        binding.task = task
        // Delete and praise clicks only ask the presenter; the list itself changes in
        // onCommentDeleted and onCommentUpdated.
        commentAdapter.setItemClickListener { view, _, data ->
            when (view.id) {
                R.id.comment_delete -> {
                    presenter.deleteComment(data)
                }
                R.id.comment_praise -> {
                    presenter.reloadComment(data)
                }
            }
        }
        // The cover shortcut appears only for non-managers and only when a statistics config has
        // already been loaded.
        binding.imageCover.visibility =
            if (StatisticsConfigLiveData.value != null && !isManage) View.VISIBLE else View.GONE
        binding.imageCover.setOnClickListener {
            StatisticsConfigLiveData.saveStaffType(applicationContext)
            StatisticsConfigLiveData.value?.run {
                // If the config has no appId, return@run skips the launch, but saveStaffType has
                // already run.
                UniAppSplashActivity.stater(
                    this@TrainingDetailActivity,
                    appId ?: return@run,
                    version,
                    src,
                    getTrainTaskDetailPath(task.id.toString())
                )
            }
        }
        // detail is null until the first showItem, so tapping before the load finishes does
        // nothing.
        binding.textDate.setOnClickListener {
            detail?.run {
                qnlink?.let {
                    ARouter.getInstance().build("/app/webView").withString("URL", it).navigation()
                }
            }
        }
        binding.textAuthor.setOnClickListener {
            startActivityForResult(
                TrainingTaskPublishCommentActivity.createIntent(this, task.id),
                4233
            )
        }
        videoAdapter.setChildClickListener { _, data ->
            if (data.isVoiceType()) {
                // Builds the audio queue with the tapped item first, followed by every other voice
                // item that is not finished. Example: with v_infos [A voice finished, B voice, C
                // video, D voice], tapping D gives [D, B].
                val list = detail?.v_infos?.filter { it.isVoiceType() && !it.isFinish() && it != data }
                    ?.map { child -> child.trainingVideo() as IDownloadAudioPlayList }
                    ?: emptyList()
                list.toMutableList().apply { add(0, data.trainingVideo()) }.let {
                    startActivity(
                        PlayingAudioActivity.newIntent(
                            this,
                            it,
                            data.trainingVideo().cid,
                            if (!isManage) detail?.id?.toString() else null,
                            if (!isManage) detail?.qnlink else null
                        )
                    )
                }
            } else {
                if (data.isDocumentType()) {
                    // Only TrainingVideoInfo documents with a non-empty path open; the document
                    // screen's result is handled at the top of onActivityResult.
                    if (data is TrainingVideoInfo) {
                        data.trainingVideo().path()?.let {
                            if (it.isNotEmpty()) {
                                DocActivity2.startWithId(this, data.id, it)
                            }
                        }
                    }

                } else {
                    startActivity(
                        PlayingVideoActivity.newIntent(
                            context = this,
                            id = data.trainingVideo().cid,
                            taskId = if (!isManage) detail?.id?.toString() else null,
                            link = if (!isManage) detail?.qnlink else null
                        )
                    )
                }
            }
        }
        // Triggers the refresh listener above, which is what performs the first detail load.
        binding.refreshLayout.autoRefresh()
        // The answer link is requested only when both extras are present and non-empty; managers
        // pass an empty type.
        if (!staffId.isNullOrEmpty() && !answerId.isNullOrEmpty()) {
            presenter.loadAnswerLink(
                task.id,
                staffId!!,
                answerId!!,
                if (isManage) "" else "task_assessment_submits"
            )
        }
    }

    override fun injectComponent(component: ActivityInjector) {
        component.injectTrainingDetail(this)
    }

    private val videoAdapter = TrainingVideoAdapter2()
    /**
     * Lazy because it needs isManage, which reads the intent, and the presenter; the other
     * adapters are built at construction time, before onCreate runs.
     */
    private val executorAdapter by lazy { TrainingExecutorAdapter(isManage, presenter) }
    private var commentAdapter = TrainingCommentAdapter()
    private val staffId by lazy { intent.getStringExtra("staffid") }
    private val answerId by lazy { intent.getStringExtra("answerid") }
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.manage_marketing_task_detail, menu)
        // The menu is shown only once binding.task holds a loaded TrainingTaskDetail; showItem
        // calls invalidateOptionsMenu so it appears after loading.
        return binding.task is TrainingTaskDetail
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.edit -> {
                startActivityForResult(
                    TrainTaskPublishActivity.builder.createIntent(this, binding.task?.id, isManage, false),
                    requestCode
                )
            }
            R.id.republish -> {
                startActivityForResult(
                    TrainTaskPublishActivity.builder.createIntent(
                        this,
                        binding.task?.id,
                        isManage,
                        true
                    ),
                    requestCode
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        (binding.task as? TrainingTaskDetail)?.run {
            // Each action needs manage mode and its server flag equal to 1.
            menu.findItem(R.id.edit).isVisible = edit == 1 && isManage
            menu.findItem(R.id.republish).isVisible = resend == 1 && isManage
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The document screen returns the viewed item's "Id", which is submitted before the detail
        // reloads.
        if (requestCode == DocActivity2.getRequestCode()) {
            data?.getStringExtra("Id")?.let {
                presenter.submitAndReload(task.id, it.toLong(), isManage)
            }
            return
        }
        if (requestCode == 4233) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.loadTaskDetail(task.id, isManage)
            }
            return
        }
        if (requestCode == 347) {
            if (resultCode == Activity.RESULT_OK) {
                // Applies the returned detail in place, without a reload: executors, bound task
                // and the finished/total text.
                val taskDetail = data!!.getParcelableExtra<TrainingTaskDetail>("DATA") ?: TrainingTaskDetail()
                executorAdapter.setItems(taskDetail.executors)
                executorAdapter.notifyDataSetChanged()
                binding.task = taskDetail
                binding.textName.text = Html.fromHtml(
                    String.format(
                        "<font color='#15B4EB'>%d</font>/%s",
                        taskDetail.finish,
                        taskDetail.exeNum
                    )
                )
                return
            }
        }
        // On success the OK result is also passed back to this screen's caller before reloading.
        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                presenter.loadTaskDetail(task.id, isManage)
            }
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        // Ends the pull-to-refresh animation started by autoRefresh or a user pull.
        binding.refreshLayout.finishRefresh()
    }

    override fun showList(position: Int, list: List<TrainingTaskDetail.Executor>) {
        executorAdapter.setItems(list)
    }

    override fun showItem(data: TrainingTaskDetail) {
        // Kept for the click handlers and the assessment dialog, which read the latest loaded
        // detail.
        detail = data
        binding.task = data
        // The info card is only for non-managers with an assessment link: status 2 uses the join
        // icon, statuses 3–5 use the look icon, and any other status hides it.
        if (!isManage && !data.qnlink.isNullOrEmpty()) {
            when (data.btn_task_status) {
                2 -> {
                    binding.cardInfo.visibility = View.VISIBLE
                    binding.cardInfo.setCardBackgroundColor(Color.parseColor(""))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        binding.cardInfo.outlineSpotShadowColor = Color.parseColor("")
                    }
                    binding.textDate.text = ""
                    binding.textDate.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.task_icon_join, 0, 0, 0)
                }
                3, 4, 5 -> {
                    binding.cardInfo.visibility = View.VISIBLE
                    binding.cardInfo.setCardBackgroundColor(Color.parseColor(""))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        binding.cardInfo.outlineSpotShadowColor = Color.parseColor("")
                    }
                    binding.textDate.text = ""
                    binding.textDate.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.task_icon_look, 0, 0, 0)
                }
                else -> binding.cardInfo.visibility = View.GONE
            }
        } else {
            binding.cardInfo.visibility = View.GONE
        }
        videoAdapter.setItems(data.v_infos as List<TrainingVideoAdapter2.VideoItem>)
        // Shows the finished count in colour over the executor total. For example, finish 3 and
        // exeNum "10" render as "3/10" with 3 highlighted.
        binding.textName.text = Html.fromHtml(
            String.format("<font color='#15B4EB'>%d</font>/%s", data.finish, data.exeNum)
        )
        executorAdapter.setDetail(data)
        commentAdapter.setItems(data.list)
        invalidateOptionsMenu()
        // Runs after every load, so a dialog whose conditions still hold appears again on each
        // refresh.
        showAssessDialog()
    }

    override fun onAssessRequired() {
        showAssessDialog()
    }

    private fun showAssessDialog() {
        val data = detail
        // Dialogs apply only to non-managers whose loaded detail has an assessment link.
        if (!isManage && !data?.qnlink.isNullOrEmpty()) {
            if (data != null && data.taskfinish == 1 && data.showassess == 0) {
                AlertDialog.Builder(this)
                    .setTitle("")
                    .setMessage("是否进入考核")
                    .setNegativeButton("", null)
                    .setPositiveButton("") { _, _ ->
                        ARouter.getInstance().build("/app/webView")
                            .withString("URL", data.qnlink).navigation()
                    }
                    .show()
                // The record is deleted right after the prompt is shown, whatever button the user
                // then presses.
                presenter.deleteRecord(data.id)
                return
            }
            // Reached when the task is finished, the assessment was already shown and the button
            // status is 2; without a non-empty alertmsg no dialog appears.
            if (data != null && data.taskfinish == 1 && data.showassess == 1 && data.btn_task_status == 2) {
                data.alertmsg?.takeIf { it.isNotEmpty() }?.let {
                    val deleteAfterIndex = it.indexOf("")
                    val deleteBeforeIndex = deleteAfterIndex + 1
                    val string =
                        it.replaceRange(
                            deleteAfterIndex,
                            deleteBeforeIndex,
                            ""
                        ).toString()
                    AlertDialog.Builder(this)
                        .setTitle("")
                        .setMessage(string)
                        .setNegativeButton("") { _, _ ->
                            ARouter.getInstance().build("/app/webView")
                                .withString("URL", data.qndetaillink).navigation()
                        }
                        .setPositiveButton("") { _, _ ->
                            ARouter.getInstance().build("/app/webView")
                                .withString("URL", data.qnlink).navigation()
                        }
                        .show()
                }
            }
        }
    }

    override fun openLink(link: String) {
        ARouter.getInstance().build("/app/webView").withString("URL", link).navigation()
    }

    override fun onCommentDeleted(comment: TrainingTaskDetailComment, bean: BaseBean<*>?) {
        // Shows the server message when there is one; the detail reloads either way, so the
        // deleted comment leaves the list.
        bean?.run {
            showToast(info)
        }
        presenter.loadTaskDetail(task.id, isManage)
    }

    override fun onCommentUpdated(
        comment: TrainingTaskDetailComment,
        bean: BaseBean<TrainingTaskDetailComment>?
    ) {
        val data = commentAdapter.getItems()
        // With a server reply, the item equal to the returned comment is replaced in the list and
        // redrawn.
        if (bean != null) {
            showToast(bean.info)
            val indexOf = data.indexOf(bean.data)
            data[indexOf] = bean.data
            commentAdapter.notifyItemChanged(indexOf)
        } else {
            // Without a reply, the praise flag is flipped locally on the tapped comment, and only
            // that row is redrawn.
            comment.ispraise = !comment.ispraise
            commentAdapter.notifyItemChanged(data.indexOf(comment))
        }
    }

    /**
     * Shows nothing; the only progress shown is the refresh layout's animation, which hideLoading
     * ends.
     */
    override fun showLoading() {

    }
}
