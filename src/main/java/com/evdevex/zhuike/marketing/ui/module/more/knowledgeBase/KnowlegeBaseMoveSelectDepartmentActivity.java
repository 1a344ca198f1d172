package com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;

import com.evdevex.zhuike.marketing.data.model.entity.DepartmentEntity;
import com.evdevex.zhuike.marketing.data.model.entity.OrganizationSectionBean;
import com.evdevex.zhuike.marketing.ui.module.contact.selectmate.BaseAbstractSelectSectionActivity;

import java.util.ArrayList;
import java.util.List;

import app.util.StringUtil;

/**
 * 选择部门(可多选): 确认后以 "LIST" 返回所选部门, "DATA" 为其名称
 */
public final class KnowlegeBaseMoveSelectDepartmentActivity extends BaseAbstractSelectSectionActivity {
    public static final IntentFactory factory = new IntentFactory();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.loadManageSections();
    }

    /** The organization tree arrived: its top level is the first list shown. */
    @Override
    public void showItem(OrganizationSectionBean root) {
        hideLoading();
        onSectionEntered(root);
    }

    @Override
    protected boolean isSingleSelect() {
        return false;
    }

    @Override
    protected void onSelectionConfirmed(ObservableArrayList<OrganizationSectionBean> sections) {
        ArrayList<DepartmentEntity> departments = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (OrganizationSectionBean section : sections) {
            DepartmentEntity department = new DepartmentEntity();
            department.id = String.valueOf(section.id);
            department.name = section.name;
            departments.add(department);
            names.add(section.name);
        }
        // "DATA" carries the chosen names for display (the voice publisher shows them).
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("LIST", departments).putExtra("DATA", StringUtil.join("", names)));
        finish();
    }

    public static final class IntentFactory {
        /** selected: the departments already chosen, handed over under "LIST". */
        public Intent createIntent(Context context, List<? extends DepartmentEntity> selected) {
            return new Intent(context, KnowlegeBaseMoveSelectDepartmentActivity.class)
                    .putParcelableArrayListExtra("LIST", new ArrayList<>(selected));
        }
    }
}
