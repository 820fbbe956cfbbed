/*
 * Builds and caches the Retrofit implementation of BaseApi. Each client uses 10-second timeouts
 * and a LogInterceptor that passes every response body through NetWorkStringUtil.responseString
 * before the shared Gson converter parses it. The RxJava adapter makes each call return an
 * Observable.
 */
package com.telbera.writer.ww_network;

import com.app.base.config.AppConfig;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Network {


    /**
     * Seconds, applied separately to connect, read and write.
     */
    public static final int DEFAULT_TIMEOUT = 10;
    public static final Converter.Factory gsonConverterFactory = GsonConverterFactory.create(new Gson());
    public static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();
    public static BaseApi api;


    /**
     * @description 获取reqApi
     */
    public static BaseApi getApi() {
        // The cached api is reused until it is null or AppConfig.rebuildApi is true. While that
        // flag stays true, each call builds a new Retrofit and OkHttp client.
        if (api == null || AppConfig.rebuildApi) {
            api = getRetrofit(BaseApi.Api.BASE_URL).create(BaseApi.class);
        }
        return api;
    }

    /**
     * @description 获取Retrofit
     */
    public static Retrofit getRetrofit(String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

        okHttpClientBuilder.addInterceptor(new LogInterceptor());
        return builder.client(okHttpClientBuilder.build())
                .baseUrl(baseUrl)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .build();
    }

    /**
     * The private constructor means only Network can create this interceptor.
     */
    public static class LogInterceptor implements Interceptor {
        private LogInterceptor() {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            /**这个chain里面包含了request和response，所以你要什么都可以从这里拿*/
            Response response = chain.proceed(chain.request());
            /**
             * 这里不能直接使用response.body().string()的方式输出日志
             * 因为response.body().string()之后，response中的流会被关闭，程序会报错，我们需要创建出一
             * 个新的response给应用层处理
             */
            ResponseBody responseBody = response.body();
            MediaType mediaSubType = responseBody.contentType();
            // string() reads the entire body into memory and consumes it, so the original body
            // cannot be handed on and a new one is built from the transformed text.
            String content = responseBody.string();
            content = NetWorkStringUtil.responseString(content);
            //创建一个新的response给应用层处理
            if (response.body() != null) {
                // The new body keeps the original content type, and the converter sees the text
                // returned by responseString, not the raw bytes received.
                ResponseBody body = ResponseBody.create(mediaSubType, content);
                Response.Builder builder = response.newBuilder();
                builder.body(body);
                response = builder.build();
            }
            return response;
        }
    }

}
