// Stand-in for CJT2325's CameraView library (com.cjt2325.cameralibrary, not served): what a capture hands back.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
