/*
 * Filters an in-memory list of colleagues as the host activity's search box changes. The host
 * passes its search bar binding through bindBinding, and the text watcher added there calls
 * search. search rebuilds the shown list, which the adapter reads directly, and then refreshes the
 * adapter. Tapping a colleague opens ChatActivity with that person.
 */
package com.evdevex.zhuike.marketing.ui.module.contact;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.MainContactAdapter;

import app.databinding.ColleagueSearchBinding;
import app.databinding.SearchBinding2;
import app.span2.SimpleTextWatcher;

import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Colleague search: the colleagues handed over (argument "list") whose name contains the typed
 * text; a tap opens the chat with that colleague.
 */
public final class ColleagueSearchFragment extends Fragment implements BaseSearchActivity.SearchBindable {
    public static final Factory Companion = new Factory();

    /**
     * Shared with the adapter by reference. search edits this list in place and then notifies the
     * adapter, so the field must never be reassigned.
     */
    private final List<Object> shown = new ArrayList<>();
    private final MainContactAdapter adapter = new MainContactAdapter(shown);
    /**
     * Stays empty if the "list" argument is missing, in which case every search shows nothing.
     */
    private ArrayList<StaffsBean> staffs = new ArrayList<>();
    private ColleagueSearchBinding binding;

    public static final class Factory {
        private Factory() {
        }

        public ColleagueSearchFragment newInstance(ArrayList<StaffsBean> list) {
            ColleagueSearchFragment fragment = new ColleagueSearchFragment();
            Bundle arguments = new Bundle();
            arguments.putParcelableArrayList("list", list);
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without the arguments that
        // newInstance sets.
        ArrayList<StaffsBean> list = requireArguments().getParcelableArrayList("list");
        if (list != null) {
            staffs = list;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ColleagueSearchBinding.inflate(inflater, container, false);
        RecyclerView recyclerView = binding.refreshLayout.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        // Both pull gestures are turned off, because results come from the local list rather than
        // from a reload.
        binding.refreshLayout.getRefreshLayout().setEnableRefresh(false);
        binding.refreshLayout.getRefreshLayout().setEnableLoadMore(false);
        adapter.setStaffClickListener(staff -> {
            startActivity(ChatActivity.generateIntent(requireContext(), staff.id, staff.icon, staff.name, false));
            // The listener is a Kotlin function type, so the Java lambda has to return Unit.
            return Unit.INSTANCE;
        });
        return binding.getRoot();
    }

    @Override
    public void bindBinding(SearchBinding2 searchBinding) {
        searchBinding.searchInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, not only when the search is submitted.
                search(s.toString());
            }
        });
    }

    private void search(String keyword) {
        shown.clear();
        // An empty keyword shows no results rather than everyone. Matching is a case-sensitive
        // substring test, so "Li" matches "Lily" but not "lily". Colleagues with no name never
        // match.
        if (!keyword.isEmpty()) {
            for (StaffsBean staff : staffs) {
                if (staff.name != null && staff.name.contains(keyword)) {
                    shown.add(staff);
                }
            }
        }
        adapter.notifyDataSetChanged();
        // search can run before onCreateView has built the binding.
        if (binding != null) {
            // The empty notice appears only when something was typed and nothing matched.
            binding.emptyText.setVisibility(shown.isEmpty() && !keyword.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
