/*
 * Screen for creating, editing or republishing a training task, picked by the "ID" and
 * "isRepublish" intent extras read lazily on first use. onCreate binds the layout and asks the
 * presenter for categories (new task) or for the task detail, which comes back through
 * showTaskDetail and is spread into the form by fillTaskDetail. Staff, department, role, audit
 * period and video choices come back from picker screens through onActivityResult, which keeps
 * each target type's list and its JSON id string apart. The submit menu item runs submitTask,
 * which checks the form in a fixed order and hands everything to the presenter; onTaskSaved then
 * closes the screen with RESULT_OK.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.DepartmentEntity;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingTaskDetail;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideoInfo;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase.KnowlegeBaseMoveSelectDepartmentActivity;
import com.evdevex.zhuike.marketing.ui.module.search.SearchSelectMateActivity;
import com.evdevex.zhuike.marketing.widget.CustomDatePicker;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.adapter.NamedItem;

import app.common.RecyclerDragHelperKt;

import app.databinding.ActivityTrainTaskPublishBinding;

import app.injection.ActivityInjector;

import app.marketing.adapter.GenericItemAdapter;

import app.model.TrainingMediaAdapter;

import app.training.ui.TaskEditPresenter;

import app.ui.SpaceItemDecoration;

import app.util.DateUtil;
import app.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.training.voice.ViewVisibilityHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
public final class TrainTaskPublishActivity extends BaseActivity<TaskEditPresenter, TaskEditPresenter.TaskEditView>
        implements View.OnClickListener, TaskEditPresenter.TaskEditView {
    /**
     * Shared entry point for callers building this screen's intent; created through the marker
     * constructor, which just delegates to the private one.
     */
    public static final IntentBuilder builder = new IntentBuilder(null);

    private ActivityTrainTaskPublishBinding binding;
    private CustomDatePicker timePickerDialog;
    /**
     * Current targets for each task type are kept in separate fields, so switching the task type
     * radio buttons back and forth restores that type's own earlier choice; each stays null until
     * picked or loaded.
     */
    private List<? extends StaffsBean> staffs;
    private List<? extends DepartmentEntity> departments;
    private List<? extends IdNameBean> roles;
    /**
     * Audit period; submitTask requires it when the task is marked for new employees (newStaff 0)
     * and the type is not the common staff task.
     */
    private TrainingTaskDetail.AuditCycle auditCycle;
    /**
     * Publish time as epoch seconds in a string; filled on the first submit press and kept for
     * later presses.
     */
    private String publishTime;

    /**
     * Starts as an empty object bound in onCreate and is replaced by showTaskDetail when an
     * existing task is loaded; execution time and video edits are written straight into it.
     */
    private TrainingTaskDetail trainingTaskDetail = new TrainingTaskDetail();
    private final TrainingMediaAdapter matterAdapter = new TrainingMediaAdapter();

    /**
     * Request codes for the picker screens; onActivityResult dispatches on them, so they must
     * differ from each other and from the category code 9547.
     */
    private final int staffRequestCode = 14;
    private final int departmentRequestCode = 17;
    private final int roleRequestCode = 18;
    private final int auditCycleRequestCode = 15;
    private final int videoRequestCode = 16;

    /**
     * JSON arrays of selected ids as strings, for example ["3","7"]; "" before any selection and
     * "[]" after an empty one, and submitTask treats both as nothing chosen.
     */
    private String staffIds = "";
    private String departmentIds = "";
    private String roleIds = "";
    /**
     * Upper limit handed to the video picker screen.
     */
    private final int maxVideoCount = 9;

    private final Lazy isManageFlag = LazyKt.lazy(new kotlin.jvm.functions.Function0<Boolean>() {
        @Override
        public final Boolean invoke() {
            return getIntent().getBooleanExtra("isManage", false);
        }
    });
    private final Lazy isRepublishFlag = LazyKt.lazy(new kotlin.jvm.functions.Function0<Boolean>() {
        @Override
        public final Boolean invoke() {
            return getIntent().getBooleanExtra("isRepublish", false);
        }
    });
    private final Lazy taskIdProvider = LazyKt.lazy(new kotlin.jvm.functions.Function0<Long>() {
        @Override
        public final Long invoke() {
            // -1 marks that no task id was passed, which onCreate takes as the create-new-task
            // mode.
            return getIntent().getLongExtra("ID", -1L);
        }
    });

    private final GenericItemAdapter collageAdapter = new GenericItemAdapter();

    public static final class IntentBuilder {
        private IntentBuilder() {
        }

        public IntentBuilder(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * A null taskId is stored as -1L so the screen opens in create mode; the three extras use
         * the same keys the lazy fields read back.
         */
        public final Intent createIntent(Context context, Long taskId, boolean isManage, Boolean isRepublish) {
            return org.jetbrains.anko.internals.AnkoInternals.createIntent(context, TrainTaskPublishActivity.class, new kotlin.Pair[]{
                    kotlin.TuplesKt.to("ID", taskId != null ? taskId : -1L), kotlin.TuplesKt.to("isManage", isManage),
                    kotlin.TuplesKt.to("isRepublish", isRepublish)});
        }

        /**
         * Bit 4 of mask forces isManage to false and bit 8 forces isRepublish to false before
         * delegating; other bits and the marker are not read.
         */
        public static Intent createIntentWithDefaults(IntentBuilder intentBuilder, Context context, Long taskId, boolean isManage, Boolean isRepublish, int mask, Object marker) {
            if ((mask & 4) != 0) {
                isManage = false;
            }

            if ((mask & 8) != 0) {
                isRepublish = false;
            }

            return intentBuilder.createIntent(context, taskId, isManage, isRepublish);
        }
    }

    /**
     * Takes the "LIST" extra from the department picker, shows the joined names in textFive, feeds
     * wrapped entries to the chip adapter and rebuilds departmentIds. textFive is only visible
     * while the list is empty; otherwise the adapter shows the names.
     */
    private final void handleDepartmentResult(Intent data) {
        this.departments = data != null ? data.getParcelableArrayListExtra("LIST") : null;
        binding.textFive.setVisibility(this.departments.size() == 0 ? View.VISIBLE : View.GONE);
        TextView collageContent = binding.textFive;
        List<CharSequence> collageNames = new ArrayList<>();

        for (DepartmentEntity entity : this.departments) {
            collageNames.add(entity.name);
        }
        collageContent.setText(TextUtils.join(",", collageNames));
        // Entries are wrapped in DepartmentNameProvider because the adapter takes NamedItem
        // values.
        List<NamedItem> items = null;
        if (this.departments != null) {
            items = new ArrayList<>();
            for (DepartmentEntity entity : this.departments) {
                items.add(new DepartmentNameProvider(entity));
            }
        }
        this.collageAdapter.setItems(items);
        binding.executePendingBindings();

        // 部门名称和id
        List<String> nameList = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        if (departments != null) {
            for (DepartmentEntity item : departments) {
                nameList.add(item.name);
                ids.add(item.id.toString());
            }
        }
        // Gson turns the id strings into a JSON array, for example two departments with ids 3 and
        // 7 give ["3","7"], the form submitTask sends as chooseIds.
        departmentIds = new Gson().toJson(ids);
    }

    /**
     * Same flow as handleDepartmentResult for the staff picker, except that the StaffsBean list
     * goes to the adapter without wrapping.
     */
    private final void handleStaffResult(Intent data) {
        this.staffs = data != null ? data.getParcelableArrayListExtra("LIST") : null;
        binding.textFive.setVisibility(this.staffs.size() == 0 ? View.VISIBLE : View.GONE);
        TextView collageContent = binding.textFive;
        List<CharSequence> collageNames = new ArrayList<>();

        for (StaffsBean staff : this.staffs) {
            collageNames.add(staff.name());
        }
        collageContent.setText(TextUtils.join(",", collageNames));

        this.collageAdapter.setItems(this.staffs);
        binding.executePendingBindings();

        List<String> nameList = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        if (staffs != null) {
            for (StaffsBean item : staffs) {
                nameList.add(item.name);
                ids.add(item.id.toString());
            }
        }
        // Stored in the same JSON array form as departmentIds, for example ["12"].
        staffIds = new Gson().toJson(ids);
    }

    /**
     * Same flow for the role picker; ids go through String.valueOf, so the id field's type does
     * not matter for the JSON string.
     */
    private final void handleRoleResult(Intent data) {
        this.roles = data != null ? data.getParcelableArrayListExtra("LIST") : null;
        binding.textFive.setVisibility(this.roles.size() == 0 ? View.VISIBLE : View.GONE);
        TextView collageContent = binding.textFive;
        List<CharSequence> collageNames = new ArrayList<>();

        for (IdNameBean role : roles) {
            collageNames.add(role.name);
        }

        collageContent.setText(TextUtils.join(",", collageNames));
        List<NamedItem> items = null;
        if (roles != null) {
            items = new ArrayList<>();
            for (IdNameBean role : roles) {
                items.add(new RoleNameProvider(role));
            }
        }
        collageAdapter.setItems(items);
        binding.executePendingBindings();

        // 角色名称和id
        List<String> nameList = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        if (roles != null) {
            for (IdNameBean item : roles) {
                nameList.add(item.name);
                ids.add(String.valueOf(item.id));
            }
        }
        roleIds = new Gson().toJson(ids);
    }

    /**
     * Builds the execution time picker once, on the first tap of the change-time view; its range
     * runs from now to twenty years ahead, since Calendar field 1 is Calendar.YEAR.
     */
    private final void initTimePicker() {
        String now = DateUtil.formatNow("yyyy-MM-dd HH:mm");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        calendar.set(1, calendar.get(1) + 20);
        String end = format.format(calendar.getTime());
        // The picker reports the chosen "yyyy-MM-dd HH:mm" text to applyExecutionTime.
        timePickerDialog = new CustomDatePicker(this, this::applyExecutionTime, now, end);
        timePickerDialog.setTimeEnabled(true);
        timePickerDialog.setLoopEnabled(false);
    }

    /**
     * Shows the chosen time and stores it in the task as epoch seconds in a string; submitTask
     * later parses that string and treats "0" or empty as no time chosen.
     */
    private void applyExecutionTime(final String time) {
        binding.textThree.setText(time);
        trainingTaskDetail.execution_time_stamp = String.valueOf(DateUtil.parseToSeconds(time, "yyyy-MM-dd HH:mm"));
    }

    /**
     * Spreads a loaded task into the form. The executors give staffIds and the names in textFive,
     * and the task type restores the staff, department or role list before its radio button is
     * checked, since that check runs onTaskTypeChanged, which reads those lists to fill the chip
     * adapter.
     */
    private void fillTaskDetail() {
        matterAdapter.setItems(trainingTaskDetail.v_infos);
        List<String> nameList = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        if (trainingTaskDetail.executors != null) {
            for (TrainingTaskDetail.Executor item : trainingTaskDetail.executors) {
                nameList.add(item.name);
                ids.add(item.id.toString());
            }
        }
        this.staffIds = new Gson().toJson(ids);
        binding.textFive.setText(StringUtil.join(",", nameList));
        // auditCycle was already filled by showTaskDetail before this method runs.
        binding.textOne.setText(auditCycle != null ? auditCycle.name : null);
        String taskType = trainingTaskDetail.task_type;
        if (taskType != null) {
            switch (taskType) {
                case "1":
                    // Only the common task type reuses the executors as the staff selection;
                    // staffIds was already built from them above.
                    staffs = trainingTaskDetail.executors;
                    binding.radioGroupTwo.check(R.id.rb_common_task);
                    break;
                case "2":
                    binding.radioGroupTwo.check(R.id.rb_default_task);
                    break;
                case "3": {
                    List<DepartmentEntity> departmentList = new ArrayList<>();
                    List<String> departmentIdList = new ArrayList<>();
                    // choose_value entries are copied into DepartmentEntity objects with the id
                    // turned into a string, so the department picker and departmentIds see the
                    // same shape as a fresh selection.
                    for (IdNameBean value : trainingTaskDetail.choose_value) {
                        DepartmentEntity entity = new DepartmentEntity();
                        entity.name = value.name;
                        entity.id = String.valueOf(value.id);
                        departmentList.add(entity);
                        departmentIdList.add(entity.id);
                    }
                    departments = departmentList;
                    departmentIds = new Gson().toJson(departmentIdList);
                    binding.radioGroupTwo.check(R.id.rb_department_task);
                    break;
                }
                case "4": {
                    List<IdNameBean> roleList = new ArrayList<>();
                    List<String> roleIdList = new ArrayList<>();
                    // Role entries are copied one to one; their ids also give the roleIds JSON
                    // array.
                    for (IdNameBean value : trainingTaskDetail.choose_value) {
                        IdNameBean entity = new IdNameBean();
                        entity.name = value.name;
                        entity.id = value.id;
                        roleList.add(entity);
                        roleIdList.add(String.valueOf(value.id));
                    }
                    roles = roleList;
                    roleIds = new Gson().toJson(roleIdList);
                    binding.radioGroupTwo.check(R.id.rb_role_task);
                    break;
                }
                default:
                    break;
            }
        }

        // Checked last, so the loaded new-employee flag (0 means yes) wins over the default that
        // onTaskTypeChanged just set.
        binding.radioGroupOne.check(trainingTaskDetail.task_newstaff == 0 ? R.id.rb_task_new_employee_yes : R.id.rb_task_new_employee_no);
    }

    /**
     * Choosing the default show time clears the end time text, so submitTask sends null for it;
     * the end time picker trigger is shown only for the custom choice.
     */
    private void onShowTimeChanged(final RadioGroup group, final int checkedId) {
        if (checkedId == R.id.show_time_default) {
            binding.setSelectedText(null);
        }
        ViewVisibilityHelper.setVisible(binding.titleText, checkedId == R.id.show_time_custom);
    }

    /**
     * Swaps the chip list and textFive to the newly chosen type's own selection, clears textTwo
     * and sets layouts. The common task hides layoutThree and defaults the new-employee answer to
     * no; the default task hides the selection area; department and role tasks default it to yes.
     * Each check on radioGroupOne also runs onNewEmployeeChanged.
     */
    private void onTaskTypeChanged(final RadioGroup group, final int checkedId) {
        switch (checkedId) {
            case R.id.rb_default_task:
                binding.layoutOne.setVisibility(View.GONE);
                binding.layoutThree.setVisibility(View.VISIBLE);
                binding.radioGroupOne.check(R.id.rb_task_new_employee_yes);
                break;
            case R.id.rb_common_task: {
                binding.layoutOne.setVisibility(View.VISIBLE);
                binding.textTwo.setText("");
                collageAdapter.setItems(staffs);
                // A null list counts as empty here, so textFive stays visible until staff are
                // picked.
                binding.textFive.setVisibility((staffs != null ? staffs.isEmpty() : true) ? View.VISIBLE : View.GONE);
                List<CharSequence> staffNames = new ArrayList<>();
                if (staffs != null) {
                    for (StaffsBean staff : staffs) {
                        staffNames.add(staff.name());
                    }
                }
                binding.textFive.setText(TextUtils.join(",", staffNames));

                binding.layoutThree.setVisibility(View.GONE);
                binding.radioGroupOne.check(R.id.rb_task_new_employee_no);
                break;
            }
            case R.id.rb_department_task: {
                binding.layoutOne.setVisibility(View.VISIBLE);
                binding.textTwo.setText("");
                List<NamedItem> departmentItems = null;
                if (departments != null) {
                    departmentItems = new ArrayList<>();
                    for (final DepartmentEntity department : departments) {
                        // Same wrapping as DepartmentNameProvider, written inline.
                        departmentItems.add(new NamedItem() {
                            @Override
                            public CharSequence name() {
                                return department.name;
                            }
                        });
                    }
                }
                collageAdapter.setItems(departmentItems);
                binding.textFive.setVisibility((departments != null ? departments.isEmpty() : true) ? View.VISIBLE : View.GONE);
                List<CharSequence> departmentNames = new ArrayList<>();
                if (departments != null) {
                    for (DepartmentEntity department : departments) {
                        departmentNames.add(department.name);
                    }
                }
                binding.textFive.setText(TextUtils.join(",", departmentNames));

                binding.layoutThree.setVisibility(View.VISIBLE);
                binding.radioGroupOne.check(R.id.rb_task_new_employee_yes);
                break;
            }
            case R.id.rb_role_task: {
                binding.layoutOne.setVisibility(View.VISIBLE);
                binding.textTwo.setText("");
                List<NamedItem> roleItems = null;
                if (roles != null) {
                    roleItems = new ArrayList<>();
                    for (final IdNameBean role : roles) {
                        // Same wrapping as RoleNameProvider, written inline.
                        roleItems.add(new NamedItem() {
                            @Override
                            public CharSequence name() {
                                return role.name;
                            }
                        });
                    }
                }
                collageAdapter.setItems(roleItems);
                binding.textFive.setVisibility((roles != null ? roles.isEmpty() : true) ? View.VISIBLE : View.GONE);
                List<CharSequence> roleNames = new ArrayList<>();
                if (roles != null) {
                    for (IdNameBean role : roles) {
                        roleNames.add(role.name);
                    }
                }
                binding.textFive.setText(TextUtils.join(",", roleNames));

                binding.layoutThree.setVisibility(View.VISIBLE);
                binding.radioGroupOne.check(R.id.rb_task_new_employee_yes);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Yes shows layoutFour and hides layoutTwo, no does the reverse; submitTask matches this by
     * requiring an audit period for yes and an execution time for no on the non-common types.
     */
    private void onNewEmployeeChanged(final RadioGroup group, final int checkedId) {
        switch (checkedId) {
            case R.id.rb_task_new_employee_yes:
                binding.layoutFour.setVisibility(View.VISIBLE);
                binding.layoutTwo.setVisibility(View.GONE);
                break;
            case R.id.rb_task_new_employee_no:
                binding.layoutFour.setVisibility(View.GONE);
                binding.layoutTwo.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Passes the current category so the picker can mark it; the choice returns in the "DATA"
     * extra under code 9547.
     */
    private void openCateSelect(final View it) {
        TaskPublishSelectCateActivity.IntentFactory factory = TaskPublishSelectCateActivity.INTENT_FACTORY;
        // 9547: 选择任务分类
        this.startActivityForResult(factory.create(this, binding.getSelectedItem()), 9547);
    }

    /**
     * Builds a fresh picker on each tap, ranging from now to the twenty-years-ahead calendar
     * captured in onCreate. It opens on the current end time text, or else on now plus 1800000 ms,
     * which is 30 minutes.
     */
    private void showEndTimePicker(final SimpleDateFormat format, final Calendar calendar, final View it) {
        CustomDatePicker datePicker = new CustomDatePicker(this, this::applyEndTime, format.format(new Date()), format.format(calendar.getTime()));
        datePicker.setTimeEnabled(true);
        datePicker.setLoopEnabled(false);

        String selected;
        if (binding.getSelectedText() == null) {
            selected = format.format(new Date(System.currentTimeMillis() + 1800000L));
        } else {
            selected = binding.getSelectedText();
        }
        datePicker.show(selected);
    }

    /**
     * The value lands in the binding's selectedText, which the show-time radio listener clears and
     * submitTask sends to the presenter.
     */
    private void applyEndTime(String time) {
        binding.setSelectedText(time);
    }

    /**
     * Checks run in order and the first failure shows a toast and stops: category, content, at
     * least one video, then the rules of the checked task type, then pass score and exam count.
     * Only after all of them pass does the presenter get the request.
     */
    private void submitTask() {
        if (this.binding.getSelectedItem() == null) {
            this.showToastById(R.string.toast_select_task_cate);
            return;
        }
        if (TextUtils.isEmpty(trainingTaskDetail.content)) {
            this.showToast(this.binding.editFirst.getHint().toString());
            return;
        }
        if (matterAdapter.getItems().size() == 0) {
            this.showToastById(R.string.traintask_publish_noviedo_toast);
            return;
        }

        // 0 means the task also targets new employees, the same coding fillTaskDetail reads from
        // task_newstaff.
        int newStaff = binding.radioGroupOne.getCheckedRadioButtonId() == R.id.rb_task_new_employee_yes ? 0 : 1;
        // A time counts only when the stored seconds string is non-empty and not zero; a
        // republished task starts at "0", so a time must be picked again.
        boolean hasExecutionTime = !TextUtils.isEmpty(trainingTaskDetail.execution_time_stamp) && Long.parseLong(trainingTaskDetail.execution_time_stamp) != 0L;
        String taskType;
        String chooseIds;
        switch (binding.radioGroupTwo.getCheckedRadioButtonId()) {
            // Common task, sent as type "1": needs at least one staff member and an execution
            // time, with no new-employee rule.
            case R.id.rb_common_task:
                chooseIds = this.staffIds;
                if (TextUtils.isEmpty(chooseIds) || "[]".equals(chooseIds)) {
                    showToastById(R.string.traintask_publish_nostaff_toast);
                    return;
                }

                if (!hasExecutionTime) {
                    showToastById(R.string.traintask_publish_assess_time_select);
                    return;
                }

                taskType = "1";
                break;
            // Department task, sent as type "3": needs departments, then an audit period when
            // newStaff is 0 or an execution time when it is 1.
            case R.id.rb_department_task:
                chooseIds = this.departmentIds;
                if (TextUtils.isEmpty(chooseIds) || "[]".equals(chooseIds)) {
                    this.showToast("");
                    return;
                }

                if (newStaff == 0 && this.auditCycle == null) {
                    this.showToast(this.getString(R.string.hint_please_select) + this.getString(R.string.traintask_publish_assess_period));
                    return;
                }

                if (newStaff == 1 && !hasExecutionTime) {
                    showToastById(R.string.traintask_publish_assess_time_select);
                    return;
                }

                taskType = "3";
                break;
            // Role task, sent as type "4": same rules as the department task, using roleIds.
            case R.id.rb_role_task:
                chooseIds = this.roleIds;
                if (TextUtils.isEmpty(chooseIds) || "[]".equals(chooseIds)) {
                    this.showToast("");
                    return;
                }

                if (newStaff == 0 && this.auditCycle == null) {
                    this.showToast(this.getString(R.string.hint_please_select) + this.getString(R.string.traintask_publish_assess_period));
                    return;
                }

                if (newStaff == 1 && !hasExecutionTime) {
                    this.showToastById(R.string.traintask_publish_assess_time_select);
                    return;
                }

                taskType = "4";
                break;
            // Any other checked id is the default task, sent as type "2" with an empty id string
            // and only the new-employee rules applied.
            default:
                if (newStaff == 0 && this.auditCycle == null) {
                    this.showToast(this.getString(R.string.hint_please_select) + this.getString(R.string.traintask_publish_assess_period));
                    return;
                }

                if (newStaff == 1 && !hasExecutionTime) {
                    this.showToastById(R.string.traintask_publish_assess_time_select);
                    return;
                }

                chooseIds = "";
                taskType = "2";
                break;
        }

        // Pass score and exam count are only checked for being non-empty and reach the presenter
        // as plain strings.
        CharSequence passScore = binding.editThird.getText();
        if (passScore == null || passScore.length() == 0) {
            this.showToast("请输入通过分数");
            return;
        }

        CharSequence examTimes = this.binding.editSecond.getText();
        if (examTimes == null || examTimes.length() == 0) {
            this.showToast("请输入可考核次数");
            return;
        }

        // A task that already has an id gets the OK result before the request is sent; a
        // republished task has id 0 and gets it only from onTaskSaved.
        if (trainingTaskDetail.id != 0L) {
            this.setResult(Activity.RESULT_OK);
        }

        List<TrainingVideoInfo> videos = this.matterAdapter.getItems();
        // On success the presenter calls onTaskSaved.
        this.presenter.submitTask(trainingTaskDetail, videos, chooseIds, taskType, this.publishTime, this.auditCycle,
                this.binding.getSelectedItem(), this.binding.getSelectedText(), passScore.toString(), examTimes.toString(), newStaff);
    }

    /**
     * Presenter callback after a successful save; sets RESULT_OK so the caller can refresh, then
     * closes.
     */
    @Override
    public void onTaskSaved(BaseBean<?> result) {
        this.setResult(Activity.RESULT_OK);
        this.finish();
    }

    /**
     * Presenter callback with the category list; with more than one entry the second (index 1) is
     * preselected, otherwise nothing is selected and submitTask asks for a category.
     */
    @Override
    public void showCategories(final List<? extends IdNameBean> cateList) {
        if (cateList.size() > 1) {
            binding.setSelectedItem((IdNameBean) cateList.get(1));
        }
    }

    /**
     * Presenter callback with the loaded task. In republish mode the show time, executors,
     * execution time and id are reset first, so the save creates a new task and every schedule
     * must be chosen again. Category, end time and audit period are set before fillTaskDetail,
     * which reads auditCycle.
     */
    @Override
    public void showTaskDetail(final TrainingTaskDetail data) {
        if (isRepublishMode()) {
            data.showtime = "";
            data.executors.clear();
            data.execution_time_stamp = "0";
            data.execution_time = "";
            data.id = 0L;
        }
        this.trainingTaskDetail = data;
        this.binding.setSelectedItem(new IdNameBean(data.cateid, data.catename));
        this.binding.setSelectedText(data.getShowTimeString());
        // audit_cycle is a Gson JSON element; it is turned into an object only when it holds a
        // JSON object, otherwise auditCycle keeps its earlier value.
        if (data.audit_cycle.isJsonObject()) {
            this.auditCycle = data.auditCycleToObject();
        }
        binding.setTrainingTask(trainingTaskDetail);
        this.fillTaskDetail();
    }

    /**
     * Only RESULT_OK results are handled, dispatched by request code; cancelled pickers leave
     * every selection unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == staffRequestCode) {
                handleStaffResult(data);
            } else if (requestCode == departmentRequestCode) {
                handleDepartmentResult(data);
            } else if (requestCode == roleRequestCode) {
                handleRoleResult(data);
            } else if (requestCode == auditCycleRequestCode) {
                // The audit period picker returns its choice in the "day" extra; a missing value
                // blanks textOne instead of showing null.
                this.auditCycle = data != null ? (TrainingTaskDetail.AuditCycle) data.getParcelableExtra("day") : null;
                TextView periodView = binding.textOne;
                String periodName = this.auditCycle != null ? this.auditCycle.name : null;
                periodView.setText(periodName != null ? periodName : "");
            } else if (requestCode == videoRequestCode) {
                // The video picker's list replaces the task's videos outright, so its order is the
                // order submitTask sends.
                this.trainingTaskDetail.v_infos = data != null ? data.getParcelableArrayListExtra("videos") : null;
                this.matterAdapter.setItems(this.trainingTaskDetail.v_infos);
            } else if (requestCode == 9547 && resultCode == Activity.RESULT_OK && data != null) {
                binding.setSelectedItem((IdNameBean) data.getParcelableExtra("DATA"));
            }
        }
    }

    /**
     * Clicks arrive through binding.setClickListener, set in onCreate.
     */
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.tv_assessment_period:
                this.startActivityForResult(AssessmentPeriodActivity.INTENT_FACTORY.create(this, this.auditCycle), this.auditCycleRequestCode);
                break;
            // Opens the picker that matches the checked task type, passing the current selection
            // so it can be marked; the default task opens nothing.
            case R.id.tv_chage_collage:
                switch (binding.radioGroupTwo.getCheckedRadioButtonId()) {
                    case R.id.rb_common_task: {
                        SearchSelectMateActivity.Launcher launcher = SearchSelectMateActivity.launcher;
                        List<? extends StaffsBean> selected = this.staffs;
                        if (selected == null) {
                            // Before any staff were picked in this session, the loaded task's
                            // executors act as the current selection.
                            selected = trainingTaskDetail.executors;
                        }
                        startActivityForResult(launcher.createIntent(this, "publisher", selected == null ? Collections.emptyList() : selected, Collections.emptyList()), this.staffRequestCode);
                        break;
                    }
                    case R.id.rb_department_task: {
                        KnowlegeBaseMoveSelectDepartmentActivity.IntentFactory factory = KnowlegeBaseMoveSelectDepartmentActivity.factory;
                        List<? extends DepartmentEntity> list = this.departments;
                        if (list == null)
                            list = new ArrayList<>();
                        Intent intent = factory.createIntent(this, list);
                        startActivityForResult(intent, this.departmentRequestCode);
                        break;
                    }
                    case R.id.rb_role_task: {
                        TaskPublishSelectRoleActivity.IntentFactory factory = TaskPublishSelectRoleActivity.INTENT_FACTORY;
                        List<? extends IdNameBean> list = this.roles;
                        if (list == null)
                            list = new ArrayList<>();
                        Intent intent = factory.create(this, list);
                        startActivityForResult(intent, this.roleRequestCode);
                        break;
                    }
                    default:
                        break;
                }
                break;
            case R.id.tv_chage_time:
                if (this.timePickerDialog == null) {
                    initTimePicker();
                }
                // The stored time is in seconds and is multiplied by 1000 for milliseconds; a null
                // or zero stamp opens the picker on now instead.
                long timeMills = trainingTaskDetail.execution_time_stamp != null ? Long.parseLong(trainingTaskDetail.execution_time_stamp) : 0L;
                String now = timeMills > 0 ? DateUtil.formatTimestampWithPattern(timeMills * 1000, "yyyy-MM-dd HH:mm") : DateUtil.formatNow("yyyy-MM-dd HH:mm");
                if (timePickerDialog != null)
                    timePickerDialog.show(now);
                break;
            case R.id.tv_chech_video: {
                TrainChangeVideoActivity.IntentFactory video = TrainChangeVideoActivity.factory;
                List<TrainingVideoInfo> videos = trainingTaskDetail.v_infos;
                // A null video list is sent as an empty list together with the nine-video limit.
                this.startActivityForResult(video.createIntent(this, videos != null ? videos : new ArrayList<TrainingVideoInfo>(), maxVideoCount), videoRequestCode);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Binding comes first because every later step uses it. The title follows the mode: -1 means a
     * new task and only categories are loaded; otherwise the task detail is requested. Radio
     * listeners are set before the detail request, so the checks made in fillTaskDetail update the
     * layouts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_train_task_publish);
        this.binding = (ActivityTrainTaskPublishBinding) contentBinding;
        binding.setClickListener(this);
        if (this.getTrainTaskId() == -1L) {
            this.setTitle(R.string.traintask_publish_title_add);
            this.presenter.loadCategories();
        } else if (this.isRepublishMode()) {
            this.setTitle("");
        } else {
            this.setTitle(R.string.traintask_publish_title_edit);
        }
        binding.listView.setAdapter(collageAdapter);
        // Gaps of 5 between the chips of the selected targets.
        binding.listView.addItemDecoration(new SpaceItemDecoration(TrainTaskPublishActivity.this, 5, 5));
        binding.setTrainingTask(trainingTaskDetail);
        // Videos are shown in one horizontal row with drag support turned on.
        binding.gridView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.gridView.setAdapter(matterAdapter);
        RecyclerView recyclerView = binding.gridView;
        RecyclerDragHelperKt.enableDrag(recyclerView);
        binding.radioGroupTwo.setOnCheckedChangeListener(this::onTaskTypeChanged);
        binding.radioGroupOne.setOnCheckedChangeListener(this::onNewEmployeeChanged);
        if (this.getTrainTaskId() != -1L) {
            this.presenter.loadTaskDetail(this.getTrainTaskId(), this.isManageMode());
        }

        binding.frameContainer.setOnClickListener(this::openCateSelect);

        // Calendar field 1 is Calendar.YEAR, so the end time picker's upper bound is twenty years
        // from when the screen was created, captured once by the listener below.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        calendar.add(1, 20);
        binding.titleText.setOnClickListener(v -> showEndTimePicker(format, calendar, v));
        binding.radioGroupThree.setOnCheckedChangeListener(this::onShowTimeChanged);
        // Simulates a tap on radioEight after all listeners are set, so any checked change it
        // causes is handled like a user choice.
        this.binding.radioEight.performClick();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.menu_submit) {
            // Set only while empty, so repeated presses after a failed check keep the first press
            // time, in seconds.
            if (TextUtils.isEmpty(this.publishTime)) {
                this.publishTime = DateUtil.currentTimeMillis() / 1000 + "";
            }
            this.submitTask();
        }
        // The super call runs for every item, the submit item included.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectTrainTaskPublish(this);
    }

    /**
     * Lazy value from the "ID" extra, -1 when absent.
     */
    private final long getTrainTaskId() {
        return ((Number) taskIdProvider.getValue()).longValue();
    }

    /**
     * Lazy value from the "isManage" extra, false when absent; passed along when the task detail
     * is loaded.
     */
    private final boolean isManageMode() {
        return (Boolean) isManageFlag.getValue();
    }

    /**
     * Lazy value from the "isRepublish" extra, false when absent; it decides the title and the
     * field reset in showTaskDetail.
     */
    private final boolean isRepublishMode() {
        return (Boolean) isRepublishFlag.getValue();
    }

}
