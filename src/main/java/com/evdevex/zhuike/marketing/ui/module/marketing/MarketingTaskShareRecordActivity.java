/*
 * Lists the share records of one marketing task, using ListActivity's paging and refresh handling.
 * The task id travels in the launching intent under an empty-string key that createIntent writes,
 * and it is read from the intent lazily on first use. onCreate sets the title and starts a
 * refresh, and each loadPage asks ShareRecordPresenter for that id's records.
 */
package com.evdevex.zhuike.marketing.ui.module.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.adapter.ListRecyclerAdapter;
import app.injection.ActivityInjector;
import app.marketing.ShareRecordPresenter;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskShareRecordEntity;
import com.evdevex.zhuike.marketing.ui.base.ListActivity;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarketingTaskShareRecordActivity extends ListActivity<ShareRecordPresenter, ShareRecordPresenter.ShareRecordView, MarketingTaskShareRecordEntity> implements ShareRecordPresenter.ShareRecordView {
    public static final Companion Companion = new Companion(null);

    public static final Intent createIntent(Context context, long taskId) {
        return Companion.createIntent(context, taskId);
    }
    public Map<Integer, View> viewCache;
    /**
     * Holds the lazily read id, because an activity's intent is not available while its
     * constructor runs, only later in its lifecycle.
     */
    private final Lazy recordId$delegate;

    public MarketingTaskShareRecordActivity() {
        super();
        viewCache = new LinkedHashMap<>();
        recordId$delegate = LazyKt.lazy(new RecordIdSupplier());
    }

    /** Reads the record id from the launching intent on first use. */
    private final class RecordIdSupplier extends Lambda<Long> implements Function0<Long> {
        RecordIdSupplier() {
            super(0);
        }

        @Override
        public final Long invoke() {
            // The key must match the one createIntent writes; without that extra the id defaults
            // to 0.
            return MarketingTaskShareRecordActivity.this.getIntent().getLongExtra("", 0L);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.share_record);
        // Starts the first load right away, without waiting for a pull from the user.
        binding.refreshLayout.getRefreshLayout().autoRefresh();
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        Intrinsics.checkNotNullParameter(activityInjector, "component");
        activityInjector.injectMarketingTaskShareRecord(this);
    }

    private final long getRecordId() {
        return ((Number) this.recordId$delegate.getValue()).longValue();
    }

    @Override
    protected void loadPage(int page) {
        // The page number is ignored: every load, first or later, asks for the same full record
        // list for the task id.
        presenter.loadShareRecords(getRecordId());
    }

    @Override
    protected ListRecyclerAdapter<?, MarketingTaskShareRecordEntity> createAdapter() {
        return new MarketingTaskShareRecordAdapter();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Intent createIntent(Context context, long taskId) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Stores the id as a long under the empty-string key that RecordIdSupplier reads back.
            return AnkoInternals.createIntent(context, MarketingTaskShareRecordActivity.class, new Pair[]{new Pair<>("", taskId)});
        }
    }
}
