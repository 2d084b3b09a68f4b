// Stand-in for the app's web service (ServiceHandler.ashx actions), which cannot be had here: its
// state lives in memory, starts from stubs/server/standin/seed.json and changes only through the
// requests. Every answer is computed from that state in the app's own JSON shapes (model/entity).
// There is no staff reviewer here, so posted works are approved as they arrive (each approval also
// leaves a notice); verifications and copyright items stay in review. SMS codes are written to the
// log (see StandInServer).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

class Service {
    static final String SEED = "stubs/server/standin/seed.json";
    static final String AVATAR = "avatar.png";

    /** A refusal: answered as status 0 with this message. */
    static class No extends RuntimeException {
        No(String msg) { super(msg); }
    }

    /** One request: lower-cased parameter names, the base URL it came in on, the success message. */
    static class Req {
        final Map<String, String> p;
        final String base;
        String msg = "成功";
        Req(Map<String, String> p, String base) { this.p = p; this.base = base; }
        String s(String k) { String v = p.get(k); return v == null ? "" : v; }
        int i(String k) {
            try { return (int) Double.parseDouble(s(k).trim()); } catch (NumberFormatException e) { return 0; }
        }
    }

    static class User {
        int id, verify, verifyId;
        String phone, pwd, nick, avatar = AVATAR, sex = "", job = "", address = "", email = "", qq = "", tag = "", sign = "", pushid = "";
        Map<String, String> verifyInfo = new HashMap<>();
        List<Integer> industry = new ArrayList<>(), style = new ArrayList<>(), color = new ArrayList<>(), category = new ArrayList<>();
    }
    static class Work {
        int id, uid, cat, cat2, artid, workType = 1, copyrightType, audit = -1, views, isTop, isRed;
        String title = "", tags = "", industryIds = "", colorIds = "", content = "", reason = "", time;
        List<Album> albums = new ArrayList<>();
    }
    static class Album { String media, name = "", remark = ""; int copyrightid, cover; }
    static class Comment { int id, work, uid, parent; String content, time; }
    /** Type 1 private letter (conv = conversation id), 2 notice, 3 comment, 4 collect, 5 like, 6 follow. */
    static class Msg { int id, type, to, from, work, conv; String title = "", content = "", time; boolean read; }
    static class Point { int uid, value; String remark, time; }
    static class Bind { int id, uid; String kind, openid; }
    static class Cat { int id, parent; String name; }
    static class Batch { int id, uid; String name, cover, time; }
    static class Item { int id, batch, uid, state; String img, cert, time; JsonObject f; }

    interface Action { Object run(Req r); }

    private final Map<String, Action> actions = new HashMap<>();
    private final Random random = new Random();
    private int nextId;
    private Map<Integer, User> users;
    private Map<Integer, Work> works;
    private List<Comment> comments;
    private List<Msg> msgs;
    private List<int[]> follows, goods, collects; // {from, to}, {uid, work}, {uid, work}
    private List<Point> points;
    private List<Bind> binds;
    private List<Batch> batches;
    private List<Item> items;
    private Map<Integer, int[]> convs;
    private List<Object[]> searches; // {uid, keyword, time}
    private List<Map<String, String>> feedback;
    private Map<String, String> codes, sentCodes;
    private Map<String, byte[]> files;
    // seed dictionaries
    private List<Cat> cats;
    private Map<Integer, List<Map<String, Object>>> attrs;
    private List<Map<String, Object>> copyrightTypes;
    private List<String> tools, styles, hotWords;
    private List<JsonObject> banners;
    private int menuCat;

    Service() {
        on("Common_SendCode", this::sendCode);
        on("User_Register", this::register);
        on("User_Login", this::login);
        on("User_OauthLogin", this::oauthLogin);
        on("user_loginout", r -> { user(r.i("uid")).pushid = ""; return null; });
        on("User_ReSetPWD", this::resetPwd);
        on("User_Cancel", r -> { removeUser(user(r.i("uid")).id); r.msg = "账号已注销"; return null; });
        on("user_changetelephone", this::changePhone);
        on("QINIU_GETTOKEN", r -> obj("token", UUID.randomUUID().toString().replace("-", "")));
        on("index_getbanner", r -> bannerList(r, 0));
        on("work_getsmallbanner", r -> bannerList(r, r.i("categoryid")));
        on("index_getrecommend", r -> page(r, approved(w -> w.isRed == 1), "worklist", w -> work(r, w)));
        on("index_getnewwork", r -> page(r, approved(w -> true), "worklist", w -> work(r, w)));
        on("menu_getworklist", r -> { // an empty menu answers no worklist at all: the app then shows its blank page
            Map<String, Object> m = page(r, approved(w -> w.cat == menuCat), "worklist", w -> work(r, w));
            if (m.get("total").equals(0)) m.remove("worklist");
            return m;
        });
        on("index_getfollowwork", r -> page(r, approved(w -> follows(r.i("userid"), w.uid)), "worklist", w -> work(r, w)));
        on("work_getlist", this::categoryWorks);
        on("work_getcategory", r -> obj("categorylist", cats.stream().filter(c -> c.parent == r.i("categoryid")).map(this::cat).collect(Collectors.toList())));
        on("index_recommendcategory", this::recommendCategory);
        on("user_getmylike", r -> like(4, users.containsKey(r.i("uid")) ? users.get(r.i("uid")).category : new ArrayList<>()));
        on("common_getworkattribute", r -> like(r.i("type"), null));
        on("work_getworkcopyrightinfo", r -> obj("total", copyrightTypes.size(), "likelist", copyrightTypes));
        on("Search_GetHot", this::hot);
        on("Search_GetHistory", this::history);
        on("Search_GetList", this::search);
        on("user_getinformation", r -> userInfo(r, user(r.i("uid")), r.i("otheruid")));
        on("user_edituserinfo", this::editUser);
        on("center_myfollowlist", this::followList);
        on("center_getmycollection", r -> page(r, pairs(collects, true, r.i("uid")).stream().map(works::get)
                .filter(w -> w != null && w.audit == 1).collect(Collectors.toList()), "myworklist", w -> work(r, w)));
        on("center_mywork", this::myWorks);
        on("user_verify", r -> verify(r, 2));
        on("company_verify", r -> verify(r, 3));
        on("user_getveriflyinfo", this::verifyInfo);
        on("user_cancleverifly", this::cancelVerify);
        on("copyright_checkpermission", r -> {
            User u = user(r.i("uid"));
            return obj("state", u.verify >= 2, "code", String.valueOf(u.verify), "ownername", owner(u));
        });
        on("copyright_getcateandtool", r -> obj("list", (r.i("type") == 1 ? styles : tools).stream().map(t -> obj("title", t)).collect(Collectors.toList())));
        on("copyright_submit", this::copyrightSubmit);
        on("copyright_getmycopyright", this::myCopyright);
        on("copyright_getinfo", this::copyrightInfo);
        on("work_getmycopyright", r -> listOnly(page(r, batchesOf(r.i("uid")), "list", b -> obj("id", b.id, "cover_img", url(r, b.cover), "path", b.cover, "title", b.name))));
        on("work_getcopyrightpicbycid", r -> page(r, itemsOf(r.i("cid")), "list", it -> obj("id", it.id, "usepath", url(r, it.img),
                "savepath", key(it.img), "ispulish", num(it.f, "publish_state") == 1, "pic_path", url(r, it.img))));
        on("copyright_getworklist", r -> listOnly(page(r, approved(w -> w.uid == r.i("uid")), "list", w -> obj("id", w.id, "cover_img", url(r, cover(w)),
                "path", cover(w), "title", w.title))));
        on("copyright_getalbumsbyworkid", r -> page(r, work(r.i("workid")).albums, "list", a -> obj("id", a.copyrightid, "pic_path", url(r, a.media), "savepath", a.media)));
        on("copyright_querycopyrightcert", this::cert);
        on("work_submitcontent", this::submitContent);
        on("work_submitseting", this::submitSetting);
        on("work_getdetail", this::detail);
        on("work_getcontentlist", r -> page(r, work(r.i("workid")).albums, "albumslist", a -> obj("type", 0, "pic_path", url(r, a.media),
                "video_path", "", "file_name", a.name, "remark", a.remark, "attr2", a.copyrightid)));
        on("work_getcommentlist", r -> page(r, comments.stream().filter(c -> c.work == r.i("workid") && c.parent == r.i("parentid"))
                .sorted(newest(c -> c.time, c -> c.id)).collect(Collectors.toList()), "commentlist", c -> comment(r, c)));
        on("work_comment", this::addComment);
        on("Work_GetSimilarWork", r -> obj("worksimilarlist", approved(w -> w.id != r.i("workid") && (w.cat == r.i("categoryid")
                || (w.cat2 != 0 && w.cat2 == r.i("categoryid2")))).stream().limit(10).map(w -> work(r, w)).collect(Collectors.toList())));
        on("work_good", r -> toggleWork(r, goods, 5, "赞了你的作品"));
        on("work_collect", r -> toggleWork(r, collects, 4, "收藏了你的作品"));
        on("user_follow", this::follow);
        on("common_sendletter", this::sendLetter);
        on("center_getmessagelist", this::messageList);
        on("center_getmessageinfo", this::messageInfo);
        on("common_deletebyidandtype", this::delete);
        on("common_getunreadmsgnum", r -> {
            int[] n = new int[7];
            for (Msg m : msgs) if (m.to == r.i("uid") && !m.read) n[m.type]++;
            return obj("follow", n[6], "colloct", n[4], "good", n[5], "comment", n[3], "notice", n[2], "letter", n[1]);
        });
        on("center_getpointlist", r -> totalcount(page(r, points.stream().filter(p -> p.uid == r.i("uid")).sorted(newest(p -> p.time, p -> 0))
                .collect(Collectors.toList()), "pointList", p -> obj("value", p.value, "remark", p.remark, "add_time", p.time))));
        on("user_feedback", this::feedback);
        on("user_getbindstate", r -> bindState(user(r.i("uid")).id));
        on("user_bind", this::bind);
        on("user_unbind", this::unbind);
        reset();
    }

