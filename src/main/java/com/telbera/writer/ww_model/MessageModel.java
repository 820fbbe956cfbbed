/*
 * Stores one conversation row of a chat list in Realm, keyed by id, linking the logged-in user to
 * the other party. It points at the latest message through lastChatId and keeps update and
 * creation times as plain longs.
 */
package com.telbera.writer.ww_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MessageModel extends RealmObject {
    //聊天列表id 对方id+登录用户id
    @PrimaryKey
    public long id;
    //登录用户id
    public long userId;
    //对方userId
    public long toUserId;
    //最后一条聊天内容id
    public long lastChatId;
    //更新时间
    public long updateTime;
    //创建时间
    public long createTime;

    /**
     * Realm needs a public no-argument constructor to build the objects it reads back.
     */
    public MessageModel() {
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public long getLastChatId() {
        return lastChatId;
    }

    public long getToUserId() {
        return toUserId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getUserId() {
        return userId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * lastChatId is a plain long, not a Realm link, so reading the message it names takes a
     * separate query.
     */
    public void setLastChatId(long lastChatId) {
        this.lastChatId = lastChatId;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
