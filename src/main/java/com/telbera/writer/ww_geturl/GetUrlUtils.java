/*
 * Fetches a base address by sending a GET to one of two URLs on a background thread, parsing the
 * reply into a GetUrlEntity and passing pact_url plus domain_url to success. checkUrl stores the
 * URLs and the listener in static fields before the first request. It must do so first, because
 * every failure goes through the shared failListener, which reads those fields to pick the next
 * URL or to call fail.
 */
package com.telbera.writer.ww_geturl;

import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.telbera.writer.ww_utils.GsonUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 获取h5的根地址
 */
public class GetUrlUtils {

    /**
     * Holds the attempt in flight: checkUrl sets it to 1 and each failure adds one, so at most
     * seven requests run before the eighth failure ends the check.
     */
    public static int requestTimes;
    public static GetUrlListener successListener;
    public static String checkUrl1 = "";
    public static String checkUrl2 = "";

    /**
     * Shared retry handler: each failure re-requests, alternating between the two stored URLs, and
     * once requestTimes reaches 8 stops and tells the listener's fail.
     */
    public static CheckUrlListener failListener = new CheckUrlListener() {
        @Override
        public void fail() {
            requestTimes++;

            if (requestTimes>=8){
                successListener.fail();
                return;
            }

            // Even counts use checkUrl2 and odd counts use checkUrl1, so the order runs url1,
            // url2, url1, url2, url1, url2, url1.
            if (requestTimes%2==0){
                getUrl(checkUrl2, successListener);
            }else {
                getUrl(checkUrl1, successListener);
            }

        }
    };

    public static void checkUrl(String url1, String url2, GetUrlListener listener){
        successListener = listener;
        checkUrl1 = url1;
        checkUrl2 = url2;
        //第一次请求1
        requestTimes = 1;
        getUrl(url1, successListener);
    }

    /**
     * 发送方请求h5地址
     * @param url 请求的url
     */
    public static void getUrl(String url, GetUrlListener listener){

        // Each attempt gets a new thread and a new client, and execute blocks only that thread, so
        // success and fail are called off the caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient okHttpClient = new OkHttpClient();
                    Request.Builder builder = new Request.Builder();
                    builder.url(url);
                    builder.get();
                    Request request = builder.build();
                    Response response = okHttpClient.newCall(request).execute();
                    String result = null;
                    if(response.body() != null){
                        result = response.body().string();
                    }else {
                        failListener.fail();
                    }

                    String baseStr = NetWorkStringUtil.responseString(result);

                    GetUrlEntity getUrlEntity = GsonUtil.GsonToBean(baseStr,GetUrlEntity.class);
                    if(getUrlEntity != null){
                        // A null part shows up as the text null, because Java string concatenation
                        // turns a null reference into that word.
                        listener.success(""+getUrlEntity.getPact_url()+getUrlEntity.getDomain_url());
                    }else {
                        failListener.fail();
                    }

                } catch (Exception e) {
                    // A network error counts as a failed attempt, so the retries go on.
                    e.printStackTrace();
                    failListener.fail();
                }

            }
        }).start();
    }




    public interface GetUrlListener{
        void success(String url);
        void fail();
    }

    public interface CheckUrlListener{
        void fail();
    }

}
