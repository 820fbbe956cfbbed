/*
 * Declares the callbacks of a chat screen: new incoming messages, the outcome of sending a chat, a
 * successful report and a prompt to show the VIP dialog.
 */
package f.chat.im.mvp.chat;

import com.frame.base.mvp.BaseView;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.tencent.imsdk.TIMMessage;

/**
 * IM聊天的View
 */
public interface ChatView extends BaseView {
    /**
     * 收到新消息
     */
    void updateMessage(TIMMessage message);

    void sendChatSuccess(NetWordResult netWordResult);

    void sendChatFailed(String msg);

    void reportSuccess();

    void showVipDlg();
}
