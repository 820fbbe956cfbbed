/*
 * Declares the client-to-server calls as a Retrofit interface. Each method posts a form-encoded
 * body, built from a string map, to one of the paths held in Api and returns an RxJava Observable
 * of NetWordResult. Network turns the interface into a working implementation against BASE_URL,
 * and NetWorkRequest fills the maps and subscribes to the returned Observables.
 */
package com.telbera.writer.ww_network;

import com.app.base.config.AppConfig;
import com.miriria.base_self_innovate.base_network.NetWordResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 客户端与服务器的接口
 */

public interface BaseApi {

    /**
     * Path constants live in a nested class so the annotations below can reference them. They must
     * stay compile-time constants, because annotation values accept nothing else. BASE_URL copies
     * AppConfig.apiUrl when Api is initialised, so later changes to that field do not reach it.
     */
    class Api {
        public static final String BASE_URL = AppConfig.apiUrl;

        /**
         * Every path starts with a slash, which Retrofit resolves from the host root, so any path
         * segment in BASE_URL is dropped. The /api and /v1 prefixes are sent exactly as written.
         */
        public static final String CONFIG_DATA = "/api/v1/svc/loadData";
        public static final String FEEDBACK = "/api/v1/svc/feedback/add";
        public static final String POST_CHECK_UPDATE = "/v1/svc/v1/loadData";
        public static final String POST_CHECK_VERIFICATION_CODE = "/v1/svc/sms/verify";
        public static final String POST_VERIFICATION_CODE = "/v1/svc/sms";
        public static final String POST_CIRCLE_LIST = "/v1/svc/circle";
        public static final String POST_COMMENT_LIST = "/v1/svc/circle/comments";
        public static final String POST_USER_LIST = "/v1/svc/user";
        public static final String SAY_HELLO = "/api/user/greet";
        public static final String CANCELLATION = "/api/user/logout";
        public static final String POST_BANNER_LIST = "/v1/svc/banner";
        public static final String POST_VIDEO_LIST = "/v1/svc/video";
        public static final String POST_AUTO_LOGIN = "/v1/svc/user/autoLogin";
        public static final String POST_USER_INFO = "/v1/svc/user/info";


    }


    @FormUrlEncoded
    @POST(Api.CONFIG_DATA)
    Observable<NetWordResult> loadConfigData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(Api.FEEDBACK)
    Observable<NetWordResult> feedBack(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST(Api.POST_CHECK_UPDATE)
    Observable<NetWordResult> checkUpdate(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST(Api.POST_USER_LIST)
    Observable<NetWordResult> getUserList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(Api.SAY_HELLO)
    Observable<NetWordResult> sayHello(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST(Api.CANCELLATION)
    Observable<NetWordResult> cancellation(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(Api.POST_VERIFICATION_CODE)
    Observable<NetWordResult> getVerificationCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(Api.POST_CHECK_VERIFICATION_CODE)
    Observable<NetWordResult> checkVerificationCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(Api.POST_CIRCLE_LIST)
    Observable<NetWordResult> getCircleList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(Api.POST_COMMENT_LIST)
    Observable<NetWordResult> getCommentList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(Api.POST_BANNER_LIST)
    Observable<NetWordResult> getBannerList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(Api.POST_VIDEO_LIST)
    Observable<NetWordResult> videoList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(Api.POST_AUTO_LOGIN)
    Observable<NetWordResult> autoLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(Api.POST_USER_INFO)
    Observable<NetWordResult> getUserInfo(@FieldMap Map<String, String> params);

}
