/*
 * Robolectric tests that run the app's presenters and NetWorkRequest helpers against the server
 * started in setUp. Presenter calls go through await(), which clears out, runs the call and polls
 * until a Views callback sets out. Direct requests use TestSupport.call and read the
 * NetWordResult's data, code or message. The one test that stops the server starts a new one
 * before it ends.
 */
package com.telbera.writer.ww_mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.frame.base.util.JsonUtil;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.telbera.writer.TestSupport;
import com.telbera.writer.ww_model.UserVo;
import com.telbera.writer.ww_mvp.autoLogin.AutoLoginPresenter;
import com.telbera.writer.ww_mvp.autoLogin.AutoLoginViews;
import com.telbera.writer.ww_mvp.config.ConfigDataPresenter;
import com.telbera.writer.ww_mvp.config.ConfigDataView;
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

import standin.server.ServerStandIn;

/** The app's presenters and NetWorkRequest calls against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServerCallsTest {
    /**
     * Reassigned when a test restarts the server, so tearDown stops the current instance.
     */
    ServerStandIn server;
    /** What the last callback reported: the payload, or "fail:" + message. */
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
        // Cleared first so the wait sees only this call's callback. A callback that reported null
        // would never satisfy the wait.
        out = null;
        call.run();
        TestSupport.waitFor(() -> out != null);
        return out;
    }

    /** One view for the presenters, as the screens implement them. */
    class Views implements ConfigDataView, AutoLoginViews, UserView {
        /**
         * Every failure callback writes "fail:" plus the message, so a test can compare one string
         * whichever path reported the error.
         */
        public void onMessageShow(String message) { out = "fail:" + message; }
        /**
         * Begin and finish are not recorded, so await waits only for a success or failure report.
         */
        public void onBegin() { }
        public void onFinish() { }
        public void getDataSuccess(ConfigResponse configResponse) { out = configResponse; }
        public void getDataFailed(String message) { out = "fail:" + message; }
        public void loginSuccess(LoginResponse loginResponse) { out = loginResponse; }
        public void loginFailed(String message) { out = "fail:" + message; }
        public void getListSuccess(List<UserVo> userVos) { out = userVos; }
        public void getListFailed(String message) { out = "fail:" + message; }
    }

    @Test
    public void configAndCheckUpdate() {
        ConfigResponse config = (ConfigResponse) await(() -> new ConfigDataPresenter(new Views()).getConfigData(NetWorkRequest.commonParams()));
        // The static URL in the config is expected to be the test server's own base address.
        assertEquals(server.baseUrl(), config.getInitDataVo().getStaticUrl());
        assertEquals("投诉与建议", config.getConfigVo().getComplaintTitle());
        assertTrue(config.getSwitchVo().isHasVipEntrance());

        // checkUpdate's data is a JSON string, parsed here into a Map so its version and flag can
        // be compared.
        Map<?, ?> update = JsonUtil.fromJson(TestSupport.call(NetWorkRequest::checkUpdate).getData(), Map.class);
        assertEquals("1.0.0", update.get("appVersion"));
        assertEquals(true, update.get("hasUpdate"));
    }

    /** A wrong sign-in code refused, auto-login, the user list by pages, and auto-login refused once the account is cancelled. */
    @Test
    public void autoLoginAndUserList() {
        // A code is requested first, so the check below is refused for a wrong code.
        TestSupport.call(cb -> com.miriria.module_login_register.network.NetWorkRequest.getVerificationCode("13800000002", cb));
        NetWordResult wrong = TestSupport.call(cb -> com.miriria.module_login_register.network.NetWorkRequest.checkVerificationCode("13800000002", "12345", cb));
        assertEquals("验证码错误", wrong.getMessage());
        TestSupport.signIn("13800000002");
        Views views = new Views();
        // Auto-login for user 10002 is expected to return that user's profile, read through its
        // nick.
        LoginResponse again = (LoginResponse) await(() -> new AutoLoginPresenter(views).autoLogin(10002));
        assertEquals("陈默", again.getUserVo().getNick());

        UserPresenter users = new UserPresenter(views);
        List<Long> ids = new ArrayList<>();
        for (int page = 1; page <= 3; page++) {
            // The lambda can capture only an effectively final variable, hence the copy of the
            // loop counter.
            int p = page;
            // Each call asks for one page of the user list, with page running from 1 to 3. The
            // three pages together are expected to give users 10001, 10003 and 10005 in that
            // order.
            for (Object user : (List<?>) await(() -> users.getUserList(2, 2, p))) {
                ids.add(((UserVo) user).getUserId());
            }
        }
        assertEquals(List.of(10001L, 10003L, 10005L), ids);

        // The user record is flagged directly in the server's map, so the next auto-login is
        // refused with the cancelled-account message.
        server.users.get(10002L).cancelled = true;
        assertEquals("fail:账号已注销，请重新登录", await(() -> new AutoLoginPresenter(views).autoLogin(10002)));
    }

    /** Circle comments, an empty video page past the end; then the server down. */
    @Test
    public void circleCommentsAndServerDown() {
        TestSupport.signIn("13800000001");
        // Page 4 of the video list is expected to be the empty JSON array, the same empty page
        // that ends loading in WWVideoFragmentTest.
        assertEquals("[]", TestSupport.call(cb -> NetWorkRequest.videoList(4, cb)).getData());
        // Circle 3 is expected to have three comments, read as maps so the second one's content
        // can be checked.
        List<Map<String, Object>> comments = GsonUtil.GsonToListMaps(TestSupport.call(cb -> NetWorkRequest.getCircleCommentList(3, cb)).getData());
        assertEquals(3, comments.size());
        assertEquals("开头可以最后写。", comments.get(1).get("content"));

        server.stop();
        // With nothing listening, the request fails to connect and is reported with code -1 and
        // the connection-failed message.
        NetWordResult down = TestSupport.call(NetWorkRequest::getBannerList);
        assertEquals(-1, down.getCode());
        assertEquals("网络连接失败，请稍后重试", down.getMessage());
        // A fresh server is started so tearDown has a running one to stop.
        server = TestSupport.startServer();
    }
}
