/*
 * Holds one gift pack and the name of its game; content keeps its contents as a single string.
 */
package com.privotix.wjz.bean;

/**
 * GIFT_LIST: a gift pack of a game.
 */
public class GiftBean {
    private String gift_name;
    private String game_name;
    private String content;

    public String getGift_name() {
        return gift_name;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getContent() {
        return content;
    }
}
