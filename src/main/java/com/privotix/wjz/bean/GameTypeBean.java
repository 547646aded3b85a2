/*
 * Holds a category's id and display name, read-only and filled from the response.
 */
package com.privotix.wjz.bean;

/**
 * A game category.
 */
public class GameTypeBean {
    private String id;
    private String type_name;

    public String getId() {
        return id;
    }

    public String getType_name() {
        return type_name;
    }
}