    private void on(String action, Action a) { actions.put(action.toLowerCase(Locale.ROOT), a); }

    // ---------------------------------------------------------------- entry points (transport)

    synchronized Map<String, Object> call(Map<String, String> p, String base) {
        Action a = actions.get(p.getOrDefault("action", "").toLowerCase(Locale.ROOT));
        if (a == null) return envelope(0, "未知的Action: " + p.get("action"), null);
        Req r = new Req(p, base);
        try {
            Object data = a.run(r);
            return envelope(1, r.msg, data);
        } catch (No e) {
            return envelope(0, e.getMessage(), null);
        }
    }

    /** FileHandler.ashx: stores the bytes and answers UploadPictureResponse; Otype 2 reserves a copyright item id. */
    synchronized Map<String, Object> upload(Map<String, String> p, String base, String fileName, byte[] bytes) {
        if (bytes == null || bytes.length == 0) return envelope(0, "未收到文件", null);
        Req r = new Req(p, base);
        String name = fileName == null ? "file" : fileName;
        int dot = name.lastIndexOf('.');
        String key = "u" + (++nextId) + (dot >= 0 ? name.substring(dot).toLowerCase(Locale.ROOT) : ".png");
        files.put(key, bytes);
        int otype = r.i("otype");
        return envelope(1, "上传成功", obj("key", key, "filename", name, "filepath", "files/" + key, "fileurl", url(r, key),
                "copyrightid", otype == 2 ? ++nextId : 0, "media", key, "isCover", otype == 3 ? 1 : 0, "index", r.i("index")));
    }

    synchronized byte[] file(String name) { return files.get(name); }

    synchronized String lastCode(String phone) { return sentCodes.get(phone); }

    /** The page behind a work's share URL. */
    synchronized String sharePage(int id, String base) {
        Work w = works.get(id);
        if (w == null) return null;
        StringBuilder sb = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(esc(w.title)).append("</title></head><body><h1>")
                .append(esc(w.title)).append("</h1>");
        for (Album a : w.albums) sb.append("<p><img src=\"").append(url(new Req(null, base), a.media)).append("\" width=\"100%\"><br>").append(esc(a.remark)).append("</p>");
        return sb.append("</body></html>").toString();
    }

    static Map<String, Object> envelope(int status, String msg, Object data) {
        return obj("status", status, "msg", msg, "data", data);
    }

    // ---------------------------------------------------------------- accounts

    private Object sendCode(Req r) {
        String phone = r.s("phone").trim();
        int type = r.i("type");
        if (phone.isEmpty()) throw new No("请输入手机号");
        if (type == 0 && byPhone(phone) != null) throw new No("该手机号已注册");
        if (type == 2 && byPhone(phone) == null) throw new No("该手机号未注册");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        sentCodes.put(phone, code);
        System.out.println("[stand-in] code for " + phone + ": " + code);
        r.msg = "验证码已发送";
        return null;
    }

    private void useCode(String phone, String code) {
        if (code.trim().isEmpty() || !code.trim().equals(codes.get(phone.trim()))) throw new No("验证码错误");
        codes.remove(phone.trim());
    }

    private Object register(Req r) {
        String phone = r.s("phone").trim(), kind = r.s("oauthname"), openid = r.s("oauthopenid");
        if (phone.isEmpty() || r.s("pwd").isEmpty()) throw new No("请输入手机号和密码");
        if (byPhone(phone) != null) throw new No("该手机号已注册");
        if (!kind.isEmpty() && findBind(kind, openid) != null) throw new No("该第三方账号已绑定其他用户");
        useCode(phone, r.s("code"));
        User u = new User();
        u.id = ++nextId;
        u.phone = phone;
        u.pwd = r.s("pwd").toLowerCase(Locale.ROOT);
        u.nick = r.s("nickname").trim().isEmpty() ? "用户" + phone.substring(Math.max(0, phone.length() - 4)) : r.s("nickname").trim();
        if (!r.s("avatar").isEmpty()) u.avatar = r.s("avatar");
        u.pushid = r.s("pushid");
        users.put(u.id, u);
        if (!kind.isEmpty()) addBind(u.id, kind, openid);
        point(u.id, 10, "注册奖励");
        notice(u.id, "欢迎加入", "注册成功，快去发布你的第一件作品吧");
        r.msg = "注册成功";
        return obj("id", u.id, "user_name", u.phone, "nick_name", u.nick, "Password", u.pwd, "Salt", "");
    }

