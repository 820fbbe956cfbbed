/*
 * Startup configuration grouping init data, text settings and feature switches. Unlike
 * LoginResponse, its parts start as null and stay null if the JSON lacks them.
 */
package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.ConfigVo;
import com.miriria.base_self_innovate.model.vo.SwitchVo;
import com.telbera.writer.ww_model.InitDataResponse;

/**
 * 启动配置
 */
public class ConfigResponse {

    public InitDataResponse initDataVo;
    public ConfigVo configVo;
    public SwitchVo switchVo;

    public ConfigVo getConfigVo() {
        return configVo;
    }

    public InitDataResponse getInitDataVo() {
        return initDataVo;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }
}
