/*
 * Lists the image quality choices and stores the tapped one under the IMAGE_QUALITY preference.
 * onCreate calls loadPage(1), which ignores the page number and asks the presenter for the
 * options. QualityAdapter binds each row, reading the saved choice fresh and marking the row whose
 * id matches, with HIGH as the default when nothing is saved.
 */
package com.evdevex.zhuike.marketing.ui.module.more.setting;

import android.os.Bundle;
import android.widget.CheckedTextView;

import com.evdevex.zhuike.marketing.data.model.entity.ImageQuality;
import com.evdevex.zhuike.marketing.ui.base.ListActivity;

import app.adapter.BindingRecyclerAdapter;
import app.adapter.ListRecyclerAdapter;
import app.databinding.ImageQualityItemBinding;
import app.injection.ActivityInjector;
import app.prefs.AppPreferences;
import app.quality.ImageQualityPicker;

/**
 * 图片质量: 低/中/高, 选中项存入 IMAGE_QUALITY
 */
public final class SettingImageQualityActivity extends ListActivity<ImageQualityPicker, ImageQualityPicker.ImageQualityView, ImageQuality>
        implements ImageQualityPicker.ImageQualityView {

    private final QualityAdapter qualityAdapter = new QualityAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadPage(1);
    }

    @Override
    protected ListRecyclerAdapter<?, ? extends ImageQuality> createAdapter() {
        return qualityAdapter;
    }

    @Override
    protected void loadPage(int page) {
        // The options are not paged, so every page number loads the same list.
        presenter.loadQualityOptions();
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectSettingImageQuality(this);
    }

    private static final class QualityAdapter extends BindingRecyclerAdapter<ImageQualityItemBinding, ImageQuality> {

        @Override
        public void bindViewHolderItem(BindingViewHolder<ImageQualityItemBinding> holder, ImageQuality item) {
            // Read on every bind rather than cached, so the redraw after a tap shows the new
            // value.
            long selected = AppPreferences.getInstance().getPreferences().getLong("IMAGE_QUALITY", ImageQuality.HIGH().id());
            holder.binding.setSelected(selected == item.id());
            ((CheckedTextView) holder.binding.getRoot()).setText(item.text());
            holder.binding.getRoot().setOnClickListener(v -> {
                AppPreferences.getInstance().getPreferences().edit().putLong("IMAGE_QUALITY", item.id()).apply();
                // Redraws all rows so the old choice is unmarked and the new one marked.
                notifyDataSetChanged();
            });
        }
    }
}
