/*
 * Binds a memo detail screen made of text views, two lists, a people-selection area and a divider,
 * none of them bound to expressions. The class observes no fields, and its binding pass only
 * resets the dirty flag. Views are found through the static id table and forwarded to the
 * superclass in its constructor's parameter order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;

public class MemoDetailBinding extends ActivityMemorandumDetailBinding  {
	private final LinearLayout mboundView0;
	private long dirtyFlags = -1L;
	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	public MemoDetailBinding(DataBindingComponent bindingComponent, View root) {
		// 11 slots: the root at 0 and the ten ids from the static block at 1 to 10.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	private MemoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass's parameter order, not slot order; for example, tv_des
		// at slot 2 is passed before tv_time at slot 1. Moving an id to another slot means
		// updating both the static block and these casts.
		super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[8], (LinearLayout)bindings[3], (LinearLayout)bindings[4], (RecyclerView)bindings[10], (RecyclerView)bindings[7], (TextView)bindings[5], (TextView)bindings[6], (View)bindings[9]);
		this.mboundView0 = (LinearLayout)bindings[0];
		this.mboundView0.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields were registered (count 0), so no change is ever reported.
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
			// A single flag bit, cleared in executeBindings.
			this.dirtyFlags = 1L;
		}

		this.requestRebind();
	}

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.activity_memo_detail_tv_time, 1);
		sViewsWithIds.put(R.id.activity_memo_detail_tv_des, 2);
		sViewsWithIds.put(R.id.lin_choose_people, 3);
		sViewsWithIds.put(R.id.lin_people_num, 4);
		sViewsWithIds.put(R.id.tv_select_num, 5);
		sViewsWithIds.put(R.id.tv_total_num, 6);
		sViewsWithIds.put(R.id.rv_choose_people, 7);
		sViewsWithIds.put(R.id.crm_tag, 8);
		sViewsWithIds.put(R.id.types_divider, 9);
		sViewsWithIds.put(R.id.record_recycler_view, 10);
	}
}
