/*
 * Binds the item_select_image layout, exposing the picked image view and the delete icon. No
 * variable is declared, so callers set the images and click handlers on these views themselves.
 * The static methods either wrap an inflated view or inflate the layout, with or without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class SelectImageItemBinding extends ViewDataBinding {

	@NonNull public final ImageView selectedImage;

	@NonNull public final ImageView deleteIcon;

	protected SelectImageItemBinding(@NonNull Object component, @NonNull View view,
			int localFieldCount, @NonNull ImageView selectedImage,
			@NonNull ImageView deleteIcon) {
		// localFieldCount is the number of observable fields the subclass tracks.
		super(component, view, localFieldCount);
		this.selectedImage = selectedImage;
		this.deleteIcon = deleteIcon;
	}

	@NonNull
	public static SelectImageItemBinding bind(@NonNull View view) {
		// Delegates with the default binding component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static SelectImageItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component. attachToRoot is passed on as is.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static SelectImageItemBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The cast assumes the view was inflated from item_select_image.
		return (SelectImageItemBinding)bind(component, view, R.layout.item_select_image);
	}
	@NonNull
	@Deprecated
	public static SelectImageItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		// Inflates item_select_image and returns its binding in one step.
		return (SelectImageItemBinding)inflateInternal(inflater, R.layout.item_select_image, root, attachToRoot, component);
	}
	@NonNull
	public static SelectImageItemBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates detached, with no parent and no attaching.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static SelectImageItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// The null root and false attachToRoot mean the caller adds the view to a parent itself.
		return (SelectImageItemBinding)inflateInternal(inflater, R.layout.item_select_image, null, false, component);
	}
}
