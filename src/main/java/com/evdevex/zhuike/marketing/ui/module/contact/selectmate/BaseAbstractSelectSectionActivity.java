/*
 * Hosts a drill-down section tree and keeps the one list of selected sections, which both the tree
 * fragments and the chip row at the top show. Fragments report taps through onSectionChecked and
 * onSectionOpened. In multi-select a check adds the section, its manageable descendants, then any
 * parent whose children are now all selected. An uncheck removes the section, its descendants and
 * its selected ancestors. sectionObserver mirrors every list change into the chip adapter, and
 * subclasses choose the selection mode and receive the list on confirm.
 */
package com.evdevex.zhuike.marketing.ui.module.contact.selectmate;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentManager;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.OrganizationSectionBean;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.adapter.BindingRecyclerAdapter;
import app.chat.SectionManagePresenter;
import app.databinding.ActivityManageSelectSectionBinding;
import app.databinding.SelectSectionCheckedBinding;
import app.injection.ActivityInjector;
import app.ui.SpaceItemDecoration;
import binding.visibility.ViewUtils;

public abstract class BaseAbstractSelectSectionActivity
        extends
        BaseActivity<SectionManagePresenter, SectionManagePresenter.SectionManageView>
        implements SectionManagePresenter.SectionManageView,
        SelectSectionSectionListFragment.SectionSelectListener,
        FragmentManager.OnBackStackChangedListener {
    /**
     * The shared selection: the chip adapter renders it directly and fragments read it through
     * getSelectedSections. Changing it is what updates every view.
     */
    private ObservableArrayList<OrganizationSectionBean> sections = new ObservableArrayList<>();
    private ActivityManageSelectSectionBinding binding;
    /**
     * Built in a field initializer from sections, which is why sections is declared first;
     * reordering the fields would hand the adapter null.
     */
    private BaseAbstractSelectSectionActivity.SectionAdapter sectionAdapter = this.new SectionAdapter(this.sections);
    /**
     * Tree root set by onSectionEntered. findParent searches only below it, so parents are never
     * auto-selected before a root is entered.
     */
    private OrganizationSectionBean selectedSection;

    /**
     * Confirming with nothing selected shows a toast instead of calling onSelectionConfirmed.
     */
    private void onConfirmClick(View v) {
        if (this.sections.isEmpty()) {
            this.showToast("");
        } else {
            this.onSelectionConfirmed(this.sections);
        }
    }

    // Deselects every selected ancestor of the given section
    private void removeParents(OrganizationSectionBean child) {
        // Only selected sections whose direct children contain child are matched. Example: with A
        // > B > C and both A and B selected, removeParents(C) removes B, then recurses and removes
        // A. If B were not selected, the walk would stop there and A would stay.
        Iterator<OrganizationSectionBean> iter = this.sections.iterator();
        while (iter.hasNext()) {
            OrganizationSectionBean coord = iter.next();
            if (coord.getSectionlist().contains(child)) {
                iter.remove();
                this.removeParents(coord);
                // The break is required: the recursive call has already changed sections, so
                // advancing this iterator again would throw ConcurrentModificationException.
                break;
            }
        }
    }

    @Override
    public void onSectionChecked(OrganizationSectionBean section) {
        if (this.isSingleSelect()) {
            this.sections.clear();
            this.sections.add(section);
        } else {
            ArrayList<OrganizationSectionBean> sub = new ArrayList<>();
            sub.add(section);
            if (this.sections.contains(section)) {
                this.removeSectionsAndParents(sub);
            } else {
                this.addSections(sub);
            }
        }

    }

    /**
     * Adds each section that is not yet present and has manage rights, then recurses into its
     * children through addSections. Children of a non-manageable section are therefore still
     * visited, and each level also completes its parents.
     */
    public void addSectionsWithChildren(List<OrganizationSectionBean> sub) {
        Iterator<OrganizationSectionBean> iter = sub.iterator();
        while (iter.hasNext()) {
            OrganizationSectionBean s = iter.next();
            if (!this.sections.contains(s) && s.manage) {
                this.sections.add(s);
            }

            this.addSections(s.getSectionlist());
        }

    }

    // Selects the parent once all of its children are selected, then walks upwards
    public void selectParentIfComplete(OrganizationSectionBean section) {
        // Returns null when no root is set or the section is not under it, which ends the upward
        // walk.
        OrganizationSectionBean parent = this.findParent(this.selectedSection, section);
        // Example: parent P has children X and Y, and X is already selected. Selecting Y makes
        // allSelected true, so P is added if P.manage, and the check repeats for P's own parent.
        if (parent != null && parent.getSectionlist().contains(section) && this.allSelected(parent.getSectionlist())) {
            if (parent.manage) {
                // Also stops the recursion at the first ancestor that is already selected.
                if (!this.sections.contains(parent)) {
                    this.sections.add(parent);
                    this.selectParentIfComplete(parent);
                }
            }
        }
    }

    public void selectParentsOf(List<OrganizationSectionBean> sub) {
        Iterator iter = sub.iterator();
        while (iter.hasNext()) {
            OrganizationSectionBean s = (OrganizationSectionBean) iter.next();
            this.selectParentIfComplete(s);
        }

    }

    public void addSections(List<OrganizationSectionBean> sub) {
        // Children are added before parents are checked, so allSelected sees the newly added
        // children.
        this.addSectionsWithChildren(sub);
        this.selectParentsOf(sub);
    }

    /**
     * Depth-first search from parent for the first node whose direct children contain section.
     * Returns null when parent is null or nothing matches; matching relies on List.contains and so
     * on OrganizationSectionBean's equals.
     */
    public OrganizationSectionBean findParent(OrganizationSectionBean parent, OrganizationSectionBean section) {
        if (parent == null) {
            return null;
        } else if (parent.getSectionlist().contains(section)) {
            return parent;
        } else {
            Iterator iter = parent.getSectionlist().iterator();
            while (iter.hasNext()) {
                OrganizationSectionBean s = (OrganizationSectionBean) iter.next();
                OrganizationSectionBean found = this.findParent(s, section);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
    }

    /**
     * True for an empty list; otherwise false at the first child not in sections.
     */
    public boolean allSelected(List<OrganizationSectionBean> sub) {
        Iterator iter = sub.iterator();
        OrganizationSectionBean s;
        do {
            if (!iter.hasNext()) {
                return true;
            }

            s = (OrganizationSectionBean) iter.next();
        } while (this.sections.contains(s));
        return false;
    }

    /**
     * Sets the root and adds its fragment, tagged with the section name, without a back-stack
     * entry, so back leaves the screen from the top level.
     */
    public void onSectionEntered(OrganizationSectionBean section) {
        this.selectedSection = section;
        SelectSectionSectionListFragment f = SelectSectionSectionListFragment.newInstance(section);
        f.setSectionSelectListener(this);
        this.getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_right)
                .add(R.id.fragment_attach_layout, f, section.name)
                .commit();
    }

    /**
     * Removes each section, then its children through removeSectionsAndParents, so a whole subtree
     * is cleared along with the selected ancestors of each child.
     */
    public void removeSections(List<OrganizationSectionBean> sub) {
        Iterator iter = sub.iterator();
        while (iter.hasNext()) {
            OrganizationSectionBean s = (OrganizationSectionBean) iter.next();
            this.sections.remove(s);
            this.removeSectionsAndParents(s.getSectionlist());
        }

    }

    public void removeParentsOf(List<OrganizationSectionBean> sub) {
        Iterator iter = sub.iterator();
        while (iter.hasNext()) {
            OrganizationSectionBean s = (OrganizationSectionBean) iter.next();
            this.removeParents(s);
        }

    }

    public void removeSectionsAndParents(List<OrganizationSectionBean> sub) {
        // Descendants go first, then selected ancestors, because selectParentIfComplete only
        // treats a parent as complete while all its children are selected.
        this.removeSections(sub);
        this.removeParentsOf(sub);
    }

    @Override
    public void onSectionOpened(OrganizationSectionBean section) {
        SelectSectionSectionListFragment f = SelectSectionSectionListFragment.newInstance(section);
        f.setSectionSelectListener(this);
        this.getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_right)
                .add(R.id.fragment_attach_layout, f, section.name)
                .addToBackStack(section.name)
                .commit();
    }

    // textView1 is only shown while a nested section list is on the back stack
    @Override
    public void onBackStackChanged() {
        int count = this.getSupportFragmentManager().getBackStackEntryCount();
        ViewUtils.setViewVisible(this.binding.textView1, count != 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (ActivityManageSelectSectionBinding) DataBindingUtil.setContentView(this,
                R.layout.activity_manage_select_section);
        // The observer and back-stack listener registered here are removed in onDestroy. The
        // adapter is given the same sections list it was built with.
        this.binding.recyclerView.setAdapter(this.sectionAdapter);
        this.binding.recyclerView.addItemDecoration(new SpaceItemDecoration(this, 10, 0));
        this.sections.addOnListChangedCallback(this.sectionObserver);
        this.getSupportFragmentManager().addOnBackStackChangedListener(this);
        // textView1 goes up one level through onBackPressed; textView2 confirms.
        this.binding.textView1.setOnClickListener(this::onBackClick);
        this.binding.textView2.setOnClickListener(this::onConfirmClick);
        this.sectionAdapter.setItems(this.sections);
    }

    @Override
    protected void onDestroy() {
        this.sections.removeOnListChangedCallback(this.sectionObserver);
        this.getSupportFragmentManager().removeOnBackStackChangedListener(this);
        super.onDestroy();
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectBaseAbstractSelectSection(this);
    }

    private void onBackClick(View v) {
        this.onBackPressed();
    }

    /**
     * True makes each check replace the selection and makes the observer use full refreshes.
     */
    protected abstract boolean isSingleSelect();

    /**
     * Only called with a non-empty list. It receives the live selection list itself.
     */
    protected abstract void onSelectionConfirmed(ObservableArrayList<OrganizationSectionBean> sections);

    public ObservableArrayList<OrganizationSectionBean> getSelectedSections() {
        return this.sections;
    }

    /**
     * Keeps the chip row in step with sections and scrolls to the last chip after each change.
     */
    private ObservableList.OnListChangedCallback<ObservableArrayList<OrganizationSectionBean>> sectionObserver =
            new ObservableList.OnListChangedCallback<ObservableArrayList<OrganizationSectionBean>>() {
        @Override
        public void onChanged(ObservableArrayList<OrganizationSectionBean> sender) {
            BaseAbstractSelectSectionActivity.this.sectionAdapter.notifyDataSetChanged();
            BaseAbstractSelectSectionActivity.this.binding.recyclerView
                    .scrollToPosition(BaseAbstractSelectSectionActivity.this.sectionAdapter.getItemCount() - 1);
        }

        @Override
        public void onItemRangeChanged(ObservableArrayList<OrganizationSectionBean> sender, int posStart,
                                       int itemCount) {
            // In single-select a check is a clear followed by an add, so a full refresh replaces
            // position-based updates.
            if (BaseAbstractSelectSectionActivity.this.isSingleSelect()) {
                this.onChanged(sender);
            } else {
                BaseAbstractSelectSectionActivity.this.sectionAdapter.notifyItemRangeChanged(posStart, itemCount);
                BaseAbstractSelectSectionActivity.this.binding.recyclerView
                        .scrollToPosition(BaseAbstractSelectSectionActivity.this.sectionAdapter.getItemCount() - 1);
            }

        }

        @Override
        public void onItemRangeMoved(ObservableArrayList<OrganizationSectionBean> sender, int fromPosition,
                                     int toPosition, int itemCount) {
            this.onChanged(sender);
        }

        @Override
        public void onItemRangeInserted(ObservableArrayList<OrganizationSectionBean> sender, int posStart,
                                        int itemCount) {
            if (BaseAbstractSelectSectionActivity.this.isSingleSelect()) {
                this.onChanged(sender);
            } else {
                BaseAbstractSelectSectionActivity.this.sectionAdapter.notifyItemRangeInserted(posStart, itemCount);
                BaseAbstractSelectSectionActivity.this.binding.recyclerView
                        .scrollToPosition(BaseAbstractSelectSectionActivity.this.sectionAdapter.getItemCount() - 1);
            }

        }

        @Override
        public void onItemRangeRemoved(ObservableArrayList<OrganizationSectionBean> sender, int posStart,
                                       int itemCount) {
            if (BaseAbstractSelectSectionActivity.this.isSingleSelect()) {
                this.onChanged(sender);
            } else {
                BaseAbstractSelectSectionActivity.this.sectionAdapter.notifyItemRangeRemoved(posStart, itemCount);
                BaseAbstractSelectSectionActivity.this.binding.recyclerView
                        .scrollToPosition(BaseAbstractSelectSectionActivity.this.sectionAdapter.getItemCount() - 1);
            }

        }
    };

    /**
     * Chip row of selected sections; the check icon on a chip deselects that section.
     */
    private class SectionAdapter extends BindingRecyclerAdapter<SelectSectionCheckedBinding, OrganizationSectionBean> {
        private SectionAdapter(List<OrganizationSectionBean> items) {
            super(items);
        }

        private void removeSection(OrganizationSectionBean section, View v) {
            // Deselecting from a chip follows the same rule as unchecking in the tree: the
            // section, its descendants and its selected ancestors are removed.
            ArrayList<OrganizationSectionBean> sub = new ArrayList<>();
            sub.add(section);
            BaseAbstractSelectSectionActivity.this.removeSectionsAndParents(sub);
        }

        @Override
        public void bindViewHolderItem(
                BindingRecyclerAdapter.BindingViewHolder<SelectSectionCheckedBinding> holder,
                OrganizationSectionBean item) {
            holder.binding.label.setText(item.name);
            holder.binding.checkIcon
                    .setOnClickListener(v -> SectionAdapter.this.removeSection(item, v));
        }
    }
}
