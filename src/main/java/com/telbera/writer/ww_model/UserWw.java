/*
 * Stores a user's id, nickname, face value and a master flag in Realm. userId is the primary key,
 * so each user id has at most one row.
 */
package com.telbera.writer.ww_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserWw extends RealmObject {
    @PrimaryKey
    public long userId;
    public String nick;
    public String face;
    public boolean master;

    /**
     * Realm needs this public no-argument constructor to create the objects it reads.
     */
    public UserWw() {
    }

    public String getFace() {
        return face;
    }

    public String getNick() {
        return nick;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isMaster() {
        return master;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
