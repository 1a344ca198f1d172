package com.evdevex.zhuike.marketing.ui.module.marketing.manage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.ImagePicEntity;
import com.evdevex.zhuike.marketing.data.model.entity.ManageMarketingTaskDetailEntity;
import com.evdevex.zhuike.marketing.data.model.entity.ManageMarketingTaskDetailEntity.MarketingVideo;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.cyvario.PrivacyFile;
import app.databinding.ActivityMarketingPublishBinding;
import app.marketing.presenter.MarketingPublishPresenter;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 发布/修改营销任务(相册、链接)的公共部分: 表单模型 PublishMode、分类、任务详情回填和提交结果.
 * extras: "taskId" 修改或再次发布的任务, "republish" 以其为模板重新发布, "invoke" 调用营销任务(中台)
 */
public abstract class AbstractMarketingPublishActivity extends BaseActivity<MarketingPublishPresenter, MarketingPublishPresenter.MarketingPublishView>
        implements MarketingPublishPresenter.MarketingPublishView {
    private static final int REQUEST_CATEGORY = 6345;
    private ActivityMarketingPublishBinding binding;
    private boolean thumbChanged;
    private boolean imagesChanged;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_marketing_publish);
        PublishMode mode = new PublishMode();
        mode.id = getPublishTaskId();
        binding.setPublishMode(mode);
        binding.tvSubmit.setOnClickListener(v -> submitPublish());
        binding.layoutContainer.setOnClickListener(v -> startActivityForResult(
                MarketingPublishSelectCateActivity.Companion.createIntent(this, binding.getPublishMode().getCategory().get()), REQUEST_CATEGORY));
        presenter.loadCategories();
    }

    /** The category picked in MarketingPublishSelectCateActivity comes back as "DATA". */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CATEGORY && resultCode == RESULT_OK && data != null) {
            binding.getPublishMode().getCategory().set(data.getParcelableExtra("DATA"));
        }
    }

    public ActivityMarketingPublishBinding getBinding() {
        return binding;
    }

    public long getPublishTaskId() {
        return getIntent().getLongExtra("taskId", 0L);
    }

    public boolean isRepublish() {
        return getIntent().getBooleanExtra("republish", false);
    }

    public boolean isInvoke() {
        return getIntent().getBooleanExtra("invoke", false);
    }

    public void setThumbChanged(boolean changed) {
        thumbChanged = changed;
    }

    public void markImagesChanged(boolean changed) {
        imagesChanged = changed;
    }

    public abstract void submitPublish();

    public abstract void onSelectPicClick(View view);

    @Override
    public void showCategories(List<? extends IdNameBean> list) {
        PublishMode mode = binding.getPublishMode();
        mode.categories = new ArrayList<>(list);
        binding.setPublishMode(mode);
    }

    /** Fills the form from the task being edited or republished. */
    @Override
    public void showItem(ManageMarketingTaskDetailEntity item) {
        PublishMode mode = binding.getPublishMode();
        mode.type = item.type;
        mode.title = item.title;
        mode.note = item.note;
        mode.url = item.url;
        mode.descr = item.url_descr;
        mode.thumb = item.image;
        mode.taskType = item.task_type;
        if (item.cateid != 0) {
            mode.category.set(new IdNameBean(item.cateid, item.catename));
        }
        binding.setPublishMode(mode);
        if ("album".equals(item.type)) {
            showAlbum(item);
        }
    }

    public void showAlbum(ManageMarketingTaskDetailEntity data) {
    }

    /** A successful publish or modify ends the screen with RESULT_OK so the list reloads. */
    @Override
    public void showResult(BaseBean<?> baseBean) {
        hideLoading();
        showToast(baseBean.info);
        setResult(RESULT_OK);
        finish();
    }

    public static class PublishMode extends BaseObservable {
        private long id;
        private String type = "album"; // the link and video screens set their type; the album screen sets none
        private String title = "";
        private String note = "";
        private String url = "";
        private String descr = "";
        private String thumb;
        private String taskType = "";
        private String executors = "";
        private String sort = "";
        private String picLists = "";
        private String pids = "";
        private String mode;
        private List<IdNameBean> categories;
        private final List<MarketingVideo> videos = new ArrayList<>();
        private final List<String> deletedIds = new ArrayList<>();
        private final List<MultipartBody.Part> albumPart = new ArrayList<>();
        private final ObservableField<IdNameBean> category = new ObservableField<>();
        private final ObservableField<String> showTime = new ObservableField<>("");
        private final ObservableField<String> showEndTime = new ObservableField<>("");
        private final ObservableField<String> submitLabel = new ObservableField<>();
        private final ObservableField<String> address = new ObservableField<>();

        /**
         * Images already on the server go to pids, material images to piclists by path, and images
         * picked from the phone are sent as file parts.
         */
        public void setImages(List<ImagePicEntity> images, boolean invoke) {
            List<String> ids = new ArrayList<>();
            List<String> paths = new ArrayList<>();
            albumPart.clear();
            for (ImagePicEntity image : images) {
                if (Boolean.TRUE.equals(image.isMaterial)) {
                    paths.add(image.path);
                } else if (image.id != null) {
                    ids.add(String.valueOf(image.id));
                } else {
                    File file = new PrivacyFile(image.big);
                    albumPart.add(MultipartBody.Part.createFormData("file[]", file.getName(), RequestBody.create(MediaType.parse("image/*"), file)));
                }
            }
            pids = String.join(",", ids);
            picLists = String.join(",", paths);
        }

        /** The material's text becomes the task note. */
        public void applyDescription(String description) {
            note = description;
        }

        public long getId() { return id; }
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public String getTitle() { return title; }
        public String getNote() { return note; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public String getDescr() { return descr; }
        public void setDescr(String descr) { this.descr = descr; }
        public String getUrlDescr() { return descr; }
        public String getDesc() { return descr; }
        public String getLink() { return url; }
        public String getThumb() { return thumb; }
        public void setThumb(String thumb) { this.thumb = thumb; }
        public String getCoverPath() { return thumb; }
        public String getTaskType() { return taskType; }
        public String getExecutors() { return executors; }
        public String getSort() { return sort; }
        public String getPicLists() { return picLists; }
        public String getPids() { return pids; }
        /** The link form's note field is bound as "tags". */
        public String getTags() { return note; }
        public String getMode() { return mode; }
        public List<IdNameBean> getCategories() { return categories; }
        public List<MarketingVideo> getVideos() { return videos; }
        public List<String> getDeletedIds() { return deletedIds; }
        public List<MultipartBody.Part> getAlbumPart() { return albumPart; }
        public ObservableField<IdNameBean> getCategory() { return category; }
        public ObservableField<String> getShowTime() { return showTime; }
        public ObservableField<String> getShowEndTime() { return showEndTime; }
        public ObservableField<String> getSubmitLabel() { return submitLabel; }
        public ObservableField<String> getAddress() { return address; }
        public void onTextChanged(String text) { title = text; }
        public void onDescChanged(String text) { descr = text; }
        public void onLinkChanged(String text) { url = text; }
        public void onTagChanged(String text) { note = text; }
    }
}
