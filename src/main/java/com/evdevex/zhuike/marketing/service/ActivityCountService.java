/*
 * Tracks whether the app is in the foreground across processes and reports start and exit
 * analytics events. Clients bind and send messages to the Messenger built in onBind. What 1
 * carries one process's activity count and resumed count, stored under the process name. What 2
 * carries the current page name and title. After each count message, reportAppState sums the
 * counts over all processes and compares the resumed total with the previous call's total to spot
 * transitions through zero. Messages are handled on the main looper.
 */
package com.evdevex.zhuike.marketing.service;

import android.app.Service;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.quick.qt.analytics.QtTrackAgent;

import app.prefs.AppPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class ActivityCountService extends Service {
    private Messenger messenger;
    /**
     * Maps process name to {activity count, resumed count}. A process's entry is replaced by each
     * new message and is never removed here.
     */
    private Map<String, int[]> processCounts = new LinkedHashMap<>();
    /**
     * Totals from the previous reportAppState call, both starting at 0, so the first nonzero
     * resumed total counts as a start.
     */
    private int lastTotalCount;
    private int lastResumeCount;
    private boolean isFirstTime;
    /**
     * Last page name and title from a what 2 message, sent with both start and exit events, and
     * empty until one arrives.
     */
    private String screenName = "";
    private String title = "";
    private long startTime = System.currentTimeMillis();

    {
        // The flag is read before it is marked done, so the first start event of this instance
        // reports the value it saw at creation.
        isFirstTime = AppPreferences.getInstance().isFirstOpenQt();
        // Mark as no longer first time
        AppPreferences.getInstance().markFirstOpenQtDone();
    }

    public final void reportAppState() {
        int totalCount = 0;
        int resumeCount = 0;
        // A null entry counts as zero. Example: processes A {2,1} and B {1,0} give totalCount 3
        // and resumeCount 1.
        for (String processName : processCounts.keySet()) {
            int[] counts = processCounts.get(processName);
            totalCount += counts != null ? counts[0] : 0;
            resumeCount += counts != null ? counts[1] : 0;
        }

        // App关闭逻辑：当resumeCount从非0变为0时触发
        if (resumeCount == 0 && lastResumeCount != 0) {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("event_name", "App 退出");
            // startTime is reset at each start event, so dur covers the current session.
            map.put("dur", System.currentTimeMillis() - startTime);
            map.put("screen_name", screenName);
            map.put("title", title);
            map.put("time", System.currentTimeMillis());
            QtTrackAgent.onEventObject(this, "AppEnd", map);

            // A second event reports the same session duration under a different event id.
            QtTrackAgent.onEventObject(this, "app_access", MapsKt.mutableMapOf(
                    new Pair<String, Object>("app_residence_time", (System.currentTimeMillis() - startTime)),
                    new Pair<String, Object>("event_name", "APP访问"))
            );
        }

        // App启动逻辑：当resumeCount从0变为非0时触发
        if (resumeCount != 0 && lastResumeCount == 0) {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("event_name", "App 启动");
            map.put("is_first_time", isFirstTime);
            isFirstTime = false;
            startTime = System.currentTimeMillis();
            // True when some activity still existed at the previous report. For example, totals
            // going from {1,0} to {1,1} report true, while a cold start from {0,0} reports false.
            map.put("resume_from_background", lastTotalCount != 0);
            map.put("screen_name", screenName);
            map.put("title", title);
            map.put("time", System.currentTimeMillis());
            QtTrackAgent.onEventObject(this, "AppStart", map);
        }

        // Saved last so the next call compares against this one. A change that does not cross zero
        // resumed activities sends no event.
        lastTotalCount = totalCount;
        lastResumeCount = resumeCount;
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Each bind builds a new Handler and Messenger and replaces the messenger field. All of
        // them write to this one service's shared state.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        BaseBundle data = msg.getData();
                        String processName = data.getString("PROCESS_NAME");
                        int count = data.getInt("COUNT");
                        int resumeCount = data.getInt("RESUME_COUNT");
                        // A message without a process name leaves the map unchanged but still
                        // triggers a report.
                        if (processName != null) {
                            processCounts.put(processName, new int[]{count, resumeCount});
                        }
                        reportAppState(); // 直接调用上报方法
                        break;
                    case 2:
                        BaseBundle bundle = msg.getData();
                        // Missing keys become empty strings. This message only updates the page
                        // fields and sends no event.
                        screenName = bundle.getString("PAGE_NAME", "");
                        title = bundle.getString("PAGE_TITLE", "");
                        break;
                }
            }
        };
        messenger = new Messenger(handler);
        return messenger.getBinder();
    }
}
