package com.privotix.wjz.bean;

import java.io.Serializable;

public class AppBean {
    /**
     * The start ad MainActivity follows (extra "StartAdv"): content_type "1" a web page at url,
     * "3" the game whose id is url.
     */
    public static class APPSTARTADVBean implements Serializable {
        private String content_type;
        private String url;

        public String getContent_type() {
            return content_type;
        }

        public String getUrl() {
            return url;
        }
    }
}
