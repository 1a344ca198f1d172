/*
 * Edits the user's WeChat ID and QR code image and saves them through PersonDataPresenter.
 * onCreate binds the layout, routes clicks to onClick, sets the QR text from the "weixin" extra
 * and imagePath from the "wxqrcode" extra, then loads that path into logoImage. onClick either
 * clears the image and raises deleteFlag, previews the current image, or, when there is none, asks
 * for permissions and opens a single-image picker that replaces imagePath. The determine menu item
 * sends deleteFlag and the text, and also uploads the file when imagePath names an existing file;
 * onSuccess then shows a toast and closes.
 */
package com.evdevex.zhuike.marketing.ui.module.more.personalData.wechatQRcode;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.marketing.ui.module.image.ImagePreviewActivity;
import com.evdevex.zhuike.marketing.ui.module.more.personalData.PersonDataPresenter;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import app.common2.PermissionKt;
import app.databinding.WeixinErweimaBinding;
import app.injection.ActivityInjector;
import app.livedata.DensityUtil;
import app.livedata.UrlUtilKt;
import app.cyvario.PrivacyFile;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public class WechatQRCodeActivity extends BaseActivity<PersonDataPresenter, PersonDataPresenter.View2>
        implements PersonDataPresenter.View2, View.OnClickListener {
    /**
     * Current image location, read and written by onCreate, onClick, the picker result and the
     * save handler. It is null after onCreate when the "wxqrcode" extra is absent.
     */
    private String imagePath = "";

    private WeixinErweimaBinding binding;
    public Map<Integer, View> viewIds = new LinkedHashMap();
    /**
     * Reused across saves; each save overwrites delwxqrcode and weixin, so the map only ever holds
     * those two keys.
     */
    private HashMap<String, String> params = new HashMap();
    /**
     * Scratch list for the preview: it is cleared and refilled with the current path on each
     * preview tap, so it holds exactly one entry when passed on.
     */
    private final ArrayList<String> imageList = new ArrayList();

    /**
     * Stays 0 until the delete control is tapped and is 1 from then on. Picking a new image does
     * not reset it, so a delete followed by a new pick still sends delwxqrcode "1" along with the
     * upload.
     */
    private int deleteFlag;

    @Override
    public void onSuccess() {
        showToast("保存成功");
        finish();
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (v.getId() == R.id.iv_del_image) {
            // Clearing the path makes the next iv_weixin tap open the picker instead of the
            // preview.
            imagePath = "";
            deleteFlag = 1;
            WeixinErweimaBinding weixinErweimaBinding = binding;
            WeixinErweimaBinding weixinErweimaBinding2 = null;
            if (weixinErweimaBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                weixinErweimaBinding = null;
            }
            weixinErweimaBinding.qrImage.setVisibility(View.GONE);

            // Reloads logoImage from the cleared path with the same placeholder, centre crop and 6
            // dp rounded corners used elsewhere, replacing the image shown before.
            RequestBuilder<Drawable> transform = Glide.with(WechatQRCodeActivity.this).load(imagePath != null ? UrlUtilKt.resolveUrl(imagePath) : null).placeholder(R.drawable.publish_btn_photo).transform(new CenterCrop(), new RoundedCorners(DensityUtil.dpToPx(6)));
            WeixinErweimaBinding weixinErweimaBinding3 = binding;
            if (weixinErweimaBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                weixinErweimaBinding2 = weixinErweimaBinding3;
            }
            transform.into(weixinErweimaBinding2.logoImage);
        } else {
            if (v.getId() == R.id.iv_weixin) {
                // isEmpty ends up true only when imagePath has text, so !isEmpty below is the
                // no-image case. For example, a null or empty path leaves isEmpty false and opens
                // the picker, while a stored path opens the preview.
                boolean isEmpty = true;
                CharSequence charSequence = imagePath;
                if (charSequence == null || charSequence.length() == 0) {
                    isEmpty = false;
                }
                if (!isEmpty) {
                    // Opens the single-image picker once the permissions are granted
                    Function0<Unit> pickImage = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // One image only, with a camera entry and a three-column grid; an
                            // empty result list changes nothing.
                            Album.image(WechatQRCodeActivity.this).singleChoice().camera(true).columnCount(3).onResult((Action<ArrayList<AlbumFile>>) result -> {
                                Intrinsics.checkNotNullParameter(result, "result");
                                if (!result.isEmpty()) {
                                    // The first picked file's path replaces imagePath, and a later
                                    // save checks it with exists() and uploads it when the file is
                                    // there.
                                    imagePath = ((AlbumFile) result.get(0)).getPath();
                                    WeixinErweimaBinding weixinErweimaBinding = binding;
                                    WeixinErweimaBinding weixinErweimaBinding2 = null;
                                    if (weixinErweimaBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        weixinErweimaBinding = null;
                                    }
                                    // qrImage is shown again because it was hidden on delete, or
                                    // at start when the path was empty.
                                    weixinErweimaBinding.qrImage.setVisibility(View.VISIBLE);

                                    RequestBuilder<Drawable> transform = Glide.with(WechatQRCodeActivity.this).load(imagePath != null ? UrlUtilKt.resolveUrl(imagePath) : null).placeholder(R.drawable.publish_btn_photo).transform(new CenterCrop(), new RoundedCorners(DensityUtil.dpToPx(6)));
                                    WeixinErweimaBinding weixinErweimaBinding3 = binding;
                                    if (weixinErweimaBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    } else {
                                        weixinErweimaBinding2 = weixinErweimaBinding3;
                                    }
                                    transform.into(weixinErweimaBinding2.logoImage);
                                }
                            }).start();
                            return Unit.INSTANCE;
                        }
                    };
                    // Android 13 and later ask for READ_MEDIA_IMAGES instead of the external
                    // storage permissions; both paths also ask for CAMERA, matching the picker's
                    // camera entry.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        PermissionKt.requestPermissions(WechatQRCodeActivity.this, new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA"}, new GrantedCallback(pickImage), DeniedNoOpSdk33.INSTANCE);
                        // Returning here keeps the preview code below from running. The picker
                        // opens later, only from the granted callback, and a refusal does nothing.
                        return;
                    } else {
                        PermissionKt.requestPermissions(WechatQRCodeActivity.this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, new GrantedCallbackLegacy(pickImage), DeniedNoOpLegacy.INSTANCE);
                        return;
                    }
                }
                imageList.clear();
                imageList.add(imagePath);
                // Opens the preview at index 0, the only entry in the list.
                startActivity(ImagePreviewActivity.Companion.createIntent(this, imageList, 0));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_weixin_erweima);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l….activity_weixin_erweima)");
        this.binding = (WeixinErweimaBinding) contentView;

        WeixinErweimaBinding weixinErweimaBinding = binding;
        if (weixinErweimaBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            weixinErweimaBinding = null;
        }
        // The binding's clickListener is this activity; onClick handles only iv_del_image and
        // iv_weixin and ignores other ids.
        weixinErweimaBinding.setClickListener(this);

        WeixinErweimaBinding weixinErweimaBinding2 = binding;
        if (weixinErweimaBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            weixinErweimaBinding2 = null;
        }
        // The QR text is held in the binding's qrText variable, which the save handler reads back.
        weixinErweimaBinding2.setQrText(getIntent().getStringExtra("weixin"));
        imagePath = getIntent().getStringExtra("wxqrcode");

        WeixinErweimaBinding weixinErweimaBinding3 = binding;
        if (weixinErweimaBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            weixinErweimaBinding3 = null;
        }
        View view = weixinErweimaBinding3.qrImage;
        Intrinsics.checkNotNullExpressionValue(view, "binding.ivDelImage");
        boolean isEnabled = true;
        // A null or empty path hides qrImage; any non-empty path shows it.
        if (imagePath == null || imagePath.length() == 0) {
            isEnabled = false;
        }
        view.setVisibility(isEnabled ? View.VISIBLE : View.GONE);

        // Glide receives null when there is no path, and otherwise the path passed through
        // resolveUrl. The publish_btn_photo placeholder is shown while the load is pending.
        RequestBuilder<Drawable> transform = Glide.with(WechatQRCodeActivity.this).load(imagePath != null ? UrlUtilKt.resolveUrl(imagePath) : null).placeholder(R.drawable.publish_btn_photo).transform(new CenterCrop(), new RoundedCorners(DensityUtil.dpToPx(6)));
        WeixinErweimaBinding weixinErweimaBinding4 = binding;
        if (weixinErweimaBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            weixinErweimaBinding4 = null;
        }
        transform.into(weixinErweimaBinding4.logoImage);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_determine, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == R.id.menu_determine) {
            // The existence test decides the request: an existing file is sent with uploadQrCode,
            // and otherwise only the fields go through modifyPersonInfo.
            File file = new PrivacyFile(imagePath);
            if (file.exists()) {
                // Both branches send the same two fields. A null QR text is sent as an empty
                // string.
                params.put("delwxqrcode", String.valueOf(deleteFlag));
                WeixinErweimaBinding weixinErweimaBinding = binding;
                if (weixinErweimaBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    weixinErweimaBinding = null;
                }
                params.put("weixin", String.valueOf(weixinErweimaBinding.getQrText() != null ? weixinErweimaBinding.getQrText() : ""));
                // Returning here skips the modifyPersonInfo branch below, so only one request is
                // sent per tap.
                presenter.uploadQrCode(params, file);
                return super.onOptionsItemSelected(item);
            }
            params.put("delwxqrcode", String.valueOf(deleteFlag));
            WeixinErweimaBinding weixinErweimaBinding2 = binding;
            if (weixinErweimaBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                weixinErweimaBinding2 = null;
            }
            params.put("weixin", String.valueOf(weixinErweimaBinding2.getQrText() != null ? weixinErweimaBinding2.getQrText() : ""));
            presenter.modifyPersonInfo(params);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.injectWechatQRCode(this);
    }
}
