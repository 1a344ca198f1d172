package com.evdevex.zhuike.marketing.ui.module.more.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import app.injection.ActivityInjector;
import app.upload.ImageUploadPresenter;

/**
 * 意见反馈: 内容加一张图片, 先上传图片再提交反馈
 */
public final class FeedbackActivity extends BaseActivity<ImageUploadPresenter, ImageUploadPresenter.ImageUploadView>
        implements ImageUploadPresenter.ImageUploadView {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(Context context) {
            return new Intent(context, FeedbackActivity.class);
        }
    }

    private EditText contentEdit;
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // The content box is the first child of the layout, before the image list.
        contentEdit = (EditText) ((ViewGroup) findViewById(R.id.recycler_view).getParent()).getChildAt(0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_submit) {
            String content = contentEdit.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                showToast(contentEdit.getHint() == null ? "" : contentEdit.getHint().toString());
            } else if (imagePath == null) {
                Album.image(this).singleChoice().camera(true).columnCount(3).onResult(result -> {
                    if (result.isEmpty()) return;
                    AlbumFile file = result.get(0);
                    imagePath = file.getPath();
                    presenter.submitImage(content, imagePath);
                }).start();
            } else {
                presenter.submitImage(content, imagePath);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSuccess(Object object) {
        hideLoading();
        finish();
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectFeedback(this);
    }
}
