package com.telbera.writer.ww_utils;

import com.telbera.writer.ww_model.UserWw;

import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * 本机用户（master为true的UserWw，由WWPerfectUserActivity保存）
 */
public class UserWWTool {

    /**
     * The master user from the default Realm, or null while none has been saved.
     */
    public static UserWw getUser() {
        RealmQuery<UserWw> query = Realm.getDefaultInstance().where(UserWw.class);
        query.equalTo("master", true);
        return query.findFirst();
    }
}
