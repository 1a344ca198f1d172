/*
 * Knowledge-base list response carrying unread counters for several sections, a marketing switch
 * and a page of ListBean entries. Each ListBean is a parcelable entry whose collect flag lives in
 * the string field point, whose ctime is a Unix timestamp in seconds, and whose identity is its
 * string id. The display helpers format the date and visitor count. The Parcel constructor reads
 * fields in the exact order writeToParcel writes them.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class KnowledgeBaselistBean {

    public int qaNotRead;//	integer	问答未知
    public int keepNotRead;//	integer	保存在领导标记未读
    public int talkNotRead;
    public int downNotRead;
    public String sellManage;
    public int sellTmpMark; //是否开启自媒体营销 1开启 0 否
    public List<ListBean> list;

    public static class ListBean implements Parcelable {
        public String id;
        public String name;

        public String cid;//	int	所属科目ID(仅搜索结果有用)
        public String cname;//	string	所属科目名称(仅搜索结果有用)
        public String content;

        public String url;//	string	网址
        public String path;//	string	文件路径(如有)
        public String mc;//	int	是否强制(5)
        public String point;//	int	是否我保存的
        public boolean isread;
        public String audit; //阅读权限 1 无需授权
        public String filesize;
        public long ctime;
        public String pic; //文件展示图片
        public SelfMarketingBean.Visitor visite; //浏览量
        public ShareInfoEntity shareInfo;

        /**
         * Stores the flag as "1" or "0" in point, the same field isCollect reads back.
         */
        public void setCollect(boolean collect) {
            point = collect ? "1" : "0";
        }

        public boolean isCollect() {
            // Collected only when point matches "1" under StringUtil.isSame, which is the value
            // setCollect writes for true.
            return StringUtil.isSame(point, "1");
        }

        public String timeStr() {
            // Builds a fresh SimpleDateFormat on each call, using the device's default locale and
            // time zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // ctime is in seconds, so it is multiplied by 1000 into milliseconds; a ctime of
            // 1700000000 becomes 1700000000000 ms. The product is a long, so it cannot overflow an
            // int.
            return format.format(ctime * 1000);
        }

        public String visitorCount() {
            // A missing visite falls back to zero, giving "共0人"; a count of 3 gives "共3人".
            return String.format(Locale.CHINA, "共%d人", visite != null ? visite.count : 0);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;

            if (!(o instanceof ListBean)) return false;

            ListBean bean = (ListBean) o;

            // Equality and hashing rely only on the string id, so id must be non-null before these
            // beans are compared or put into sets or maps.
            return id.equals(bean.id);
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }

        public ListBean() {
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order differs from the declaration order, with ctime right after id and
            // cname after path, and the Parcel constructor reads in exactly this sequence.
            dest.writeString(this.id);
            dest.writeLong(this.ctime);
            dest.writeString(this.name);
            dest.writeString(this.cid);
            dest.writeString(this.content);
            dest.writeString(this.path);
            dest.writeString(this.cname);
            dest.writeString(this.mc);
            dest.writeString(this.point);
            dest.writeString(this.url);
            dest.writeByte(this.isread ? (byte) 1 : (byte) 0);
            dest.writeString(this.pic);
            dest.writeString(this.filesize);
            dest.writeString(this.audit);
            // shareInfo is written before visite here, and the constructor reads them in that same
            // order.
            dest.writeParcelable(this.shareInfo, flags);
            dest.writeParcelable(this.visite, flags);
        }

        protected ListBean(Parcel in) {
            // Each read sits at the position of its matching write, so a new field must go in at
            // the same spot in both methods.
            this.id = in.readString();
            this.ctime = in.readLong();
            this.name = in.readString();
            this.cid = in.readString();
            this.content = in.readString();
            this.path = in.readString();
            this.cname = in.readString();
            this.mc = in.readString();
            this.point = in.readString();
            this.url = in.readString();
            // Any non-zero byte reads back as true.
            this.isread = in.readByte() != 0;
            this.pic = in.readString();
            this.filesize = in.readString();
            this.audit = in.readString();
            this.shareInfo = in.readParcelable(ShareInfoEntity.class.getClassLoader());
            this.visite = in.readParcelable(SelfMarketingBean.Visitor.class.getClassLoader());
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
