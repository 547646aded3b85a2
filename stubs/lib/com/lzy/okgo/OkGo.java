// Stand-in for OkGo's entry class (the library is not served): post(url) starts a form POST request;
// cancelTag(tag) cancels the requests sent with that tag.
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

public class OkGo {

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    private static final OkGo INSTANCE = new OkGo();

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /** The requests sent with this tag are cancelled: their callbacks don't run. */
    public void cancelTag(Object tag) {
        PostRequest.cancel(tag);
    }
}
