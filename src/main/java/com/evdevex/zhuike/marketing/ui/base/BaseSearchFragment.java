/*
 * Base list fragment that adds search filtering: a keyword box bound in from the hosting activity,
 * plus optional time-range and staff filter rows above a refreshable list. Keyword edits and the
 * keyboard search action refresh the list directly. The filter rows launch picker activities, and
 * their results are stored in fields before an automatic refresh runs. Subclasses choose which
 * rows show and the staff scope, and read the keyword, times and staff through the getters when
 * loading.
 */
package com.evdevex.zhuike.marketing.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.core.BasePresenter;
import app.databinding.FragmentBaseSearchBinding;
import app.databinding.SearchBinding2;
import app.common.KeyboardUtils;
import app.help.MvpView;

import binding.visibility.ViewUtils;

import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.IStaffBean;
import com.evdevex.zhuike.marketing.ui.module.contact.TimeSelectActivity;
import com.evdevex.zhuike.marketing.ui.module.search.SearchSelectMateActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;

public abstract class BaseSearchFragment<P extends BasePresenter<V>, V extends MvpView.ListMvpView<T>, T> extends BaseListFragment<P, V, T> implements BaseSearchActivity.SearchBindable {
	protected FragmentBaseSearchBinding binding;
	protected SearchBinding2 searchBinding;
	/**
	 * Empty means no time filter; otherwise it holds a decimal long from the time picker result.
	 */
	private String startTime = "";
	private String endTime = "";
	/**
	 * Replaced as a whole by each accepted staff result and handed back to the picker whenever it
	 * is reopened.
	 */
	private ArrayList<IStaffBean> selectedStaffs = new ArrayList<>();

	@Override
	public void bindBinding(SearchBinding2 searchBinding) {
		this.searchBinding = searchBinding;
		// The listeners read the binding field at event time, so the fragment's view must exist
		// before any search action or edit arrives. Returning false leaves the editor's default
		// action handling in place.
		searchBinding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				onRefresh(binding.refreshLayout.getRefreshLayout());
				KeyboardUtils.hideKeyboard(searchBinding.searchInput);
			}
			return false;
		});
		searchBinding.searchInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Every edit starts a new refresh, including each typed character and clearing the
				// box.
				onRefresh(binding.refreshLayout.getRefreshLayout());
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 18 comes from openTimeSelect and 235 from openStaffSelect.
		switch (requestCode) {
			case 18:
				if (resultCode == Activity.RESULT_OK) {
					String start = data.getStringExtra("start");
					String end = data.getStringExtra("end");
					// A result with s = 1000 stores "1000"; a missing extra stores "0".
					startTime = String.valueOf(data.getLongExtra("s", 0));
					endTime = String.valueOf(data.getLongExtra("e", 0));
					binding.secondaryText.setText(getString(R.string.start_time_to_end_time, start, end));
				} else {
					// Any non-OK result clears the time filter, including backing out of the
					// picker; both branches then refresh.
					startTime = "";
					endTime = "";
					binding.secondaryText.setText("");
				}
				binding.refreshLayout.getRefreshLayout().autoRefresh();
				break;
			case 235: {
				// A cancelled staff picker leaves the selection, label and list untouched. An OK
				// result without a LIST extra keeps the old selection but still redraws the label
				// and refreshes.
				if (resultCode == Activity.RESULT_OK) {
					if (data != null) {
						ArrayList<IStaffBean> list = data.getParcelableArrayListExtra("LIST");
						if (list != null) {
							selectedStaffs = list;
						}
					}
					ArrayList<CharSequence> names = new ArrayList<>(selectedStaffs.size());
					for (IStaffBean staff : selectedStaffs) {
						names.add(staff.name());
					}
					// Two staff named A and B show as "A,B"; an empty selection shows an empty
					// label.
					binding.primaryText.setText(TextUtils.join(",", names));
					binding.refreshLayout.getRefreshLayout().autoRefresh();
				}
			}
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Stored through setBinding, which subclasses may override.
		FragmentBaseSearchBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_search, container, false);
		setBinding(binding);
		return binding.getRoot();
	}

	/**
	 * Builds a white row with the given hint, a right arrow at its end and 10dp padding on every
	 * side.
	 */
	public TextView createHintTextView(String hint) {
		TextView textView = new TextView(requireContext());
		textView.setHint(hint);
		CustomViewPropertiesKt.setBackgroundColor(textView, Color.WHITE);
		textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_right_arrow, 0);
		int pe = DimensionsKt.dip(textView.getContext(), 10);
		textView.setPadding(pe, pe, pe, pe);
		CustomViewPropertiesKt.setTextColor(textView, 0xff666666);
		return textView;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Visibility is set once here from the subclass answers.
		ViewUtils.setViewVisible(binding.secondaryText, isTimeFilterVisible());
		ViewUtils.setViewVisible(binding.primaryText, isStaffFilterVisible());
		binding.secondaryText.setOnClickListener(this::onTimeClick);
		binding.primaryText.setOnClickListener(this::onStaffClick);
	}

	private void onTimeClick(View v) {
		openTimeSelect();
	}

	public void openTimeSelect() {
		// An empty field is sent as -1; otherwise the stored text is parsed back, so an earlier
		// result of s = 1000 reopens the picker with 1000.
		startActivityForResult(TimeSelectActivity.Companion.createIntent(requireContext(),
				TextUtils.isEmpty(startTime) ? -1L : Long.parseLong(startTime),
				TextUtils.isEmpty(endTime) ? -1L : Long.parseLong(endTime)), 18);
	}

	private void onStaffClick(View v) {
		openStaffSelect();
	}

	public void openStaffSelect() {
		// Passes the current selection plus an empty list as the last argument; the result comes
		// back under request code 235.
		startActivityForResult(SearchSelectMateActivity.launcher.createIntent(requireContext(),
				getSearchScope(), selectedStaffs, java.util.Collections.emptyList()), 235);
	}

	public abstract boolean isStaffFilterVisible();

	public abstract boolean isTimeFilterVisible();

	public abstract String getSearchScope();

	@Override
	protected RefreshWithEmptyViewLayout createRefreshLayout() {
		return binding.refreshLayout;
	}

	protected void setBinding(FragmentBaseSearchBinding binding) {
		this.binding = binding;
	}

	protected FragmentBaseSearchBinding getBinding() {
		return binding;
	}

	protected SearchBinding2 getSearchBinding() {
		return searchBinding;
	}

	protected void setSearchBinding(SearchBinding2 searchBinding) {
		this.searchBinding = searchBinding;
	}

	protected String getStartTime() {
		return startTime;
	}

	protected String getEndTime() {
		return endTime;
	}

	protected ArrayList<IStaffBean> getSelectedStaffs() {
		return selectedStaffs;
	}



	/**
	 * Cleared in onDestroyView, so views kept here do not outlive the fragment's view.
	 */
	public Map<Integer, View> views = new LinkedHashMap<>();
	
	public void clearViews() {
		views.clear();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		clearViews();
	}

	public static final Companion companion = new Companion();
	public static final class Companion {
		private Companion(){
		}
	}
}
