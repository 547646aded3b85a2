package com.privotix.wjz.http;

/**
 * The server's answer: {"code":200,"msg":"...","data":...}; any other code is an error.
 */
public class McResponse<T> {
    public int code;
    public String msg;
    public T data;
}
