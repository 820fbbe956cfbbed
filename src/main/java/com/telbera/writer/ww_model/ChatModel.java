/*
 * Stores one chat message in Realm, keyed by id, with chatId tying it to a conversation, userId
 * naming the other party, and its content and creation time.
 */
package com.telbera.writer.ww_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ChatModel extends RealmObject {
    //消息id
    @PrimaryKey
    public long id;
    //聊天列表id
    public long chatId;
    //对方userId
    public long userId;
    //消息体
    public String content;
    //创建时间
    public long createTime;

    public ChatModel() {
    }

    public long getChatId() {
        return chatId;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    public void setChatId(long chatId) {
        this.chatId = chatId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Realm does not allow changing the primary key of an object it already manages, so id has to
     * be set before the object is saved.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
