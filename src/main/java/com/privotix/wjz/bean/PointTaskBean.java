/*
 * Mirrors the points response: the user's balance plus one object per task, all read-only. Sign-in
 * has its own type because it carries a remark and two point figures besides the completion flag,
 * while the other four tasks share TaskBean. is_complete is an int, unlike the string fields, so
 * it is compared with 1 as a number.
 */
package com.privotix.wjz.bean;

/**
 * SHOP_POINT: the user's points and the point tasks (is_complete 1 = done).
 */
public class PointTaskBean {
    /**
     * The balance sits inside a nested object, so reading it takes
     * getUser_point().getShop_point().
     */
    private UserPointBean user_point;
    private SignInBean sign_in;
    private TaskBean bind_phone;
    private TaskBean share_game;
    private TaskBean share_article;
    private TaskBean invite_friend;

    public UserPointBean getUser_point() {
        return user_point;
    }

    public SignInBean getSign_in() {
        return sign_in;
    }

    public TaskBean getBind_phone() {
        return bind_phone;
    }

    public TaskBean getShare_game() {
        return share_game;
    }

    public TaskBean getShare_article() {
        return share_article;
    }

    public TaskBean getInvite_friend() {
        return invite_friend;
    }

    /**
     * A wrapper with only the balance, matching the nested object in the response.
     */
    public static class UserPointBean {
        private String shop_point;

        public String getShop_point() {
            return shop_point;
        }
    }

    public static class SignInBean {
        private String remark;
        /**
         * The same flag as in TaskBean: 1 marks the task done.
         */
        private int is_complete;
        private String topoint;
        private String addpoint;

        public String getRemark() {
            return remark;
        }

        public int getIs_complete() {
            return is_complete;
        }

        public String getTopoint() {
            return topoint;
        }

        public String getAddpoint() {
            return addpoint;
        }
    }

    /** A task's points and whether it is done. */
    public static class TaskBean {
        private String point;
        /**
         * An int, so a missing value reads as 0, which is not done.
         */
        private int is_complete;

        public String getPoint() {
            return point;
        }

        public int getIs_complete() {
            return is_complete;
        }
    }
}
