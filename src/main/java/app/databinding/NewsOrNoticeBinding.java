/*
 * Exposes the two switches of the activity_news_or_notice layout as final fields and provides the
 * usual ways to get a binding: bind an existing view, or inflate the layout with or without a
 * parent. Overloads lacking a component argument pass DataBindingUtil's default component to the
 * deprecated ones, which do the work through ViewDataBinding and a cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class NewsOrNoticeBinding extends ViewDataBinding {

    /**
     * Both switches are stored unchanged. The class declares no variables, so nothing here reads
     * or writes their checked state.
     */
    protected NewsOrNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Switch newsSwitch
        , android.widget.Switch noticeSwitch
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsSwitch = newsSwitch;
        this.noticeSwitch = noticeSwitch;
    }

    // item fields
    public final android.widget.Switch newsSwitch;
    public final android.widget.Switch noticeSwitch;

    public static NewsOrNoticeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewsOrNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsOrNoticeBinding bind(View view, Object component) {
        return (NewsOrNoticeBinding) ViewDataBinding.bind(component, view, R.layout.activity_news_or_notice);
    }

    @Deprecated
    public static NewsOrNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (NewsOrNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_or_notice,
                root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attach, so the caller adds the root view itself.
     */
    public static NewsOrNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsOrNoticeBinding inflate(LayoutInflater inflater, Object component) {
        return (NewsOrNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_or_notice,
                null, false, component);
    }
}
