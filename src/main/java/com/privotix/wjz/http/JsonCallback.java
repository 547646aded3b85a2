package com.privotix.wjz.http;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.PostRequest;
import com.privotix.wjz.db.DBUser;
import com.privotix.wjz.db.SQLiteDbHelper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * Sends the stored user's token with every request and parses the body with Gson into the type
 * argument of the subclass. A code other than 200, or a body that is not that JSON, throws, so
 * onError gets the exception (its message is the server's msg).
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    @Override
    public void onStart(PostRequest<T> request) {
        DBUser user = SQLiteDbHelper.getUser();
        if (user != null) {
            request.params("token", user.token);
        }
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        ResponseBody body = response.body();
        String json = body == null ? "" : body.string();
        response.close();
        T t;
        try {
            t = new Gson().fromJson(json, type);
        } catch (RuntimeException e) {
            t = null;
        }
        if (t == null) {
            throw new IllegalStateException(response.isSuccessful() ? "数据解析失败" : "服务器错误：" + response.code());
        }
        if (t instanceof McResponse && ((McResponse<?>) t).code != 200) {
            McResponse<?> r = (McResponse<?>) t;
            throw new IllegalStateException(r.msg != null ? r.msg : "请求失败：" + r.code);
        }
        return t;
    }
}
