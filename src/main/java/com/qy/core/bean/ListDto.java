package com.qy.core.bean;

import java.util.List;

/**
 * One page of a server list: the total count of all items and the items of this page.
 */
public class ListDto<T> {

    private int total;
    private List<T> list;

    public int getTotal() {
        return total;
    }

    public List<T> getList() {
        return list;
    }
}
