/*
 * Holds one day's memo rows as filled from the server; each row carries its own ids, texts and
 * sender.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import java.util.List;

/**
 * 某日的备忘列表(backlog/detail)
 */
public class MemorandumListDetailBean {
    public List<ListBean> list;

    public static class ListBean {
        public long id;
        public String title;
        public String typename;
        public String time_fomart;
        public String stafficon;
        public String staffname;
        public String isread;
        public long suid;

        /**
         * The type's name as the server gives it; "" when absent.
         */
        public String typeName() {
            // Returns "" instead of null so that views can show the value without a check.
            return typename != null ? typename : "";
        }
    }
}
