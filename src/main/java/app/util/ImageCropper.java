/*
 * Launches a Durban crop screen for one image, producing a square crop written to the activity's
 * cache directory, with the result tagged by requestCode.
 */
package app.util;

import android.app.Activity;

import com.yanzhenjie.durban.Controller;
import com.yanzhenjie.durban.Durban;

public final class ImageCropper {
    public static void cropImage(Activity activity, String imagePath, int requestCode) {
        // Output is capped at 500 by 500 pixels with a 1:1 aspect ratio and compression quality
        // 90; the controller turns scaling and its title on and rotation off.
        Durban.with(activity).title("裁剪图片")//title
                .inputImagePaths(imagePath)// 图片路径
                .outputDirectory(activity.getCacheDir().getPath())//存放文件夹
                .maxWidthHeight(500, 500)//裁剪尺寸
                .aspectRatio(1f, 1f)// 裁剪宽高比
                .compressFormat(0)
                .compressQuality(90)
                .gesture(1)
                .controller(Controller.newBuilder()
                        .enable(false)
                        .rotation(false)
                        .rotationTitle(false)
                        .scale(true)
                        .scaleTitle(true).build()
                )//各功能开关；
                .requestCode(requestCode)//请求码
                .start();//开启裁剪
    }
}
