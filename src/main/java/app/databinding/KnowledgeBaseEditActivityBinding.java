package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

/**
 * Base for the activity_knowledge_base_edit layout. It exposes twelve views as final public fields
 * and has no variables.
 */
public abstract class KnowledgeBaseEditActivityBinding extends ViewDataBinding {

    /**
     * The fields are final, so each view is fixed at construction. Replacing a view means building
     * a new binding.
     */
    public final EditText nameInput;
    public final EditText descInput;
    public final TextView countText;
    public final ImageView iconView;
    public final ImageView arrowView;
    public final TextView titleText;
    public final LinearLayout rootLayout;
    public final LinearLayout categoryLayout;
    public final LinearLayout footerLayout;
    public final TextView nameLabel;
    public final TextView descLabel;
    public final TextView actionText;
    /**
     * Binds all of the views in the hierarchy rooted at {@code root}.
     * @param root Rooted view of the inflated binding layout
     * @return The new binding instance
     */
 public static KnowledgeBaseEditActivityBinding bind(View root) {
        // Delegates with the default component. The deprecated two-argument overload does the
        // bind.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns the new binding instance
     * @return The new binding instance
     * @param inflater     The LayoutInflater used to inflate the binding layout
     * @param attachToParent whether the inflated hierarchy should be attached to the parent
     * @param parent       The parent of the inflated hierarchy.
     */
   public static KnowledgeBaseEditActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Same default-component delegation, here for inflating into a parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds all of the views in the hierarchy rooted at {@code root}.
     * @param root          Rooted view of the inflated binding layout
     * @param bindingComponent The bindingComponent used to populate this binding.
     * @return The new binding instance
     */
    @Deprecated
   public static KnowledgeBaseEditActivityBinding bind(View root, Object bindingComponent) {
        // The cast relies on the binding registered for activity_knowledge_base_edit being this
        // type or a subclass. Otherwise it throws ClassCastException.
        return (KnowledgeBaseEditActivityBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.activity_knowledge_base_edit);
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
   public static KnowledgeBaseEditActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (KnowledgeBaseEditActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_knowledge_base_edit, parent, attachToParent, bindingComponent);
    }
    /**
     * Returns the new binding instance
     * @return The new binding instance
     * @param inflater     The LayoutInflater used to inflate the binding layout
     */
   public static KnowledgeBaseEditActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns the new binding instance
     * @return The new binding instance
     * @param inflater     The LayoutInflater used to inflate the binding layout
     * @param bindingComponent The bindingComponent used to populate this binding.
     */
    @Deprecated
    public static KnowledgeBaseEditActivityBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and does not attach. The caller adds the binding's root to a
        // hierarchy.
        return (KnowledgeBaseEditActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_knowledge_base_edit, null, false, bindingComponent);
    }
    /**
     * Subclasses must pass views in exactly this order. Neighbours of the same type, such as the
     * two EditTexts or the three LinearLayouts, would still compile if swapped.
     */
    protected KnowledgeBaseEditActivityBinding(Object bindingComponent, View root, int localFieldCount
        , EditText nameInput
        , EditText descInput
        , TextView countText
        , ImageView iconView
        , ImageView arrowView
        , TextView titleText
        , LinearLayout rootLayout
        , LinearLayout categoryLayout
        , LinearLayout footerLayout
        , TextView nameLabel
        , TextView descLabel
        , TextView actionText
) {
        // The view fields are assigned after the super call, so they are still null while
        // ViewDataBinding's constructor runs.
        super(bindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
        this.descInput = descInput;
        this.countText = countText;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.categoryLayout = categoryLayout;
        this.footerLayout = footerLayout;
        this.nameLabel = nameLabel;
        this.descLabel = descLabel;
        this.actionText = actionText;
    }
}
