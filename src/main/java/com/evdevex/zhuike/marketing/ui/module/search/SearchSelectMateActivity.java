package com.evdevex.zhuike.marketing.ui.module.search;

import android.content.Context;
import android.content.Intent;

import com.evdevex.zhuike.marketing.data.model.entity.IStaffBean;
import com.evdevex.zhuike.marketing.ui.module.contact.SelectMateFromContactActivity;

import java.util.List;

import app.help.MvpView;
import app.injection2.EmptyBaseFragmentPresenter;

/**
 * Colleague picker the search screens open for their staff filter: the contact picker, answering
 * the picked staff under "LIST". The scope names the search it serves.
 */
public final class SearchSelectMateActivity extends SelectMateFromContactActivity<EmptyBaseFragmentPresenter, MvpView> {

    public static final Launcher launcher = new Launcher();

    public static final class Launcher {
        public Intent createIntent(Context context, String scope, List<? extends IStaffBean> checkedList, List<? extends IStaffBean> canNotUnCheckList) {
            return SelectMateFromContactActivity.builder.createIntent(context, checkedList, canNotUnCheckList)
                    .setClass(context, SearchSelectMateActivity.class);
        }
    }
}
