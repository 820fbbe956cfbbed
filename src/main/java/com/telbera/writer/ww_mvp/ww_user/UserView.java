/*
 * Callbacks a screen implements to receive a fetched user list or a failure message.
 */
package com.telbera.writer.ww_mvp.ww_user;

import com.telbera.writer.ww_model.UserVo;

import com.frame.base.mvp.BaseView;

import java.util.List;

public interface UserView extends BaseView {
    void getListSuccess(List<UserVo> userVos);

    void getListFailed(String message);
}
