// Stand-in for com.tencent.imsdk.TIMElem (Tencent IM SDK, whose cloud cannot be reached here):
// one element of a message; the app uses the custom kind (TIMCustomElem).
package com.tencent.imsdk;

public class TIMElem {
}
