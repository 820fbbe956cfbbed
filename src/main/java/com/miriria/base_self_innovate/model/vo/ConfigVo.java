/*
 * Server-supplied texts; any field absent from the JSON stays null.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * 配置文案
 */
public class ConfigVo {

    public String complaintTitle; // 投诉标题
    public String complaintContent; // 投诉内容
    public String freezeHint; // 冻结提示

    public String getComplaintContent() {
        return complaintContent;
    }

    public String getComplaintTitle() {
        return complaintTitle;
    }

    public String getFreezeHint() {
        return freezeHint;
    }
}
