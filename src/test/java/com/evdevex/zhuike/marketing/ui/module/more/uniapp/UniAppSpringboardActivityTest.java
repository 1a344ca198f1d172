/*
 * Tests the springboard activity, which turns a uni-app command (an intent "type" plus a
 * "jsonData" string) into native navigation. A table of commands is replayed one by one, each
 * checking the class of the next started activity and, for a few, its extras. Further tests cover
 * switching company through an application-level start, the default share dialog, cancelling a
 * share that starts from the mini program's module call, sending a text to a chosen chat group
 * over the IM SDK, and playing an audio in the bound audio service. Every test except the
 * share-sheet one signs in as admin first.
 */
package com.evdevex.zhuike.marketing.ui.module.more.uniapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.RemoteException;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.fastjson.JSONObject;
import com.altador.zhuike.uniapp.UniMpHostTest;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;
import com.evdevex.zhuike.marketing.ui.module.contact.ChatDirectSelectActivity;
import com.evdevex.zhuike.train.IAudioPlayAidlInterface;
import com.evdevex.zhuike.train.ui.play.service.AudioPlayService;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import io.dcloud.feature.unimp.DCUniMP;

import com.evdevex.zhuike.marketing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.im.ImManager;
import start.AppRunner;
import start.Screen;

/**
 * Each command the uni-app sends to the springboard opens its native screen; Cancel on the share sheet answers status 0;
 * a shared text goes to the chosen group; an audio plays in the audio service.
 */
@RunWith(AppRunner.class)
public class UniAppSpringboardActivityTest {

