/*
 * Screen for publishing recordings, either to picked staff viewers or, in the second mode, to a
 * repository with subtitle, categories, departments and themes, and for editing an existing item.
 * onCreate sets defaults, then bindEditData fills the form from intent extras; an "ID" extra also
 * has the presenter load the item, which showVoiceDetail writes back into the extras before
 * re-running bindEditData. Pickers return through onActivityResult by request code, updating the
 * held lists and their summary text. submit validates and calls VoicePublishPresenter, whose
 * upload callbacks drive a lazy progress dialog and whose publish result closes the screen.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.view.ViewGroupKt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evdevex.zhuike.account.data.model.bean.Access;
import com.evdevex.zhuike.account.data.model.bean.AccessKt;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.DepartmentEntity;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.RecordPublishInfo;
import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideo;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVoice;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.marketing.ui.module.contact.selectmate.BaseSelectMateActivity;
import com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase.KnowlegeBaseMoveSelectDepartmentActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice.theme.ObroFenActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice.theme.ObroFenDto;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import account.data.repository.UserAccessLiveData;
import app.databinding.PublishRecordBinding;
import dialog.ProgressDialogFactory;
import app.injection.ActivityInjector;
import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import app.training.voice.RecordPublishAdapter;
import app.training.voice.VoicePublishPresenter;
import app.training.voice.VoicePublishPresenter.VoicePublishView;
import app.util.StringUtil;

/**
 * 提交录音
 */
