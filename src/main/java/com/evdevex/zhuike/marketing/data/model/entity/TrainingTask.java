/*
 * Describes one training task for a staff member or a manager and turns its raw status codes into
 * display data. Two parallel codes drive the UI: btn_task_status for the staff side and
 * btn_task_manage_status for the manager side. Each helper takes a manager flag that chooses which
 * code to read. statusBackground and statusStr map the same codes to a drawable and a label, so a
 * new code has to be added in both. The class is Parcelable, and subclasses append their own
 * parcel data after these fields.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdevex.zhuike.marketing.R;

import app.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TrainingTask implements Parcelable {
    public String alertmsg;
    public int dostep;
    public int showanswer;
    public int showassess;
    public int taskfinish;
    public long id;
    public String icon;
    public String content;
    public String task_type;
    public long uid;
    @Deprecated
    public int status;
    @Deprecated
    public int selfstatus;
    public boolean isread;
    public String ctime;
    public String dotime;
    public long cateid;
    public String catename;
    public String showtimestr;
    public String showtime;
    public List<TrainingVideo> videos;
    /**
     * Staff-side status code, which statusStr reads as 1 in training, 2 awaiting assessment, 3
     * awaiting scoring, 4 passed and 5 not passed.
     */
    public int btn_task_status;
    /**
     * Manager-side status code, which statusStr reads as 1 in training, 2 awaiting publishing and
     * 3 expired.
     */
    public int btn_task_manage_status;
    public int canscore;
    public String execution_time;
    public String staffname;

    public String getShowTimeString() {
        if (StringUtil.isEmpty(showtime)) {
            return null;
        }

        // showtime holds seconds since the epoch as text and is multiplied by 1000 because Date
        // takes milliseconds, so "1700000000" becomes 1700000000000 ms. An empty value returns
        // null before parsing, while non-numeric text throws NumberFormatException.
        long showTime = Long.parseLong(showtime);

        // A new formatter is built on each call; it formats in the device's default time zone with
        // Locale.CHINA.
        SimpleDateFormat format = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm",
                Locale.CHINA);
        return format.format(new Date(showTime * 1000L));
    }

    public boolean isInTraining() {
        return isInTraining(false);
    }

    /**
     * Only code 1 counts as in training on either side, and the no-argument form checks the
     * staff-side code.
     */
    public boolean isInTraining(boolean manager) {
        if (manager) return btn_task_manage_status == 1;
        return btn_task_status == 1;
    }

    public int statusBackground(boolean manager) {
        // Stays 0 for any code not listed, so unknown statuses get no drawable; the staff side has
        // five states and the manager side three.
        int result = 0;

        if (manager) {
            int btn_task_manage_status = this.btn_task_manage_status;
            if (btn_task_manage_status == 1) {
                result = R.drawable.shape_training_manager_status_1;
            } else if (btn_task_manage_status == 2) {
                result = R.drawable.shape_training_manager_status_2;
            } else if (btn_task_manage_status == 3) {
                result = R.drawable.shape_training_manager_status_3;
            }
        } else {
            if (btn_task_status == 1) {
                result = R.drawable.shape_training_status_1;
            } else if (btn_task_status == 2) {
                result = R.drawable.shape_training_status_2;
            } else if (btn_task_status == 3) {
                result = R.drawable.shape_training_status_3;
            } else if (btn_task_status == 4) {
                result = R.drawable.shape_training_status_4;
            } else if (btn_task_status == 5) {
                result = R.drawable.shape_training_status_5;
            }
        }

        return result;
    }

    public String statusStr() {
        return statusStr(false);
    }

    public String statusStr(boolean manager) {
        // Falls back to an empty string for codes not listed, and the labels follow the same code
        // branches as statusBackground.
        String result = "";
        if (manager) {
            int btn_task_manage_status = this.btn_task_manage_status;
            if (btn_task_manage_status == 1) {
                result = "培训中";
            } else if (btn_task_manage_status == 2) {
                result = "待发布";
            } else if (btn_task_manage_status == 3) {
                result = "已过期";
            }
        } else {
            if (btn_task_status == 1) {
                result = "培训中";
            } else if (btn_task_status == 2) {
                result = "待考核";
            } else if (btn_task_status == 3) {
                result = "待评分";
            } else if (btn_task_status == 4) {
                result = "已通过";
            } else if (btn_task_status == 5) {
                result = "未通过";
            }
        }
        return result;
    }

    /**
     * True only for a manager view with canscore equal to 1; a staff view always returns false.
     */
    public boolean isCanScore(boolean manager) {
        if (manager) {
            if (canscore == 1) return true;
        }

        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor field for field. alertmsg, dostep,
        // showanswer, showassess and taskfinish are not written, so they come back as 0 or null
        // after a parcel round trip.
        dest.writeLong(this.id);
        dest.writeString(this.icon);
        dest.writeString(this.content);
        dest.writeString(this.task_type);
        dest.writeLong(this.uid);
        dest.writeInt(this.status);
        dest.writeInt(this.selfstatus);
        dest.writeByte(this.isread ? (byte) 1 : (byte) 0);
        dest.writeString(this.ctime);
        dest.writeString(this.execution_time);
        dest.writeString(this.dotime);
        dest.writeLong(this.cateid);
        dest.writeString(this.catename);
        dest.writeString(this.showtimestr);
        dest.writeString(this.showtime);
        dest.writeTypedList(this.videos);
        dest.writeString(staffname);
        dest.writeInt(this.btn_task_status);
        dest.writeInt(this.btn_task_manage_status);
        dest.writeInt(this.canscore);
    }

    public TrainingTask() {
    }

    protected TrainingTask(Parcel in) {
        this.id = in.readLong();
        this.icon = in.readString();
        this.content = in.readString();
        this.task_type = in.readString();
        this.uid = in.readLong();
        this.status = in.readInt();
        this.selfstatus = in.readInt();
        this.isread = in.readByte() != 0;
        this.ctime = in.readString();
        this.execution_time = in.readString();
        this.dotime = in.readString();
        this.cateid = in.readLong();
        this.catename = in.readString();
        this.showtimestr = in.readString();
        this.showtime = in.readString();
        this.videos = in.createTypedArrayList(TrainingVideo.CREATOR);
        this.staffname = in.readString();
        this.btn_task_status = in.readInt();
        this.btn_task_manage_status = in.readInt();
        this.canscore = in.readInt();
    }

    public static final Creator<TrainingTask> CREATOR =
            new Creator<TrainingTask>() {
                @Override
                public TrainingTask createFromParcel(Parcel source) {
                    return new TrainingTask(source);
                }

                @Override
                public TrainingTask[] newArray(int size) {
                    return new TrainingTask[size];
                }
            };
}
