/*
 * Builds the form body for each server call and starts it. Every method gathers its fields into a
 * map and encodes that map to a string: RequestEncoder.encode for maps from
 * CommonParams.commonParam, and Gson for maps from the local commonParams or checkUpdate. It
 * passes the string through NetWorkStringUtil.requestString and sends the result as the form field
 * "req", and some calls add user identity as plain fields beside it. addObservable then subscribes
 * the caller's subscriber, so each request goes out as soon as its method is called and its result
 * comes back on the main thread.
 */
package com.telbera.writer.ww_network;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.app.base.util.AppDataManager;
import com.app.base.util.AppInfo;
import com.frame.base.util.Logger;
import com.app.base.util.RequestEncoder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.miriria.base_self_innovate.base_network.RxUtils;
import com.telbera.writer.ww_utils.GsonUtil;
import com.telbera.writer.ww_utils.OsEnum;
import com.telbera.writer.ww_utils.StringUtil;
import com.telbera.writer.ww_utils.SystemUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetWorkRequest {

    /**
     * 加载配置文件
     */
    public static void loadConfigData(Map<String, String> configParam, NetWorkCallBack netWorkCallBack) {
        // The whole parameter map, before encoding, goes to the log.
        Logger.log("configParam:" + configParam.toString());
        String req = NetWorkStringUtil.requestString(RequestEncoder.encode(configParam));
        Map<String, String> param = new HashMap<>();
        param.put("req", req);
        addObservable(Network.getApi().loadConfigData(param), netWorkCallBack.getNetWorkSubscriber());
    }


    /**
     * 用户反馈
     */
    public static void feedback(String contacts, String feedBack, NetWorkCallBack netWorkCallBack) {
        Map<String, String> commParam = CommonParams.commonParam();
        commParam.put("content", feedBack);
        commParam.put("contact", contacts);
        String req = NetWorkStringUtil.requestString(RequestEncoder.encode(commParam));
        Map<String, String> param = new HashMap<>();
        param.put("req", req);
        // userId and token travel outside the encoded payload and are taken from the stored login
        // response, so this call needs a login response whose user and token objects are set.
        param.put("userId", "" + AppDataManager.getLoginResponse().getUserVo().getUserId());
        param.put("token", AppDataManager.getLoginResponse().getUserTokenVo().getToken());
        addObservable(Network.getApi().feedBack(param), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 获取用户列表信息
     */
    public static void getUserList(int sex, int size, int page, NetWorkCallBack netWorkCallBack) {
        // Uses this class's commonParams serialised with Gson, not the CommonParams and
        // RequestEncoder pair. Values are strings, so sex 1, size 20 and page 2 become "1", "20"
        // and "2".
        Map<String, String> commParam = commonParams();
        commParam.put("size", size + "");
        commParam.put("page", page + "");
        commParam.put("sex", "" + sex);
        String req = NetWorkStringUtil.requestString(GsonUtil.GsonToString(commParam));
        Map<String, String> param = new HashMap<>();
        param.put("req", req);
        addObservable(Network.getApi().getUserList(param), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 获取圈子列表
     */
    public static void getCircleList(int page, NetWorkCallBack netWorkCallBack) {
        Map<String, String> commParam = commonParams();
        // resourceType is always 1 for this list.
        commParam.put("resourceType", 1 + "");
        // One page holds 50 posts.
        commParam.put("size", 50 + "");
        commParam.put("page", page + "");
        String req = NetWorkStringUtil.requestString(GsonUtil.GsonToString(commParam));
        Map<String, String> param = new HashMap<>();
        param.put("req", req);
        addObservable(Network.getApi().getCircleList(param), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 获取圈子评论列表
     */
    public static void getCircleCommentList(long relationId, NetWorkCallBack netWorkCallBack) {
        Map<String, String> commParam = commonParams();
        commParam.put("relationId", relationId + "");
        // Only the first page of up to 50 comments is ever requested, and relationId is sent as
        // its decimal string.
        commParam.put("size", 50 + "");
        commParam.put("page", 1 + "");
        String req = NetWorkStringUtil.requestString(GsonUtil.GsonToString(commParam));
        Map<String, String> param = new HashMap<>();
        param.put("req", req);
        addObservable(Network.getApi().getCommentList(param), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 检查升级
     */
    public static void checkUpdate(NetWorkCallBack netWorkCallBack) {

        // Builds its own map rather than using commonParams: os comes from OsEnum instead of the
        // fixed "1", the app name is added under mingcheng, and no version field is sent.
        String appChannel = SystemUtil.getAppMetaData(BaseApplication.getContext());
        byte os = OsEnum.ANDROID.getType();
        String mac = SystemUtil.getMacAddress(BaseApplication.getContext());
        String osVersion = SystemUtil.getOSVersion();
        Map<String, String> commParam = new HashMap<>();
        commParam.put("packName", AppInfo.getPackageName(BaseApplication.getContext()));
        commParam.put("appVersion", AppInfo.getVersionName(BaseApplication.getContext()));
        commParam.put("appChannel", appChannel);
        commParam.put("mingcheng", AppInfo.getAppName(BaseApplication.getContext()));
        commParam.put("mac", mac + "");
        commParam.put("os", os + "");
        commParam.put("osVersion", osVersion);
        // uniqueId is taken from the login response's init data, not from the preferences that
        // commonParams reads, and it is left out while it is 0.
        if (AppDataManager.getLoginResponse().getInitDataVo().getUniqueId() != 0) {
            commParam.put("uniqueId", AppDataManager.getLoginResponse().getInitDataVo().getUniqueId() + "");
        }

        Log.e("NetWorkRequest", "checkUpdate: " + commParam.toString());
        Map<String, String> param = new HashMap<>();

        String paramString = GsonUtil.GsonToString(commParam);

        String req = NetWorkStringUtil.requestString(paramString);
        param.put("req", req);

        addObservable(Network.getApi().checkUpdate(param), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 注销用户
     */
    public static void cancellation(NetWorkCallBack netWorkCallBack) {
        // Only the common fields go into req, and the user being cancelled is identified by the
        // plain userId and token fields.
        Map<String, String> commParam = CommonParams.commonParam();
        String req = NetWorkStringUtil.requestString(RequestEncoder.encode(commParam));
        Map<String, String> param = new HashMap<>();
        param.put("req", req);
        param.put("userId", "" + AppDataManager.getLoginResponse().getUserVo().getUserId());
        param.put("token", AppDataManager.getLoginResponse().getUserTokenVo().getToken());
        addObservable(Network.getApi().cancellation(param), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 打招呼
     */
    public static void sayHello(NetWorkCallBack netWorkCallBack) {
        Map<String, String> commParam = CommonParams.commonParam();
        String req = NetWorkStringUtil.requestString(RequestEncoder.encode(commParam));
        Map<String, String> param = new HashMap<>();
        param.put("req", req);

        // User fields from CommonParams.userInfo are merged into the outer form map after req, so
        // they are sent unencoded. A key equal to "req" in that map would replace the payload.
        param.putAll(CommonParams.userInfo());
        addObservable(Network.getApi().sayHello(param), netWorkCallBack.getNetWorkSubscriber());
    }


    /**
     * Returns a fresh map on each call, so callers can add their own fields. uniqueId comes from
     * the "uuid" long in the "uniqueId" preferences, where 0 (also the default when nothing is
     * stored) means none and the field is omitted. appChannel is omitted when blank, a null mac is
     * sent as the text "null", os is fixed at "1" and version at "0".
     */
    public static HashMap<String, String> commonParams() {
        SharedPreferences preferences = BaseApplication.getContext().getSharedPreferences("uniqueId", Context.MODE_PRIVATE);
        long uuid = preferences.getLong("uuid", 0);

        HashMap<String, String> commParam = new HashMap<>();
        String mac = SystemUtil.getMacAddress(BaseApplication.getContext());
        String appChannel = SystemUtil.getAppMetaData(BaseApplication.getContext());
        if (!StringUtil.isBlank(appChannel)) {
            commParam.put("appChannel", appChannel);
        }
        commParam.put("mac", "" + mac);
        commParam.put("os", "1");
        commParam.put("osVersion", SystemUtil.getOSVersion());
        commParam.put("version", 0 + "");
        commParam.put("appVersion", AppInfo.getVersionName(BaseApplication.getContext()));
        commParam.put("packName", AppInfo.getPackageName(BaseApplication.getContext()));
        if (uuid != 0) {
            commParam.put("uniqueId", uuid + "");
        }

        return commParam;
    }


    /**
     * 获取 Banner 列表
     */
    public static void getBannerList(NetWorkCallBack netWorkCallBack) {
        // The banner request carries only the common fields.
        Map<String, String> commParam = commonParams();
        String req = NetWorkStringUtil.requestString(GsonUtil.GsonToString(commParam));
        Map<String, String> param = new HashMap<>();
        param.put("req", req);

        addObservable(Network.getApi().getBannerList(param), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 获取 Video 列表
     */
    public static void videoList(int page, NetWorkCallBack netWorkCallBack) {
        Map<String, String> commParam = CommonParams.commonParam();
        // page goes inside the encoded payload, while user fields are added outside it.
        commParam.put("page", page + "");
        String req = NetWorkStringUtil.requestString(RequestEncoder.encode(commParam));
        Map<String, String> param = new HashMap<>();
        param.put("req", req);

        param.putAll(CommonParams.userInfo());
        addObservable(Network.getApi().videoList(param), netWorkCallBack.getNetWorkSubscriber());
    }


    /**
     * Work is subscribed on the IO scheduler and results are delivered on the Android main thread,
     * so subscriber callbacks may update views. Subscribing starts the request immediately, and
     * the Subscription is handed to the shared RxUtils instance.
     */
    public static <M> void addObservable(Observable<M> observable, Subscriber<M> subscriber) {

        Subscription subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

        RxUtils.getInstance().addSubscription(subscription);

    }


}
