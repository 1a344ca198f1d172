/*
 * Hosts a colleague search screen. It sets the search layout, closes on the cancel text, and adds
 * a ColleagueSearchFragment built from the StaffsBean list passed in the "list" extra. If that
 * fragment is a BaseSearchActivity.SearchBindable, it receives the activity's binding before it is
 * added, so it can drive the search widgets the activity owns.
 */
package com.evdevex.zhuike.marketing.ui.module.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.SearchBinding2;
import app.injection.ActivityInjector;
import app.help.BasePresenter;
import app.help.MvpView;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ColleagueSearchActivity extends BaseActivity<BasePresenter<MvpView>, MvpView> {
    private SearchBinding2 binding;
    public static final IntentFactory Companion = new IntentFactory(null);
    private final void onBackClick(View view) {
        finish();
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        Intrinsics.checkNotNullParameter(component, "component");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "setContentView<ActivityS\u2026R.layout.activity_search)");
        SearchBinding2 searchBinding2 = (SearchBinding2) viewBinding;
        this.binding = searchBinding2;
        // searchBinding22 stays null unless the binding check below succeeds, and it is then
        // passed to bindBinding.
        SearchBinding2 searchBinding22 = null;
        if (searchBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            searchBinding2 = null;
        }
        searchBinding2.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackClick(view);
            }
        });
        // A missing extra becomes an empty list, so the fragment is created anyway.
        ArrayList<StaffsBean> parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("list");
        if (parcelableArrayListExtra == null) {
            parcelableArrayListExtra = new ArrayList<>();
        }
        ColleagueSearchFragment newInstance = ColleagueSearchFragment.Companion.newInstance(parcelableArrayListExtra);
        // The binding is handed over before the transaction commits, so the fragment has it by the
        // time its own lifecycle starts.
        if (newInstance instanceof BaseSearchActivity.SearchBindable) {
            SearchBinding2 searchBinding23 = this.binding;
            if (searchBinding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                searchBinding22 = searchBinding23;
            }
            newInstance.bindBinding(searchBinding22);
        }
        // The fragment goes into R.id.fragment_attach_layout inside the layout set above.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_attach_layout, newInstance).commit();
    }

    public static final class IntentFactory {
        /**
         * The list travels under the "list" key, which onCreate reads back with
         * getParcelableArrayListExtra.
         */
        public final Intent createIntent(Context context, ArrayList<StaffsBean> arrayList) {
            Intrinsics.checkNotNullParameter(context, "context");
            return AnkoInternals.createIntent(context, ColleagueSearchActivity.class, new Pair[]{TuplesKt.to("list", arrayList)});
        }

        private IntentFactory() {
        }

        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public Map<Integer, View> viewCache = new LinkedHashMap();
}