    private Object login(Req r) {
        User u = byPhone(r.s("username").trim());
        if (u == null || !u.pwd.equalsIgnoreCase(r.s("pwd"))) throw new No("账号或密码错误");
        u.pushid = r.s("pushid");
        r.msg = "登录成功";
        return loginResponse(r, u);
    }

    /** An unknown third-party account is a success with no data: the app then opens registration. */
    private Object oauthLogin(Req r) {
        Bind b = findBind(r.s("oauthname"), r.s("oauthopenid"));
        if (b == null || !users.containsKey(b.uid)) return null;
        User u = users.get(b.uid);
        u.pushid = r.s("pushid");
        return loginResponse(r, u);
    }

    private Object resetPwd(Req r) {
        User u = byPhone(r.s("phone").trim());
        if (u == null) throw new No("该手机号未注册");
        if (r.s("pwd").isEmpty()) throw new No("请输入新密码");
        useCode(u.phone, r.s("code"));
        u.pwd = r.s("pwd").toLowerCase(Locale.ROOT);
        r.msg = "密码已重置";
        return null;
    }

    private Object changePhone(Req r) {
        User u = user(r.i("uid"));
        String phone = r.s("phone").trim();
        if (!u.phone.equals(r.s("oldphone").trim())) throw new No("原手机号不正确");
        if (!u.pwd.equalsIgnoreCase(r.s("pwd"))) throw new No("密码错误");
        User other = byPhone(phone);
        if (phone.isEmpty() || (other != null && other != u)) throw new No("该手机号已注册");
        useCode(phone, r.s("code"));
        u.phone = phone;
        r.msg = "手机号已更换";
        return null;
    }

    private Object editUser(Req r) {
        User u = user(r.i("id"));
        for (Map.Entry<String, String> e : r.p.entrySet()) {
            String v = e.getValue().trim();
            switch (e.getKey()) {
                case "nickname":
                    if (v.isEmpty()) throw new No("昵称不能为空");
                    u.nick = v; break;
                case "email": u.email = v; break;
                case "qq": u.qq = v; break;
                case "tag": u.tag = v; break;
                case "introduction": u.sign = v; break;
                case "address": u.address = v; break;
                case "job": u.job = v; break;
                case "industry": u.industry = ids(v); break;
                case "style": u.style = ids(v); break;
                case "color": u.color = ids(v); break;
                case "classtype": u.category = ids(v); break;
                default:
            }
        }
        r.msg = "修改成功";
        return null;
    }

    private Object bind(Req r) {
        User u = user(r.i("uid"));
        String kind = r.s("oauthname").trim(), openid = r.s("oauthopenid").trim();
        if (kind.isEmpty() || openid.isEmpty()) throw new No("绑定参数不完整");
        Bind b = findBind(kind, openid);
        if (b != null && b.uid != u.id) throw new No("该第三方账号已绑定其他用户");
        if (b == null) {
            binds.removeIf(x -> x.uid == u.id && x.kind.equalsIgnoreCase(kind));
            addBind(u.id, kind, openid);
        }
        r.msg = "绑定成功";
        return bindState(u.id);
    }

    private Object unbind(Req r) {
        Bind b = binds.stream().filter(x -> x.id == r.i("id")).findFirst().orElseThrow(() -> new No("绑定信息不存在"));
        binds.remove(b);
        r.msg = "已解绑";
        return bindState(b.uid);
    }

    private Object verify(Req r, int state) {
        User u = user(r.i("uid"));
        if (u.verify != 0) throw new No("已提交过认证");
        useCode(r.s("phone"), r.s("code"));
        u.verifyInfo = new HashMap<>(r.p);
        u.verify = 1; // in review: approval (state 2 personal, 3 company) is left to a reviewer
        u.verifyId = ++nextId;
        notice(u.id, "认证通知", state == 2 ? "你的个人认证已提交，等待审核" : "你的机构认证已提交，等待审核");
        r.msg = "提交成功";
        return null;
    }

    /** GrApproveModel for a personal verification, CompanyApproveModel for a company one. */
    private Object verifyInfo(Req r) {
        User u = user(r.i("uid"));
        if (u.verify == 0) throw new No("尚未提交认证");
        Map<String, String> v = u.verifyInfo;
        boolean company = v.containsKey("company_name");
        Map<String, Object> m = obj("id", u.verifyId, "type", company ? 2 : 1, "user_type", company ? 2 : 1,
                "real_name", g(v, company ? "apply_name" : "realname"), "phone", g(v, "phone"), "address", g(v, "address"),
                "email", g(v, "email"), "zone", g(v, "province") + g(v, "city"), "id_num", g(v, company ? "apply_idcard" : "idcard"),
                "idcard_validitytime", g(v, company ? "legal_validitytime" : "validity"),
                "id_card", url(r, g(v, "positive")), "id_card_2", url(r, g(v, "opposite")));
        if (!company) m.put("job", g(v, "job"));
        else m.putAll(obj("company_type", g(v, "company_type"), "company_name", g(v, "company_name"), "company_legalperson", g(v, "realname"),
                "company_legalpersonidnum", g(v, "idcard"), "company_validitytime", g(v, "company_validitytime"),
                "company_socialcode", g(v, "company_socialcode"), "company_licenseimg", url(r, g(v, "company_licenseimg")),
                "company_registercode", "", "company_orgcode", "", "company_orgvaliditytime", "", "company_orgcodeimg", "", "company_idtype", ""));
        return m;
    }

    private Object cancelVerify(Req r) {
        User u = users.values().stream().filter(x -> x.verify != 0 && x.verifyId == r.i("id")).findFirst()
                .orElseThrow(() -> new No("认证信息不存在"));
        u.verify = 0;
        u.verifyInfo = new HashMap<>();
        notice(u.id, "认证通知", "你已取消认证");
        r.msg = "已取消认证";
        return null;
    }

    private Object feedback(Req r) {
        if (r.s("content").trim().isEmpty()) throw new No("请输入反馈内容");
        feedback.add(new HashMap<>(r.p));
        if (users.containsKey(r.i("uid"))) notice(r.i("uid"), "意见反馈", "感谢你的反馈，我们会尽快处理");
        r.msg = "提交成功";
        return obj("id", feedback.size());
    }

    // ---------------------------------------------------------------- works

