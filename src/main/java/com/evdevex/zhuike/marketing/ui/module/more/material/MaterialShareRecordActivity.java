/*
 * Lists the share records of one material, using ListActivity with MaterialShareRecordAdapter for
 * rows and MaterialShareRecordPresenter for data. The material id arrives as a long intent extra
 * placed by Companion.createIntent and is read lazily once. onCreate sets the title and starts an
 * automatic refresh of the list. loadPage passes only that id to the presenter.
 */
package com.evdevex.zhuike.marketing.ui.module.more.material;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.ListActivity;

import app.adapter.ListRecyclerAdapter;
import app.injection.ActivityInjector;
import app.material.adapter.MaterialShareRecordPresenter;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MaterialShareRecordActivity extends ListActivity<MaterialShareRecordPresenter, MaterialShareRecordPresenter.MaterialShareRecordView, MaterialShareRecordBean> implements MaterialShareRecordPresenter.MaterialShareRecordView {
    public static final Companion Companion = new Companion(null);

    /**
     * Read once on first access and cached; a missing extra gives 0.
     */
    private final Lazy recordId$delegate = LazyKt.lazy(new Function0<Long>() {
        @Override
        public final Long invoke() {
            return Long.valueOf(MaterialShareRecordActivity.this.getIntent().getLongExtra("", 0));
        }
    });

    public Map<Integer, View> viewCache = new LinkedHashMap();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds the launch intent; the extra key used here must stay the same as the one recordId
         * reads, or the activity receives 0.
         */
        public final Intent createIntent(Context context, long materialId) {
            Intrinsics.checkNotNullParameter(context, "context");
            return AnkoInternals.createIntent(context, MaterialShareRecordActivity.class, new Pair[]{new Pair<>("", materialId)});
        }
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        Intrinsics.checkNotNullParameter(activityInjector, "component");
        activityInjector.injectMaterialShareRecord(this);
    }

    private final long getRecordId() {
        return ((Number) this.recordId$delegate.getValue()).longValue();
    }

    @Override
    protected ListRecyclerAdapter<?, MaterialShareRecordBean> createAdapter() {
        return new MaterialShareRecordAdapter();
    }

    @Override
    protected void loadPage(int page) {
        // The page number is not forwarded, so every call sends the same request for this material
        // id.
        this.presenter.loadShareRecords(getRecordId());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.share_record);
        // binding comes from ListActivity; auto refresh starts the first load without user action.
        binding.refreshLayout.getRefreshLayout().autoRefresh();
    }
}
