/*
 * Lets the user pick one of their groups as a direct-send target. Each tap on a row of the
 * inherited group list passes that group's id and name to the hosting ChatDirectSelectActivity,
 * with the target type "chatGroup". The options menu opens the create-group member picker instead.
 */
package com.evdevex.zhuike.marketing.ui.module.contact;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import app.adapter.ListRecyclerAdapter;

import com.evdevex.zhuike.marketing.data.model.entity.MyGroupBean;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ChatDirectSelectGroupFragment extends MyGroupActivity.MyGroupFragment {
    /**
     * The position is not used. requireActivity is cast directly, so the host must be a
     * ChatDirectSelectActivity or a ClassCastException is thrown. The group's id and name must be
     * non-null, or the checks throw.
     */
    private final void onGroupSelected(int position, MyGroupBean item) {
        ChatDirectSelectActivity activity = (ChatDirectSelectActivity) requireActivity();
        String id = item.id;
        Intrinsics.checkNotNullExpressionValue(id, "item.id");
        String name = item.name;
        Intrinsics.checkNotNullExpressionValue(name, "item.name");
        activity.confirmSendTo(id, name, "chatGroup");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The listener is set after super.onViewCreated, so the adapter from the parent fragment
        // already exists; each clicked item is cast to MyGroupBean.
        getAdapter().setChildClickListener(new ListRecyclerAdapter.ChildClickListener() {
            @Override
            public final void dispatchChildClick(int position, Object item) {
                onGroupSelected(position, (MyGroupBean) item);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The menu item id is never checked, so every menu item starts the member picker with
        // request code 44 and reports itself handled.
        startActivityForResult(CreateGroupSelectMemberActivity.Companion.newIntent(requireContext, false), 44);
        return true;
    }

    @Override
    public void clearViews() {
        this.viewCache.clear();
    }

    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }
}
