/*
 * Holds what a game row shows and the id a tap passes on. The discount and rebate subclasses each
 * add one field.
 */
package com.privotix.wjz.bean;

/**
 * GAME_LIST: one game row.
 */
public class GameBean {
    /**
     * GameGameRecyAdapter passes it as the "game_id" extra when the row is tapped.
     */
    private String id;
    private String icon;
    private String game_name;
    private String game_type_name;
    private String game_size;

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getGame_type_name() {
        return game_type_name;
    }

    public String getGame_size() {
        return game_size;
    }
}
