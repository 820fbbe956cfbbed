/*
 * Carries the text of one tip message, read through getContent.
 */
package com.yy.chat.model.chat;

/**
 * 文本提示消息的内容
 */
public class TextTipChat {

    public String content;

    public String getContent() {
        return content;
    }
}
