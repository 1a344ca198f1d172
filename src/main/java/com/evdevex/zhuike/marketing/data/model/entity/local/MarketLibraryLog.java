/*
 * Immutable record of one library log entry: a numeric id, object type, object id and user id, set
 * once in the constructor and read through getters.
 */
package com.evdevex.zhuike.marketing.data.model.entity.local;

public final class MarketLibraryLog {
    private final long id;

    private final String objtype;

    //素材id
    private final String objid;

    private final String uid;

    public MarketLibraryLog(long id, String objtype, String objid, String uid) {
        this.id = id;
        this.objtype = objtype;
        this.objid = objid;
        this.uid = uid;
    }

    public final long getId() {
        return id;
    }

    public final String getObjid() {
        return objid;
    }

    public final String getObjtype() {
        return objtype;
    }

    public final String getUid() {
        return uid;
    }


}
