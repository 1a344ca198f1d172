package com.evdevex.zhuike.marketing.data.model.entity;

import java.util.List;

/**
 * The list reply of the backend: the items under "list" (the same items come as "rows" on some
 * endpoints).
 */
public class ListBean<T> {

    public List<T> list;

    public List<T> rows;
}
