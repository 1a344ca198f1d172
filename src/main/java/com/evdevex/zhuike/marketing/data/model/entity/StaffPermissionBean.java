package com.evdevex.zhuike.marketing.data.model.entity;

/**
 * A job (permission set) a staff member can hold (colleague/job_list). Two beans are the same job
 * when their ids are equal.
 */
public class StaffPermissionBean implements java.io.Serializable {

    public String id;

    public String name;

    public StaffPermissionBean() {
    }

    public StaffPermissionBean(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StaffPermissionBean && java.util.Objects.equals(id, ((StaffPermissionBean) o).id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(id);
    }
}
