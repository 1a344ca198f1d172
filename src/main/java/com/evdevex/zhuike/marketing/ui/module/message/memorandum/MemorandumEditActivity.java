/*
 * Creates or edits a memo from an intent carrying the id, the remind time in seconds, the starting
 * content and optionally a link. onCreate shows the remind time formatted and prefills the text.
 * The submit button runs save, which checks the content and hands every field to the presenter. A
 * successful save ends the screen with RESULT_OK.
 */
package com.evdevex.zhuike.marketing.ui.module.message.memorandum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.databinding.EditMemoBinding;
import app.injection.ActivityInjector;
import app.memo.MemorandumEditPresenter;

/**
 * 编辑备忘录: 内容, 提醒时间, 是否提醒; 保存后返回 RESULT_OK
 */
public final class MemorandumEditActivity extends BaseActivity<MemorandumEditPresenter, MemorandumEditPresenter.EditView>
        implements MemorandumEditPresenter.EditView {

    /**
     * Used both for the hint shown on screen and for the time string sent with a save, so the two
     * always agree.
     */
    private final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    /** id 为空时新建; dayTimeSeconds 为提醒时间 (秒) */
    public static Intent createIntent(Context context, String id, long dayTimeSeconds, String content) {
        return new Intent(context, MemorandumEditActivity.class)
                .putExtra("id", id).putExtra("time", dayTimeSeconds).putExtra("content", content);
    }

    /** 由外部内容新建备忘录 (如 CRM), 带链接 */
    public static Intent createIntentWithContent(Context context, String content, long remindTime, String linkUrl) {
        return createIntent(context, "", remindTime, content).putExtra("linkUrl", linkUrl);
    }

    private EditMemoBinding binding;
    private long remindTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_memo);
        binding.setClickListener(v -> {
            if (v == binding.textSubmit) save();
        });
        // Seconds since the epoch; when the extra is absent, or the caller passed zero or a
        // negative value, the current time is used, so 0 from createIntent means now.
        remindTime = getIntent().getLongExtra("time", System.currentTimeMillis() / 1000);
        if (remindTime <= 0) remindTime = System.currentTimeMillis() / 1000;
        // Multiplying by 1000 turns seconds into the milliseconds Date expects, e.g. 90 seconds
        // become 90000 ms.
        binding.textHint.setText(formatter.format(new Date(remindTime * 1000)));
        String content = getIntent().getStringExtra("content");
        if (content != null) binding.editTitle.setText(content);
    }

    private void save() {
        String content = binding.editTitle.getText().toString().trim();
        // Empty or whitespace-only content stops the save with a toast, because the text was
        // trimmed first.
        if (TextUtils.isEmpty(content)) {
            showToastById(R.string.label_content);
            return;
        }
        String id = getIntent().getStringExtra("id");
        String linkUrl = getIntent().getStringExtra("linkUrl");
        // A null id or link becomes an empty string, the remind switch becomes "1" or "0", and the
        // time goes both as formatted text and as raw seconds.
        presenter.saveMemorandum(id == null ? "" : id, content, binding.switchToggle.isChecked() ? "1" : "0", "",
                formatter.format(new Date(remindTime * 1000)), remindTime, 0, linkUrl == null ? "" : linkUrl);
    }

    @Override
    public void onSaveSuccess() {
        hideLoading();
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectMemorandumEdit(this);
    }
}
