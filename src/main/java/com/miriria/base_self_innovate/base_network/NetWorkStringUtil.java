/*
 * Encodes request text to Base64 and decodes Base64 response text back to a string.
 */
package com.miriria.base_self_innovate.base_network;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 传输编码：请求的req与每个响应体都是UTF-8文本的Base64
 */
public class NetWorkStringUtil {

    /**
     * 请求编码
     */
    public static String requestString(String text) {
        // NO_WRAP keeps the encoded req on a single line with no line breaks.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * 响应解码
     */
    public static String responseString(String text) {
        // DEFAULT decoding also accepts input that contains line breaks.
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
