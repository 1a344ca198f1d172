/*
 * Shows mates grouped by their section string and keeps a multi-selection that the caller reads
 * from getSelectedItems or receives through the onChanged listener. Rows are taken to be sorted by
 * section, because a section's header row is simply its first item in the shown list. Each bind
 * counts the section's items and its selected items to set the section checkbox. It also hooks two
 * taps: one toggles the whole section and one toggles the single item. Each selection change calls
 * onChanged with the live selectedItems list and refreshes the affected rows.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.SectionIndexer;

import com.evdevex.zhuike.marketing.data.model.entity.MateEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemSelectMateBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class SectionedMateAdapter<Binding extends ItemSelectMateBinding> extends BindingRecyclerAdapter<ItemSelectMateBinding, MateEntity> implements SectionIndexer {
    /**
     * Items in this list can't be deselected by a tap. A section toggle or an item tap removes
     * only items that are absent here. selectAll also falls back to this list when it toggles off.
     * It is filled only through the list returned by getAllItems.
     */
    private final List<MateEntity> allItems = new ArrayList();
    /**
     * Optional; when it is null, selection changes are made silently. When set, it receives the
     * same live selectedItems list each time, not a copy.
     */
    private Function1<? super List<? extends MateEntity>, Unit> onChanged;
    private final List<MateEntity> selectedItems = new ArrayList();
    /**
     * Filled lazily by getSectionForPosition in the order in which sections are first asked about,
     * so a section's index depends on which positions were queried first.
     */
    private final List<String> sections = new ArrayList();

    public final void setOnChangedListener(Function1<? super List<? extends MateEntity>, Unit> onChanged) {
        Intrinsics.checkNotNullParameter(onChanged, "onChanged");
        this.onChanged = onChanged;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // sectionIndex must already be registered by getSectionForPosition; otherwise get throws.
        // The method returns the index of the first item in that section, or -1 if no shown item
        // still has that section.
        String section = this.sections.get(sectionIndex);
        int position = 0;
        for (Object next : this.items) {
            if (Intrinsics.areEqual(((MateEntity) next).section, section)) {
                return position;
            }
            position++;
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        MateEntity item = (MateEntity) this.items.get(position);
        String section = item.section;
        // The first time a section is seen it is appended, so for rows with sections A, A, B,
        // queries at positions 0 and 2 give indexes 0 and 1.
        if (!this.sections.contains(section)) {
            List<String> sections = this.sections;
            // A null section fails this not-null check and throws instead of being registered.
            Intrinsics.checkNotNullExpressionValue(section, "section");
            sections.add(section);
        }
        return this.sections.indexOf(section);
    }

    @Override
    public Void[] getSections() {
        return null;
    }

    @Override
    public BindingRecyclerAdapter.BindingViewHolder<ItemSelectMateBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BindingRecyclerAdapter.BindingViewHolder<ItemSelectMateBinding> onCreateViewHolder = super.onCreateViewHolder(parent, viewType);
        Intrinsics.checkNotNullExpressionValue(onCreateViewHolder, "super.onCreateViewHolder(parent, viewType)");
        return onCreateViewHolder;
    }

    public final void selectAll() {
        List<MateEntity> selected = this.selectedItems;
        List data = this.items;
        Intrinsics.checkNotNullExpressionValue(data, "data");
        // If the selection already holds every shown item (also true when no items are shown), the
        // call toggles off by copying allItems. Otherwise it selects a snapshot of all shown
        // items. For example, with items [a, b] and selection [a], the selection becomes [a, b].
        if (!selected.containsAll(data)) {
            this.selectedItems.clear();
            List<MateEntity> target = this.selectedItems;
            List allData = this.items;
            Intrinsics.checkNotNullExpressionValue(allData, "data");
            target.addAll(CollectionsKt.toList(allData));
        } else {
            this.selectedItems.clear();
            this.selectedItems.addAll(CollectionsKt.toList(this.allItems));
        }
        Function1<? super List<? extends MateEntity>, Unit> listener = this.onChanged;
        if (listener != null)
        {
            listener.invoke(this.selectedItems);
        }
        // Every row is rebound, because each row's checkbox state depends on the selection.
        notifyItemRangeChanged(0, getItemCount());
    }

    @Override
    public void bindViewHolderItem(final BindingRecyclerAdapter.BindingViewHolder<ItemSelectMateBinding> holder, final MateEntity item) {
        int count;
        int size;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        final ItemSelectMateBinding binding = holder.binding;
        binding.setMate(item);
        // sectionForPosition is captured now and used later by both click listeners, which refresh
        // rows from the section's first position.
        final int sectionForPosition = getSectionForPosition(holder.getAdapterPosition());
        // Only the first row of a section is marked as selected. The binding uses this to tell the
        // section's leading row from the rest.
        binding.setSelected(getPositionForSection(sectionForPosition) == holder.getAdapterPosition());
        List rows = this.items;
        Intrinsics.checkNotNullExpressionValue(rows, "data");
        Iterable<MateEntity> iterable = rows;

        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty())
        {
            Iterator<MateEntity> it = iterable.iterator();
            int sectionCount = 0;
            while (it.hasNext())
            {
                Object next = it.next();
                if (Intrinsics.areEqual(((MateEntity) next).section, item.section)
                        && (sectionCount = sectionCount + 1) < 0)
                {
                    // This follows a Kotlin counting helper: if the counter ever wrapped past
                    // Int.MAX_VALUE, the loop would throw rather than report a negative count.
                    CollectionsKt.throwIndexOverflow();
                }
            }
            size = sectionCount;
        }
        else
        {
            size = 0;
        }
        // The subtitle shows how many shown items share this row's section, for example 3 when the
        // section has three rows.
        binding.subtitleText.setText(String.valueOf(size));
        CheckedTextView checkedTextView = binding.firstCheck;
        Iterable<MateEntity> selectedIterable = this.selectedItems;
        if (!(selectedIterable instanceof Collection) || !((Collection) selectedIterable).isEmpty())
        {
            Iterator<MateEntity> it2 = selectedIterable.iterator();
            int selectedCount = 0;
            while (it2.hasNext()) {
                Object next2 = it2.next();
                if (Intrinsics.areEqual(((MateEntity) next2).section, item.section)
                    && (selectedCount = selectedCount + 1) < 0)
                {
                    CollectionsKt.throwIndexOverflow();
                }
            }
            count = selectedCount;
        } else {
            count = 0;
        }
        // The section box is checked when the count of selected items with this section equals the
        // section size. It is compared by count, not by which items they are, and it is also
        // checked for an empty section with no selections (0 == 0).
        checkedTextView.setChecked(count == size);
        binding.secondCheck.setChecked(this.selectedItems.contains(item));
        // Copied into a final local so the lambda can use it. It is the section size at bind time
        // and also sets how many rows the section toggle refreshes.
        final int finalSize = size;
        // Toggles the whole section: selects all of its items, or deselects those not in allItems
        binding.firstCheck.setOnClickListener(view -> {
            Iterable<MateEntity> selected = this.selectedItems;
            int selectedCount = 0;
            if (!(selected instanceof Collection) || !((Collection) selected).isEmpty()) {
                for (MateEntity entity : selected) {
                    if (Intrinsics.areEqual(entity.section, item.section)
                            && ++selectedCount < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                }
            }
            // The section is recounted at click time. If not all of it is selected, every item in
            // the section is added to the selection.
            if (selectedCount != finalSize) {
                List<MateEntity> data = this.items;
                Intrinsics.checkNotNullExpressionValue(data, "data");
                List<MateEntity> sectionItems = new ArrayList<>();

                for (MateEntity element : data) {
                    if (Intrinsics.areEqual(element.section, item.section)) {
                        sectionItems.add(element);
                    }
                }
                for (MateEntity it : sectionItems) {
                    // indexOf uses equals. Items that are already present are written back at the
                    // same index, which swaps in this row's instance without adding a duplicate.
                    int indexOf = this.selectedItems.indexOf(it);
                    if (indexOf == -1) {
                        List<MateEntity> selectedTarget = this.selectedItems;
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        selectedTarget.add(it);
                    }
                    else {
                        List<MateEntity> selectedTarget = this.selectedItems;
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        selectedTarget.set(indexOf, it);
                    }
                }
            }
            else {
                CollectionsKt.removeAll(this.selectedItems, new Function1<MateEntity, Boolean>() {
                    @Override
                    public Boolean invoke(MateEntity it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return Intrinsics.areEqual(it.section, item.section) && !getAllItems().contains(it);
                    }
                });
            }
            // Refreshes finalSize rows starting at the section's first position; that is the whole
            // section while the list is unchanged since bind.
            notifyItemRangeChanged(getPositionForSection(sectionForPosition), finalSize);
            Function1<? super List<? extends MateEntity>, Unit> listener = this.onChanged;
            if (listener != null) {
                listener.invoke(this.selectedItems);
            }
        });

        binding.container.setOnClickListener(view -> {
            // A tap on an item that isn't selected adds it. A tap on a selected item swaps in this
            // instance and then removes it, unless allItems holds it.
            int position = this.selectedItems.indexOf(item);
            if (position == -1) {
                this.selectedItems.add(item);
            }
            else {
                this.selectedItems.set(position, item);
                if (!this.allItems.contains(item)) {
                    this.selectedItems.remove(item);
                }
            }

            // The section's first row is refreshed as well, because its section checkbox depends
            // on how many of the section's items are selected.
            notifyItemChanged(getPositionForSection(sectionForPosition));
            notifyItemChanged(holder.getAdapterPosition());
            Function1<? super List<? extends MateEntity>, Unit> listener = this.onChanged;
            if (listener != null)
            {
                listener.invoke(this.selectedItems);
            }
        });

    }

    /**
     * Returns the live list, so callers that add to it lock those items against deselection by a
     * tap.
     */
    public final List<MateEntity> getAllItems() {
        return this.allItems;
    }

    /**
     * Returns the live selection list that this adapter keeps changing, so callers that need a
     * stable snapshot must copy it.
     */
    public final List<MateEntity> getSelectedItems() {
        return this.selectedItems;
    }
}
