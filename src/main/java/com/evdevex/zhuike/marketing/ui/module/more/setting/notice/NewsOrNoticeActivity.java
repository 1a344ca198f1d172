/*
 * Shows the new-message sound and vibration switches; each starts from AppPreferences and writes
 * straight back to it on every change.
 */
package com.evdevex.zhuike.marketing.ui.module.more.setting.notice;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evdevex.zhuike.marketing.R;

import app.databinding.NewsOrNoticeBinding;
import app.prefs.AppPreferences;

/**
 * 新消息提醒: 声音和振动两个开关, 保存在 AppPreferences
 */
public class NewsOrNoticeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewsOrNoticeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_news_or_notice);
        AppPreferences preferences = AppPreferences.getInstance();
        // The checked states are set before the listeners are attached, so the starting values are
        // not written back as changes.
        binding.newsSwitch.setChecked(preferences.isImRingtoneEnabled());
        binding.noticeSwitch.setChecked(preferences.isImVibratorEnabled());
        binding.newsSwitch.setOnCheckedChangeListener((view, checked) -> preferences.setImRingtoneEnabled(checked));
        binding.noticeSwitch.setOnCheckedChangeListener((view, checked) -> preferences.setImVibratorEnabled(checked));
    }
}
