/*
 * Shows a chat group's details: a grid of member avatars, a settings menu and an exit or disband
 * button. On create it measures the screen to size the member grid, wires click listeners and asks
 * the presenter to load the group, whose result arrives in showGroupInfo and is kept in groupInfo.
 * Taps open editor or picker screens for a result; onActivityResult turns each result into an
 * UpdataGroupInfo request, and onGroupUpdated reacts to the act of each completed update by
 * reloading, flipping local flags or closing. The logged-in user's id in currentUid, compared with
 * the group's uid, decides which member tiles and menu rows appear.
 */
package com.evdevex.zhuike.marketing.ui.module.contact;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import adapters.ChatGroupStaffAdapter;
import adapters.SetMenuAdapter;
import app.databinding.ActivityGroupInfoBinding;
import app.dialog.BottomChoiceDialog;
import app.injection.ActivityInjector;
import app.prefs.AppPreferences;
import app.chat.GroupInfoPresenter2;
import util.ScreenUtils;

import com.evdevex.library.base.LibraryApplication;
import com.evdevex.library.widget.preference.SingleChoicePreference;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.ChatGroupStaffBean;
import com.evdevex.zhuike.marketing.data.model.entity.GroupInfoEntity;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.SetMenuEntity;
import com.evdevex.zhuike.marketing.data.model.entity.UpdataGroupInfo;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.marketing.ui.module.more.CardShareWebViewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

/**
 * 群聊详情列表
 */
public final class GroupInfoActivity extends BaseActivity<GroupInfoPresenter2, GroupInfoPresenter2.GroupInfoView> implements GroupInfoPresenter2.GroupInfoView {

    /**
     * Holds newIntent, the factory callers use to build the launch intent for this screen.
     */
    public static final Companion companion = new Companion(null);
    public Map<Integer, View> viewCache = new LinkedHashMap();
    private ActivityGroupInfoBinding binding;
    /**
     * The group id is read from the launch intent on first use, under the same extra key newIntent
     * writes; the first reloadGroupInfo in onCreate triggers the read.
     */
    private final Lazy groupIdLazy = LazyKt.lazy(new kotlin.jvm.functions.Function0<String>() {
        @Override
        public final String invoke() {
            return GroupInfoActivity.this.getIntent().getStringExtra("");
        }
    });
    /**
     * Set in onCreate from the stored login id; compared with group.uid to decide owner-only
     * tiles, menu rows and the exit label, so it must be set before the first showGroupInfo.
     */
    private String currentUid;
    /**
     * Null until the presenter delivers data; the click handlers check it and pass nulls or do
     * nothing until it is loaded.
     */
    private GroupInfoEntity groupInfo;
    private final ChatGroupStaffAdapter staffAdapter = new ChatGroupStaffAdapter();
    private final SetMenuAdapter menuAdapter = new SetMenuAdapter();
    /**
     * Number of columns in the member grid, computed in onCreate; showGroupInfo also uses it to
     * cap the grid at three rows.
     */
    private int spanCount;
    private final int maxStaffShown = 15;
    /**
     * Menu rows are identified by comparing their title with entries of this array by index (0
     * name, 2 announcement, 3 transfer, 4 push, 5 top), so reordering the resource changes which
     * action each row triggers.
     */
    private final Lazy settingTitlesLazy = LazyKt.lazy(new kotlin.jvm.functions.Function0<String[]>() {
        @Override
        public final String[] invoke() {
            return GroupInfoActivity.this.getResources().getStringArray(R.array.group_info_setting);
        }
    });
    /**
     * Request codes 14 to 19 route results in onActivityResult; name, description and notice
     * results are forwarded as is, the others are turned into update requests there.
     */
    private final int editNameRequest = 14;
    private final int editDescrRequest = 15;
    private final int noticeRequest = 16;
    private final int selectMasterRequest = 17;
    private final int addMemberRequest = 18;
    private final int deleteMemberRequest = 19;

    public GroupInfoActivity() {
        super();
    }

    private final String getId() {
        return (String) this.groupIdLazy.getValue();
    }

    private final String[] getSettingTitles() {
        return (String[]) this.settingTitlesLazy.getValue();
    }

