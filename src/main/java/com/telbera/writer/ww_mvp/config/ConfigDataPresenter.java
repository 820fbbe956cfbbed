/*
 * Loads configuration data using query parameters from the caller and reports the outcome to a
 * ConfigDataView. Request begin and end map to onBegin and onFinish. A failure logs the whole
 * result and passes the message to getDataFailed. A success logs the result, parses its data into
 * a ConfigResponse and passes it to getDataSuccess. start and stop call the same view hooks
 * directly.
 */
package com.telbera.writer.ww_mvp.config;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.telbera.writer.ww_network.NetWorkRequest;

import com.frame.base.mvp.BasePresenter;
import com.frame.base.util.JsonUtil;
import com.frame.base.util.Logger;

import java.util.Map;

public class ConfigDataPresenter implements BasePresenter {

    public ConfigDataView   configDataView ;

    public ConfigDataPresenter(ConfigDataView configDataView) {
        this.configDataView = configDataView;
    }


    /**
     * The map is forwarded unchanged; nothing in this method reads or alters it.
     */
    public void getConfigData(Map<String,String> params){
        NetWorkRequest.loadConfigData(params, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                configDataView.onBegin();
            }

            @Override
            public void onEnd() {
                configDataView.onFinish();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String s) {
                Logger.log("config  fail:" + JsonUtil.toJson(netWordResult));
                configDataView.getDataFailed(s);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                Logger.log("config:"+JsonUtil.toJson(netWordResult));
                // No result-code check comes before parsing, so any result delivered to onSuccess
                // is treated as config data.
                ConfigResponse configResponse =  JsonUtil.fromJson(netWordResult.getData(), ConfigResponse.class);
                configDataView.getDataSuccess(configResponse);
            }
        }));
    }


    @Override
    public void start() {
        configDataView.onBegin();
    }

    @Override
    public void stop() {
        configDataView.onFinish();
    }
}
