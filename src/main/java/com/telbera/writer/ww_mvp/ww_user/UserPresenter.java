/*
 * Fetches a list of users for the given sex, size and page values and delivers it to a UserView.
 * Begin and end map to onBegin and onFinish, and failure passes only the message to getListFailed.
 * Success parses the data into a list of UserVo with GsonUtil rather than the JsonUtil the other
 * presenters use. Nothing is logged, and start and stop do nothing.
 */
package com.telbera.writer.ww_mvp.ww_user;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.telbera.writer.ww_model.UserVo;
import com.telbera.writer.ww_network.NetWorkRequest;
import com.telbera.writer.ww_utils.GsonUtil;

import com.frame.base.mvp.BasePresenter;

import java.util.List;

public class UserPresenter implements BasePresenter {

    public UserView userView ;

    public UserPresenter(UserView userView) {
        this.userView = userView;
    }

    public void getUserList(int sex, int size, int page){
        // Arguments are forwarded in the order sex, size, page, which must match the request's
        // signature.
        NetWorkRequest.getUserList(sex,size,page,new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                userView.onBegin();
            }

            @Override
            public void onEnd() {
                userView.onFinish();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String s) {
                userView.getListFailed(s);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // No result-code check comes before parsing; whatever reaches onSuccess is read as
                // a UserVo list.
                List<UserVo> userVos = GsonUtil.GsonToList(netWordResult.getData(), UserVo.class);
                userView.getListSuccess(userVos);
            }
        }));
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }


}
