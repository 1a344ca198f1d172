/*
 * Binds the item_share_platform_self_publish_wap layout: a thumbnail, a share icon and a close
 * icon. It also holds the link content they show. The concrete subclass takes that content through
 * setLinkContent and fills the views. The static methods wrap an inflated view or inflate the
 * layout, with or without a parent.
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

public abstract class SelfPublishWapItemBinding extends ViewDataBinding {

	@NonNull public final ImageView thumbnail;

	@NonNull public final ImageView shareIcon;

	@NonNull public final ImageView closeIcon;

	/**
	 * The link content currently shown. It is null until setLinkContent runs.
	 */
	protected com.evdevex.zhuike.marketing.data.model.entity.SelfPublishLocalBean.LinkContentBySelfMarketing mLinkContent;

	protected SelfPublishWapItemBinding(@NonNull Object component, @NonNull View view,
			int localFieldCount, @NonNull ImageView thumbnail,
			@NonNull ImageView shareIcon, @NonNull ImageView closeIcon) {
		// localFieldCount is the number of observable fields the subclass tracks.
		super(component, view, localFieldCount);
		this.thumbnail = thumbnail;
		this.shareIcon = shareIcon;
		this.closeIcon = closeIcon;
	}

	@NonNull
	public static SelfPublishWapItemBinding bind(@NonNull View view) {
		// Delegates with the default binding component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static SelfPublishWapItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component. attachToRoot is passed on as is, so with a null root the
		// view stays detached.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static SelfPublishWapItemBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The cast assumes the view came from item_share_platform_self_publish_wap.
		return (SelfPublishWapItemBinding)bind(component, view, R.layout.item_share_platform_self_publish_wap);
	}
	@NonNull
	@Deprecated
	public static SelfPublishWapItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		// Inflates the layout and returns its binding in one step.
		return (SelfPublishWapItemBinding)inflateInternal(inflater, R.layout.item_share_platform_self_publish_wap, root, attachToRoot, component);
	}
	@NonNull
	public static SelfPublishWapItemBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates detached, with no parent.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static SelfPublishWapItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// The null root and false attachToRoot leave the view for the caller to add to a parent.
		return (SelfPublishWapItemBinding)inflateInternal(inflater, R.layout.item_share_platform_self_publish_wap, null, false, component);
	}

	/**
	 * The subclass stores the content and schedules the views to update from it.
	 */
	public abstract void setLinkContent(@Nullable com.evdevex.zhuike.marketing.data.model.entity.SelfPublishLocalBean.LinkContentBySelfMarketing linkContent);
}
