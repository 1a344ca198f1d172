/*
 * Category picker used for filtering. It reuses the parent's loading, single selection and result
 * handling, but shows the category list exactly as received.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;

import java.util.List;

import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;
public final class TaskFilterSelectCateActivity extends TaskPublishSelectCateActivity {

    public static final IntentFactory INTENT_FACTORY = new IntentFactory();

    @Override
    public void showCategories(@NonNull List<? extends IdNameBean> cateList) {
        // Unlike the parent, entries with id 0 are kept.
        showList(1, cateList);
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public final Intent create(@NonNull Context context, @Nullable IdNameBean checkedItem) {
            // Builds a launch intent with no extras. The parent's DATA lookup therefore finds
            // nothing, and no category starts selected.
            return AnkoInternals.createIntent(context, TaskFilterSelectCateActivity.class, new Pair[]{});
        }
    }

}
