package com.evdevex.zhuike.marketing.data.model.entity;

import java.util.List;

/**
 * The contact list (contacts/index, contacts/getSrhStaff): all staff and the user's common
 * contacts.
 */
public class ContactListBean {

    public List<StaffsBean> list;

    public List<StaffsBean> commonuselist;

    public List<StaffsBean> getCommonuselist() {
        return commonuselist;
    }
}
