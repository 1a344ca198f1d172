/*
 * Gives typed access to the views of the activity_edit_notice layout and to two layout variables,
 * a content string and a click listener. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.activity_edit_notice. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one. The constructor receives each child view already located in
 * the inflated tree and keeps it in a public final field, so callers reach views without
 * findViewById. The variable setters are abstract, so a concrete subclass implements them and
 * performs any view updates.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;

public abstract class ActivityEditNoticeBinding extends ViewDataBinding {
    public final EditText editContent;
    public final TextView tvCount;
    public final RecyclerView recyclerImages;
    public final RecyclerView recyclerTags;
    public final View viewDivider;
    public final RadioGroup groupType;
    public final RadioButton radioFirst;
    public final RadioButton radioSecond;
    public final RadioButton radioThird;
    public final RadioButton radioFourth;
    public final TextView tvHint;
    public final EditText editName;

    /**
     * Arguments are stored in the order given, and nothing here checks them against the layout.
     * Swapping two arguments of the same type still compiles but points the fields at the wrong
     * views. The four RadioButtons are the easiest case to get wrong.
     */
    protected ActivityEditNoticeBinding(Object bindingComponent, View root, int localFieldCount
            , EditText editContent
            , TextView tvCount
            , RecyclerView recyclerImages
            , RecyclerView recyclerTags

            , View viewDivider
            , RadioGroup groupType
            , RadioButton radioFirst
            , RadioButton radioSecond
            , RadioButton radioThird
            , RadioButton radioFourth
            , TextView tvHint
            , EditText editName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editContent = editContent;
        this.tvCount = tvCount;
        this.recyclerImages = recyclerImages;
        this.recyclerTags = recyclerTags;
        this.viewDivider = viewDivider;
        this.groupType = groupType;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.radioFourth = radioFourth;
        this.tvHint = tvHint;
        this.editName = editName;
    }

    public static ActivityEditNoticeBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Per LayoutInflater rules, root only supplies layout parameters while attachToRoot is false.
     * When attachToRoot is true, the inflated view is also added to root as a child.
     */
    public static ActivityEditNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditNoticeBinding bind(View root, Object component) {
        return (ActivityEditNoticeBinding) ViewDataBinding.bind(component, root, R.layout.activity_edit_notice);
    }

    @Deprecated
    public static ActivityEditNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityEditNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_notice, root, attachToRoot, component);
    }

    public static ActivityEditNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditNoticeBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the returned root has no container layout parameters
        // and is attached nowhere until the caller adds it, for example with setContentView.
        return (ActivityEditNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_notice, null, false, component);
    }

    /**
     * Protected so that the concrete subclass's setContent can store the value. It is null until
     * assigned, and getContent returns the stored reference directly.
     */
    protected String content;

    public String getContent() {
        return content;
    }

    public abstract void setContent(String content);

    /**
     * Holds the listener passed to setClickListener by the subclass implementation. It stays null
     * until that happens.
     */
    protected View.OnClickListener clickListener;


    public abstract void setClickListener(View.OnClickListener clickListener);
}
