package com.privotix.wjz.bean;

/**
 * SHOP_POINT: the user's points and the point tasks (is_complete 1 = done).
 */
public class PointTaskBean {
    private UserPointBean user_point;
    private SignInBean sign_in;
    private BindPhoneBean bind_phone;
    private ShareGameBean share_game;
    private ShareArticleBean share_article;
    private InviteFriendBean invite_friend;

    public UserPointBean getUser_point() {
        return user_point;
    }

    public SignInBean getSign_in() {
        return sign_in;
    }

    public BindPhoneBean getBind_phone() {
        return bind_phone;
    }

    public ShareGameBean getShare_game() {
        return share_game;
    }

    public ShareArticleBean getShare_article() {
        return share_article;
    }

    public InviteFriendBean getInvite_friend() {
        return invite_friend;
    }

    public static class UserPointBean {
        private String shop_point;

        public String getShop_point() {
            return shop_point;
        }
    }

    public static class SignInBean {
        private String remark;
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

    public static class BindPhoneBean {
        private String point;
        private int is_complete;

        public String getPoint() {
            return point;
        }

        public int getIs_complete() {
            return is_complete;
        }
    }

    public static class ShareGameBean {
        private String point;
        private int is_complete;

        public String getPoint() {
            return point;
        }

        public int getIs_complete() {
            return is_complete;
        }
    }

    public static class ShareArticleBean {
        private String point;

        public String getPoint() {
            return point;
        }
    }

    public static class InviteFriendBean {
        private String point;

        public String getPoint() {
            return point;
        }
    }
}