    /**
     * Types 1 and 2 are the add and remove placeholder tiles added by showGroupInfo; they open
     * pickers with the full staff list and are ignored while groupInfo is null.
     */
    private static final void onStaffItemClick(GroupInfoActivity groupInfoActivity, int position, ChatGroupStaffBean chatGroupStaffBean) {
        int type = chatGroupStaffBean.type;
        switch (type) {
            case 1:
                GroupInfoEntity groupInfoEntity2 = groupInfoActivity.groupInfo;
                if (groupInfoEntity2 != null) {
                    groupInfoActivity.startActivityForResult(GroupMemberAddActivity.Companion.newIntent(groupInfoActivity, groupInfoEntity2.staff_list), groupInfoActivity.addMemberRequest);
                    break;
                }
                break;
            case 2:
                GroupInfoEntity groupInfoEntity3 = groupInfoActivity.groupInfo;
                if (groupInfoEntity3 != null) {
                    groupInfoActivity.startActivityForResult(GroupMemberDeleteActivity.Launcher.createDeleteIntent(groupInfoActivity, groupInfoEntity3.staff_list), groupInfoActivity.deleteMemberRequest);
                    break;
                }
                break;
            default:
                // Type 0 is a real member and opens its card page by member id; any other type is
                // ignored.
                if (type == 0) {
                    groupInfoActivity.startActivity(CardShareWebViewActivity.IntentFactory.createIntent(groupInfoActivity, String.valueOf(chatGroupStaffBean.id), true));
                }
                break;
        }
    }

    /**
     * Only the first matching branch runs: the name row opens the editor in mode 1 with the
     * current name and id.
     */
    private static final void onMenuItemClick(GroupInfoActivity groupInfoActivity, int position, SetMenuEntity setMenuEntity) {
        if (TextUtils.equals(setMenuEntity.getTitle(), groupInfoActivity.getSettingTitles()[0])) {
            GroupInfoEntity groupInfoEntity = groupInfoActivity.groupInfo;
            groupInfoActivity.startActivityForResult(EdtGroupActivity.Companion.newIntent(groupInfoActivity, groupInfoEntity != null && groupInfoEntity.group != null ? groupInfoEntity.group.name : null, groupInfoEntity != null && groupInfoEntity.group != null ? groupInfoEntity.group.id : null, 1), groupInfoActivity.editNameRequest);
            return;
        }
        // Announcement row: a non-owner gets a toast naming the owner when the description is
        // empty, otherwise everyone falls through to the editor or the notice page below.
        if (!TextUtils.equals(setMenuEntity.getTitle(), groupInfoActivity.getSettingTitles()[1]) && TextUtils.equals(setMenuEntity.getTitle(), groupInfoActivity.getSettingTitles()[2])) {
            GroupInfoEntity groupInfoEntity2 = groupInfoActivity.groupInfo;
            if (!TextUtils.equals(groupInfoEntity2 != null && groupInfoEntity2.group != null ? groupInfoEntity2.group.uid : null, groupInfoActivity.currentUid)) {
                GroupInfoEntity groupInfoEntity3 = groupInfoActivity.groupInfo;
                if (TextUtils.isEmpty(groupInfoEntity3 != null && groupInfoEntity3.group != null ? groupInfoEntity3.group.descr : null)) {
                    GroupInfoEntity.OwnerInfoBean ownerInfoBean = groupInfoEntity3 != null ? groupInfoEntity3.owner_info : null;
                    String format = String.format(groupInfoActivity.getString(R.string.group_info_no_authority), Arrays.copyOf(new Object[]{ownerInfoBean != null ? ownerInfoBean.name : null}, 1));
                    groupInfoActivity.showToast(format);
                    return;
                }
            }
            // An empty description opens the editor in mode 2; a non-empty one opens the notice
            // page with text, id, creation time and owner info.
            GroupInfoEntity groupInfoEntity4 = groupInfoActivity.groupInfo;
            if (TextUtils.isEmpty(groupInfoEntity4 != null && groupInfoEntity4.group != null ? groupInfoEntity4.group.descr : null)) {
                GroupInfoEntity groupInfoEntity5 = groupInfoActivity.groupInfo;
                groupInfoActivity.startActivityForResult(EdtGroupActivity.Companion.newIntent(groupInfoActivity, groupInfoEntity5 != null && groupInfoEntity5.group != null ? groupInfoEntity5.group.descr : null, groupInfoEntity5 != null && groupInfoEntity5.group != null ? groupInfoEntity5.group.id : null, 2), groupInfoActivity.editDescrRequest);
                return;
            } else {
                GroupInfoEntity groupInfoEntity6 = groupInfoActivity.groupInfo;
                GroupInfoEntity.GroupBean groupBean6 = groupInfoEntity6 != null ? groupInfoEntity6.group : null;
                groupInfoActivity.startActivityForResult(GroupNoticeActivity.Companion.createIntent(groupInfoActivity, groupBean6 != null ? groupBean6.descr : null, groupBean6 != null ? groupBean6.id : null, groupBean6 != null ? groupBean6.ctime : null, groupInfoEntity6 != null ? groupInfoEntity6.owner_info : null), groupInfoActivity.noticeRequest);
                return;
            }
        }
        // Transfer row, which populateMenu adds only for the owner; the picker gets the staff list
        // without the group owner.
        if (!TextUtils.equals(setMenuEntity.getTitle(), groupInfoActivity.getSettingTitles()[1]) && TextUtils.equals(setMenuEntity.getTitle(), groupInfoActivity.getSettingTitles()[3])) {
            GroupInfoEntity groupInfoEntity7 = groupInfoActivity.groupInfo;
            List<ChatGroupStaffBean> list = groupInfoEntity7 != null ? groupInfoEntity7.staff_list : null;
            List<ChatGroupStaffBean> listExcludeCurrentUser = groupInfoActivity.excludeCurrentUser(list);
            // A null list means groupInfo is not loaded yet; an empty list is passed instead so
            // the picker always receives a list.
            if (listExcludeCurrentUser == null) {
                listExcludeCurrentUser = CollectionsKt.emptyList();
            }
            groupInfoActivity.startActivityForResult(GroupSelectMasterMateActivity.Companion.createIntent(groupInfoActivity, listExcludeCurrentUser), groupInfoActivity.selectMasterRequest);
        }
    }

