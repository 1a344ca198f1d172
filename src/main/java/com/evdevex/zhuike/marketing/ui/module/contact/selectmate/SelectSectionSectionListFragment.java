/*
 * Shows one section's children as a list, with a header row for the section itself, and forwards
 * taps to a SectionSelectListener. newInstance stores the section in the arguments under "DATA",
 * and onViewCreated reads it back. The selection list comes from the host, which must be a
 * BaseAbstractSelectSectionActivity. Check marks are not stored here: rows and header read
 * membership in that shared list when drawn, and sectionObserver redraws them on each change. The
 * observer is attached in onViewCreated and detached in onDestroyView.
 */
package com.evdevex.zhuike.marketing.ui.module.contact.selectmate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.OrganizationSectionBean;
import com.evdevex.zhuike.marketing.ui.base.BaseFragment;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.FragmentSelectSectionListBinding;
import app.databinding.ItemSelectSectionBinding;
import app.injection.FragmentInjector;
import binding.visibility.ViewUtils;

import density.DensityUtils;

public class SelectSectionSectionListFragment
        extends
        BaseFragment {
    private FragmentSelectSectionListBinding binding;
    private OrganizationSectionBean section;
    private ItemSelectSectionBinding headerBinding;
    /**
     * Owned by the host activity; this fragment only reads it and listens to it.
     */
    private ObservableList<OrganizationSectionBean> selectedSections;
    private SelectSectionSectionListFragment.SectionListAdapter adapter = this.new SectionListAdapter();
    /**
     * Set by the host right after newInstance. While it is null, taps only redraw rows.
     */
    private SelectSectionSectionListFragment.SectionSelectListener listener;

    /**
     * Tapping the header toggles the opened section itself, but only when it can be managed.
     */
    private void onHeaderClick(View v) {
        if (this.section.manage && this.listener != null) {
            this.listener.onSectionChecked(this.section);
        }

    }

    public static SelectSectionSectionListFragment newInstance(OrganizationSectionBean section) {
        // The section travels as a Parcelable argument so a recreated fragment gets it back. The
        // listener is not an argument and has to be set by the host.
        Bundle bundle = new Bundle();
        bundle.putParcelable("DATA", section);
        SelectSectionSectionListFragment f = new SelectSectionSectionListFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        this.binding = (FragmentSelectSectionListBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_select_section_section_list,
                container,
                false);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Detaching here stops the activity's list from calling into a destroyed view.
        this.selectedSections.removeOnListChangedCallback(this.sectionObserver);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws ClassCastException when hosted by any other activity.
        this.selectedSections = ((BaseAbstractSelectSectionActivity) this.requireActivity()).getSelectedSections();
        // Assigned before the adapter gets items, because binding a row reads it.
        this.selectedSections.addOnListChangedCallback(this.sectionObserver);
        this.binding.recyclerView.addItemDecoration(new DividerItemDecoration(this.requireContext(), 1));
        this.binding.recyclerView.setAdapter(this.adapter);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.section = (OrganizationSectionBean) arguments.getParcelable("DATA");
            if (this.section != null) {
                this.adapter.setItems(this.section.getSectionlist());
                // The header row stands for the opened section itself
                this.headerBinding = this.binding.header;
                // setSelected marks sections that cannot be managed. setChecked, set below, shows
                // whether the section is selected.
                this.headerBinding.checkedView
                        .setSelected(!this.section.manage);
                this.headerBinding.arrowView.setImageResource(R.drawable.bumenwenjian);
                this.headerBinding.labelView.setText(this.section.name);
                this.headerBinding.iconView.setVisibility(View.GONE);
                this.headerBinding.getRoot().setOnClickListener(this::onHeaderClick);
                this.headerBinding.checkedView.setChecked(this.selectedSections.contains(this.section));
            }
        }

    }

    private ObservableList.OnListChangedCallback<ObservableList<OrganizationSectionBean>> sectionObserver =
            new ObservableList.OnListChangedCallback<ObservableList<OrganizationSectionBean>>() {
        @Override
        public void onChanged(ObservableList<OrganizationSectionBean> sender) {
            // Every change redraws all rows and the header, because one check can also add
            // descendants and parents shown here.
            SelectSectionSectionListFragment.this.adapter.notifyDataSetChanged();
            SelectSectionSectionListFragment.this.headerBinding.checkedView
                    .setChecked(SelectSectionSectionListFragment.this.selectedSections.contains(SelectSectionSectionListFragment.this.section));
        }

        @Override
        public void onItemRangeChanged(ObservableList<OrganizationSectionBean> sender, int posStart, int itemCount) {
            this.onChanged(sender);
        }

        @Override
        public void onItemRangeInserted(ObservableList<OrganizationSectionBean> sender, int posStart,
                                        int itemCount) {
            this.onChanged(sender);
        }

        @Override
        public void onItemRangeMoved(ObservableList<OrganizationSectionBean> sender, int fromPosition, int toPosition,
                                     int itemCount) {
            this.onChanged(sender);
        }

        @Override
        public void onItemRangeRemoved(ObservableList<OrganizationSectionBean> sender, int posStart, int itemCount) {
            this.onChanged(sender);
        }
    };

    public void setSectionSelectListener(final SelectSectionSectionListFragment.SectionSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void injectComponent(FragmentInjector component) {
    }

    /**
     * Implemented by BaseAbstractSelectSectionActivity: opened pushes a child level, checked
     * toggles selection.
     */
    public interface SectionSelectListener {
        void onSectionOpened(OrganizationSectionBean sectionOpened);

        void onSectionChecked(OrganizationSectionBean sectionChecked);
    }

    private class SectionListAdapter extends BindingRecyclerAdapter<ItemSelectSectionBinding, OrganizationSectionBean> {
        private SectionListAdapter() {
        }

        /**
         * The check box toggles any manageable row, leaf or not. The row is redrawn even when
         * nothing is forwarded, so the box returns to its list-based state.
         */
        private void onCheckClick(OrganizationSectionBean item, View v) {
            if (item.manage && SelectSectionSectionListFragment.this.listener != null) {
                SelectSectionSectionListFragment.this.listener.onSectionChecked(item);
            }

            this.notifyDataSetChanged();
        }

        // A leaf toggles its selection (with manage rights), a section with children is opened
        private void onOpenClick(OrganizationSectionBean item, View v) {
            if (SelectSectionSectionListFragment.this.listener != null) {
                if (item.getSectionlist().isEmpty()) {
                    if (item.manage) {
                        SelectSectionSectionListFragment.this.listener.onSectionChecked(item);
                    }
                } else {
                    SelectSectionSectionListFragment.this.listener.onSectionOpened(item);
                }
            }

            this.notifyDataSetChanged();
        }

        @Override
        public BindingRecyclerAdapter.BindingViewHolder<ItemSelectSectionBinding> onCreateViewHolder(
                ViewGroup parent,
                int viewType) {
            BindingRecyclerAdapter.BindingViewHolder holder = super.onCreateViewHolder(parent, viewType);
            LinearLayout.LayoutParams lp =
                    (LinearLayout.LayoutParams) ((ItemSelectSectionBinding) holder.binding).arrowView.getLayoutParams();
            // Indents the arrow by 20 dp, converted to pixels for this parent.
            lp.leftMargin = DensityUtils.dpToPx(parent, 20);
            return holder;
        }

        @Override
        public void bindViewHolderItem(
                BindingRecyclerAdapter.BindingViewHolder<ItemSelectSectionBinding> holder,
                OrganizationSectionBean item) {
            ItemSelectSectionBinding binding = (ItemSelectSectionBinding) holder.binding;
            // Same rules as the header: selected marks no manage rights, checked mirrors list
            // membership.
            binding.checkedView.setSelected(!item.manage);
            binding.checkedView.setChecked(SelectSectionSectionListFragment.this.selectedSections.contains(item));
            // Rows with children use bumenwenjian and show iconView; leaves use bumenwenjian_no
            // and hide it.
            boolean hasMembers = !item.getSectionlist().isEmpty();
            binding.arrowView.setImageResource(hasMembers ? R.drawable.bumenwenjian : R.drawable.bumenwenjian_no);
            binding.labelView.setText(item.name);
            ViewUtils.setViewVisible(binding.iconView, hasMembers);
            // Listeners are reset on each bind, so a recycled holder acts on the item it now
            // shows.
            binding.checkedView.setOnClickListener(v -> SectionListAdapter.this.onCheckClick(item, v));
            binding.getRoot()
                    .setOnClickListener(v -> SectionListAdapter.this.onOpenClick(item, v));
        }
    }
}
