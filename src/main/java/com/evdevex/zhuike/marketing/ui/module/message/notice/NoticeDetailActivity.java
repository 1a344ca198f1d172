/*
 * Loads one notice by the "id" extra and shows its title, body, date, avatar and pictures, the
 * pictures in a three-column grid. showDetail also sets RESULT_OK, so the opener learns that the
 * notice was loaded.
 */
package com.evdevex.zhuike.marketing.ui.module.message.notice;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.ActivityNoticeDetailBinding;
import app.image3.ImageLoader;
import app.injection.ActivityInjector;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.NoticeDetailBean;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;

/**
 * One notice (extra "id"): title, publisher, date, body and its pictures.
 */
public class NoticeDetailActivity extends BaseActivity<NoticeDetailPresenter, NoticeDetailPresenter.NoticeDetailView>
        implements NoticeDetailPresenter.NoticeDetailView {

    private ActivityNoticeDetailBinding binding;
    private final NoticePicAdapter picAdapter = new NoticePicAdapter();

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectNoticeDetail(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_detail);
        binding.attachmentList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.attachmentList.setAdapter(picAdapter);
        // getStringExtra returns null if the id was not put as a string, and that null goes
        // straight to the presenter.
        presenter.loadDetail(getIntent().getStringExtra("id"));
    }

    @Override
    public void showDetail(NoticeDetailBean data) {
        binding.titleText.setText(data.title);
        binding.bodyText.setText(data.content);
        binding.dateText.setText(data.ctime);
        ImageLoader.loadUrl(binding.avatarImage, data.icon);
        picAdapter.setItems(data.pics);
        // Set only once the details arrive, so backing out before that leaves the result unset.
        setResult(RESULT_OK);
    }
}
