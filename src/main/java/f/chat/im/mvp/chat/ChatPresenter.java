/*
 * Relays incoming IM messages to a ChatView. attach registers a listener with the IM manager that
 * passes each new message to updateMessage in arrival order; detach removes that same listener, so
 * the two calls must be paired.
 */
package f.chat.im.mvp.chat;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import java.util.List;

/**
 * IM聊天：监听新消息并交给View
 */
public class ChatPresenter {

    public ChatView chatView;
    public TIMMessageListener messageListener;

    public ChatPresenter(ChatView chatView) {
        this.chatView = chatView;
    }

    /**
     * 注册新消息监听
     */
    public void attach() {
        messageListener = new TIMMessageListener() {
            @Override
            public boolean onNewMessages(List<TIMMessage> list) {
                for (TIMMessage message : list) {
                    chatView.updateMessage(message);
                }
                // 返回false，其它监听者也能收到
                return false;
            }
        };
        TIMManager.getInstance().addMessageListener(messageListener);
    }

    /**
     * 移除新消息监听
     */
    public void detach() {
        // Only the listener from the latest attach is removed, so attach must not run twice before
        // detach.
        TIMManager.getInstance().removeMessageListener(messageListener);
    }
}
