/*
 * Reuses the publish category picker for filtering: categories reach showList unchanged, so an
 * entry with id 0 is kept here instead of being dropped as in the parent's showCategories.
 * Loading, selection and result handling are all inherited.
 */
package com.evdevex.zhuike.marketing.ui.module.marketing.manage;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

public class MarketingFilterSelectCateActivity extends MarketingPublishSelectCateActivity {
    public static final MarketingFilterSelectCateActivity.Companion Companion = new MarketingFilterSelectCateActivity.Companion();
    public Map<Integer, View> filterCateViewCache;

    public static final class Companion {
        private Companion() {}

        public final Intent createIntent(Context context, IdNameBean selected) {
            return AnkoInternals.createIntent(context, MarketingFilterSelectCateActivity.class, new Pair[]{});
        }
    }

    @Override
    public void showCategories(List<? extends IdNameBean> list) {
        showList(1, list);
    }

    public MarketingFilterSelectCateActivity() {
        filterCateViewCache = new LinkedHashMap<>();
    }
}
