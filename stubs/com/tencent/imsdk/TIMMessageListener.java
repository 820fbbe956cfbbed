// Stand-in for com.tencent.imsdk.TIMMessageListener (Tencent IM SDK): told of newly arrived
// messages; returning true stops the listeners added after it from being told.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
