/*
 * Wraps one shared Gson instance for object-to-JSON conversion and back.
 */
package com.frame.base.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson工具
 */
public class JsonUtil {

    public static Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        // getParameterized builds the List<T> type at runtime, because a plain Class cannot carry
        // T under erasure.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}
