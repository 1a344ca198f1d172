package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Stands in for the app's REST backend: the host ZhuiKe.domainUrl() names (https://backend.example/)
 * and the fx backend AppModule names (https://fxback.samplebrand.example/api/, served under /api/).
 * A small HTTP server on loopback that takes the app's POST requests (form-urlencoded or multipart)
 * and answers {status, info, data} as the app's BaseBean reads it (200 success, 502 logged out,
 * anything else a failure whose info is shown). It works from its own seed data: accounts with
 * passwords (stored as the md5 the app sends), companies and roles, staff, tasks, materials,
 * articles, knowledge items, memos, notices, training items, voices and chat messages. A login
 * checks the password and issues a token; calls carrying uid and token are refused with 502 when
 * the token is not that user's. Lists show what adds put in (newest first), edits change the
 * stored item, deletes remove it; uploaded files are kept and served back at the upload/ path the
 * reply names. SMS codes are not sent anywhere: smsCode(mobile) reads the last one, as the phone
 * would.
 * Start: BackendServer.start(port) (0 = a free port), url(), stop(); or standalone
 * java stubserver.BackendServer [port]. Point the app at it with -Dzhuike.backend=url().
 */
public final class BackendServer {

    private static final String LOGOUT_INFO = "登录已失效，请重新登录";

    private final HttpServer http;

    /** entity name -> items, newest first */
    private final Map<String, List<Map<String, Object>>> store = new HashMap<>();

    private final Map<String, String> smsCodes = new HashMap<>();

    /** token -> account id, in sign-in order (the last token of an account is its current session) */
    private final Map<String, Long> sessions = new LinkedHashMap<>();

    /** token -> the company role row the session signed in under (a sign-in naming its company) */
    private final Map<String, Map<String, Object>> sessionRoles = new HashMap<>();

    /** uploaded files by the path the replies name (upload/<name>) */
    private final Map<String, byte[]> files = new HashMap<>();

    private final Random random = new Random();

    private long nextId = 5000;

    private BackendServer(HttpServer http) {
        this.http = http;
        seed();
        http.createContext("/", this::handle);
    }

    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer server = new BackendServer(http);
        http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("BackendServer listening at " + server.url() + " (run the app with -Dzhuike.backend=" + server.url() + ")");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code the stand-in "sent" to a mobile number, or null. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The stored items of an entity (a copy), e.g. "tasks", "memos". */
    public synchronized List<Map<String, Object>> items(String entity) {
        return new ArrayList<>(list(entity));
    }

    // ---------------------------------------------------------------- seed data

