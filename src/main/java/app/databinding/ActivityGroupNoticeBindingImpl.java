/*
 * Binds activity_group_notice, which has no variables. mapBindings fills six slots, with the root
 * at slot 0 and five child views found by the ids in sViewsWithIds. They go to the base class in
 * its parameter order. The dirty flag is set once at construction, and executeBindings only clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityGroupNoticeBindingImpl extends ActivityGroupNoticeBinding {
	private final LinearLayout mboundView0;
	private long dirtyFlags = -1L;
	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_header, 1);
		// tv_name's id comes from a different R class than the other ids, and the id must match
		// the one used in the layout for mapBindings to find the view.
		sViewsWithIds.put(io.dcloud.base.R.id.tv_name, 2);
		sViewsWithIds.put(R.id.iv_gender, 3);
		sViewsWithIds.put(R.id.tv_duty, 4);
		sViewsWithIds.put(R.id.tv_group_decer, 5);
	}

	public ActivityGroupNoticeBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Six slots: the root plus the five ids mapped above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private ActivityGroupNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots follow the base constructor's parameter order: 3 (iv_gender), 1 (iv_header), 4
		// (tv_duty), 5 (tv_group_decer), then 2 (tv_name).
		super(bindingComponent, root, 0, (ImageView)bindings[3], (CircleImageView)bindings[1], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[2]);
		this.mboundView0 = (LinearLayout)bindings[0];
		// Clears the root's binding marker tag once it is found.
		this.mboundView0.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// The value is assigned, not OR-ed, because 0x1 is the only bit this binding uses.
			this.dirtyFlags = 1L;
		}

		this.requestRebind();
	}
}
