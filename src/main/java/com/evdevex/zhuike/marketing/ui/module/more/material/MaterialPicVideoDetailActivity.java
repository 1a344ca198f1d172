/*
 * Shows one material library item, a picture set or a video, and lets the user share it. onCreate
 * wires the share button and asks the presenter for the picture or video detail by the id in the
 * intent. The presenter answers through showMaterialDetail, which stores the item in material and
 * fills the binding and the album list. The share button does nothing until that answer arrives,
 * because material is still null until then. The other MaterialLibraryView callbacks are left
 * empty, so only the detail and messages reach the screen.
 */
package com.evdevex.zhuike.marketing.ui.module.more.material;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.marketing.ui.dialog.ShareDialog;
import com.evdevex.zhuike.marketing.ui.module.image.ImagePreviewActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.VideoPayActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.databinding.MaterialPicVideoDetailBinding;
import app.injection.ActivityInjector;
import app.material.adapter.AlbumAdapter;
import app.material.adapter.MaterialLibraryPresenter;
import app.util.StringUtil;

/**
 * 素材库图片/视频详情: extra "" 为素材 id, "type" 为 "video" 时按视频加载, 否则按图片
 */
public final class MaterialPicVideoDetailActivity extends BaseActivity<MaterialLibraryPresenter, MaterialLibraryPresenter.MaterialLibraryView> implements MaterialLibraryPresenter.MaterialLibraryView {
    private MaterialPicVideoDetailBinding binding;
    private MaterialBean material;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_material_pic_video_detail);
        // The share button opens the share dialog of the shown material, as the WeChat post's detail does
        binding.actionButton.setOnClickListener(v -> {
            // Ignores taps made before showMaterialDetail has run.
            if (material == null) return;
            ShareDialog shareDialog = new ShareDialog(this);
            // The picture URL falls back to an empty string when it is missing, so the dialog is
            // never given a null image.
            shareDialog.setShareContent(material.getShareInfo().getTitle(), material.getShareInfo().getDescr(), material.getShareInfo().getLinks(), StringUtil.isEmpty(material.getPic()) ? "" : material.getPic());
            // Whatever channel is chosen, the share is reported to the presenter with the material
            // id and the default share type.
            shareDialog.setShareListener(channel -> presenter.submitAction(material.getId(), getString(R.string.share_type_content_default)));
            shareDialog.show();
        });
        String id = getIntent().getStringExtra("");
        // Without the id extra no request is made, so the screen stays empty and material stays
        // null.
        if (id != null) {
            // Any type other than "video", including a missing one, loads as a picture.
            if ("video".equals(getIntent().getStringExtra("type"))) {
                presenter.getVideoDetail(id);
            } else {
                presenter.getPicDetail(id);
            }
        }
    }

    @Override
    public void showMaterialDetail(MaterialBean materialBean) {
        material = materialBean;
        binding.setMaterial(materialBean);
        // Its picture or video, as the material rows show them (ImageHolder, VideoHolder): a tap previews the pictures or plays the video
        AlbumAdapter album = new AlbumAdapter();
        if ("video".equals(materialBean.getTypes())) {
            // The cell uses the material path, or an empty string when it is null, with both
            // number fields "0"; playback uses the separate video path set below.
            AlbumBean video = new AlbumBean(materialBean.getPath() == null ? "" : materialBean.getPath(), "0", "0", null);
            video.setVideo(true);
            album.setItems(Collections.singletonList(video));
            // The click ignores position because the list holds exactly one item; a missing video
            // object sends an empty path.
            album.setItemClickListener((v, position, item) -> startActivity(VideoPayActivity.createIntent(this, materialBean.getVideos() == null ? "" : materialBean.getVideos().getVideo_path())));
        } else if (materialBean.getAlbum() != null) {
            // Paths are collected once so the preview can page through every picture from the
            // tapped one; tapping the third opens at index 2.
            ArrayList<String> paths = new ArrayList<>();
            for (AlbumBean picture : materialBean.getAlbum()) paths.add(picture.getPath());
            album.setItems(materialBean.getAlbum());
            album.setItemClickListener((v, position, item) -> startActivity(ImagePreviewActivity.createIntent(this, paths, position)));
        }
        // When the item is not a video and has no album, the adapter is set with no items,
        // replacing any earlier list.
        binding.commentList.setAdapter(album);
    }

    @Override
    public void showCollectResult(CollectBean result) {
    }

    @Override
    public void onSaveSuccess(List<? extends Uri> uris, List<? extends File> files) {
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showList(int page, List<? extends MaterialBean> list) {
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectMaterialPicVideoDetail(this);
    }
}
