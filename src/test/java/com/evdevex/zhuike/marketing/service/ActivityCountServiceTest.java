/*
 * Feeds ActivityCountService per-process activity counts through the Messenger it returns from
 * onBind, and reads back the presence events it logs under the QuickTracking tag. report sends one
 * process's total and resumed counts, then drains the main looper so the service has handled each
 * update before the next arrives. events gathers the event names logged so far, and the test
 * compares only those logged after its own reports start.
 */
package com.evdevex.zhuike.marketing.service;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;

import com.quick.qt.commonsdk.QtConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import start.AppRunner;

/** Presence events: AppStart only when the resumed count of all processes leaves zero, AppEnd only when it comes back to zero. */
@RunWith(AppRunner.class)
public class ActivityCountServiceTest {

    private static void report(Messenger messenger, String process, int count, int resumed) throws Exception {
        // The what value 1 and the three bundle keys are what the service's handler reads. Each
        // report carries one process's latest counts, not a change in them.
        Message message = Message.obtain(null, 1);
        Bundle data = new Bundle();
        data.putString("PROCESS_NAME", process);
        data.putInt("COUNT", count);
        data.putInt("RESUME_COUNT", resumed);
        message.setData(data);
        messenger.send(message);
        // Without idling the main looper, the sent message could still be queued when the next
        // report or the final assertion runs.
        ShadowLooper.idleMainLooper();
    }

    private static List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("QuickTracking")) {
            // Keeps only the AppStart and AppEnd lines and takes their second word. For example, a
            // log line starting "event AppEnd" yields "AppEnd".
            if (item.msg.startsWith("event AppStart") || item.msg.startsWith("event AppEnd")) events.add(item.msg.split(" ")[1]);
        }
        return events;
    }

    @Test
    public void startAndEndOnlyWhenResumedCountCrossesZero() throws Exception {
        // Logging is turned on so that the events read back by events() are written to the log at
        // all.
        QtConfigure.setLogEnabled(true);
        ActivityCountService service = Robolectric.buildService(ActivityCountService.class).create().get();
        Messenger messenger = new Messenger(service.onBind(null));
        // Log lines from earlier work under the same tag are left out by taking a snapshot of the
        // count first.
        int before = events().size();
        // Summed resumed count over all processes: 0→1 gives AppStart.
        report(messenger, "main", 1, 1);
        // 1→2, so no event.
        report(messenger, "unimp0", 1, 1);
        // 2→1, so no event, even though main still has an activity.
        report(messenger, "main", 1, 0);
        // 1→0 gives AppEnd.
        report(messenger, "unimp0", 0, 0);
        // 0→1 again gives the second AppStart.
        report(messenger, "main", 1, 1);
        assertEquals(List.of("AppStart", "AppEnd", "AppStart"), events().subList(before, events().size()));
    }
}
