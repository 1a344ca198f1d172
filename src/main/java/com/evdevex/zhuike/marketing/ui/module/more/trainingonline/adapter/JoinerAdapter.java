package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.adapter;

import android.os.Parcelable;

/**
 * Participants of an online training (TrainingPlayJoiner is one row).
 */
public final class JoinerAdapter {

    /** What a participant row shows: read check, avatar, id and name. */
    public interface IJoiner extends Parcelable {
        boolean showCheck();

        String headPic();

        long id();

        String name();
    }
}
