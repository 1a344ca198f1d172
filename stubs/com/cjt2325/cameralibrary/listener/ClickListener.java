// Stand-in for CJT2325's CameraView library (com.cjt2325.cameralibrary, not served): the view's side button.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
