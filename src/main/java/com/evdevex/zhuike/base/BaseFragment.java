/*
 * Base for MVP fragments that keeps an integer-keyed view cache and empties it whenever the
 * fragment's view is destroyed, so cached views never outlive their view hierarchy.
 */
package com.evdevex.zhuike.base;

import android.view.View;

import com.evdevex.library.base.mvp.MVPFragment;

import app.help.BasePresenter;
import app.help.MvpView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseFragment<P extends BasePresenter<V>, V extends MvpView> extends MVPFragment<P, V> {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so the cache is empty once teardown completes.
        clearViewCache();
    }
}
