/*
 * Partner record used by a partner list and a detail screen; it is observable for data binding and
 * travels through a Parcel. It maps raw fields onto the list interface: the name gets a red-dot
 * flag while unread, gender text maps to an enum, and status drives clickability and the detail
 * screen's left and right button labels. Identity rests on uid alone, not on id.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import app.span.SpanUtils;

import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.adapter.PartnerNewAdapter;

public class MSPPartnerBean extends BaseObservable implements PartnerNewAdapter.IPartnerNew {
    /**
     * Record id returned by id(); it is separate from uid, which equals and hashCode use.
     */
    public long id;

    /**
     * id
     */
    public long uid;

    /**
     * 昵称
     */
    public String uname;

    /**
     * 手机号
     */
    public String mobile;

    /**
     * 性别
     */
    public String gender;

    /**
     * 头像
     */
    public String photo;

    /**
     * 创建时间
     */
    public long ctime;

    /**
     * 创建时间
     */
    public String ctimestr;

    /**
     * 预览地址
     */
    public String viewurl;

    /**
     * 当前展示页详情未读是否显示小红圈
     */
    public boolean showRedPoint = true;

    /**
     * true (1) 已读
     * false (0) 未读
     */
    public boolean isread;

    /**
     * true (1) 自动
     * false (0) 手动
     */
    public boolean isself;

    /**
     * 状态
     */
    public int status;

    /**
     * 状态说明
     */
    public String statusstr;


    @Override
    public long id() {
        return id;
    }

    @Override
    public String headImageUrl() {
        return photo;
    }

    @Override
    public CharSequence name() {
        // Passes true to SpanUtils.addRedDot only when showRedPoint is on and isread is false;
        // setting showRedPoint to false turns the flag off whatever the read state.
        return SpanUtils.addRedDot(uname, showRedPoint && !isread);
    }

    @Override
    public Gender gender() {
        // A null gender is replaced by an empty string first, because switching on a null String
        // throws NullPointerException. Unknown or missing values fall back to Male, the same
        // result as "男".
        switch (gender == null ? "" : gender) {
            case "男":
                return Gender.Male;
            case "女":
                return Gender.Female;
            default:
                return Gender.Male;
        }
    }

    @Override
    public String phone() {
        return mobile;
    }

    @Override
    public String section() {
        return "";
    }

    @Override
    public boolean isRead() {
        return isread;
    }

    @Override
    public boolean canClick() {
        // Clickable only for status 0 and 2; statuses 1, 3 and 5 all return false.
        if (status == 0 || status == 2) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String previewUrl() {
        return viewurl;
    }

    /**
     * 详情页左侧按钮文字
     */
    public String detailLeftButtonText() {
        String text = "";
        // Status 3 and any unlisted value, such as 0, leave the label empty; only 1, 2 and 5 get
        // fixed text.
        switch (status) {
            case 1: //待验证
                text = "等待验证";
                break;
            case 2://拒绝
                text = "拒绝";
                break;
            case 3: //同意
                break;
            case 5: //已拒绝
                text = "已拒绝";
                break;
        }
        return text;
    }

    /**
     * 详情页左侧按钮是否可点击
     */
    public boolean detailLeftClickable() {
        // Disabled only for status 1 and 5; every other status, including 3 whose left label is
        // empty, reports clickable.
        return status != 1 && status != 5;
    }

    /**
     * 详情页右侧按钮文字
     */
    public String detailRightButtonText() {
        String text = "";
        // Statuses 1, 3 and 5 leave the right label empty, 2 gets "同意", and anything else, such as
        // 0, falls to default and gets "添加".
        switch (status) {
            case 1: //待验证
            case 3: //同意
            case 5:
                break;
            case 2://拒绝
                text = "同意";
                break;
            default:
                text = "添加";
                break;
        }
        return text;
    }

    @Override
    public String buttonText() {
        // A non-empty statusstr wins over the label derived from status; status 0 with an empty
        // statusstr gives "添加".
        if (TextUtils.isEmpty(statusstr)) {
            return detailRightButtonText();
        } else {
            return statusstr;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared rather than instanceof, a subclass instance never equals a
        // plain MSPPartnerBean.
        if (o == null || getClass() != o.getClass()) return false;

        MSPPartnerBean that = (MSPPartnerBean) o;

        return uid == that.uid;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit uid into an int the same way Long.hashCode does, so it stays consistent
        // with equals comparing uid.
        return (int) (uid ^ (uid >>> 32));
    }

    public MSPPartnerBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order is id, uid, uname, mobile, gender, photo, ctime, ctimestr, viewurl, isread,
        // isself, status, statusstr, showRedPoint, and the Parcel constructor must read in that
        // same order.
        dest.writeLong(this.id);
        dest.writeLong(this.uid);
        dest.writeString(this.uname);
        dest.writeString(this.mobile);
        dest.writeString(this.gender);
        dest.writeString(this.photo);
        dest.writeLong(this.ctime);
        dest.writeString(this.ctimestr);
        dest.writeString(this.viewurl);
        dest.writeByte(this.isread ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isself ? (byte) 1 : (byte) 0);
        dest.writeInt(this.status);
        dest.writeString(this.statusstr);
        // showRedPoint is written last so that its current state survives the round trip; without
        // this byte the restored copy would keep the initializer value true.
        dest.writeByte(this.showRedPoint ? (byte) 1 : (byte) 0);
    }

    protected MSPPartnerBean(Parcel in) {
        // Field initializers run before this body, so showRedPoint starts as true and is then
        // replaced by the last byte read.
        this.id = in.readLong();
        this.uid = in.readLong();
        this.uname = in.readString();
        this.mobile = in.readString();
        this.gender = in.readString();
        this.photo = in.readString();
        this.ctime = in.readLong();
        this.ctimestr = in.readString();
        this.viewurl = in.readString();
        this.isread = in.readByte() != 0;
        this.isself = in.readByte() != 0;
        this.status = in.readInt();
        this.statusstr = in.readString();
        this.showRedPoint = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MSPPartnerBean> CREATOR = new Parcelable.Creator<MSPPartnerBean>() {
        @Override
        public MSPPartnerBean createFromParcel(Parcel source) {
            return new MSPPartnerBean(source);
        }

        @Override
        public MSPPartnerBean[] newArray(int size) {
            return new MSPPartnerBean[size];
        }
    };
}
