package com.evdevex.zhuike.train.ui.repo;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.SignedIn;
import com.evdevex.zhuike.train.ui.TrainHomeActivity;
import com.evdevex.zhuike.train.ui.repo.audio.AudioRepoSearchActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import start.AppRunner;
import start.Screen;

/** Audio and video libraries (train home tabs 1 and 2), and the audio search by keyword. */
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
    public void audioSearchFindsByKeyword() throws Exception {
        SignedIn.manager();
        Screen search = Screen.open(AudioRepoSearchActivity.class.getName(), "");
        EditText keyword = SignedIn.first(search.activity.getWindow().getDecorView(), EditText.class);
        keyword.setText("电话");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SignedIn.awaitText(search, "电话沟通技巧");
    }
}
