/*
 * Immutable count for one object, identified by type and id; all three values are fixed in the
 * constructor and are only read through getters.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

public final class MarketLibraryLogCount {

    private final String objtype;
    private final String objid;
    private final int nums;

    public MarketLibraryLogCount(String objtype, String objid, int nums) {
        this.objtype = objtype;
        this.objid = objid;
        this.nums = nums;
    }

    public final int getNums() {
        return nums;
    }

    public final String getObjid() {
        return objid;
    }

    public final String getObjtype() {
        return objtype;
    }
}
