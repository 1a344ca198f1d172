/*
 * Shows up to four tabs of material tied to one goods id, in a fixed order: documents, marketing
 * content, training library and Q&A. Callers start it through Launcher.launch, which turns each
 * Boolean flag into a string intent extra. onCreate reads those extras back and adds a tab title
 * and fragment for each extra that is present. The last flag equal to "true" picks the opening
 * tab. The titles and fragments lists grow in step and back the pager adapter, and the tab layout
 * takes its labels from that adapter; every tab fragment receives the same goods id, read lazily
 * from the intent.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.goodssrelation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.goodssrelation.doc.GoodsRelationDocFragment;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.goodssrelation.marketing.GoodsRelationMarketingFragment;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.goodssrelation.qa.GoodsRelationQAFragment;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.goodssrelation.train.GoodsRelationTrainContainerFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.databinding.ActivityGoodsRelationBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoodsRelationActivity extends AppCompatActivity {
    /**
     * Static entry point; the DefaultConstructorMarker argument is ignored and only lets this
     * public constructor sit beside the private one.
     */
    public static final Launcher Companion = new Launcher(null);
    private ActivityGoodsRelationBinding binding;
    public Map<Integer, View> findViewCache = new LinkedHashMap<>();
    /**
     * Tab labels, index-aligned with fragments: entry i of each list is the same tab, so the two
     * must always be appended together.
     */
    private final List<String> titles = new ArrayList<String>();
    private final List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Resolved on the first getGoodsId call and then cached, so the intent is read once; an intent
     * without the extra yields 0.
     */
    private final Lazy goodsId$delegate = LazyKt.lazy(new GoodsIdInitializer());

    /** Reads the goods id from the launching intent on first access. */
    private final class GoodsIdInitializer extends Lambda<Long> implements Function0<Long> {
        GoodsIdInitializer() {
            super(0);
        }

        @Override
        public final Long invoke() {
            return GoodsRelationActivity.this.getIntent().getLongExtra("GoodsId", 0L);
        }
    }

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each flag ends up in one of three states as a string extra: null leaves the extra out so
         * the tab is hidden, "false" shows the tab, and "true" shows it and asks for it to be
         * selected.
         */
        public final void launch(Context context, long goodsId, Boolean showTask, Boolean showTrain, Boolean isShowQA, Boolean showDoc) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, GoodsRelationActivity.class).putExtra("GoodsId", goodsId).putExtra("Task", showTask != null ? showTask.toString() : null).putExtra("Train", showTrain != null ? showTrain.toString() : null).putExtra("QA", isShowQA != null ? isShowQA.toString() : null).putExtra("Doc", showDoc != null ? showDoc.toString() : null);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, GoodsRel…oc\", showDoc?.toString())");
            context.startActivity(intent);
        }
    }

    private static final void onNavigationClick(GoodsRelationActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_goods_relation);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l….activity_goods_relation)");
        this.binding = (ActivityGoodsRelationBinding) contentView;
        // Stays on the first tab when no extra equals "true".
        int selectedTab = 0;
        // Tabs are appended in this order, so a tab's index depends on which earlier extras were
        // present, and each "true" overwrites selectedTab, so the last one wins. Example:
        // Doc="true", Task absent, Train="false", QA="true" puts documents at 0, training at 1 and
        // Q&A at 2, and selectedTab ends at 2.
        String docExtra = getIntent().getStringExtra("Doc");
        if (docExtra != null) {
            this.titles.add("下载文档");
            this.fragments.add(GoodsRelationDocFragment.Companion.create(getGoodsId()));
            // String.equals is case-sensitive, so only the exact "true" produced by
            // Boolean.toString selects the tab.
            if (docExtra.equals("true")) {
                selectedTab = this.titles.size() - 1;
            }
        }
        String taskExtra = getIntent().getStringExtra("Task");
        if (taskExtra != null) {
            this.titles.add("营销内容");
            this.fragments.add(GoodsRelationMarketingFragment.Companion.newInstance(getGoodsId(), false));
            if (taskExtra.equals("true")) {
                selectedTab = this.titles.size() - 1;
            }
        }
        String trainExtra = getIntent().getStringExtra("Train");
        if (trainExtra != null) {
            this.titles.add("培训库");
            this.fragments.add(GoodsRelationTrainContainerFragment.Companion.create(getGoodsId()));
            if (trainExtra.equals("true")) {
                selectedTab = this.titles.size() - 1;
            }
        }
        String qaExtra = getIntent().getStringExtra("QA");
        if (qaExtra != null) {
            this.titles.add("Q&A");
            this.fragments.add(GoodsRelationQAFragment.Factory.newInstance(getGoodsId()));
            if (qaExtra.equals("true")) {
                selectedTab = this.titles.size() - 1;
            }
        }
        ActivityGoodsRelationBinding activityGoodsRelationBinding = this.binding;
        if (activityGoodsRelationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoodsRelationBinding = null;
        }
        // The adapter reads both lists live, so they must be complete before this point; with no
        // extras present both are empty and the pager has no pages.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible tab's fragment, and the
        // others stop at STARTED.
        activityGoodsRelationBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return GoodsRelationActivity.this.fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return GoodsRelationActivity.this.fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return GoodsRelationActivity.this.titles.get(position);
            }
        });
        ActivityGoodsRelationBinding activityGoodsRelationBinding2 = this.binding;
        if (activityGoodsRelationBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoodsRelationBinding2 = null;
        }
        // Keeps up to two pages on each side of the visible one alive, so switching between nearby
        // tabs does not recreate their fragments.
        activityGoodsRelationBinding2.viewPager.setOffscreenPageLimit(2);
        ActivityGoodsRelationBinding activityGoodsRelationBinding3 = this.binding;
        if (activityGoodsRelationBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoodsRelationBinding3 = null;
        }
        TabLayout tabLayout = activityGoodsRelationBinding3.tabLayout;
        ActivityGoodsRelationBinding activityGoodsRelationBinding4 = this.binding;
        if (activityGoodsRelationBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoodsRelationBinding4 = null;
        }
        // Builds the tabs from the pager's adapter, taking each label from getPageTitle, so this
        // must run after setAdapter.
        tabLayout.setupWithViewPager(activityGoodsRelationBinding4.viewPager);
        ActivityGoodsRelationBinding activityGoodsRelationBinding5 = this.binding;
        if (activityGoodsRelationBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoodsRelationBinding5 = null;
        }
        // Set after the tabs are linked so the tab strip highlights the same page.
        activityGoodsRelationBinding5.viewPager.setCurrentItem(selectedTab);
        ActivityGoodsRelationBinding activityGoodsRelationBinding6 = this.binding;
        if (activityGoodsRelationBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoodsRelationBinding6 = null;
        }
        // The footer acts as a back control: a click only finishes this activity.
        activityGoodsRelationBinding6.footerView.setOnClickListener(view -> onNavigationClick(this, view));
    }

    /**
     * Unboxes the lazily read extra.
     */
    private final long getGoodsId() {
        return ((Number) this.goodsId$delegate.getValue()).longValue();
    }
}
