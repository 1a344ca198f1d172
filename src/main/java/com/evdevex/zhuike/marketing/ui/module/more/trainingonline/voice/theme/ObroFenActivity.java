/*
 * Lets the user pick voice themes with checkboxes. Themes the caller passed in start out checked,
 * and the checked themes are returned when the user confirms. Launcher.start copies the caller's
 * selection into the "SelectedThemes" extra and starts this screen for a result. Each loaded page
 * is matched against that selection, and the select-all box shows whether every loaded item is
 * checked. Typing or pressing search reloads the list through loadPage using the current text. The
 * confirm menu item returns the checked items under the same extra. binding is assigned in
 * initLayout and used from onCreate onward, so initLayout must have run first.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice.theme;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.KeyboardUtils;
import app.databinding.ActivityObroFenBinding;
import app.injection.ActivityInjector;
import app.obrofen.ThemeListView;
import app.obrofen.ThemePresenter;
import app.obrofen.ObroFenAdapter;

import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseListActivity;

import app.adapter.ListRecyclerAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class ObroFenActivity extends BaseListActivity<ThemePresenter, ThemeListView, ObroFenDto> implements ThemeListView {

	public Map<Integer, View> viewCache = new LinkedHashMap<>();
	/**
	 * Created once in the static initializer; callers open this screen through its start method.
	 */
	public static final Launcher Companion;
	/**
	 * The adapter is given a callback that sets the select-all checkbox to whatever Boolean it
	 * receives.
	 */
	private final ObroFenAdapter adapter;
	/**
	 * Built from SelectedThemesProvider, which reads the "SelectedThemes" extra. getSelectedThemes
	 * returns its value, which is null when the caller passed no list.
	 */
	private final Lazy selectedThemesLazy;
	private ActivityObroFenBinding binding;

	/**
	 * The checkbox has already toggled when this click handler runs. Its new state is copied onto
	 * every loaded item, and then the whole list is redrawn.
	 */
	private static final void onSelectAllClicked(final ObroFenActivity activity, final View it) {
		Intrinsics.checkNotNullParameter(activity, "this$0");
		List<ObroFenDto> list = activity.adapter.getItems();
		Intrinsics.checkNotNullExpressionValue(list, "adapter.data");
		for (ObroFenDto item : list) {
			item.setChecked(activity.binding.checkBox.isChecked());
		}
		activity.adapter.notifyDataSetChanged();
	}

	/**
	 * Only the search IME action refreshes the list and hides the keyboard. Returning false leaves
	 * the event unconsumed, so default handling still runs.
	 */
	private static final boolean onSearchEditorAction(final ObroFenActivity activity, final TextView text, final int actionId, final KeyEvent event) {
		Intrinsics.checkNotNullParameter(activity, "this$0");
		if(actionId == EditorInfo.IME_ACTION_SEARCH){
			RefreshWithEmptyViewLayout layout = activity.createRefreshLayout();
			activity.onRefresh(layout != null ? layout.getRefreshLayout() : null);
			KeyboardUtils.hideKeyboard(activity.binding.editText);
		}
		return false;
	}

	public ObroFenActivity() {
		super();

		// invoke unboxes a Boolean and writes it to binding.checkBox, so this callback only works
		// once initLayout has set binding.
		final class SelectAllCallback extends Lambda implements kotlin.jvm.functions.Function1 {
			SelectAllCallback() {
				super(1);
			}

			public final void setSelectAllChecked(boolean value) {
				ObroFenActivity.this.binding.checkBox.setChecked(value);
			}

			@Override
			public Object invoke(final Object checked) {
				setSelectAllChecked(((Boolean) checked).booleanValue());
				return Unit.INSTANCE;
			}
		}
		this.adapter = new ObroFenAdapter(new SelectAllCallback());
		
		final class SelectedThemesProvider extends Lambda<ArrayList<ObroFenDto>> implements Function0<ArrayList<ObroFenDto>> {
			SelectedThemesProvider() {
				super(0);
			}

			@Override
			public final ArrayList<ObroFenDto> invoke() {
				return getIntent().getParcelableArrayListExtra("SelectedThemes");
			}
		}
		this.selectedThemesLazy = LazyKt.lazy(new SelectedThemesProvider());
	}

	/**
	 * Each incoming item is checked only if Intrinsics.a matches its id with an entry in the initial
	 * selection; otherwise it is unchecked. For example, if the selection holds ids 3 and 5 and a
	 * page brings 3, 4 and 5, then 3 and 5 end up checked, 4 unchecked, and the select-all box
	 * unchecked.
	 */
	@Override
	public void showList(final int page, final List<? extends ObroFenDto> list) {
		// isEmpty is 1 for a null or empty list. Marking is then skipped, but updateItems still
		// runs.
		int isEmpty= 1;
		if (list != null && !list.isEmpty()) {
			isEmpty= 0;
		}
		if (isEmpty== 0) {
			// This only resets the box; its final state is set after the adapter has been updated.
			this.binding.checkBox.setChecked(false);
			for (ObroFenDto obroFenDto : list) {
				ObroFenDto selectedItem = null;
				if(getSelectedThemes() != null){
					List<ObroFenDto> selectedThemes = getSelectedThemes();
					Intrinsics.checkNotNullExpressionValue(selectedThemes, "selectedThemes");

					for (Object selectedTheme : selectedThemes) {
						ObroFenDto theme = (ObroFenDto) selectedTheme;
						if (Intrinsics.areEqual(obroFenDto.getId(), theme.getId())) {
							selectedItem = (ObroFenDto) selectedTheme;
							break;
						}
					}

				}

				// Items with no match are unchecked explicitly, which overwrites any check state
				// the incoming objects already carried.
				obroFenDto.setChecked(selectedItem != null);
			}
		}
		// The first argument is true only for page 1.
		this.adapter.updateItems(page == 1, list);
		boolean allChecked = false;
		List<ObroFenDto> loadedItems = this.adapter.getItems();
		Intrinsics.checkNotNullExpressionValue(loadedItems, "adapter.data");
		Iterator iterator = loadedItems.iterator();
		
		// Scans every loaded item, not just this page. allChecked becomes true only if the
		// iterator runs out without finding an unchecked item, so an empty adapter also gives
		// true.
		while (true) {
			if (!iterator.hasNext()) {
				allChecked = true;
				break;
			} else if (!((ObroFenDto)iterator.next()).isChecked()) {
				break;
			}
		}
		this.binding.checkBox.setChecked(allChecked);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The first load passes null in place of a refresh layout.
		onRefresh(null);
		this.binding.editText.setOnEditorActionListener((textView, actionId, keyEvent) -> onSearchEditorAction(this, textView, actionId, keyEvent));
		TextView editText = this.binding.editText;
		Intrinsics.checkNotNullExpressionValue(editText, "binding.etSearch");
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
			}
			
			@Override
			public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
			}
			
			@Override
			public void afterTextChanged(final Editable s) {
				// Every text change triggers a reload, so the list refreshes on each edit as well
				// as on the search key.
				RefreshWithEmptyViewLayout layout = ObroFenActivity.this.createRefreshLayout();
				ObroFenActivity.this.onRefresh(layout != null ? layout.getRefreshLayout() : null);
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		Intrinsics.checkNotNullParameter(menu, "menu");
		getMenuInflater().inflate(R.menu.menu_determine, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		Intrinsics.checkNotNullParameter(item, "item");
		// Collects the checked items from all loaded pages only. A theme in the initial selection
		// that was never loaded is not returned.
		if (item.getItemId() == R.id.menu_determine) {
			final Intent intent = new Intent();
			
			final List<ObroFenDto> list = this.adapter.getItems();
			Intrinsics.checkNotNullExpressionValue(list, "adapter.data");
			final Collection c = new ArrayList();
			for (ObroFenDto candidate : list) {
				if (candidate.isChecked()) {
					c.add(candidate);
				}
			}

			// The list is copied into a new ArrayList before it is put into the extra.
			this.setResult(Activity.RESULT_OK, intent.putExtra("SelectedThemes", new ArrayList(c)));
			this.finish();
		}
		// super is still called for every menu item, including after finish.
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void injectComponent(final ActivityInjector component) {
		component.injectObroFen(this);
	}

	@Override
	protected void initLayout() {
		final ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_voice_theme);
		Intrinsics.checkNotNullExpressionValue(viewBinding, "setContentView(this, R.l\u2026out.activity_voice_theme)");
		this.binding = (ActivityObroFenBinding)viewBinding;
		// The list needs a vertical linear layout manager before the adapter's rows can be shown.
		this.binding.refreshLayout.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
		this.binding.checkBox.setOnClickListener(it -> ObroFenActivity.onSelectAllClicked(this, it));
	}

	private final ArrayList<ObroFenDto> getSelectedThemes() {
		return (ArrayList<ObroFenDto>)this.selectedThemesLazy.getValue();
	}

	@Override
	protected void loadPage(final int page) {
		// The query text is read when the request is made, so a reload always uses what the box
		// holds at that moment.
		presenter.loadThemes(page, binding.editText.getText().toString());

	}

	@Override
	protected ListRecyclerAdapter<?, ? extends ObroFenDto> createAdapter() {
		return this.adapter;
	}

	@Override
	protected RefreshWithEmptyViewLayout createRefreshLayout() {
		return this.binding.refreshLayout;
	}

	static {
		Companion = new Launcher(null);
	}

	public static final class Launcher {

		private Launcher() {
			super();
		}

		public Launcher(final kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
			this();
		}

		public final void start(final Activity activity, final List<ObroFenDto> selectedThemes) {
			Intrinsics.checkNotNullParameter(activity, "activity");
			final Intent intent = new Intent(activity, (Class)ObroFenActivity.class);
			// With a null selection no extra is sent. getSelectedThemes then returns null, and
			// showList leaves every item unchecked.
			if (selectedThemes != null) {
				intent.putExtra("SelectedThemes", new ArrayList((Collection)selectedThemes));
			}
			// The caller receives RESULT_OK and the "SelectedThemes" list under request code 1239.
			activity.startActivityForResult(intent, 1239);
		}
	}
}
