// Stand-in for com.tencent.imsdk.TIMCallBack (Tencent IM SDK): the outcome of an IM call.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
