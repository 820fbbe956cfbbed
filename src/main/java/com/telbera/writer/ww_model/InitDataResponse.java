/*
 * Carries start-up data as public fields with plain getters and setters. It holds three id, key
 * and sign groups for separate services, a file key, a unique id, face values, state flags for the
 * backend and for forced login, and two URL strings. Only staticUrl has an initial value, an empty
 * string. The other String fields start null and the numeric ones start at zero.
 */
package com.telbera.writer.ww_model;

public class InitDataResponse {

    /**
     * weId, weKey and weSign form one id, key and sign group, like the im and pay groups below;
     * the class keeps each value as given and checks none of them.
     */
    public String weId;
    public String weKey;
    public String weSign;
    //极光im
    public String imId;
    public String imKey;
    public String imSign;
    //亲加im
    public String payId;
    public String payKey;
    public String paySign;

    public String fileKey;
    public long uniqueId;
    public String face;
    /**
     * Until it is set, backState holds 0, which is neither documented value, so a check for 1 or
     * for 2 finds neither.
     */
    public int backState; //后台冲熔断 1成功 2失败
    public String backFace; //后台冲熔断成员ID
    /**
     * forceState is compared against 1 for yes; 0, which is also the Java default when nothing
     * sets it, means no.
     */
    public int forceState; //是否强制登录 1是0否
    /**
     * Starting as an empty string rather than null sets staticUrl apart from every other String
     * field here, until a setter replaces it.
     */
    public String staticUrl = "";
    public String protocolUrl; //域名地址

    public String getBackFace() {
        return backFace;
    }

    public int getBackState() {
        return backState;
    }

    public String getFace() {
        return face;
    }

    public String getFileKey() {
        return fileKey;
    }

    public int getForceState() {
        return forceState;
    }

    public String getImId() {
        return imId;
    }

    public String getImKey() {
        return imKey;
    }

    public String getImSign() {
        return imSign;
    }

    public String getPayId() {
        return payId;
    }

    public String getPayKey() {
        return payKey;
    }

    public String getPaySign() {
        return paySign;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public String getStaticUrl() {
        return staticUrl;
    }

    public long getUniqueId() {
        return uniqueId;
    }

    public String getWeId() {
        return weId;
    }

    public String getWeKey() {
        return weKey;
    }

    public String getWeSign() {
        return weSign;
    }

    public void setBackFace(String backFace) {
        this.backFace = backFace;
    }

    public void setBackState(int backState) {
        this.backState = backState;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public void setForceState(int forceState) {
        this.forceState = forceState;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public void setImKey(String imKey) {
        this.imKey = imKey;
    }

    public void setImSign(String imSign) {
        this.imSign = imSign;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setPayKey(String payKey) {
        this.payKey = payKey;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setWeId(String weId) {
        this.weId = weId;
    }

    public void setWeKey(String weKey) {
        this.weKey = weKey;
    }

    public void setWeSign(String weSign) {
        this.weSign = weSign;
    }
}
