/*
 * Wraps a DepartmentEntity so it satisfies NamedItem by returning the entity's name field; the
 * task publish screen uses it to show selected departments in its list adapter.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task;

import com.evdevex.zhuike.marketing.data.model.entity.DepartmentEntity;

import app.adapter.NamedItem;

public final class DepartmentNameProvider implements NamedItem {
    final DepartmentEntity entity;

    DepartmentNameProvider(DepartmentEntity entity) {
        this.entity = entity;
    }

    @Override
    public CharSequence name() {
        String name = entity.name;
        return name;
    }
}
