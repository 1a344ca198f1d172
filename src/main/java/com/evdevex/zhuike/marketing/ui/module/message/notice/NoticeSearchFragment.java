/*
 * Search screen for notices built on BaseSearchFragment, with the staff and time filters turned
 * on. loadPage gathers the keyword text, the time range, the selected staff ids and the "type"
 * argument, and passes them to the presenter's searchNotices. createAdapter returns the same
 * adapter that gets click listeners in onViewCreated. A child click opens the notice detail for
 * that result. A long click may offer a delete dialog, whose confirm button calls the presenter's
 * deleteNotice, and a successful delete shows a short toast.
 */
package com.evdevex.zhuike.marketing.ui.module.message.notice;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import account.data.repository.UserAccessLiveData;

import androidx.appcompat.app.AlertDialog;

import app.adapter.ListRecyclerAdapter;
import app.common2.ToastUtils;
import app.injection.FragmentInjector;
import org.jetbrains.anko.internals.AnkoInternals;

import com.evdevex.zhuike.account.data.model.bean.Access;
import com.evdevex.zhuike.account.data.model.bean.AccessKt;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.IStaffBean;
import com.evdevex.zhuike.marketing.data.model.entity.NoticeBean;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchFragment;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NoticeSearchFragment extends BaseSearchFragment<NoticeSearchPresenter, NoticeSearchPresenter.NoticeSearchView, NoticeBean.ListBean> implements NoticeSearchPresenter.NoticeSearchView {
    /**
     * One adapter instance serves both createAdapter and the listeners set in onViewCreated, so
     * both act on the same object.
     */
    private final NoticeListAdapter noticeAdapter = new NoticeListAdapter();

    @Override
    public boolean isStaffFilterVisible() {
        return true;
    }

    @Override
    public boolean isTimeFilterVisible() {
        return true;
    }

    @Override
    protected void injectComponent(FragmentInjector component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.injectNoticeSearchFragment(this);
    }

    @Override
    protected void loadPage(int page) {
        NoticeSearchPresenter noticeSearchPresenter = this.presenter;
        // Keywords are read as typed, without trimming, so surrounding spaces reach the api.
        String keywords = getSearchBinding().searchInput.getEditableText().toString();
        String startTime = getStartTime();
        String endTime = getEndTime();
        Iterable<? extends IStaffBean> selectedStaffs = getSelectedStaffs();
        // collectionSizeOrDefault presizes the list with the staff count when selectedStaffs is a
        // Collection, and with 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedStaffs, 10));
        for (IStaffBean staff : selectedStaffs) {
            // Each staff id becomes a String, so ids 3 and 7 give ["3", "7"].
            arrayList.add(String.valueOf(staff.id()));
        }
        Bundle arguments = getArguments();
        String type = arguments != null ? arguments.getString("type") : null;
        // The fragment needs a "type" argument; without arguments or without that key,
        // checkNotNull throws before any request.
        Intrinsics.checkNotNull(type);
        noticeSearchPresenter.searchNotices(page, keywords, startTime, endTime, arrayList, type);
    }

    @Override
    public void onDeleteSuccess() {
        // The toast is the only reaction to a delete here; this method does not reload the list.
        ToastUtils.showShortToast("删除成功！");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.noticeAdapter.setChildClickListener(new ListRecyclerAdapter.ChildClickListener() {
            @Override
            public final void dispatchChildClick(int position, Object item) {
                // The item is cast to NoticeBean.ListBean, the adapter's item type.
                NoticeSearchFragment.openNoticeDetail(NoticeSearchFragment.this, position, (NoticeBean.ListBean) item);
            }
        });
        this.noticeAdapter.setLongClickListener(new ListRecyclerAdapter.ItemLongClickListener() {
            @Override
            public final void onItemLongClick(int position, Object item) {
                NoticeSearchFragment.onNoticeLongClick(NoticeSearchFragment.this, position, (NoticeBean.ListBean) item);
            }
        });
    }

    private static void openNoticeDetail(NoticeSearchFragment fragment, int position, NoticeBean.ListBean item) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Pair[] pairArr = {TuplesKt.to("id", item.id)};
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Starts the detail screen with the notice id as the extra "id" and request code 546, so
        // its result is delivered back to this fragment.
        fragment.startActivityForResult(AnkoInternals.createIntent(requireContext, NoticeDetailActivity.class, pairArr), 546);
    }

    private static void onNoticeLongClick(NoticeSearchFragment fragment, int position, final NoticeBean.ListBean item) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        showDeleteDialog(fragment, item);
    }

    private static void showDeleteDialog(final NoticeSearchFragment fragment, final NoticeBean.ListBean item) {
        Access access = UserAccessLiveData.INSTANCE.getValue();
        // Returns without a dialog unless have is true for the notice access with UpdateFlagCheck
        // and the item's del flag is also true; for example, del false skips the dialog whatever
        // the access.
        if (!AccessKt.have(access != null ? access.getNotice() : null, UpdateFlagCheck.INSTANCE) || !item.del) {
            return;
        }
        // Both buttons share one handler, which tells them apart by which.
        new AlertDialog.Builder(fragment.requireContext()).setMessage("确定删除这条通知？").setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                NoticeSearchFragment.onDeleteDialogClick(fragment, item, dialogInterface, which);
            }
        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                NoticeSearchFragment.onDeleteDialogClick(fragment, item, dialogInterface, which);
            }
        }).show();
    }

    private static void onDeleteDialogClick(NoticeSearchFragment fragment, NoticeBean.ListBean item, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        dialogInterface.dismiss();
        // Every click dismisses the dialog first; only BUTTON_POSITIVE deletes, so cancel just
        // closes it.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            NoticeSearchPresenter noticeSearchPresenter = fragment.presenter;
            String id = item.id;
            Intrinsics.checkNotNullExpressionValue(id, "item.id");
            noticeSearchPresenter.deleteNotice(id);
        }
    }

    @Override
    protected ListRecyclerAdapter<?, NoticeBean.ListBean> createAdapter() {
        return this.noticeAdapter;
    }

    @Override
    public String getSearchScope() {
        return "notice";
    }
}
