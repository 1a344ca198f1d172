/*
 * Binds the item_task_executor layout and exposes its avatar, name text, phone icon and status
 * text. No variable is declared, so callers fill these views directly, for example from a list
 * adapter. The static methods wrap an inflated view or inflate the layout, with or without a
 * parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TaskExecutorItemBinding extends ViewDataBinding {

	@NonNull public final CircleImageView avatar;

	@NonNull public final TextView nameText;

	@NonNull public final ImageView phoneIcon;

	@NonNull public final TextView statusText;

	protected TaskExecutorItemBinding(@NonNull Object component, @NonNull View view,
			int localFieldCount, @NonNull CircleImageView avatar,
			@NonNull TextView nameText, @NonNull ImageView phoneIcon,
			@NonNull TextView statusText) {
		// localFieldCount is the number of observable fields the subclass tracks.
		super(component, view, localFieldCount);
		this.avatar = avatar;
		this.nameText = nameText;
		this.phoneIcon = phoneIcon;
		this.statusText = statusText;
	}

	@NonNull
	public static TaskExecutorItemBinding bind(@NonNull View view) {
		// Delegates with the default binding component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static TaskExecutorItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component. attachToRoot is passed on as is, so with a null root the
		// view stays detached.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static TaskExecutorItemBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The cast assumes the view was inflated from item_task_executor.
		return (TaskExecutorItemBinding)bind(component, view, R.layout.item_task_executor);
	}
	@NonNull
	@Deprecated
	public static TaskExecutorItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		// Inflates item_task_executor and returns its binding in one step.
		return (TaskExecutorItemBinding)inflateInternal(inflater, R.layout.item_task_executor, root, attachToRoot, component);
	}
	@NonNull
	public static TaskExecutorItemBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates detached, with no parent and no attaching.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static TaskExecutorItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// The null root and false attachToRoot leave the view for the caller to add to a parent.
		return (TaskExecutorItemBinding)inflateInternal(inflater, R.layout.item_task_executor, null, false, component);
	}
}