    private Object categoryWorks(Req r) {
        int c = r.i("categoryid");
        List<Work> l = approved(w -> w.cat == c || w.cat2 == c);
        if (r.i("type") == 0) // recommended first, then the most liked (the sort is stable: newest first within)
            l.sort(Comparator.comparingInt((Work w) -> -w.isRed).thenComparingInt(w -> -count(goods, w.id)));
        return page(r, l, "worklist", w -> work(r, w));
    }

    private Object recommendCategory(Req r) {
        User u = users.get(r.i("uid"));
        return obj("categorylist", cats.stream().filter(c -> c.parent == 0 && (u == null || !u.category.contains(c.id)))
                .map(this::cat).collect(Collectors.toList()));
    }

    private Object myWorks(Req r) {
        int uid = r.i("uid"), audit = r.i("aduitflag"), type = r.i("type");
        List<Work> l = works.values().stream().filter(w -> w.uid == uid && w.audit == audit && (type == 0 || w.workType == type))
                .sorted(newest(w -> w.time, w -> w.id)).collect(Collectors.toList());
        return page(r, l, "myworklist", w -> work(r, w));
    }

    private Object submitContent(Req r) {
        User u = user(r.i("uid"));
        JsonArray content = json(r.s("content")).getAsJsonArray("content");
        if (content == null || content.size() == 0) throw new No("请添加图片");
        Work w = works.get(r.i("workid"));
        if (w == null || w.uid != u.id) {
            w = new Work();
            w.id = ++nextId;
            w.uid = u.id;
            w.time = now();
            works.put(w.id, w);
        }
        w.albums.clear();
        for (JsonElement e : content) {
            JsonObject o = e.getAsJsonObject();
            Album a = new Album();
            a.media = str(o, "media");
            a.name = str(o, "filename");
            a.remark = str(o, "remark");
            a.cover = num(o, "iscover");
            a.copyrightid = num(o, "copyrightid");
            w.albums.add(a);
        }
        return obj("workid", w.id);
    }

    private Object submitSetting(Req r) {
        User u = user(r.i("uid"));
        Work w = works.get(r.i("workid"));
        if (w == null || w.uid != u.id) throw new No("作品不存在");
        if (r.s("title").trim().isEmpty()) throw new No("请输入作品标题");
        w.title = r.s("title").trim();
        w.cat = r.i("categoryid");
        w.cat2 = r.i("categoryid2");
        w.artid = r.i("artid");
        w.workType = r.i("worktype");
        w.copyrightType = r.i("copyrighttype");
        w.industryIds = r.s("industryids");
        w.colorIds = r.s("colorids");
        w.tags = r.s("tags").trim();
        if (w.audit != 1) {
            w.audit = 1;
            w.time = now();
            point(u.id, 5, "发布作品");
            notice(u.id, "作品审核", "你的作品《" + w.title + "》已通过审核");
        }
        r.msg = "发布成功";
        return null;
    }

    private Object detail(Req r) {
        Work w = work(r.i("workid"));
        int uid = r.i("uid");
        User a = users.get(w.uid);
        w.views++;
        String share = r.base + "share?workid=" + w.id;
        return obj("id", w.id, "add_time", w.time, "is_top", w.isTop, "work_type", w.workType, "is_red", w.isRed,
                "threeshareurl", share, "shareurl", share, "title", w.title, "tag", w.tags, "cover_img", url(r, cover(w)),
                "content", w.content, "u_avatar", url(r, a.avatar), "user_id", w.uid, "goodcount", count(goods, w.id),
                "commentcount", commentCount(w.id), "category_id", w.cat, "category_title", catName(w.cat), "address", a.address,
                "job", a.job, "channel_id", 0, "nick_name", a.nick, "category_id2", w.cat2, "category_title2", catName(w.cat2),
                "copyright_type", w.copyrightType, "viewcount", (double) w.views, "iscollect", has(collects, uid, w.id),
                "isfollow", follows(uid, w.uid), "isgood", has(goods, uid, w.id), "attr3", cc(w));
    }

    private Object addComment(Req r) {
        User u = user(r.i("fromid"));
        Work w = work(r.i("workid"));
        String text = r.s("content").trim();
        if (text.isEmpty()) throw new No("评论内容不能为空");
        int parent = r.i("parentid");
        if (parent != 0 && comments.stream().noneMatch(c -> c.id == parent)) throw new No("评论不存在");
        Comment c = new Comment();
        c.id = ++nextId;
        c.work = w.id;
        c.uid = u.id;
        c.parent = parent;
        c.content = text;
        c.time = now();
        comments.add(c);
        point(u.id, 1, "发表评论");
        event(3, r.i("touid"), u.id, w, text);
        r.msg = "评论成功";
        return obj("commentid", c.id);
    }

    private Object toggleWork(Req r, List<int[]> set, int type, String text) {
        User u = user(r.i("fromid"));
        Work w = work(r.i("toid"));
        boolean on = toggle(set, u.id, w.id);
        if (on) event(type, w.uid, u.id, w, text);
        r.msg = on ? "成功" : "已取消";
        return obj("state", on, "count", count(set, w.id));
    }

    private Object follow(Req r) {
        User u = user(r.i("fromid")), to = user(r.i("toid"));
        if (u == to) throw new No("不能关注自己");
        boolean on = toggle(follows, u.id, to.id);
        if (on) event(6, to.id, u.id, null, "关注了你");
        r.msg = on ? "关注成功" : "已取消关注";
        return obj("isfollow", on);
    }

    private Object followList(Req r) {
        int uid = r.i("uid");
        List<User> l = pairs(follows, r.i("type") != 1, uid).stream().map(users::get).collect(Collectors.toList());
        return page(r, l, "followlist", u -> userRow(r, u, uid));
    }

    // ---------------------------------------------------------------- search

    private Object hot(Req r) {
        Map<String, Long> asked = searches.stream().collect(Collectors.groupingBy(s -> (String) s[1], Collectors.counting()));
        LinkedHashSet<String> words = new LinkedHashSet<>(hotWords);
        asked.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(e -> words.add(e.getKey()));
        return obj("hotsearchlist", words.stream().limit(10).map(t -> obj("title", t)).collect(Collectors.toList()));
    }

    private Object history(Req r) {
        List<Object> l = new ArrayList<>();
        LinkedHashSet<String> seen = new LinkedHashSet<>();
        for (int i = searches.size() - 1; i >= 0; i--) {
            Object[] s = searches.get(i);
            if ((int) s[0] == r.i("uid") && seen.add((String) s[1])) l.add(obj("title", s[1], "time", s[2]));
        }
        return obj("historylist", l);
    }

    private Object search(Req r) {
        String k = r.s("keyword").trim();
        int uid = r.i("uid");
        if (uid != 0 && !k.isEmpty()) searches.add(new Object[]{uid, k, now()});
        String q = k.toLowerCase(Locale.ROOT);
        if (r.i("type") == 1) {
            List<User> l = users.values().stream().filter(u -> has(q, u.nick, u.job, u.address)).collect(Collectors.toList());
            Map<String, Object> m = page(r, l, "usersearchlist", u -> userRow(r, u, uid));
            m.put("worklist", new ArrayList<>());
            return m;
        }
        List<Work> l = approved(w -> has(q, w.title, w.tags, catName(w.cat), catName(w.cat2), users.get(w.uid).nick));
        Map<String, Object> m = page(r, l, "worklist", w -> work(r, w));
        m.put("usersearchlist", new ArrayList<>());
        return m;
    }

