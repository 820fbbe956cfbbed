// Stand-in for com.tencent.imsdk.TIMManager (Tencent IM SDK; its cloud cannot be reached here):
// holds the conversations in memory, newest activity first, and the message listeners.
// receive(peer, msg) plays the server pushing an incoming message: it lands in the peer's
// conversation (one more unread) and the listeners are told, on the caller's thread.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    private final List<TIMConversation> conversations = new ArrayList<>();
    private final List<TIMMessageListener> listeners = new ArrayList<>();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public List<TIMConversation> getConversationList() {
        return new ArrayList<>(conversations);
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    /** An incoming message from peer, as pushed by the IM server. */
    public void receive(String peer, TIMMessage msg) {
        msg.self = false;
        msg.timestamp = System.currentTimeMillis() / 1000;
        TIMConversation conversation = null;
        for (TIMConversation c : conversations) {
            if (c.getPeer().equals(peer)) {
                conversation = c;
            }
        }
        if (conversation == null) {
            conversation = new TIMConversation(peer);
        } else {
            conversations.remove(conversation);
        }
        conversations.add(0, conversation);
        conversation.messages.add(msg);

        List<TIMMessage> msgs = Collections.singletonList(msg);
        for (TIMMessageListener listener : new ArrayList<>(listeners)) {
            if (listener.onNewMessages(msgs)) {
                break;
            }
        }
    }
}
