/*
 * Binds the item_type_list layout, an icon and a CheckedTextView, to a KnowledgeItemBean. The
 * concrete subclass takes the item through setItem and fills the views. The checked state lives on
 * the CheckedTextView itself. The static methods wrap an inflated view or inflate the layout, with
 * or without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class TypeListItemBinding extends ViewDataBinding {

	@NonNull public final ImageView iconView;

	@NonNull public final CheckedTextView checkedText;

	/**
	 * The item currently shown. It is null until setItem runs.
	 */
	protected com.evdevex.zhuike.marketing.data.model.entity.KnowledgeItemBean mItem;

	protected TypeListItemBinding(@NonNull Object component, @NonNull View view,
			int localFieldCount, @NonNull ImageView iconView,
			@NonNull CheckedTextView checkedText) {
		// localFieldCount is the number of observable fields the subclass tracks.
		super(component, view, localFieldCount);
		this.iconView = iconView;
		this.checkedText = checkedText;
	}

	@NonNull
	public static TypeListItemBinding bind(@NonNull View view) {
		// Delegates with the default binding component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static TypeListItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component. attachToRoot is passed on as is.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static TypeListItemBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The cast assumes the view was inflated from item_type_list.
		return (TypeListItemBinding)bind(component, view, R.layout.item_type_list);
	}
	@NonNull
	@Deprecated
	public static TypeListItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		// Inflates item_type_list and returns its binding in one step.
		return (TypeListItemBinding)inflateInternal(inflater, R.layout.item_type_list, root, attachToRoot, component);
	}
	@NonNull
	public static TypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates detached, with no parent.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static TypeListItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// The null root and false attachToRoot leave the view for the caller to add to a parent.
		return (TypeListItemBinding)inflateInternal(inflater, R.layout.item_type_list, null, false, component);
	}

	/**
	 * The subclass stores the item and schedules the views to update from it.
	 */
	public abstract void setItem(@Nullable com.evdevex.zhuike.marketing.data.model.entity.KnowledgeItemBean item);
}
