/*
 * Image quality option for a single-choice preference, pairing a string resource for its label
 * with a size value that doubles as the option's id.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import com.evdevex.library.base.LibraryApplication;
import com.evdevex.library.widget.preference.SingleChoicePreference;
import com.evdevex.zhuike.marketing.R;

public class ImageQuality implements SingleChoicePreference.Choice {

    public long size;

    public int text;

    private ImageQuality(int text, long size) {
        this.text = text;
        this.size = size;
    }

    /**
     * Each factory builds a new instance and equals is not overridden, so callers should compare
     * options by id() rather than by reference.
     */
    public static ImageQuality MID() {
        return new ImageQuality(R.string.image_quality_mid, 512);
    }

    public static ImageQuality HIGH() {
        return new ImageQuality(R.string.image_quality_high, 1024);
    }

    public static ImageQuality LOW() {
        return new ImageQuality(R.string.image_quality_low, 100);
    }

    @Override
    public long id() {
        return size;
    }

    public String idString() {
        return "";
    }

    @Override
    public String text() {
        // Resolves the label through the application-wide context on every call.
        return LibraryApplication.application.getString(text);
    }
}
