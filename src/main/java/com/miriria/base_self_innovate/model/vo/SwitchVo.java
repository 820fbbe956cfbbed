/*
 * Feature flag from the server; an absent flag reads as false.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * 功能开关
 */
public class SwitchVo {

    public boolean hasVipEntrance; // 是否显示VIP入口

    public boolean isHasVipEntrance() {
        return hasVipEntrance;
    }
}
