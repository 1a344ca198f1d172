/*
 * Screen for creating or editing a notice: it collects a title, body text, images and a target
 * audience chosen by task type, then hands them to the presenter. onCreate reads an optional
 * NoticeDetailBean from the "DATA" extra; if one is present, loadNotice fills the form and id, and
 * otherwise the default type "2" is used. The binding's content property holds the current task
 * type, and updateExecutorDisplay derives selectedIds and the list display from whichever of
 * staffs, departments or roles matches it. Picker screens report back through onActivityResult,
 * which replaces the matching list and refreshes the display. submitNotice validates the input and
 * calls submitCreate when id is empty and submitUpdate otherwise, along with the ids of removed
 * server images.
 */
package com.evdevex.zhuike.marketing.ui.module.message.notice;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.marketing.adapter.GenericItemAdapter;
import app.databinding.ActivityEditNoticeBinding;
import app.ui.SpaceItemDecoration;
import app.injection.ActivityInjector;
import app.util.StringUtil;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.DepartmentEntity;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.MemorandumDetailBean;
import com.evdevex.zhuike.marketing.data.model.entity.NoticeDetailBean;
import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase.KnowlegeBaseMoveSelectDepartmentActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task.TaskPublishSelectRoleActivity;
import com.evdevex.zhuike.marketing.ui.module.search.SearchSelectMateActivity;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class NoticeEditActivity extends BaseActivity<NoticeEditPresenter, NoticeEditPresenter.NoticeEditView> implements
        NoticeEditPresenter.NoticeEditView,
        View.OnClickListener, AddImageAdapter.ImageRemoveListener {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Trimmed body text from the last submit attempt; the local content in submitNotice is the
     * task type, not this.
     */
    private String content = "";

    /**
     * An empty string means a new notice; loadNotice copies the server id, and submitNotice
     * chooses create or update from it.
     */
    private String id = "";
    private String title2 = "";
    private List<NoticeDetailBean.PicsBean> pics = new ArrayList<>();  //服务器上的图片
    private List<NoticeDetailBean.PicsBean> pictureLists = new ArrayList<>();//已删除的服务器图片
    /**
     * This activity is passed as the ImageRemoveListener, so removals from the adapter arrive at
     * onImageRemoved.
     */
    private AddImageAdapter adapter = new AddImageAdapter(9, this);
    private ActivityEditNoticeBinding binding;

    /**
     * Shows whichever selection list updateExecutorDisplay last gave it: staffs, departments or
     * roles.
     */
    private final GenericItemAdapter staffAdapter = new GenericItemAdapter();
    private List<StaffsBean> staffs = new ArrayList<>();

    /**
     * Departments and roles are kept apart from staffs, and changing the type clears none of them,
     * so switching back to a type shows its earlier selection again.
     */
    private List<? extends IdNameBean> departments = new ArrayList<>();
    private List<? extends IdNameBean> roles = new ArrayList<>();
    private NoticeDetailBean noticeDetailBean;
    private List<? extends Object> selectedItems = new ArrayList<>();
    /**
     * Comma-joined ids of the active selection, for example "12,40"; it is empty when nothing is
     * selected, and submitNotice requires it for every type except "2".
     */
    private String selectedIds = "";

    private boolean isEditable = true;

    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * onCreate reads the bean back under the same "DATA" key; a null bean makes onCreate take
         * the add path.
         */
        public final Intent createIntent(Context context, NoticeDetailBean noticeDetailBean) {
            Intent intent = new Intent(context, NoticeEditActivity.class);
            intent.putExtra("DATA", noticeDetailBean);

            return intent;
        }
    }

    /**
     * Called only from onCreate when noticeDetailBean is non-null; it copies the id, type,
     * audience, title, body and images into the form.
     */
    private final void loadNotice() {
        this.staffs.clear();
        this.id = noticeDetailBean.id;
        binding.tvCount.setVisibility(this.staffs.size() == 0 ? View.VISIBLE : View.GONE);
        binding.setContent(noticeDetailBean.task_type);

        // Maps "1" to directional, "3" to department, "4" to role, and null or any other value to
        // default. Changing the checked button can fire the listener set in onCreate, which
        // refreshes the display before the lists below are filled.
        binding.groupType.check(noticeDetailBean.task_type != null ? ("1".equals(noticeDetailBean.task_type) ? R.id.rb_directional_task : "3".equals(noticeDetailBean.task_type) ? R.id.rb_department_task : "4".equals(noticeDetailBean.task_type) ? R.id.rb_role_task : R.id.rb_default_task) : R.id.rb_default_task);
        String taskType = noticeDetailBean.task_type;
        if(taskType != null) {
            // 49, 51 and 52 are the String hash codes of "1", "3" and "4"; the equals checks
            // reject other strings with the same hash.
            switch(taskType.hashCode()) {
                case 49:
                    if(taskType.equals("1")) {
                        List<MemorandumDetailBean.ExecutorsBean> list = noticeDetailBean.executors;
                        // For type "1", executors must be non-null; each executor's id, name and
                        // icon are copied into a StaffsBean.
                        for(MemorandumDetailBean.ExecutorsBean item : list) {
                            StaffsBean staffsBean = new StaffsBean();
                            staffsBean.id = item.id;
                            staffsBean.name = item.name;
                            staffsBean.icon = item.icon;
                            this.staffs.add(staffsBean);
                        }
                        break;
                    }
                    break;
                case 51:
                    if(taskType.equals("3")) {
                        // chooselist feeds both departments (type "3") and roles (type "4"); the
                        // type decides which one it fills.
                        this.departments = noticeDetailBean.chooselist;
                        break;
                    }
                    break;
                case 52:
                    if(taskType.equals("4")) {
                        this.roles = noticeDetailBean.chooselist;
                        break;
                    }
                    break;
            }
        }
        // Runs after the lists are filled, so the text, ids and list show the loaded selection.
        updateExecutorDisplay();

        binding.editName.setText(noticeDetailBean.title);

        binding.editContent.setText(noticeDetailBean.content);
        ArrayList images = new ArrayList();
        List<NoticeDetailBean.PicsBean> pics = noticeDetailBean.pics;
        // A null list becomes empty so that onImageRemoved can compare positions against its size.
        this.pics = pics != null ? pics : new ArrayList<>();
        if(noticeDetailBean.pics != null) {
            int size = noticeDetailBean.pics.size();
            // Server images enter the adapter first and in order, which gives the index alignment
            // that onImageRemoved relies on.
            for (int i = 0; i < size; i++) {
                String pic = noticeDetailBean.pics.get(i).pic;
                AlbumFile albumFile = new AlbumFile();
                albumFile.setPath(pic.toString());
                images.add(new AddImageAdapter.AddImagePic(albumFile));
            }
        }
        this.adapter.setData(images);
    }

    // 任务类型：1 指定人员，2 默认，3 部门，4 角色
    private final void updateExecutorDisplay() {
        // With no type set, the method returns and leaves the display and selectedIds unchanged.
        String content = binding.getContent();
        if(content == null) {
            return;
        }
        if("3".equals(content)) {
            TextView executePeople = binding.tvCount;
            List<? extends IdNameBean> selected = this.departments;
            ArrayList names = new ArrayList(selected.size());
            for (IdNameBean idNameBean : selected) {
                names.add(idNameBean.name());
            }
            // Names are joined with commas, for example departments {12, "Sales"} and {40, "HR"}
            // give "Sales,HR".
            executePeople.setText(TextUtils.join(",", names));
            this.selectedItems = this.departments;
            // A limit of -1 means no limit, so the "..." truncation never applies, and the same
            // two departments give "12,40".
            selectedIds = CollectionsKt.joinToString(this.departments, ",", "", "", -1, "...", DepartmentIdMapper.INSTANCE);
            staffAdapter.setItems(this.departments);
            // The text view shows only when nothing is selected, while staffAdapter lists the
            // selections.
            binding.tvCount.setVisibility(((this.departments.isEmpty()) ? false : true) ? View.GONE : View.VISIBLE);
        }
        else if("4".equals(content)) {
            TextView executePeople = binding.tvCount;
            List<? extends IdNameBean> selected = this.roles;
            ArrayList names = new ArrayList(selected.size());
            for (IdNameBean idNameBean : selected) {
                names.add(idNameBean.name());
            }
            executePeople.setText(TextUtils.join(",", names));
            this.selectedItems = this.roles;
            selectedIds = CollectionsKt.joinToString(this.roles, ",", "", "", -1, "...", RoleIdMapper.INSTANCE);
            staffAdapter.setItems(this.roles);
            // isEmpty() ^ true is simply "not empty", the same visibility rule as the department
            // branch.
            binding.tvCount.setVisibility(((this.roles.isEmpty()) ^ true) ? View.GONE : View.VISIBLE);
        }
        else {
            // Covers "1", "2" and any other value, so the default type also shows the staffs list.
            TextView executePeople = binding.tvCount;
            List<StaffsBean> selected = this.staffs;
            ArrayList names = new ArrayList(selected.size());
            for (StaffsBean staff : selected) {
                names.add(staff.name());
            }
            executePeople.setText(TextUtils.join(",", names));
            this.selectedItems = this.staffs;
            selectedIds = CollectionsKt.joinToString(this.staffs, ",", "", "", -1, "...", StaffIdMapper.INSTANCE);
            staffAdapter.setItems(this.staffs);
            binding.tvCount.setVisibility(((this.staffs.isEmpty()) ? false : true) ? View.GONE : View.VISIBLE);
        }
    }

    private final void submitNotice() {
        // A local task type that hides the content field; null is treated as the default type "2".
        String content = binding.getContent();
        if(content == null) {
            content = "2";
        }
        CharSequence trimmedContent = StringsKt.trim((CharSequence) binding.editContent.getText().toString());
        this.content = trimmedContent.toString();
        CharSequence trimmedName = StringsKt.trim((CharSequence) binding.editName.getText().toString());
        String name = trimmedName.toString();
        // Checks run in order (title, body, selection), and the first one that fails shows that
        // field's hint as a toast and stops.
        if(StringUtil.isEmpty(name)) {
            showToast(binding.editName.getHint().toString());
        }
        else if(StringUtil.isEmpty(this.content)) {
            showToast(binding.editContent.getHint().toString());
        }
        else if(!"2".equals(content) && StringUtil.isEmpty(this.selectedIds)) {
            showToast(binding.tvCount.getHint().toString());
        }
        else if(StringUtil.isEmpty(this.id)) {
            // Type "2" sends empty ids, because it needs no audience.
            presenter.submitCreate(name, this.content, this.adapter.getData(), content, ("2".equals(content) ? "" : this.selectedIds));
        }
        else {
            // Builds the removed server image ids as "[a,b]"; removing ids 5 and 8 gives "[5,8]",
            // and removing none gives an empty string.
            StringBuffer stringBuffer = new StringBuffer();
            if(this.pictureLists.size() > 0) {
                stringBuffer.append("[");
                int size = this.pictureLists.size();
                for (int i = 0; i < size; i++) {
                    if(i != 0) {
                        stringBuffer.append(",");
                    }
                    stringBuffer.append((this.pictureLists.get(i)).id);
                }
                stringBuffer.append("]");
            }
            presenter.submitUpdate(this.id, this.content, stringBuffer.toString(), content, ("2".equals(content) ? "" : this.selectedIds), this.adapter.getData());
        }
    }

    @Override
    public void onSubmitSuccess() {
        // Clears the removed-image record, then returns RESULT_OK to the caller and closes the
        // screen.
        pictureLists.clear();
        showToast("提交成功");
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 365 is the request code that onCreate uses to launch the department picker.
        if(requestCode == 365) {
            if(resultCode == Activity.RESULT_OK && intent != null) {
                ArrayList picked = intent.getParcelableArrayListExtra("LIST");
                if(picked == null) {
                    picked = new ArrayList();
                }
                Iterable<DepartmentEntity> iterable = picked;
                ArrayList selectedDepartments = new ArrayList(picked.size());
                for (DepartmentEntity department : iterable) {
                    IdNameBean idNameBean = new IdNameBean();
                    // The picker returns string ids; a non-numeric id makes parseLong throw
                    // NumberFormatException.
                    idNameBean.id = Long.parseLong(department.id);
                    idNameBean.name = department.name;
                    selectedDepartments.add(idNameBean);
                }
                // The picker's result replaces the whole department selection, and a missing list
                // means an empty one.
                this.departments = selectedDepartments;
                updateExecutorDisplay();
            }
        }
        else if(requestCode == 375) {
            if(resultCode == Activity.RESULT_OK && intent != null) {
                ArrayList picked = intent.getParcelableArrayListExtra("LIST");
                // 375 matches the role picker launch; the result replaces roles directly, and null
                // becomes an empty list.
                this.roles = picked == null ? picked = new ArrayList() : picked;
                updateExecutorDisplay();
            }
        }
        else if(requestCode == 996) {
            if(resultCode == Activity.RESULT_OK && intent != null) {
                ArrayList picked = intent.getParcelableArrayListExtra("LIST");
                // 996 matches the staff search launch; its result replaces staffs in the same way.
                this.staffs = picked == null ? picked = new ArrayList() : picked;
                updateExecutorDisplay();
            }
        }
    }

    @Override
    public void onBackPressed() {
        boolean contentEmpty = StringUtil.isEmpty(StringsKt.trim((CharSequence) binding.editContent.getText().toString()).toString());
        // An existing notice always asks for confirmation; a new one asks only when the trimmed
        // body is non-empty, and the title is not checked.
        if(noticeDetailBean == null ? !contentEmpty : true) {
            DialogInterface.OnClickListener onClickListener = (dialogInterface, which) -> {
                dialogInterface.dismiss();
                // Only the confirm button leaves the screen; cancel just dismisses the dialog.
                if(which == DialogInterface.BUTTON_POSITIVE) {
                    // Calls the base handler, so this override's check does not run again.
                    NoticeEditActivity.super.onBackPressed();
                }
            };
            new AlertDialog.Builder(this).setMessage(R.string.dialog_give_up_edit).setNegativeButton(R.string.cancel, onClickListener).setPositiveButton(R.string.sure, onClickListener).show();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any listeners run, so that the add and edit paths below can branch on it.
        this.noticeDetailBean = getIntent().getParcelableExtra("DATA");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_notice);
        binding.setClickListener(this);

        // Images go in recyclerTags and the selection list in recyclerImages.
        binding.recyclerTags.setAdapter(this.adapter);

        binding.recyclerImages.setAdapter(this.staffAdapter);

        binding.recyclerImages.addItemDecoration(new SpaceItemDecoration(this, 5, 5));

        // Registered before loadNotice, so checking a button there runs this listener. It sets
        // role to "4", department to "3", directional to "1" and everything else to "2", and the
        // hint stays unchanged for "2".
        binding.groupType.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            String taskType = "2";
            if(checkedId != R.id.rb_role_task) {
                if(checkedId == R.id.rb_department_task) {
                    binding.tvHint.setText(R.string.select_execution_department);
                    taskType = "3";
                }
                else if(checkedId == R.id.rb_directional_task) {
                    binding.tvHint.setText(R.string.select_execution_person);
                    taskType = "1";
                }
            }
            else {
                binding.tvHint.setText(R.string.select_execution_role);
                taskType = "4";
            }
            binding.setContent(taskType);
            // Applies the new content to the layout at once, before the display is refreshed.
            binding.executePendingBindings();
            updateExecutorDisplay();
        });

        // Opens the picker for the current type with the current selection preselected: roles for
        // "4", departments for "3", and the staff search for every other value, including null.
        binding.tvHint.setOnClickListener(view -> {
            String taskType = binding.getContent();
            if(taskType != null) {
                int hashCode = taskType.hashCode();
                if(hashCode != 51) {
                    if(hashCode == 52) {
                        if(taskType.equals("4")) {
                            startActivityForResult(TaskPublishSelectRoleActivity.INTENT_FACTORY.create(this, this.roles), 375);
                            return;
                        }
                    }
                }
                else if(taskType.equals("3")) {
                    // The department picker works with DepartmentEntity, so ids are converted to
                    // strings here and parsed back in onActivityResult.
                    ArrayList list = new ArrayList(this.departments.size());
                    for (IdNameBean idNameBean : this.departments) {
                        DepartmentEntity departmentEntity = new DepartmentEntity();
                        departmentEntity.id = String.valueOf(idNameBean.id);
                        departmentEntity.name = idNameBean.name;
                        list.add(departmentEntity);
                    }
                    startActivityForResult(KnowlegeBaseMoveSelectDepartmentActivity.factory.createIntent(this, list), 365);
                    return;
                }
            }
            startActivityForResult(SearchSelectMateActivity.launcher.createIntent(this, "publisher", this.staffs, Collections.emptyList()), 996);
        });
        if(this.noticeDetailBean != null) {
            setTitle("编辑公告");
            loadNotice();
        }
        else {
            setTitle("添加公告");
            // Add mode starts on the default type and refreshes the display so that the empty
            // selection shows.
            binding.setContent("2");
            binding.groupType.check(R.id.rb_default_task);
            binding.executePendingBindings();
            updateExecutorDisplay();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Submitting does not consume the event; the base class still receives it.
        if(item.getItemId() == R.id.menu_submit) {
            submitNotice();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * position is the adapter position. Server images occupy the first pics.size() positions, so removing
     * from pics keeps later indices aligned. Local images are not recorded.
     */
    @Override
    public void onImageRemoved(int position) {
        // 只有服务器上的图片需要记录，本地新加的图片不在 pics 中
        if(position < this.pics.size()) {
            // The image is recorded before removal, because remove shifts later entries down.
            this.pictureLists.add(this.pics.get(position));
            this.pics.remove(position);
        }
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        activityInjector.injectNoticeEdit(this);
    }
}