@Route(path = "/app/publishVoice")
public final class SubmitVoiceActivity extends BaseActivity<VoicePublishPresenter,
        VoicePublishView> implements View.OnClickListener, VoicePublishView {

    /**
     * Builds intents that open this screen; createIntent stores the recording under the "voice"
     * extra, which bindEditData appends to the selected records and uses for the default title.
     */
    public static final class Launcher {

        private Launcher() {
        }

        public final Intent createIntent(Context context, RecordPublishInfo recordPublishInfo) {
            return AnkoInternals.createIntent(context, SubmitVoiceActivity.class, new Pair[]{new Pair<>("voice", recordPublishInfo)});
        }

        public final Intent createEditIntent(Context context, TrainingVoice trainingVoice,
                                             List<? extends TrainingVideo> videoList) {
            return AnkoInternals.createIntent(context, SubmitVoiceActivity.class, new Pair[0]);
        }
    }

    public static final Launcher launcher = new Launcher();

    private PublishRecordBinding binding;

    /**
     * Recordings to publish; recordAdapter shares this same list instance, so it is always cleared
     * and refilled in place rather than replaced.
     */
    private final ArrayList<RecordPublishInfo> selectedRecords = new ArrayList<>();
    /**
     * Viewers for staff mode; onCreate adds the logged-in user first, and the staff picker or the
     * edit data replace the whole list.
     */
    private List<StaffsBean> staffs = new ArrayList<>();
    /**
     * Categories for repository mode, replaced by the type picker's result (request 404) or the
     * edit data; a null result becomes an empty list.
     */
    private ArrayList<IdNameBean> categories = new ArrayList<>();
    /**
     * Departments for repository mode; submit stops with a toast in that mode while this is empty.
     */
    private List<DepartmentEntity> departments = new ArrayList<>();
    /**
     * Non-null only when editing; submit then calls the modify methods with its id instead of the
     * publish ones.
     */
    private TrainingVoice editData;
    private String sourceId = "";
    private String sourceKey = "";

    /**
     * onCreate replaces this with a new adapter over the same list, so records added by
     * bindEditData before then still show.
     */
    private RecordPublishAdapter recordAdapter = new RecordPublishAdapter(selectedRecords);

    private ThemeAdapter themeAdapter = new ThemeAdapter();

    /**
     * Built on first use only, with ProgressDialogConfigurator making it a horizontal bar that
     * cannot be cancelled.
     */
    private final Lazy<ProgressDialog> progressDialogLazy = LazyKt.lazy(new Function0<ProgressDialog>() {
        @Override
        public ProgressDialog invoke() {
            return ProgressDialogFactory.create(SubmitVoiceActivity.this, "",
                    null, ProgressDialogConfigurator.INSTANCE);
        }
    });

    @Override
    public void onUploadError(int errorCode) {
        showToast("上传文件失败，请重试;错误码:" + errorCode);
    }

    @Override
    public void showVoiceDetail(TrainingVoice trainingVoice) {
        // Puts the loaded item into the same extras bindEditData reads, so loaded data takes the
        // same path as data passed at launch; its single voiceInfo becomes the record list.
        getIntent().putExtra("DATA", trainingVoice);
        getIntent().putParcelableArrayListExtra("LIST",
                CollectionsKt.arrayListOf(new RecordPublishInfo[]{new RecordPublishInfo(trainingVoice.voiceInfo)}));
        this.bindEditData();
    }

    @Override
    public void onPublishResult(BaseBean<?> baseBean) {
        showToast(baseBean.info);
        // Reports success to the calling screen before closing.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 2342, 996, 478 and 404 match those passed to startActivityForResult in onClick; in
        // every case a result other than RESULT_OK leaves state unchanged.
        switch (requestCode) {
            case 2342:
                if (resultCode != Activity.RESULT_OK || data == null) {
                    break;
                }
                // Replaces the whole selection with the picker's list; a missing list clears it,
                // and the empty hint then shows again.
                selectedRecords.clear();
                ArrayList<RecordPublishInfo> list = selectedRecords;
                ArrayList parcelableArrayListExtra = data.getParcelableArrayListExtra("DATA");

                if (parcelableArrayListExtra == null) {
                    parcelableArrayListExtra = new ArrayList();
                }

                list.addAll(parcelableArrayListExtra);
                recordAdapter.notifyDataSetChanged();
                binding.timeText.setVisibility(recordAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                break;
            case 404:
                if (resultCode != Activity.RESULT_OK || data == null) {
                    break;
                }
                // Names of the chosen categories are joined below into the footer summary.
                categories = data.getParcelableArrayListExtra("CHECKED_LIST");

                if (categories == null) {
                    categories = new ArrayList<>();
                }

                Collection<String> categoryNames =
                        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
                for (IdNameBean checkable : categories) {
                    categoryNames.add(checkable.name);
                }
                binding.footerText.setText(StringUtil.join("", categoryNames));
                break;
            case 478:
                if (resultCode != Activity.RESULT_OK || data == null) {
                    break;
                }
                // A missing id becomes an empty string so sourceId stays non-null.
                sourceId = data.getStringExtra("");

                if (sourceId == null) {
                    sourceId = "";
                }

                departments = data.getParcelableArrayListExtra("LIST");

                if (departments == null) {
                    departments = new ArrayList();
                }

                // The picker returns its own display text for the chosen departments, so no names
                // are joined here.
                binding.noticeText.setText(data.getStringExtra("DATA"));
                break;
            case 996:
                if (resultCode != Activity.RESULT_OK || data == null) {
                    break;
                }
                // Replaces the viewer list, including the default logged-in user, with the
                // picker's choice.
                staffs = data.getParcelableArrayListExtra("LIST");

                if (staffs == null) {
                    staffs = new ArrayList();
                }

                Collection<String> staffNames =
                        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(staffs, 10));
                for (StaffsBean member : staffs) {
                    staffNames.add(member.name);
                }
                binding.statusText.setText(StringUtil.join("", staffNames));
                break;
            case 1239:
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }
                // Replaces the theme list with the returned "SelectedThemes" list; unlike the
                // other cases, a missing data intent still reaches setItems, with null.
                themeAdapter.setItems(data != null ?
                        data.getParcelableArrayListExtra("SelectedThemes") : null);
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: title, then at least
     * one record, then the checked mode's rules. Staff mode needs at least one viewer; repository
     * mode needs a subtitle and at least one department, while categories and themes may be empty.
     * With editData set the modify call gets its id, otherwise a publish call is made. If neither
     * radio is checked nothing happens.
     */
    private final void submit() {
        String message;
        if (StringUtil.isEmpty(binding.getTitle())) {
            message = "";
            showToast(message);
        } else if (selectedRecords.isEmpty()) {
            message = "";
            showToast(message);
        } else if (binding.firstRadio.isChecked()) {
            if (staffs.isEmpty()) {
                message = "请选择观看人";
                showToast(message);
            } else if (editData != null) {
                VoicePublishPresenter presenter2 = this.presenter;
                TrainingVoice trainingVoice = this.editData;
                String voiceId = trainingVoice.getId();
                String title = this.binding.getTitle();
                presenter2.modifyPostRecord(voiceId, title, this.staffs, this.selectedRecords);
            } else {
                VoicePublishPresenter presenter3 = this.presenter;
                String title = this.binding.getTitle();
                presenter3.publishPostRecord(title, staffs, selectedRecords);
            }
        } else if (binding.secondRadio.isChecked()) {
            if (StringUtil.isEmpty(binding.getSubtitle())) {
                message = "";
                showToast(message);
            } else if (departments.isEmpty()) {
                message = "";
                showToast(message);
            } else if (editData != null) {
                VoicePublishPresenter presenter4 = this.presenter;
                TrainingVoice trainingVoice2 = this.editData;
                String id = trainingVoice2.getId();
                String title = this.binding.getTitle();
                ArrayList<RecordPublishInfo> records = this.selectedRecords;
                String subtitle = this.binding.getSubtitle();

                ArrayList<IdNameBean> classify = this.categories;
                List<DepartmentEntity> departments = this.departments;
                // Themes come from the adapter, so rows removed through its play icon are already
                // left out.
                List<ObroFenDto> themes = themeAdapter.getItems();
                presenter4.modifyRepositoryRecord(id, title, records, subtitle, classify, departments, themes);
            } else {
                VoicePublishPresenter presenter5 = this.presenter;
                String title = this.binding.getTitle();
                ArrayList<RecordPublishInfo> records = this.selectedRecords;
                String subtitle = this.binding.getSubtitle();
                ArrayList<IdNameBean> classify = this.categories;
                List<DepartmentEntity> departments = this.departments;
                List<ObroFenDto> themes = themeAdapter.getItems();
                presenter5.publishRepositoryRecord(title, records, subtitle, classify, departments, themes);
            }
        }
    }

    private final void updateEmptyView() {
        this.binding.timeText.setVisibility(this.recordAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private final void bindEditData() {
        // Assigns the field and a local from the "DATA" extra at once; a null result leaves the
        // screen in create mode.
        TrainingVoice editData = this.editData = (TrainingVoice) getIntent().getParcelableExtra("DATA");

        if (editData != null) {
            setTitle("");
            binding.setSubtitle(this.editData.descr);
            binding.setTitle(editData.getTitle());

            // Each list from the edit data replaces the current one only when present, so defaults
            // survive missing fields.
            List<StaffsBean> staffs = editData.staff;
            if (staffs != null) {
                this.staffs = staffs;
                Collection<String> staffNames =
                        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.staffs, 10));
                for (StaffsBean member : this.staffs) {
                    staffNames.add(member.name);
                }
                binding.statusText.setText(StringUtil.join("", staffNames));
            }

            // All mode radios are disabled and dimmed so an existing item's publish mode cannot be
            // changed.
            RadioGroup filterGroup = this.binding.filterGroup;
            int childCount = filterGroup.getChildCount();
            for (int i = 0; i < childCount; ++i) {
                View childView = filterGroup.getChildAt(i);
                childView.setEnabled(false);
                childView.setAlpha(0.5f);
            }

            // Index 0 is the first mode for voice-type items, index 1 the second; performClick
            // checks that radio and calls its click listener.
            View typeRadio = ViewGroupKt.get(filterGroup, !editData.isVoiceType() ? 1 : 0);
            typeRadio.performClick();

            ArrayList<IdNameBean> categories = editData.catestr;
            if (categories != null) {
                this.categories = categories;
                Collection<String> categoryNames =
                        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.categories, 10));
                for (IdNameBean category : this.categories) {
                    categoryNames.add(category.name);
                }
                this.binding.footerText.setText(StringUtil.join("", categoryNames));
            }

            List<DepartmentEntity> departments = editData.department;
            if (departments != null) {
                this.departments = departments;

                Collection<String> departmentNames =
                        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.departments, 10));
                for (DepartmentEntity departmentEntity : this.departments) {
                    departmentNames.add(departmentEntity.name);
                }
                this.binding.noticeText.setText(StringUtil.join("", departmentNames));
            }

            // Only a null list is skipped; a present but empty list still clears the selection.
            List<RecordPublishInfo> list = getIntent().getParcelableArrayListExtra("LIST");
            boolean isNotEmpty = list != null;
            if (isNotEmpty) {
                this.selectedRecords.clear();
                this.selectedRecords.addAll(list);
                this.recordAdapter.notifyDataSetChanged();

                this.binding.timeText.setVisibility((this.recordAdapter.getItemCount() == 0) ? View.VISIBLE : View.GONE);
            }

        }

        // Runs whether or not edit data exists: a recording passed through Launcher.createIntent
        // is appended and supplies the default title.
        RecordPublishInfo recordPublishInfo =
                (RecordPublishInfo) getIntent().getParcelableExtra("voice");
        // For a name like meeting.mp3 the title becomes meeting; for a.b.mp3 only a, since the
        // part before the first dot is kept; a name with no dot is used whole.
        if (recordPublishInfo != null) {
            selectedRecords.add(recordPublishInfo);
            recordAdapter.notifyDataSetChanged();
            binding.timeText.setVisibility(recordAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            // file name without its extension
            binding.setTitle(
                    StringsKt.split(recordPublishInfo.name, new String[]{"."}, false, 0).get(0));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Seeds the logged-in user as the default viewer before bindEditData, which may replace
        // the list with the edit data's staff.
        staffs.add(new StaffsBean(loginInfo));

        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_publish_record);
        this.binding = (PublishRecordBinding) dataBinding;
        binding.setClickListener(this);

        this.binding.firstRadio.setChecked(true);

        // The second mode radio is shown only when AccessKt.have accepts the user's voice access
        // with SendTrainCheck; with no access value loaded, null is passed.
        View publishButtonUpload = this.binding.secondRadio;
        Access access = UserAccessLiveData.INSTANCE.getValue();
        int visibility = AccessKt.have(access != null ? access.getVoice() : null, SendTrainCheck.INSTANCE)
                ? View.VISIBLE : View.GONE;
        publishButtonUpload.setVisibility(visibility);

        // Applies pending binding values, including the click listener, now, before bindEditData
        // reads and changes the views.
        this.binding.executePendingBindings();

        this.bindEditData();
        // Refreshes the viewer summary after bindEditData, so it shows either the default user or
        // the edit data's staff.
        Collection<String> staffNames =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(staffs, 10));
        for (StaffsBean it : staffs) {
            staffNames.add(it.name);
        }
        this.binding.statusText.setText(StringUtil.join("", staffNames));

        this.binding.footerList.setAdapter(themeAdapter);
        this.binding.footerList.addItemDecoration(new SpacingDecoration());

        // Asks the presenter for the item with this id; the form is filled again when
        // showVoiceDetail receives it.
        String dataKey = getIntent().getStringExtra("ID");
        if (dataKey != null) {
            presenter.loadVoiceDetail(dataKey);
        }

        // The listener keeps the empty hint in step when the adapter changes the list itself.
        recordAdapter = new RecordPublishAdapter(selectedRecords);
        recordAdapter.setListener(() -> updateEmptyView());

        binding.recordList.setAdapter(recordAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Submit is driven by the menu item; super is still called afterwards, so the event is
        // passed on as well.
        if (menuItem.getItemId() == R.id.menu_submit) {
            submit();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ac_record_publish_tv_select_record:
            case R.id.ac_record_publish_tv_select_record_text:
                // Passes the current selection; the picker's list comes back under request 2342.
                startActivityForResult(SelectVoiceFileActivity.Companion.createIntent(this, selectedRecords),
                        2342);
                break;
            case R.id.ac_record_publish_tv_select_staff:
            case R.id.ac_record_publish_tv_staff:
            case R.id.ac_record_publish_ll_staff:
                startActivityForResult(BaseSelectMateActivity.Companion.createIntent(this, staffs,
                        CollectionsKt.emptyList()), 996);
                break;

            case R.id.publish_button_publish:
                // These two buttons switch which layout is visible; the publish mode itself is
                // read from the radios in submit.
                binding.containerLayout.setVisibility(View.VISIBLE);
                binding.filterLayout.setVisibility(View.GONE);
                break;

            case R.id.publish_button_upload:
                binding.containerLayout.setVisibility(View.GONE);
                binding.filterLayout.setVisibility(View.VISIBLE);
                break;

            case R.id.upload_select_department_layout:
                startActivityForResult(KnowlegeBaseMoveSelectDepartmentActivity.factory
                                .createIntent(this, departments),
                        478);
                break;

            case R.id.upload_select_theme:
                ObroFenActivity.Companion.start(this, themeAdapter.getItems());
                break;
            case R.id.upload_select_type_layout:
                startActivityForResult(PublishRecordSelectTypeActivity.generateIntent(this, categories), 404);
                break;

            default:
                break;
        }
    }

    @Override
    public void onUploadProgress(int index, long bytesWritten, long contentLength) {
        ProgressDialog progressDialog = getProgressDialog();
        // Files are counted from 1, so index 0 of three files reads as file 1 of 3.
        progressDialog.setMessage(String.valueOf(index + 1) + "个文件，共有"
                + selectedRecords.size() + "");

        // Shown on the first progress report, so the dialog is created and displayed only once an
        // upload reports progress.
        if (!getProgressDialog().isShowing()) {
            getProgressDialog().show();
        }

        // Percentage done: 512 of 2048 bytes gives 51200 / 2048 = 25; multiplying first keeps
        // integer precision, and contentLength must be nonzero or the long division throws
        // ArithmeticException.
        getProgressDialog().setProgress((int) (bytesWritten * 100 / contentLength));
    }

    @Override
    public void onUploadFinished() {
        // getProgressDialog creates the dialog here if no progress was ever reported, but it is
        // dismissed only when showing.
        if (getProgressDialog().isShowing() != false) {
            getProgressDialog().dismiss();
        }
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectSubmitVoice(this);
    }

    private final ProgressDialog getProgressDialog() {
        return progressDialogLazy.getValue();
    }
}
