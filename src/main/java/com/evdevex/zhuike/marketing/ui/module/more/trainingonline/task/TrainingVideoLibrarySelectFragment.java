/*
 * Lets the user pick training videos from a paged, searchable library list, keeping the selection
 * in an activity-scoped CheckVideoViewModel. onViewCreated reads the selection limit from the
 * arguments. It then wires the category popup, the search box, row clicks and the check-all box,
 * and asks catePresenter for the category types. Tapping a row or the check-all box edits the list
 * held in checkedVideos, sets it back, redraws rows and recomputes the check-all state. Page loads
 * pass the search text and the picked category id to the inherited presenter. Picking a category,
 * submitting a search or clearing the search text restarts the list.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task;

import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideoInfo;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.videolibrary.TrainingVideoLibraryFragment;
import com.evdevex.zhuike.marketing.widget.CleanableEditText;

import app.model.VideoInfoAdapter;
import app.databinding.IncludeSearchBinding;
import app.databinding.ItemTrainingVideoLibraryBinding;
import app.image3.ImageLoader;
import app.injection.FragmentInjector;
import app.common.KeyboardUtils;
import app.core.BasePresenter;
import ui.dialog.SelectPopup;
import app.training.ui.TrainingVideoPresenter.TrainingVideoView;
import app.adapter.BindingRecyclerAdapter;
import app.adapter.ListRecyclerAdapter;
import app.common2.ToastUtils;
import app.training.presenter.TrainingVideoPresenter;
import app.span2.SimpleTextWatcher;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.BundleKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TrainingVideoLibrarySelectFragment extends TrainingVideoLibraryFragment implements TrainingVideoView {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Static shortcut to Companion.newInstance. type is required; limit may be null.
     */
    public static final TrainingVideoLibrarySelectFragment newInstance(String type, Integer limit) {
        return Companion.newInstance(type, limit);
    }

    /**
     * Loads the category types for the filter popup. It is attached in onViewCreated and detached
     * in onDestroyView.
     */
    public app.training.ui.TrainingVideoPresenter catePresenter;
    /**
     * Obtained through ViewModelProviders for the host activity, so every fragment of that
     * activity that asks for this class shares one instance and one selection.
     */
    private TrainChangeVideoActivity.CheckVideoViewModel viewModel;
    /**
     * Set by showTypes. Until then, tapping the filter button does nothing.
     */
    private List<? extends IdNameBean> types;
    /**
     * Category id as text, passed to each page load. It stays null until a category is picked.
     */
    private String cateId;
    /**
     * Built on the first filter tap after types have arrived, then reused.
     */
    private SelectPopup selectPopup;
    public Map<Integer, View> viewCache;
    private final VideoAdapter adapter = new VideoAdapter();
    /**
     * Maximum number of selected videos. onViewCreated replaces it from the arguments.
     */
    private int limit = Integer.MAX_VALUE;
    // Reloads the list once the search text has been cleared
    private final SimpleTextWatcher searchWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            super.afterTextChanged(editable);
            if (editable != null && editable.length() == 0) {
                TrainingVideoLibrarySelectFragment fragment = TrainingVideoLibrarySelectFragment.this;
                fragment.onRefresh(fragment.getBinding().refreshLayout.getRefreshLayout());
            }
        }
    };

    public TrainingVideoLibrarySelectFragment() {
        this.viewCache = new LinkedHashMap<>();
    }

    private static final void onFilterClick(TrainingVideoLibrarySelectFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Both conditions matter: without types there is nothing to list, and an existing popup is
        // reused rather than rebuilt. Types that arrive later do not reach a popup that is already
        // built.
        if (fragment.types != null && fragment.selectPopup == null) {
            fragment.selectPopup = new SelectPopup(fragment.getContext(), (List) fragment.types, (name, id) -> onCateSelected(fragment, name, id));
        }
        SelectPopup popup = fragment.selectPopup;
        if (popup != null) {
            popup.toggle(view);
        }
    }

    private static final void onCateSelected(TrainingVideoLibrarySelectFragment fragment, String name, long id) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(name, "<anonymous parameter 0>");
        // The picked name is ignored. Only the id is kept, as text, before the list is refreshed
        // with it.
        fragment.cateId = String.valueOf(id);
        fragment.onRefresh(fragment.getBinding().refreshLayout.getRefreshLayout());
    }

    private static final boolean onSearchAction(TrainingVideoLibrarySelectFragment fragment, TextView v, int actionId, KeyEvent event) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Any editor action refreshes with the current text, whatever actionId it carries.
        // Returning true consumes the action.
        fragment.onRefresh(fragment.getBinding().refreshLayout.getRefreshLayout());
        IncludeSearchBinding includeSearch = fragment.getBinding().panel;
        Intrinsics.checkNotNull(includeSearch);
        CleanableEditText cleanableEditText = includeSearch.searchEditText;
        Intrinsics.checkNotNullExpressionValue(cleanableEditText, "binding.includeSearch!!.etSearch");
        KeyboardUtils.hideKeyboard(cleanableEditText);
        return true;
    }

    /**
     * Toggles one row: a selected video is removed, and an unselected one is added unless the
     * limit has been reached.
     */
    private static final void onVideoClick(TrainingVideoLibrarySelectFragment fragment, int position, TrainingVideoInfo item) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TrainChangeVideoActivity.CheckVideoViewModel viewModel = fragment.viewModel;
        TrainChangeVideoActivity.CheckVideoViewModel checkVideoViewModel = null;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            viewModel = null;
        }
        // The list is edited in place and then set again on checkedVideos, so the holder of that
        // value gets the updated list.
        Object value = viewModel.getCheckedVideos().getValue();
        Intrinsics.checkNotNull(value);
        List selectedList = (List) value;
        // contains and remove rely on TrainingVideoInfo equality, so an entry counts as selected
        // whenever it compares equal to one in the list.
        if (selectedList.contains(item)) {
            selectedList.remove(item);
            TrainChangeVideoActivity.CheckVideoViewModel currentViewModel = fragment.viewModel;
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            } else {
                checkVideoViewModel = currentViewModel;
            }
            checkVideoViewModel.getCheckedVideos().setValue(selectedList);
        } else {
            Intrinsics.checkNotNullExpressionValue(item, "item");
            int size = selectedList.size();
            int limit = fragment.limit;
            // The check runs before the add. With a limit of 3, the toast appears when a fourth
            // video is tapped, and that video is not added.
            if (size >= limit) {
                ToastUtils.showShortToast(fragment.getString(R.string.traintask_video_limit_toast, Integer.valueOf(limit)));
                return;
            }
            selectedList.add(item);
            TrainChangeVideoActivity.CheckVideoViewModel currentViewModel = fragment.viewModel;
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            } else {
                checkVideoViewModel = currentViewModel;
            }
            checkVideoViewModel.getCheckedVideos().setValue(selectedList);
        }
        // Only the tapped row is redrawn before the check-all box is recomputed. The early return
        // above skips both steps.
        fragment.adapter.notifyItemChanged(position);
        fragment.updateCheckAll();
    }

    private static final void onCheckAllClick(TrainingVideoLibrarySelectFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The box is toggled first, so the branch below follows its new state.
        fragment.getBinding().checkedText.toggle();
        TrainChangeVideoActivity.CheckVideoViewModel viewModel = fragment.viewModel;
        TrainChangeVideoActivity.CheckVideoViewModel checkVideoViewModel = null;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            viewModel = null;
        }
        Object value = viewModel.getCheckedVideos().getValue();
        Intrinsics.checkNotNull(value);
        List selectedList = (List) value;
        if (fragment.getBinding().checkedText.isChecked()) {
            List<TrainingVideoInfo> items = fragment.adapter.getItems();
            Collection unchecked = new ArrayList<>();
            boolean overLimit = false;
            for (TrainingVideoInfo element : items) {
                if (!selectedList.contains(element)) {
                    // Fills up to the limit in list order. Example: with limit 5, 3 already
                    // selected and 4 unselected rows, the first 2 are added. The other 2 set
                    // overLimit, and a toast is shown.
                    if (selectedList.size() + unchecked.size() < fragment.limit) {
                        unchecked.add(element);
                    } else {
                        overLimit = true;
                    }
                }
            }
            selectedList.addAll(unchecked);
            int limit = fragment.limit;
            if (overLimit) {
                ToastUtils.showShortToast(fragment.getString(R.string.traintask_video_limit_toast, Integer.valueOf(limit)));
            }
        } else {
            // Unchecking removes only videos that are among the adapter's items. Selected videos
            // not in that list stay selected.
            List<TrainingVideoInfo> items = fragment.adapter.getItems();
            Collection checked = new ArrayList<>();
            for (TrainingVideoInfo element : items) {
                if (selectedList.contains(element)) {
                    checked.add(element);
                }
            }
            selectedList.removeAll(checked);
        }
        TrainChangeVideoActivity.CheckVideoViewModel currentViewModel = fragment.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        } else {
            checkVideoViewModel = currentViewModel;
        }
        checkVideoViewModel.getCheckedVideos().setValue(selectedList);
        // Every row is redrawn, since any of them may have changed.
        fragment.adapter.notifyDataSetChanged();
        fragment.updateCheckAll();
    }

    @Override
    public void showTypes(List<? extends IdNameBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Stores the types for the filter popup. If no popup exists yet, the next filter tap
        // builds one from them.
        this.types = list;
    }

    @Override
    public void showList(int page, List<? extends TrainingVideoInfo> list) {
        super.showList(page, list);
        // A new page can add unselected rows, so the check-all box is recomputed after each page.
        updateCheckAll();
    }

    @Override
    protected void injectComponent(FragmentInjector component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // The parent's members are injected first, then this class's own.
        super.injectComponent(component);
        component.injectTrainingVideoLibrarySelectFragment(this);
    }

    @Override
    public void onDestroyView() {
        IncludeSearchBinding includeSearch = getBinding().panel;
        Intrinsics.checkNotNull(includeSearch);
        // Removing the watcher stops text changes from calling onRefresh. Detaching catePresenter
        // stops it from reporting types to this view.
        includeSearch.searchEditText.removeTextChangedListener(this.searchWatcher);
        getCatePresenter().detachView();
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.viewModel = ViewModelProviders.of(requireActivity()).get(TrainChangeVideoActivity.CheckVideoViewModel.class);
        Bundle arguments = getArguments();
        // With no arguments, or no limit among them, the limit stays Integer.MAX_VALUE. In
        // practice that means selection has no cap.
        this.limit = arguments != null ? arguments.getInt("limit", Integer.MAX_VALUE) : Integer.MAX_VALUE;
        getCatePresenter().attachView(this);
        // Shows the filter button, the right panel, the check-all box and its divider, and hides
        // the search layout of the parent's library screen.
        getBinding().image.setVisibility(View.VISIBLE);
        getBinding().rightPanel.setVisibility(View.VISIBLE);
        getBinding().searchLayout.setVisibility(View.GONE);
        View checkAll = getBinding().checkedText;
        Intrinsics.checkNotNullExpressionValue(checkAll, "binding.checkAll");
        checkAll.setVisibility(View.VISIBLE);
        View checkLine = getBinding().divider;
        Intrinsics.checkNotNullExpressionValue(checkLine, "binding.checkLine");
        checkLine.setVisibility(View.VISIBLE);
        getBinding().image.setOnClickListener(it -> onFilterClick(this, it));
        IncludeSearchBinding includeSearch = getBinding().panel;
        Intrinsics.checkNotNull(includeSearch);
        includeSearch.searchEditText.setOnEditorActionListener((v, actionId, event) -> onSearchAction(this, v, actionId, event));
        IncludeSearchBinding searchBinding = getBinding().panel;
        Intrinsics.checkNotNull(searchBinding);
        // The watcher reloads only when the text becomes empty. Other edits wait for an editor
        // action.
        searchBinding.searchEditText.addTextChangedListener(this.searchWatcher);
        this.adapter.setChildClickListener((position, item) -> onVideoClick(this, position, item));
        getBinding().checkedText.setOnClickListener(it -> onCheckAllClick(this, it));
        // The types come back later through showTypes.
        getCatePresenter().loadTypes();
    }

    // "Check all" is checked when no listed video is left unselected
    private final void updateCheckAll() {
        Object firstUnselected;
        CheckedTextView checkAll = getBinding().checkedText;
        // This looks for the first listed video that is not selected. firstUnselected stays null
        // if there is none.
        Iterator<TrainingVideoInfo> it = this.adapter.getItems().iterator();
        while (true) {
            if (!it.hasNext()) {
                firstUnselected = null;
                break;
            }
            firstUnselected = it.next();
            TrainingVideoInfo item = (TrainingVideoInfo) firstUnselected;
            TrainChangeVideoActivity.CheckVideoViewModel currentViewModel = this.viewModel;
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                currentViewModel = null;
            }
            // A null checked list counts as containing the item, so the loop moves on. With no
            // items at all the box ends up checked.
            List list = (List) currentViewModel.getCheckedVideos().getValue();
            if (list != null && !list.contains(item)) {
                break;
            }
        }
        checkAll.setChecked(firstUnselected == null);
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    protected ListRecyclerAdapter<?, ? extends TrainingVideoInfo> createAdapter() {
        return this.adapter;
    }

    /**
     * Throws an uninitialized-property exception while catePresenter is null. onViewCreated and
     * onDestroyView both call this, so the field must be assigned before them.
     */
    public final app.training.ui.TrainingVideoPresenter getCatePresenter() {
        app.training.ui.TrainingVideoPresenter presenter = this.catePresenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("catePresenter");
        return null;
    }

    @Override
    protected void loadPage(int page) {
        // Requests one page from the inherited presenter, using the fragment's type, the current
        // search text and cateId. The trailing arguments go to the presenter's defaults helper.
        BasePresenter mPresenter = this.presenter;
        Intrinsics.checkNotNullExpressionValue(mPresenter, "mPresenter");
        TrainingVideoPresenter trainingVideoPresenter = (TrainingVideoPresenter) mPresenter;
        String type = getType();
        IncludeSearchBinding includeSearch = getBinding().panel;
        Intrinsics.checkNotNull(includeSearch);
        TrainingVideoPresenter.fetchTrainingVideosDefaults(trainingVideoPresenter, page, type, includeSearch.searchEditText.getEditableText().toString(), this.cateId, null, null, 48, null);
    }

    /**
     * Redraws every row so the check marks follow the view model's current selection.
     */
    public final void refreshItems(List<? extends TrainingVideoInfo> list) {
        this.adapter.notifyDataSetChanged();
    }

    public static final class Companion {
        /**
         * Stores type and limit in the arguments, and onViewCreated reads limit back. type must
         * not be null.
         */
        public final TrainingVideoLibrarySelectFragment newInstance(String type, Integer limit) {
            Intrinsics.checkNotNullParameter(type, "type");
            TrainingVideoLibrarySelectFragment fragment = new TrainingVideoLibrarySelectFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("type", type), TuplesKt.to("limit", limit)));
            return fragment;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Row adapter that adds a check mark to each library row, reading its state from the shared
     * view model at bind time.
     */
    private final class VideoAdapter extends VideoInfoAdapter {
        public VideoAdapter() {
            this.entityClass = ItemTrainingVideoLibraryBinding.class;
        }

        @Override
        public BindingRecyclerAdapter.BindingViewHolder<ItemTrainingVideoLibraryBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            BindingRecyclerAdapter.BindingViewHolder holder = super.onCreateViewHolder(parent, viewType);
            Intrinsics.checkNotNullExpressionValue(holder, "super.onCreateViewHolder(parent, viewType)");
            ((ItemTrainingVideoLibraryBinding) holder.binding).checkedLabel.setVisibility(View.VISIBLE);
            return holder;
        }

        @Override
        public void bindViewHolderItem(BindingRecyclerAdapter.BindingViewHolder<ItemTrainingVideoLibraryBinding> holder, TrainingVideoInfo item) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(item, "item");
            super.bindViewHolderItem(holder, item);
            CheckedTextView checkedTextView = holder.binding.checkedLabel;
            TrainChangeVideoActivity.CheckVideoViewModel currentViewModel = TrainingVideoLibrarySelectFragment.this.viewModel;
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                currentViewModel = null;
            }
            List list = (List) currentViewModel.getCheckedVideos().getValue();
            // A null selection list leaves every row unchecked.
            checkedTextView.setChecked(list != null ? list.contains(item) : false);
            View coverImage = holder.binding.coverImage;
            Intrinsics.checkNotNullExpressionValue(coverImage, "holder.binding.icon");
            // The cover image shows only for items that are neither voice nor document.
            boolean plainVideo = !item.isVoiceType() && !item.isDocumentType();
            coverImage.setVisibility(plainVideo ? View.VISIBLE : View.GONE);
            // Voice items get a fixed audio icon, and documents load their picture into moreIcon.
            // Plain videos get a placeholder cover and load their picture into moreIcon too.
            if (item.isVoiceType()) {
                holder.binding.moreIcon.setImageResource(R.drawable.project_icon_audio);
            } else if (item.isDocumentType()) {
                ImageLoader.loadUrl(holder.binding.moreIcon, item.pic);
            } else {
                holder.binding.coverImage.setImageResource(R.drawable.icon_cover_video);
                ImageLoader.loadUrl(holder.binding.moreIcon, item.pic);
            }
        }
    }
}
