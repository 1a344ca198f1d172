/*
 * Shows the user's groups in a list with a local search box, and opens a group's chat when a row
 * is tapped. The activity only sets its layout, and the nested fragment does the work. Once its
 * view exists, the fragment asks its presenter for groups through onLoadMore. The presenter hands
 * them back through showMyGroups, which stores the full list and displays it. Each later edit of
 * the search text re-filters that stored list in memory without a new request, and a RESULT_OK
 * from a chat or from group creation (both request code 44) reloads the list.
 */
package com.evdevex.zhuike.marketing.ui.module.contact;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chat.MyGroupPresenter;
import app.databinding.FragmentMyGroupBinding;
import app.core.BasePresenter;
import app.help.MvpView;
import app.common.KeyboardUtils;
import app.injection.ActivityInjector;
import app.injection.FragmentInjector;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.MyGroupBean;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.marketing.ui.base.BaseFragment;
import com.evdevex.zhuike.marketing.widget.CleanableEditText;

import adapters.MyGroupAdapter;

import kotlin.text.StringsKt;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the activity_my_group layout on creation; the binding that DataBindingUtil returns is not
 * kept.
 */
public final class MyGroupActivity extends BaseActivity<BasePresenter<MvpView>, MvpView> {
    public Map<Integer, View> views = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_my_group);
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.injectMyGroup(this);
    }

    /**
     * Serves as the presenter's view, receiving data in showMyGroups, and as the load-more
     * listener, whose onLoadMore is the one place that asks the presenter for groups.
     */
    public static class MyGroupFragment extends BaseFragment<MyGroupPresenter, MyGroupPresenter.MyGroupView> implements MyGroupPresenter.MyGroupView, OnLoadMoreListener {
        public Map<Integer, View> views = new LinkedHashMap<>();
        public FragmentMyGroupBinding binding;

        private final MyGroupAdapter adapter = new MyGroupAdapter();
        /**
         * Unfiltered list from the last showMyGroups call, and the base every search filters from.
         * It stays null until the first result arrives.
         */
        private List<? extends MyGroupBean> groups;

        /**
         * Matching is a case-sensitive substring test on each name, since ignoreCase is false:
         * keyword "Sal" keeps "Sales A" but drops "sales b". An empty or null keyword shows the
         * whole stored list, and before any data has arrived the adapter is given null.
         */
        private final void filterGroups(String keyword) {
            List filtered;
            if (TextUtils.isEmpty(keyword)) {
                filtered = groups;
            } else {
                List<? extends MyGroupBean> allGroups = groups;
                if (allGroups != null) {
                    Collection matches = new ArrayList();
                    Iterator iterator = allGroups.iterator();

                    Object next;
                    String name;
                    boolean matched;
                    while (iterator.hasNext()) {
                        next = iterator.next();
                        MyGroupBean group = (MyGroupBean) next;
                        name = group.name;
                        // A group whose name is null throws here and aborts the whole filter pass.
                        Intrinsics.checkNotNullExpressionValue(name, "it.name");
                        matched = StringsKt.contains(name, keyword, false);

                        if (matched) {
                            matches.add(group);
                        }
                    }

                    // The matches are copied into a separate list, so the adapter never holds the
                    // working collection.
                    filtered = CollectionsKt.toList(matches);
                } else {
                    filtered = null;
                }
            }

            this.adapter.setItems(filtered);
            // Runs after every change of items so the empty view matches the list; a keyword that
            // matches nothing makes it appear.
            this.getBinding().refreshLayout.updateEmptyViewVisibility();
        }

        private static final void openGroupChat(MyGroupFragment fragment, int position, MyGroupBean groupBean) {
            Intrinsics.checkNotNullParameter(fragment, "");
            // Request code 44 is shared with group creation, so onActivityResult treats a
            // RESULT_OK from either screen the same way.
            fragment.startActivityForResult(ChatActivity.generateIntent(fragment.requireContext(), groupBean.id, null, groupBean.name, true), 44);
        }

        /**
         * Runs for any editor action on the search field, such as the keyboard's search key. It
         * hides the keyboard and filters with the current text, which the text watcher has usually
         * applied already. Returning false leaves the action's default handling in place.
         */
        private static final boolean onSearchAction(MyGroupFragment fragment, TextView textView, int actionId, KeyEvent keyEvent) {
            Intrinsics.checkNotNullParameter(fragment, "");
            CleanableEditText cleanableEditText = fragment.getBinding().groupList.searchEditText;
            Intrinsics.checkNotNullExpressionValue(cleanableEditText, "binding.includeMygroupSearch.etSearch");
            KeyboardUtils.hideKeyboard(cleanableEditText);
            fragment.filterGroups(fragment.getBinding().groupList.searchEditText.getEditableText().toString());
            return false;
        }

        @Override
        public void showMyGroups(List<? extends MyGroupBean> list) {
            Intrinsics.checkNotNullParameter(list, "list");
            this.adapter.setItems(list);
            this.groups = list;
            this.getBinding().refreshLayout.updateEmptyViewVisibility();
        }

        @Override
        protected void injectComponent(FragmentInjector component) {
            Intrinsics.checkNotNullParameter(component, "component");
            component.injectMyGroupFragment(this);
        }

        public final void setBinding(FragmentMyGroupBinding binding) {
            Intrinsics.checkNotNullParameter(binding, "<set-?>");
            this.binding = binding;
        }

        @Override
        public void hideLoading() {
            // Both indicators are finished so whichever one was running stops once loading ends.
            super.hideLoading();
            this.getBinding().refreshLayout.getRefreshLayout().finishRefresh();
            this.getBinding().refreshLayout.getRefreshLayout().finishLoadMore();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 44 && resultCode == Activity.RESULT_OK) {
                // Reloads the whole list, so a group just created or changed from the chat shows
                // up.
                this.onLoadMore(null);
            }

        }

        @Override
        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            Intrinsics.checkNotNullParameter(menu, "menu");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            inflater.inflate(R.menu.menu_add, menu);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            // attachToParent is false because the fragment manager attaches the returned root
            // itself.
            ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_my_group, container, false);
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…_group, container, false)");
            this.setBinding((FragmentMyGroupBinding) inflated);
            return this.getBinding().getRoot();
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            this.startActivityForResult(CreateGroupSelectMemberActivity.Companion.newIntent(context, false), 44);
            return true;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, savedInstanceState);
            // Without this call the fragment's onCreateOptionsMenu would not be called and the add
            // item would not appear.
            this.setHasOptionsMenu(true);
            this.getBinding().groupList.searchEditText.setHint("");
            // Pull-to-refresh and load-more gestures are both turned off, so the registered
            // listener runs only through the direct onLoadMore calls in this class.
            this.getBinding().refreshLayout.getRefreshLayout().setEnableRefresh(false);
            this.getBinding().refreshLayout.getRefreshLayout().setOnLoadMoreListener(this);
            this.getBinding().refreshLayout.getRefreshLayout().setEnableLoadMore(false);
            this.getBinding().refreshLayout.getRecyclerView().setAdapter(this.adapter);
            // The adapter reports the tapped position and group, and only the group is used to
            // open the chat.
            this.adapter.setChildClickListener((position, group) -> openGroupChat(this, position, group));
            // Filters after every edit, so clearing the field restores the full list straight
            // away.
            this.getBinding().groupList.searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    applyFilter(MyGroupFragment.this, String.valueOf(editable));
                }

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                }
            });
            this.getBinding().groupList.searchEditText.setOnEditorActionListener((v, actionId, event) -> onSearchAction(this, v, actionId, event));
            // The loading indicator started here is closed by hideLoading once the presenter
            // finishes the initial load below.
            this.showLoading();
            this.onLoadMore(null);
        }

        public static final void applyFilter(MyGroupFragment fragment, String keyword) {
            fragment.filterGroups(keyword);
        }

        @Override
        public void onLoadMore(RefreshLayout event) {
            // The RefreshLayout argument is ignored, which is why internal callers pass null.
            this.presenter.loadMyGroups();
        }

        public void clearViews() {
            this.views.clear();
        }

        /**
         * Throws an uninitialized-property exception if called before onCreateView has stored the
         * binding; the trailing return null is never reached.
         */
        public final FragmentMyGroupBinding getBinding() {
            FragmentMyGroupBinding current = this.binding;
            if (current != null) {
                return current;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            this.clearViews();
        }

        public final MyGroupAdapter getAdapter() {
            return this.adapter;
        }
    }
}
