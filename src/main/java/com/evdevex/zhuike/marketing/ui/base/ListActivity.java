/*
 * Ready-made list screen that inflates activity_list, draws vertical dividers between rows and
 * hands its refresh layout to the base list activity.
 */
package com.evdevex.zhuike.marketing.ui.base;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.core.BasePresenter;
import app.databinding.ActivityListBinding;
import app.help.MvpView;

import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.marketing.R;

public abstract class ListActivity<P extends BasePresenter<V>, V extends MvpView, T> extends BaseListActivity<P, V, T> {
    protected ActivityListBinding binding;

    @Override
    protected void initLayout() {
        // Must run before createRefreshLayout, which reads the binding set here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list);
        binding.refreshLayout.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    protected RefreshWithEmptyViewLayout createRefreshLayout() {
        return binding.refreshLayout;
    }
}
