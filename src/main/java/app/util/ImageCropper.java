package app.util;

import android.app.Activity;

import com.yanzhenjie.durban.Controller;
import com.yanzhenjie.durban.Durban;

public final class ImageCropper {
    /**
     * requestCode comes back with the crop result. The output folder is the activity's cache
     * directory, so the system may clear cropped files.
     */
    public static void cropImage(Activity activity, String imagePath, int requestCode) {
        Durban.with(activity).o("裁剪图片")//title
                .i(imagePath)// 图片路径
                .k(activity.getCacheDir().getPath())//存放文件夹
                .j(500, 500)//裁剪尺寸
                .a(1f, 1f)// 裁剪宽高比
                .b(0)
                .c(90)
                .e(1)
                .d(Controller.newBuilder()
                        .g(false)
                        .h(false)
                        .i(false)
                        .j(true)
                        .k(true).f()
                )//各功能开关；
                .m(requestCode)//请求码
                .n();//开启裁剪
    }
}
