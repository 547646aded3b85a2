/*
 * Extends DiscountGameBean, so a detail response carries the row fields and the discount as well,
 * and this class adds the text and lists of the detail page. Gift, Server and Trade are plain
 * read-only holders for the entries of the three lists. Like every field here, they have only
 * getters and are filled from the response.
 */
package com.privotix.wjz.bean;

import java.util.List;

/**
 * GAME_DET: a game, its tags and tab pages, its download urls and whether the user collected it ("1").
 */
public class GameDetBean extends DiscountGameBean {
    private String introduction;
    private String down_url;
    private String weiduan_url;
    /**
     * A string, not a boolean, so a check must compare it with "1".
     */
    private String collect;
    /**
     * Tag texts as plain strings, in the order the response gives them.
     */
    private List<String> tags;
    private List<Gift> gifts;
    private List<Server> servers;
    private List<Trade> trades;

    /**
     * One gift entry: its name and its contents text.
     */
    public static class Gift {
        private String gift_name;
        private String gift_content;

        public String getGift_name() {
            return gift_name;
        }

        public String getGift_content() {
            return gift_content;
        }
    }

    /**
     * One server entry: its name and its start time, kept as text.
     */
    public static class Server {
        private String server_name;
        private String start_time;

        public String getServer_name() {
            return server_name;
        }

        public String getStart_time() {
            return start_time;
        }
    }

    /**
     * One trade entry: a title and a price, both kept as text.
     */
    public static class Trade {
        private String title;
        private String price;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getDown_url() {
        return down_url;
    }

    public String getWeiduan_url() {
        return weiduan_url;
    }

    public String getCollect() {
        return collect;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<Gift> getGifts() {
        return gifts;
    }

    public List<Server> getServers() {
        return servers;
    }

    public List<Trade> getTrades() {
        return trades;
    }
}
