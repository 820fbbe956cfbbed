/*
 * Fields are public so NetWorkCallBack can build a failure result by hand. The data field holds
 * JSON that callers parse themselves.
 */
package com.miriria.base_self_innovate.base_network;

/**
 * 服务器返回结果：code、message，data为业务数据的JSON文本
 */
public class NetWordResult {

    public int code;
    public String message;
    public String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
