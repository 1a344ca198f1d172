/*
 * Lets the user replace their avatar. Tapping the image view requests media and camera
 * permissions, opens a single-choice album picker and passes the picked path to an image cropper
 * under request code 200. onActivityResult keeps the cropped file in imageFile and previews it.
 * Tapping update passes imageFile to PersonDataPresenter.uploadAvatar, whose success callback
 * onSuccess shows a toast and closes the screen.
 */
package com.evdevex.zhuike.marketing.ui.module.more.personalData;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.common2.PermissionKt;
import app.databinding.ActivityPersonDataSelectHeadBinding;
import app.injection.ActivityInjector;
import app.cyvario.PrivacyFile;
import app.util.ImageCropper;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 更换头像
 */
public class PersonDataHeadImageViewActivity extends BaseActivity<PersonDataPresenter, PersonDataPresenter.View2> implements View.OnClickListener, PersonDataPresenter.View2 {

    private ActivityPersonDataSelectHeadBinding binding;

    @Inject LoginInfo loginInfo;

    /**
     * Cropped image waiting to be uploaded; null until a crop succeeds, and set back to null after
     * a crop is cancelled.
     */
    private File imageFile;

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the request code that startCrop passes to ImageCropper, so only crop results are
        // handled here.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                // 图片路径
                List<String> pathList = com.yanzhenjie.durban.Durban.parseResult(data);
                // Only the first returned path is used, because startCrop sends the cropper a
                // single image.
                imageFile = new PrivacyFile(pathList.get(0));
                binding.avatarImage.setImageURI(Uri.fromFile(imageFile));
            } else {
                // Any result other than OK discards the previous selection, so tapping update then
                // shows the empty-avatar toast.
                imageFile = null;
            }
        }
    }

    @Override public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.tv_update) {

            if (imageFile != null) {
                presenter.uploadAvatar(imageFile);
            } else {
                showToast("头像不能为空");
            }

        } else if (id == R.id.iv_head) {
            // Both permission branches run the same album opener when permission is granted; the
            // deny callback does nothing.
            final Function0<Unit> permissionGranted = this::openAlbum;
            // Android 13 and later request READ_MEDIA_IMAGES instead of the storage permissions
            // requested in the else branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PermissionKt.requestPermissions(this,
                        new String[]{
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.CAMERA,
                        },
                        () -> permissionGranted.invoke(),
                        () -> null);
            } else {
                PermissionKt.requestPermissions(this,
                        new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA,
                        },
                        () -> permissionGranted.invoke(),
                        () -> null);
            }
        } else if (id == R.id.tv_cancel) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_person_data_select_head);
        binding.avatarImage.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
    }

    @Override
    protected void injectComponent(final ActivityInjector activityInjector) {
        activityInjector.injectPersonDataHeadImageView(this);
    }


    /**
     * Called by PersonDataPresenter after the upload succeeds and the new icon fields have been
     * saved to LoginInfo.
     */
    @Override public void onSuccess() {
        showToast("保存成功");
        finish();
    }

    // 打开相册
    private Unit openAlbum() {
        // singleChoice limits the pick to one image, and the result is delivered to
        // onAlbumFilesPicked.
        com.yanzhenjie.album.Album.image(this)
                .singleChoice()
                .columnCount(3)
                .onResult(this::onAlbumFilesPicked)
                .start();
        return null;
    }

    private void onAlbumFilesPicked(final List<AlbumFile> pathList) {
        // An empty pick starts no crop and leaves imageFile unchanged.
        if (!pathList.isEmpty()) {
            final String path = pathList.get(0).getPath();
            startCrop(path);
        }
    }

    void startCrop(String realPath) {
        ImageCropper.cropImage(this, realPath, 200);
    }
}
