/*
 * An immutable set of four ints fixed at construction; the constructor takes pageNumber before
 * pageSize, the reverse of the field order.
 */
package com.telrarel.cash.entity;

public class RollRawEntity {

    public final int type;
    public final int pageSize;
    public final int pageNumber;
    public final int appStore;

    public RollRawEntity(int type, int pageNumber, int pageSize, int appStore) {
        this.type = type;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.appStore = appStore;
    }
}
