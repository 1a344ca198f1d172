/*
 * Wraps one playback history entry with its display time, and the inner record turns its counters
 * into display text.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

public class PlayingRecordWrapper {

    /**
     * datetime : 今天 10:29
     */

    public PlayingRecord histories;
    public String datetime;

    public static class PlayingRecord {
        /**
         * cid : 29
         * title : 签单合算全给提成
         * url : uploads/20180226/e4fb307b802b5b52d2e361ca0fe07ef6.mp4
         * pic : uploads/20180226/e4fb307b802b5b52d2e361ca0fe07ef6-s3.png
         * ctime : 1520332518
         * seektimes : 64
         * hits : 21
         * hid : 468
         * duration : 4680
         * history : 1
         * id : 635
         * uid : 1
         * size :
         * videoid : 5
         * isopen : 0
         * matter_type : video
         */

        public String cid;
        public String vname;
        public String name;
        public String title;
        public String url;
        public String pic;
        public String ctime;
        public int seektimes;
        public int hits;
        public String hid;
        public int duration;
        public int history;
        public String id;
        public String uid;
        public String size;
        public String videoid;
        public String descr;
        public String isopen;
        @TrainingVideo.MatterType
        public String matter_type;
        public String noteInfo;

        public boolean isVoiceType(){
            // A substring test; a null matter_type throws.
            return  matter_type.contains("voice");
        }

        public String watchPercent(){
            // Progress as a whole percent: seektimes at or past duration gives 100, which also
            // covers duration 0 with seektimes 0; otherwise it truncates, so 64 of 4680 gives
            // about 1.37 and shows 1%.
            return "已看至"+(seektimes >= duration ? 100 : (int)(100f*seektimes/duration)) +"%";
        }

        public String hits(){
            // Appends 次 to the count, so 21 becomes 21次.
            return hits+"次";
        }
    }
}