    // ---------------------------------------------------------------- messages

    private Object sendLetter(Req r) {
        User from = user(r.i("sender")), to = user(r.i("receive"));
        String text = r.s("content").trim();
        if (text.isEmpty()) throw new No("不能发送空消息");
        if (from == to) throw new No("不能给自己发私信");
        int conv = convs.entrySet().stream().filter(e -> pair(e.getValue(), from.id, to.id)).map(Map.Entry::getKey).findFirst().orElse(0);
        if (conv == 0) convs.put(conv = ++nextId, new int[]{from.id, to.id});
        Msg m = msg(1, to.id, from.id, null, text);
        m.conv = conv;
        r.msg = "发送成功";
        return null;
    }

    /** Lists one kind for Uid (type 1: one row per conversation, sender_id = the partner), then marks that kind read. */
    private Object messageList(Req r) {
        int uid = r.i("uid"), type = r.i("type");
        Map<String, Object> out;
        if (type == 1) {
            List<Integer> l = convs.entrySet().stream().filter(e -> e.getValue()[0] == uid || e.getValue()[1] == uid)
                    .map(Map.Entry::getKey).sorted(Comparator.comparing((Integer c) -> last(c).time).thenComparing(c -> last(c).id).reversed())
                    .collect(Collectors.toList());
            out = page(r, l, "messagelist", c -> {
                int[] p = convs.get(c);
                User o = users.get(p[0] == uid ? p[1] : p[0]);
                Msg last = last(c);
                long unread = msgs.stream().filter(m -> m.conv == c && m.to == uid && !m.read).count();
                return obj("id", c, "isread", unread > 0 ? 0 : 1, "avatar", url(r, o.avatar), "content", last.content, "add_time", last.time,
                        "unreadcount", unread, "sendname", o.nick, "title", "", "sender_id", o.id, "workid", 0);
            });
        } else {
            List<Msg> l = msgs.stream().filter(m -> m.to == uid && m.type == type).sorted(newest(m -> m.time, m -> m.id)).collect(Collectors.toList());
            out = page(r, l, "messagelist", m -> {
                User f = users.get(m.from);
                return obj("id", m.id, "isread", m.read ? 1 : 0, "avatar", url(r, f == null ? AVATAR : f.avatar), "content", m.content,
                        "add_time", m.time, "unreadcount", 0, "sendname", f == null ? "系统通知" : f.nick, "title", m.title,
                        "sender_id", m.from, "workid", m.work);
            });
        }
        for (Msg m : msgs) if (m.to == uid && m.type == type) m.read = true;
        return totalcount(out);
    }

    private Object messageInfo(Req r) {
        List<Object> l = msgs.stream().filter(m -> m.type == 1 && m.conv == r.i("id")).map(m -> {
            User f = users.get(m.from);
            return obj("id", m.id, "sender_id", m.from, "sendname", f.nick, "avatar", url(r, f.avatar), "content", m.content,
                    "add_time", m.time, "isread", m.read ? 1 : 0);
        }).collect(Collectors.toList());
        return obj("privateletterinfoList", l);
    }

    /** type 1 = own work, 11 = a conversation, 12/7/6/5 = a notice / comment / collect / like message. */
    private Object delete(Req r) {
        int id = r.i("id"), type = r.i("type");
        if (type == 1) {
            if (!works.containsKey(id)) throw new No("作品不存在");
            removeWork(id);
        } else if (type == 11) {
            if (convs.remove(id) == null) throw new No("会话不存在");
            msgs.removeIf(m -> m.conv == id);
        } else if (type == 12 || type == 7 || type == 6 || type == 5) {
            if (!msgs.removeIf(m -> m.id == id && m.type != 1)) throw new No("消息不存在");
        } else {
            throw new No("不支持的删除类型");
        }
        r.msg = "删除成功";
        return null;
    }

    // ---------------------------------------------------------------- copyright

    private Object copyrightSubmit(Req r) {
        User u = user(r.i("uid"));
        JsonObject m = json(r.s("content"));
        JsonArray content = m.getAsJsonArray("content");
        if (content == null || content.size() == 0) throw new No("请添加作品图片");
        Batch b = new Batch();
        b.id = ++nextId;
        b.uid = u.id;
        b.name = str(m, "workname");
        b.cover = str(m, "cover_img");
        b.time = now();
        batches.add(b);
        for (JsonElement e : content) {
            JsonObject f = e.getAsJsonObject();
            int cid = num(f, "copyrightid");
            addItem(cid > 0 && items.stream().noneMatch(x -> x.id == cid) ? cid : ++nextId, b, f, str(f, "img_path"), 0);
        }
        if (b.cover.isEmpty()) b.cover = items.get(items.size() - 1).img;
        notice(u.id, "版权登记", "《" + b.name + "》的 " + content.size() + " 件作品已提交版权登记，等待审核");
        r.msg = "提交成功";
        return obj("batchid", String.valueOf(b.id));
    }

    private Object myCopyright(Req r) {
        int state = r.i("state");
        List<Batch> l = batchesOf(r.i("uid")).stream().filter(b -> state == 0 || itemsOf(b.id).stream().anyMatch(it -> it.state == state))
                .collect(Collectors.toList());
        return page(r, l, "list", b -> {
            List<Item> its = itemsOf(b.id);
            return obj("id", b.id, "cover_img", url(r, b.cover), "add_time", b.time, "work_name", b.name,
                    "ispublish", its.stream().anyMatch(it -> num(it.f, "publish_state") == 1),
                    "successnum", its.stream().filter(it -> it.state == 1).count(), "checknum", its.stream().filter(it -> it.state == 0).count(),
                    "failnum", its.stream().filter(it -> it.state == 2).count());
        });
    }

    private Object copyrightInfo(Req r) {
        Batch b = batches.stream().filter(x -> x.id == r.i("cid")).findFirst().orElseThrow(() -> new No("登记记录不存在"));
        List<Object> content = itemsOf(b.id).stream().filter(it -> it.state == r.i("state")).map(it -> {
            JsonObject f = it.f.deepCopy();
            f.addProperty("copyrightid", it.id);
            f.addProperty("state", it.state);
            f.addProperty("img_path", url(r, it.img));
            f.addProperty("cert_file", it.state == 1 ? url(r, it.cert) : "");
            f.addProperty("cert_file_downloadurl", it.state == 1 ? url(r, it.cert) : "");
            f.addProperty("reason", "");
            return f;
        }).collect(Collectors.toList());
        return obj("id", b.id, "workname", b.name, "cover_img", url(r, b.cover), "content", content);
    }

    private Object cert(Req r) {
        Item it = items.stream().filter(x -> x.id == r.i("cid") && x.state == 1).findFirst().orElseThrow(() -> new No("证书不存在"));
        return obj("cert_file", url(r, it.cert), "cret_time", it.time, "work_name", str(it.f, "work_name"), "work_type", num(it.f, "work_type"));
    }

