/*
 * Realm model in which each section is its own row found by its menuId key; a book's sections are
 * the rows whose bookId equals that book's id. Realm serves managed instances through these
 * getters and setters, so code should use them rather than the public fields.
 */
package com.telbera.writer.ww_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 书籍的一个小节，保存在Realm中，以menuId为主键，通过bookId属于一本书。
 */
public class WWBookDetailMo extends RealmObject {
    //小节id（创建时间毫秒数）
    @PrimaryKey
    public long menuId;
    //所属书籍id
    public long bookId;
    //标题
    public String name;
    //内容
    public String content;
    //配图，空字符串表示没有
    public String img;

    /**
     * Realm needs this no-argument constructor to build instances.
     */
    public WWBookDetailMo() {
    }

    public long getBookId() {
        return bookId;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public long getMenuId() {
        return menuId;
    }

    public String getName() {
        return name;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMenuId(long menuId) {
        this.menuId = menuId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
