/*
 * Lets the user pick one member of a chat group, or a separate whole-group entry, and returns the
 * pick to the caller as an activity result. The group id is read lazily from the launching intent
 * and passed to GroupInfoPresenter.loadGroupInfo. The presenter's showGroupStaff callback fills
 * the inherited adapter and gives the inherited filter its own copy of the rows. Tapping a member
 * row or the extra entry sets RESULT_OK with the MateEntity under "DATA" and finishes. The
 * presenter is attached in onCreate and detached in onDestroy.
 */
package com.evdevex.zhuike.marketing.ui.module.contact;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.ItemSelectMateBinding;
import app.injection.ActivityInjector;
import app.chat.GroupInfoPresenter;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.ChatGroupStaffBean;
import com.evdevex.zhuike.marketing.data.model.entity.MateEntity;
import com.evdevex.zhuike.marketing.ui.module.contact.selectmate.BaseSelectMateActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.TuplesKt;

import density.DensityUtils;
import org.jetbrains.anko.CustomLayoutPropertiesKt;

import org.jetbrains.anko.internals.AnkoInternals;

public final class ChatFindFocusPersonActivity extends GroupSelectMasterMateActivity implements GroupInfoPresenter.GroupInfoView {
    private final Lazy idDelegate;
    public GroupInfoPresenter presenter2;
    public static final IntentFactory Companion = new IntentFactory(null);
    /**
     * The extra entry sends a new MateEntity with only its name set, at position -1, down the same
     * result path as a member row.
     */
    private final void onAllPersonClick(View view) {
        MateEntity mateEntity = new MateEntity();
        mateEntity.name = "";
        dispatchChildClick(-1, mateEntity);
    }

    @Override
    public void dispatchChildClick(int position, MateEntity item) {
        Intrinsics.checkNotNullParameter(item, "item");
        setResult(Activity.RESULT_OK, new Intent().putExtra("DATA", item));
        finish();
    }

    @Override
    public void showGroupStaff(List<? extends ChatGroupStaffBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The rows are set first and then read back, so the filter source matches exactly what the
        // adapter shows.
        getAdapter().setItems(list);
        BaseSelectMateActivity.MateFilter filter = getFilter();
        List<MateEntity> items = getAdapter().getItems();
        Intrinsics.checkNotNullExpressionValue(items, "adapter.data");
        // the filter gets its own copy of the adapter's items
        ArrayList<MateEntity> copy = new ArrayList<>();
        for (MateEntity mateEntity : items) {
            copy.add(mateEntity);
        }
        filter.setSourceList(copy);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("");
        // The view is inflated against bottomBar for its layout params but not attached. It is
        // then inserted at index 2, so bottomBar must already have at least two children or
        // addView throws.
        ItemSelectMateBinding itemSelectMateBinding = (ItemSelectMateBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_select_mate, getBinding().bottomBar, false);
        ViewGroup viewGroup = getBinding().bottomBar;
        View root = itemSelectMateBinding.getRoot();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(CustomLayoutPropertiesKt.getMatchParent(), CustomLayoutPropertiesKt.getWrapContent());
        layoutParams.bottomMargin = DensityUtils.toPx(this, 10);
        viewGroup.addView(root, 2, layoutParams);
        // Runs any pending bindings at once, before the views below are set by hand.
        itemSelectMateBinding.executePendingBindings();
        View view = itemSelectMateBinding.secondCheck;
        Intrinsics.checkNotNullExpressionValue(view, "allPersonLayout.mateCheckedTextView");
        // secondCheck is hidden because the whole-group entry cannot be checked like a member row.
        view.setVisibility(View.GONE);
        itemSelectMateBinding.avatarView.setImageResource(R.drawable.contact_group_icon);
        itemSelectMateBinding.nameText.setText("");
        itemSelectMateBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                onAllPersonClick(view2);
            }
        });
        // attachView comes before loadGroupInfo so that showGroupStaff has a view to call back.
        getPresenter().attachView(this);
        GroupInfoPresenter presenter = getPresenter();
        // getId never returns null; a missing extra becomes an empty string.
        String id = getId();
        Intrinsics.checkNotNullExpressionValue(id, "");
        presenter.loadGroupInfo(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        Intrinsics.checkNotNullParameter(component, "component");
        super.injectComponent(component);
        component.injectChatFindFocusPerson(this);
    }

    public static final Intent generateIntent(Context context, String id) {
        return Companion.createIntent(context, id);
    }

    public static final class IntentFactory {
        public final Intent createIntent(Context context, String id) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(id, "");
            // The id is stored under the same extra key that the idDelegate lambda reads back.
            return AnkoInternals.createIntent(context, ChatFindFocusPersonActivity.class, new Pair[]{TuplesKt.to("", id)});
        }

        private IntentFactory() {
        }

        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    private final String getId() {
        return (String) this.idDelegate.getValue();
    }

    /**
     * presenter2 is filled by injection in injectComponent; reading it earlier throws.
     */
    public final GroupInfoPresenter getPresenter() {
        GroupInfoPresenter groupInfoPresenter = this.presenter2;
        if (groupInfoPresenter != null) {
            return groupInfoPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public Map<Integer, View> viewCache = new LinkedHashMap();

    public ChatFindFocusPersonActivity() {
        Lazy lazy;
        // The lazy lambda waits to call getIntent until the first getId, which happens in onCreate
        // after the intent is available.
        lazy = LazyKt.lazy(new Function0<String>() {
            @Override
            public final String invoke() {
                String stringExtra = ChatFindFocusPersonActivity.this.getIntent().getStringExtra("");
                return stringExtra == null ? "" : stringExtra;
            }
        });
        this.idDelegate = lazy;
    }
}
