/*
 * Turns one request from a UniApp page into a native action: the "type" intent extra picks a
 * branch, and most branches also read a "jsonData" JSON string. Most branches start the target
 * screen and call finish() at once, so this activity is only a pass-through. Branches that use
 * startActivityForResult stay open until onActivityResult runs. For staff and department picks,
 * onActivityResult converts the result into JSON, broadcasts it back to the UniApp side, and then
 * finishes for every request code. ShareFile stays open while a download shows progress and
 * finishes in the download's end callback. DEFAULT_SHARE sets the shareDismissed flag so that
 * onResume can close the activity after an external share app returns.
 */
package com.evdevex.zhuike.marketing.ui.module.more.uniapp

import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import app.common2.ToastUtils
import app.injection.ActivityInjector
import account.data.repository.StatisticsConfigLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.altador.zhuike.uniapp.UniAppCallbacks
import com.altador.zhuike.uniapp.UniAppSplashActivity
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evdevex.chatlibrary.model.MessageItem
import com.evdevex.zhuike.account.data.model.bean.LoginInfo
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.DepartmentEntity
import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean
import com.evdevex.zhuike.marketing.ui.base.BaseActivity
import com.evdevex.zhuike.marketing.ui.dialog.ShareDialog
import com.evdevex.zhuike.marketing.ui.module.contact.ChatDirectSelectActivity
import com.evdevex.zhuike.marketing.ui.module.contact.MainContactActivity
import com.evdevex.zhuike.marketing.ui.module.contact.selectmate.BaseSelectMateActivity
import com.evdevex.zhuike.marketing.ui.module.main.PrinterActivity
import com.evdevex.zhuike.marketing.ui.module.marketing.MarketingTaskActivity
import com.evdevex.zhuike.marketing.ui.module.marketing.MarketingTaskDetailActivity
import com.evdevex.zhuike.marketing.ui.module.marketing.PDFViewerActivity
import com.evdevex.zhuike.marketing.ui.module.marketing.manage.MarketingTaskManageActivity
import com.evdevex.zhuike.marketing.ui.module.marketing.selfmarketing.SelfMarketingActivity
import com.evdevex.zhuike.marketing.ui.module.marketing.selfmarketing.SelfMarketingDetailActivity
import com.evdevex.zhuike.marketing.ui.module.message.MainMessageActivity
import com.evdevex.zhuike.marketing.ui.module.message.VoiceActivity
import com.evdevex.zhuike.marketing.ui.module.message.memorandum.MemorandumDetailActivity
import com.evdevex.zhuike.marketing.ui.module.message.memorandum.MemorandumEditActivity
import com.evdevex.zhuike.marketing.ui.module.message.notice.NoticeActivity
import com.evdevex.zhuike.marketing.ui.module.more.CardShareWebViewActivity
import com.evdevex.zhuike.marketing.ui.module.more.collect.CollectActivity
import com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase.KnowledgeBaseActivity
import com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase.KnowledgeBaseDetailActivity
import com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase.KnowlegeBaseMoveSelectDepartmentActivity
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialPicVideoDetailActivity
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialWeiXinDetailActivity
import com.evdevex.zhuike.marketing.ui.module.more.notificationcenter.NotificationCenterActivity
import com.evdevex.zhuike.marketing.ui.module.more.personalData.PersonalDataActivity
import com.evdevex.zhuike.marketing.ui.module.more.setting.SettingActivity
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task.TrainingDetailActivity
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task.TrainingTaskPublishCommentActivity
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.WxArticleListActivity
import com.evdevex.zhuike.train.data.model.bean.play.AudioPlayList
import com.evdevex.zhuike.train.ui.play.PlayingAudioActivity
import com.evdevex.zhuike.train.ui.play.PlayingVideoActivity
import com.evdevex.zhuike.train.ui.play.doc.DocActivity2
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import com.yl.lib.privacy_proxy.PrivacyProxyCall
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import uniapp.UniAppPresenter
import app.help.MvpView
import json.JsonUtils
import org.jetbrains.anko.internals.AnkoInternals
import org.json.JSONArray
import org.json.JSONObject
import app.cyvario.PrivacyFile
import java.lang.reflect.Type
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * UniApp 混合开发与原生之间通信
 */
