/*
 * Holds one comment on a training task with its author, praise count, location and pictures;
 * comments compare equal by id alone.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import java.util.List;

public class TrainingTaskDetailComment {
    public long id;
    public long uid;
    public String name;
    public String job_name;
    public String content;
    public int praise;
    public boolean ispraise;
    public String ctime;
    public String status;
    public String lat;
    public String lng;
    public String icon;
    public String address;
    public List<ImagePicEntity> pic;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrainingTaskDetailComment)) return false;

        TrainingTaskDetailComment that = (TrainingTaskDetailComment) o;

        return id == that.id;
    }

    /**
     * Folds the 64-bit id into an int by XORing its high and low halves, as Long.hashCode does.
     * For id = 4294967301 (high 1, low 5) the result is 5 ^ 1 = 4.
     */
    @Override
    public int hashCode() { return (int) (id ^ (id >>> 32)); }

    public String praiseString() {
        return String.valueOf(praise);
    }
    /**
     * Returns 0 when the lat text is not a number, so such a location reads as 0.
     */
    public double getLat() {
        try {
            return Double.parseDouble(lat);
        } catch (NumberFormatException e) {
        }
        return 0;
    }

    public double getLng() {
        try {
            return Double.parseDouble(lng);
        } catch (NumberFormatException e) {
        }
        return 0;
    }
}
