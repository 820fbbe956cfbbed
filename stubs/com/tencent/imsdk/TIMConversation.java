// Stand-in for com.tencent.imsdk.TIMConversation (Tencent IM SDK): the messages exchanged with one
// peer, kept in memory. Unread messages are the incoming ones after the last message marked read.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final String peer;
    final List<TIMMessage> messages = new ArrayList<>();
    /** index of the last message marked read, -1 when none */
    private int readIndex = -1;

    TIMConversation(String peer) {
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    /** The newest message, or null when there is none. */
    public TIMMessage getLastMsg() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public long getUnreadMessageNum() {
        long unread = 0;
        for (int i = readIndex + 1; i < messages.size(); i++) {
            if (!messages.get(i).isSelf()) {
                unread++;
            }
        }
        return unread;
    }

    /** Marks the given message and every earlier one read (all of them when msg is null). */
    public void setReadMessage(TIMMessage msg, TIMCallBack callBack) {
        int index = msg == null ? messages.size() - 1 : messages.indexOf(msg);
        if (index < 0 && msg != null) {
            callBack.onError(-1, "the message is not in this conversation");
            return;
        }
        readIndex = Math.max(readIndex, index);
        callBack.onSuccess();
    }
}
