/*
 * Shows one department's contents (its sub-sections and its staff) loaded through
 * ContactSearchPresenter, and lets the user filter them, open a sub-section, open or add a staff
 * member, add a department, or share an invite. onCreate wires the two adapters and the search
 * box, reads the section id from the launching intent and calls refreshData. The presenter answers
 * through showContact, which caches the full lists that filterByName later narrows locally without
 * a new request. Any child screen that returns RESULT_OK triggers a new search and also sets this
 * screen's own result to OK, so a change made deep in a chain of nested section screens reaches
 * each screen below it. refreshData passes true and onLoadMore passes false to the presenter, with
 * the same section id and keyword.
 */
package com.evdevex.zhuike.marketing.ui.module.contact;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.dialog.BottomChoiceDialog;

import com.evdevex.zhuike.account.data.model.bean.Access;
import com.evdevex.zhuike.account.data.model.bean.AccessKt;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.ContactEntity;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.SectionBean;
import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.marketing.ui.dialog.ShareDialog;
import com.evdevex.zhuike.marketing.widget.CleanableEditText;

import app.common.KeyboardUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import app.databinding.ActivityStaffDepartmentManageBinding;

import account.data.repository.UserAccessLiveData;

import app.injection.ActivityInjector;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.TuplesKt;

import adapters.SectionAdapter;
import adapters.StaffCardAdapter;

import app.chat.ContactSearchPresenter;

