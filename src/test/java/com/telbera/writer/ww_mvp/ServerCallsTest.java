package com.telbera.writer.ww_mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.app.base.util.AppDataManager;
import com.frame.base.util.JsonUtil;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.telbera.writer.TestSupport;
import com.telbera.writer.ww_model.BannerVo;
import com.telbera.writer.ww_model.UserVo;
import com.telbera.writer.ww_model.video.VideoListResponse;
import com.telbera.writer.ww_mvp.autoLogin.AutoLoginPresenter;
import com.telbera.writer.ww_mvp.autoLogin.AutoLoginViews;
import com.telbera.writer.ww_mvp.cancellation.CancellationPresenter;
import com.telbera.writer.ww_mvp.cancellation.CancellationViews;
import com.telbera.writer.ww_mvp.config.ConfigDataPresenter;
import com.telbera.writer.ww_mvp.config.ConfigDataView;
import com.telbera.writer.ww_mvp.feedback.FeedbackPresenter;
import com.telbera.writer.ww_mvp.feedback.FeedbackView;
import com.telbera.writer.ww_mvp.sayHello.SayHelloPresenter;
import com.telbera.writer.ww_mvp.sayHello.SayHelloViews;
import com.telbera.writer.ww_mvp.video.VideoPresenter;
import com.telbera.writer.ww_mvp.video.VideoViews;
import com.telbera.writer.ww_mvp.ww_user.UserPresenter;
import com.telbera.writer.ww_mvp.ww_user.UserView;
import com.telbera.writer.ww_network.NetWorkRequest;
import com.telbera.writer.ww_utils.GsonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.base.mvp.user.detail.CirDetailPresenter;
import app.base.mvp.user.detail.CirDetailView;
import standin.server.ServerStandIn;

