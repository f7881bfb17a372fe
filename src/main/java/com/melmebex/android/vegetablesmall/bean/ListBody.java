package com.melmebex.android.vegetablesmall.bean;

import com.melmebex.android.vegetablesmall.utils.MyGsonUtils;

import java.io.Serializable;

/**
 * Paged reply whose rows sit under "list". getList hands them back as a JSON string for
 * MyGsonUtils.getBeanListData, or null when the reply has no list.
 */
public class ListBody implements Serializable {

    private Object list;

    public String getList() {
        return list == null ? null : MyGsonUtils.toJson(list);
    }
}
