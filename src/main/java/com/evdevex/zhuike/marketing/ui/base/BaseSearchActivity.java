/*
 * Hosts one search fragment whose class arrives in the launch intent. generateIntent stores the
 * class as a serializable extra. onCreate reads it back, makes the cancel text act as back, builds
 * or reuses the fragment, and passes the one-element list to switchFragment at index 0. Fragments
 * that implement SearchBindable receive the activity's layout binding.
 */
package com.evdevex.zhuike.marketing.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evdevex.zhuike.marketing.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SearchBinding2;
import app.injection.ActivityInjector;

public class BaseSearchActivity extends BaseActivity {
    private SearchBinding2 binding;
    private List<Fragment> fragments;
    private Class<? extends Fragment> fragmentClass;

    public static Intent generateIntent(Context context, Class<? extends Fragment> clazz) {
        Intent intent = new Intent(context, BaseSearchActivity.class);
        // A Class is Serializable, so it is stored under "CLASS_NAME" and read back with
        // getSerializableExtra.
        intent.putExtra("CLASS_NAME", clazz);
        return intent;
    }

    private void attachSearchFragment() {
        fragments = new ArrayList<>();
        Fragment searchFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_attach_layout);
        // A fragment already in the container is reused as it is, without new arguments or
        // binding.
        if (null == searchFragment) {
            try {
                // Needs a public no-arg constructor. If instantiation fails, the stack trace is
                // printed and null is added to the list.
                searchFragment = fragmentClass.newInstance();
                // All launch extras, including CLASS_NAME, become the fragment's arguments.
                searchFragment.setArguments(getIntent().getExtras());
                if (searchFragment instanceof SearchBindable) {
                    ((SearchBindable) searchFragment).bindBinding(binding);
                }
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        fragments.add(searchFragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);

        fragmentClass = (Class<? extends Fragment>) getIntent().getSerializableExtra("CLASS_NAME");

        binding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        attachSearchFragment();
        // Index 0 is the only fragment in the list.
        switchFragment(fragments, R.id.fragment_attach_layout, 0);
    }

    @Override
    protected void injectComponent(ActivityInjector component) {

    }

    /**
     * Implemented by search fragments that want the activity's search layout binding. It is called
     * once, right after a new fragment is created.
     */
    public interface SearchBindable {
        void bindBinding(SearchBinding2 binding);
    }
}