public final class StaffDepartmentManageActivity
        extends BaseActivity<ContactSearchPresenter, ContactSearchPresenter.ContactSearchView>
        implements View.OnClickListener, ContactSearchPresenter.ContactSearchView, OnLoadMoreListener {
    /**
     * Shared instance through which other screens build the launch intent for this activity.
     */
    public static final Companion Companion = new Companion();

    private ActivityStaffDepartmentManageBinding binding;
    private final SectionAdapter sectionAdapter = new SectionAdapter();
    private final StaffCardAdapter staffAdapter = new StaffCardAdapter();

    /**
     * Latest presenter result; it is null until the first showContact, which is why each use of
     * its sectionInfo is null-checked.
     */
    private ContactEntity contactEntity;
    /**
     * Set from the intent in onCreate, then replaced by the id the presenter reports in
     * showContact.
     */
    private String sectionId;
    /**
     * Sent with every presenter search; typing in the search box does not change it, because that
     * text is applied locally by filterByName.
     */
    private String searchKeyword;
    /**
     * Unfiltered lists from the last showContact, kept so that clearing the keyword restores
     * everything without reloading.
     */
    private List<SectionBean> sections;
    private List<StaffsBean> staffs;
    private ShareDialog shareDialog;

    /**
     * Request codes that tell child screens apart in onActivityResult; each must stay distinct
     * within this activity.
     */
    private final int addStaffRequest = 44;
    private final int editStaffRequest = 45;
    private final int departmentRequest = 46;
    private final int inviteStaffRequest = 47;
    private final int sectionDetailRequest = 48;
    private final int addDepartmentRequest = 49;

    /**
     * Narrows the cached lists by case-sensitive substring match on name, with no server call; an
     * empty or null keyword restores the full lists. Example: keyword "Sa" keeps "Sales" but not
     * "sales". A cached list that is null stays null, and showLists counts it as empty.
     */
    private void filterByName(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            sectionAdapter.setItems(sections);
            staffAdapter.setItems(staffs);
            showLists(sections, staffs);
        } else {
            List<SectionBean> filteredSections = null;
            if (sections != null) {
                filteredSections = new ArrayList<>();
                for (SectionBean section : sections) {
                    if (section.name.contains(keyword)) {
                        filteredSections.add(section);
                    }
                }
            }
            List<StaffsBean> filteredStaffs = null;
            if (staffs != null) {
                filteredStaffs = new ArrayList<>();
                for (StaffsBean staff : staffs) {
                    if (staff.name.contains(keyword)) {
                        filteredStaffs.add(staff);
                    }
                }
            }
            showLists(filteredSections, filteredStaffs);
        }
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectStaffDepartmentManage(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_staff_department_manage);
        binding.setClickListener(this);

        binding.departmentList.setFocusable(false);
        binding.departmentList.setAdapter(sectionAdapter);
        // A tapped sub-section opens another instance of this same screen for that section, so the
        // hierarchy is browsed by stacking activities.
        sectionAdapter.setChildClickListener((position, item) -> {
            // 跳转子分组
            startActivityForResult(Companion.createIntent(this, item.id), sectionDetailRequest);
        });

        binding.memberList.setFocusable(false);
        binding.memberList.setAdapter(staffAdapter);
        // Passes the tapped staff item together with the current section info; the reply comes
        // back under editStaffRequest.
        staffAdapter.setItemClickListener((view, position, item) -> {
            // 跳转成员详情
            startActivityForResult(AddStaffInputActivity.Companion.createIntent(this, item,
                    contactEntity != null ? contactEntity.sectionInfo : null, null), editStaffRequest);
        });

        binding.refreshLayout.setOnLoadMoreListener(this);
        // Only afterTextChanged does work, filtering on every edit with the full current text.
        binding.titleBar.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                filterByName(String.valueOf(s));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
        });
        CleanableEditText searchEditText = binding.titleBar.searchEditText;
        // Returning false leaves the editor action to its default handling once the keyboard is
        // hidden.
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            KeyboardUtils.hideSoftInput(searchEditText);
            return false;
        });

        // Read under the same key that Companion.createIntent writes, then refreshData requests
        // the contents.
        sectionId = getIntent().getStringExtra("");
        refreshData();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();

        // Both finish calls run whichever kind of request ended, so the active refresh or
        // load-more indicator always stops.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void showContact(ContactEntity contactEntity) {
        // The title becomes null when the result has no sectionInfo.
        setTitle(contactEntity.sectionInfo != null ? contactEntity.sectionInfo.name : null);

        this.contactEntity = contactEntity;
        // Later refreshes and the parent id for a new department use the section the presenter
        // returned.
        this.sectionId = contactEntity.sectionInfo != null ? contactEntity.sectionInfo.id : null;

        LoginInfo.readFromFile();
        // 只有最上级部门可以添加
        boolean visible = false;
        // The add controls are shown only for a section of type "company" whose current user
        // access grants the book section right; any other type, or missing access data, hides
        // them.
        if (TextUtils.equals("company", contactEntity.sectionInfo != null ? contactEntity.sectionInfo.type : null)) {
            Access access = UserAccessLiveData.INSTANCE.getValue();
            visible = AccessKt.have(access != null ? access.getBook() : null, book -> book.getSection());
        }
        binding.emptyContainer.setVisibility(visible ? View.VISIBLE : View.GONE);

        // Cached before showLists so filterByName can work from the full lists.
        sections = contactEntity.section;
        staffs = contactEntity.staffs;

        showLists(sections, staffs);
    }

    /**
     * Fills both adapters and sets the loading layout status to 2 when both lists are null or
     * empty, otherwise 1. Example: no sections but one staff member gives 1.
     */
    private void showLists(List<SectionBean> sectionList, List<StaffsBean> staffList) {
        sectionAdapter.setItems(sectionList);
        staffAdapter.setItems(staffList);

        boolean empty = (sectionList != null ? sectionList.isEmpty() : true)
                && (staffList != null ? staffList.isEmpty() : true);
        binding.loadingLayout.setStatus(empty ? 2 : 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or other non-OK results change nothing here; setting this screen's result to OK
        // lets the screen below it refresh in turn.
        if (resultCode == Activity.RESULT_OK) {
            // 提交回传给调用者
            setResult(Activity.RESULT_OK);

            // All handled request codes lead to the same reload; codes not listed are ignored.
            if (requestCode == addStaffRequest
                    || requestCode == editStaffRequest
                    || requestCode == inviteStaffRequest) {
                refreshData();
            } else if (requestCode == departmentRequest) {
                refreshData();
            } else if (requestCode == sectionDetailRequest) {
                refreshData();
            } else if (requestCode == addDepartmentRequest) {
                refreshData();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_department:
                // 跳入新增部门页面 需要父 id
                startActivityForResult(AddDepartmentInputActivity.Companion.createIntent(this, sectionId), addDepartmentRequest);
                break;
            case R.id.tv_add_staff:
                showAddStaffMenu();
                break;
            default:
                break;
        }
    }

    /** 显示添加成员弹层 */
    private void showAddStaffMenu() {
        // The ids 1 and 2 only label the options; the listener branches on position, so the first
        // entry imports by manual input and any other entry invites.
        List<IdNameBean> datas = Arrays.asList(
                new IdNameBean(1L, getString(R.string.staff_add_import)),
                new IdNameBean(2L, getString(R.string.staff_add_invite))
        );
        new BottomChoiceDialog(this, datas, getString(R.string.staff_add_text))
                .setOnItemSelectedListener((position, singleChoiceBean) -> {
                    if (position == 0) {
                        // 导入 (手动输入)
                        startActivityForResult(AddStaffInputActivity.Companion.createIntent(this, null,
                                contactEntity != null ? contactEntity.sectionInfo : null, null), addStaffRequest);
                    } else {
                        // 邀请
                        showShareDialog();
                    }
                })
                .show();
    }

    /** 邀请用户 */
    private void showShareDialog() {
        // The dialog is built once and reused, so fillFromConfig runs only on the first invite.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this, getString(R.string.staff_add_share_dialog_title));
            shareDialog.fillFromConfig(null);
        }
        if (shareDialog != null) {
            shareDialog.show();
        }
    }

    private void refreshData() {
        presenter.searchContacts(true, sectionId, searchKeyword);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.searchContacts(false, sectionId, searchKeyword);
    }

    public static final class Companion {
        public final Intent createIntent(Context context, String sectionid) {
            // Writes the section id under the same extra key that onCreate reads; the two keys
            // must match.
            return AnkoInternals.createIntent(context, StaffDepartmentManageActivity.class, new Pair[]{TuplesKt.to("", sectionid)});
        }

        private Companion() {}
    }
}
