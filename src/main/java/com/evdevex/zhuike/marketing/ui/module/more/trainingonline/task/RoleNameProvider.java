/*
 * Wraps an IdNameBean so it satisfies NamedItem by returning the bean's name field; the task
 * publish screen uses it to list selected roles.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task;

import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;

import app.adapter.NamedItem;

public final class RoleNameProvider implements NamedItem {
    final IdNameBean entity;

    RoleNameProvider(IdNameBean entity) {
        this.entity = entity;
    }

    @Override
    public CharSequence name() {
        String name = entity.name;
        return name;
    }
}