    private void seed() {
        add("companies", item("id", 1, "companyid", "1", "name", "示例科技有限公司", "codes", "SLKJ"));
        add("companies", item("id", 2, "companyid", "2", "name", "示例贸易有限公司", "codes", "SLMY"));
        add("roles", item("id", 11, "companyid", "1", "name", "示例科技有限公司", "codes", "SLKJ", "role_id", "1", "logo", "upload/logo1.png", "role_name", "管理员"));
        add("roles", item("id", 12, "companyid", "1", "name", "示例科技有限公司", "codes", "SLKJ", "role_id", "2", "logo", "upload/logo1.png", "role_name", "销售"));
        add("roles", item("id", 21, "companyid", "2", "name", "示例贸易有限公司", "codes", "SLMY", "role_id", "2", "logo", "upload/logo2.png", "role_name", "销售"));
        add("accounts", item("id", 1001, "name", "张三", "mobile", "13800000001", "password", md5("123456"), "company_id", 1,
                "company_name", "示例科技有限公司", "section_id", "1", "role_id", "1", "job_name", "销售经理", "roles", "11,21", "icon", "upload/u1001.png"));
        add("accounts", item("id", 1002, "name", "李四", "mobile", "13800000002", "password", md5("654321"), "company_id", 1,
                "company_name", "示例科技有限公司", "section_id", "2", "role_id", "2", "job_name", "销售", "roles", "12", "icon", "upload/u1002.png", "login_first", "1"));
        add("areas", item("id", "110000", "name", "北京市", "sonlist", Arrays.asList(item("id", "110100", "name", "北京市", "sonlist",
                Arrays.asList(item("id", "110101", "name", "东城区", "sonlist", null), item("id", "110105", "name", "朝阳区", "sonlist", null))))));
        add("areas", item("id", "440000", "name", "广东省", "sonlist", Arrays.asList(item("id", "440100", "name", "广州市", "sonlist",
                Arrays.asList(item("id", "440106", "name", "天河区", "sonlist", null))), item("id", "440300", "name", "深圳市", "sonlist",
                Arrays.asList(item("id", "440305", "name", "南山区", "sonlist", null))))));
        add("sections", item("id", 1, "name", "销售部", "pid", 0));
        add("sections", item("id", 2, "name", "市场部", "pid", 0));
        add("staff", item("id", 1001, "uid", 1001, "name", "张三", "realname", "张三", "mobile", "13800000001", "section_id", "1", "department", "销售部", "position", "销售经理", "job_name", "销售经理"));
        add("staff", item("id", 1002, "uid", 1002, "name", "李四", "realname", "李四", "mobile", "13800000002", "section_id", "2", "department", "市场部", "position", "销售", "job_name", "销售"));
        add("staff", item("id", 1003, "uid", 1003, "name", "王五", "realname", "王五", "mobile", "13800000003", "section_id", "1", "department", "销售部", "position", "客服", "job_name", "客服"));
        add("jobs", item("id", 1, "name", "销售经理"));
        add("jobs", item("id", 2, "name", "销售"));
        add("jobs", item("id", 3, "name", "客服"));
        add("tasks", item("title", "新品推广任务", "content", "转发新品文章到朋友圈", "uid", 1001, "uname", "张三", "status", "1", "cateid", "1", "catename", "产品推广",
                "type", "link", "url", url() + "upload/new1.html", "url_descr", "新品文章", "image", "upload/poster1.png", "shareInfo", item("title", "新品推广任务", "descr", "新品文章", "links", url() + "upload/new1.html", "images", ""), "album", new ArrayList<>(), "userinfo", item("uid", 1001, "uname", "张三", "department", "销售部", "position", "销售经理")));
        add("tasks", item("title", "周末活动宣传", "content", "分享活动海报", "uid", 1001, "uname", "张三", "status", "1", "cateid", "2", "catename", "活动宣传", "type", "album", "url", url() + "upload/poster1.png",
                "album", new ArrayList<>(Arrays.asList(item("id", nextId++, "big", "upload/poster1.png", "small", "upload/poster1.png", "path", "upload/poster1.png"))), "userinfo", item("uid", 1001, "uname", "张三", "department", "销售部", "position", "销售经理")));
        add("taskcates", item("id", 1, "name", "产品推广"));
        add("taskcates", item("id", 2, "name", "活动宣传"));
        add("materials", item("note", "产品海报", "descr", "新品海报", "types", "pic", "path", "upload/poster1.png", "pic", "upload/poster1.png", "url", url() + "upload/poster1.html", "cid", "1", "companyid", "1", "nickname", "张三", "isshared", "0", "iscollected", "0", "hits", "0", "shareInfo", item("title", "产品海报", "descr", "新品海报", "links", url() + "upload/poster1.png")));
        add("materials", item("note", "产品介绍视频", "descr", "一分钟了解产品", "types", "video", "path", "upload/intro.mp4", "pic", "upload/intro.png", "url", url() + "upload/intro.html", "cid", "1", "companyid", "1", "nickname", "张三", "isshared", "0", "iscollected", "0", "hits", "0", "shareInfo", item("title", "产品介绍视频", "descr", "一分钟了解产品", "links", url() + "upload/intro.mp4")));
        add("materials", item("note", "公众号文章：新品发布", "descr", "新品发布会回顾", "types", "weixin", "url", url() + "upload/article1.html", "cid", "1", "companyid", "1", "nickname", "张三", "isshared", "0", "iscollected", "0", "hits", "0", "shareInfo", item("title", "公众号文章：新品发布", "descr", "新品发布会回顾", "links", url() + "upload/article1.html")));
        add("articles", item("title", "行业动态第一期", "content", "<p>行业动态正文</p>", "uid", "1001", "createInfo", item("uid", "1001", "name", "张三"), "visite", item("count", 0, "list", new ArrayList<>())));
        add("articles", item("title", "客户案例分享", "content", "<p>案例正文</p>", "uid", "1001", "createInfo", item("uid", "1001", "name", "张三"), "visite", item("count", 0, "list", new ArrayList<>())));
        // A WeChat public-account article the stand-in can read by its link (wxarticle/getcontentbyurl), with its cover image.
        add("wxsources", item("content_url", "https://mp.weixin.qq.com/s/sample", "title", "年终促销活动回顾", "author", "示例科技", "digest", "回顾本次年终促销活动",
                "wechatname", "示例科技公众号", "cover", "upload/wxcover.png", "copyright_stat", "0", "content_html", "<p>活动回顾正文</p>", "content_text", "活动回顾正文"));
        files.put("upload/wxcover.png", image("png"));
        files.put("upload/share_default.jpg", image("jpg")); // the share dialog's default picture (its cdn host points here)
        for (String[] page : new String[][]{{"new1", "新品文章", ""}, {"article1", "新品发布会回顾", ""}, {"poster1", "产品海报", "<img src=\"poster1.png\">"},
                {"intro", "产品介绍视频", "<video src=\"intro.mp4\" poster=\"intro.png\" controls></video>"}}) { // the pages the seed's link task and materials link (a picture's or video's shows it)
            files.put("upload/" + page[0] + ".html", ("<html><head><meta charset=\"utf-8\"><title>" + page[1] + "</title></head><body><h3>" + page[1] + "</h3>" + page[2] + "</body></html>").getBytes(StandardCharsets.UTF_8));
        }
        files.put("upload/intro.mp4", new byte[60 * 1000]); // the video material's file (its rows show it as their thumb)
        for (String picture : Arrays.asList("poster1", "intro", "logo1", "logo2", "theme1", "u1001", "u1002", "welcome")) {
            files.put("upload/" + picture + ".png", image("png")); // the pictures the seed names
        }
        add("selfmarketing", item("title", "我的推广文章", "content", "自媒体营销内容", "status", "1", "type", "1", // its blocks (texts) as the app posts them
                "texts", "[{\"type\":\"text\",\"content\":\"自媒体营销内容\",\"style\":\"left\"},{\"type\":\"img\",\"content\":\"" + url() + "upload/poster1.png\",\"isnew\":0}]",
                "createInfo", item("uid", "1001", "name", "张三"), "visite", item("count", 0, "list", new ArrayList<>())));
        add("knowledge", item("name", "产品手册", "title", "产品手册", "path", "upload/manual.pdf", "cid", "3", "ctime", 1796054400L));
        add("knowledge", item("name", "如何介绍产品", "title", "如何介绍产品", "content", "先了解客户需求，再介绍产品卖点。", "cid", "1", "ctime", 1796054400L));
        add("knowledge", item("name", "常见问题：价格", "title", "常见问题：价格", "content", "价格以报价单为准。", "cid", "2", "ctime", 1796054400L));
        add("knowledgecates", item("id", 3, "name", "资料下载", "style", "down"));
        add("knowledgecates", item("id", 2, "name", "常见问题", "style", "QandA"));
        add("knowledgecates", item("id", 1, "name", "销售技巧", "style", "talk"));
        add("memos", item("content", "下午三点拜访客户", "types", 1, "is_remind", "1", "timestr", new SimpleDateFormat("yyyy-MM-dd 15:00").format(new Date()), "uid", 1001, "uname", "张三", "canmodify", 1));
        add("notices", item("title", "年终总结会议通知", "content", "周五下午召开年终总结会议", "uid", 1001, "name", "张三", "isread", false, "isreceipt", false));
        // Notices of the kinds a tap opens: a marketing task and a memo (objid: the item's id)
        add("notifications", item("title", "新的营销任务", "content", "新品推广任务", "isread", 0, "companyid", "1", "types", "markettask", "typestr", "营销任务", "objid", find("tasks", "title", "新品推广任务").get("id"), "linkurl", ""));
        add("notifications", item("title", "备忘提醒", "content", "下午三点拜访客户", "isread", 0, "companyid", "1", "types", "backlog", "typestr", "备忘录", "objid", list("memos").get(0).get("id"), "linkurl", ""));
        add("notifications", item("title", "贸易公司年会通知", "content", "年会定于下月举行", "isread", 0, "companyid", "2", "types", "system", "typestr", "系统通知", "linkurl", ""));
        Map<String, Object> course = media(add("training", item("title", "销售入门课程", "name", "销售入门课程", "type", "video", "url", "upload/course1.mp4", "cateid", "1")), 95, "course1.mp4");
        media(add("training", item("title", "电话沟通技巧", "name", "电话沟通技巧", "type", "voice", "url", "upload/course2.mp3", "cateid", "1")), 60, "course2.mp3")
                .put("path", "upload/manual.pdf"); // a course's document (文档), a path on the API host as the player's DocActivity reads it
        course.put("path", "upload/manual.pdf");
        media(add("training", item("title", "产品手册", "name", "产品手册", "type", "document", "url", "upload/manual.pdf", "cateid", "1")), 0, "manual.pdf");
        add("trainingcates", item("id", 1, "name", "新员工培训"));
        add("auditcycles", item("id", "2", "num", "30", "name", "每月"));
        add("auditcycles", item("id", "1", "num", "7", "name", "每周"));
        theme(add("themes", item("title", "开场白练习", "name", "开场白练习", "content", "录一段三十秒的开场白", "ctimestr", "2026-12-01",
                "utime", "1796054400", "utimestr", "2026-12-01", "isread", 0, "path", "upload/theme1.png", "vnumb", 1)), new ArrayList<>(list("training")));
        media(add("training", item("title", "客户异议处理", "name", "客户异议处理", "type", "voice", "url", "upload/course3.mp3", "cateid", "1")), 45, "course3.mp3")
                .put("descr", "客户提出异议时，先倾听并复述对方的顾虑，再用事实和案例回应价格、质量与服务方面的疑问；本课分五个场景示范常见异议的处理话术，并给出每个场景的练习要点和复盘方法。"); // an introduction past three lines (展开)
        taskVideos(add("traintasks", item("title", "本周培训任务", "name", "本周培训任务", "content", "学习销售入门课程", "status", "1",
                "cateid", "1", "catename", "新员工培训", "staffname", "张三", "execution_time", "2026-12-31", "icon", "upload/u1001.png", "videos", "[\"" + course.get("id") + "\"]", "qnlink", url() + "static/assess.html")));
        voice(media(add("voices", item("title", "开场白示范", "name", "开场白示范", "url", "upload/voice1.mp3", "uid", 1001, "uname", "张三")), 30, "voice1.mp3"));
        add("messages", item("uid", 1002, "fuid", 1001, "name", "李四", "content", "张经理，资料已发您邮箱。", "type", "text"));
        add("messages", item("uid", 1001, "fuid", 1002, "name", "张三", "content", "收到，谢谢！", "type", "text"));
        Map<String, Object> group = add("groups", item("name", "销售一组", "groupname", "销售一组", "uids", "1001,1002"));
        add("messages", item("uid", 1002, "group_id", group.get("id"), "name", "李四", "content", "周会改到周四上午。", "type", "text"));
        add("partners", item("name", "合作伙伴甲", "uname", "合作伙伴甲", "company", "甲公司", "mobile", "13900000001", "status", 3)); // a partner already agreed
        // A platform user who asked to be the company's partner (status 2: awaiting its answer).
        add("partners", item("id", 2002, "uid", 2002, "name", "赵经理", "uname", "赵经理", "company", "丙公司", "mobile", "13900000003", "status", 2));
        // Users of other companies on the share platform, found by mobile when adding a partner.
        add("platformusers", item("id", 2001, "uid", 2001, "name", "王经理", "uname", "王经理", "company", "乙公司", "mobile", "13900000002", "status", 0, "viewurl", url() + "static/partner2001.html"));
        add("goods", item("id", 4001, "relationid", 4001, "goodsid", 4001, "name", "示例商品", "title", "示例商品", "price", "99.00", "companyid", 3001, "companyname", "乙公司",
                "remark", "新品上市，限时优惠", "content", "<p>商品介绍</p>", "qanums", 1, "marketnums", 2, "ismanage", true));
        // What a goods item relates to, by type (qa, market, document) and goods id (gid); its marketing content is the tasks (taskid).
        add("goodsrelations", item("gid", 4001, "type", "qa", "name", "保修期多久？", "content", "整机保修一年。"));
        for (Map<String, Object> task : list("tasks")) {
            add("goodsrelations", item("gid", 4001, "type", "market", "taskid", task.get("id")));
        }
        add("tasks", item("title", "产品视频推广", "content", "转发产品介绍视频", "uid", 1001, "uname", "张三", "status", "1", "cateid", "1", "catename", "产品推广", "type", "video", // a video task (no goods' content): its row's 分享 downloads the video
                "video", item("id", "intro", "fileid", "intro", "name", "产品介绍视频", "duration", 60, "size", 60 * 1000, "video_path", url() + "upload/intro.mp4", "pic", "upload/intro.png", "w", 0, "h", 0),
                "userinfo", item("uid", 1001, "uname", "张三", "department", "销售部", "position", "销售经理")));
        // The partner companies on the share platform (protalfront/index/partner, company).
        add("platformcompanies", item("id", 3001, "tocompanyid", 3001, "name", "乙公司", "logo", "upload/logo2.png", "goodscount", 1, "url", ""));
        add("platformtasks", item("title", "渠道推广任务", "content", "在渠道分享商品", "status", "1", "type", "link"));
        add("ads", item("types", "image", "url", "upload/welcome.png", "link", "", "seconds", 5));
        // The home tab's banners and button groups (homes/index).
        add("banners", item("icon", "upload/wxcover.png", "title", "新品上市", "linktype", "", "linkurl", ""));
        add("homegroups", item("name", "办公", "showtypes", "text", "showmore", false, "keys", "office", "item", Arrays.asList(
                homeButton("21", "备忘录", "memo"), homeButton("22", "公告", "notice"))));
        add("homegroups", item("name", "营销", "showtypes", "text", "showmore", true, "keys", "market", "item", Arrays.asList(
                homeButton("11", "营销任务", "markettask"), homeButton("12", "素材库", "marketlibrary"), homeButton("13", "自主营销", "selfmarket"))));
        add("versions", item("type", "android", "versionCode", "1.0.0", "url", "upload/app.apk", "content", "当前已是最新版本", "isForce", false));
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> reply;
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            if (path.startsWith("api/")) {
                path = path.substring(4);
            }
            Map<String, String> form = new LinkedHashMap<>();
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                parseUrlEncoded(query, form);
            }
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                Map<String, byte[]> uploads = parseMultipart(body, type, form);
                synchronized (this) {
                    files.putAll(uploads);
                }
            } else {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8), form);
            }
            if (path.startsWith("upload/")) {
                byte[] file;
                synchronized (this) {
                    file = files.get(path);
                }
                boolean head = "HEAD".equals(exchange.getRequestMethod());
                if (head && file != null) {
                    // A HEAD answer names the file's length, as a web server's does (the downloader asks for it).
                    exchange.getResponseHeaders().set("Content-Length", String.valueOf(file.length));
                }
                exchange.sendResponseHeaders(file == null ? 404 : 200, file == null || head ? -1 : file.length);
                try (OutputStream stream = exchange.getResponseBody()) {
                    if (file != null) {
                        stream.write(file);
                    }
                }
                return;
            }
            if (path.startsWith("static/")) {
                String title = path.contains("userrules") ? "用户协议" : path.contains("useguide") ? "隐私政策" : path.contains("import") ? "批量导入" : path.contains("crm") ? "客户管理" : path;
                String text = path.contains("crm") ? "暂无客户" : "使用本应用即表示您同意本协议。我们仅在提供服务所需的范围内使用您的信息。";
                java.util.regex.Matcher named = java.util.regex.Pattern.compile("static/(apply|partner|knowledge|selfmarketing|articles)(\\d+)\\.html").matcher(path);
                boolean read = named.matches() && named.group(1).matches("knowledge|selfmarketing|articles");
                if (named.matches()) { // a join application's or a partner's page: who it is; a knowledge item's or an article's: its text
                    Map<String, Object> who;
                    synchronized (this) {
                        who = find(named.group(1).equals("apply") ? "applications" : named.group(1).equals("partner") ? "partners" : named.group(1), "id", named.group(2));
                        who = who != null ? who : find("platformusers", "id", named.group(2));
                    }
                    title = who == null ? "内容不存在或已删除" : String.valueOf(who.getOrDefault("name", who.get("title")));
                    text = who == null ? "" : read ? String.valueOf(who.getOrDefault("texts", who.getOrDefault("content", "")))
                            .replaceAll("\\[?\\{[^{}]*?\"type\":\"img\"[^{}]*?\"content\":\"((?:[^\"\\\\]|\\\\.)*)\"[^{}]*}\\]?,?", "<img src=\"$1\">").replaceAll("\\[?\\{[^{}]*?\"content\":\"((?:[^\"\\\\]|\\\\.)*)\"[^{}]*}\\]?,?", "<p>$1</p>") : "公司：" + who.getOrDefault("company", "") + (who.containsKey("job_name") ? "<br>职位：" + who.get("job_name") : "") + "<br>手机：" + who.getOrDefault("mobile", "");
                }
                byte[] page = ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                        + "</h3><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                exchange.sendResponseHeaders(200, page.length);
                try (OutputStream stream = exchange.getResponseBody()) {
                    stream.write(page);
                }
                return;
            }
            synchronized (this) {
                reply = answer(path, form);
            }
        } catch (RuntimeException e) {
            reply = fail(500, "服务器错误：" + e);
        }
        byte[] out = toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private Map<String, Object> answer(String path, Map<String, String> form) {
        String lower = path.toLowerCase();
        switch (lower) {
            case "user/login":
                return login(form, false);
            case "user/loginbysms":
                return login(form, true);
            case "user/getcompanylist":
                return companyList(form);
            case "user/sendsms":
                return sendSms(form);
            case "user/chksmscode":
                return codeMatches(form.get("mobile"), form.get("chkcodes")) ? ok("验证成功", null) : fail(0, "验证码错误");
            case "user/findpwd":
            case "user/resetpwd":
                return resetPassword(form);
            case "common/register":
                return register(form);
            case "common/getallarea":
                return ok("", listData(page(list("areas"), form)));
            case "common/chkregisterinvitecode":
                return "SAMPLE".equalsIgnoreCase(form.get("invitecode")) ? ok("", item("invitecode", "SAMPLE", "company", "示例科技有限公司")) : fail(0, "邀请码无效");
            case "common/getsysrules":
                return ok("", item("userrules", url() + "static/userrules.html", "useguide", url() + "static/useguide.html"));
            case "homes/checkversion":
                return ok("", find("versions", "type", value(form, "type", "android")));
            default:
                break;
        }
        // Everything else belongs to a logged-in user.
        Map<String, Object> user = null;
        if (form.containsKey("token")) {
            user = userOf(form.get("uid"), form.get("token"));
            if (user == null) {
                return fail(502, LOGOUT_INFO);
            }
        }
        switch (lower) {
            case "protalmarket/modify": {
                // The share platform's confirm info of the user: asked for with uid and token only, kept when a name is sent.
                Map<String, Object> info = find("confirminfo", "uid", String.valueOf(user == null ? null : user.get("id")));
                if (form.containsKey("name")) {
                    if (info == null) {
                        info = add("confirminfo", record(user, form));
                    } else {
                        info.putAll(record(user, form));
                    }
                    return ok("提交成功", info);
                }
                return ok("", info == null ? item("uid", 0) : info);
            }
            case "wxarticle/getcontentbyurl": {
                // The article behind a WeChat link, as the article reader hands it over.
                Map<String, Object> article = find("wxsources", "content_url", form.get("wxurl"));
                return article == null ? fail(0, "无法读取该文章") : ok("", article);
            }
            case "wxarticle/addarticle":
            case "marketself/retry":
            case "marketself/update":
            case "marketself/modify": {
                // A new article (imported or written) is listed as the seed ones are: with its author (createInfo) and no visits yet;
                // a written or edited one is listed and shared under the name sent; a picture block's upload (its part named as its
                // content) is kept in the block as its URL.
                for (String key : new ArrayList<>(form.keySet())) {
                    if (key.startsWith("file:") && value(form, "texts", "").contains("\"" + key.substring(5) + "\"")) {
                        form.put("texts", form.get("texts").replace("\"" + key.substring(5) + "\"", "\"" + url() + "upload/" + form.remove(key) + "\""));
                    }
                }
                Map<String, Object> reply = generic(path, lower, user, form);
                @SuppressWarnings("unchecked")
                Map<String, Object> saved = (Map<String, Object>) reply.get("data");
                if (saved != null && form.containsKey("name")) {
                    saved.put("title", form.get("name"));
                    ((Map<String, Object>) saved.get("shareInfo")).put("title", form.get("name"));
                }
                if (saved != null && user != null) {
                    saved.putIfAbsent("createInfo", item("uid", String.valueOf(user.get("id")), "name", user.get("name")));
                    saved.putIfAbsent("visite", item("count", 0, "list", new ArrayList<>()));
                }
                return reply;
            }
            case "protaluser/srhaddpartner": {
                // A platform user by mobile, with the state of a partnership with them, if any.
                Map<String, Object> found = find("platformusers", "mobile", form.get("keywords"));
                List<Map<String, Object>> result = new ArrayList<>();
                if (found != null) {
                    Map<String, Object> partner = find("partners", "uid", String.valueOf(found.get("uid")));
                    result.add(partner != null ? partner : found);
                }
                return ok("", listData(result));
            }
            case "protaluser/addpartner": {
                // fuid names a partner (its id or user id) or a platform user: the detail (no id sent) gets it; an add (with id) asks a
                // platform user not yet a partner (status 1), and a partner already there is not added again.
                Map<String, Object> partner = find("partners", "id", form.get("fuid"));
                partner = partner != null ? partner : find("partners", "uid", form.get("fuid"));
                Map<String, Object> found = find("platformusers", "uid", form.get("fuid"));
                if (partner == null && found != null && form.containsKey("id")) {
                    partner = add("partners", new LinkedHashMap<>(found));
                    partner.put("status", 1);
                }
                partner = partner != null ? partner : found;
                return partner == null ? fail(0, "用户不存在") : ok("", partner);
            }
            case "protaluser/partneraudit": {
                // dotype 1 asks the user (fuid) to be a partner (status 1, awaiting), 2 agrees (status 3), 3 refuses (status 5).
                Map<String, Object> partner = find("partners", "uid", form.get("fuid"));
                if (partner == null) {
                    Map<String, Object> found = find("platformusers", "uid", form.get("fuid"));
                    if (found == null) {
                        return fail(0, "用户不存在");
                    }
                    partner = add("partners", new LinkedHashMap<>(found));
                }
                String dotype = value(form, "dotype", "1");
                partner.put("status", "2".equals(dotype) ? 3 : "3".equals(dotype) ? 5 : 1);
                return ok("提交成功", partner);
            }
            case "protalfront/index/setop": {
                // A managed goods item's flags: params istop/untop pin it or not, isstaffshow/unstaffshow show it to staff or not.
                Map<String, Object> goods = find("goods", "relationid", form.get("relationid"));
                if (goods == null) {
                    return fail(0, "内容不存在或已删除");
                }
                String params = value(form, "params", "");
                goods.put(params.endsWith("top") ? "istop" : "staffshow", params.startsWith("is"));
                return ok("保存成功", goods);
            }
            case "protalfront/index/partner":
                return ok("", listData(page(filter(list("platformcompanies"), form), form)));
            case "protalfront/index/company": {
                // A partner company with its goods (those matching the keywords, if any).
                Map<String, Object> company = find("platformcompanies", "id", form.get("companyid"));
                if (company == null) {
                    return fail(0, "内容不存在或已删除");
                }
                List<Map<String, Object>> goods = new ArrayList<>();
                for (Map<String, Object> item : filter(list("goods"), form)) {
                    if (String.valueOf(company.get("id")).equals(String.valueOf(item.get("companyid")))) {
                        goods.add(item);
                    }
                }
                Map<String, Object> detail = new LinkedHashMap<>(company);
                detail.put("list", goods);
                return ok("", detail);
            }
            case "markettask/index":
            case "markettask/detail": {
                // The task rows and detail (MarketingTaskEntity) show the end time as given; the rows format ctime from its seconds.
                Map<String, Object> reply = generic(path, lower, user, form);
                Map<String, Object> data = (Map<String, Object>) reply.get("data");
                if (data != null && lower.endsWith("detail")) {
                    reply.put("data", shownTask(data, false));
                } else if (data != null) {
                    List<Map<String, Object>> rows = new ArrayList<>();
                    for (Map<String, Object> task : (List<Map<String, Object>>) data.get("list")) {
                        rows.add(shownTask(task, true));
                    }
                    data.put("list", rows);
                }
                return reply;
            }
            case "marketself/getshorturl":
                // No shortening service here: the link itself is handed back as the share link.
                return ok("", item("url", form.get("url")));
            case "user/relogintips": {
                // Only the account's newest session holds: a token replaced by a later sign-in or reset is signed out.
                String current = null;
                for (Map.Entry<String, Long> session : sessions.entrySet()) {
                    current = user != null && session.getValue().equals(((Number) user.get("id")).longValue()) ? session.getKey() : current;
                }
                return user != null && form.get("token").equals(current) ? ok("登录状态正常", null) : fail(502, "您的账号已在其他设备登录");
            }
            case "setup/changepassword":
                return changePassword(user, form);
            case "common/welcomeadv":
                return ok("", list("ads").isEmpty() ? null : list("ads").get(0));
            case "homes/getfixedconfig":
                return ok("", item("website", "upload/site/index.html", "wxarticleurl", Arrays.asList("mp.weixin.qq.com/s"),
                        "inviteShare", item("title", "邀请您加入", "description", "示例科技有限公司邀请您加入", "path", "upload/logo1.png", "links", "share/invite")));
            case "homes/getstafflimit":
                return ok("", access(user));
            case "more/modify":
            case "more/modifycard":
                // The profile fields sent are kept on the account, so the next person/card info shows them.
                for (Map.Entry<String, String> field : form.entrySet()) {
                    if (user != null && !field.getKey().equals("uid") && !field.getKey().equals("token")) {
                        user.put(field.getKey(), field.getValue());
                    }
                }
                if (user != null && form.containsKey("file:icon")) {
                    // An avatar upload answers the account with its new icon (the app copies icon and original_icon).
                    user.put("icon", "upload/" + form.get("file:icon"));
                    return ok("保存成功", publicUser(user));
                }
                return user == null ? fail(502, LOGOUT_INFO) : ok("保存成功", null);
            case "more/index":
            case "more/personinfo":
            case "more/cardinfo": {
                if (user == null) {
                    return ok("", null);
                }
                // The More tab shows company and "department-job" (MoreBean.departmentStr): of the company signed in; in another
                // than the account's own, its name and the role there.
                Map<String, Object> info = publicUser(user);
                Map<String, Object> section = find("sections", "id", String.valueOf(user.get("section_id")));
                Map<String, Object> role = sessionRoles.get(form.get("token"));
                boolean own = role == null || String.valueOf(role.get("companyid")).equals(String.valueOf(user.get("company_id")));
                info.put("company_name", own ? user.get("company_name") : role.get("name"));
                info.putIfAbsent("company", info.get("company_name"));
                info.putIfAbsent("department", own ? (section == null ? "" : section.get("name") + "-") + user.get("job_name") : role.get("role_name"));
                return ok("", info);
            }
            case "homes/ucenter": {
                // The More tab's task lists (MoreTaskBean): the marketing tasks not executed (status 1 is executed), the training tasks
                // in training, and the count of unread notices.
                List<Map<String, Object>> market = new ArrayList<>();
                for (Map<String, Object> task : list("tasks")) {
                    if (!"1".equals(String.valueOf(task.get("status")))) market.add(shownTask(task, true));
                }
                List<Map<String, Object>> train = new ArrayList<>(list("traintasks"));
                train.removeIf(task -> !"1".equals(String.valueOf(task.get("btn_task_status"))));
                List<Map<String, Object>> unread = new ArrayList<>(list("notices"));
                unread.removeIf(notice -> Boolean.TRUE.equals(notice.get("isread")));
                return ok("", item("noticenums", unread.size(), "marketTaskList", item("nums", market.size(), "rs", market),
                        "trainTaskList", item("nums", train.size(), "rs", train)));
            }
            case "reddot/getothercompanydot":
                return otherCompanyDots(user);
            case "reddot/home":
                return homeDots(user);
            case "train/index": {
                // One path serves the training repository (list) and the train home (themes, tasks, counts).
                Map<String, Object> data = listData(page(filter(list("training"), form), form));
                int voices = 0;
                int videos = 0;
                for (Map<String, Object> training : list("training")) { // the favourites: types 3 audio, 2 video (voice/staffCollectionTrainVoice)
                    voices += Boolean.TRUE.equals(training.get("iscollection")) && "3".equals(training.get("collectiontypes")) ? 1 : 0;
                    videos += Boolean.TRUE.equals(training.get("iscollection")) && "2".equals(training.get("collectiontypes")) ? 1 : 0;
                }
                data.put("collection", item("voice", voices, "video", videos));
                // The repository (TrainingRepository) lists the courses by category, each with its videos as a list.
                List<Map<String, Object>> repositories = new ArrayList<>();
                for (Map<String, Object> cate : list("trainingcates")) {
                    List<Map<String, Object>> courses = new ArrayList<>();
                    for (Map<String, Object> course : courses((List<?>) data.get("list"))) {
                        if (String.valueOf(cate.get("id")).equals(String.valueOf(course.get("cateid")))) {
                            courses.add(course);
                        }
                    }
                    repositories.add(item("id", cate.get("id"), "name", cate.get("name"), "tags", cate.get("name"), "list", courses));
                }
                data.put("list", repositories);
                data.put("themelist", list("themes"));
                data.put("trainlist", list("traintasks"));
                return ok("", data);
            }
            case "homes/index": {
                // The home tab: banners and button groups; a group edited in the home editor (homes/setHomeApp) shows the buttons kept there.
                List<Map<String, Object>> groups = new ArrayList<>();
                for (Map<String, Object> group : list("homegroups")) {
                    Map<String, Object> kept = find("homeapps", "types", String.valueOf(group.get("keys")));
                    Map<String, Object> shown = new LinkedHashMap<>(group);
                    List<Map<String, Object>> buttons = new ArrayList<>();
                    for (Object button : (List<?>) group.get("item")) {
                        Map<String, Object> copy = new LinkedHashMap<>((Map<String, Object>) button);
                        copy.put("indexshow", kept == null || String.valueOf(kept.get("datas")).contains("\"id\":\"" + copy.get("id") + "\""));
                        buttons.add(copy);
                    }
                    shown.put("item", buttons);
                    groups.add(shown);
                }
                return ok("", item("advlist", list("banners"), "list", groups));
            }
            case "train/publishtheme":
            case "train/modifytheme": {
                // A theme saved (ThemeService.saveTheme): title, description (its text, content) and cover (its picture, path); a modify names it by id.
                boolean publish = lower.endsWith("publishtheme");
                Map<String, Object> theme = publish ? theme(add("themes", record(user, form)), new ArrayList<>()) : find("themes", "id", form.get("id"));
                if (theme == null) {
                    return fail(0, "内容不存在或已删除");
                }
                for (String[] field : new String[][]{{"title", "title"}, {"title", "name"}, {"description", "content"}, {"cover", "path"}}) {
                    if (!value(form, field[0], "").isEmpty()) {
                        theme.put(field[1], form.get(field[0]));
                    }
                }
                theme.putIfAbsent("path", ""); // no cover picture
                return ok(publish ? "提交成功" : "保存成功", theme);
            }
            case "voice/staffcollectiontrainvoice": {
                // A favourite of the train module: types 3 marks audio, 2 video; a second call removes it.
                Map<String, Object> training = find("training", "id", form.get("voiceid"));
                if (training == null) {
                    return fail(0, "内容不存在或已删除");
                }
                boolean collected = !Boolean.TRUE.equals(training.get("iscollection"));
                training.put("iscollection", collected);
                training.put("collectiontypes", form.get("types"));
                return ok(collected ? "收藏成功" : "已取消收藏", null);
            }
            case "voice/staffvoicecollection": {
                List<Map<String, Object>> collected = new ArrayList<>();
                for (Map<String, Object> training : filter(list("training"), form)) {
                    if (Boolean.TRUE.equals(training.get("iscollection")) && (form.get("types") == null || form.get("types").equals(training.get("collectiontypes")))) {
                        collected.add(training);
                    }
                }
                return ok("", listData(page(collected, form)));
            }
            case "trains/task/updatecomment": {
                // A task comment with its pictures goes to the top of the task's comments (list).
                Map<String, Object> task = find("traintasks", "id", form.get("id"));
                if (task == null || user == null) {
                    return fail(0, "内容不存在或已删除");
                }
                List<Map<String, Object>> pictures = new ArrayList<>();
                for (Map.Entry<String, String> field : form.entrySet()) {
                    if (field.getKey().startsWith("file:")) {
                        String picture = "upload/" + field.getValue();
                        pictures.add(item("id", nextId++, "big", picture, "middle", picture, "small", picture, "path", picture, "filename", field.getValue()));
                    }
                }
                Map<String, Object> comment = item("id", nextId++, "uid", user.get("id"), "name", user.get("name"), "job_name", user.get("job_name"),
                        "icon", user.get("icon"), "content", form.get("content"), "address", form.get("address"), "lat", form.get("lat"), "lng", form.get("lng"),
                        "praise", 0, "ispraise", false, "status", "1", "ctime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), "pic", pictures);
                taskVideos(task);
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> comments = (List<Map<String, Object>>) task.get("list");
                comments.add(0, comment);
                return ok("评论成功", null);
            }
            case "train/praise":
            case "train/delcomment":
                for (Map<String, Object> task : list("traintasks")) {
                    @SuppressWarnings("unchecked")
                    List<Map<String, Object>> comments = (List<Map<String, Object>>) task.getOrDefault("list", new ArrayList<>());
                    for (Map<String, Object> comment : comments) {
                        if (String.valueOf(comment.get("id")).equals(form.get("id"))) {
                            if (lower.endsWith("delcomment")) {
                                comments.remove(comment);
                                return ok("删除成功", null);
                            }
                            boolean praised = !Boolean.TRUE.equals(comment.get("ispraise"));
                            comment.put("ispraise", praised);
                            comment.put("praise", ((Number) comment.get("praise")).intValue() + (praised ? 1 : -1));
                            return ok("", comment);
                        }
                    }
                }
                return fail(0, "内容不存在或已删除");
            case "train/chktaskcanassess":
            case "train/changeshowassess":
            case "train/gettaskanswerlinks": {
                Map<String, Object> task = find("traintasks", "id", value(form, "task_id", form.get("taskid")));
                if (task == null) {
                    return fail(0, "内容不存在或已删除");
                }
                if (lower.endsWith("changeshowassess")) {
                    task.put("showassess", 1);
                }
                return ok("", lower.endsWith("links") ? item("linkurl", task.getOrDefault("qnlink", ""))
                        : item("finish", task.getOrDefault("taskfinish", 0), "showassess", task.getOrDefault("showassess", 0)));
            }
            case "protalfront/index/getgoodsrelation":
                if (form.containsKey("traintype")) {
                    // The train module asks for the goods' training audio or video.
                    Map<String, String> byType = new LinkedHashMap<>(form);
                    byType.put("type", form.get("traintype"));
                    return ok("", listData(page(filter(list("training"), byType), byType)));
                }
                if (form.containsKey("gid")) {
                    List<Map<String, Object>> related = new ArrayList<>();
                    for (Map<String, Object> relation : filter(list("goodsrelations"), form)) {
                        if (String.valueOf(relation.get("gid")).equals(form.get("gid"))) {
                            Map<String, Object> shown = relation.containsKey("taskid") ? find("tasks", "id", String.valueOf(relation.get("taskid"))) : relation;
                            if (shown != null) { // a deleted task is no longer the goods' content
                                related.add(shown);
                            }
                        }
                    }
                    return ok("", listData(page(related, form)));
                }
                return generic(path, lower, user, form);
            case "train/getrolelists": {
                // The roles a task can be given to: the user's company's roles by role id and name.
                List<Map<String, Object>> roles = new ArrayList<>();
                for (Map<String, Object> role : list("roles")) {
                    if (user != null && String.valueOf(role.get("companyid")).equals(String.valueOf(user.get("company_id")))) {
                        roles.add(item("id", role.get("role_id"), "name", role.get("role_name")));
                    }
                }
                return ok("", listData(roles));
            }
            case "more/getsign":
                // The upload signature the voice publisher hands to the uploader (checked by no one here).
                return ok("", item("signature", UUID.randomUUID().toString().replace("-", "")));
            case "train/search":
                return ok("", listData(courses(page(filter(list("training"), form), form))));
            case "train/themevoice":
            case "train/themevideo":
            case "train/themedocument":
                form.put("type", lower.substring("train/theme".length()));
                return ok("", listData(filter(list("training"), form)));
            case "train/updateread":
                return ok("", null);
            case "train/updateinstancehistory":
            case "trains/task/updateinstancehistory":
            case "traintask/updateinstancehistory":
                return history(form);
            case "train/playingrecord":
                return ok("", listData(page(list("histories"), form)));
            case "train/clearinstancehistory":
                list("histories").clear();
                return ok("清除成功", null);
            case "train/videodetail":
            case "train/voicedetail": { // a course item, with the user's note on it
                Map<String, Object> training = target(list("training"), form);
                return training == null ? fail(0, "内容不存在或已删除") : ok("", noted(user, training));
            }
            case "voice/detail": { // the voice, with the user's note on it; its author or a manager may edit it
                Map<String, Object> voice = target(list("voices"), form);
                if (voice == null) {
                    return fail(0, "内容不存在或已删除");
                }
                Map<String, Object> shown = noted(user, voice);
                shown.put("edit", mayEdit(user, voice));
                return ok("", shown);
            }
            case "marketself/detail": { // an article under its name; its author (createInfo: a mark or edit sends the caller's uid) or a manager may edit and republish it
                Map<String, Object> article = target(list("selfmarketing"), form);
                if (article == null) {
                    return fail(0, "内容不存在或已删除");
                }
                boolean mine = mayEdit(user, (Map<String, Object>) article.get("createInfo"));
                Map<String, Object> shown = new LinkedHashMap<>(article);
                shown.putAll(item("name", article.get("title"), "edit", mine, "retry", mine, "text", new Json(String.valueOf(article.getOrDefault("texts", "[]")))));
                return ok("", shown);
            }
            case "train/taskdetail":
            case "markettask/managedetail": { // a training or marketing task; its publisher or a manager may edit and republish it
                Map<String, Object> reply = generic(path, lower, user, form);
                Map<String, Object> task = (Map<String, Object>) reply.get("data");
                if (task != null) {
                    boolean mine = mayEdit(user, task);
                    Map<String, Object> shown = new LinkedHashMap<>(task);
                    shown.putAll(lower.startsWith("train/") ? item("edit", mine ? 1 : 0, "resend", mine ? 1 : 0) : item("edit", mine));
                    reply.put("data", shown);
                }
                return reply;
            }
            case "trainadmin/update":
            case "trainadmin/modify":
            case "voice/post":
            case "voice/modify": {
                if (lower.equals("voice/modify") && value(form, "themid", "").isEmpty()) {
                    form.remove("themid"); // a voice's edit shows no theme: one left unpicked keeps the voice's
                }
                Map<String, Object> reply = generic(path, lower, user, form);
                @SuppressWarnings("unchecked")
                Map<String, Object> saved = (Map<String, Object>) reply.get("data");
                if (saved != null && lower.startsWith("voice/")) {
                    voice(saved);
                } else if (saved != null) {
                    String seconds = String.valueOf(saved.get("execution_time")); // posted in seconds: kept as the stamp the editor reads, shown as a date
                    if (seconds.matches("\\d+")) {
                        saved.put("execution_time_stamp", seconds);
                        saved.put("execution_time", "0".equals(seconds) ? "" : day(seconds));
                    }
                    taskVideos(saved);
                    reply.put("param", "[]");
                }
                return reply;
            }
            case "notice/homes":
                return notices(user, form);
            case "homes/sysnotice":
            case "homes/sysnoticeread": { // the signed-in company's notices; read: those in ids (all when none)
                List<Map<String, Object>> own = new ArrayList<>();
                List<String> ids = Arrays.asList(value(form, "ids", "").split(","));
                for (Map<String, Object> notice : list("notifications")) {
                    if (user != null && String.valueOf(user.get("company_id")).equals(String.valueOf(notice.get("companyid")))) {
                        own.add(notice);
                        if (lower.endsWith("read") && (value(form, "ids", "").isEmpty() || ids.contains(String.valueOf(notice.get("id"))))) notice.put("isread", 1);
                    }
                }
                return lower.endsWith("read") ? ok("", null) : ok("", listData(page(own, form)));
            }
            case "interaction/getpushrule":
            case "interaction/setpushrule": {
                // The user's three push switches (market, train, interaction), on until set; setpushrule keeps sub = status ("1" on).
                String uid = String.valueOf(user == null ? null : user.get("id"));
                Map<String, Object> rule = find("pushrules", "uid", uid);
                if (rule == null) {
                    rule = add("pushrules", item("uid", uid, "market", true, "train", true, "interaction", true));
                }
                if (lower.endsWith("setpushrule")) {
                    rule.put(form.get("sub"), "1".equals(form.get("status")));
                    return ok("设置成功", null);
                }
                return ok("", rule);
            }
            case "group/creategroup": {
                // A group of the user and the staff chosen (staff_id, a JSON array); no name is sent, so it is named after its members.
                Map<String, Object> group = record(user, form);
                group.put("uids", user.get("id") + "," + form.get("staff_id"));
                group.put("owner", String.valueOf(user.get("id")));
                List<String> names = new ArrayList<>();
                for (String uid : groupMembers(group)) {
                    Map<String, Object> staff = find("staff", "uid", uid);
                    names.add(staff == null ? uid : String.valueOf(staff.get("name")));
                }
                group.put("name", String.join("、", names));
                group.put("groupname", group.get("name"));
                return ok("创建成功", add("groups", group));
            }
            case "group/grouplist": { // the user's groups with their member counts (MyGroupBean)
                List<Map<String, Object>> groups = new ArrayList<>();
                for (Map<String, Object> group : list("groups")) {
                    if (groupMembers(group).contains(String.valueOf(user.get("id")))) {
                        groups.add(item("id", String.valueOf(group.get("id")), "name", group.get("name"), "nums", groupMembers(group).size(), "path", group.getOrDefault("path", "")));
                    }
                }
                return ok("", listData(page(groups, form)));
            }
            case "group/detail":
                return groupDetail(form.get("id"));
            case "group/updategroup":
                return updateGroup(form);
            case "contacts/links": // the contact book's web pages: the batch import of staff
                return ok("", item("role", user.get("role_id"), "import", url() + "static/import.html"));
            case "contacts/os":
            case "contacts/manageos":
            case "contacts/getsections":
                return section(user, form.get("section_id"));
            case "colleague/manage": { // the organisation page (ContactEntity): a section (the company when sectionid is empty), its sub-sections and its staff
                Map<String, Object> section = (Map<String, Object>) section(user, form.get("sectionid")).get("data");
                if (section == null) {
                    return fail(0, "部门不存在");
                }
                boolean company = "0".equals(String.valueOf(section.get("id")));
                return ok("", item("sectionInfo", item("id", String.valueOf(section.get("id")), "name", section.get("name"), "type", company ? "company" : "section"),
                        "section", section.get("sectionlist"), "staffs", filter((List<Map<String, Object>>) section.get("staffList"), form)));
            }
            case "im/callback": {
                // The IM service's call after a message is sent (as Tencent IM calls the app server): From_Account and To_Account or
                // GroupId are "companyid_id", Data the message's custom element (JSON). Chat messages are kept as history; a Del removes one.
                String data = value(form, "Data", "{}");
                String type = jsonText(data, "type");
                if (type.equals("Del") || type.equals("Revoke")) {
                    list("messages").removeIf(message -> type.equals("Del") && jsonText(String.valueOf(message.get("data")), "id").equals(jsonText(data, "id")));
                    return ok("", null);
                }
                String from = value(form, "From_Account", "").replaceAll(".*_", "");
                Map<String, Object> staff = find("staff", "uid", from);
                Map<String, Object> message = item("uid", from, "name", staff == null ? from : staff.get("name"), "content", jsonText(data, "content"), "type", type, "data", new Json(data));
                message.put(form.containsKey("GroupId") ? "group_id" : "fuid", value(form, "GroupId", value(form, "To_Account", "")).replaceAll(".*_", ""));
                if (!jsonText(data, "id").isEmpty()) {
                    message.put("id", jsonText(data, "id")); // kept under the message's own id, by which a withdraw (interaction/delChatLog) names it
                }
                return ok("", add("messages", message));
            }
            case "interaction/singlechat":
                return singleChat(form.get("uid"), form.get("fuid"), form);
            case "interaction/singlegroupchat":
                return groupChat(form.get("uid"), form.get("group_id"), form);
            case "interaction/index":
            case "interaction/getlastchatlog":
                return recentChats(user, lower.endsWith("index"), form);
            case "interaction/updatechatinfo":
                // The chat is read: the messages of the colleague (types person) or of the group to the user are marked read.
                for (Map<String, Object> message : list("messages")) {
                    boolean group = "group".equals(form.get("types"));
                    if (String.valueOf(message.get(group ? "group_id" : "uid")).equals(form.get("fuid")) && (group || String.valueOf(message.get("fuid")).equals(form.get("uid")))) {
                        message.put("isread", 1);
                    }
                }
                return ok("", null);
            case "notice/update": {
                // A new notice: its pictures' ids come back in param ("[]" without pictures).
                Map<String, Object> reply = generic(path, lower, user, form);
                reply.put("param", "[]");
                return reply;
            }
            case "user/getuserinfo": {
                if ("group".equals(form.get("types"))) { // a group chat's title: the group's name
                    Map<String, Object> group = find("groups", "id", form.get("fuid"));
                    return group == null ? fail(0, "群不存在") : ok("", item("name", group.get("name"), "icon", group.getOrDefault("path", "")));
                }
                Map<String, Object> staff = find("staff", "uid", form.get("fuid"));
                return staff == null ? fail(0, "用户不存在") : ok("", item("name", staff.get("name"), "icon", "upload/u" + staff.get("uid") + ".png"));
            }
            case "homes/getsyscourse":
                return ok("", item("column", form.get("column"), "title", "使用帮助", "content", "按页面提示操作即可。"));
            case "backlog/index3":
                return memosByMonth();
            case "backlog/detail":
                return memosOfDay(form.get("date"));
            case "backlog/memodetail": {
                // A memo as its detail reads it: its time, the staff it is for (uids, else its author) and how many of them have read it (the viewer now has).
                Map<String, Object> memo = find("memos", "id", form.get("id"));
                if (memo == null) {
                    return fail(0, "内容不存在或已删除");
                }
                List<String> readers = (List<String>) memo.computeIfAbsent("readers", key -> new ArrayList<String>());
                if (!readers.contains(form.get("uid"))) {
                    readers.add(form.get("uid"));
                }
                List<Map<String, Object>> executors = new ArrayList<>();
                String uids = String.valueOf(memo.get("uids")).replaceAll("[\\[\\]\"\\s]|null", "");
                for (String uid : (uids.isEmpty() ? String.valueOf(memo.get("uid")) : uids).split(",")) {
                    Map<String, Object> staff = find("staff", "uid", uid);
                    if (staff != null) {
                        executors.add(item("id", uid, "name", staff.get("name"), "icon", "upload/u" + uid + ".png", "isread", readers.contains(uid)));
                    }
                }
                Map<String, Object> detail = new LinkedHashMap<>(memo);
                detail.remove("readers");
                detail.putAll(item("time", memo.get("timestr"), "executors", executors, "totalnum", executors.size(),
                        "readnum", String.valueOf(executors.stream().filter(executor -> Boolean.TRUE.equals(executor.get("isread"))).count())));
                return ok("", detail);
            }
            case "common/uploadpicapi":
            case "homes/uploadpic":
            case "interaction/upload_image_recording":
                return upload(form);
            default:
                return generic(path, lower, user, form);
        }
    }

    /** interaction/singleChat: the messages between the user and fuid, newest first, in the shape of the chat screen's items. */
    private Map<String, Object> singleChat(String uid, String fuid, Map<String, String> form) {
        List<Map<String, Object>> messages = new ArrayList<>();
        for (Map<String, Object> message : list("messages")) {
            String from = String.valueOf(message.get("uid"));
            String to = String.valueOf(message.get("fuid"));
            if (from.equals(uid) && to.equals(fuid) || from.equals(fuid) && to.equals(uid)) {
                Object content = message.containsKey("data") ? message.get("data") : item("id", String.valueOf(message.get("id")), "content", message.get("content"), "type", "Text");
                messages.add(item("msgId", String.valueOf(message.get("id")), "id", from, "name", message.get("name"), "icon", "upload/u" + from + ".png",
                        "ctime", message.get("addtime"), "types", from.equals(uid) ? 1 : 0, "content", Arrays.asList(item("MsgType", "TIMCustomElem", "MsgContent", content))));
            }
        }
        Map<String, Object> staff = find("staff", "uid", fuid);
        Map<String, Object> data = item("list", page(messages, form));
        data.put("staff", item("mobile", staff == null ? "" : staff.get("mobile"), "myincommonuse", false, "isshowcard", true, "isshowmobile", true));
        return ok("", data);
    }

    /** A group's member uids: "uids" (comma separated), or for a created group its creator and staff_id. */
    private List<String> groupMembers(Map<String, Object> group) {
        String uids = group.containsKey("uids") ? String.valueOf(group.get("uids")) : group.get("uid") + "," + group.get("staff_id");
        List<String> members = new ArrayList<>();
        for (String uid : uids.replaceAll("[\\[\\]\"]", "").split(",")) {
            if (!uid.trim().isEmpty() && !uid.trim().equals("null") && !members.contains(uid.trim())) {
                members.add(uid.trim());
            }
        }
        return members;
    }

    /** group/detail: the group (uid = its owner, by default the first member), the owner's info and the members as staff_list. */
    private Map<String, Object> groupDetail(String id) {
        Map<String, Object> group = find("groups", "id", id);
        if (group == null) {
            return fail(0, "群不存在");
        }
        List<String> members = groupMembers(group);
        String owner = String.valueOf(group.getOrDefault("owner", members.isEmpty() ? "" : members.get(0)));
        List<Object> staffList = new ArrayList<>();
        Map<String, Object> ownerInfo = null;
        for (String uid : members) {
            Map<String, Object> staff = find("staff", "uid", uid);
            if (staff != null) {
                staffList.add(item("id", staff.get("uid"), "uid", uid, "name", staff.get("name"), "job_name", staff.get("position"), "master", owner.equals(uid) ? 1 : 0));
                if (owner.equals(uid)) {
                    ownerInfo = item("id", uid, "name", staff.get("name"), "job_name", staff.get("position"), "section_id", staff.get("section_id"));
                }
            }
        }
        return ok("", item("group", item("id", String.valueOf(group.get("id")), "name", group.get("name"), "uid", owner, "owner_id", owner, "descr", group.get("descr"),
                "is_push", group.getOrDefault("is_push", 0), "is_top", group.getOrDefault("is_top", 0)), "owner_info", ownerInfo, "staff_list", staffList));
    }

    /** group/updategroup: act modify_group (name/descr), save (add staff_id), del (remove staff_id), change_owner (new_owner), disbandment, top, push. */
    private Map<String, Object> updateGroup(Map<String, String> form) {
        Map<String, Object> group = find("groups", "id", form.get("id"));
        if (group == null) {
            return fail(0, "群不存在");
        }
        List<String> members = groupMembers(group);
        List<String> staff = new ArrayList<>();
        for (String uid : String.valueOf(form.get("staff_id")).replaceAll("[\\[\\]\"]", "").split(",")) {
            staff.add(uid.trim());
        }
        switch (String.valueOf(form.get("act"))) {
            case "modify_group":
                if (form.get("name") != null) {
                    group.put("name", form.get("name"));
                    group.put("groupname", form.get("name"));
                }
                if (form.get("descr") != null) {
                    group.put("descr", form.get("descr"));
                }
                break;
            case "save":
                staff.stream().filter(uid -> !uid.isEmpty() && !uid.equals("null") && !members.contains(uid)).forEach(members::add);
                break;
            case "del":
                members.removeAll(staff);
                break;
            case "change_owner":
                group.put("owner", form.get("new_owner"));
                break;
            case "disbandment":
                list("groups").remove(group);
                break;
            case "top":
            case "push":
                group.put("is_" + form.get("act"), 1 - parseInt(String.valueOf(group.getOrDefault("is_" + form.get("act"), 0)), 0));
                break;
            default:
                return fail(0, "未知操作");
        }
        group.put("uids", String.join(",", members));
        return ok("保存成功", null);
    }

    /** interaction/singleGroupChat: the group's messages, newest first, as a list of the chat screen's items. */
    private Map<String, Object> groupChat(String uid, String groupId, Map<String, String> form) {
        List<Map<String, Object>> messages = new ArrayList<>();
        for (Map<String, Object> message : list("messages")) {
            String from = String.valueOf(message.get("uid"));
            if (String.valueOf(message.get("group_id")).equals(groupId)) {
                Object content = message.containsKey("data") ? message.get("data") : item("id", String.valueOf(message.get("id")), "content", message.get("content"), "type", "Text");
                messages.add(item("msgId", String.valueOf(message.get("id")), "id", from, "name", message.get("name"), "icon", "upload/u" + from + ".png",
                        "ctime", message.get("addtime"), "types", from.equals(uid) ? 1 : 0, "content", Arrays.asList(item("MsgType", "TIMCustomElem", "MsgContent", content))));
            }
        }
        return ok("", listData(page(messages, form)));
    }

    /**
     * interaction/getLastChatLog: the user's chats, each once with its latest message (chat: the colleague's uid;
     * chatgroup: the group's id). Interaction/index (the message centre) puts the notice, memo and recording channels first.
     */
    private Map<String, Object> recentChats(Map<String, Object> user, boolean channels, Map<String, String> form) {
        String uid = user == null ? "" : String.valueOf(user.get("id"));
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        if (channels) {
            rows.put("notice", item("type", "notice", "name", "通知", "content", list("notices").isEmpty() ? "" : list("notices").get(0).get("title"), "isread", 1));
            rows.put("backlog", item("type", "backlog", "name", "备忘录", "content", list("memos").isEmpty() ? "" : list("memos").get(0).get("content"), "isread", 1));
            rows.put("recorder", item("type", "recorder", "name", "会议录音", "content", "", "isread", 1));
        }
        for (Map<String, Object> message : list("messages")) {
            String from = String.valueOf(message.get("uid"));
            String to = String.valueOf(message.get("fuid"));
            Map<String, Object> group = message.get("group_id") == null ? null : find("groups", "id", String.valueOf(message.get("group_id")));
            String partner = from.equals(uid) ? to : to.equals(uid) ? from : null;
            Object last = "Image".equals(message.get("type")) ? "[图片]" : "Sound".equals(message.get("type")) ? "[语音]" : message.get("content"); // a picture or clip as the row shows it
            if (group != null) {
                rows.putIfAbsent("group" + group.get("id"), item("type", "chatgroup", "id", String.valueOf(group.get("id")), "uid", String.valueOf(group.get("id")), "name", group.get("name"),
                        "content", last, "ctime", message.get("ctimestr"), "ctimestamp", String.valueOf(message.get("addtime")), "isread", 1));
            } else if (partner != null) {
                Map<String, Object> staff = find("staff", "uid", partner);
                rows.putIfAbsent("chat" + partner, item("type", "chat", "uid", partner, "id", partner, "name", staff == null ? message.get("name") : staff.get("name"),
                        "icon", "upload/u" + partner + ".png", "content", last, "ctime", message.get("ctimestr"), "ctimestamp", String.valueOf(message.get("addtime")), "isread", 1));
            }
        }
        return ok("", listData(filter(new ArrayList<>(rows.values()), form)));
    }

    /** contacts/os, contacts/manageos, contacts/getSections: a section (the company when none is named) with its sub-sections and staff. */
    private Map<String, Object> section(Map<String, Object> user, String sectionId) {
        boolean root = sectionId == null || sectionId.isEmpty() || "0".equals(sectionId);
        Map<String, Object> found = root ? item("id", 0, "name", "示例科技有限公司") : find("sections", "id", sectionId);
        if (found == null) {
            return fail(0, "部门不存在");
        }
        Map<String, Object> section = new LinkedHashMap<>(found);
        String id = String.valueOf(section.get("id"));
        List<Map<String, Object>> children = new ArrayList<>();
        for (Map<String, Object> child : list("sections")) {
            if (id.equals(String.valueOf(child.get("pid"))) || id.equals(String.valueOf(child.get("sub")))) { // sub: the parent colleague/createsection names
                children.add(child);
            }
        }
        List<Map<String, Object>> staff = new ArrayList<>();
        for (Map<String, Object> member : list("staff")) {
            if (id.equals(String.valueOf(member.get("section_id")).replaceAll("^(null)?$", "0"))) { // no section: the company's own staff
                staff.add(member);
            }
        }
        section.put("sectionlist", children);
        section.put("staffList", staff);
        section.put("manage", user == null || "1".equals(String.valueOf(user.get("role_id"))));
        // the ids of the sections the user manages (an admin: all of them)
        List<String> managed = new ArrayList<>();
        for (Map<String, Object> each : list("sections")) {
            if (Boolean.TRUE.equals(section.get("manage"))) {
                managed.add(String.valueOf(each.get("id")));
            }
        }
        section.put("admin_section", managed);
        return ok("", section);
    }

    // ---------------------------------------------------------------- accounts

    private Map<String, Object> login(Map<String, String> form, boolean bySms) {
        Map<String, Object> account = find("accounts", "mobile", form.get("username"));
        if (account == null) {
            return fail(0, "该手机号未注册");
        }
        if (bySms ? !codeMatches(form.get("username"), form.get("chkcodes")) : !String.valueOf(account.get("password")).equals(form.get("pwd"))) {
            return fail(0, bySms ? "验证码错误" : "账号或密码错误");
        }
        String companyId = form.get("companyid");
        if (companyId != null && !companyId.isEmpty() && rolesOf(account, companyId).isEmpty()) {
            return fail(0, "您不属于该企业");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, ((Number) account.get("id")).longValue());
        Map<String, Object> info = publicUser(account);
        info.put("password", account.get("password"));
        info.put("token", token);
        info.put("time", System.currentTimeMillis() / 1000);
        info.put("crm_url", url() + "static/crm.html"); // the company's CRM web page (the CRM tab)
        if (companyId != null && !companyId.isEmpty()) {
            info.put("company_id", Long.parseLong(companyId));
            info.put("company_name", find("companies", "companyid", companyId).get("name"));
            info.put("role_id", value(form, "roleid", String.valueOf(account.get("role_id"))));
            for (Map<String, Object> role : rolesOf(account, companyId)) { // the session's section_id names the company role row signed in
                if (String.valueOf(role.get("role_id")).equals(info.get("role_id"))) {
                    info.put("section_id", role.get("id"));
                    sessionRoles.put(token, role);
                }
            }
        }
        return ok("登录成功", info);
    }

    private Map<String, Object> companyList(Map<String, String> form) {
        Map<String, Object> account = find("accounts", "mobile", form.get("username"));
        if (account == null) {
            return fail(0, "该手机号未注册");
        }
        boolean byCode = form.get("chkcodes") != null && !form.get("chkcodes").isEmpty();
        if (byCode ? !codeMatches(form.get("username"), form.get("chkcodes")) : !String.valueOf(account.get("password")).equals(form.get("pwd"))) {
            return fail(0, byCode ? "验证码错误" : "账号或密码错误");
        }
        List<Map<String, Object>> companies = new ArrayList<>();
        for (Map<String, Object> company : list("companies")) {
            List<Map<String, Object>> roles = rolesOf(account, String.valueOf(company.get("companyid")));
            if (!roles.isEmpty()) {
                Map<String, Object> entry = new LinkedHashMap<>(company);
                entry.put("id", String.valueOf(company.get("id")));
                entry.put("roles", roles);
                companies.add(0, entry);
            }
        }
        return ok("", listData(companies));
    }

    private List<Map<String, Object>> rolesOf(Map<String, Object> account, String companyId) {
        List<String> ids = Arrays.asList(String.valueOf(account.get("roles")).split(","));
        List<Map<String, Object>> roles = new ArrayList<>();
        for (Map<String, Object> role : list("roles")) {
            if (ids.contains(String.valueOf(role.get("id"))) && String.valueOf(role.get("companyid")).equals(companyId)) {
                Map<String, Object> copy = new LinkedHashMap<>(role);
                copy.put("id", String.valueOf(role.get("id")));
                roles.add(copy);
            }
        }
        return roles;
    }

    /** The access rights of the user's role: the administrator (role 1) may check and update every module, others only check. */
    private Map<String, Object> access(Map<String, Object> user) {
        boolean admin = user != null && "1".equals(String.valueOf(user.get("role_id")));
        Map<String, Object> access = new LinkedHashMap<>();
        for (String module : new String[]{"markettask", "marketself", "train", "wxarticle", "voice", "notice", "chatgroup", "book", "article", "qa"}) {
            access.put(module, item("update", admin, "check", true, "resend", admin, "usewebsite", true, "usemarketself", true,
                    "usewxarticle", true, "assessment", admin, "sendtrain", admin));
        }
        ((Map<String, Object>) access.get("book")).put("section", admin); // the address book's right to manage departments
        return access;
    }

    /**
     * common/register: a join application, checked against the SMS code and the invite code; without a code, the
     * application of the company typed: its account waits for the review, with no role yet.
     */
    private Map<String, Object> register(Map<String, String> form) {
        if (!codeMatches(form.get("mobile"), form.get("chkcode"))) {
            return fail(0, "验证码错误");
        }
        boolean invited = !value(form, "invitecode", "").isEmpty();
        if (invited && !"SAMPLE".equalsIgnoreCase(form.get("invitecode"))) {
            return fail(0, "邀请码无效");
        }
        if (find("accounts", "mobile", form.get("mobile")) != null) {
            return fail(0, "该手机号已注册");
        }
        Map<String, Object> company = invited ? find("companies", "companyid", "1") : add("companies", item("name", form.get("company"), "codes", ""));
        company.putIfAbsent("companyid", String.valueOf(company.get("id")));
        add("accounts", item("name", form.get("realname"), "mobile", form.get("mobile"), "password", null, "company_id", company.get("id"), "company_name", company.get("name"),
                "section_id", invited ? "1" : "", "role_id", invited ? "2" : "", "job_name", form.get("position"), "roles", invited ? "12" : ""));
        if (invited) {
            Map<String, Object> application = add("applications", record(null, form)); // the applicant becomes staff when an admin agrees (colleague/createstaff with apply_id)
            application.putAll(item("name", form.get("realname"), "job_name", form.get("position"), "status", "0", "isread", 0)); // as the apply list reads it
            application.put("links", url() + "static/apply" + application.get("id") + ".html"); // the application's page its detail shows
        }
        smsCodes.remove(form.get("mobile"));
        return ok("注册成功，请等待审核", listData(new ArrayList<>()));
    }

    /** reddot/home: the user's red-dot counts by channel (chat: messages to the user not yet read; traintask: training tasks still open). */
    private Map<String, Object> homeDots(Map<String, Object> user) {
        String uid = user == null ? "" : String.valueOf(user.get("id"));
        int unread = 0;
        for (Map<String, Object> message : list("messages")) {
            unread += uid.equals(String.valueOf(message.get("fuid"))) && !"1".equals(String.valueOf(message.get("isread"))) ? 1 : 0;
        }
        int open = 0;
        for (Map<String, Object> task : list("traintasks")) {
            open += "1".equals(String.valueOf(task.get("status"))) ? 1 : 0;
        }
        return ok("", item("chat", unread, "traintask", open));
    }

    /** reddot/getOtherCompanyDot: the user's other companies with their unread count. */
    private Map<String, Object> otherCompanyDots(Map<String, Object> user) {
        List<Map<String, Object>> dots = new ArrayList<>();
        for (Map<String, Object> company : list("companies")) {
            String companyId = String.valueOf(company.get("companyid"));
            if (user == null || rolesOf(user, companyId).isEmpty() || companyId.equals(String.valueOf(user.get("company_id")))) {
                continue;
            }
            int unread = 0;
            for (Map<String, Object> notice : list("notifications")) {
                if (companyId.equals(String.valueOf(notice.get("companyid"))) && !"1".equals(String.valueOf(notice.get("isread")))) {
                    unread++;
                }
            }
            dots.add(item("id", companyId, "name", company.get("name"), "dot", unread));
        }
        return ok("", listData(dots));
    }

    private Map<String, Object> sendSms(Map<String, String> form) {
        String mobile = form.get("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return fail(0, "手机号格式不正确");
        }
        String action = value(form, "action", "login");
        if (!"register".equals(action) && find("accounts", "mobile", mobile) == null) {
            return fail(0, "该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("BackendServer: SMS code " + code + " to " + mobile);
        Map<String, Object> reply = ok("验证码已发送", item("issso", 0));
        reply.put("second", 60);
        return reply;
    }

    private boolean codeMatches(String mobile, String code) {
        return code != null && !code.isEmpty() && code.equals(smsCodes.get(mobile));
    }

    private Map<String, Object> resetPassword(Map<String, String> form) {
        // With a valid session (the forced change after a first sign-in) no SMS code is needed.
        Map<String, Object> account = userOf(form.get("uid"), form.get("token"));
        if (account == null) {
            account = find("accounts", "mobile", form.get("mobile"));
            if (account == null) {
                return fail(0, "该手机号未注册");
            }
            if (!codeMatches(form.get("mobile"), form.get("chkcodes"))) {
                return fail(0, "验证码错误");
            }
        }
        String password = form.get("password");
        if (password == null || password.isEmpty() || !password.equals(form.get("repass"))) {
            return fail(0, "两次输入的密码不一致");
        }
        account.put("password", password.matches("[0-9a-f]{32}") ? password : md5(password));
        account.put("login_first", "0");
        smsCodes.remove(form.get("mobile"));
        long accountId = ((Number) account.get("id")).longValue();
        sessions.values().removeIf(id -> id == accountId);
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, accountId);
        Map<String, Object> reply = ok("密码修改成功", item("mobile", account.get("mobile"), "token", token));
        reply.put("second", 0);
        return reply;
    }

    private Map<String, Object> changePassword(Map<String, Object> user, Map<String, String> form) {
        if (user == null) {
            return fail(502, LOGOUT_INFO);
        }
        String old = value(form, "oldpsw", "");
        if (!user.get("password").equals(old) && !user.get("password").equals(md5(old))) {
            return fail(0, "原密码错误");
        }
        String password = value(form, "newpsw", "");
        if (password.isEmpty() || !password.equals(form.get("repsw"))) {
            return fail(0, "两次输入的密码不一致");
        }
        user.put("password", password.matches("[0-9a-f]{32}") ? password : md5(password));
        return ok("密码修改成功", null);
    }

    private Map<String, Object> userOf(String uid, String token) {
        Long id = token == null ? null : sessions.get(token);
        if (id == null || uid == null || !String.valueOf(id).equals(uid)) {
            return null;
        }
        return find("accounts", "id", uid);
    }

    private Map<String, Object> publicUser(Map<String, Object> account) {
        Map<String, Object> info = new LinkedHashMap<>(account);
        info.remove("password");
        info.remove("roles");
        info.put("original_icon", account.get("icon"));
        info.put("im_sign", "im-" + account.get("id"));
        return info;
    }

    // ---------------------------------------------------------------- training

    /**
     * Gives a training item or voice the media fields the train beans read (a full media URL as
     * video_path, file and stream, and as path for a document only: a course's path is its 文档,
     * duration, size, the nested videos entry) and keeps a file of that size under the URL, so it
     * can be played and downloaded.
     */
    private Map<String, Object> media(Map<String, Object> item, long duration, String file) {
        String media = url() + "upload/" + file;
        byte[] bytes = file.endsWith(".pdf") ? pdf(file) : new byte[(int) duration * 1000];
        files.put("upload/" + file, bytes);
        item.putAll(item("descr", item.get("title"), "pic", "upload/logo1.png", "duration", duration, "size", bytes.length, "hits", 0,
                "video_path", media, "file", media, "matter_type", item.get("type"), "ctimestr", "2026-12-01",
                "instance_id", item.get("id"), "note", "", "download", 1, "showcollection", 1, "shownote", 1, "stream", Arrays.asList(item("url", media, "level", "标清"))));
        item.put("videos", item("id", item.get("id"), "cid", item.get("id"), "videoid", item.get("id"), "title", item.get("title"), "video_name", item.get("title"),
                "video_path", media, "url", media, "pic", item.get("pic"), "duration", duration, "size", bytes.length,
                "matter_type", item.get("type"), "stream", item.get("stream"), "download", 1, "finish", 0, "history", 0));
        if ("document".equals(item.get("type"))) {
            item.put("path", media);
        }
        return item;
    }

    /** Training items as the repository lists them (TrainingRepositoryListItem): ctime in seconds, videos as a list. */
    private List<Map<String, Object>> courses(List<?> trainings) {
        List<Map<String, Object>> courses = new ArrayList<>();
        for (Object training : trainings) {
            @SuppressWarnings("unchecked")
            Map<String, Object> course = new LinkedHashMap<>((Map<String, Object>) training);
            course.put("ctime", course.get("addtime"));
            course.put("videos", Arrays.asList(course.get("videos")));
            courses.add(course);
        }
        return courses;
    }

    /**
     * A theme as both theme details read it: its author, its courses (list) and their counts by type.
     * A published theme sends its text as title.
     */
    private Map<String, Object> theme(Map<String, Object> theme, List<Map<String, Object>> courses) {
        theme.putIfAbsent("content", theme.get("title"));
        theme.putIfAbsent("uid", 1001);
        theme.putIfAbsent("uname", "张三");
        theme.put("createInfo", item("uid", theme.get("uid"), "uname", theme.get("uname"), "icon", "upload/u" + theme.get("uid") + ".png"));
        theme.put("list", courses);
        for (String type : new String[]{"voice", "video", "document"}) {
            int count = 0;
            for (Map<String, Object> course : courses) {
                count += type.equals(course.get("type")) ? 1 : 0;
            }
            theme.put(type + "nums", count);
        }
        return theme;
    }

    /** Its author or a manager may edit (and republish) a voice, a task or an article. */
    private static boolean mayEdit(Map<String, Object> user, Map<String, Object> record) {
        return user != null && (String.valueOf(user.get("id")).equals(String.valueOf(record.get("uid"))) || "1".equals(String.valueOf(user.get("role_id"))));
    }

    /** A voice as VoiceDetail and TrainingVoice read it: its type, file info and author. */
    private void voice(Map<String, Object> voice) {
        voice.putIfAbsent("types", "training_repository".equals(voice.get("dotype")) ? "training_repository" : "voice"); // a library upload keeps its type
        // A published voice names its uploaded recordings in "item" (a JSON list of VoicePost); the first one is its file.
        java.util.regex.Matcher uploaded = java.util.regex.Pattern.compile("\"fileid\":\"([^\"]+)\"").matcher(String.valueOf(voice.get("item")));
        if (uploaded.find()) {
            voice.put("file", uploaded.group(1).startsWith("http") ? uploaded.group(1) : url() + uploaded.group(1));
        }
        voice.putIfAbsent("descr", voice.getOrDefault("voicedescr", ""));
        voice.put("voiceInfo", item("id", voice.get("id"), "name", voice.get("title"), "video", voice.getOrDefault("file", ""),
                "duration", voice.getOrDefault("duration", 0)));
        voice.put("createInfo", item("uid", voice.get("uid"), "uname", voice.get("uname"), "icon", "upload/u" + voice.get("uid") + ".png"));
        if (!voice.containsKey("staff")) { // posted: the staff of staff_id (comma separated) it is for
            List<Object> chosen = new ArrayList<>();
            for (String uid : String.valueOf(voice.getOrDefault("staff_id", "")).split(",")) {
                Map<String, Object> member = find("staff", "uid", uid);
                if (member != null) {
                    chosen.add(member);
                }
            }
            voice.put("staff", chosen);
        }
        voice.putIfAbsent("note", "");
        for (String[] chosen : new String[][]{{"cid", "trainingcates", "catestr"}, {"department_id", "sections", "department"}}) { // a library upload's categories and departments, posted as ids, as the lists its edit reads
            List<Object> named = new ArrayList<>();
            for (String id : String.valueOf(voice.getOrDefault(chosen[0], "")).split(",")) {
                Map<String, Object> found = find(chosen[1], "id", id);
                if (found != null) {
                    named.add(item("id", found.get("id"), "name", found.get("name")));
                }
            }
            voice.put(chosen[2], named);
        }
        // The manager rows: isread of totalnum staff (those it is for, else the whole company) have learned it; timestr is its shown date.
        Object staff = voice.get("staff");
        voice.putIfAbsent("isread", 0);
        voice.put("totalnum", staff instanceof List && !((List<?>) staff).isEmpty() ? ((List<?>) staff).size() : list("staff").size());
        voice.putIfAbsent("visiterstr", "人已学");
        voice.putIfAbsent("timestr", voice.get("ctimestr"));
        if (String.valueOf(voice.get("timestr")).matches("\\d+")) { // posted in seconds: shown as its date
            voice.put("timestr", day(String.valueOf(voice.get("timestr"))));
        }
    }

    /** The user's note on an item (by its id), or null. */
    private Map<String, Object> note(Map<String, Object> user, Object itemId) {
        for (Map<String, Object> note : list("notes")) {
            if (user != null && user.get("id").equals(note.get("uid")) && String.valueOf(itemId).equals(note.get("video_id"))) {
                return note;
            }
        }
        return null;
    }

    /** A course item or voice as the user sees it: with their note on it. */
    private Map<String, Object> noted(Map<String, Object> user, Map<String, Object> item) {
        Map<String, Object> note = note(user, item.get("id"));
        Map<String, Object> shown = new LinkedHashMap<>(item);
        shown.put("note", note == null ? "" : note.get("content"));
        return shown;
    }

    /**
     * A task as TrainingTask(Detail) and TrainTask read it: the posted video ids (a JSON array or a
     * comma list) become the training items (videos_list) and their videos entries; no comments or
     * executors yet.
     */
    private void taskVideos(Map<String, Object> task) {
        Object posted = task.get("videos");
        if (posted instanceof String) {
            List<Map<String, Object>> items = new ArrayList<>();
            List<Object> videos = new ArrayList<>();
            for (String id : ((String) posted).replaceAll("[\\[\\]\"\\s]", "").split(",")) {
                Map<String, Object> training = find("training", "id", id);
                if (training != null) {
                    items.add(training);
                    videos.add(training.get("videos"));
                }
            }
            task.put("videos", videos);
            task.put("videos_list", items);
        }
        task.putIfAbsent("list", new ArrayList<>());
        task.putIfAbsent("executors", new ArrayList<>());
        task.putIfAbsent("exeNum", "0");
        // Not for new staff, due at the end of 2026 (no assessment cycle), pass score 60, three tries (what the task editor reads back).
        task.putIfAbsent("audit_cycle", "");
        task.putIfAbsent("task_newstaff", 1);
        task.putIfAbsent("execution_time_stamp", String.valueOf(java.time.LocalDate.of(2026, 12, 31).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond())); // in the zone day() and the app read it in
        task.putIfAbsent("passscore", "60");
        task.putIfAbsent("execnums", "3");
        task.putIfAbsent("btn_task_status", 1); // in training (the staff's and the manager's badge)
        task.putIfAbsent("btn_task_manage_status", 1);
    }

    /** A play report: the played training item goes to the top of the play records with its position. */
    private Map<String, Object> history(Map<String, String> form) {
        Map<String, Object> found = null;
        for (String key : new String[]{"videoid", "video_id", "id", "courseid", "materialid"}) {
            found = found != null ? found : find("training", "id", form.get(key));
        }
        Map<String, Object> training = found;
        if (training == null) {
            return fail(0, "内容不存在或已删除");
        }
        List<Map<String, Object>> histories = list("histories");
        histories.removeIf(history -> training.get("id").equals(((Map<?, ?>) history.get("histories")).get("id")));
        Map<String, Object> played = new LinkedHashMap<>(training);
        played.put("cid", training.get("id"));
        played.put("vname", training.get("name"));
        played.put("seektimes", parseInt(form.get("seektime"), 0));
        histories.add(0, item("histories", played, "datetime", new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        return ok("", null);
    }

    // ---------------------------------------------------------------- memos

    /** The day (yyyy-MM-dd) a memo is for: its timestr, else its remind_time, else its add time. */
    private static String memoDay(Map<String, Object> memo) {
        String timestr = String.valueOf(memo.get("timestr"));
        if (timestr.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            return timestr.substring(0, 10);
        }
        long seconds = parseLong(String.valueOf(memo.get("remind_time")), 0);
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(seconds > 0 ? seconds * 1000 : System.currentTimeMillis()));
    }

    /** backlog/index3: the memos grouped by month, one log per day with its count. */
    private Map<String, Object> memosByMonth() {
        Map<String, Map<String, Object>> months = new java.util.TreeMap<>();
        for (Map<String, Object> memo : list("memos")) {
            String day = memoDay(memo);
            Map<String, Object> month = months.computeIfAbsent(day.substring(0, 7), key -> item("month", key, "logs", new java.util.TreeMap<String, Object>()));
            @SuppressWarnings("unchecked")
            Map<String, Object> logs = (Map<String, Object>) month.get("logs");
            @SuppressWarnings("unchecked")
            Map<String, Object> log = (Map<String, Object>) logs.get(day);
            if (log == null) {
                logs.put(day, item("id", memo.get("id"), "type", memo.get("types"), "title", memo.get("content"), "totalnum", 1,
                        "isread", 0, "time_fomart", day, "is_remind", memo.get("is_remind")));
            } else {
                log.put("totalnum", ((Integer) log.get("totalnum")) + 1);
            }
        }
        Map<String, Object> data = item("list", new ArrayList<>(months.values()));
        data.put("nowDay", Integer.parseInt(new SimpleDateFormat("d").format(new Date())));
        return ok("", data);
    }

    /** backlog/detail: the memos of one day. */
    private Map<String, Object> memosOfDay(String date) {
        List<Map<String, Object>> memos = new ArrayList<>();
        for (Map<String, Object> memo : list("memos")) {
            if (memoDay(memo).equals(date)) {
                memos.add(item("id", memo.get("id"), "title", memo.get("content"), "typename", "备忘", "time_fomart", memo.get("timestr"),
                        "staffname", memo.get("uname"), "isread", "0", "suid", memo.get("uid")));
            }
        }
        return ok("", listData(memos));
    }

    // ---------------------------------------------------------------- notices, uploads

    private Map<String, Object> notices(Map<String, Object> user, Map<String, String> form) {
        List<Map<String, Object>> unread = new ArrayList<>();
        for (Map<String, Object> notice : list("notices")) {
            if (!Boolean.TRUE.equals(notice.get("isread"))) {
                unread.add(notice);
            }
        }
        Map<String, Object> data = listData(page(list("notices"), form));
        data.put("noread", unread);
        data.put("news", unread);
        return ok("", data);
    }

    private Map<String, Object> upload(Map<String, String> form) {
        List<Map<String, Object>> files = new ArrayList<>();
        for (Map.Entry<String, String> field : form.entrySet()) {
            if (field.getKey().startsWith("file:")) {
                Map<String, Object> file = item("name", field.getValue(), "url", "upload/" + field.getValue(), "src", url() + "upload/" + field.getValue(), "path", "upload/" + field.getValue(), "path_str", "upload/" + field.getValue());
                add("uploads", file);
                files.add(file);
            }
        }
        if (files.isEmpty()) {
            return fail(0, "没有收到文件");
        }
        Map<String, Object> data = listData(files);
        data.putAll(files.get(0));
        return ok("上传成功", data);
    }

    // ---------------------------------------------------------------- generic entities

    /** path prefix (lower case) -> entity; the longest matching prefix wins. */
    private static final String[][] ENTITIES = {
            {"markettask/gettaskcate", "taskcates"}, {"markettask/selectcolleague", "staff"}, {"markettask/", "tasks"},
            {"marketself/", "selfmarketing"}, {"materiallibrary/", "materials"}, {"wxarticle/", "articles"},
            {"sellhelp/getclassification", "knowledgecates"}, {"sellhelp/", "knowledge"}, {"backlog/", "memos"},
            {"notice/", "notices"}, {"homes/sysnotice", "notifications"}, {"train/theme", "themes"}, {"train/deletetheme", "themes"},
            {"train/getcatelist", "trainingcates"}, {"train/getcategory", "trainingcates"}, {"train/gettaskcate", "trainingcates"}, {"train/get_audit_cycle", "auditcycles"},
            {"train/task", "traintasks"}, {"trainadmin/", "traintasks"}, {"trains/task", "traintasks"}, {"traintask/", "traintasks"},
            {"train/", "training"}, {"voice/gettraincate", "trainingcates"}, {"voice/", "voices"}, {"interaction/", "messages"},
            {"colleague/getsection", "sections"}, {"colleague/apply_list", "applications"}, {"colleague/job_list", "jobs"}, {"colleague/refuseapply", "applications"}, {"colleague/createsection", "sections"}, {"contacts/os", "sections"},
            {"contacts/getsections", "sections"}, {"contacts/manageos", "sections"}, {"contacts/getsrhos", "sections"},
            {"colleague/", "staff"}, {"contacts/", "staff"}, {"group/", "groups"}, {"protaluser/", "partners"},
            {"protalfront/", "goods"}, {"protalmarket/", "platformtasks"}, {"protalmanage/", "platformtasks"},
            {"protalmarket/self", "selftasks"}, {"protalmanage/self", "selftasks"}, {"protalmanage/updateself", "selftasks"},
            {"reddot/", "reddots"}, {"homes/sethomeapp", "homeapps"}, {"homes/setmyhelpstatus", "helpstatus"}, {"more/", "profile"}, {"common/addfeedback", "feedback"}, {"push", "pushes"},
    };

    private Map<String, Object> generic(String path, String lower, Map<String, Object> user, Map<String, String> form) {
        String entity = null;
        int best = -1;
        for (String[] mapping : ENTITIES) {
            if (lower.startsWith(mapping[0]) && mapping[0].length() > best) {
                entity = mapping[1];
                best = mapping[0].length();
            }
        }
        if (entity == null) {
            return fail(404, "接口不存在：" + path);
        }
        if (lower.equals("protalmanage/delete") && "self".equals(form.get("type"))) {
            entity = "selftasks"; // self tasks are deleted in the "self" scope
        }
        String action = lower.substring(lower.lastIndexOf('/') + 1);
        List<Map<String, Object>> items = list(entity);
        if ("materials".equals(entity) && action.matches("pic|video|weixin")) {
            form.put("types", action);
            List<Map<String, Object>> shown = filter(items, form);
            shown.removeIf(material -> "1".equals(form.get("mycollect")) && !"1".equals(material.get("iscollected"))); // 我的收藏: the collected ones
            return ok("", listData(page(shown, form)));
        }
        Map<String, Object> target = target(items, form);
        if (action.contains("detail") || action.equals("getstaffinfo") || action.equals("manage")) {
            return target == null ? fail(0, "内容不存在或已删除") : ok("", target);
        }
        if (action.contains("del") || action.contains("cancel") || action.contains("refuse")) {
            int removed = 0;
            for (String id : ids(form)) {
                for (Iterator<Map<String, Object>> it = items.iterator(); it.hasNext(); ) {
                    if (String.valueOf(it.next().get("id")).equals(id)) {
                        it.remove();
                        removed++;
                    }
                }
            }
            return removed == 0 ? fail(0, "内容不存在或已删除") : ok("删除成功", listData(items));
        }
        if (action.equals("notes")) { // the user's note on the item it is about (video_id): one per user and item, a changed one replaces it
            Map<String, Object> note = note(user, form.get("video_id"));
            if (note == null) {
                note = add("notes", record(user, form));
            } else {
                note.putAll(record(user, form));
            }
            return ok("提交成功", note);
        }
        if (action.equals("share") || action.equals("staffsubmitlog") || action.equals("saveusesdata")) {
            // Shares and usage logs are kept beside the items they are about.
            Map<String, Object> logged = add(entity + "." + (action.equals("share") ? "shares" : "logs"), record(user, form));
            if (action.equals("share")) { // a share record as its list shows it: when, and who shared where
                logged.put("exec_time", logged.get("ctimestr"));
                logged.put("share_record", logged.get("uname") + " " + value(form, "type", ""));
                logged.put("item", value(form, "id", ""));
            }
            return ok("提交成功", logged);
        }
        if (action.equals("sharelog")) {
            List<Map<String, Object>> shares = new ArrayList<>(list(entity + ".shares")); // the shares of the item asked for
            shares.removeIf(share -> !String.valueOf(share.get("item")).equals(value(form, "id", "")));
            return ok("", listData(page(shares, form)));
        }
        if (action.equals("collect") || action.equals("views")) {
            if (target == null) {
                return fail(0, "内容不存在或已删除");
            }
            if (action.equals("views")) {
                target.put("hits", String.valueOf(parseInt(String.valueOf(target.get("hits")), 0) + 1));
            } else {
                target.put("iscollected", "1".equals(target.get("iscollected")) ? "0" : "1");
            }
            Map<String, Object> shown = new LinkedHashMap<>(target);
            shown.put("iscollection", target.get("iscollected")); // the collect result, as a material's detail reads it
            return ok(action.equals("views") ? "" : "1".equals(target.get("iscollected")) ? "收藏成功" : "已取消收藏", shown);
        }
        if (action.equals("createstaff") && !value(form, "id", "").isEmpty()) { // the staff form sends the id of the staff it edits
            Map<String, Object> staff = find(entity, "id", form.get("id"));
            if (staff == null) {
                return fail(0, "内容不存在或已删除");
            }
            Map<String, Object> edited = record(null, form);
            edited.remove("uid"); // the editor's uid; the staff keeps its own
            staff.putAll(edited);
            return ok("保存成功", staff);
        }
        if (lower.equals("markettask/publish") || (lower.equals("markettask/modify") && target != null)) { // a task keeps the pictures sent with it (material paths, files) as its album
            List<Map<String, Object>> album = new ArrayList<>();
            List<String> kept = Arrays.asList(value(form, "pids", "").split(",")); // pictures already kept, by their id
            for (Map<String, Object> each : items) {
                for (Object picture : (List<?>) each.getOrDefault("album", new ArrayList<>())) {
                    if (kept.contains(String.valueOf(((Map<?, ?>) picture).get("id"))) && !album.contains(picture)) album.add((Map<String, Object>) picture);
                }
            }
            List<String> pictures = new ArrayList<>(Arrays.asList(value(form, "piclists", "").split(",")));
            for (String file : value(form, "file:file[]", "").split(",")) pictures.add(file.isEmpty() ? "" : "upload/" + file);
            for (String picture : pictures) {
                if (!picture.isEmpty()) album.add(item("id", nextId++, "big", picture, "small", picture, "path", picture));
            }
            Map<String, Object> task = lower.endsWith("publish") ? add(entity, record(user, form)) : target;
            task.putAll(record(user, form));
            if (!album.isEmpty() || !task.containsKey("album")) task.put("album", album);
            String videos = value(form, "item", ""); // a video task's videos (a JSON list of flat objects): its rows and details show the first
            if (videos.contains("{")) task.put("video", new Json(videos.substring(videos.indexOf('{'), videos.indexOf('}') + 1)));
            task.put("url", form.get("url")); // a link task's cover is its image, not its link
            if (form.containsKey("file:image")) task.put("image", "upload/" + form.get("file:image"));
            Map<String, Object> cate = find("taskcates", "id", form.get("cateid"));
            task.put("catename", cate == null ? "" : cate.get("name"));
            for (String time : new String[]{"showtime", "showendtime"}) { // times left unset: the task starts now and has no end
                if ("".equals(task.get(time))) task.put(time, time.equals("showtime") ? System.currentTimeMillis() / 1000 : 0);
            }
            if (user != null) { // the publisher, as the task detail shows it
                Map<String, Object> section = find("sections", "id", String.valueOf(user.get("section_id")));
                task.putIfAbsent("userinfo", item("uid", user.get("id"), "uname", user.get("name"), "department", section == null ? "" : section.get("name"), "position", user.get("job_name")));
            }
            return ok(lower.endsWith("publish") ? "提交成功" : "保存成功", task);
        }
        if (action.startsWith("add") || action.startsWith("create") || action.equals("publish") || action.equals("post") || lower.equals("push")) {
            Map<String, Object> added = add(entity, record(user, form));
            if (action.equals("createstaff")) { // a new staff is a user of its own (an agreed applicant: their account), not the one who adds it
                Map<String, Object> application = find("applications", "id", form.get("apply_id"));
                Map<String, Object> account = application == null ? null : find("accounts", "mobile", String.valueOf(application.get("mobile")));
                added.put("uid", account == null ? added.get("id") : account.get("id"));
                if (application != null) {
                    application.put("status", "1"); // agreed
                }
            }
            return ok("提交成功", added);
        }
        if (action.equals("movestaff")) { // colleague/movestaff: the staff in uids (a JSON array of ids) go to section_id
            for (String id : ids(form)) {
                Map<String, Object> staff = find(entity, "id", id.replaceAll("[\\[\\]\"]", ""));
                if (staff != null) {
                    staff.put("section_id", form.get("section_id"));
                }
            }
            return ok("保存成功", item());
        }
        if (lower.equals("protalmanage/updatetask")) { // a platform task keeps the pictures sent with it as its album
            Map<String, Object> task = target == null || "".equals(form.get("id")) ? add(entity, record(user, form)) : target;
            task.putAll(record(user, form));
            List<Map<String, Object>> album = new ArrayList<>();
            for (Map.Entry<String, String> field : form.entrySet()) {
                if (field.getKey().startsWith("file:")) album.add(item("big", "upload/" + field.getValue(), "filename", field.getValue()));
            }
            if (!album.isEmpty() || !task.containsKey("album")) task.put("album", album);
            return ok("保存成功", task);
        }
        if (lower.equals("protalmanage/updateself") && target == null) { // a new self task shows its uploaded picture (url) as its icon
            Map<String, Object> task = add(entity, record(user, form));
            if (task.containsKey("url")) task.put("path", task.get("url"));
            return ok("保存成功", task);
        }
        if (action.startsWith("modify") || action.startsWith("update") || action.startsWith("set") || action.equals("mark")
                || action.equals("remark") || action.equals("praise") || action.equals("movestaff") || action.equals("partneraudit")
                || action.equals("retry") || action.equals("changeshowassess")) {
            if (target == null || "".equals(form.get("id"))) { // an empty id asks for a new item
                return ok("保存成功", add(entity, record(user, form)));
            }
            if (lower.equals("sellhelp/remark")) { // a knowledge item's star (cid names the item): marked or unmarked as the user's favourite
                target.put("point", "1".equals(target.get("point")) ? "0" : "1");
            } else {
                target.putAll(record(user, form));
            }
            return ok("保存成功", target);
        }
        if (lower.equals("sellhelp/myfav")) { // the user's favourites: only the starred items
            items = new ArrayList<>(items);
            items.removeIf(item -> !"1".equals(item.get("point")));
        }
        return ok("", listData(page(filter(items, form), form)));
    }

    /** The stored item a request names by an id-like field (id, taskid, task_id, ...). */
    private Map<String, Object> target(List<Map<String, Object>> items, Map<String, String> form) {
        for (String id : ids(form)) {
            for (Map<String, Object> item : items) {
                if (String.valueOf(item.get("id")).equals(id)) {
                    return item;
                }
            }
        }
        return null;
    }

    private List<String> ids(Map<String, String> form) {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, String> field : form.entrySet()) {
            String key = field.getKey().toLowerCase();
            boolean idField = key.equals("id") || key.equals("ids") || ((key.endsWith("id") || key.endsWith("_id") || key.endsWith("ids"))
                    && !key.matches("uid|companyid|company_id|cateid|cate_id|sectionid|section_id|roleid|role_id|fuid"));
            if (idField && field.getValue() != null) {
                for (String id : field.getValue().split(",")) {
                    if (!id.trim().isEmpty()) {
                        ids.add(id.trim());
                    }
                }
            }
        }
        return ids;
    }

    private Map<String, Object> record(Map<String, Object> user, Map<String, String> form) {
        Map<String, Object> record = new LinkedHashMap<>();
        for (Map.Entry<String, String> field : form.entrySet()) {
            String key = field.getKey();
            if (key.equals("token") || key.equals("id")) {
                continue;
            }
            if (key.startsWith("file:")) {
                record.put("url", "upload/" + field.getValue());
                continue;
            }
            record.put(key, field.getValue());
        }
        if (user != null) {
            record.put("uid", user.get("id"));
            record.put("uname", user.get("name"));
        }
        return record;
    }

    private List<Map<String, Object>> filter(List<Map<String, Object>> items, Map<String, String> form) {
        List<Map<String, Object>> result = new ArrayList<>();
        String keywords = value(form, "keywords", value(form, "keyword", ""));
        for (Map<String, Object> item : items) {
            if (!keywords.isEmpty() && !(String.valueOf(item.get("title")) + item.get("name") + item.get("content") + item.get("note")).contains(keywords)) {
                continue;
            }
            if (!matches(item, form, "type") || !matches(item, form, "types") || !matches(item, form, "cateid") || !matches(item, form, "cid")) {
                continue;
            }
            result.add(item);
        }
        return result;
    }

    private boolean matches(Map<String, Object> item, Map<String, String> form, String key) {
        String wanted = form.get(key);
        return wanted == null || wanted.isEmpty() || wanted.equals("0") || !item.containsKey(key) || String.valueOf(item.get(key)).equals(wanted);
    }

    private List<Map<String, Object>> page(List<Map<String, Object>> items, Map<String, String> form) {
        int page = Math.max(1, parseInt(form.get("page"), 1));
        int size = parseInt(value(form, "pagesize", value(form, "pageSize", form.get("limit"))), 20);
        if (size <= 0 || !form.containsKey("page")) {
            return items;
        }
        int from = Math.min(items.size(), (page - 1) * size);
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
    }

    private Map<String, Object> listData(List<Map<String, Object>> items) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", items);
        data.put("rows", items);
        data.put("total", items.size());
        data.put("notRead", 0);
        return data;
    }

    // ---------------------------------------------------------------- store helpers

    private List<Map<String, Object>> list(String entity) {
        return store.computeIfAbsent(entity, key -> new ArrayList<>());
    }

    private Map<String, Object> add(String entity, Map<String, Object> record) {
        if (!record.containsKey("id")) {
            record.put("id", nextId++);
        }
        long now = System.currentTimeMillis();
        String shown = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(now));
        // The creation timestamp (beans read it as long or String); the rows that show ctime as given (SHOWN_CTIME) get the date
        record.putIfAbsent("ctime", SHOWN_CTIME.contains(entity) ? record.getOrDefault("ctimestr", shown) : (Object) (now / 1000));
        record.putIfAbsent("ctimestr", shown);
        if (entity.equals("tasks")) { // a task's rows read its note, its author's icon and its show time (from its publication unless one is set), its detail its album
            Map<String, Object> author = find("accounts", "id", String.valueOf(record.get("uid")));
            record.putIfAbsent("note", record.getOrDefault("content", ""));
            record.putIfAbsent("icon", author == null ? "" : author.get("icon"));
            record.putIfAbsent("album", new ArrayList<>());
            for (String field : new String[]{"task_type", "url", "url_descr"}) {
                record.putIfAbsent(field, ""); // its editor sends them back
            }
            String showtime = String.valueOf(record.getOrDefault("showtime", ""));
            record.putIfAbsent("showtimestr", showtime.isEmpty() ? shown : showtime);
            record.putIfAbsent("showendtimestr", record.getOrDefault("showendtime", ""));
            record.putIfAbsent("showendtime", 0); // no end (in seconds, as the manage detail reads it; the task rows and detail read showendtimestr's form)
        }
        if (entity.equals("notices")) { // a notice's author, as its rows show it
            record.putIfAbsent("name", record.get("uname"));
        }
        if (entity.equals("knowledge")) { // a knowledge item's category: cid as the lists send and read it, cateid as its detail reads it
            record.putIfAbsent("cateid", record.get("cid"));
        }
        if (entity.equals("knowledge") || entity.equals("selfmarketing") || entity.equals("articles")) { // its page: its detail shows it, its share links it
            record.putIfAbsent("url", url() + "static/" + entity + record.get("id") + ".html");
        }
        if (entity.equals("materials") && "pic".equals(record.get("types"))) { // a picture material shows its picture (its album)
            record.putIfAbsent("album", new ArrayList<>(Arrays.asList(item("path", record.get("path"), "width", "", "height", ""))));
        }
        if (entity.equals("materials") && "video".equals(record.get("types"))) { // a video material's video (videos.video_path), as its rows and detail play it
            record.putIfAbsent("videos", item("id", String.valueOf(record.get("id")), "videoid", String.valueOf(record.get("id")), "title", record.get("note"), "pic", record.get("pic"), "video_path", record.get("path")));
        }
        if (entity.equals("partners")) { // a partner's detail page (previewUrl)
            record.put("viewurl", url() + "static/partner" + record.get("id") + ".html");
        }
        if (entity.equals("platformtasks")) { // a platform task's rows read its description and its shown time
            record.putIfAbsent("descr", record.getOrDefault("content", ""));
            record.putIfAbsent("timestr", shown);
        }
        if (entity.equals("selfmarketing") || entity.equals("articles") || entity.equals("knowledge")) { // a row's (a knowledge talk's: its detail's) share button shares its shareInfo (no picture: the share dialog's default)
            record.putIfAbsent("shareInfo", item("title", record.getOrDefault("title", record.get("name")), "descr", record.getOrDefault("content", record.getOrDefault("texts", "")),
                    "links", record.get("url"), "images", record.getOrDefault("pic", "")));
        }
        record.putIfAbsent("addtime", now / 1000);
        if (entity.equals("tasks")) {
            record.putIfAbsent("visite", item("count", 0, "list", new ArrayList<>())); // a marketing task is listed with its visitors, none yet, shown
            record.putIfAbsent("showtimestr", record.get("ctimestr")); // from its creation with no end
            record.putIfAbsent("showendtimestr", "");
            record.putIfAbsent("createInfo", item("uid", record.get("uid"), "name", record.get("uname"), "icon", "")); // by the one who published it
        }
        list(entity).add(0, record);
        return record;
    }

    /** A task as MarketingTaskEntity reads it: showendtime as shown ("" without an end); a row's ctime in seconds. */
    private static Map<String, Object> shownTask(Map<String, Object> task, boolean row) {
        Map<String, Object> shown = new LinkedHashMap<>(task);
        shown.put("showendtime", task.get("showendtimestr"));
        if (row) {
            shown.put("ctime", String.valueOf(task.get("addtime")));
        }
        return shown;
    }

    /** Entities whose beans show ctime as given (task detail and rows, article and self-marketing rows, notices, themes). */
    private static final List<String> SHOWN_CTIME = Arrays.asList("tasks", "selfmarketing", "articles", "notices", "themes");
    /** A button of a home group: a native screen by its key. */
    private static Map<String, Object> homeButton(String id, String title, String keys) {
        return item("id", id, "title", title, "icon", "upload/wxcover.png", "keys", keys, "linktype", 0, "linkurl", "", "isRead", 0, "pic", "", "indexshow", true);
    }

    private Map<String, Object> find(String entity, String key, String value) {
        for (Map<String, Object> item : list(entity)) {
            if (value != null && value.equals(String.valueOf(item.get(key)))) {
                return item;
            }
        }
        return null;
    }

    /** A small image (a cover picture) in the given format (png, jpg). */
    private static byte[] image(String format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), format, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A one-page PDF (a framed page with a heading), written here with its cross-reference table. */
    private static byte[] pdf(String heading) {
        String page = "0.93 0.96 1 rg 36 36 348 523 re f 0.09 0.71 0.92 RG 4 w 36 36 348 523 re S 0 0 0 rg BT /F1 28 Tf 60 490 Td (" + heading + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 420 595] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + page.length() + " >>\nstream\n" + page + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static Map<String, Object> item(Object... pairs) {
        Map<String, Object> item = new LinkedHashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            item.put((String) pairs[i], pairs[i + 1]);
        }
        return item;
    }

    private static String value(Map<String, String> form, String key, String fallback) {
        String value = form.get(key);
        return value == null || value.isEmpty() ? fallback : value;
    }

    /** A time in seconds as the date the rows show (yyyy-MM-dd). */
    private static String day(String seconds) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(parseLong(seconds, 0) * 1000));
    }

    private static long parseLong(String text, long fallback) {
        try {
            return text == null ? fallback : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static int parseInt(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, Object> ok(String info, Object data) {
        Map<String, Object> reply = item("status", 200, "info", info);
        reply.put("data", data);
        return reply;
    }

    private static Map<String, Object> fail(int status, String info) {
        Map<String, Object> reply = item("status", status, "info", info);
        reply.put("data", null);
        return reply;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- request bodies and JSON

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseUrlEncoded(String text, Map<String, String> form) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /**
     * Text parts become fields; a file part becomes "file:<name>" -> its stored name, and its bytes
     * are returned under upload/<stored name>.
     */
    private Map<String, byte[]> parseMultipart(byte[] body, String contentType, Map<String, String> form) {
        Map<String, byte[]> uploads = new HashMap<>();
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = headers.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (name.equals(headers)) {
                continue;
            }
            if (headers.contains("filename=")) {
                String fileName = headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                String stored;
                synchronized (this) {
                    stored = (nextId++) + "-" + (fileName.isEmpty() ? name : fileName).replaceAll("[^\\w.-]", "_");
                }
                form.merge("file:" + name, stored, (first, next) -> first + "," + next); // parts of one name (file[]) are all kept
                uploads.put("upload/" + stored, content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return uploads;
    }

    /** JSON text kept as received (a chat message's custom element), written out as is. */
    private static final class Json {
        final String text;

        Json(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    /** A string field of a JSON object's text ("" when absent). */
    private static String jsonText(String json, String key) {
        java.util.regex.Matcher field = java.util.regex.Pattern.compile("\"" + key + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        if (!field.find()) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        java.util.regex.Matcher escape = java.util.regex.Pattern.compile("\\\\(u[0-9a-fA-F]{4}|.)").matcher(field.group(1));
        while (escape.find()) {
            String code = escape.group(1);
            escape.appendReplacement(text, java.util.regex.Matcher.quoteReplacement(code.length() == 5 ? String.valueOf((char) Integer.parseInt(code.substring(1), 16))
                    : code.equals("n") ? "\n" : code.equals("t") ? "\t" : code));
        }
        return escape.appendTail(text).toString();
    }

    static String toJson(Object value) {
        StringBuilder out = new StringBuilder();
        writeJson(value, out);
        return out.toString();
    }

    private static void writeJson(Object value, StringBuilder out) {
        if (value == null) {
            out.append("null");
        } else if (value instanceof Number || value instanceof Boolean) {
            out.append(value);
        } else if (value instanceof Json) {
            out.append(((Json) value).text);
        } else if (value instanceof Map) {
            out.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!first) {
                    out.append(',');
                }
                first = false;
                writeJson(String.valueOf(entry.getKey()), out);
                out.append(':');
                writeJson(entry.getValue(), out);
            }
            out.append('}');
        } else if (value instanceof List) {
            out.append('[');
            boolean first = true;
            for (Object element : (List<?>) value) {
                if (!first) {
                    out.append(',');
                }
                first = false;
                writeJson(element, out);
            }
            out.append(']');
        } else {
            out.append('"');
            for (char c : value.toString().toCharArray()) {
                switch (c) {
                    case '"': out.append("\\\""); break;
                    case '\\': out.append("\\\\"); break;
                    case '\n': out.append("\\n"); break;
                    case '\r': out.append("\\r"); break;
                    case '\t': out.append("\\t"); break;
                    default:
                        if (c < 0x20) {
                            out.append(String.format("\\u%04x", (int) c));
                        } else {
                            out.append(c);
                        }
                }
            }
            out.append('"');
        }
    }
}
