package com.evdevex.zhuike.train.ui.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.SignedIn;
import com.evdevex.zhuike.train.ui.TrainHomeActivity;
import com.evdevex.zhuike.train.ui.repo.audio.AudioRepoSearchActivity;
import com.evdevex.zhuike.train.ui.play.PlayingAudioActivity;
import com.evdevex.zhuike.train.ui.play.PlayingVideoActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import start.AppRunner;
import start.Screen;

/** Audio and video libraries (train home tabs 1 and 2): filled past the window, their last rows play and the search under them opens; and the audio search by keyword. */
@RunWith(AppRunner.class)
public class TrainLibraryTest {

    @Test
    public void librariesListTheirMedia() throws Exception {
        SignedIn.manager();
        Screen home = Screen.open("/train/home", "");
        TabLayout tabs = home.activity.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        SignedIn.awaitText(home, "电话沟通技巧");
        tabs.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        SignedIn.awaitText(home, "销售入门课程");
    }

    @Test
    public void fullLibrariesKeepTheirLastRowAndSearchInReach() throws Exception {
        SignedIn.manager();
        Screen.bindAudioService();
        String added = SignedIn.courses("voice", "音频", 10) + "," + SignedIn.courses("video", "视频", 10); // 11 rows each: more than the window holds
        try {
            for (String[] tab : new String[][]{{"音频库", "音频10", "电话沟通技巧", PlayingAudioActivity.class.getName()}, {"视频库", "视频10", "销售入门课程", PlayingVideoActivity.class.getName()}}) {
                Screen home = Screen.open("/train/home", "");
                home.act("click:=" + tab[0]);
                SignedIn.awaitText(home, tab[1]); // the newest first
                // a finger drags the list up till its last row (the seeded course) comes in, and taps it: the player opens
                for (int i = 0; i < 30 && !home.texts().contains(tab[2]); i++) home.act("drag:binding_1");
                home.act("click:=" + tab[2]);
                assertEquals(tab[3], home.activity.getClass().getName());
                home.act("back");
                home.act("click:to_search"); // the search under the list
                assertTrue(home.activity.getClass().getSimpleName().endsWith("SearchActivity"));
                assertEquals("[]", home.unreachable.toString());
            }
        } finally { // the rows go again: other tests list the seeded ones
            SignedIn.post("train/delete", "id=" + added);
        }
    }

    @Test
    public void audioSearchFindsByKeyword() throws Exception {
        SignedIn.manager();
        Screen search = Screen.open(AudioRepoSearchActivity.class.getName(), "");
        EditText keyword = SignedIn.first(search.activity.getWindow().getDecorView(), EditText.class);
        keyword.setText("电话");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SignedIn.awaitText(search, "电话沟通技巧");
    }
}
