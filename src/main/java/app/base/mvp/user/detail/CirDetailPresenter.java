/*
 * Fetches one user's detail for a CirDetailView. getUser sends the request through
 * NetWorkRequest.getUserInfo and wraps the view in a NetWorkCallBack.BaseCallBack, so the
 * request's begin, end, failure and success each become one call on the view. On success, the
 * result's data JSON text is parsed into a UserDetailResponse before the view receives it.
 */
package app.base.mvp.user.detail;

import com.frame.base.util.JsonUtil;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.yy.editinformation.network.NetWorkRequest;

/**
 * 获取用户详情
 */
public class CirDetailPresenter {

    public CirDetailView cirDetailView;

    public CirDetailPresenter(CirDetailView cirDetailView) {
        this.cirDetailView = cirDetailView;
    }

    /**
     * userId是当前用户，targetId是要查看的用户
     */
    public void getUser(long userId, long targetId) {
        NetWorkRequest.getUserInfo(userId, targetId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                cirDetailView.onBegin();
            }

            @Override
            public void onEnd() {
                cirDetailView.onFinish();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String message) {
                // The message is either the server's own text for a non-success code or the
                // network error text that NetWorkCallBack builds.
                cirDetailView.getUserFailed(message);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                UserDetailResponse userDetailResponse = JsonUtil.fromJson(netWordResult.getData(), UserDetailResponse.class);
                cirDetailView.getUserSuccess(userDetailResponse);
            }
        }));
    }
}
