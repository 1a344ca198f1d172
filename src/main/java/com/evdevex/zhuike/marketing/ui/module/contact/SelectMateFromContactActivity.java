/*
 * Lets the user choose staff and shows the chosen ones as a list of avatars above a contact
 * fragment. The starting intent carries two parcelable lists: "LIST" holds the staff already
 * chosen and "CAN_NOT_UN_CHECK" holds the staff who must stay chosen. IntentBuilder builds that
 * intent. The selection is an ObservableArrayList exposed through getSelection. Each change to it
 * runs listChangeListener, which notifies the adapter, scrolls to the changed position and
 * refreshes the count label. The cancelButton handler returns the selection plus the locked staff
 * under "LIST" with RESULT_OK.
 */
package com.evdevex.zhuike.marketing.ui.module.contact;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ActivitySearchSelectMateBinding;
import app.databinding.ItemSearchSelectMateCheckedBinding;
import app.core.BasePresenter;
import app.help.MvpView;
import app.image3.ImageLoader;
import app.injection.ActivityInjector;
import org.jetbrains.anko.internals.AnkoInternals;
import app.ui.SpaceItemDecoration;
import binding.visibility.ViewUtils;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.IStaffBean;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class SelectMateFromContactActivity<P extends BasePresenter<V>, V extends MvpView> extends BaseActivity<P, V> implements FragmentManager.OnBackStackChangedListener {
    public static final SelectMateFromContactActivity.IntentBuilder builder = new SelectMateFromContactActivity.IntentBuilder(null);
    public Map<Integer, View> views = new LinkedHashMap<>();
    public ActivitySearchSelectMateBinding binding;

    /**
     * Shared by the adapter, which draws it, and by anything holding getSelection(); its callbacks
     * keep the strip and the count label in sync.
     */
    private final ObservableArrayList<IStaffBean> selection = new ObservableArrayList<>();
    /**
     * Filled once from the "CAN_NOT_UN_CHECK" extra. These staff are drawn without a remove
     * control and are appended to the result on confirmation.
     */
    private final List<IStaffBean> lockedStaff = new ArrayList<>();

    /**
     * The adapter is given the same selection instance, so the notify calls in the callback
     * describe changes to exactly the data it draws.
     */
    private final SelectMateFromContactActivity<P, V>.SelectMateAdapter adapter = new SelectMateAdapter(selection);

    private final ObservableList.OnListChangedCallback<ObservableArrayList<IStaffBean>> listChangeListener = new ObservableList.OnListChangedCallback<ObservableArrayList<IStaffBean>>() {
        @Override
        public void onChanged(ObservableArrayList<IStaffBean> sender) {
            SelectMateFromContactActivity.this.adapter.notifyDataSetChanged();
            // A whole-list change scrolls to the last selected item, where newly added staff
            // appear.
            this.scrollToPosition(CollectionsKt.getLastIndex(SelectMateFromContactActivity.this.getSelection()));
            SelectMateFromContactActivity.this.updateCountLabel();
        }

        @Override
        public void onItemRangeChanged(ObservableArrayList<IStaffBean> sender, int positionStart, int itemCount) {
            SelectMateFromContactActivity.this.adapter.notifyItemRangeChanged(positionStart, itemCount);
            this.scrollToPosition(positionStart);
            SelectMateFromContactActivity.this.updateCountLabel();
        }

        @Override
        public void onItemRangeInserted(ObservableArrayList<IStaffBean> sender, int positionStart, int itemCount) {
            SelectMateFromContactActivity.this.adapter.notifyItemRangeInserted(positionStart, itemCount);
            this.scrollToPosition(positionStart);
            SelectMateFromContactActivity.this.updateCountLabel();
        }

        @Override
        public void onItemRangeMoved(ObservableArrayList<IStaffBean> sender, int fromPosition, int toPosition, int itemCount) {
            // Only a single-item move is reported; itemCount is ignored.
            SelectMateFromContactActivity.this.adapter.notifyItemMoved(fromPosition, toPosition);
            this.scrollToPosition(toPosition);
            SelectMateFromContactActivity.this.updateCountLabel();
        }

        @Override
        public void onItemRangeRemoved(ObservableArrayList<IStaffBean> sender, int positionStart, int itemCount) {
            SelectMateFromContactActivity.this.adapter.notifyItemRangeRemoved(positionStart, itemCount);
            this.scrollToPosition(positionStart);
            SelectMateFromContactActivity.this.updateCountLabel();
        }

        private final void scrollToPosition(int position) {
            SelectMateFromContactActivity.this.getBinding().recyclerView.scrollToPosition(position);
        }
    };

    /**
     * Finishes without setResult, so the caller receives RESULT_CANCELED and no list.
     */
    private static final void onBackClicked(SelectMateFromContactActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "");
        activity.finish();
    }

    /**
     * Locked staff are appended to the live selection rather than to a copy, so the list callback
     * fires once more just before finishing. Staff present in both extras end up twice in the
     * result, since addAll does not check for duplicates.
     */
    private static final void onConfirmClicked(SelectMateFromContactActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intent intent = new Intent();
        ObservableArrayList result = activity.selection;
        result.addAll((Collection) activity.lockedStaff);
        Unit unit = Unit.INSTANCE;
        activity.setResult(Activity.RESULT_OK, intent.putExtra("LIST", result));
        activity.finish();
    }

    public final void setBinding(ActivitySearchSelectMateBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_select_mate);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l…ivity_search_select_mate)");
        this.setBinding((ActivitySearchSelectMateBinding) contentBinding);
        List lockedList = lockedStaff;
        // A missing extra is treated as an empty list in both reads.
        ArrayList extra = this.getIntent().getParcelableArrayListExtra("CAN_NOT_UN_CHECK");
        Object items;
        if ((items = extra) == null) {
            items = new ArrayList();
        }
        Collection lockedItems = (Collection) ((ArrayList) items);
        lockedList.addAll(lockedItems);
        // The callback is registered before the "LIST" items are added, so that first addAll
        // already notifies the adapter and sets the count label.
        this.selection.addOnListChangedCallback(this.listChangeListener);
        ObservableArrayList selectedList = selection;
        extra = this.getIntent().getParcelableArrayListExtra("LIST");
        if ((items = extra) == null) {
            items = new ArrayList();
        }

        selectedList.addAll((Collection) ((ArrayList) items));
        // Drives confirmButton visibility from the back stack depth; see onBackStackChanged.
        this.getSupportFragmentManager().addOnBackStackChangedListener(this);
        this.getBinding().recyclerView.setAdapter(this.adapter);
        this.getBinding().recyclerView.addItemDecoration(new SpaceItemDecoration(this, 5, 0));
        this.showContactFragment();
        // The confirmButton click only closes the screen with no result. The cancelButton click
        // returns the selection.
        this.getBinding().confirmButton.setOnClickListener(v -> onBackClicked(SelectMateFromContactActivity.this, v));
        this.getBinding().cancelButton.setOnClickListener(v -> onConfirmClicked(SelectMateFromContactActivity.this, v));
    }

    @Override
    protected void onDestroy() {
        // Unregisters both listeners added in onCreate before the superclass teardown runs.
        this.selection.removeOnListChangedCallback(this.listChangeListener);
        this.getSupportFragmentManager().removeOnBackStackChangedListener(this);
        super.onDestroy();
    }

    public void showContactFragment() {
        // The contact fragment is added without a back stack entry, so the back stack count stays
        // zero until another fragment is pushed on top of it.
        this.getSupportFragmentManager().beginTransaction().add(R.id.fragment_attach_layout, new SelectMateFromContactFragment(), "contact").commit();
    }

    public final ActivitySearchSelectMateBinding getBinding() {
        ActivitySearchSelectMateBinding current = this.binding;
        if (current != null) {
            return current;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final ObservableArrayList<IStaffBean> getSelection() {
        return this.selection;
    }

    public final List<IStaffBean> getLockedStaff() {
        return this.lockedStaff;
    }

    public void updateCountLabel() {
        // Blank when nothing is selected. Otherwise it shows the size followed by a closing
        // parenthesis, so three selected staff end in "3)".
        this.getBinding().cancelButton.setText(this.selection.isEmpty() ? "" : "" + this.selection.size() + ")");
    }

    @Override
    public void onBackStackChanged() {
        // confirmButton is shown only while at least one fragment sits on the back stack above the
        // initial contact fragment.
        ViewUtils.setViewVisible(this.getBinding().confirmButton, this.getSupportFragmentManager().getBackStackEntryCount() != 0);
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        Intrinsics.checkNotNullParameter(component, "component");
    }

    public static final class IntentBuilder {
        /**
         * Both lists are copied into new ArrayLists because putParcelableArrayListExtra takes an
         * ArrayList. The raw cast means the elements must be Parcelable when the intent is
         * written.
         */
        public final Intent createIntent(Context context, List<? extends IStaffBean> checkedList, List<? extends IStaffBean> canNotUnCheckList) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(checkedList, "checkedList");
            Intrinsics.checkNotNullParameter(canNotUnCheckList, "canNotUnCheckList");
            return AnkoInternals.createIntent(context, SelectMateFromContactActivity.class, new Pair[]{})
                    .putParcelableArrayListExtra("LIST", (ArrayList) new ArrayList<>(checkedList))
                    .putParcelableArrayListExtra("CAN_NOT_UN_CHECK", (ArrayList) new ArrayList<>(canNotUnCheckList));
        }

        private IntentBuilder() {
        }

        /**
         * The public constructor, taking an unused marker, is the one the static builder field
         * calls.
         */
        public IntentBuilder(DefaultConstructorMarker marker) {
            this();
        }
    }

    private final class SelectMateAdapter extends BindingRecyclerAdapter<ItemSearchSelectMateCheckedBinding, IStaffBean> {
        /**
         * Removal uses the item's equals, so the first matching entry is taken out of the
         * selection and the list callback then updates the strip.
         */
        private static final void onRemoveClicked(SelectMateFromContactActivity activity, IStaffBean item, View view) {
            Intrinsics.checkNotNullParameter(activity, "");
            Intrinsics.checkNotNullParameter(item, "");
            activity.getSelection().remove(item);
        }

        @Override
        public void bindViewHolderItem(BindingRecyclerAdapter.BindingViewHolder<ItemSearchSelectMateCheckedBinding> holder, IStaffBean item) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(item, "item");
            ImageLoader.loadUrl(holder.binding.avatar, item.headImageUrl());
            // Staff that may not be unchecked get no remove control
            ViewUtils.setViewVisible(holder.binding.container, !SelectMateFromContactActivity.this.getLockedStaff().contains(item));
            // The click listener is set on every bind, replacing the one from the previous item of
            // a recycled holder; for locked staff the container is hidden, so it cannot be tapped.
            View container = holder.binding.container;
            container.setOnClickListener(view -> onRemoveClicked(SelectMateFromContactActivity.this, item, view));
        }

        /**
         * The list passed in is the activity's selection, the same object whose callbacks trigger
         * this adapter's notify calls.
         */
        public SelectMateAdapter(List<IStaffBean> list) {
            super(list);
        }
    }
}
