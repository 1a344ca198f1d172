/*
 * Screen that loads a video named by the launching intent into a trimmer view and hands the
 * trimmed file's path back to the caller. call() packs the path and a duration into extras and
 * starts this activity for a result. onCreate passes the duration to VideoUtil before
 * super.onCreate runs. initView binds the layout, registers this activity as the trim callback,
 * and loads the video once storage permissions are granted. The trim callbacks show a progress
 * dialog, then either set RESULT_OK with "videoPath" and finish, or dismiss the dialog and show a
 * toast.
 */
package com.garrobex.trimmer.trim;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.garrobex.trimmer.R;
import com.garrobex.trimmer.ui.BaseActivity;
import com.yl.lib.privacy_proxy.PrivacyPermissionProxy;

import bootstrap.ActivityBootstrap;
import callback.TrimCallback;
import databinding.ActivityVideoTrimBinding;
import util.ToastUtil;
import util.VideoUtil;

public class VideoTrimmerActivity extends BaseActivity implements TrimCallback {

    private ActivityVideoTrimBinding binding;
    private ProgressDialog progressDialog;


    /**
     * Nothing is started for a null or empty path. The extra keys must match those read in
     * loadVideo and onCreate, and request code 1 lets the caller identify the result.
     */
    public static void call(FragmentActivity activity, String path, int seconds) {
        if (!TextUtils.isEmpty(path)) {
            Bundle bundle = new Bundle();
            bundle.putString("video-file-path", path);
            bundle.putInt("Duration", seconds);
            Intent intent = new Intent(activity, VideoTrimmerActivity.class);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 1);
        }
    }


    /**
     * The dialog is created once and reused; later calls only replace its message.
     */
    private ProgressDialog showProgressDialog(String msg) {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, "", msg);
        }
        progressDialog.setMessage(msg);
        return progressDialog;
    }

    private void loadVideo() {
        String path = "";
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            path = bundle.getString("video-file-path");
        }
        binding.trimmerView.setVideoUri(Uri.parse(path));
    }

    @Override
    public void onTrimSuccess(String path) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The caller gets the trimmed file's path under the "videoPath" extra.
        Intent intent = new Intent();
        intent.putExtra("videoPath", path);

        setResult(Activity.RESULT_OK, intent);

        finish();
    }

    @Override
    public void error(String msg) {
        // After an error the dialog is dismissed but the activity stays open.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ToastUtil.showToast(this, msg);
    }


    @Override
    public void initView() {
        // The binding has to exist before loadVideo, onPause, onDestroy or onCancel touch
        // trimmerView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_trim);
        binding.trimmerView.setOnTrimVideoListener(this);

        // Below Android M, permissions are granted at install, so the video loads right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasStoragePermission = checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (hasStoragePermission) {
                loadVideo();
            } else {
                // Request code 101 is the one onRequestPermissionsResult checks; loading waits
                // until both permissions come back granted.
                PrivacyPermissionProxy.Proxy.requestPermissions(this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                }, 101);
            }

        } else {
            loadVideo();
        }

    }

    @Override
    public void onCancel() {
        // The activity finishes without calling setResult, so the caller receives RESULT_CANCELED.
        binding.trimmerView.release();
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityBootstrap.init(this);
        // When the intent has no "Duration" extra, the value 10 is used.
        VideoUtil.setSegmentCount(getIntent().getIntExtra("Duration", 10));
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.trimmerView.release();

    }

    @Override
    public void onPause() {
        super.onPause();
        binding.trimmerView.onPause();
        binding.trimmerView.setRestoreState(true);
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are empty when the permission request was interrupted
        if (requestCode == 101 && grantResults.length >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            loadVideo();
        } else {
            ToastUtil.showToast(this, "需要文件权限！");
        }

    }


    @Override
    public void onTrimStarted() {
        // The first call to showProgressDialog already shows the dialog through
        // ProgressDialog.show. The extra show() brings back a dialog that an earlier trim
        // dismissed.
        showProgressDialog(getResources().getString(R.string.trimming)).show();
    }
}
