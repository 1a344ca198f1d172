package com.evdevex.library.widget.wheelview;

/**
 * Items shown by a Wheel3DView.
 */
public interface WheelAdapter {

    int getItemsCount();

    /**
     * Length of the longest item, 0 when not known.
     */
    int getMaximumLength();

    String getItem(int index);
}