    /** State 0 in review, 1 approved (with its certificate), 2 refused. */
    private void addItem(int id, Batch b, JsonObject f, String img, int state) {
        Item it = new Item();
        it.id = id;
        it.batch = b.id;
        it.uid = b.uid;
        it.f = f;
        it.img = img;
        it.time = now();
        it.state = state;
        it.cert = "cert_" + id + ".png";
        files.put(it.cert, png(600, 420, 0xF3E5AB));
        items.add(it);
    }

    // ---------------------------------------------------------------- entity shapes

    private Map<String, Object> work(Req r, Work w) { // Recommend.Work
        User a = users.get(w.uid);
        String cover = url(r, cover(w));
        return obj("id", w.id, "title", w.title, "img_url", cover, "u_avatar", url(r, a.avatar), "nick_name", a.nick, "work_type", w.workType,
                "goodcount", count(goods, w.id), "commentcount", commentCount(w.id), "add_time", w.time, "reason", w.reason, "attr3", cc(w),
                "cover_img", cover, "viewcount", w.views, "channel_id", 0, "category_id", w.cat, "category_title", catName(w.cat),
                "Is_top", w.isTop, "is_red", w.isRed, "user_id", w.uid, "authorid", w.uid);
    }

    private Map<String, Object> userRow(Req r, User u, int viewer) { // SearchList.Search
        int wc = approved(w -> w.uid == u.id).size(), fc = fans(u.id);
        return obj("id", u.id, "nick_name", u.nick, "name", u.nick, "avatar", url(r, u.avatar), "fancount", fc, "work_cou", wc,
                "fans_cou", fc, "attr3", u.verify == 3 ? 1 : 0, "attr1", u.verify == 2 ? 1 : 0, "job", u.job, "address", u.address,
                "workcount", wc, "isfollow", follows(viewer, u.id));
    }

    private Map<String, Object> userInfo(Req r, User u, int viewer) { // UseInfo
        List<Work> mine = approved(w -> w.uid == u.id);
        int pts = points.stream().filter(p -> p.uid == u.id).mapToInt(p -> p.value).sum(), level = Math.min(10, pts / 50);
        Map<String, Object> m = obj("id", u.id, "user_name", u.phone, "mobile", u.phone, "avatar", url(r, u.avatar), "nick_name", u.nick,
                "sex", u.sex, "job", u.job, "address", u.address, "email", u.email, "qq", u.qq, "fancount", fans(u.id),
                "isfollow", follows(viewer, u.id), "backgound_img", "", "point", pts, "level_name", "LV" + level,
                "level_percent", level == 10 ? 1.0 : (pts % 50) / 50.0, "member_level", level,
                "comment_count", mine.stream().mapToInt(w -> commentCount(w.id)).sum(),
                "good_count", mine.stream().mapToInt(w -> count(goods, w.id)).sum(),
                "view_count", String.valueOf(mine.stream().mapToInt(w -> w.views).sum()), "sign", u.sign, "veriflystate", u.verify,
                "tag", u.tag, "Introduction", u.sign, "workcount", mine.size(), "colorlike", like(3, u.color), "stylelike", like(2, u.style),
                "industrylike", like(1, u.industry), "categorylike", like(4, u.category));
        for (String k : new String[]{"Sinaweibo", "Tencentweibo", "Officialurl", "officalurl", "sinaurl", "tencenturl"}) m.put(k, "");
        return m;
    }

    private Map<String, Object> comment(Req r, Comment c) { // CommentModel
        User u = users.get(c.uid);
        return obj("uid", c.uid, "commentid", c.id, "avatar", url(r, u.avatar), "nickname", u.nick, "add_time", c.time, "content", c.content,
                "attr1", u.verify == 2 ? 1 : 0, "address", u.address, "attr3", u.verify == 3 ? 1 : 0, "job", u.job,
                "count", comments.stream().filter(x -> x.parent == c.id).count());
    }

    private Map<String, Object> loginResponse(Req r, User u) {
        return obj("id", u.id, "nick_name", u.nick, "user_name", u.phone, "Avatar", url(r, u.avatar), "Attr3", u.verify == 3 ? 1 : 0,
                "Attr1", u.verify == 2 ? 1 : 0);
    }

    private Map<String, Object> cat(Cat c) { return obj("categoryid", c.id, "categoryname", c.name); }

    /** UserLike of the given ids (all of the dictionary when ids is null); type 4 is the top-level categories. */
    private Map<String, Object> like(int type, List<Integer> ids) {
        List<Map<String, Object>> dict = type == 4 ? cats.stream().filter(c -> c.parent == 0)
                .map(c -> obj("id", c.id, "code", "", "name", c.name)).collect(Collectors.toList()) : attrs.getOrDefault(type, new ArrayList<>());
        List<Map<String, Object>> l = ids == null ? dict : ids.stream().map(id -> dict.stream().filter(d -> d.get("id").equals(id)).findFirst().orElse(null))
                .filter(d -> d != null).collect(Collectors.toList());
        return obj("total", l.size(), "likelist", l);
    }

    private Map<String, Object> bannerList(Req r, int cat) {
        return obj("bannerlist", banners.stream().filter(b -> num(b, "categoryid") == cat).map(b -> obj("id", num(b, "id"), "Aid", num(b, "id"),
                "file_path", url(r, str(b, "file")), "link_url", str(b, "link_url"), "title", str(b, "title"))).collect(Collectors.toList()));
    }

    private Map<String, Object> bindState(int uid) {
        return obj("weibobind", bindId(uid, "sina"), "qqbind", bindId(uid, "qq"), "wxbind", bindId(uid, "wx"));
    }

    /** One page (Page from 1, Pagesize default 10) of a list, with total and ismore 1/0. */
    private <T> Map<String, Object> page(Req r, List<T> all, String key, Function<T, Object> f) {
        int size = r.i("pagesize") > 0 ? r.i("pagesize") : 10, from = Math.min(all.size(), (Math.max(1, r.i("page")) - 1) * size);
        int to = Math.min(all.size(), from + size);
        return obj("total", all.size(), "ismore", to < all.size() ? 1 : 0, key, all.subList(from, to).stream().map(f).collect(Collectors.toList()));
    }

    /** MsgList and PointList call the total "totalcount"; CopyrightTitleList has the list alone. */
    private static Map<String, Object> totalcount(Map<String, Object> m) {
        m.put("totalcount", m.remove("total"));
        return m;
    }

    private static Map<String, Object> listOnly(Map<String, Object> m) {
        m.remove("total");
        m.remove("ismore");
        return m;
    }

    // ---------------------------------------------------------------- state helpers

    private User user(int id) {
        if (id == 0) throw new No("请先登录");
        User u = users.get(id);
        if (u == null) throw new No("用户不存在");
        return u;
    }

    private Work work(int id) {
        Work w = works.get(id);
        if (w == null || w.audit == -1) throw new No("作品不存在");
        return w;
    }

