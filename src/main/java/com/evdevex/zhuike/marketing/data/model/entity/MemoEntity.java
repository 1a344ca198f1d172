/*
 * Models a month-grouped memo calendar: each ListBean maps day keys to a LogsBean, and setLogs
 * copies every key into its entry's datetime so the entry can judge itself against today.
 * compareToday turns that key into -1, 0 or 1 for past, today or future, and backGroundDrawable
 * and getTextColor both branch on that result plus whether id is 0. Dates compare as text in
 * yyyy-MM-dd form.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.evdevex.library.base.LibraryApplication;
import com.evdevex.zhuike.marketing.R;

import app.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MemoEntity {

    public List<ListBean> list;
    public int nowDay;

    public static class ListBean {
        public String month;
        private Map<String, LogsBean> logs;

        /**
         * The map must not be null and must hold no null values, or the loop throws; entries added
         * to the map after this call keep a null datetime, so backGroundDrawable returns null for
         * them.
         */
        public  void setLogs(Map<String, LogsBean> logs) {
            this.logs = logs;
            // each entry is keyed by its date
            for (String datetime: logs.keySet()) {
                logs.get(datetime).datetime=datetime;
            }
        }

        public Map<String, LogsBean> getLogs() {
            return logs;
        }

        public static class LogsBean implements Comparable<LogsBean> {
            /**
             * id : 236
             * type : 1
             * title : 备忘录标题2啊
             * expire_time : 1512143135
             */
            public String datetime;
            public long id;
            public String type;
            public String title;
            public long expire_time;
            public int totalnum;
            public int isread;
            public String time_fomart;

            public String is_remind;

            /**
             * 获取任务背景图
             * 未来-> 日期黄色背景
             * 今天-> 日期蓝色背景
             * 过去-> 日期灰色背景
             */
            public Drawable backGroundDrawable(){
                if (TextUtils.isEmpty(datetime)){
                    return null;
                }
                int compare = compareToday();
                if(compare == 0){//今天
                    return LibraryApplication.application.getResources().getDrawable(R.drawable.roud_blue);
                }else{
                    Drawable drawable    ;
                    // A future day with id 0 also gets the gray background, but only a past day is
                    // faded below.
                    if(id == 0 || compare==-1){//过去
                        drawable = LibraryApplication.application.getResources().getDrawable(R.drawable.roud_gray);
                    }else{//未来
                        drawable = LibraryApplication.application.getResources().getDrawable(R.drawable.round_yellow);
                    }
                    if (compare == -1){
                        // mutate gives this drawable its own state, so setting alpha to 127 of 255
                        // does not fade other users of the same resource.
                        drawable.mutate().setAlpha(127);
                    }
                    return drawable;
                }

            }

            public int compareToday() {
                // A missing key counts as past.
                if (this.datetime == null || this.datetime.length() == 0) return -1;
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String todayTime = format.format(new Date());
                // Plain string comparison is right only because both sides are zero-padded
                // yyyy-MM-dd; a key with extra text, such as today's date followed by a time,
                // sorts after today and reads as future.
                int compare = this.datetime.compareTo(todayTime);
                return compare >= 0 ? compare > 0 ? 1 : 0 : -1;
            }

            public String getCurrentDate(){
                return DateUtil.convertDateFormat("yyyy-MM-dd","dd",datetime);
            }

            public int getTextColor(){
                int compare = compareToday();
                if(compare == -1){
                    //过去
                    return 0xFFC8C8C8;
                }
                if(compare == 0){
                    //今天
                    return 0xFFFFFFFF;
                }
                // A future day with id 0 uses dark gray text; other future days use white.
                if(id == 0){
                    return 0xFF646464;
                }
                return 0xFFFFFFFF;
            }

            public String getTotalNumString(){
                // A zero count yields an empty label instead of 0.
                if(totalnum == 0)
                    return "";
                return totalnum+"";
            }

            @Override
            public int compareTo(MemoEntity.ListBean.LogsBean o) {
                if(datetime != null && o.datetime != null)
                return datetime.compareTo(o.datetime);
                else
                    return -1;
            }
        }
    }
}