/** The app's presenters and NetWorkRequest calls against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServerCallsTest {
    ServerStandIn server;
    /** What the last callback reported: the payload, "ok", or "fail:" + message. */
    Object out;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs one presenter call and waits for its view callback. */
    private Object await(Runnable call) {
        out = null;
        call.run();
        TestSupport.waitFor(() -> out != null);
        return out;
    }

    /** One view for the presenters, as the screens implement them. */
    class Views implements ConfigDataView, AutoLoginViews, UserView, SayHelloViews, FeedbackView,
            CancellationViews, CirDetailView {
        public void onMessageShow(String message) { out = "fail:" + message; }
        public void onBegin() { }
        public void onFinish() { }
        public void getDataSuccess(ConfigResponse configResponse) { out = configResponse; }
        public void getDataFailed(String message) { out = "fail:" + message; }
        public void loginSuccess(LoginResponse loginResponse) { out = loginResponse; }
        public void loginFailed(String message) { out = "fail:" + message; }
        public void getListSuccess(List<UserVo> userVos) { out = userVos; }
        public void getListFailed(String message) { out = "fail:" + message; }
        public void sayHelloSuccess() { out = "ok"; }
        public void sayHelloFailed(String message) { out = "fail:" + message; }
        public void onFeedBakc() { out = "ok"; }
        public void onCancellation() { out = "ok"; }
        public void getUserSuccess(UserDetailResponse response) { out = response; }
        public void getUserFailed(String message) { out = "fail:" + message; }
    }

    @Test
    public void configAndCheckUpdate() {
        ConfigResponse config = (ConfigResponse) await(() -> new ConfigDataPresenter(new Views()).getConfigData(NetWorkRequest.commonParams()));
        assertEquals(server.baseUrl(), config.getInitDataVo().getStaticUrl());
        assertEquals("投诉与建议", config.getConfigVo().getComplaintTitle());
        assertTrue(config.getSwitchVo().isHasVipEntrance());

        Map<?, ?> update = JsonUtil.fromJson(TestSupport.call(NetWorkRequest::checkUpdate).getData(), Map.class);
        assertEquals("1.0.0", update.get("appVersion"));
        assertEquals(true, update.get("hasUpdate"));
    }

    /** Sign-in (a wrong code refused with the server's message), auto-login, user info, user list pages. */
    @Test
    public void signInAutoLoginUserInfoAndUserList() {
        TestSupport.call(cb -> com.miriria.module_login_register.network.NetWorkRequest.getVerificationCode("13800000002", cb));
        NetWordResult wrong = TestSupport.call(cb -> com.miriria.module_login_register.network.NetWorkRequest
                .checkVerificationCode("13800000002", "wrong", cb));
        assertEquals(400, wrong.getCode());
        assertEquals("验证码错误", wrong.getMessage());

        LoginResponse login = TestSupport.signIn("13800000002");
        assertEquals(10002, login.getUserVo().getUserId());
        LoginResponse again = (LoginResponse) await(() -> new AutoLoginPresenter(new Views()).autoLogin(10002));
        assertEquals("陈默", again.getUserVo().getNick());
        assertNotEquals(login.getUserTokenVo().getToken(), again.getUserTokenVo().getToken());

        UserDetailResponse frozen = (UserDetailResponse) await(() -> new CirDetailPresenter(new Views()).getUser(10002, 10004));
        assertEquals("周舟", frozen.getUserVo().getNick());
        assertTrue(frozen.isFreeze());

        UserPresenter users = new UserPresenter(new Views());
        List<Long> ids = new ArrayList<>();
        for (int page = 1; page <= 3; page++) {
            int p = page;
            for (Object user : (List<?>) await(() -> users.getUserList(2, 2, p))) {
                ids.add(((UserVo) user).getUserId());
            }
        }
        assertEquals(List.of(10001L, 10003L, 10005L), ids);
    }

    /** Greet, feedback (empty content refused), cancellation, then auto-login refused. */
    @Test
    public void signedInCallsAndCancellation() {
        long userId = TestSupport.signIn("13800000003").getUserVo().getUserId();
        Views views = new Views();
        assertEquals("ok", await(() -> new SayHelloPresenter(views).sayHello()));
        assertEquals(userId, ((Number) server.greetings.get(0).get("userId")).longValue());

        assertEquals("ok", await(() -> new FeedbackPresenter(views).feedBack("第三章闪退了", "13900000000")));
        assertEquals("第三章闪退了", server.feedbacks.get(0).get("content"));
        assertEquals("13900000000", server.feedbacks.get(0).get("contact"));
        assertEquals("fail:反馈内容不能为空", await(() -> new FeedbackPresenter(views).feedBack(" ", "13900000000")));

        assertEquals("ok", await(() -> new CancellationPresenter(views).cancellation()));
        assertEquals("fail:账号已注销，请重新登录", await(() -> new AutoLoginPresenter(views).autoLogin(userId)));
    }

    /** Circle posts and comments, banners, video pages up to an empty one; then the server down. */
    @Test
    public void circleBannersVideosAndServerDown() {
        List<Map<String, Object>> posts = GsonUtil.GsonToListMaps(TestSupport.call(cb -> NetWorkRequest.getCircleList(50, cb)).getData());
        assertEquals(6, posts.size());
        assertEquals("写作小技巧：每天固定时间写五百字。", posts.get(0).get("content"));
        List<Map<String, Object>> comments = GsonUtil.GsonToListMaps(TestSupport.call(cb -> NetWorkRequest.getCircleCommentList(3, cb)).getData());
        assertEquals(3, comments.size());
        assertEquals("开头可以最后写。", comments.get(1).get("content"));

        List<BannerVo> banners = GsonUtil.GsonToList(TestSupport.call(NetWorkRequest::getBannerList).getData(), BannerVo.class);
        assertEquals(server.baseUrl() + "upload/banner/1.png", banners.get(0).getImageUrl());
        assertEquals(2, banners.get(1).getJumpType());

        TestSupport.signIn("13800000001");
        VideoPresenter videos = new VideoPresenter(new VideoViews() {
            public void onMessageShow(String message) { }
            public void onBegin() { }
            public void onFinish() { }
            public void getListSuccess(List<VideoListResponse> list) { out = list; }
            public void getListError(String message) { out = "fail:" + message; }
        });
        List<Integer> sizes = new ArrayList<>();
        for (int page = 1; page <= 4; page++) {
            int p = page;
            List<?> list = (List<?>) await(() -> videos.getVideoList(p));
            sizes.add(list.size());
            if (p == 3) {
                assertEquals("钢笔与墨水", ((VideoListResponse) list.get(1)).getVideoVo().getTitle());
                assertEquals(server.baseUrl() + "upload/video/10.mp4", ((VideoListResponse) list.get(1)).getVideoVo().getVideoUrl());
            }
        }
        assertEquals(List.of(4, 4, 2, 0), sizes);

        server.stop();
        NetWordResult down = TestSupport.call(NetWorkRequest::getBannerList);
        assertEquals(-1, down.getCode());
        assertEquals("网络连接失败，请稍后重试", down.getMessage());
        server = TestSupport.startServer();
    }
}