@Route(path = "/app/uniapp/springboard")
class UniAppSpringboardActivity : BaseActivity<UniAppPresenter, MvpView>() {
    /**
     * Holds the timer subscription that onResume creates to finish the activity after a share.
     */
    private val disposables = CompositeDisposable()
    /**
     * Only the ShareFile branch assigns this. Keeping the download task in a field makes it
     * reachable outside the branch that built it.
     */
    private var downloadTask: DownloadTask? = null
    /**
     * Looked up in onCreate. The progress helpers dereference it with !!, so they must only run
     * after setContentView and findViewById.
     */
    private var progressLayout: LinearLayout? = null
    /**
     * Receives the formatted percentage from showDownloadProgress. Like progressLayout, it is set
     * in onCreate before any download callback can fire.
     */
    private var progressText: TextView? = null

    /**
     * Set to true only when the share dialog reports that a share has started. onResume reads it
     * to close this activity once the user comes back from the external share target.
     */
    private var shareDismissed = false

    /**
     * All routing happens here. A type that is null or matches no branch launches nothing and
     * never finishes, so the activity stays on the loading state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_uniapp_springboard)
        progressLayout = findViewById(R.id.ll_progress)
        progressText = findViewById(R.id.tv_progress)
        val type = intent.getStringExtra("type")
        // ShareFile shows its own download progress layout, so it skips the generic loading
        // indicator that every other branch displays.
        if (type != "ShareFile") {
            showLoading()
        }
        when (type) {
            "MessageView" -> {
                startActivity(Intent(this, NotificationCenterActivity::class.java))
                finish()
            }
            "chat" -> {
                startActivity(Intent(this, MainMessageActivity::class.java))
                finish()
            }
            "Contact" -> {
                startActivity(Intent(this, MainContactActivity::class.java))
                finish()
            }
            "ChatSendMessage" -> {  //聊天内分享
                // The JSON must contain string fields "type" and "content". A missing key makes
                // get return null, and the following asString call then throws.
                val data = intent.getStringExtra("jsonData")
                val dataObj = JsonUtils.gson.fromJson(data, JsonObject::class.java)
                val ctype = dataObj.get("type").asString
                val content = dataObj.get("content").asString
                // The message content bean built from these two fields is handed to the chat
                // picker, which lets the user choose where to send it.
                val materialContentBean = MessageItem.MsgContentBean()
                materialContentBean.type = ctype
                materialContentBean.content = content
                startActivity(ChatDirectSelectActivity.createIntent(this, materialContentBean))
                finish()
            }
            "SELECT_STAFF" -> {
                val jsonData = intent.getStringExtra("jsonData")
                // An anonymous TypeToken subclass keeps the generic List<StaffsBean> type, which a
                // plain class literal loses through erasure, so Gson can build typed elements.
                val type: Type = object : TypeToken<List<StaffsBean>>() {}.type
                val staffsBeans = JsonUtils.gson.fromJson<List<StaffsBean>>(jsonData, type)
                // Request code 8734 is matched in onActivityResult, which broadcasts the picked
                // staff on staffAction. The activity is deliberately not finished here.
                startActivityForResult(BaseSelectMateActivity.createIntent(this, staffsBeans, emptyList()), 8734)
            }
            "SELECT_DEPARTMENT" -> {
                val jsonData = intent.getStringExtra("jsonData")
                val type: Type = object : TypeToken<List<DepartmentEntity>>() {}.type
                val departments = JsonUtils.gson.fromJson<List<DepartmentEntity>>(jsonData, type)
                // Request code 9298 is matched in onActivityResult, which broadcasts the picked
                // departments on departmentAction.
                startActivityForResult(KnowlegeBaseMoveSelectDepartmentActivity.factory.createIntent(this, departments), 9298)
            }
            "UniApp" -> {
                val data = intent.getStringExtra("jsonData")
                val dataObj = JsonUtils.gson.fromJson(data, JsonObject::class.java)
                // Only "appid" and "redirectPath" are required here. Version and src go to the
                // splash launcher as null.
                val appId = dataObj.get("appid").asString
                val path = dataObj.get("redirectPath").asString
                UniAppSplashActivity.stater(this, appId, null, null, path)
                finish()
            }
            "MainUniApp" -> {
                val data = intent.getStringExtra("jsonData")
                val dataObj = JsonUtils.gson.fromJson(data, JsonObject::class.java)
                val appId = dataObj.get("appid").asString
                val path = dataObj.get("redirectPath").asString
                // MainUniApp additionally requires "src" and "version", and passes them so the
                // splash screen gets a specific package source and version.
                val src = dataObj.get("src").asString
                val version = dataObj.get("version").asString
                UniAppSplashActivity.stater(this, appId, version, src, path)
                finish()
            }
            "ArticleDetail", "QADetail" -> {
                val data = intent.getStringExtra("jsonData")
                val id = JsonUtils.gson.fromJson(data, JsonObject::class.java).get("").asString
                // Both types open the same detail screen. QADetail sends the type extra "QandA",
                // and ArticleDetail sends "talk".
                startActivity(AnkoInternals.createIntent(this, KnowledgeBaseDetailActivity::class.java,
                    arrayOf("id" to id, "type" to if (type == "QADetail") "QandA" else "talk")))
                finish()
            }
            "BusinessCardView" -> { //  打开名片
                // The card page is opened for the id from the saved login info. No jsonData is
                // read for this branch.
                val loginInfo = LoginInfo.readFromFile()
                startActivity(CardShareWebViewActivity.createIntent(this, loginInfo.id.toString(), false))
                finish()
            }
            "FileView" -> {
                val data = intent.getStringExtra("jsonData")
                val json = JsonUtils.gson.fromJson(data, JsonObject::class.java)
                val url = json.get("path").asString
                // The course-aware document viewer is used only when all five course keys are
                // present. If any one is missing, the viewer opens with just the path. "title" is
                // optional.
                if (json.has("courseid") &&
                    json.has("task_id") &&
                    json.has("courseitemid") &&
                    json.has("materialid") &&
                    json.has("comfrom")
                ) {
                    val courseId = json.get("courseid").asString
                    val taskId = json.get("task_id").asString
                    val courseItemId = json.get("courseitemid").asString
                    val materialId = json.get("materialid").asString
                    val comfrom = json.get("comfrom").asString
                    val title = if (json.has("title")) json.get("title").asString else ""
                    DocActivity2.startWithCourse(this, url, courseId, taskId, courseItemId, materialId, comfrom, title)
                } else
                    AnkoInternals.internalStartActivity(this, DocActivity2::class.java, arrayOf("" to null, "Path" to url))
                finish()
            }
            "PlaybackAudioDetail" -> {
                val data = intent.getStringExtra("jsonData")
                val json = JsonUtils.gson.fromJson(data, JsonObject::class.java)
                val url = json.get("").asString
                // A single-entry playlist is built from the URL alone, with the remaining
                // AudioPlayList fields fixed, and the same URL is passed as the item to play.
                val audio = AudioPlayList(url, "", 0L, 0L, 1, 0)
                if (json.has("courseid") &&
                    json.has("task_id") &&
                    json.has("courseitemid") &&
                    json.has("materialid") &&
                    json.has("comfrom")
                ) {
                    val courseId = json.get("courseid").asString
                    val taskId = json.get("task_id").asString
                    val courseItemId = json.get("courseitemid").asString
                    val materialId = json.get("materialid").asString
                    val comfrom = json.get("comfrom").asString
                    // "duration" is optional and becomes 0 when absent. It must be numeric,
                    // because asInt throws on a non-numeric value.
                    val duration = if (json.has("duration")) json.get("duration").asInt else 0
                    startActivity(PlayingAudioActivity.createCourseIntent(this, listOf(audio), url, courseId, taskId, courseItemId, materialId, comfrom, duration))
                } else {
                    startActivity(PlayingAudioActivity.createIntent(this, listOf(audio), url))
                }
                finish()
            }
            "PlaybackVideoDetail" -> {
                val data = intent.getStringExtra("jsonData")
                val json = JsonUtils.gson.fromJson(data, JsonObject::class.java)
                val url = json.get("").asString
                // Uses the same five-key rule as FileView and the audio branch: a course intent
                // only when every key is present, otherwise a plain playback intent.
                if (json.has("courseid") &&
                    json.has("task_id") &&
                    json.has("courseitemid") &&
                    json.has("materialid") &&
                    json.has("comfrom")
                ) {
                    val courseId = json.get("courseid").asString
                    val taskId = json.get("task_id").asString
                    val courseItemId = json.get("courseitemid").asString
                    val materialId = json.get("materialid").asString
                    val comfrom = json.get("comfrom").asString
                    val duration = if (json.has("duration")) json.get("duration").asInt else 0
                    startActivity(PlayingVideoActivity.createCourseIntent(this, url, courseId, taskId, courseItemId, materialId, comfrom, duration))
                } else {
                    startActivity(PlayingVideoActivity.createIntent(this, url))
                }
                finish()
            }
            "PDFViewer" -> {
                val data = intent.getStringExtra("jsonData")
                val json = JsonUtils.gson.fromJson(data, JsonObject::class.java)
                // Both "title" and "url" are required. A missing one throws before the PDF viewer
                // is launched.
                val title = json.get("title").asString
                val url = json.get("url").asString
                PDFViewerActivity.launch(this, title, url)
                finish()
            }
            "Download" -> {
                // Opens the knowledge base with the numeric argument 2. No jsonData is read.
                startActivity(KnowledgeBaseActivity.createIntent(this, 2, ""))
                finish()
            }
            "ShareFile" -> { // 文件分享
                val data = intent.getStringExtra("jsonData")
                // Only the "url" field of jsonData is used by the file share.
                val url = JsonUtils.gson.fromJson(data, JsonObject::class.java).get("url").asString
                // The download goes into the app-specific external Downloads directory, which
                // belongs to this app and is what the FileProvider URI below points into.
                val downloadLocalFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                val urls = URL(url)
                // URL.path drops the host and query, so for a URL ending in /docs/report.zip?v=2
                // only /docs/report.zip is used to derive the local file name.
                val file = PrivacyFile(urls.path)
                var targetFile: PrivacyFile = PrivacyFile(downloadLocalFilePath, file.name)
                // Removes any earlier copy with the same name before the download writes the new
                // file to that location.
                if (targetFile.exists()) targetFile.delete()
                val conPath = targetFile.parentFile
                // One connection, a fixed file name equal to the target's name, and progress
                // callbacks spaced at least 30 ms apart.
                downloadTask = DownloadTask.Builder(url, conPath)
                    .setConnectionCount(1)
                    .setFilename(targetFile.name)
                    .setMinIntervalMillisCallbackProcess(30)
                    .build()
                // Enqueue runs the download asynchronously. The callbacks update views directly,
                // relying on OkDownload's default of delivering listener callbacks on the main
                // thread.
                downloadTask?.enqueue(object : DownloadListener1() {
                    override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
                        showProgressBar()
                    }

                    override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {
                    }

                    override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
                        // The percentage is computed in float and then truncated. For example, 512
                        // of 2048 bytes gives 0.25 × 100 = 25.
                        val progressPercentage = (currentOffset * 1.0f / totalLength * 100).toInt()
                        showDownloadProgress(progressPercentage)
                    }

                    override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
                    }

                    // Runs for every end cause. The progress layout is hidden first, and the
                    // activity finishes whether the share intent was started or the toast was
                    // shown.
                    override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, model: Listener1Assist.Listener1Model) {
                        hideProgressBar()
                        val file = task.file
                        // Sharing happens only on a completed download that reports a file.
                        // Errors, cancellation and other causes fall to the toast.
                        if (cause == EndCause.COMPLETED && file != null) {
                            Intent().apply {
                                action = Intent.ACTION_SEND
                                // NEW_TASK launches the share target in its own task, because this
                                // activity finishes immediately afterwards.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                // The authority string must match a FileProvider declared in the
                                // manifest. The content URI lets the receiving app read the file
                                // without direct file-path access.
                                val contentUri = FileProvider.getUriForFile(this@UniAppSpringboardActivity, "com.altador.zhuike.marketing.fileProvider", targetFile)
                                putExtra(Intent.EXTRA_STREAM, contentUri)
                                // The MIME type is fixed regardless of the downloaded file's
                                // extension.
                                this.type = "application/zip"
                                startActivity(this)
                            }
                        } else Toast.makeText(this@UniAppSpringboardActivity, "", Toast.LENGTH_SHORT).show()
                        finish()
                    }
                })
            }
            "Printer" -> {
                val data = intent.getStringExtra("jsonData")
                val json = JsonUtils.gson.fromJson(data, JsonObject::class.java)
                val title = json.get("title").asString
                val html = json.get("html").asString
                // Unlike most branches, this one does not finish, so this activity stays beneath
                // the printer screen.
                PrinterActivity.start(this, title, html)
            }

            "WxArticle" -> {  // 微信公众号推送文章
                AnkoInternals.internalStartActivity(this, WxArticleListActivity::class.java, arrayOf())
                finish()
            }
            "SWITCH_COMPANY_ED" -> {    //  切换公司
                val data = intent.getStringExtra("jsonData")
                val jsonData = JsonUtils.gson.fromJson(data, JsonObject::class.java)
                // "companyid" and "role_id" are required and forwarded as string extras through
                // the router path, together with the third selection value.
                val companyId = jsonData.get("companyid").asString
                val roleId = jsonData.get("role_id").asString
                val select = jsonData.get("").asString
                ARouter.getInstance().build("/account/switch/company")
                    .withString("id", select)
                    .withString("companyid", companyId)
                    .withString("role_id", roleId).navigation()
                finish()
            }
            "UserDataView" -> { // 打开 个人中心
                startActivity(Intent(this, PersonalDataActivity::class.java))
                finish()
            }
            "SetAppView" -> {   // 打开 设置界面
                startActivity(Intent(this, SettingActivity::class.java))
                finish()
            }
            "AddComment" -> { // 添加评论
                val data = intent.getStringExtra("jsonData")
                val jsonData = JsonUtils.gson.fromJson(data, JsonObject::class.java)
                // The value is read with asLong, so it must be numeric in the JSON.
                val trainTaskId = jsonData.get("").asLong
                startActivity(TrainingTaskPublishCommentActivity.createIntent(this, trainTaskId))
                finish()
            }
            "AllCollectionView" -> { // 去收藏页面
                startActivity(Intent(this, CollectActivity::class.java))
                finish()
            }
            "TRAIN_TASK_DETAIL" -> {    // 在线培训任务-详情
                val data = intent.getStringExtra("jsonData")
                val jsonData = JsonUtils.gson.fromJson(data, JsonObject::class.java)
                val trainTaskId = jsonData.get("").asString
                // The string is converted with toLong and may throw on non-numeric text.
                // onActivityResult has no branch for 3615, but it still finishes on return.
                startActivityForResult(TrainingDetailActivity.createIntent(this, trainTaskId.toLong()), 3615)
            }
            "TaskStatistics" -> {
                // saveStaffType is called before the LiveData value is read. If the value or its
                // appId is null, nothing is launched, but the activity still finishes.
                StatisticsConfigLiveData.saveStaffType(applicationContext)
                val jsonData = StatisticsConfigLiveData.value
                if (null != jsonData)
                    jsonData.appId?.let { UniAppSplashActivity.stater(this, it, jsonData.version, jsonData.src, jsonData.trainTaskPath) }
                finish()
            }
            "MARKET_TASK_DETAIL", "MarketTaskDetail" -> {   // 营销任务-详情
                val data = intent.getStringExtra("jsonData")
                val jsonData = JsonUtils.gson.fromJson(data, JsonObject::class.java)
                val marketingTaskId = jsonData.get("").asString
                // The task id is passed as a string "id" extra. When the detail screen returns,
                // request code 3610 reaches the common finish() in onActivityResult.
                startActivityForResult(Intent(this, MarketingTaskDetailActivity::class.java)
                    .putExtra("id", marketingTaskId), 3610)
            }
            "MarketTask" -> {
                startActivity(Intent(this, MarketingTaskActivity::class.java))
                finish()
            }
            "MarketTaskManage" -> {
                startActivity(Intent(this, MarketingTaskManageActivity::class.java))
                finish()
            }
            "MEMORANDUM_DETAIL", "BacklogDetail" -> { // 备忘录-详情  待办详情
                val data = intent.getStringExtra("jsonData")
                val jsonData = JsonUtils.gson.fromJson(data, JsonObject::class.java)
                val id = jsonData.get("").asString
                // Both type names open the same detail screen. Request code 3605 also ends in the
                // common finish() in onActivityResult.
                startActivityForResult(Intent(this, MemorandumDetailActivity::class.java)
                    .putExtra("id", id), 3605)
            }
            "MEMORANDUM_ADD" -> { // 备忘录-添加
                val data = intent.getStringExtra("jsonData")
                val jsonData = JsonUtils.gson.fromJson(data, JsonObject::class.java)
                val date = jsonData.get("date").asString
                // The date must match yyyy-MM-dd. The parsed milliseconds are divided by 1000, so
                // 1700000000000 ms becomes 1700000000 seconds for the edit screen.
                val dateSdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                try {
                    val theDayTime = dateSdf.parse(date)
                    if (theDayTime != null)
                        startActivityForResult(MemorandumEditActivity.createIntent(this, "", theDayTime.time / 1000, ""), 3600)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            "MaterialPic" -> { //  图片
                val data = intent.getStringExtra("jsonData")
                val jsonData = JsonUtils.gson.fromJson(data, JsonObject::class.java)
                val materialId = jsonData.get("").asString
                // Picture and video materials share one detail screen. This branch and
                // MaterialVideo differ only in the "type" extra value.
                AnkoInternals.internalStartActivity(this, MaterialPicVideoDetailActivity::class.java, arrayOf("" to materialId,
                    "type" to ""))
                finish()
            }
            "MaterialWeixin" -> {// 微信
                val data = intent.getStringExtra("jsonData")
                val jsonData = JsonUtils.gson.fromJson(data, JsonObject::class.java)
                val materialId = jsonData.get("").asString
                AnkoInternals.internalStartActivity(this, MaterialWeiXinDetailActivity::class.java, arrayOf("" to materialId))
                finish()
            }
            "MaterialVideo" -> { //  视频
                val data = intent.getStringExtra("jsonData")
                val jsonData = JsonUtils.gson.fromJson(data, JsonObject::class.java)
                val materialId = jsonData.get("").asString
                AnkoInternals.internalStartActivity(this, MaterialPicVideoDetailActivity::class.java, arrayOf("" to materialId,
                    "type" to "video"))
                finish()
            }
            "SelfMarket" -> {
                startActivity(Intent(this, SelfMarketingActivity::class.java))
                finish()
            }
            "SelfMarketDetail" -> {
                val data = intent.getStringExtra("jsonData")
                val jsonData = JsonUtils.gson.fromJson(data, JsonObject::class.java)
                val msg_id = jsonData.get("").asString
                AnkoInternals.internalStartActivity(this, SelfMarketingDetailActivity::class.java, arrayOf("" to msg_id))
                finish()
            }
            "Notice", "notice" -> {
                AnkoInternals.internalStartActivity(this, NoticeActivity::class.java, arrayOf())
                finish()
            }
            "VoiceAdd" -> { // 语音
                startActivity(Intent(this, VoiceActivity::class.java))
                finish()
            }
            "DEFAULT_SHARE" -> {
                val data = intent.getStringExtra("jsonData")
                // The JSON is read as a flat string map. Every key looked up below falls back to
                // an empty value when absent.
                val shareInfoMap = JsonUtils.gson.fromJson<Map<String, String>>(data, object : TypeToken<Map<String, String>>() {}.type)
                val clipBoard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The share content is copied to the clipboard through the privacy proxy before
                // the dialog opens, and a toast confirms the copy.
                PrivacyProxyCall.Proxy.setPrimaryClip(clipBoard, ClipData.newPlainText(ClipDescription.MIMETYPE_TEXT_PLAIN, shareInfoMap["content"] ?: ""))
                ToastUtils.showShortToast(getString(R.string.task_share_copy_url_success))
                ShareDialog(this).apply {
                    setShareContent(shareInfoMap["title"] ?: "", shareInfoMap["content"] ?: "", shareInfoMap["url"] ?: "", shareInfoMap["imageUrl"] ?: "")
                    // Closing the dialog by any means finishes the activity, so it never lingers
                    // after the share UI goes away.
                    setOnDismissListener {
                        finish()
                    }
                    setShareListener(object : ShareDialog.ShareCallback {
                        override fun onShareStart(channel: ShareDialog.ShareChannel) {
                            // Only the flag is set here. The actual finish is deferred to
                            // onResume, which runs when the user returns from the chosen external
                            // app.
                            shareDismissed = true
                        }

                        override fun onChannelSelected(channel: ShareDialog.ShareChannel) {
                            // Status 200 is broadcast on defaultShareAction so the waiting UniApp
                            // page learns that a channel was chosen.
                            val json = JSONObject().apply {
                                put("status", 200)
                            }
                            sendBroadcast(Intent(UniAppCallbacks.defaultShareAction).apply {
                                putExtra("json", json.toString())
                            })
                            finish()
                        }

                        override fun onShareCancel(channel: ShareDialog.ShareChannel?) {
                            // Cancellation reports status 0 on the same action, so the UniApp side
                            // receives exactly one result per outcome that reaches the callback.
                            val json = JSONObject().apply {
                                put("status", 0)
                                put("msg", "")
                            }
                            sendBroadcast(Intent(UniAppCallbacks.defaultShareAction).apply {
                                putExtra("json", json.toString())
                            })
                            finish()
                        }

                        override fun onShareFail(channel: ShareDialog.ShareChannel) {
                            // Failure uses the same status 0 payload as cancellation, so the
                            // UniApp side cannot tell the two apart.
                            val json = JSONObject().apply {
                                put("status", 0)
                                put("msg", "")
                            }
                            sendBroadcast(Intent(UniAppCallbacks.defaultShareAction).apply {
                                putExtra("json", json.toString())
                            })
                            finish()
                        }

                    })
                    show()
                }
                // The dialog replaces the loading indicator while the activity stays open behind
                // it.
                hideLoading()
            }

        }
    }


    /**
     * Every request code ends in finish(). Only 8734 and 9298 produce a broadcast, and codes such
     * as 3600, 3605, 3610 and 3615 just close the activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            8734 -> {
                val resultJSON = JSONObject().apply {
                    var selectStaffs: ArrayList<StaffsBean>? = null
                    // Any result other than RESULT_OK gives status 0 with an empty list. RESULT_OK
                    // without a LIST extra gives status 200, also with an empty list.
                    if (resultCode == Activity.RESULT_OK) {
                        put("status", 200)
                        selectStaffs = data?.getParcelableArrayListExtra<StaffsBean>("LIST")
                    } else put("status", 0)
                    put("list", JSONArray().apply {
                        (selectStaffs ?: ArrayList()).forEach {
                            put(JSONObject().apply {
                                put("name", it.name)
                                put("", it.id)
                                put("icon", it.icon)
                            })
                        }
                    })
                }
                sendBroadcast(Intent(UniAppCallbacks.staffAction).apply {
                    putExtra("json", resultJSON.toString())
                })
            }
            9298 -> {
                val resultJSON = JSONObject().apply {
                    var selectDepartments: ArrayList<DepartmentEntity>? = null
                    // Follows the same status rule as the staff branch. Departments carry only
                    // name and id.
                    if (resultCode == Activity.RESULT_OK) {
                        put("status", 200)
                        selectDepartments = data?.getParcelableArrayListExtra<DepartmentEntity>("LIST")
                    } else put("status", 0)
                    put("list", JSONArray().apply {
                        (selectDepartments ?: ArrayList()).forEach {
                            put(JSONObject().apply {
                                put("name", it.name)
                                put("", it.id)
                            })
                        }
                    })
                }
                // The broadcast goes to a different action than the staff result, so the UniApp
                // side can tell department picks from staff picks.
                sendBroadcast(Intent(UniAppCallbacks.departmentAction).apply {
                    putExtra("json", resultJSON.toString())
                })
            }
        }
        finish()
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs on first start, but the flag is still false then, so only a resume
        // after a share started closes the activity.
        if (shareDismissed) {
            // finish() is scheduled on a short timer instead of being called directly inside
            // onResume. The subscription is kept in disposables.
            disposables.add(Completable.timer(100, TimeUnit.MICROSECONDS).subscribe {
                finish()
            })
        }
    }

    /**
     * Hands this activity to the activity injector so its injected dependencies are supplied.
     */
    override fun injectComponent(activityInjector: ActivityInjector) {
        activityInjector.injectUniAppSpringboard(this)
    }

    private fun showDownloadProgress(progress: Int) {
        // Called from the download progress callback with a whole-number percentage, and writes
        // the formatted text into the progress TextView.
        progressText!!.text = String.format(Locale.getDefault(), "", progress)
    }

    private fun showProgressBar() {
        // Called from taskStart, so the progress layout appears only once the download has
        // actually started.
        progressLayout!!.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        // Called at the start of taskEnd, so the progress layout is hidden before either the share
        // intent or the toast.
        progressLayout!!.visibility = View.GONE
    }

    companion object

}