    /**
     * Opens the full member list, not the truncated grid list.
     */
    private static final void onAllPeopleClick(GroupInfoActivity groupInfoActivity, View view) {
        GroupAllPeopleActivity.GroupAllPeopleLauncher groupAllPeopleLauncher = GroupAllPeopleActivity.launcher;
        GroupInfoEntity groupInfoEntity = groupInfoActivity.groupInfo;
        groupInfoActivity.startActivity(groupAllPeopleLauncher.createIntent(groupInfoActivity, groupInfoEntity != null ? groupInfoEntity.staff_list : null));
    }

    private static final void onExitClick(GroupInfoActivity groupInfoActivity, View view) {
        groupInfoActivity.showExitDialog();
    }

    /**
     * Rebuilds every row in a fixed order: name, announcement, optional transfer, push toggle, top
     * toggle; each toggle is checked when its flag equals 1.
     */
    private final void populateMenu(GroupInfoEntity.GroupBean group, boolean hasMasterMate) {
        ArrayList arrayList = new ArrayList();
        SetMenuEntity setMenuEntityHaveLine = new SetMenuEntity().setTitle(getSettingTitles()[0]).setContent(group.name).setHavaContent(true).setHaveLine(true);
        arrayList.add(setMenuEntityHaveLine);
        // With an empty description the row shows the "not set" text as content; otherwise the
        // content is empty and the description appears as the subtitle.
        SetMenuEntity setMenuEntitySutitle = new SetMenuEntity().setTitle(getSettingTitles()[2]).setHavaContent(TextUtils.isEmpty(group.descr)).setContent(TextUtils.isEmpty(group.descr) ? getString(R.string.group_info_no_setting) : "").setSutitle(group.descr);
        arrayList.add(setMenuEntitySutitle);
        // showGroupInfo passes isOwner here, so only the owner sees the transfer row.
        if (hasMasterMate) {
            SetMenuEntity setMenuEntityTitle = new SetMenuEntity().setTitle(getSettingTitles()[3]);
            arrayList.add(setMenuEntityTitle);
        }
        SetMenuEntity setMenuEntityCheck = new SetMenuEntity().setTitle(getSettingTitles()[4]).setHavaCheck(true).setCheck(1 == group.is_push).setHaveRightImg(false).setHaveLine(true);
        arrayList.add(setMenuEntityCheck);
        SetMenuEntity setMenuEntityHaveRightImg = new SetMenuEntity().setTitle(getSettingTitles()[5]).setHavaCheck(true).setCheck(1 == group.is_top).setHaveRightImg(false);
        arrayList.add(setMenuEntityHaveRightImg);
        this.menuAdapter.setItems(arrayList);
    }

