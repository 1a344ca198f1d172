package com.evdevex.zhuike.marketing.data.model.entity;

import java.util.List;

/**
 * The section tree for management (contacts/getSections), with the ids of the sections the user
 * administers.
 */
public class OrganizationSectionManageBean extends OrganizationSectionBean {

    public List<String> admin_section;
}
