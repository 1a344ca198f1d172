/*
 * Plain data holder for one knowledge-base entry's detail: name, category, content, department,
 * read state, attachment list, department list and share info. The nested ListBean holds one
 * attachment's id, name and content.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import java.util.List;

public class KnowledgeBaseDetailBean {

    public String id;
    public String name; //名称
    public String cateid; //分类id
    public String content; //内容
    /**
     * Typed as Object, so the parsed value can take any JSON shape and callers must check its type
     * before using it.
     */
    public Object department_id; //部门id
    public String catename; //部门名
    public String uid;
    public String url;
    public String isread; //是否已读
    public List<ListBean> list; //附件列表
    public List<DepartmentEntity> department; //部门列表
    public ShareInfoEntity shareInfo;

    public static class ListBean {

        public String id;
        public String name;
        public String content;
    }

    public static class DepartmentBean {

        public String id;
        public String name;
    }
}