    /**
     * Copies the list, and for each entry whose uid equals group.uid removes the item at that same
     * index from the copy; for example [A, B(owner), C] becomes [A, C]. A null input returns null,
     * and the result is a read-only copy.
     */
    private final List<ChatGroupStaffBean> excludeCurrentUser(List<? extends ChatGroupStaffBean> list) {
        List filtered = list != null ? CollectionsKt.toMutableList(list) : null;
        if (list != null) {
            int i = 0;
            for (Object obj : list) {
                int nextIndex = i + 1;
                // Kotlin's indexed-iteration guard, which throws once the counter wraps past
                // Integer.MAX_VALUE.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                ChatGroupStaffBean chatGroupStaffBean = (ChatGroupStaffBean) obj;
                if (TextUtils.equals(chatGroupStaffBean.uid, this.groupInfo != null && this.groupInfo.group != null ? this.groupInfo.group.uid : null)) {
                    if (filtered != null) {
                        filtered.remove(i);
                    }
                }
                i = nextIndex;
            }
        }
        if (filtered != null) {
            return CollectionsKt.toList(filtered);
        }
        return null;
    }

    /**
     * A bottom sheet with a single confirm choice and the exit notice as its message.
     */
    private final void showExitDialog() {
        new BottomChoiceDialog(this, CollectionsKt.listOf(new IdNameBean[]{new IdNameBean(1L, getString(R.string.confirm))}), getString(R.string.group_exit_notice)).setOnItemSelectedListener((position, item) -> onExitConfirmed(this, position, item)).show();
    }

    private static final void onExitConfirmed(GroupInfoActivity groupInfoActivity, int position, SingleChoicePreference.Choice item) {
        // Position 0 is the only choice; the disbandment request's completion closes the screen in
        // onGroupUpdated.
        if (position == 0) {
            GroupInfoEntity groupInfoEntity = groupInfoActivity.groupInfo;
            String groupId = groupInfoEntity != null && groupInfoEntity.group != null ? groupInfoEntity.group.id : null;
            UpdataGroupInfo info = new UpdataGroupInfo(groupId);
            info.act = "disbandment";
            groupInfoActivity.presenter.updateGroupInfo(info);
        }
    }

    /**
     * Example: with spanCount 7 the grid holds 21 cells, so the owner sees 19 members plus add and
     * remove tiles, and others see 20 members plus the add tile.
     */
    @Override
    public void showGroupInfo(final GroupInfoEntity data) {
        this.groupInfo = data;
        // The title shows the full member count, not the number of tiles.
        setTitle(getString(R.string.group_info_title) + '(' + data.staff_list.size() + ')');
        int maxShown = this.spanCount * 3;
        boolean isOwner = TextUtils.equals(this.currentUid, data.group != null ? data.group.uid : null);
        // keep room for the add button, and for the owner also the remove button
        if (isOwner) {
            maxShown -= 2;
        } else {
            maxShown -= 1;
        }
        // A copy, so the placeholder tiles are never added to data.staff_list, which the pickers
        // and the all-members page receive later.
        List shownStaff = CollectionsKt.toMutableList(data.staff_list);
        if (shownStaff.size() > maxShown) {
            shownStaff = shownStaff.subList(0, maxShown);
        }
        if (isOwner) {
            shownStaff.add(new ChatGroupStaffBean(1));
            shownStaff.add(new ChatGroupStaffBean(2));
        } else {
            shownStaff.add(new ChatGroupStaffBean(1));
        }
        this.staffAdapter.setItems(shownStaff);
        // The all-members link appears only when members were cut off, since maxShown already
        // excludes the tile cells.
        this.binding.countText.setVisibility(data.staff_list.size() > maxShown ? View.VISIBLE : View.GONE);
        GroupInfoEntity.GroupBean group = data.group;
        populateMenu(group, isOwner);
        // This text view is the exit button for everyone; the owner gets the delete-and-exit
        // label, and both paths open showExitDialog.
        this.binding.nameText.setVisibility(View.VISIBLE);
        if (isOwner) {
            this.binding.nameText.setText(getString(R.string.group_info_delete_exit_group));
        }
    }

