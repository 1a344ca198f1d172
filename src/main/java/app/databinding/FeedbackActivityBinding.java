package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;

/**
 * Base for the activity_feedback layout. It holds the recycler view and a title.
 */
public abstract class FeedbackActivityBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    /**
     * Protected and has no setter in this class. getTitle returns null until something assigns it.
     */
    protected String title;
    public String getTitle() {
        return title;
    }
    /**
     * Binds all of the views in the hierarchy rooted at {@code root}.
     * @param root Rooted view of the inflated binding layout
     * @return The new binding instance
     */
 public static FeedbackActivityBinding bind(View root) {
        // Delegates with the default component. The deprecated overload does the actual bind.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns the new binding instance
     * @return The new binding instance
     * @param inflater     The LayoutInflater used to inflate the binding layout
     * @param attachToParent whether the inflated hierarchy should be attached to the parent
     * @param parent       The parent of the inflated hierarchy.
     */
   public static FeedbackActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds all of the views in the hierarchy rooted at {@code root}.
     * @param root          Rooted view of the inflated binding layout
     * @param bindingComponent The bindingComponent used to populate this binding.
     * @return The new binding instance
     */
    @Deprecated
   public static FeedbackActivityBinding bind(View root, Object bindingComponent) {
        // The cast relies on the binding registered for activity_feedback being this type or a
        // subclass. Otherwise it throws ClassCastException.
        return (FeedbackActivityBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.activity_feedback);
    }
    /**
     * Returns the new binding instance
     * @return The new binding instance
     * @param inflater     The LayoutInflater used to inflate the binding layout
     * @param parent       The parent of the inflated hierarchy.
     * @param attachToParent whether the inflated hierarchy should be attached to the parent
     * @param bindingComponent The bindingComponent used to populate this binding.
     */
    @Deprecated
   public static FeedbackActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (FeedbackActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, parent, attachToParent, bindingComponent);
    }
    /**
     * Returns the new binding instance
     * @return The new binding instance
     * @param inflater     The LayoutInflater used to inflate the binding layout
     */
   public static FeedbackActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns the new binding instance
     * @return The new binding instance
     * @param inflater     The LayoutInflater used to inflate the binding layout
     * @param bindingComponent The bindingComponent used to populate this binding.
     */
    @Deprecated
    public static FeedbackActivityBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and does not attach. The caller adds the binding's root to a
        // hierarchy.
        return (FeedbackActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null, false, bindingComponent);
    }
    /**
     * localFieldCount is passed straight to ViewDataBinding. The recycler view is stored as given,
     * with no null check.
     */
    protected FeedbackActivityBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
