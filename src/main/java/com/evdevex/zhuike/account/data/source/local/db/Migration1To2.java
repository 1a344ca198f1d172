package com.evdevex.zhuike.account.data.source.local.db;

import q0.a_2;

import s0.j_2;

public final class Migration1To2 extends a_2 {

    @Override
    public void a(j_2 database) {
        database.u("DELETE FROM LoginCompany");
        // SQLite rejects adding a NOT NULL column without a default.
        database.u("ALTER TABLE LoginCompany ADD COLUMN cid TEXT NOT NULL DEFAULT ''");

    }

    Migration1To2() {
        super(1, 2);
    }
}
