/*
 * Carries one custom IM message: integer message and content type codes, the content text, and the
 * sending and receiving users, each read through a getter.
 */
package com.yy.chat.model;

import com.telbera.writer.ww_model.UserVo;

/**
 * IM自定义消息内容（TIMCustomElem中的JSON）
 */
public class MyMessage {

    public int messageType; // 消息类型
    public int contentType; // 内容类型
    public String content; // 内容
    public UserVo chatUser; // 发送者
    public UserVo toUser; // 接收者

    public int getMessageType() {
        return messageType;
    }

    public int getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }

    public UserVo getChatUser() {
        return chatUser;
    }

    public UserVo getToUser() {
        return toUser;
    }
}
