/*
 * userVo is null when the response JSON lacks it, unlike in LoginResponse.
 */
package com.miriria.base_self_innovate.model.vo;

import com.telbera.writer.ww_model.UserVo;

/**
 * 用户详情：用户资料与冻结状态
 */
public class UserDetailResponse {

    public UserVo userVo;
    public boolean freeze; // 是否冻结

    public UserVo getUserVo() {
        return userVo;
    }

    public boolean isFreeze() {
        return freeze;
    }
}
