/*
 * Describes the binding for the fragment_train_video_repo layout: a SearchLayout, an included
 * train_fragment_list layout exposed as its own TrainFragmentListBinding, and one
 * PagedListPresenter variable. Callers get an instance through the static bind or inflate
 * overloads, which default the component and delegate to ViewDataBinding with
 * R.layout.fragment_train_video_repo. Callers then supply the presenter through setViewModel, and
 * the concrete subclass decides how that presenter reaches the included list.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.base.widget.SearchLayout;
import com.evdevex.zhuike.train.R;
import app.presenter2.PagedListPresenter;

public abstract class FragmentTrainVideoRepoBinding extends ViewDataBinding {

    @NonNull
    public final SearchLayout searchLayout;
    /**
     * This is the binding of the included list layout, not a plain view, so it has its own
     * variables and its own rebind cycle, which the parent binding drives.
     */
    @NonNull
    public final TrainFragmentListBinding trainFragmentList;
    /**
     * Holds the last presenter given to setViewModel and stays null until one is set; rebinds read
     * it from here.
     */
    protected PagedListPresenter mViewModel;

    protected FragmentTrainVideoRepoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SearchLayout searchLayout, TrainFragmentListBinding trainFragmentList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchLayout = searchLayout;
        this.trainFragmentList = trainFragmentList;
    }

    /**
     * Implementations store the presenter, mark it dirty and schedule a rebind instead of applying
     * it at once.
     */
    public abstract void setViewModel(@Nullable PagedListPresenter viewModel);

    public static FragmentTrainVideoRepoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTrainVideoRepoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTrainVideoRepoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTrainVideoRepoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTrainVideoRepoBinding)bind(component, view, R.layout.fragment_train_video_repo);
    }

    @Deprecated
    @NonNull
    public static FragmentTrainVideoRepoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTrainVideoRepoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_train_video_repo, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTrainVideoRepoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTrainVideoRepoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_train_video_repo, null, false, component);
    }
}
