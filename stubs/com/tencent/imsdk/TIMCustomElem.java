// Stand-in for com.tencent.imsdk.TIMCustomElem (Tencent IM SDK): a message element carrying the
// app's own bytes (here the JSON of a MyMessage).
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {
    private byte[] data;

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
