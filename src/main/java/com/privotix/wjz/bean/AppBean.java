package com.privotix.wjz.bean;

import java.io.Serializable;

/**
 * APP_START: the app's start data, which holds its start ad (none when the server has no ad).
 */
public class AppBean {
    private APPSTARTADVBean APP_START_ADV;

    public APPSTARTADVBean getAPP_START_ADV() {
        return APP_START_ADV;
    }

    /**
     * The start ad MainActivity follows (extra "StartAdv"): content_type "1" a web page at url,
     * "3" the game whose id is url; pic the picture the launcher shows.
     */
    public static class APPSTARTADVBean implements Serializable {
        private String content_type;
        private String url;
        private String pic;

        public String getContent_type() {
            return content_type;
        }

        public String getUrl() {
            return url;
        }

        public String getPic() {
            return pic;
        }
    }
}
