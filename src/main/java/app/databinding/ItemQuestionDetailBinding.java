/*
 * Holds the five views of the question detail item layout and offers static factories that either
 * inflate R.layout.item_question_detail or bind a view that already exists. The overloads without
 * a component pass in DataBindingUtil.getDefaultComponent() and forward to the overloads that take
 * one. Those call ViewDataBinding.inflateInternal or bind with the layout id and cast the result
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ItemQuestionDetailBinding extends ViewDataBinding {
    public final ImageView ivAnswerImage;
    public final ImageView ivQuestionImage;
    public final TextView tvQuestionContent;
    public final TextView tvQuestionTime;
    public final TextView tvQuestionTitle;

    /**
     * Subclasses pass in views already located in the layout. _localFieldCount is forwarded
     * unchanged to ViewDataBinding.
     */
    protected ItemQuestionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAnswerImage, ImageView ivQuestionImage, TextView tvQuestionContent,
            TextView tvQuestionTime, TextView tvQuestionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAnswerImage = ivAnswerImage;
        this.ivQuestionImage = ivQuestionImage;
        this.tvQuestionContent = tvQuestionContent;
        this.tvQuestionTime = tvQuestionTime;
        this.tvQuestionTitle = tvQuestionTitle;
    }

    public static ItemQuestionDetailBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The root and attachToRoot arguments go straight through to inflateInternal, so the
        // caller decides whether the new view joins the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemQuestionDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemQuestionDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQuestionDetailBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemQuestionDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_question_detail, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemQuestionDetailBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached for the
        // caller to place.
        return (ItemQuestionDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_question_detail, null, false, component);
    }

    @Deprecated
    public static ItemQuestionDetailBinding bind(View view, Object component) {
        // The result is cast to this type, so the view must come from the item_question_detail
        // layout.
        return (ItemQuestionDetailBinding)bind(component, view, R.layout.item_question_detail);
    }
}
