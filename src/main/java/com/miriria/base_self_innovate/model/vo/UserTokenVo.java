/*
 * The token stays null unless JSON parsing sets it.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * 登录令牌
 */
public class UserTokenVo {

    public String token;

    public String getToken() {
        return token;
    }
}
