package com.evdevex.zhuike.marketing.ui.module.more.uniapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.evdevex.zhuike.marketing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import start.AppRunner;

/** Each command the uni-app sends to the springboard opens its native screen. */
@RunWith(AppRunner.class)
public class UniAppSpringboardActivityTest {

    private static final String[][] COMMANDS = {
            {"MessageView", "", "more.notificationcenter.NotificationCenterActivity"},
            {"chat", "", "message.MainMessageActivity"},
            {"Contact", "", "contact.MainContactActivity"},
            {"ChatSendMessage", "{type:'text',content:'hi'}", "contact.ChatDirectSelectActivity"},
            {"SELECT_STAFF", "[]", "contact.SelectMateFromContactActivity"},
            {"SELECT_DEPARTMENT", "[]", "more.knowledgeBase.KnowlegeBaseMoveSelectDepartmentActivity"},
            {"UniApp", "{appid:'__UNI__A',redirectPath:'pages/a'}", "com.altador.zhuike.uniapp.UniAppSplashActivity"},
            {"MainUniApp", "{appid:'__UNI__A',redirectPath:'',src:'',version:'1'}", "com.altador.zhuike.uniapp.UniAppSplashActivity"},
            {"ArticleDetail", "{}", "more.knowledgeBase.KnowledgeBaseDetailActivity"},
            {"BusinessCardView", "", "more.CardShareWebViewActivity"},
            {"FileView", "{path:'upload/manual.pdf'}", "com.evdevex.zhuike.train.ui.play.doc.DocActivity2"},
            {"PlaybackAudioDetail", "{'':'upload/course2.mp3'}", "com.evdevex.zhuike.train.ui.play.PlayingAudioActivity"},
            {"PlaybackVideoDetail", "{'':'upload/course1.mp4'}", "com.evdevex.zhuike.train.ui.play.PlayingVideoActivity"},
            {"PDFViewer", "{title:'手册',url:'upload/manual.pdf'}", "marketing.PDFViewerActivity"},
            {"Download", "", "more.knowledgeBase.KnowledgeBaseActivity"},
            {"Printer", "{title:'标签',html:'<p>1</p>'}", "main.PrinterActivity"},
            {"WxArticle", "", "more.weChatArticle.WxArticleListActivity"},
            {"UserDataView", "", "more.personalData.PersonalDataActivity"},
            {"SetAppView", "", "more.setting.SettingActivity"},
            {"AddComment", "{'':1}", "more.trainingonline.task.TrainingTaskPublishCommentActivity"},
            {"AllCollectionView", "", "more.collect.CollectActivity"},
            {"TRAIN_TASK_DETAIL", "{'':'1'}", "more.trainingonline.task.TrainingDetailActivity"},
            {"MarketTaskDetail", "{'':'1'}", "marketing.MarketingTaskDetailActivity"},
            {"MarketTask", "", "marketing.MarketingTaskActivity"},
            {"MarketTaskManage", "", "marketing.manage.MarketingTaskManageActivity"},
            {"BacklogDetail", "{'':'1'}", "message.memorandum.MemorandumDetailActivity"},
            {"MEMORANDUM_ADD", "{date:'2026-12-16'}", "message.memorandum.MemorandumEditActivity"},
            {"MaterialPic", "{'':'1'}", "more.material.MaterialPicVideoDetailActivity"},
            {"MaterialWeixin", "{'':'3'}", "more.material.MaterialWeiXinDetailActivity"},
            {"SelfMarket", "", "marketing.selfmarketing.SelfMarketingActivity"},
            {"SelfMarketDetail", "{'':'1'}", "marketing.selfmarketing.SelfMarketingDetailActivity"},
            {"Notice", "", "message.notice.NoticeActivity"},
            {"VoiceAdd", "", "message.VoiceActivity"},
    };

    @Test
    public void eachCommandOpensItsScreen() throws Exception {
        SignedIn.admin();
        for (String[] command : COMMANDS) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), UniAppSpringboardActivity.class)
                    .putExtra("type", command[0]).putExtra("jsonData", command[1]);
            Activity springboard = Robolectric.buildActivity(UniAppSpringboardActivity.class, intent).setup().get();
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(springboard).getNextStartedActivity();
            String expected = command[2].startsWith("com.") ? command[2] : "com.evdevex.zhuike.marketing.ui.module." + command[2];
            assertEquals(command[0], expected, next.getComponent().getClassName());
        }
    }

    @Test
    public void switchCompanyGoesThroughTheRouterAndDefaultShareShowsTheShareDialog() throws Exception {
        SignedIn.admin();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UniAppSpringboardActivity.class).putExtra("type", "SWITCH_COMPANY_ED")
                .putExtra("jsonData", "{companyid:'2',role_id:'2','':'1'}");
        Robolectric.buildActivity(UniAppSpringboardActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("2", next.getStringExtra("companyid"));

        intent = new Intent(RuntimeEnvironment.getApplication(), UniAppSpringboardActivity.class).putExtra("type", "DEFAULT_SHARE")
                .putExtra("jsonData", "{title:'新品',content:'看看',url:'http://127.0.0.1/a'}");
        Robolectric.buildActivity(UniAppSpringboardActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("ShareDialog", ShadowDialog.getLatestDialog().getClass().getSimpleName());
    }
}
