/*
 * List fragment that links a bottom sheet to list scrolling. After the view is created it asks the
 * subclass for the behavior and attaches a scroll listener that sets the sheet state from the
 * scroll direction. Whenever a shown list leaves the adapter empty it calls collapseBottomSheet.
 * The listener is removed again in onDestroyView.
 */
package com.evdevex.zhuike.marketing.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.help.MvpView;
import app.core.BasePresenter;

import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

public abstract class BaseBottomSheetBehaviorFragment<P extends BasePresenter<V>, V extends MvpView.ListMvpView, T> extends BaseListFragment<P, V, T> {

    protected BottomSheetBehavior bottomSheetBehavior;
    protected RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (bottomSheetBehavior != null) {
                // dy <= 0 (scrolling up or not moving) sets state 3, and dy > 0 sets state 4.
                bottomSheetBehavior.setState(dy <= 0 ? 3 : 4);
            }
        }
    };

    @Override
    public void showList(int pageMode, List<? extends T> list) {
        super.showList(pageMode, list);
        // Checked after super.showList so it sees the updated items. A null adapter is treated as
        // empty.
        if (adapter == null || adapter.getItems().isEmpty()) {
            collapseBottomSheet();
        }
    }

    @Override
    public void onDestroyView() {
        // createRefreshLayout is called again here, so removal depends on it returning the layout
        // the listener was added to.
        RefreshWithEmptyViewLayout emptyViewLayout = createRefreshLayout();
        if (emptyViewLayout != null) {
            emptyViewLayout.getRecyclerView().removeOnScrollListener(scrollListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs before the behavior is created, so on the first view it does nothing. On a
        // recreated view it acts on the behavior kept from the previous view.
        collapseBottomSheet();
        bottomSheetBehavior = createBottomSheetBehavior();
        RefreshWithEmptyViewLayout emptyViewLayout = createRefreshLayout();
        if (emptyViewLayout != null) {
            emptyViewLayout.getRecyclerView().addOnScrollListener(scrollListener);
        }
    }

    protected abstract BottomSheetBehavior createBottomSheetBehavior();

    protected void collapseBottomSheet() {
        if (bottomSheetBehavior != null) {
            // Sets the same state 3 that scrolling up sets.
            bottomSheetBehavior.setState(3);
        }
    }
}
