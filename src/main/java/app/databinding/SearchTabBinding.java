/*
 * Binds a screen with a custom toolbar, a tab layout, a search layout and a refreshable container
 * with an empty view, none bound to expressions. The views are mapped once and handed to the
 * superclass. The binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.uniapp.R;
import com.google.android.material.tabs.TabLayout;
import com.evdevex.library.widget.CustomToolbar;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.base.widget.SearchLayout;

public class SearchTabBinding extends ActivitySelfMarketingBinding  {
	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	private final ConstraintLayout mboundView0;
	private long dirtyFlags = -1L;

	public SearchTabBinding(DataBindingComponent bindingComponent, View root) {
		// 5 slots: the root ConstraintLayout at 0 and the four mapped views at 1 to 4.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private SearchTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass's parameter order; for example, the SearchLayout at slot
		// 3 comes before the TabLayout at slot 2.
		super(bindingComponent, root, 0, (CustomToolbar)bindings[1], (RefreshWithEmptyViewLayout)bindings[4], (SearchLayout)bindings[3], (TabLayout)bindings[2]);
		this.mboundView0 = (ConstraintLayout)bindings[0];
		this.mboundView0.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Zero observable fields, so no change is ever reported.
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
			// Only bit 1 is used. It keeps hasPendingBindings true until executeBindings clears
			// it.
			this.dirtyFlags = 1L;
		}

		this.requestRebind();
	}

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// customtoolbar resolves against the imported uniapp R, while the other three ids are
		// qualified with the marketing R.
		sViewsWithIds.put(R.id.customtoolbar, 1);
		sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tab_layout, 2);
		sViewsWithIds.put(com.altador.zhuike.marketing.R.id.search, 3);
		sViewsWithIds.put(com.altador.zhuike.marketing.R.id.empty_refresh_layout, 4);
	}
}
