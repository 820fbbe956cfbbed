package com.app.base.config;

/**
 * 服务器地址配置，端口取系统属性 writer.server.port
 */
public class AppConfig {

    /**
     * Integer.getInteger falls back to 18089 when the property is unset or not an integer.
     */
    public static final int PORT = Integer.getInteger("writer.server.port", 18089);

    public static String apiUrl = "http://127.0.0.1:" + PORT + "/";

    public static boolean rebuildApi;

    public static boolean checkingUrl;

    // 检查地址的两个接口（GET）
    public static final String CHECK_URL_1 = "http://127.0.0.1:" + PORT + "/url/check1";
    public static final String CHECK_URL_2 = "http://127.0.0.1:" + PORT + "/url/check2";
}
