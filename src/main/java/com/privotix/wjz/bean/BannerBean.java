package com.privotix.wjz.bean;

/**
 * HOME_BANNER: one picture of the home banner.
 */
public class BannerBean {
    private String pic;

    public String getPic() {
        return pic;
    }
}
