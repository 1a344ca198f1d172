/*
 * Multi-choice role picker built on ListActivity. Roles passed in under LIST start selected. The
 * presenter's loadRoles result arrives through showCategories, with id 0 entries dropped. The sure
 * menu item returns the selection under the same LIST key. Confirming with nothing selected shows
 * a toast and keeps the screen open.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.ui.base.ListActivity;

import app.adapter.ListRecyclerAdapter;
import app.marketing.adapter2.MultiSelectAdapter;
import app.injection.ActivityInjector;
import app.training.ui.CategoryPresenter2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;
public class TaskPublishSelectRoleActivity extends ListActivity<CategoryPresenter2, CategoryPresenter2.CategoryView, IdNameBean>
        implements CategoryPresenter2.CategoryView {

    private final MultiSelectAdapter multiSelectAdapter = new MultiSelectAdapter();
    public static final IntentFactory INTENT_FACTORY = new IntentFactory();


    @NonNull
    @Override
    protected ListRecyclerAdapter<?, ? extends IdNameBean> createAdapter() {
        return multiSelectAdapter;
    }

    @Override
    protected void loadPage(int page) {
        // The page is ignored; all roles are loaded at once.
        presenter.loadRoles();
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectTaskPublishSelectRole(this);
    }

    @Override
    public void showCategories(@NonNull List<? extends IdNameBean> cateList) {
        // entries with id 0 are left out
        final List<IdNameBean> data = new ArrayList<IdNameBean>();
        for (IdNameBean item : cateList) {
            if (item.id != 0) {
                data.add(item);
            }
        }
        // Always page 1, because loadPage does not page its requests.
        showList(1, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("");

        // Preselected roles are added straight into the adapter's selection list. A missing LIST
        // extra is treated as empty, so addAll never receives null.
        final List<IdNameBean> selectedItems = multiSelectAdapter.getSelectedItems();
        final ArrayList<IdNameBean> checkedItems = getIntent().getParcelableArrayListExtra("LIST");
        selectedItems.addAll(checkedItems == null ? new ArrayList<IdNameBean>() : checkedItems);

        loadPage(1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sure, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.sure) {
            // With nothing selected, it shows a toast and passes the item to the default handling
            // instead of finishing.
            if (multiSelectAdapter.getSelectedItems().isEmpty()) {
                showToast("");
                return super.onOptionsItemSelected(item);
            } else {
                // Copies the selection into a new ArrayList, a Serializable type the Intent can
                // carry, kept apart from the adapter's own list.
                final ArrayList<IdNameBean> list = new ArrayList<IdNameBean>();
                final List<IdNameBean> selectedItems = multiSelectAdapter.getSelectedItems();
                list.addAll(selectedItems);

                setResult(Activity.RESULT_OK, new Intent().putExtra("LIST", list));
                finish();
                return true;
            }
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public final Intent create(@NonNull Context context, @NonNull List<? extends IdNameBean> checkedItems) {
            // Copies the caller's list into an ArrayList so it can be stored as an extra. The
            // screen reads it back in onCreate with getParcelableArrayListExtra.
            return AnkoInternals.createIntent(context, TaskPublishSelectRoleActivity.class, new Pair[]{new Pair<>("LIST", new ArrayList<IdNameBean>(checkedItems))});
        }
    }

}
