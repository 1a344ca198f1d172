package com.evdevex.zhuike.marketing.ui.module.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.chat.GroupCreatePresenter;
import app.injection.ActivityInjector;

import com.evdevex.zhuike.marketing.data.model.entity.CreateGroupBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

/**
 * Pick colleagues for a new group chat; the confirm button creates the group with them and returns
 * RESULT_OK, so the caller (my groups, messages) reloads and shows it.
 */
public class CreateGroupSelectMemberActivity extends SelectMateFromContactActivity<GroupCreatePresenter, GroupCreatePresenter.GroupCreateView>
        implements GroupCreatePresenter.GroupCreateView {

    public static final Companion Companion = new Companion();

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectCreateGroupSelectMember(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().cancelButton.setOnClickListener(v -> presenter.createGroup(getSelection()));
    }

    @Override
    public void onGroupCreated(BaseBean<CreateGroupBean> result) {
        if (result.isSuccess()) {
            setResult(RESULT_OK);
            finish();
        } else {
            onError(result.info);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * fromChat: opened from a chat screen (the forward picker) rather than from my groups.
         */
        public Intent newIntent(Context context, boolean fromChat) {
            return new Intent(context, CreateGroupSelectMemberActivity.class).putExtra("fromChat", fromChat);
        }
    }
}