    private User byPhone(String phone) {
        return users.values().stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    private List<Work> approved(Predicate<Work> p) {
        return works.values().stream().filter(w -> w.audit == 1 && p.test(w)).sorted(newest(w -> w.time, w -> w.id)).collect(Collectors.toList());
    }

    private static <T> Comparator<T> newest(Function<T, String> time, Function<T, Integer> id) {
        return Comparator.comparing(time).thenComparing(id).reversed();
    }

    private String cover(Work w) {
        return w.albums.stream().filter(a -> a.cover == 1).findFirst().orElse(w.albums.isEmpty() ? new Album() : w.albums.get(0)).media;
    }

    private int cc(Work w) { return w.albums.stream().anyMatch(a -> items.stream().anyMatch(it -> it.id == a.copyrightid)) ? 1 : 0; }

    private String catName(int id) { return cats.stream().filter(c -> c.id == id).map(c -> c.name).findFirst().orElse(""); }

    private int commentCount(int work) { return (int) comments.stream().filter(c -> c.work == work).count(); }

    private int fans(int uid) { return (int) follows.stream().filter(f -> f[1] == uid).count(); }

    private boolean follows(int from, int to) { return has(follows, from, to); }

    private static boolean has(List<int[]> l, int a, int b) { return l.stream().anyMatch(x -> x[0] == a && x[1] == b); }

    private static int count(List<int[]> l, int b) { return (int) l.stream().filter(x -> x[1] == b).count(); }

    private static boolean pair(int[] p, int a, int b) { return (p[0] == a && p[1] == b) || (p[0] == b && p[1] == a); }

    private static boolean toggle(List<int[]> l, int a, int b) {
        if (l.removeIf(x -> x[0] == a && x[1] == b)) return false;
        l.add(new int[]{a, b});
        return true;
    }

    /** The other ends of a pair list, newest first: forward = what uid points at, else who points at uid. */
    private static List<Integer> pairs(List<int[]> l, boolean forward, int uid) {
        List<Integer> out = new ArrayList<>();
        for (int i = l.size() - 1; i >= 0; i--) {
            int[] x = l.get(i);
            if (forward ? x[0] == uid : x[1] == uid) out.add(forward ? x[1] : x[0]);
        }
        return out;
    }

    private Msg last(int conv) {
        Msg last = null;
        for (Msg m : msgs) if (m.conv == conv && m.type == 1) last = m;
        return last;
    }

    private List<Batch> batchesOf(int uid) {
        List<Batch> l = batches.stream().filter(b -> b.uid == uid).collect(Collectors.toList());
        Collections.reverse(l);
        return l;
    }

    private List<Item> itemsOf(int batch) { return items.stream().filter(it -> it.batch == batch).collect(Collectors.toList()); }

    private String owner(User u) {
        return u.verify == 3 ? g(u.verifyInfo, "company_name") : u.verify == 2 ? g(u.verifyInfo, "realname") : "";
    }

    private Bind findBind(String kind, String openid) {
        return binds.stream().filter(b -> b.kind.equalsIgnoreCase(kind) && b.openid.equals(openid)).findFirst().orElse(null);
    }

    private int bindId(int uid, String kind) {
        return binds.stream().filter(b -> b.uid == uid && b.kind.equalsIgnoreCase(kind)).map(b -> b.id).findFirst().orElse(0);
    }

    private void addBind(int uid, String kind, String openid) {
        Bind b = new Bind();
        b.id = ++nextId;
        b.uid = uid;
        b.kind = kind;
        b.openid = openid;
        binds.add(b);
    }

    private Msg msg(int type, int to, int from, Work w, String content) {
        Msg m = new Msg();
        m.id = ++nextId;
        m.type = type;
        m.to = to;
        m.from = from;
        m.work = w == null ? 0 : w.id;
        m.title = w == null ? "" : w.title;
        m.content = content;
        m.time = now();
        msgs.add(m);
        return m;
    }

    /** A comment/collect/like/follow message for the one it concerns (none to oneself). */
    private void event(int type, int to, int from, Work w, String content) {
        if (to != from && users.containsKey(to)) msg(type, to, from, w, content);
    }

    private void notice(int to, String title, String content) { msg(2, to, 0, null, content).title = title; }

    private void point(int uid, int value, String remark) {
        Point p = new Point();
        p.uid = uid;
        p.value = value;
        p.remark = remark;
        p.time = now();
        points.add(p);
    }

    private void removeWork(int id) {
        works.remove(id);
        comments.removeIf(c -> c.work == id);
        goods.removeIf(x -> x[1] == id);
        collects.removeIf(x -> x[1] == id);
        msgs.removeIf(m -> m.work == id);
    }

    private void removeUser(int id) {
        new ArrayList<>(works.values()).stream().filter(w -> w.uid == id).forEach(w -> removeWork(w.id));
        users.remove(id);
        List<Integer> gone = comments.stream().filter(c -> c.uid == id).map(c -> c.id).collect(Collectors.toList());
        comments.removeIf(c -> c.uid == id || gone.contains(c.parent));
        follows.removeIf(x -> x[0] == id || x[1] == id);
        goods.removeIf(x -> x[0] == id);
        collects.removeIf(x -> x[0] == id);
        msgs.removeIf(m -> m.to == id || m.from == id);
        convs.values().removeIf(p -> p[0] == id || p[1] == id);
        points.removeIf(p -> p.uid == id);
        binds.removeIf(b -> b.uid == id);
        batches.removeIf(b -> b.uid == id);
        items.removeIf(it -> it.uid == id);
        searches.removeIf(s -> (int) s[0] == id);
    }

    // ---------------------------------------------------------------- small utilities

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A loadable URL for a stored value: "", an http URL, "files/<key>", "<key>" or "files/<key>^<key>". */
    private static String url(Req r, String v) {
        if (v == null || v.isEmpty()) return "";
        if (v.startsWith("http://") || v.startsWith("https://")) return v;
        return r.base + "files/" + key(v);
    }

    private static String key(String v) {
        if (v == null) return "";
        if (v.contains("^")) v = v.substring(0, v.indexOf('^'));
        if (v.startsWith("/")) v = v.substring(1);
        return v.startsWith("files/") ? v.substring(6) : v;
    }

    private static List<Integer> ids(String v) {
        LinkedHashSet<Integer> s = new LinkedHashSet<>();
        for (String x : v.split("[,，]")) if (x.trim().matches("\\d+")) s.add(Integer.parseInt(x.trim()));
        return new ArrayList<>(s);
    }

    private static boolean has(String q, String... fields) {
        if (q.isEmpty()) return true;
        for (String f : fields) if (f != null && f.toLowerCase(Locale.ROOT).contains(q)) return true;
        return false;
    }

    private static String g(Map<String, String> m, String k) { return m.getOrDefault(k, "").trim(); }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        try { return e == null || e.isJsonNull() ? 0 : (int) e.getAsDouble(); } catch (RuntimeException x) { return 0; }
    }