    /**
     * Dispatches on the act string of an update; a null type does nothing.
     */
    @Override
    public void onGroupUpdated(String groupId, String type) {
        if (type == null) {
            return;
        }
        switch (type) {
            case "disbandment":
                // Returns result code 55 to the caller and closes this screen.
                setResult(55);
                finish();
                break;
            case "del":
                // Member lists changed, so the full data is fetched again, which also rebuilds
                // tiles and menu.
                reloadGroupInfo();
                break;
            case "top": {
                GroupInfoEntity groupInfoEntity = this.groupInfo;
                GroupInfoEntity.GroupBean groupBean = groupInfoEntity != null ? groupInfoEntity.group : null;
                if (groupBean != null) {
                    // Flips the local flag without reloading: 1 becomes 0 and any other value
                    // becomes 1; then returns RESULT_OK and broadcasts an intent with that action
                    // string to any receiver registered for it.
                    groupBean.is_top = 1 != (groupInfoEntity != null ? groupInfoEntity.group.is_top : 0) ? 1 : 0;
                }
                setResult(Activity.RESULT_OK);
                LibraryApplication.application.sendBroadcast(new Intent("com.evdevex.zhuike.marketing.MainMessageFragment"));
                break;
            }
            case "push": {
                GroupInfoEntity groupInfoEntity2 = this.groupInfo;
                GroupInfoEntity.GroupBean groupBean2 = groupInfoEntity2 != null ? groupInfoEntity2.group : null;
                if (groupBean2 != null) {
                    // Same local flip for the push flag.
                    groupBean2.is_push = 1 != (groupInfoEntity2 != null ? groupInfoEntity2.group.is_push : 0) ? 1 : 0;
                }
                GroupInfoEntity groupInfoEntity3 = this.groupInfo;
                GroupInfoEntity.GroupBean groupBean3 = groupInfoEntity3 != null ? groupInfoEntity3.group : null;
                if (groupBean3 != null) {
                    // Stores a flag under the key company id, underscore, group id (for example
                    // company 3 and group 42 give "3_42"), true when is_push is not 1 after the
                    // flip.
                    LoginInfo loginInfoReadFromFile = LoginInfo.readFromFile();
                    AppPreferences preferences = AppPreferences.getInstance();
                    StringBuilder sb = new StringBuilder();
                    sb.append(loginInfoReadFromFile.company_id);
                    sb.append('_');
                    sb.append(groupBean3.id);
                    preferences.putFlag(sb.toString(), 1 != groupInfoEntity3.group.is_push);
                }
                break;
            }
            case "save":
                // Add-member and owner-change results alter membership or the owner check, so the
                // whole screen reloads.
                reloadGroupInfo();
                break;
            case "change_owner":
                reloadGroupInfo();
                break;
            case "modify_group":
                // A name or description change: signals the caller and broadcast receivers as for
                // top, then reloads so the menu shows the new values.
                setResult(Activity.RESULT_OK);
                LibraryApplication.application.sendBroadcast(new Intent("com.evdevex.zhuike.marketing.MainMessageFragment"));
                reloadGroupInfo();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results, such as a cancelled picker, send no request.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == this.editNameRequest || requestCode == this.noticeRequest || requestCode == this.editDescrRequest) {
                // The name, notice and description screens return a ready UpdataGroupInfo under
                // "updata"; it is forwarded unchanged, or null when no intent came back.
                this.presenter.updateGroupInfo(data != null ? (UpdataGroupInfo) data.getParcelableExtra("updata") : null);
                return;
            }
            GroupInfoEntity.GroupBean groupBean = null;
            // Added members come back as one "ids" string and are sent as a save request; the
            // group id is null if data is not loaded.
            if (requestCode == this.addMemberRequest) {
                GroupInfoEntity groupInfoEntity = this.groupInfo;
                if (groupInfoEntity != null) {
                    groupBean = groupInfoEntity.group;
                }
                UpdataGroupInfo info = new UpdataGroupInfo(groupBean != null ? groupBean.id : null);
                info.act = "save";
                info.staff_id = data != null ? data.getStringExtra("ids") : null;
                this.presenter.updateGroupInfo(info);
                return;
            }
            // Removed members are sent the same way with act del.
            if (requestCode == this.deleteMemberRequest) {
                GroupInfoEntity groupInfoEntity2 = this.groupInfo;
                if (groupInfoEntity2 != null) {
                    groupBean = groupInfoEntity2.group;
                }
                UpdataGroupInfo info2 = new UpdataGroupInfo(groupBean != null ? groupBean.id : null);
                info2.act = "del";
                info2.staff_id = data != null ? data.getStringExtra("ids") : null;
                this.presenter.updateGroupInfo(info2);
                return;
            }
            // The chosen new owner is read from the result intent and sent as a change_owner
            // request.
            if (requestCode == this.selectMasterRequest) {
                GroupInfoEntity groupInfoEntity3 = this.groupInfo;
                if (groupInfoEntity3 != null) {
                    groupBean = groupInfoEntity3.group;
                }
                UpdataGroupInfo info3 = new UpdataGroupInfo(groupBean != null ? groupBean.id : null);
                info3.act = "change_owner";
                info3.new_owner = data != null ? data.getStringExtra("") : null;
                this.presenter.updateGroupInfo(info3);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any view below is configured.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_group_info);
        int width = ScreenUtils.getScreenWidth(this, false);
        // number of 45dp member columns that fit the screen
        this.spanCount = (((width - (org.jetbrains.anko.DimensionsKt.dip(this, 5) * 2)) - (width % org.jetbrains.anko.DimensionsKt.dip(this, 45))) / org.jetbrains.anko.DimensionsKt.dip(this, 45));
        this.binding.memberList.setLayoutManager(new GridLayoutManager(this, this.spanCount));
        this.binding.memberList.setFocusable(false);
        this.binding.noticeList.setFocusable(false);
        this.staffAdapter.setChildClickListener((position, chatGroupStaffBean) -> onStaffItemClick(this, position, chatGroupStaffBean));
        this.binding.memberList.setAdapter(this.staffAdapter);
        // Read before the first load so showGroupInfo can compare it with the owner uid.
        this.currentUid = String.valueOf(LoginInfo.readFromFile().id);
        this.binding.noticeList.setAdapter(this.menuAdapter);
        this.menuAdapter.setChildClickListener((position, setMenuEntity) -> onMenuItemClick(this, position, setMenuEntity));
        // Looks up the tapped row by position and maps its title to push or top; any other title
        // leaves act unset but still sends the request. The local flag flips in onGroupUpdated.
        this.menuAdapter.setCheckClickListener(new SetMenuAdapter.CheckClickListener() {
            @Override
            public void onCheckClick(int position) {
                GroupInfoEntity groupInfoEntity = GroupInfoActivity.this.groupInfo;
                String groupId = groupInfoEntity != null && groupInfoEntity.group != null ? groupInfoEntity.group.id : null;
                UpdataGroupInfo info = new UpdataGroupInfo(groupId);
                if (Objects.equals(((SetMenuEntity) GroupInfoActivity.this.menuAdapter.getItems().get(position)).getTitle(), GroupInfoActivity.this.getSettingTitles()[4])) {
                    info.act = "push";
                } else if (Objects.equals(((SetMenuEntity) GroupInfoActivity.this.menuAdapter.getItems().get(position)).getTitle(), GroupInfoActivity.this.getSettingTitles()[5])) {
                    info.act = "top";
                }
                GroupInfoActivity.this.presenter.updateGroupInfo(info);
            }
        });
        this.binding.countText.setOnClickListener(view -> onAllPeopleClick(this, view));
        this.binding.nameText.setOnClickListener(view -> onExitClick(this, view));
        // First load; later reloads follow member, owner and group changes.
        reloadGroupInfo();
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectGroupInfo(this);
    }

    /**
     * The presenter fetches the group for the intent's id and answers through showGroupInfo.
     */
    private final void reloadGroupInfo() {
        this.presenter.loadGroupInfo(getId());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Puts the id under the extra key that groupIdLazy reads back.
         */
        public final Intent newIntent(Context context, String id) {
            return org.jetbrains.anko.internals.AnkoInternals.createIntent(context, GroupInfoActivity.class, new Pair[]{kotlin.TuplesKt.to("", id)});
        }
    }
}
