/*
 * Binds a PDF screen holding a PDF view and a progress bar, with no bound expressions.
 * Construction maps the two ids into a 3-slot array, passes the views up, and schedules a binding
 * pass that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.github.barteksc.pdfviewer.PDFView;

public class PdfViewBinding extends ActivityPdfViewerBinding  {
	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	private final LinearLayout mboundView0;
	private long dirtyFlags = -1L;

	public PdfViewBinding(DataBindingComponent bindingComponent, View root) {
		// 3 slots: root at 0, tbs_parent at 1, progress_bar at 2.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private PdfViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The ProgressBar from slot 2 comes before the PDFView from slot 1, matching the
		// superclass's parameter order.
		super(bindingComponent, root, 0, (ProgressBar)bindings[2], (PDFView)bindings[1]);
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
			// Only bit 1 is used. It keeps hasPendingBindings true until executeBindings runs.
			this.dirtyFlags = 1L;
		}

		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Zero observable fields were registered, so no change is ever reported.
		return false;
	}

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tbs_parent, 1);
		// progress_bar comes from com.evdevex.library.R, not this module's R.
		sViewsWithIds.put(com.evdevex.library.R.id.progress_bar, 2);
	}
}
