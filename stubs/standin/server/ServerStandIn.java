// Stand-in for the app's server, which cannot be had: a JDK HTTP server on 127.0.0.1 with its own
// in-memory data (users, tokens, sms codes, circle posts and comments, banners, videos, greetings,
// feedback) and real logic over it. It speaks the app's protocol: every POST is a form body whose
// field "req" is Base64 (UTF-8) of a JSON object, some calls add the form fields userId and token;
// every answer body is Base64 (UTF-8) of the JSON of {code, message, data}, data being the JSON
// text of the payload. Code 0 is success, any other code carries a readable message.
// GET /url/check1 and /url/check2 answer the URL check, GET /upload/... a placeholder PNG.
// Run by itself: java -cp ... standin.server.ServerStandIn (port from -Dwriter.server.port,
// default 18089).
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class ServerStandIn {

    public static final int OK = 0;
    public static final int BAD_PARAM = 400;
    public static final int NOT_LOGGED_IN = 401;
    public static final int NOT_FOUND = 404;

    /** 服务器上最新的版本 */
    public static final String NEWEST_VERSION = "1.1.0";
    /** 视频每页条数 */
    public static final int VIDEO_PAGE_SIZE = 4;

    public HttpServer server;
    public int port;

    public final Gson gson = new Gson();
    public final Random random = new Random();

    public final Map<Long, User> users = new LinkedHashMap<>();
    /** 手机号 -> 未注销的用户 */
    public final Map<String, User> usersByPhone = new HashMap<>();
    /** 手机号 -> 最近一次发出的验证码 */
    public final Map<String, String> smsCodes = new HashMap<>();
    public final List<Post> posts = new ArrayList<>();
    public final List<Map<String, Object>> banners = new ArrayList<>();
    public final List<Map<String, Object>> videos = new ArrayList<>();
    public final List<Map<String, Object>> greetings = new ArrayList<>();
    public final List<Map<String, Object>> feedbacks = new ArrayList<>();
    public long nextUserId = 10001;
    public long nextUniqueId = 1;

    public static class User {
        public long userId;
        public String phone;
        public String nick;
        public String face;
        public byte sex; // 1 男 2 女 0 未填
        public int age;
        public String sign;
        public String imId;
        public int vip;
        public long vipEndTime;
        public boolean freeze;
        public boolean cancelled;
        public long createTime;
        public final Set<String> tokens = new HashSet<>();
    }

    public static class Post {
        public long circleId;
        public long userId;
        public String bookName;
        public String content;
        public int likes;
        public long createTime;
        public final List<Map<String, Object>> commentList = new ArrayList<>();
    }

    /** An answer already refused: code and message. */
    public static class Refused extends Exception {
        public final int code;

        public Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static ServerStandIn start(int port) {
        ServerStandIn standIn = new ServerStandIn();
        try {
            standIn.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
        standIn.port = standIn.server.getAddress().getPort();
        standIn.seed();
        standIn.server.createContext("/", standIn::handle);
        standIn.server.start();
        return standIn;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws InterruptedException {
        int port = Integer.getInteger("writer.server.port", 18089);
        ServerStandIn standIn = start(port);
        System.out.println("ServerStandIn listening on " + standIn.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- data

    private void seed() {
        long now = System.currentTimeMillis();
        addUser("13800000001", "林夏", (byte) 2, 24, "喜欢在雨天写故事", false, now);
        addUser("13800000002", "陈默", (byte) 1, 27, "白天写代码，晚上写小说", false, now);
        addUser("13800000003", "苏小鱼", (byte) 2, 22, "正在写第一本书", false, now);
        addUser("13800000004", "周舟", (byte) 1, 30, "旅行笔记", true, now);
        addUser("13800000005", "白露", (byte) 2, 26, "诗和远方", false, now);

        addPost(10001, "雨巷来信", "第一章终于写完了，雨停的时候主角也遇见了她。", 12, now - 5 * 3600_000L);
        addPost(10002, "代码与玫瑰", "今天写到程序员第一次表白，删了又写写了又删。", 8, now - 4 * 3600_000L);
        addPost(10003, "小鱼的海", "有没有人和我一样，开头总是写不好？", 3, now - 3 * 3600_000L);
        addPost(10005, "白露为霜", "新书开坑，写一个关于节气的故事。", 20, now - 2 * 3600_000L);
        addPost(10001, "雨巷来信", "第二章的配角比主角还受欢迎怎么办。", 6, now - 3600_000L);
        addPost(10002, "代码与玫瑰", "写作小技巧：每天固定时间写五百字。", 15, now - 600_000L);

        addComment(1, 10002, "写得真好，期待下一章！");
        addComment(1, 10003, "雨天的气氛写出来了。");
        addComment(2, 10001, "哈哈，表白那段我也改了好多遍。");
        addComment(3, 10005, "先写下去，回头再改开头。");
        addComment(3, 10002, "开头可以最后写。");
        addComment(3, 10001, "同感！");
        addComment(4, 10003, "节气这个题材好特别。");
        addComment(6, 10005, "收藏了，谢谢分享。");

        Map<String, Object> banner1 = new LinkedHashMap<>();
        banner1.put("imageUrl", baseUrl() + "upload/banner/1.png");
        banner1.put("jumpBrowserUrl", baseUrl() + "upload/banner/1.png");
        banner1.put("jumpApkUrl", "");
        banner1.put("jumpType", 1);
        banner1.put("duration", 3);
        banners.add(banner1);
        Map<String, Object> banner2 = new LinkedHashMap<>();
        banner2.put("imageUrl", baseUrl() + "upload/banner/2.png");
        banner2.put("jumpBrowserUrl", "");
        banner2.put("jumpApkUrl", baseUrl() + "upload/apk/reader.apk");
        banner2.put("jumpType", 2);
        banner2.put("duration", 5);
        banners.add(banner2);

        String[] titles = {"清晨的书桌", "写作前的十分钟", "老街的雨", "图书馆一角", "咖啡与稿纸",
                "海边的黄昏", "深夜灵感", "旧书摊", "窗外的树", "钢笔与墨水"};
        for (int i = 0; i < titles.length; i++) {
            Map<String, Object> video = new LinkedHashMap<>();
            video.put("title", titles[i]);
            video.put("videoUrl", baseUrl() + "upload/video/" + (i + 1) + ".mp4");
            video.put("imageUrl", baseUrl() + "upload/video/" + (i + 1) + ".png");
            videos.add(video);
        }
    }

    private User addUser(String phone, String nick, byte sex, int age, String sign, boolean freeze, long now) {
        User user = new User();
        user.userId = nextUserId++;
        user.phone = phone;
        user.nick = nick;
        user.face = baseUrl() + "upload/face/" + user.userId + ".png";
        user.sex = sex;
        user.age = age;
        user.sign = sign;
        user.imId = "im" + user.userId;
        user.freeze = freeze;
        user.createTime = now;
        users.put(user.userId, user);
        usersByPhone.put(phone, user);
        return user;
    }

    private void addPost(long userId, String bookName, String content, int likes, long time) {
        Post post = new Post();
        post.circleId = posts.size() + 1;
        post.userId = userId;
        post.bookName = bookName;
        post.content = content;
        post.likes = likes;
        post.createTime = time;
        posts.add(post);
    }

    private void addComment(long circleId, long userId, String content) {
        User user = users.get(userId);
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("circleId", circleId);
        comment.put("nick", user.nick);
        comment.put("face", user.face);
        comment.put("content", content);
        posts.get((int) circleId - 1).commentList.add(comment);
    }

    // ---------------------------------------------------------------- http

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if ("GET".equals(method) && path.startsWith("/upload/")) {
                send(exchange, 200, "image/png", PlaceholderPng.BYTES);
                return;
            }
            if ("GET".equals(method) && (path.equals("/url/check1") || path.equals("/url/check2"))) {
                // pact_url + domain_url = this server's base URL
                Map<String, Object> entity = new LinkedHashMap<>();
                entity.put("pact_url", "http://127.0.0.1:" + port);
                entity.put("domain_url", "/");
                sendText(exchange, 200, gson.toJson(entity));
                return;
            }
            if (!"POST".equals(method)) {
                sendText(exchange, 404, gson.toJson(result(NOT_FOUND, "接口不存在", null)));
                return;
            }
            Map<String, String> form = parseForm(readAll(exchange.getRequestBody()));
            JsonObject req = decodeReq(form.get("req"));
            Map<String, Object> answer;
            synchronized (this) {
                try {
                    Object data = call(path, form, req);
                    if (data == NO_SUCH_PATH) {
                        sendText(exchange, 404, gson.toJson(result(NOT_FOUND, "接口不存在", null)));
                        return;
                    }
                    answer = result(OK, "成功", gson.toJson(data));
                } catch (Refused refused) {
                    answer = result(refused.code, refused.getMessage(), null);
                }
            }
            sendText(exchange, 200, gson.toJson(answer));
        } catch (RuntimeException e) {
            sendText(exchange, 500, gson.toJson(result(500, "服务器错误：" + e, null)));
        } finally {
            exchange.close();
        }
    }

    private static final Object NO_SUCH_PATH = new Object();

    private Object call(String path, Map<String, String> form, JsonObject req) throws Refused {
        switch (path) {
            case "/api/v1/svc/loadData":
                return config(req);
            case "/v1/svc/v1/loadData":
                return checkUpdate(req);
            case "/v1/svc/sms":
                return sms(req);
            case "/v1/svc/sms/verify":
                return verify(req);
            case "/v1/svc/user/autoLogin":
                return autoLogin(form, req);
            case "/v1/svc/user/info":
                return userInfo(req);
            case "/v1/svc/user":
                return userList(req);
            case "/api/user/greet":
                return greet(form, req);
            case "/api/user/logout":
                return logout(form, req);
            case "/api/v1/svc/feedback/add":
                return feedback(form, req);
            case "/v1/svc/circle":
                return circleList(req);
            case "/v1/svc/circle/comments":
                return commentList(req);
            case "/v1/svc/banner":
                return banners;
            case "/v1/svc/video":
                return videoList(req);
            default:
                return NO_SUCH_PATH;
        }
    }

    private static Map<String, Object> result(int code, String message, String data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("message", message);
        result.put("data", data);
        return result;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(byte[] body) {
        Map<String, String> form = new HashMap<>();
        String text = new String(body, StandardCharsets.UTF_8);
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    /** "req": Base64 (UTF-8) of a JSON object; the MIME decoder also takes line-wrapped Base64. */
    private static JsonObject decodeReq(String req) {
        if (req == null || req.isEmpty()) {
            return new JsonObject();
        }
        String json = new String(Base64.getMimeDecoder().decode(req), StandardCharsets.UTF_8);
        JsonElement element = JsonParser.parseString(json);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private void sendText(HttpExchange exchange, int status, String json) throws IOException {
        byte[] encoded = Base64.getEncoder().encode(json.getBytes(StandardCharsets.UTF_8));
        send(exchange, status, "text/plain; charset=utf-8", encoded);
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // ---------------------------------------------------------------- params

    private static String str(JsonObject req, String key) {
        JsonElement element = req.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static long number(JsonObject req, String key, long fallback) throws Refused {
        String value = str(req, key);
        if (value == null || value.trim().isEmpty()) {
            return fallback;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new Refused(BAD_PARAM, "参数" + key + "格式不正确");
        }
    }

    private static long required(JsonObject req, String key) throws Refused {
        if (str(req, key) == null) {
            throw new Refused(BAD_PARAM, "缺少参数" + key);
        }
        return number(req, key, 0);
    }

    /** userId and token from the form fields, else from inside req. */
    private User signedIn(Map<String, String> form, JsonObject req) throws Refused {
        String userId = form.containsKey("userId") ? form.get("userId") : str(req, "userId");
        String token = form.containsKey("token") ? form.get("token") : str(req, "token");
        if (userId == null || userId.isEmpty() || token == null || token.isEmpty()) {
            throw new Refused(NOT_LOGGED_IN, "请先登录");
        }
        User user;
        try {
            user = users.get(Long.parseLong(userId.trim()));
        } catch (NumberFormatException e) {
            user = null;
        }
        if (user == null || user.cancelled || !user.tokens.contains(token)) {
            throw new Refused(NOT_LOGGED_IN, "登录已失效，请重新登录");
        }
        return user;
    }

    private static <T> List<T> page(List<T> all, long page, long size) {
        List<T> result = new ArrayList<>();
        if (page < 1 || size < 1) {
            return result;
        }
        long from = (page - 1) * size;
        for (long i = from; i < all.size() && i < from + size; i++) {
            result.add(all.get((int) i));
        }
        return result;
    }

    // ---------------------------------------------------------------- payloads

    private Map<String, Object> userVo(User user) {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("userId", user.userId);
        vo.put("nick", user.nick);
        vo.put("face", user.face);
        vo.put("sex", user.sex);
        vo.put("age", user.age);
        vo.put("sign", user.sign);
        vo.put("imId", user.imId);
        vo.put("vip", user.vip);
        vo.put("vipEndTime", user.vipEndTime);
        vo.put("createTime", user.createTime);
        return vo;
    }

    private Map<String, Object> initDataVo(JsonObject req) throws Refused {
        long uniqueId = number(req, "uniqueId", 0);
        if (uniqueId == 0) {
            uniqueId = nextUniqueId++;
        }
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("staticUrl", baseUrl());
        vo.put("uniqueId", uniqueId);
        return vo;
    }

    private Map<String, Object> configVo() {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("complaintTitle", "投诉与建议");
        vo.put("complaintContent", "如遇到违规内容或其他问题，请复制下面的客服微信号联系我们：writer_service");
        vo.put("freezeHint", "您的账号因违反社区规定已被冻结，如有疑问请联系客服。");
        return vo;
    }

    private Map<String, Object> switchVo() {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("hasVipEntrance", true);
        return vo;
    }

    private Map<String, Object> config(JsonObject req) throws Refused {
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("initDataVo", initDataVo(req));
        config.put("configVo", configVo());
        config.put("switchVo", switchVo());
        return config;
    }

    private Map<String, Object> loginResponse(User user, JsonObject req) throws Refused {
        String token = UUID.randomUUID().toString().replace("-", "");
        user.tokens.add(token);
        Map<String, Object> tokenVo = new LinkedHashMap<>();
        tokenVo.put("token", token);
        Map<String, Object> login = new LinkedHashMap<>();
        login.put("userVo", userVo(user));
        login.put("userTokenVo", tokenVo);
        login.put("initDataVo", initDataVo(req));
        login.put("configVo", configVo());
        login.put("switchVo", switchVo());
        login.put("freeze", user.freeze);
        return login;
    }

    private Map<String, Object> checkUpdate(JsonObject req) throws Refused {
        String appVersion = str(req, "appVersion");
        if (appVersion == null || appVersion.trim().isEmpty()) {
            throw new Refused(BAD_PARAM, "缺少参数appVersion");
        }
        boolean hasUpdate = compareVersions(NEWEST_VERSION, appVersion.trim()) > 0;
        Map<String, Object> update = new LinkedHashMap<>();
        update.put("hasUpdate", hasUpdate);
        update.put("appVersion", appVersion.trim());
        update.put("newestVersion", NEWEST_VERSION);
        update.put("content", hasUpdate ? "发现新版本" + NEWEST_VERSION : "已是最新版本");
        return update;
    }

    /** Compares dotted versions number by number ("1.10.0" > "1.9.2"); a part that is no number counts 0. */
    static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? versionPart(pa[i]) : 0;
            int y = i < pb.length ? versionPart(pb[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    private static int versionPart(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String phone(JsonObject req) throws Refused {
        String phone = str(req, "phone");
        if (phone == null || !phone.trim().matches("1\\d{10}")) {
            throw new Refused(BAD_PARAM, "请输入正确的手机号");
        }
        return phone.trim();
    }

    private Map<String, Object> sms(JsonObject req) throws Refused {
        String phone = phone(req);
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        // 无法发送短信，验证码随答复返回
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        return answer;
    }

    private Map<String, Object> verify(JsonObject req) throws Refused {
        String phone = phone(req);
        String code = str(req, "code");
        String sent = smsCodes.get(phone);
        if (sent == null) {
            throw new Refused(BAD_PARAM, "请先获取验证码");
        }
        if (code == null || !sent.equals(code.trim())) {
            throw new Refused(BAD_PARAM, "验证码错误");
        }
        smsCodes.remove(phone);
        User user = usersByPhone.get(phone);
        if (user == null) {
            user = addUser(phone, "用户" + phone.substring(7), (byte) 0, 0, "", false, System.currentTimeMillis());
            user.face = baseUrl() + "upload/face/default.png";
        }
        return loginResponse(user, req);
    }

    /** userId and token (form fields, else inside req) of a known, not cancelled user. */
    private Map<String, Object> autoLogin(Map<String, String> form, JsonObject req) throws Refused {
        String userId = form.containsKey("userId") ? form.get("userId") : str(req, "userId");
        String token = form.containsKey("token") ? form.get("token") : str(req, "token");
        User user;
        try {
            user = userId == null ? null : users.get(Long.parseLong(userId.trim()));
        } catch (NumberFormatException e) {
            user = null;
        }
        if (user == null) {
            throw new Refused(NOT_FOUND, "用户不存在，请重新登录");
        }
        if (user.cancelled) {
            throw new Refused(NOT_LOGGED_IN, "账号已注销，请重新登录");
        }
        if (token == null || !user.tokens.contains(token)) {
            throw new Refused(NOT_LOGGED_IN, "登录已失效，请重新登录");
        }
        return loginResponse(user, req);
    }

    private Map<String, Object> userInfo(JsonObject req) throws Refused {
        User target = users.get(required(req, "targetId"));
        if (target == null) {
            throw new Refused(NOT_FOUND, "用户不存在");
        }
        if (target.cancelled) {
            throw new Refused(NOT_FOUND, "该用户已注销");
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("userVo", userVo(target));
        detail.put("freeze", target.freeze);
        return detail;
    }

    private List<Map<String, Object>> userList(JsonObject req) throws Refused {
        long sex = number(req, "sex", 0);
        List<User> matching = new ArrayList<>();
        for (User user : users.values()) {
            if (!user.cancelled && (sex == 0 || user.sex == sex)) {
                matching.add(user);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (User user : page(matching, number(req, "page", 1), number(req, "size", 10))) {
            list.add(userVo(user));
        }
        return list;
    }

    private Map<String, Object> greet(Map<String, String> form, JsonObject req) throws Refused {
        User user = signedIn(form, req);
        Map<String, Object> greeting = new LinkedHashMap<>();
        greeting.put("userId", user.userId);
        greeting.put("time", System.currentTimeMillis());
        greetings.add(greeting);
        return greeting;
    }

    private Map<String, Object> logout(Map<String, String> form, JsonObject req) throws Refused {
        User user = signedIn(form, req);
        // 注销：令牌全部失效，自动登录不再可用，手机号可重新注册
        user.cancelled = true;
        user.tokens.clear();
        usersByPhone.remove(user.phone);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("userId", user.userId);
        return answer;
    }

    private Map<String, Object> feedback(Map<String, String> form, JsonObject req) throws Refused {
        User user = signedIn(form, req);
        String content = str(req, "content");
        if (content == null || content.trim().isEmpty()) {
            throw new Refused(BAD_PARAM, "反馈内容不能为空");
        }
        Map<String, Object> feedback = new LinkedHashMap<>();
        feedback.put("feedbackId", feedbacks.size() + 1);
        feedback.put("userId", user.userId);
        feedback.put("content", content.trim());
        feedback.put("contact", str(req, "contact"));
        feedback.put("time", System.currentTimeMillis());
        feedbacks.add(feedback);
        return feedback;
    }

    private List<Map<String, Object>> circleList(JsonObject req) throws Refused {
        // 最新的在前
        List<Post> newestFirst = new ArrayList<>(posts);
        newestFirst.sort((a, b) -> Long.compare(b.createTime, a.createTime));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Post post : page(newestFirst, number(req, "page", 1), number(req, "size", 10))) {
            User author = users.get(post.userId);
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("circleId", post.circleId);
            vo.put("userId", post.userId);
            vo.put("nick", author.nick);
            vo.put("face", author.face);
            vo.put("bookName", post.bookName);
            vo.put("content", post.content);
            vo.put("likes", post.likes);
            vo.put("comments", post.commentList.size());
            list.add(vo);
        }
        return list;
    }

    private List<Map<String, Object>> commentList(JsonObject req) throws Refused {
        long relationId = required(req, "relationId");
        for (Post post : posts) {
            if (post.circleId == relationId) {
                return page(post.commentList, number(req, "page", 1), number(req, "size", 50));
            }
        }
        throw new Refused(NOT_FOUND, "动态不存在");
    }

    private List<Map<String, Object>> videoList(JsonObject req) throws Refused {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> video : page(videos, number(req, "page", 1), VIDEO_PAGE_SIZE)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("videoVo", video);
            list.add(item);
        }
        return list;
    }

    // ---------------------------------------------------------------- image

    /** A 64x64 PNG, built in code: one solid orange circle on a light background. */
    static class PlaceholderPng {
        static final byte[] BYTES = build(64);

        static byte[] build(int size) {
            byte[] raw = new byte[size * (1 + size * 3)];
            int i = 0;
            double c = (size - 1) / 2.0;
            double r = size * 0.4;
            for (int y = 0; y < size; y++) {
                raw[i++] = 0; // filter: none
                for (int x = 0; x < size; x++) {
                    boolean inside = (x - c) * (x - c) + (y - c) * (y - c) <= r * r;
                    raw[i++] = (byte) (inside ? 0xF0 : 0xEE);
                    raw[i++] = (byte) (inside ? 0x8A : 0xEE);
                    raw[i++] = (byte) (inside ? 0x24 : 0xEE);
                }
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw);
            deflater.finish();
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            while (!deflater.finished()) {
                zipped.write(buffer, 0, deflater.deflate(buffer));
            }
            deflater.end();

            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteBuffer header = ByteBuffer.allocate(13);
            header.putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
            chunk(png, "IHDR", header.array());
            chunk(png, "IDAT", zipped.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        }

        static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
            byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
            png.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
            png.writeBytes(typeBytes);
            png.writeBytes(data);
            CRC32 crc = new CRC32();
            crc.update(typeBytes);
            crc.update(data);
            png.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
        }
    }
}
