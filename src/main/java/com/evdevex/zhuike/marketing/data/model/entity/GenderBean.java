/*
 * Adapts an id and a label to the single-choice pickers: id() and text() return the fields, which
 * stay public and mutable after construction.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import com.evdevex.library.widget.preference.SingleChoicePreference;

/**
 * 性别选项: 0 男, 1 女
 */
public class GenderBean implements SingleChoicePreference.Choice {
    public long id;
    public String name;

    public GenderBean(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public String text() {
        return name;
    }
}
