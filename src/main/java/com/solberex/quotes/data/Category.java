package com.solberex.quotes.data;

/**
 * One entry of category.json, or a letter header that CategoryAdapter inserts.
 */
public class Category {
    private int id;
    private String name;
    private boolean header;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }
}
