/*
 * Declares the data binding for fragment_train_doc_list, whose content is the included
 * train_fragment_list layout exposed as trainFragmentList. It holds two PagedListPresenter
 * variables, docModel and listModel, set through abstract setters. Its inflate and bind overloads
 * mirror the other bindings': those without a component use DataBindingUtil's default one, and the
 * rest pass the layout id to ViewDataBinding.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.presenter2.PagedListPresenter;
import com.evdevex.zhuike.train.R;

public abstract class DocListFragmentBinding extends ViewDataBinding {

    /**
     * Binding of the included list layout; the concrete subclass pushes docModel into it as its
     * view model.
     */
    public final TrainFragmentListBinding trainFragmentList;

    protected PagedListPresenter docModel;

    protected PagedListPresenter listModel;

    /**
     * The only view argument is the included binding, so the concrete class must map it before
     * calling this constructor.
     */
    protected DocListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TrainFragmentListBinding trainFragmentList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trainFragmentList = trainFragmentList;
    }

    public abstract void setDocModel(PagedListPresenter docModel);

    public static DocListFragmentBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DocListFragmentBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_train_doc_list, root, attachToRoot, component);
    }

    public static DocListFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DocListFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false inflates the fragment view detached, leaving
        // attachment to the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_train_doc_list, null, false, component);
    }

    public static DocListFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DocListFragmentBinding bind(View view, Object component) {
        return (DocListFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_train_doc_list);
    }

    /**
     * Declared after the factory methods but implemented like the other setter by the concrete
     * class.
     */
    public abstract void setListModel(PagedListPresenter listModel);
}
