/*
 * Callbacks for the user-detail request, on top of BaseView's begin, finish and message calls.
 */
package app.base.mvp.user.detail;

import com.frame.base.mvp.BaseView;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

/**
 * 用户详情的View
 */
public interface CirDetailView extends BaseView {
    void getUserSuccess(UserDetailResponse userDetailResponse);

    void getUserFailed(String message);
}
