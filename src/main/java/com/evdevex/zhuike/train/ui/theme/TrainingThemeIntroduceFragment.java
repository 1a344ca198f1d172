/*
 * Shows the theme's introduction HTML in a WebView created in code. It observes the HTML content
 * of the activity-scoped TrainThemeDetailViewModel for as long as the view lives. On each non-null
 * value it destroys the current WebView and adds a new one to the scroll view. The WebView is
 * paused and resumed with the fragment and destroyed before the view goes away.
 */
package com.evdevex.zhuike.train.ui.theme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.base.TrainBaseFragment;
import com.evdevex.zhuike.train.di.TrainInjector;
import com.tencent.smtt.sdk.WebView;

import app.train.databinding.ProjectDetailIntroduceBinding;

import app.viewmodel.BaseViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import train.ui.TrainThemeDetailViewModel;

public final class TrainingThemeIntroduceFragment extends TrainBaseFragment<BaseViewModel> {

    /**
     * The WebView now showing content; it is null until the first HTML arrives.
     */
    private WebView webView;

    // Cache of views looked up by id
    public Map<Integer, View> findViewCache = new LinkedHashMap<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_detail_introduce, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Releases the WebView before the fragment's view is torn down.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewModelProviders.of(requireActivity())
                .get(TrainThemeDetailViewModel.class)
                .getHtmlContent()
                .observe(getViewLifecycleOwner(), html -> showIntroduction(TrainingThemeIntroduceFragment.this, html));
    }

    private ProjectDetailIntroduceBinding binding;

    private static void showIntroduction(TrainingThemeIntroduceFragment that, String html) {
        // Null content leaves the current page in place.
        if (html == null) {
            return;
        }
        if (that.webView != null) {
            that.webView.destroy();
        }
        // A fresh WebView is made for each value after the old one is destroyed, so each HTML
        // update gets a new view.
        WebView webView = new WebView(that.requireContext());
        that.binding.scrollView.addView(webView);
        that.webView = webView;
        // With no base URL, relative links in the HTML have no page to resolve against.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public void clearViewCache() {
        findViewCache.clear();
    }

    @Override
    public void inject(@NonNull TrainInjector component) {
    }
}
