/*
 * Holds the six views of the item_notice layout (avatar, two icons, and the title, time and
 * content texts) together with the notice entry they show. The static bind and inflate methods
 * create the binding for that layout. The concrete subclass sets the notice through setNotice and
 * fills the views.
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

public abstract class NoticeItemBinding extends ViewDataBinding {

	@NonNull public final CircleImageView avatar;

	@NonNull public final ImageView arrowIcon;

	@NonNull public final ImageView moreIcon;

	@NonNull public final TextView titleText;

	@NonNull public final TextView timeText;

	@NonNull public final TextView contentText;

	/**
	 * The notice entry currently shown. It is null until setNotice runs, and the subclass keeps
	 * it.
	 */
	protected com.evdevex.zhuike.marketing.data.model.entity.NoticeBean.ListBean mNotice;

	protected NoticeItemBinding(@NonNull Object component, @NonNull View view,
			int localFieldCount, @NonNull CircleImageView avatar,
			@NonNull ImageView arrowIcon, @NonNull ImageView moreIcon,
			@NonNull TextView titleText, @NonNull TextView timeText,
			@NonNull TextView contentText) {
		// localFieldCount tells the base class how many observable fields the subclass tracks.
		super(component, view, localFieldCount);
		this.avatar = avatar;
		this.arrowIcon = arrowIcon;
		this.moreIcon = moreIcon;
		this.titleText = titleText;
		this.timeText = timeText;
		this.contentText = contentText;
	}

	@NonNull
	public static NoticeItemBinding bind(@NonNull View view) {
		// Uses the default binding component and delegates to the overload that takes a component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component. attachToRoot is passed on as is, so with a null root the
		// view is not attached anywhere.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static NoticeItemBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The cast assumes the view was inflated from item_notice.
		return (NoticeItemBinding)bind(component, view, R.layout.item_notice);
	}
	@NonNull
	@Deprecated
	public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		// Inflates item_notice and binds it in one step. The result is cast to this abstract type.
		return (NoticeItemBinding)inflateInternal(inflater, R.layout.item_notice, root, attachToRoot, component);
	}
	@NonNull
	public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
		// Takes no parent: the layout is inflated detached and not attached to any root.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (NoticeItemBinding)inflateInternal(inflater, R.layout.item_notice, null, false, component);
	}

	/**
	 * The subclass stores the entry and schedules the views to update from it.
	 */
	public abstract void setNotice(@Nullable com.evdevex.zhuike.marketing.data.model.entity.NoticeBean.ListBean notice);
}
