/*
 * A full-screen DialogFragment that only requests runtime permissions through
 * PrivacyPermissionProxy and passes the result to a callback. onActivityCreated starts the
 * request, or dismisses at once when there are no permissions. onRequestPermissionsResult hands
 * the names and grant codes to the callback, then dismisses. On devices whose manufacturer is
 * HUAWEI, the dialog darkens its window and lists a fixed explanation for each requested
 * permission. On other devices the explanation text is hidden.
 */
package com.evdevex.library.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.evdevex.library.R;
import com.yl.lib.privacy_proxy.PrivacyPermissionProxy;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 只处理权限申请
 */
public final class RequestPermissionDialog extends DialogFragment {
    /**
     * An empty holder with no members beyond its constructors.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Gets the permission names and grant codes from the system result, and its return value is
     * ignored.
     */
    private final Function2<String[], int[], Unit> onResult;
    private final String[] permissions;
    /**
     * Nothing here reads it; it is only emptied when the view is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Links each permission name to the explanation shown in tv_explain; it is built once, when
     * the class loads.
     */
    private static final Map<String, String> permissionReasons;

    static {
        Map<String, String> map = MapsKt.mutableMapOf(
                new Pair<>("android.permission.ACCESS_FINE_LOCATION", "请求位置信息权限，用于地图选点、打卡、蓝牙链接设备等。"),
                new Pair<>("android.permission.ACCESS_COARSE_LOCATION", "请求位置信息权限，用于地图选点、打卡、蓝牙链接设备等。"),
                new Pair<>("android.permission.RECORD_AUDIO", "请求录制音频权限，用于会议录音、录制等。"),
                new Pair<>("android.permission.CAMERA", "请求相机权限，用于发布营销任务、发布自营、编辑头像、上传图片等。"),
                new Pair<>("android.permission.READ_EXTERNAL_STORAGE", "请求读取文件权限，用于发布营销任务、发布自营销、发布会议录音、编辑头像、上传图片等。"),
                new Pair<>("android.permission.WRITE_EXTERNAL_STORAGE", "请求写文件权限，用于保存营销任务图片和视频、保存自营销图片和视频、下载文档、保存会议录音等。"),
                new Pair<>("android.permission.SEND_SMS", "请求发送短信权限，用于短信分享内容。")
        );
        // The two media-read permissions only get explanations when the device runs API 33 or
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            map.put("android.permission.READ_MEDIA_IMAGES", "请求读取图片权限，用于发布营销任务、发布自营销、发布会议录音、编辑头像、上传图片等。");
            map.put("android.permission.READ_MEDIA_VIDEO", "请求读取视频权限，用于发布营销任务、发布自营销等。");
        }
        permissionReasons = map;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public RequestPermissionDialog() {
        // Starts with no permissions and a callback that does nothing, so onActivityCreated
        // dismisses at once.
        this(new String[0], (p, g) -> Unit.INSTANCE);
    }

    public RequestPermissionDialog(String[] permissions, Function2<? super String[], ? super int[], Unit> result) {
        super();
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(result, "onResult");
        this.permissions = permissions;
        this.onResult = (Function2<String[], int[], Unit>) result;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        Window window;
        super.onActivityCreated(bundle);
        // Only HUAWEI devices get the translucent dark window background.
        if (Intrinsics.areEqual(Build.MANUFACTURER, "HUAWEI")) {
            Dialog dialog = getDialog();
            if (!(dialog == null || (window = dialog.getWindow()) == null)) {
                window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#d0000000")));
            }
        }
        // A dialog the system recreated (no-argument constructor) has no permissions or callback
        // left, so it only closes.
        if (this.permissions.length == 0) {
            dismiss();
            return;
        }
        // The result comes back through onRequestPermissionsResult, which ignores the request code
        // 4219 passed here.
        PrivacyPermissionProxy.Proxy.requestPermissions(this, this.permissions, 4219);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.dialog_request_permission, container, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The callback runs before dismiss(), for any request code delivered to this fragment.
        this.onResult.invoke(permissions, grantResults);
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Both branches expect tv_explain in the layout; when it is missing, nothing is shown or
        // hidden.
        TextView textView = (TextView) view.findViewById(R.id.tv_explain);
        if (textView != null) {
            if (Intrinsics.areEqual(Build.MANUFACTURER, "HUAWEI")) {
                String[] strArr = this.permissions;
                ArrayList arrayList = new ArrayList(strArr.length);
                // Each requested permission becomes one line, in request order. One with no entry
                // in permissionReasons becomes an empty line.
                for (String permission : strArr) {
                    String reason = permissionReasons.get(permission);
                    if (reason == null) {
                        reason = "";
                    }
                    arrayList.add(reason);
                }
                // With a limit of -1, no lines are cut. For example, CAMERA followed by an
                // unlisted permission gives the camera explanation and then an empty second line.
                textView.setText(CollectionsKt.joinToString(arrayList, "\n", "", "", -1, "...", null));
            } else {
                // Devices from other manufacturers show only the dialog's layout, with no
                // explanation text.
                textView.setVisibility(View.GONE);
            }
        }
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public int getTheme() {
        // The dialog's appearance comes from this style, not from the DialogFragment default.
        return R.style.PermissionDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
