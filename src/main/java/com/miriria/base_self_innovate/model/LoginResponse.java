/*
 * AppDataManager saves and parses this as JSON. CommonParams and the login requests read its user
 * id, token and unique id directly through the getters.
 */
package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.ConfigVo;
import com.miriria.base_self_innovate.model.vo.SwitchVo;
import com.miriria.base_self_innovate.model.vo.UserTokenVo;
import com.telbera.writer.ww_model.InitDataResponse;
import com.telbera.writer.ww_model.UserVo;

/**
 * 登录结果。各部分初始为空对象而不是null，未登录时也可以直接读取
 */
public class LoginResponse {

    /**
     * Gson runs the default constructor first, so fields missing from the saved JSON keep these
     * empty objects. An explicit null in the JSON still overwrites them.
     */
    public UserVo userVo = new UserVo();
    public UserTokenVo userTokenVo = new UserTokenVo();
    public InitDataResponse initDataVo = new InitDataResponse();
    public ConfigVo configVo = new ConfigVo();
    public SwitchVo switchVo = new SwitchVo();
    public boolean freeze; // 是否冻结

    public ConfigVo getConfigVo() {
        return configVo;
    }

    public InitDataResponse getInitDataVo() {
        return initDataVo;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }

    public UserTokenVo getUserTokenVo() {
        return userTokenVo;
    }

    public UserVo getUserVo() {
        return userVo;
    }

    public boolean isFreeze() {
        return freeze;
    }

    /**
     * Pass non-null values here, because readers chain calls on these getters without null checks.
     */
    public void setConfigVo(ConfigVo configVo) {
        this.configVo = configVo;
    }

    public void setInitDataVo(InitDataResponse initDataVo) {
        this.initDataVo = initDataVo;
    }

    public void setSwitchVo(SwitchVo switchVo) {
        this.switchVo = switchVo;
    }
}
