/*
 * Lazily builds one shared set of Glide request options that show the app icon while an image
 * loads and when it fails.
 */
package com.privotix.wjz.tools;

import com.bumptech.glide.request.RequestOptions;
import com.privotix.wjz.R;

public class GlideUtils {
    private static GlideUtils instance;
    private RequestOptions options;

    public static GlideUtils getInstance() {
        if (instance == null) {
            instance = new GlideUtils();
        }
        return instance;
    }

    public RequestOptions getApply() {
        // Built on the first call and reused, so every caller gets the same RequestOptions object.
        if (options == null) {
            options = new RequestOptions().placeholder(R.mipmap.app_icon).error(R.mipmap.app_icon);
        }
        return options;
    }
}
