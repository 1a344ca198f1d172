/*
 * Base for search fragments over a paged list presenter. It keeps a view cache map that is emptied
 * each time the fragment's view is destroyed, so no cached view outlives its view.
 */
package com.evdevex.zhuike.train.base;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import app.presenter2.PagedListPresenter;

public abstract class BaseSearchFragment<VM extends PagedListPresenter<?>> extends TrainListFragmentWithActive<VM> {
    public Map<Integer, View> _$_findViewCache;

    @Override
    public void clearViewCache() {
        this._$_findViewCache.clear();
    }

    public BaseSearchFragment() {
        _$_findViewCache = new LinkedHashMap<>();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
