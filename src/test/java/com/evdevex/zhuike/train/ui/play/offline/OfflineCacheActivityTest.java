package com.evdevex.zhuike.train.ui.play.offline;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.train.SignedIn;
import com.evdevex.zhuike.train.ui.play.PlayingVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import start.AppRunner;
import start.Screen;

/** The player's download button caches the video (okdownload); the offline cache lists it and deletes it on a confirmed long press. */
@RunWith(AppRunner.class)
public class OfflineCacheActivityTest {

    @Test
    public void downloadedVideoIsListedAndDeleted() throws Exception {
        SignedIn.manager();
        Object id = AppRunner.backend.items("training").stream().filter(t -> "video".equals(t.get("type"))).findFirst().get().get("id");
        Screen player = Screen.open(PlayingVideoActivity.class.getName(), "id=" + id);
        SignedIn.await(() -> ((PlayingVideoActivity) player.activity).getViewModel().getPlayingData().getValue() != null);
        player.act("click:download");
        Screen cache = Screen.open(OfflineCacheActivity.class.getName(), "");
        SignedIn.awaitText(cache, "销售入门课程");

        View row = SignedIn.viewWithText(cache.activity.getWindow().getDecorView(), "销售入门课程");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignedIn.await(() -> !cache.texts().contains("销售入门课程"));
    }
}
