/*
 * Provides the base for search screens that show a paged list under a search bar. onCreate
 * inflates the search layout, binds the view model as both list model and search model, and wires
 * the listeners: cancel acts as back, and the keyboard's search action hides the keyboard and
 * refreshes. It finishes by calling setupFilterLayout. By default, tapping the search hint opens a
 * time-range picker through ARouter under request code 3454. onActivityResult writes the returned
 * range into the view model's date-pair LiveData, or clears it, and then refreshes.
 */
package com.evdevex.zhuike.train.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evdevex.zhuike.train.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import app.train.databinding.TrainActivityBaseSearchBinding;

import kotlin.Pair;
import kotlin.TuplesKt;

import app.presenter2.DateFilterViewModel;
import app.presenter2.PagedListPresenter;

import app.common.KeyboardUtils;
/**
 * onCreate casts the view model to PagedListPresenter for the list binding, so a subclass's VM
 * must be one as well as a DateFilterViewModel, or the cast throws ClassCastException.
 */
public abstract class BaseSearchActivity<VM extends DateFilterViewModel<?>> extends TrainListActivityWithActive<VM>  {
    public static final Companion Companion = new Companion();
    /**
     * Null until onCreate calls setContentView, so anything using getBinding(), such as
     * setupFilterLayout, must run after that.
     */
    protected TrainActivityBaseSearchBinding binding;
    public Map<Integer, View> _$_findViewCache;

    public BaseSearchActivity() {
        _$_findViewCache = new LinkedHashMap<>();
    }

    /**
     * Hook that runs last in onCreate, with the filter row. The default ignores paramsLayout and
     * only makes the search hint open the time picker. Overrides can fill the row, for example
     * with views from createHintTextView.
     */
    protected void setupFilterLayout(LinearLayout paramsLayout) {
        getBinding().tvSearchHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BaseSearchActivity.openTimeFilter(BaseSearchActivity.this, view);
            }
        });
    }

    // 跳转时间筛选页，带上当前已选的时间范围
    private static final void openTimeFilter(BaseSearchActivity activity, View view) {
        Postcard postcard = ARouter.getInstance().build("/app/searchSetTime");
        // A null pair means no range is chosen yet, so the picker opens without startTime and
        // endTime extras.
        Pair<Long, Long> datePair = (Pair<Long, Long>) ((DateFilterViewModel) activity.getViewModel()).getDatePairLiveData().getValue();
        if (datePair != null) {
            postcard.withLong("startTime", datePair.getFirst().longValue());
            postcard.withLong("endTime", datePair.getSecond().longValue());
        }
        // 3454 is the request code that onActivityResult matches to pick up the picker's reply.
        postcard.navigation(activity, 3454);
    }

    /**
     * Uses the four-argument constructor so SearchParamStyle is applied as the default style
     * resource. The caller must add the returned view to a layout.
     */
    protected final TextView createHintTextView(String hint, View.OnClickListener onClickListener) {
        TextView textView = new TextView(this, null, 0, R.style.SearchParamStyle);
        textView.setHint(hint);
        textView.setOnClickListener(onClickListener);
        return textView;
    }

    protected final TrainActivityBaseSearchBinding getBinding() {
        return this.binding;
    }

    protected final void setBinding(TrainActivityBaseSearchBinding trainActivityBaseSearchBinding) {
        this.binding = trainActivityBaseSearchBinding;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Replies to other requests get only the parent's handling.
        if (requestCode != 3454) {
            return;
        }
        // 时间筛选页返回：选中则更新时间范围，否则清空
        if (resultCode == Activity.RESULT_OK) {
            // An OK result with no data intent keeps the current range but still refreshes.
            // Missing "s" or "e" extras fall back to 0.
            if (intent != null) {
                // The reply is read from the keys s and e, not from the startTime and endTime keys
                // that openTimeFilter sends.
                getViewModel().getDatePairLiveData().setValue(TuplesKt.to(Long.valueOf(intent.getLongExtra("s", 0L)), Long.valueOf(intent.getLongExtra("e", 0L))));
            }
        } else {
            // Any result other than RESULT_OK, such as a cancel, resets the range to null, the
            // same state openTimeFilter treats as no range.
            getViewModel().getDatePairLiveData().setValue(null);
        }
        // Runs for every reply to 3454, whether the range was replaced, kept or cleared.
        getViewModel().refresh();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setBinding(DataBindingUtil.setContentView(this, R.layout.train_activity_base_search));
        SmartRefreshLayout smartRefreshLayout = getBinding().listBinding.refreshLayout;
        initLoadSir(smartRefreshLayout);
        // The outer binding and the nested list binding each need an owner, or their LiveData
        // expressions do not update.
        getBinding().setLifecycleOwner(this);
        getBinding().listBinding.setLifecycleOwner(this);
        // One view model instance backs both the list and the search bar.
        getBinding().setListModel((PagedListPresenter) getViewModel());
        getBinding().setSearchModel(getViewModel());
        getBinding().tvSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BaseSearchActivity.onCancelClick(BaseSearchActivity.this, view);
            }
        });
        getBinding().etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Every editor action is routed here, and onSearchAction returns true, so all of
                // them are consumed, not only the search key.
                return BaseSearchActivity.onSearchAction(BaseSearchActivity.this, textView, actionId, keyEvent);
            }
        });
        LinearLayout linearLayout = getBinding().filterLayout;
        // Called after the binding and all listeners are set, so overrides can rely on them.
        setupFilterLayout(linearLayout);
    }

    private static final void onCancelClick(BaseSearchActivity activity, View view) {
        activity.onBackPressed();
    }

    // 输入法搜索键：收起键盘并重新搜索
    private static final boolean onSearchAction(BaseSearchActivity activity, TextView v, int actionId, KeyEvent keyEvent) {
        KeyboardUtils.getInputMethodManager(activity).hideSoftInputFromWindow(v.getWindowToken(), 0);
        ((DateFilterViewModel) activity.getViewModel()).refresh();
        return true;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
