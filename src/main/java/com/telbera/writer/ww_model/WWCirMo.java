/*
 * Realm model of a circle post keyed by circleId. The circle tab copies the author and text from
 * each server answer into it, but takes like, likes and comments from the server only when the
 * post is first stored; after that the tab changes them locally, inside Realm write transactions.
 */
package com.telbera.writer.ww_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 圈子动态，保存在Realm中，以circleId为主键。like为本机用户是否点赞，likes和comments为数量。
 */
public class WWCirMo extends RealmObject {
    //动态id
    @PrimaryKey
    public long circleId;
    //作者userId
    public long userId;
    //作者昵称
    public String nick;
    //作者头像
    public String face;
    //书名
    public String bookName;
    //内容
    public String content;
    //是否已点赞
    public boolean like;
    //点赞数
    public int likes;
    //评论数
    public int comments;

    /**
     * Realm needs this no-argument constructor to build instances.
     */
    public WWCirMo() {
    }

    public String getBookName() {
        return bookName;
    }

    public long getCircleId() {
        return circleId;
    }

    public int getComments() {
        return comments;
    }

    public String getContent() {
        return content;
    }

    public String getFace() {
        return face;
    }

    public int getLikes() {
        return likes;
    }

    public String getNick() {
        return nick;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isLike() {
        return like;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setCircleId(long circleId) {
        this.circleId = circleId;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFace(String face) {
        this.face = face;
    }

    /**
     * The circle tab changes this together with setLikes in one transaction, so the flag and the
     * count move by one step together.
     */
    public void setLike(boolean like) {
        this.like = like;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
