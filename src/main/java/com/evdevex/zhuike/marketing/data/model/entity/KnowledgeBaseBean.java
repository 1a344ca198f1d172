/*
 * The top-level list is filled from the server. Each ListBean can also be written to a Parcel on
 * its own, so a subject can be passed along together with its types.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 知识库分类(Sellhelp/index): 每个科目一个 ListBean, 其下的类型在 subs 中
 */
public class KnowledgeBaseBean {
    public List<ListBean> list;

    public static class ListBean implements Parcelable {
        public long id;
        public String name;
        public String style; //科目样式: QandA 问答, talk 话术, 其他为文档
        /**
         * Starts as an empty list so that code can iterate over it before any types are set.
         */
        public List<IdNameBean> subs = new ArrayList<>();

        public ListBean() {
        }

        protected ListBean(Parcel in) {
            id = in.readLong();
            name = in.readString();
            style = in.readString();
            // createTypedArrayList rebuilds each IdNameBean through its CREATOR, reading in write
            // order: id, name, style, then subs. If a null list was written, this returns null and
            // replaces the empty default.
            subs = in.createTypedArrayList(IdNameBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(name);
            dest.writeString(style);
            dest.writeTypedList(subs);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