    /**
     * Each row holds a command type, the jsonData sent with it, and the expected target class. A
     * target starting with "com." is a full class name; any other target is prefixed with the
     * marketing ui.module package, so "contact.MainContactActivity" becomes
     * com.evdevex.zhuike.marketing.ui.module.contact.MainContactActivity.
     */
    private static final String[][] COMMANDS = {
            {"MessageView", "", "more.notificationcenter.NotificationCenterActivity"},
            {"chat", "", "message.MainMessageActivity"},
            {"Contact", "", "contact.MainContactActivity"},
            {"ChatSendMessage", "{type:'text',content:'hi'}", "contact.ChatDirectSelectActivity"},
            {"SELECT_STAFF", "[]", "contact.SelectMateFromContactActivity"},
            {"SELECT_DEPARTMENT", "[]", "more.knowledgeBase.KnowlegeBaseMoveSelectDepartmentActivity"},
            {"UniApp", "{appid:'__UNI__A',redirectPath:'pages/a'}", "com.altador.zhuike.uniapp.UniAppSplashActivity"},
            {"MainUniApp", "{appid:'__UNI__A',redirectPath:'',src:'',version:'1'}", "com.altador.zhuike.uniapp.UniAppSplashActivity"},
            {"ArticleDetail", "{'':'7'}", "more.knowledgeBase.KnowledgeBaseDetailActivity"},
            {"QADetail", "{'':'8'}", "more.knowledgeBase.KnowledgeBaseDetailActivity"},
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
            // Idling the main looper runs work the springboard posted, so that a start it posts
            // rather than performs inside setup is still recorded before the next started activity
            // is read.
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(springboard).getNextStartedActivity();
            String expected = command[2].startsWith("com.") ? command[2] : "com.evdevex.zhuike.marketing.ui.module." + command[2];
            // The command type is the assertion message, so a failure names the row that broke.
            assertEquals(command[0], expected, next.getComponent().getClassName());
            if (command[0].equals("FileView")) assertEquals("upload/manual.pdf", next.getStringExtra("Path")); // the name the document screen reads
            if (command[0].equals("ArticleDetail")) assertEquals("7 talk", next.getStringExtra("id") + " " + next.getStringExtra("type")); // the names the detail screen reads
            if (command[0].equals("QADetail")) assertEquals("8 QandA", next.getStringExtra("id") + " " + next.getStringExtra("type"));
        }
    }

    @Test
    public void switchCompanyGoesThroughTheRouterAndDefaultShareShowsTheShareDialog() throws Exception {
        SignedIn.admin();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UniAppSpringboardActivity.class).putExtra("type", "SWITCH_COMPANY_ED")
                .putExtra("jsonData", "{companyid:'2',role_id:'2','':'1'}");
        Robolectric.buildActivity(UniAppSpringboardActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        // The company switch is looked for among activities started from the application, not from
        // the springboard. It must carry the companyid "2" taken from the JSON.
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("2", next.getStringExtra("companyid"));

        intent = new Intent(RuntimeEnvironment.getApplication(), UniAppSpringboardActivity.class).putExtra("type", "DEFAULT_SHARE")
                .putExtra("jsonData", "{title:'新品',content:'看看',url:'http://127.0.0.1/a'}");
        Robolectric.buildActivity(UniAppSpringboardActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        // The share command shows a dialog instead of starting a screen, and the dialog is
        // identified by its simple class name.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("ShareDialog", ShadowDialog.getLatestDialog().getClass().getSimpleName());
    }

    @Test
    public void cancelOnTheMiniProgramShareSheetAnswersStatus0() throws Exception {
        DCUniMP mp = UniMpHostTest.openMain("");
        UniMpHostTest.Answers answers = new UniMpHostTest.Answers();
        // The mini program calls the module method, and answers collects what the module sends
        // back. The call starts a springboard, recorded on the application, which the test then
        // builds as a real activity.
        mp.callModule("ZKUniAppModule", "openDefaultShareWithData", "{title:'新品',content:'看看',url:'http://127.0.0.1/a'}", answers);
        Activity board = Robolectric.buildActivity(UniAppSpringboardActivity.class, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle).performClick(); // no channel chosen
        ShadowLooper.idleMainLooper();
        // After the cancel click and an idle looper, the first answer must be a JSON object whose
        // status is 0, and the springboard must be finishing.
        assertEquals(0, ((JSONObject) answers.values.get(0)).getIntValue("status"));
        assertTrue(board.isFinishing());
    }

    @Test
    public void chatSendMessageSharesTheTextToAChosenGroup() throws Exception {
        LoginInfo me = SignedIn.admin();
        ((ZhuiKe) RuntimeEnvironment.getApplication()).initSDK();
        // The IM SDK is initialised and the admin logs in with their tag ID and signature, so the
        // group send has a signed-in sender.
        new ImManager().login(me.wholeTagId(), me.im_sign);
        List<TIMMessage> heard = new ArrayList<>();
        // The listener records every delivered message and returns false in every case; the test
        // later requires the list to stay empty.
        TIMManager.getInstance().addMessageListener(messages -> heard.addAll(messages) && false);
        // The "springboard:" path opens the springboard with the ChatSendMessage command, which
        // lands on the chat-select screen.
        Screen screen = Screen.open("springboard:ChatSendMessage", "jsonData={type:'text';content:'新品到货'}");
        ChatDirectSelectActivity select = (ChatDirectSelectActivity) screen.activity;
        NavHostFragment host = (NavHostFragment) select.getSupportFragmentManager().findFragmentById(R.id.attach_fragment);
        ((ViewGroup) host.getChildFragmentManager().getPrimaryNavigationFragment().getView()).getChildAt(3).performClick(); // groups
        ShadowLooper.idleMainLooper();
        // The child at index 3 of the primary navigation fragment's root view is the groups entry.
        // After the click, the nav controller must be at select_group.
        assertEquals(R.id.select_group, host.getNavController().getCurrentDestination().getId());
        SignedIn.clickRow(screen, "销售一组");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The group's ID comes from the backend, so the stored message can be matched on group_id
        // and content together.
        String groupId = String.valueOf(AppRunner.backend.items("groups").stream().filter(g -> "销售一组".equals(g.get("name"))).findFirst().get().get("id"));
        SignedIn.await(() -> AppRunner.backend.items("messages").stream().anyMatch(m -> groupId.equals(String.valueOf(m.get("group_id"))) && "新品到货".equals(m.get("content"))));
        assertTrue(heard.isEmpty()); // the sender's listeners don't hear their own message back
        assertTrue(select.isFinishing());
    }

    @Test
    public void playbackAudioDetailPlaysTheAudioInTheService() throws Exception {
        SignedIn.admin();
        // The bound service instance is kept so its binder can be queried directly below.
        AudioPlayService service = Screen.bindAudioService();
        // The audio's ID is found by its URL among the backend's training items, and it is then
        // passed under the empty key in jsonData.
        String audio = String.valueOf(AppRunner.backend.items("training").stream().filter(t -> "upload/course2.mp3".equals(t.get("url"))).findFirst().get().get("id"));
        Screen.open("springboard:PlaybackAudioDetail", "jsonData={'':'" + audio + "'}");
        // onBind(null) returns the service's AIDL binder, and Stub.asInterface gives the interface
        // a bound client would use.
        IAudioPlayAidlInterface player = IAudioPlayAidlInterface.Stub.asInterface(service.onBind(null));
        SignedIn.await(() -> {
            try {
                // Playback counts as confirmed only when the service reports it is playing and the
                // track at its current play index has the requested ID. A RemoteException fails
                // the test instead of being hidden in the wait.
                return player.isPlaying() && player.getPlayList().get(player.getPlayIndex()).getId().equals(audio);
            } catch (RemoteException e) {
                throw new AssertionError(e);
            }
        });
    }
}
