/*
 * Lists staff grouped by section, with a selection list that the caller passes in and can read
 * back through getSelectedStaff. A tap on a single row toggles that person through
 * dispatchChildClick, while each row's name checkbox selects or clears its whole section in
 * onSelectClick. getSectionForPosition records section names lazily, in the order it first sees
 * them, so getPositionForSection only works for sections a bind or lookup has already seen.
 */
package app.marketing.adapter3;

import android.view.View;
import android.widget.SectionIndexer;

import com.evdevex.zhuike.marketing.data.model.entity.IStaffBean;

import app.adapter.BindingRecyclerAdapter;
import app.adapter.ListRecyclerAdapter;
import app.databinding.ItemMarketingPartnerSearchBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.util.StringUtil;

import kotlin.jvm.functions.Function1;

public class StaffAdapter extends BindingRecyclerAdapter<ItemMarketingPartnerSearchBinding, IStaffBean>
        implements ListRecyclerAdapter.ChildClickListener<IStaffBean>, SectionIndexer {

    /**
     * The same list object the caller supplied, so every change here is visible to the caller.
     */
    private ArrayList<IStaffBean> selectedStaff;
    private List<String> sectionNames = new ArrayList<>();

    public StaffAdapter(ArrayList<IStaffBean> selectedStaff) {
        this.selectedStaff = selectedStaff;
        setChildClickListener(this);
    }

    /**
     * indexOf uses equals, so an equal bean replaces the existing entry instead of being added
     * twice; it returns null as the Unit result that forEach expects.
     */
    private Unit addOrReplace(IStaffBean it) {
        int index = selectedStaff.indexOf(it);
        if (index == -1) {
            selectedStaff.add(it);
        } else {
            selectedStaff.set(index, it);
        }
        return null;
    }

    private void onSelectClick(IStaffBean bean, int count, int section, View view) {
        // If not every member of the section is selected, all of them are added; if all are, all
        // are removed. For example, a section with 3 staff and 2 selected gives 2 != 3, so the
        // third is added.
        if (CollectionsKt.count(selectedStaff, (kotlin.jvm.functions.Function1<? super IStaffBean, Boolean>) it -> sameSectionReversedSelected(bean, it)) != count) {
            CollectionsKt.forEach(CollectionsKt.filter(items, (Function1<? super IStaffBean, Boolean>) it -> sameSectionBean(bean, it)), (Function1<? super IStaffBean, Unit>) it -> addOrReplace(it));
        } else {
            CollectionsKt.removeAll(selectedStaff, (kotlin.jvm.functions.Function1<? super IStaffBean, Boolean>) it -> sameSectionReversed(bean, it));
        }
        // Refreshes count rows, starting from the section's first position.
        notifyItemRangeChanged(getPositionForSection(section), count);
    }

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemMarketingPartnerSearchBinding> holder, IStaffBean item) {
        ItemMarketingPartnerSearchBinding binding = holder.binding;
        binding.setStaff(item);
        binding.setChecked(selectedStaff.contains(item));
        int sectionNumber = getSectionForPosition(holder.getAdapterPosition());
        binding.setExpanded(false);
        // Section size, which is shown in tvPhone and also passed to the section checkbox click.
        int count = CollectionsKt.count(items, (Function1<? super IStaffBean, Boolean>) staffBean -> sameSection(item, staffBean));
        binding.tvPhone.setText(String.valueOf(count));
        // Checked only when the number of selected members of this section equals the section
        // size.
        binding.ctvName.setChecked(CollectionsKt.count(selectedStaff, (Function1<? super IStaffBean, Boolean>) staffBean -> sameSectionSelected(item, staffBean)) == count);
        binding.ctvName.setOnClickListener(v -> onSelectClick(item, count, sectionNumber, v));
    }

    @Override
    public void dispatchChildClick(int i, IStaffBean staffBean) {
        // Toggles membership by equals: a person already selected is removed, anyone else is
        // added.
        int selectIndex = this.selectedStaff.indexOf(staffBean);
        if (selectIndex == -1) {
            this.selectedStaff.add(staffBean);
        } else {
            this.selectedStaff.remove(staffBean);
        }

        int sectionIndex = getSectionForPosition(i);
        // Also refreshes the section's first row, because its section checkbox depends on this
        // change.
        int section = getPositionForSection(sectionIndex);
        notifyItemChanged(section);
        notifyItemChanged(i);
    }

    @Override
    public int getPositionForSection(int i) {
        String s = sectionNames.get(i);
        // Returns the first item whose section matches, or -1 if none does.
        return CollectionsKt.indexOfFirst(items, (Function1<? super IStaffBean, Boolean>) it -> sectionMatches(s, it));
    }

    @Override
    public int getSectionForPosition(int i) {
        // Registers the section on its first lookup, so section indices follow the order in which
        // positions are first asked about.
        String s = this.items.get(i).section();
        if (!this.sectionNames.contains(s)) {
            this.sectionNames.add(s);
        }
        return sectionNames.indexOf(s);
    }

    private static Boolean sectionMatches(String s, IStaffBean it) {
        return StringUtil.isSame(s, it.section());
    }

    private static Boolean sameSection(IStaffBean x, IStaffBean it) {
        return StringUtil.isSame(x.section(), it.section());
    }

    private static Boolean sameSectionSelected(IStaffBean x, IStaffBean it) {
        return StringUtil.isSame(x.section(), it.section());
    }

    private static Boolean sameSectionReversedSelected(IStaffBean x, IStaffBean it) {
        return StringUtil.isSame(it.section(), x.section());
    }

    private static Boolean sameSectionBean(IStaffBean x, IStaffBean it) {
        return StringUtil.isSame(x.section(), it.section());
    }

    private static Boolean sameSectionReversed(IStaffBean bean, IStaffBean it) {
        return StringUtil.isSame(it.section(), bean.section());
    }

    public ArrayList<IStaffBean> getSelectedStaff() {
        return selectedStaff;
    }

    @Override
    public String[] getSections() {
        return sectionNames.toArray(new String[0]);
    }


}
