package com.solberex.quotes.data;

/**
 * One entry of status.json; categoryId is the id of its Category.
 */
public class Status {
    private int categoryId;
    private String status;

    public int getCategoryId() {
        return categoryId;
    }

    public String getStatus() {
        return status;
    }
}
