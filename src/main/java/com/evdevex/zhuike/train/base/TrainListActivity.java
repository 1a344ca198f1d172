/*
 * Base activity for plain paged lists. onCreate inflates the list layout and passes the nested
 * refresh layout to initLoadSir. It then binds the view model as the list model. The parent's
 * onCreate runs first, so getViewModel() is already set when it is bound here.
 */
package com.evdevex.zhuike.train.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evdevex.zhuike.train.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import app.presenter2.PagedListPresenter;

import app.train.databinding.TrainActivityListBinding;

public abstract class TrainListActivity<VM extends PagedListPresenter<?>> extends TrainListActivityWithActive<VM> {
    protected TrainActivityListBinding binding;
    public Map<Integer, View> _$_findViewCache;

    protected final TrainActivityListBinding getBinding() {
        return this.binding;
    }

    protected final void setBinding(TrainActivityListBinding trainActivityListBinding) {
        this.binding = trainActivityListBinding;
    }

    public TrainListActivity() {
        _$_findViewCache = new LinkedHashMap<>();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getBinding() returns null before this call, so subclasses must not use it before
        // super.onCreate.
        setBinding(DataBindingUtil.setContentView(this, R.layout.train_activity_list));
        getBinding().setLifecycleOwner(this);
        SmartRefreshLayout smartRefreshLayout = getBinding().listBinding.refreshLayout;
        initLoadSir(smartRefreshLayout);
        getBinding().setListModel((PagedListPresenter) getViewModel());
    }
}