    private static JsonObject json(String s) {
        try { return new JsonParser().parse(s).getAsJsonObject(); } catch (RuntimeException e) { throw new No("提交内容格式有误"); }
    }

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(new Date()); }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A plain one-colour PNG (the seed's pictures and the certificates). */
    static byte[] png(int w, int h, int rgb) {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- seed

    /** Back to the seed state: empties everything and loads seed.json through the same helpers the actions use. */
    synchronized void reset() {
        users = new LinkedHashMap<>();
        works = new LinkedHashMap<>();
        comments = new ArrayList<>();
        msgs = new ArrayList<>();
        follows = new ArrayList<>();
        goods = new ArrayList<>();
        collects = new ArrayList<>();
        points = new ArrayList<>();
        binds = new ArrayList<>();
        batches = new ArrayList<>();
        items = new ArrayList<>();
        convs = new LinkedHashMap<>();
        searches = new ArrayList<>();
        feedback = new ArrayList<>();
        codes = new HashMap<>();
        sentCodes = new HashMap<>();
        files = new HashMap<>();
        cats = new ArrayList<>();
        attrs = new HashMap<>();
        nextId = 1000;
        JsonObject s;
        try {
            s = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stand-in seed not found: " + Paths.get(SEED).toAbsolutePath(), e);
        }
        menuCat = num(s, "menuCategory");
        for (JsonElement e : s.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            addCat(num(c, "id"), 0, str(c, "name"));
            for (JsonElement k : c.getAsJsonArray("children")) addCat(num(k.getAsJsonObject(), "id"), num(c, "id"), str(k.getAsJsonObject(), "name"));
        }
        for (Map.Entry<String, JsonElement> e : s.getAsJsonObject("attributes").entrySet()) attrs.put(Integer.parseInt(e.getKey()), likes(e.getValue()));
        copyrightTypes = likes(s.get("copyrightTypes"));
        tools = strings(s, "tools");
        styles = strings(s, "styles");
        hotWords = strings(s, "hotWords");
        files.put(AVATAR, png(96, 96, 0xB0BEC5));
        banners = new ArrayList<>();
        for (JsonElement e : s.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            b.addProperty("file", picture("seed_b" + num(b, "id") + ".png", 750, 300, b));
            banners.add(b);
        }
        for (JsonElement e : s.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = num(o, "id");
            u.phone = str(o, "phone");
            u.pwd = md5(str(o, "password"));
            u.nick = str(o, "nick");
            u.avatar = picture("seed_u" + u.id + ".png", 96, 96, o);
            u.sex = str(o, "sex");
            u.job = str(o, "job");
            u.address = str(o, "address");
            u.sign = str(o, "sign");
            u.tag = str(o, "tag");
            u.category = ids(str(o, "categories"));
            u.verify = num(o, "verify");
            if (u.verify != 0) {
                u.verifyId = ++nextId;
                for (Map.Entry<String, JsonElement> v : o.getAsJsonObject("verifyInfo").entrySet()) u.verifyInfo.put(v.getKey(), v.getValue().getAsString());
            }
            users.put(u.id, u);
            point(u.id, num(o, "points"), "初始积分");
        }
        for (JsonElement e : s.getAsJsonArray("copyrights")) {
            JsonObject o = e.getAsJsonObject();
            Batch b = new Batch();
            b.id = num(o, "id");
            b.uid = num(o, "uid");
            b.name = str(o, "workname");
            b.time = str(o, "add_time");
            batches.add(b);
            for (JsonElement k : o.getAsJsonArray("items")) {
                JsonObject f = k.getAsJsonObject();
                String img = picture("seed_c" + num(f, "id") + ".png", 400, 300, f);
                addItem(f.remove("id").getAsInt(), b, f, img, 1);
                f.remove("color");
            }
            b.cover = items.get(items.size() - 1).img;
        }
        for (JsonElement e : s.getAsJsonArray("works")) {
            JsonObject o = e.getAsJsonObject();
            Work w = new Work();
            w.id = num(o, "id");
            w.uid = num(o, "uid");
            w.title = str(o, "title");
            w.cat = num(o, "category");
            w.cat2 = num(o, "category2");
            w.isRed = num(o, "recommend");
            w.isTop = num(o, "top");
            w.workType = num(o, "worktype");
            w.copyrightType = num(o, "copyrighttype");
            w.tags = str(o, "tags");
            w.content = str(o, "content");
            w.views = num(o, "views");
            w.time = str(o, "add_time");
            w.audit = 1;
            for (JsonElement p : o.getAsJsonArray("pictures")) {
                JsonObject po = p.getAsJsonObject();
                Album a = new Album();
                a.media = picture("seed_w" + w.id + "_" + w.albums.size() + ".png", 400, 300, po);
                a.name = a.media;
                a.remark = str(po, "remark");
                a.copyrightid = num(po, "copyright");
                a.cover = w.albums.isEmpty() ? 1 : 0;
                w.albums.add(a);
            }
            works.put(w.id, w);
        }
        // the seed's social events go through the actions themselves, so they leave their messages
        JsonObject ev = s.getAsJsonObject("events");
        for (JsonElement e : ev.getAsJsonArray("follows")) seedCall("user_follow", e, "Fromid", "Toid");
        for (JsonElement e : ev.getAsJsonArray("goods")) seedCall("work_good", e, "Fromid", "Toid");
        for (JsonElement e : ev.getAsJsonArray("collects")) seedCall("work_collect", e, "Fromid", "Toid");
        for (JsonElement e : ev.getAsJsonArray("comments")) seedCall("work_comment", e, "Fromid", "Workid", "Content");
        for (JsonElement e : ev.getAsJsonArray("letters")) seedCall("common_sendletter", e, "Sender", "Receive", "Content");
    }

    private void seedCall(String action, JsonElement args, String... names) {
        Map<String, String> p = new HashMap<>();
        p.put("action", action);
        for (int i = 0; i < names.length; i++) p.put(names[i].toLowerCase(Locale.ROOT), args.getAsJsonArray().get(i).getAsString());
        if (action.equals("work_comment")) p.put("touid", String.valueOf(works.get(Integer.parseInt(p.get("workid"))).uid));
        Req r = new Req(p, "");
        actions.get(action).run(r);
    }

    private String picture(String name, int w, int h, JsonObject o) {
        files.put(name, png(w, h, Integer.parseInt(str(o, "color").substring(1), 16)));
        return name;
    }

    private void addCat(int id, int parent, String name) {
        Cat c = new Cat();
        c.id = id;
        c.parent = parent;
        c.name = name;
        cats.add(c);
    }

    private static List<Map<String, Object>> likes(JsonElement a) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (JsonElement e : a.getAsJsonArray()) l.add(obj("id", num(e.getAsJsonObject(), "id"), "code", str(e.getAsJsonObject(), "code"),
                "name", str(e.getAsJsonObject(), "name")));
        return l;
    }

    private static List<String> strings(JsonObject s, String k) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : s.getAsJsonArray(k)) l.add(e.getAsString());
        return l;
    }
}
