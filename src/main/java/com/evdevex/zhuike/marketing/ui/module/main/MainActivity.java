package com.evdevex.zhuike.marketing.ui.module.main;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.module.more.FragmentMore;

import app.databinding.ActivityMainBinding;

/**
 * 主界面: 底部标签切换首页、CRM 和更多, 所选页放在 homeContainer 中
 */
public class MainActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.tabGroup.setOnCheckedChangeListener(this);
        if (savedInstanceState == null) {
            binding.tabHomeButton.setChecked(true);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Fragment fragment;
        if (checkedId == binding.tabHomeButton.getId()) {
            fragment = new MainHomeFragment();
        } else if (checkedId == binding.tabOtherButton.getId()) {
            fragment = new MainCrmFragment();
        } else if (checkedId == binding.tabMoreButton.getId()) {
            fragment = new FragmentMore();
        } else {
            return;
        }
        binding.titleText.setText(((RadioButton) group.findViewById(checkedId)).getText());
        getSupportFragmentManager().beginTransaction().replace(binding.homeContainer.getId(), fragment).commit();
    }
}
