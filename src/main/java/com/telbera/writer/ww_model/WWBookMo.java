/*
 * Realm model of a book keyed by bookId; its sections are WWBookDetailMo rows that hold the same
 * id in their bookId. On a managed instance each setter must run inside a Realm write transaction,
 * and the stored values are reached through the accessors rather than the public fields.
 */
package com.telbera.writer.ww_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 书籍，保存在Realm中，以bookId为主键。trash为true表示在回收站中。
 */
public class WWBookMo extends RealmObject {
    //书籍id（创建时间毫秒数）
    @PrimaryKey
    public long bookId;
    //作者userId
    public long userId;
    //书名
    public String bookName;
    //封面
    public String cover;
    //背景图
    public String background;
    //是否在回收站
    public boolean trash;
    //创建时间
    public long createTime;

    /**
     * Realm needs this no-argument constructor to build instances.
     */
    public WWBookMo() {
    }

    public String getBackground() {
        return background;
    }

    public long getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getCover() {
        return cover;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Moving a book into or out of the trash only flips this flag; the row and its sections stay
     * in Realm.
     */
    public void setTrash(boolean trash) {
        this.trash = trash;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
