/*
 * Binds a layout with a close icon, a container and an edit field but no binding expressions. It
 * therefore observes nothing, and a binding pass only clears its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public class EditContentBinding extends ActivityEditAutographBinding  {
	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	private final LinearLayout mboundView0;
	private long dirtyFlags = -1L;

	public EditContentBinding(DataBindingComponent bindingComponent, View root) {
		// 4 slots: the root at 0 and the three ids registered in the static block at 1 to 3.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private EditContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observable local fields, which is why onFieldChange always returns false. Views are
		// passed in the superclass's parameter order, not by slot.
		super(bindingComponent, root, 0, (ImageView)bindings[3], (LinearLayout)bindings[1], (EditText)bindings[2]);
		this.mboundView0 = (LinearLayout)bindings[0];
		this.mboundView0.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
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
			// Bit 1 is the only flag used. It keeps hasPendingBindings true until executeBindings
			// clears it.
			this.dirtyFlags = 1L;
		}

		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ll_edit, 1);
		sViewsWithIds.put(R.id.tv_content, 2);
		sViewsWithIds.put(R.id.iv_close, 3);
	}
}
