/*
 * Shows a fixed type list in the filter picker instead of asking the presenter for categories. The
 * parent onCreate calls loadPage(1), which lands in this override, and the inherited unfiltered
 * showCategories displays all four entries, id 0 included; tapping one finishes with it as the
 * "DATA" result.
 */
package com.evdevex.zhuike.marketing.ui.module.marketing.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

public final class MarketingFilterSelectTypeActivity extends MarketingFilterSelectCateActivity {
    public static final MarketingFilterSelectTypeActivity.Companion Companion = new MarketingFilterSelectTypeActivity.Companion();
    public Map<Integer, View> filterTypeViewCache;

    public static final class Companion {
        private Companion() {}

        public final Intent createIntent(Context context, IdNameBean selected) {
            return AnkoInternals.createIntent(context, MarketingFilterSelectTypeActivity.class, new Pair[]{});
        }
    }

    @Override
    protected void loadPage(int page) {
        showCategories(kotlin.collections.CollectionsKt.listOf(new IdNameBean[]{
                new IdNameBean(0L, ""),
                new IdNameBean(1L, ""),
                new IdNameBean(2L, ""),
                new IdNameBean(3L, ""),
        }));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Runs the inherited setup and first load before the title is set, so the title set next
        // replaces the one set there.
        super.onCreate(bundle);
        setTitle("");
    }

    public MarketingFilterSelectTypeActivity() {
        filterTypeViewCache = new LinkedHashMap<>();
    }
}
