/*
 * Turns request parameters into JSON text, which is then Base64-encoded into the req field.
 */
package com.app.base.util;

import com.frame.base.util.JsonUtil;

import java.util.Map;

/**
 * 请求参数转JSON
 */
public class RequestEncoder {

    public static String encode(Map<String, String> params) {
        return JsonUtil.toJson(params);
    }
}
