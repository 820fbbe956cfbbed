/*
 * Realm model of one comment. With no primary key, identical comments can be stored more than
 * once, and a post's comments are found by querying circleId.
 */
package com.telbera.writer.ww_model;

import io.realm.RealmObject;

/**
 * 动态的一条评论，保存在Realm中，只通过circleId属于一条动态（没有主键）。
 */
public class WWCommentMo extends RealmObject {
    //所属动态id
    public long circleId;
    //评论内容
    public String content;
    //评论人头像
    public String face;
    //评论人昵称
    public String nick;

    public WWCommentMo() {
    }

    public String getContent() {
        return content;
    }

    public String getFace() {
        return face;
    }

    public String getNick() {
        return nick;
    }

    /**
     * Must hold the post's circleId, or the comment is found under no post.
     */
    public void setCircleId(long circleId) {
        this.circleId = circleId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }
}
