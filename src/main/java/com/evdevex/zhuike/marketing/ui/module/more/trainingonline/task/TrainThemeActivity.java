/*
 * Sets the layout and title, then adds a TrainThemeFragment into the container only on first
 * creation, because on recreation the fragment manager restores the fragment it already holds.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evdevex.zhuike.marketing.R;

import app.databinding.TrainThemeBinding;

/**
 * 培训主题: hosts the theme list.
 */
public final class TrainThemeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TrainThemeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_train_theme);
        setTitle("培训主题");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(binding.container.getId(), new TrainThemeFragment()).commit();
        }
    }
}
