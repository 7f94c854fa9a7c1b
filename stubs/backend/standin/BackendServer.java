// Stands in for the app's jeecg-boot freight platform server (every host the app names) and czb365's getUserToken.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class BackendServer implements HttpHandler {

    static final Gson GSON = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    static final String STATIC = "https://api.example/jeecg-boot/sys/common/static/";
    static final byte[] BLANK_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8/5+hHgAHggJ/PchI7wAAAABJRU5ErkJggg==");
    static final byte[] PDF = ("%PDF-1.1\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
            + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1);
    static final Set<String> OPEN = new HashSet<>(Arrays.asList("/sys/passwordLogin", "/sys/phoneLogin",
            "/sms/send/verifyCode", "/sys/user/register", "/sys/user/passwordChange",
            "/ntocc/tmsInformationPlatform/Information", "/sys/area/province", "/sys/area/city", "/sys/area/county",
            "/ntocc/tmsCargoType/queryCargoTypeList", "/esign/drivinglicence", "/ntocc/tmsEvaluate/add",
            "/ntocc/tmsEvaluate/queryCommentItem", "/ntocc/tmsEvaluate/queryPraiseRate",
            "/services/vp/openapi/getUserToken"));
    static final String[] STATUS = {"待接单", "待确认", "运输中", "待支付", "待评价", "已评价", "已取消", "已关闭"};
    static final String[][] OPS = {{"1", "指定司机"}, {"2", "发起协议"}, {"4", "补充协议"}, {"5", "编辑运单"},
            {"6", "定金退扣"}, {"7", "取消运单"}, {"8", "装货"}, {"9", "装货确认"}, {"10", "卸货"}, {"11", "卸货确认"},
            {"12", "上传回单"}, {"13", "确认回单"}, {"14", "纸质回单"}, {"15", "查看装货"}, {"16", "查看卸货"},
            {"17", "查看回单"}, {"18", "评价货主"}, {"21", "指定司机"}, {"22", "催款"}, {"27", "投保"},
            {"32", "运费转让"}, {"33", "转让记录"}, {"36", "选择收款人"}};

    final Map<String, List<Map<String, Object>>> db;
    final Map<String, Map<String, Object>> defaults;
    final Map<String, String> sms = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Random random = new Random();
    HttpServer http;
    String note;
    int seq = 100000;

    static class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    BackendServer(String seedJson) {
        Map<String, Object> seed = GSON.fromJson(seedJson, new TypeToken<Map<String, Object>>() {
        }.getType());
        defaults = (Map<String, Map<String, Object>>) seed.remove("defaults");
        db = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : seed.entrySet()) {
            List<Map<String, Object>> rows = (List<Map<String, Object>>) e.getValue();
            for (Map<String, Object> r : rows) {
                fill(e.getKey(), r);
            }
            db.put(e.getKey(), rows);
        }
        for (Map<String, Object> u : t("users")) {
            if (!empty(u.get("token"))) tokens.put(s(u.get("token")), s(u.get("id")));
        }
        files.put("blank.png", BLANK_PNG);
        files.put("agreement.pdf", PDF);
        files.put("policy.pdf", PDF);
        files.put("driver.apk", new byte[]{80, 75, 3, 4});
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(readSeed());
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server);
        server.http.start();
        return server;
    }

    static String readSeed() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/standin/seed.json");
        if (in != null) return new String(readAll(in), StandardCharsets.UTF_8);
        return new String(Files.readAllBytes(new File("stubs/backend/standin/seed.json").toPath()), StandardCharsets.UTF_8);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized String smsCode(String phone) {
        return sms.get(phone);
    }

    public synchronized List<Map<String, Object>> table(String name) {
        return t(name);
    }

    /** The bank's answer that the user authorised the payment account: only a test's own call gives it. */
    public synchronized void authorize(String userId) {
        find("users", userId).putAll(row("isNeedAuthorize", 0L, "isOpenPayment", 1L));
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }

    // ---------------------------------------------------------------- HTTP

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").replaceAll("/+", "/").trim();
            if (path.startsWith("/jeecg-boot")) path = path.substring("/jeecg-boot".length());
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/sys/common/static/")) {
                byte[] data = files.get(path.substring("/sys/common/static/".length()));
                String mime = URLConnection.guessContentTypeFromName(path);
                send(ex, data == null ? 404 : 200, data == null ? new byte[0] : data, mime == null ? "application/octet-stream" : mime);
                return;
            }
            if (path.startsWith("/big/screen/")) {
                String page = "<html><body><h3>" + path.substring(12) + "</h3><p>" + s(ex.getRequestURI().getQuery()) + "</p>"
                        + (path.equals("/big/screen/face") ? "<a href=\"http://www.sample-host.example\">完成认证</a>" : "") + "</body></html>";
                send(ex, 200, page.getBytes(StandardCharsets.UTF_8), "text/html;charset=utf-8");
                return;
            }
            String type = s(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, Object> p = new LinkedHashMap<>();
            form(p, ex.getRequestURI().getRawQuery());
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                p.putAll((Map<String, Object>) GSON.fromJson(text, new TypeToken<Map<String, Object>>() {
                }.getType()));
            } else if (!type.startsWith("multipart/")) {
                form(p, text);
            }
            String token = ex.getRequestHeaders().getFirst("X-Access-Token");
            if (empty(token)) token = s(p.get("token"));
            p.remove("token");
            Map<String, Object> me = tokens.containsKey(token) ? find("users", tokens.get(token)) : null;
            if (me == null && !OPEN.contains(path)) {
                reply(ex, 401, 401, "Token失效，请重新登录!", null);
                return;
            }
            note = null;
            try {
                Object result = route(path, p, me, type, body);
                reply(ex, 200, 200, note == null ? "操作成功！" : note, result);
            } catch (Fail f) {
                if (f.code == 404) System.err.println("[standin] no route for " + path);
                reply(ex, f.code == 404 ? 404 : 200, f.code, f.getMessage(), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, 500, 500, "服务器错误: " + e, null);
        }
    }

    void reply(HttpExchange ex, int status, int code, String message, Object result) throws IOException {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("success", code == 200);
        r.put("message", message);
        r.put("code", code);
        r.put("result", result);
        r.put("timestamp", System.currentTimeMillis() / 1000);
        send(ex, status, GSON.toJson(r).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
    }

    static void send(HttpExchange ex, int status, byte[] data, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        OutputStream out = ex.getResponseBody();
        out.write(data);
        out.close();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void form(Map<String, Object> p, String text) throws IOException {
        if (empty(text)) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    // ---------------------------------------------------------------- routes

    Object route(String path, Map<String, Object> p, Map<String, Object> me, String type, byte[] body) throws Exception {
        switch (path) {
            // sign-in, SMS, account
            case "/sms/send/verifyCode": {
                if (!s(p.get("phone")).matches("1\\d{10}")) throw fail("手机号格式不正确");
                issue(p.get("phone"));
                note = "短信发送成功";
                return null;
            }
            case "/sys/passwordLogin": {
                Map<String, Object> u = account(p.get("phone"));
                if (u == null || !s(u.get("password")).equals(s(p.get("password")))) throw fail("手机号或密码错误");
                return login(u);
            }
            case "/sys/phoneLogin": {
                checkSms(p.get("phone"), p.get("captcha"));
                Map<String, Object> u = account(p.get("phone"));
                if (u == null) throw fail("该用户不存在，请先注册");
                return login(u);
            }
            case "/sys/user/register": {
                String phone = s(p.get("phone"));
                checkSms(phone, or(p, "captcha", "smscode", "code", "verifyCode"));
                if (account(phone) != null) throw fail("该手机号已注册");
                if (empty(p.get("password"))) throw fail("密码不能为空");
                Map<String, Object> u = add("users", row("phone", phone, "password", s(p.get("password")),
                        "type", (long) i(p.get("type")), "driverName", s(p.get("driverName"))));
                note = "注册成功";
                return login(u);
            }
            case "/sys/user/passwordChange": {
                checkSms(p.get("phone"), or(p, "captcha", "smscode", "code"));
                Map<String, Object> u = account(p.get("phone"));
                if (u == null) throw fail("该用户不存在");
                if (empty(p.get("password"))) throw fail("密码不能为空");
                u.put("password", s(p.get("password")));
                return null;
            }
            case "/sys/user/updatePassword":
                if (!s(me.get("password")).equals(s(p.get("oldpassword")))) throw fail("原密码错误");
                if (empty(p.get("password"))) throw fail("新密码不能为空");
                me.put("password", s(p.get("password")));
                return null;
            case "/sys/user/changePhone": {
                checkSms(p.get("phone"), p.get("captcha"));
                Map<String, Object> other = account(p.get("phone"));
                if (other != null && other != me) throw fail("该手机号已被使用");
                me.put("phone", s(p.get("phone")));
                return null;
            }
            case "/ntocc/tmsDriver/setPayPassword":
                checkSms(me.get("phone"), or(p, "smsCode", "verifyCode", "captcha"));
                if (!s(p.get("payPassword")).matches("\\d{6}")) throw fail("支付密码须为6位数字");
                me.put("payPassword", s(p.get("payPassword")));
                me.put("isPayPassword", 1L);
                return null;
            case "/ntocc/tmsDriver/updatePayPassword":
                if (!s(me.get("payPassword")).equals(s(p.get("oldPayPassword")))) throw fail("原支付密码错误");
                if (!s(p.get("payPassword")).matches("\\d{6}")) throw fail("支付密码须为6位数字");
                me.put("payPassword", s(p.get("payPassword")));
                return null;
            case "/ntocc/tmsInformationPlatform/Information":
                return t("platform").get(0);
            case "/services/vp/openapi/getUserToken":
                return row("token", "czb-" + UUID.randomUUID());

            // own profile, certification, feedback, upload
            case "/ntocc/tmsDriver/queryDriverInfo":
            case "/ntocc/tmsDriver/queryAuthorizeInfo":
                return own(me);
            case "/ntocc/tmsDriver/authentication":
                certify(me, p);
                return null;
            case "/ntocc/tmsDriver/edit":
            case "/ntocc/tmsDriver/privateSetting":
                p.remove("password");
                p.remove("payPassword");
                merge(me, p);
                return null;
            case "/ntocc/tmsFeedback/add":
                add("feedbacks", with(p, "userId", me.get("id")));
                return null;
            case "/sys/common/upload":
                return upload(type, body);

            // fleet: drivers, invitations
            case "/ntocc/tmsDriver/queryList": {
                String search = s(p.get("driverSearchInfo"));
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> d : t("drivers")) {
                    boolean mine = s(d.get("fleetId")).equals(me.get("id"));
                    if ((mine || i(p.get("searchAll")) == 1 && !empty(search))
                            && like(d, search.isEmpty() ? p.get("fuzzyQuery") : search, "driverName", "phone", "vehicleLicenseNumber")) {
                        rows.add(d);
                    }
                }
                return page(rows, p);
            }
            case "/ntocc/tmsTransportNote/queryDistributeLeafletsList": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> d : where("drivers", "fleetId", me.get("id"))) {
                    if (like(d, p.get("fuzzyQuery"), "driverName", "phone", "vehicleLicenseNumber")) rows.add(d);
                }
                return page(rows, p);
            }
            case "/ntocc/tmsDriver/addDriver": {
                checkSms(p.get("phone"), p.get("captcha"));
                if (empty(p.get("driverName"))) throw fail("司机姓名不能为空");
                for (Map<String, Object> d : where("drivers", "fleetId", me.get("id"))) {
                    if (s(d.get("phone")).equals(s(p.get("phone")))) throw fail("该司机已添加");
                }
                p.remove("captcha");
                Map<String, Object> d = add("drivers", with(p, "fleetId", me.get("id"), "auditStatus", 1L));
                d.put("driverId", d.get("id"));
                note = "添加成功";
                return null;
            }
            case "/ntocc/tmsDriver/binding": {
                Map<String, Object> d = mine("drivers", "fleetId", p.get("id"), me);
                Map<String, Object> v = mine("vehicles", "ownerId", p.get("vehicleTypeId"), me);
                d.putAll(row("vehicleTypeId", v.get("id"), "vehicleLicenseNumber", v.get("vehicleLicenseNumber"),
                        "vehicleTypeName", v.get("vehicleTypeName")));
                note = "绑定成功";
                return null;
            }
            case "/ntocc/tmsDriver/untying": {
                Map<String, Object> d = mine("drivers", "fleetId", p.get("id"), me);
                d.putAll(row("vehicleTypeId", "", "vehicleLicenseNumber", "", "vehicleTypeName", ""));
                note = "解绑成功";
                return null;
            }
            case "/ntocc/tmsMotorcade/deleteDriver": {
                Map<String, Object> v = find("vehicles", p.get("id"));
                if (v != null && s(v.get("ownerId")).equals(me.get("id"))) {
                    t("vehicles").remove(v);
                    return null;
                }
                for (Iterator<Map<String, Object>> it = t("drivers").iterator(); it.hasNext(); ) {
                    Map<String, Object> d = it.next();
                    if (s(d.get("fleetId")).equals(me.get("id")) && (s(d.get("id")).equals(s(p.get("id")))
                            || s(d.get("phone")).equals(s(p.get("id"))))) {
                        it.remove();
                        return null;
                    }
                }
                throw fail("司机不存在");
            }
            case "/ntocc/tmsMotorcadeInvite/queryList":
                return page(where("invites", "motorcadeId", me.get("id")), p);
            case "/ntocc/tmsMotorcadeInvite/add": {
                Map<String, Object> d = first("drivers", "driverId", p.get("driverId"));
                if (d == null) throw fail("司机不存在");
                for (Map<String, Object> inv : where("invites", "motorcadeId", me.get("id"), "driverId", d.get("driverId"))) {
                    if (i(inv.get("manageState")) <= 1) throw fail("已邀请过该司机");
                }
                Map<String, Object> inv = add("invites", row("motorcadeId", me.get("id"), "motorcadeName", me.get("motorcadeName"),
                        "motorcadeUserPhone", me.get("phone"), "driverId", d.get("driverId"), "driverName", d.get("driverName"),
                        "phone", d.get("phone"), "vehicleLicenseNumber", d.get("vehicleLicenseNumber"), "manageState", 0L));
                note = "邀请成功";
                return row("id", inv.get("id"));
            }
            case "/ntocc/tmsMotorcadeInvite/queryInvitedList":
                return page(where("invites", "driverId", me.get("id"), "isApply", 0), p);
            case "/ntocc/tmsMotorcadeInvite/queryJoinedList":
                return page(where("invites", "driverId", me.get("id"), "manageState", 1), p);
            case "/ntocc/tmsMotorcadeInvite/manage": {
                Map<String, Object> inv = find("invites", p.get("id"));
                // an invitation is the driver's to answer, an application the fleet's
                if (inv == null || !s(inv.get(i(inv.get("isApply")) == 1 ? "motorcadeId" : "driverId")).equals(me.get("id"))) throw fail("记录不存在");
                if (i(inv.get("manageState")) != 0) throw fail("该邀请已处理");
                inv.put("manageState", (long) i(p.containsKey("manageState") ? p.get("manageState") : 2));
                if (i(inv.get("manageState")) == 1) inFleet(inv.get("driverId"), inv);
                return null;
            }
            case "/ntocc/tmsMotorcadeInvite/apply": {
                Map<String, Object> fleet = !empty(p.get("motorcadeId")) ? find("users", p.get("motorcadeId")) : account(p.get("phone"));
                if (fleet == null || i(fleet.get("type")) != 1) throw fail("车队不存在");
                add("invites", row("motorcadeId", fleet.get("id"), "motorcadeName", fleet.get("motorcadeName"),
                        "motorcadeUserPhone", fleet.get("phone"), "driverId", me.get("id"), "driverName", me.get("driverName"),
                        "phone", me.get("phone"), "vehicleLicenseNumber", me.get("vehicleLicenseNumber"), "manageState", 0L, "isApply", 1L));
                note = "申请已提交";
                return null;
            }
            case "/ntocc/tmsMotorcadeInvite/quit": {
                List<Map<String, Object>> joined = where("invites", "driverId", me.get("id"), "motorcadeId", p.get("motorcadeId"), "manageState", 1);
                if (joined.isEmpty()) throw fail("未加入该车队");
                t("invites").removeAll(joined);
                List<Map<String, Object>> still = where("invites", "driverId", me.get("id"), "manageState", 1);
                inFleet(me.get("id"), still.isEmpty() ? null : still.get(0));
                note = "已退出车队";
                return null;
            }

            // vehicles
            case "/ntocc/tmsVehicle/queryList": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> v : where("vehicles", "ownerId", me.get("id"))) {
                    if (like(v, p.get("vehicleInfo"), "vehicleLicenseNumber", "vehicleTypeName")) rows.add(v);
                }
                return page(rows, p);
            }
            case "/ntocc/tmsVehicle/add": {
                if (empty(p.get("vehicleLicenseNumber"))) throw fail("车牌号不能为空");
                if (first("vehicles", "vehicleLicenseNumber", p.get("vehicleLicenseNumber")) != null) throw fail("该车辆已存在");
                add("vehicles", with(p, "ownerId", me.get("id"), "phone", me.get("phone"),
                        "vehicleTypeName", vehicleType(p.get("vehicleTypeId"))));
                note = "添加成功";
                return null;
            }
            case "/ntocc/tmsVehicle/queryVehicleDict":
                return t("vehicleDict").get(0);

            // dictionaries, regions, hall
            case "/sys/dictItem/queryList":
                return page(where("dictItems", "dictId", p.get("dictId")), p);
            case "/sys/area/province":
                return regions("provinceName", null, null);
            case "/sys/area/city":
                return regions("cityName", "provinceCode", p.get("code"));
            case "/sys/area/county":
                return regions("countyName", "cityCode", p.get("code"));
            case "/ntocc/tmsCargoType/queryCargoTypeList":
                return t("cargoTypes");
            case "/ntocc/tmsOrder/queryCarTypeLength": {
                Map<String, Object> h = t("hallParams").get(0);
                return row("carTypes", h.get("carTypes"), "carLength", h.get("carLength"));
            }
            case "/ntocc/tmsOrder/queryOrderHallParams":
                return t("hallParams").get(0);
            case "/ntocc/tmsOrder/queryOrderHall":
                return hall(p);
            case "/ntocc/tmsOrder/add": {
                Map<String, Object> w = find("waybills", p.get("id"));
                if (w != null) {
                    if (!mineWaybill(w, me)) throw fail("运单不存在");
                    if (i(me.get("type")) != 1 || i(w.get("waybillStatus")) > 1) throw fail("当前运单不能编辑");
                    for (Iterator<Map.Entry<String, Object>> it = p.entrySet().iterator(); it.hasNext(); ) {
                        Map.Entry<String, Object> e = it.next();
                        if (s(e.getValue()).equals(s(w.get(e.getKey())))) it.remove();
                    }
                    merge(w, p);
                    return row("id", w.get("id"));
                }
                Map<String, Object> o = add("orders", with(p, "createBy", me.get("id")));
                return row("id", o.get("id"));
            }

            // common lines
            case "/ntocc/tmsCommonLine/queryList":
                return page(where("commonLines", "userId", me.get("id")), p);
            case "/ntocc/tmsCommonLine/add":
            case "/ntocc/tmsCommonLine/addOftenRun": {
                if (empty(p.get("loadingAreaId")) || empty(p.get("unloadAreaId"))) throw fail("请选择起止地区");
                Map<String, Object> line = add("commonLines", with(p, "userId", me.get("id")));
                if (empty(line.get("loadingName"))) line.put("loadingName", areaName(p.get("loadingAreaId")));
                if (empty(line.get("unloadName"))) line.put("unloadName", areaName(p.get("unloadAreaId")));
                note = "添加成功";
                return null;
            }
            case "/ntocc/tmsCommonLine/edit":
                merge(mine("commonLines", "userId", p.get("id"), me), p);
                return null;
            case "/ntocc/tmsCommonLine/delete":
                t("commonLines").remove(mine("commonLines", "userId", p.get("id"), me));
                note = "删除成功";
                return null;

            // waybills
            case "/ntocc/tmsTransportNote/queryList": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> w : myWaybills(me)) {
                    if (ofType(w, s(p.get("type"))) && (empty(p.get("waybillType")) || s(w.get("waybillType")).equals(s(p.get("waybillType"))))
                            && like(w, p.get("loadingName"), "loadingName") && like(w, p.get("unloadName"), "unloadName")
                            && like(w, p.get("shipperName"), "shipperName") && like(w, p.get("shipperPhone"), "shipperPhone")
                            && like(w, p.get("companyName"), "companyName") && like(w, p.get("transportationNumber"), "transportationNumber")
                            && s(w.get("createTime")).compareTo(s(p.get("createStartTime"))) >= 0
                            && (empty(p.get("createEndTime")) || s(w.get("createTime")).compareTo(s(p.get("createEndTime")) + "~") <= 0)
                            && (empty(p.get("daysToToday")) || s(w.get("createTime")).compareTo(day(-i(p.get("daysToToday")))) >= 0)) {
                        rows.add(listed(w, me));
                    }
                }
                // the search screen asks without pageNo and shows every match
                return page(rows, empty(p.get("pageNo")) ? row("pageSize", rows.size()) : p);
            }
            case "/ntocc/tmsTransportNote/queryTotal": {
                Map<String, Object> r = new LinkedHashMap<>();
                String[] keys = {"total", "toBeConfirmed", "inTransit", "toBePaid", "completed", "cancelled", "closed"};
                String[] types = {"", "1", "2", "3", "8", "6", "7"};
                for (int k = 0; k < keys.length; k++) {
                    long n = 0;
                    for (Map<String, Object> w : myWaybills(me)) if (ofType(w, types[k])) n++;
                    r.put(keys[k], n);
                }
                return r;
            }
            case "/ntocc/tmsTransportNote/queryDetailsById": {
                Map<String, Object> w = waybill(p.get("id"), me);
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("tmsOrderDetailVO", w);
                Map<String, Object> transport = new LinkedHashMap<>(w);
                transport.put("loadingTime", w.get("loadTime")); // the waybill's loadingTime is when it was loaded, the order's the plan
                r.put("tmsTransportNoteDetailVO", transport);
                List<Map<String, Object>> fees = new ArrayList<>();
                for (String title : new String[]{"运费", "预付现金", "加油宝", "线下加油", "线下油卡", "回单付款"}) {
                    fees.add(row("title", title, "isPay", i(w.get("totalFreightStatus")) == 2 ? 4L : (long) i(w.get("totalFreightStatus")), "remark", ""));
                }
                r.put("feeStatus", fees);
                r.put("operations", ops(w, me, true));
                return r;
            }
            case "/ntocc/tmsTransportNote/appointDriver": {
                Map<String, Object> w = first("waybills", "id", p.get("id"));
                if (w == null) w = first("waybills", "orderId", p.get("id"));
                if (w == null || !mineWaybill(w, me)) throw fail("运单不存在");
                if (i(w.get("waybillStatus")) > 2 || i(w.get("isLoading")) == 1) throw fail("运单已装货，不能指定司机");
                Map<String, Object> d = first("drivers", "driverId", p.get("transportationDriverId"));
                if (d == null || !s(d.get("fleetId")).equals(me.get("id"))) throw fail("司机不存在");
                assignDriver(w, d);
                note = "指定成功";
                return null;
            }
            case "/ntocc/tmsTransportNote/cancelOrder": {
                Map<String, Object> w = waybill(p.get("id"), me);
                if (i(w.get("waybillStatus")) > 2 || i(w.get("isLoading")) == 1) throw fail("运单已装货，不能取消");
                w.putAll(row("revocationReason", s(p.get("revocationReason")), "revocationReasonId", s(p.get("revocationReasonId")),
                        "revocationTime", now(), "repealerId", me.get("id")));
                status(w, 6);
                note = "取消成功";
                return null;
            }
            case "/ntocc/tmsTransportNote/loadOrder":
                p.put("loadTime", p.remove("loadingTime"));
                p.put("loadPlace", place(p, "loadingLongitude", "loadingLatitude"));
                step(p, me, "isLoading", null, "装货成功");
                return null;
            case "/ntocc/tmsTransportNote/confirmLoadOrder":
                step(p, me, "isConfirmLoading", "isLoading", "装货确认成功").put("confirmLoadingTime", now());
                return null;
            case "/ntocc/tmsTransportNote/unloadOrder":
                p.put("unloadPlace", place(p, "unloadLongitude", "unloadLatitude"));
                step(p, me, "isUnload", "isConfirmLoading", "卸货成功");
                return null;
            case "/ntocc/tmsTransportNote/confirmUnloadOrder":
                step(p, me, "isConfirmUnload", "isUnload", "卸货确认成功").put("confirmUnloadTime", now());
                return null;
            case "/ntocc/tmsTransportNote/uploadReceipt":
                if (empty(p.get("receiptImage"))) throw fail("请上传回单");
                step(p, me, "isUpReceipt", "isConfirmUnload", "回单上传成功").put("receiptTime", now());
                return null;
            case "/ntocc/tmsTransportNote/confirmReceipt": {
                Map<String, Object> w = step(p, me, "isConfirmReceipt", "isUpReceipt", "回单确认成功");
                w.put("confirmReceiptTime", now());
                status(w, 3);
                return null;
            }
            case "/ntocc/tmsTransportNote/signForReceipt": {
                Map<String, Object> w = waybill(p.get("id"), me);
                if (i(w.get("isConfirmUnload")) != 1) throw fail("请先完成卸货确认");
                w.putAll(row("isPaper", 1L, "paperReceiptTime", now()));
                note = "签收成功";
                return null;
            }
            case "/ntocc/tmsTransportNote/selectReceiptAddress": {
                Map<String, Object> w = waybill(p.get("id"), me);
                Map<String, Object> a = first("receiptAddresses", "shipperId", w.get("shipperId"));
                if (a == null) throw fail("货主未设置收件地址");
                return a;
            }
            case "/ntocc/tmsTransportNote/manageDeposit": {
                Map<String, Object> w = waybill(p.get("id"), me);
                if (d(w.get("earnestMoney")) <= 0) throw fail("该运单没有定金");
                if (!empty(w.get("depositProcessingType"))) throw fail("定金已处理");
                double deducted = d(p.get("deductedAmount")), refund = d(p.get("refund"));
                if (deducted < 0 || refund < 0 || deducted + refund > d(w.get("earnestMoney"))) throw fail("退扣金额总和不能大于定金");
                w.putAll(row("depositProcessingType", s(p.get("depositProcessingType")), "amountDeducted", deducted,
                        "deductedAmount", s(p.get("deductedAmount")), "refund", s(p.get("refund"))));
                Map<String, Object> payer = find("users", w.get("depositPayerId"));
                if (payer != null) money(payer, refund, "定金退还", w);
                return null;
            }
            case "/ntocc/tmsTransportNote/initiateProtocol": {
                Map<String, Object> w = waybill(p.get("id"), me);
                int ps = i(w.get("protocolState"));
                if (i(w.get("waybillStatus")) != 1 || ps != 0 && ps != 4) throw fail("当前协议状态不能发起");
                merge(w, p);
                w.put("protocolState", ps == 4 ? 3L : 1L);
                note = "发起成功";
                return null;
            }
            case "/ntocc/tmsTransportNote/supplementalAgreement": {
                Map<String, Object> w = waybill(p.get("id"), me);
                int ps = i(w.get("protocolState"));
                if (ps != 1 && ps != 3) throw fail("当前协议状态不能签订");
                merge(w, p);
                w.putAll(row("protocolState", 2L, "confirmAgreementTime", now()));
                if (d(w.get("univalentShould")) > 0) w.put("transportationUnitPrice", d(w.get("univalentShould")));
                status(w, 2);
                note = "签订成功";
                return null;
            }
            case "/ntocc/tmsTransportNote/refuseAgreement": {
                Map<String, Object> w = waybill(p.get("id"), me);
                if (empty(p.get("reasonsRefusal"))) throw fail("请填写拒绝理由");
                w.putAll(row("protocolState", 4L, "reasonsRefusal", s(p.get("reasonsRefusal"))));
                return null;
            }
            case "/ntocc/tmsTransportNote/urge": {
                Map<String, Object> w = waybill(p.get("id"), me);
                if (i(w.get("waybillStatus")) != 3) throw fail("当前运单不能催款");
                w.putAll(row("isUrge", "1", "urgeTime", now()));
                note = "催款成功";
                return null;
            }
            case "/ntocc/tmsTransportNote/depositBalancePayCreate": {
                double amount = d(p.get("earnestMoney"));
                if (i(p.get("isNotCreateWaybill")) == 1) waybill(p.get("id"), me);
                else if (find("orders", p.get("id")) == null) throw fail("货源不存在");
                if (amount < 0) throw fail("金额不正确");
                if (amount > d(me.get("accountBalance"))) throw fail("余额不足,请充值后再进行操作");
                return payOrder(me, "deposit", amount, p);
            }
            case "/ntocc/tmsTransportNote/payDeposit":
                return payDeposit(p, me);
            case "/ntocc/tmsTransportNote/appointPayeeAgent": {
                Map<String, Object> w = waybill(p.get("id"), me);
                if (i(w.get("waybillStatus")) == 3 && d(w.get("transferAmount")) > 0) throw fail("运费已转让");
                payee(w, p.get("payeeAgentUserId"));
                if (i(w.get("waybillStatus")) == 3) w.putAll(row("transferAmount", d(w.get("freightGross")), "transferTime", now()));
                note = "指定成功";
                return null;
            }
            case "/sys/user/queryAllUserList": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> a : t("agents")) if (like(a, p.get("actualInfo"), "realname", "phone")) rows.add(a);
                return page(rows, p);
            }

            // e-sign, OCR, face, agreements
            case "/esign/faceSwipingUrl": {
                if (empty(p.get("name")) || empty(p.get("idNo"))) throw fail("姓名和身份证号不能为空");
                Map<String, Object> flow = add("faceFlows", row("userId", me.get("id"), "name", p.get("name"), "idNo", p.get("idNo"), "status", "SUCCESS"));
                return row("flowId", flow.get("id"), "authUrl", "https://api.example/jeecg-boot/big/screen/face?flowId=" + flow.get("id"));
            }
            case "/esign/detail": {
                Map<String, Object> flow = mine("faceFlows", "userId", p.get("flowId"), me);
                identity(me, flow.get("name"), flow.get("idNo"));
                return row("status", flow.get("status"));
            }
            case "/esign/faceSwiping":
                if (empty(p.get("faceUrl"))) throw fail("请上传人脸照片");
                identity(me, p.get("name"), p.get("idNo"));
                note = "认证成功";
                return null;
            case "/esign/idOCR":
            case "/esign/idOCR2":
                if (empty(p.get("imagePositive")) || empty(p.get("imageBack"))) throw fail("请上传身份证正反面");
                return t("ocr").get(0);
            case "/esign/drivinglicence2":
            case "/esign/drivingPermitOCR":
                if (empty(p.get("imgUrl"))) throw fail("请上传证件照片");
                return t("ocr").get(0);
            case "/esign/drivinglicence":
                if (empty(p.get("licenseNo")) || empty(p.get("driverName"))) throw fail("驾驶证号和姓名不能为空");
                return null;
            case "/ntocc/tmsElectronicAgreement/queryList": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> a : where("agreements", "userId", me.get("id"))) {
                    if (like(a, p.get("searchKeyValue"), "waybillNumber", "companyName", "contractNo")) rows.add(a);
                }
                return page(rows, p);
            }

            // evaluations
            case "/ntocc/tmsEvaluate/add": {
                Map<String, Object> w = find("waybills", p.get("id"));
                if (w == null) throw fail("运单不存在");
                if (i(w.get("isEvaluateConsigner")) == 1) throw fail("已评价过该运单");
                Map<String, Object> driver = find("users", w.get("userId"));
                add("comments", with(p, "waybillId", w.get("id"), "orderId", w.get("orderId"), "waybillNumber", w.get("transportationNumber"),
                        "appraiserId", w.get("userId"), "evaluateeId", w.get("shipperId"), "grade", (long) i(p.get("grade")),
                        "shipperName", w.get("shipperName"), "shipperAvatar", w.get("avatars"), "driverName", driver == null ? "" : driver.get("driverName"),
                        "transportationDriver", w.get("transportationDriver"), "lineName", w.get("lineTitleLeft") + "-" + w.get("lineTitleRight"),
                        "goodsName", w.get("goodsName"), "sysDictItemList", tags(p.get("assessmentTagIds"))));
                w.putAll(row("isEvaluateConsigner", 1L, "evaluateConsignerTime", now()));
                if (i(w.get("waybillStatus")) == 4) status(w, 5);
                note = "评价成功";
                return null;
            }
            case "/ntocc/tmsEvaluate/queryCommentItem":
                return where("dictItems", "dictId", "evaluateTag");
            case "/ntocc/tmsEvaluate/queryMyEvaluateList":
                return page(where("comments", "appraiserId", me.get("id")), p);
            case "/ntocc/tmsEvaluate/queryEvaluateMeList": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> c : where("comments", "evaluateeId", me.get("id"))) {
                    if (like(c, p.get("orderNo"), "waybillNumber") && (empty(p.get("orderState")) || s(c.get("grade")).equals(s(p.get("orderState"))))) rows.add(c);
                }
                return page(rows, p);
            }
            case "/ntocc/tmsEvaluate/queryPraiseRate": {
                List<Map<String, Object>> got = where("comments", "evaluateeId", p.get("uid"));
                int good = 0;
                for (Map<String, Object> c : got) if (i(c.get("grade")) >= 4) good++;
                return got.isEmpty() ? "100%" : (good * 100 / got.size()) + "%";
            }

            // wallet, bank cards, settlement
            case "/tmsMyBankUser/tmsMyBankUser/recharge": {
                double amount = d(p.get("amount"));
                if (amount <= 0) throw fail("充值金额不正确");
                Map<String, Object> o = payOrder(me, "recharge", amount, p);
                return row("body", "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + o.get("outTradeNo") + "&total_amount=" + s(amount));
            }
            case "/tmsMyBankUser/tmsMyBankUser/withdrawal": {
                card(me, p.get("bankCardId"));
                double amount = d(p.get("cashWithdrawalAmount"));
                if (amount <= 0) throw fail("提现金额不正确");
                if (amount > d(me.get("accountBalance"))) throw fail("余额不足");
                return payOrder(me, "withdrawal", amount, p);
            }
            case "/ntocc/tmsDriver/withdrawal":
            case "/tmsMyBankUser/tmsMyBankUser/withdrawalPay": {
                Map<String, Object> card = card(me, p.get("bankCardId"));
                double amount = d(p.get("cashWithdrawalAmount"));
                Map<String, Object> o = null;
                if (path.endsWith("withdrawalPay")) {
                    o = first("payOrders", "orderNo", p.get("orderNo"));
                    if (o == null || !s(o.get("userId")).equals(me.get("id")) || i(o.get("paid")) == 1) throw fail("提现订单不存在");
                }
                if (amount <= 0) throw fail("提现金额不正确");
                checkPay(me, p);
                if (amount > d(me.get("accountBalance"))) throw fail("余额不足");
                if (o != null) o.put("paid", 1L);
                money(me, -amount, "提现至" + card.get("bankName"), null);
                note = "提现申请已提交";
                return null;
            }
            case "/ntocc/tmsAccountRecord/queryList":
                return page(where("1".equals(s(p.get("type"))) ? "oilRecords" : "bills", "userId", me.get("id")), p);
            case "/ntocc/tmsBankCard/queryList":
                return page(where("bankCards", "userId", me.get("id")), p);
            case "/ntocc/tmsBankCard/add": {
                if (!s(p.get("bankCardNumber")).matches("\\d{12,19}")) throw fail("银行卡号不正确");
                if (empty(p.get("bankName"))) p.put("bankName", dictText("1217987220508684290", p.get("bankId")));
                add("bankCards", with(p, "userId", me.get("id")));
                note = "添加成功";
                return null;
            }
            case "/ntocc/tmsBankCard/delete":
                t("bankCards").remove(card(me, p.get("id")));
                note = "删除成功";
                return null;
            case "/ntocc/tmsBankCard/queryIDInfo": {
                Map<String, Object> info = first("settleInfos", "userId", me.get("id"));
                if (info != null) return info;
                info = row("id", "", "bankId", "", "bankName", "", "bankCardNumber", "", "accountOwnerName", "", "bindingPhone", "", "address", "");
                for (String k : new String[]{"identificationFrontImgUrl", "identificationBackImgUrl", "identificationNumber", "driverName"}) info.put(k, s(me.get(k)));
                return info;
            }
            case "/ntocc/tmsBankCard/addOrUpdateInfo": {
                for (String k : new String[]{"identificationNumber", "driverName", "bankCardNumber", "accountOwnerName", "bindingPhone"}) {
                    if (empty(p.get(k))) throw fail("请完善结算信息");
                }
                Map<String, Object> info = first("settleInfos", "userId", me.get("id"));
                if (info == null) info = add("settleInfos", row("userId", me.get("id")));
                p.remove("id");
                merge(info, p);
                me.putAll(row("identificationNumber", p.get("identificationNumber"), "identificationFrontImgUrl", p.get("identificationFrontImgUrl"),
                        "identificationBackImgUrl", p.get("identificationBackImgUrl"), "isNeedPerfect", 0L));
                note = "保存成功";
                return null;
            }
            case "/ntocc/mybank/merchPreapply":
                add("mybankApplies", row("userId", me.get("id")));
                return row("backUrl", "https://api.example/jeecg-boot/big/screen/mybankAuthorize?userId=" + me.get("id"), "resultMsg", "申请已受理");

            // oil card, gas stations
            case "/ntocc/tmsOilCard/qrcode":
                return row("qrcodeLink", STATIC + "blank.png");
            case "/ntocc/tmsOilCard/transfer": {
                double amount = d(or(p, "amount", "transferAmount", "oilAmount"));
                Map<String, Object> to = account(p.get("phone"));
                if (to == null || to == me) throw fail("收款人不存在");
                if (amount <= 0 || amount > d(me.get("oilCardBalance"))) throw fail("转让金额不正确");
                oil(me, -amount, "油费转让", to);
                oil(to, amount, "油费转入", me);
                note = "转让成功";
                return null;
            }
            case "/ntocc/tmsGasStation/queryList": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> g : t("gasStations")) if (like(g, p.get("orderKeyword"), "gasName", "gasAddress")) rows.add(g);
                return row("searchList", rows);
            }
            case "/ntocc/tmsGasStation/queryById": {
                Map<String, Object> g = find("gasStations", p.get("id"));
                if (g == null) throw fail("油站不存在");
                return g;
            }

            // insurance
            case "/ntocc/tmsInsurance/add": {
                Map<String, Object> w = waybill(or(p, "id", "waybillId", "transportNoteId"), me);
                if ("1".equals(s(w.get("isInsurance")))) throw fail("该运单已投保");
                checkPay(me, p);
                if (d(p.get("premium")) > d(me.get("accountBalance"))) throw fail("余额不足,请充值后再进行操作");
                money(me, -d(p.get("premium")), "货物保险", w);
                p.keySet().removeAll(Arrays.asList("id", "payPassword", "smsCode"));
                Map<String, Object> policy = add("policies", with(p, "userId", me.get("id"), "waybillId", w.get("id"),
                        "waybillNumber", w.get("transportationNumber"), "insuranceUrl", STATIC + "policy.pdf", "status", "已投保"));
                w.putAll(row("isInsurance", "1", "insuranceId", policy.get("id"), "insuranceUrl", policy.get("insuranceUrl")));
                note = "投保成功";
                return null;
            }
            case "/ntocc/tmsInsurance/queryList": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> c : where("policies", "userId", me.get("id"))) {
                    if (like(c, p.get("searchKeyValue"), "waybillNumber", "policyNo", "goodsName")) rows.add(c);
                }
                return page(rows, p);
            }
            case "/ntocc/tmsInsurance/getInsuranceUrl":
                return mine("policies", "userId", p.get("id"), me).get("insuranceUrl");
            case "/ntocc/tmsInsurance/queryGoodsType":
                return page(where("insuranceTypes", "parentCode", p.get("parentCode")), p);

            // bidding
            case "/ntocc/tmsBidingDocument/queryList":
                return page(t("tenders"), p);
            case "/ntocc/tmsBidingDocumentLine/queryList":
                return page(where("tenderLines", "bidingDocumentId", p.get("bidingDocumentId")), p);
            case "/ntocc/tmsBidding/queryDriverBiddingList":
                return page(where("offers", "userId", me.get("id")), p);
            case "/ntocc/tmsBidding/driverOffer": {
                if (i(me.get("isDriverBidding")) != 1) throw fail("请先申请竞价资格");
                Map<String, Object> line = find("tenderLines", p.get("bidingDocumentLineId"));
                Map<String, Object> tender = find("tenders", p.get("bidingDocumentId"));
                if (line == null || tender == null) throw fail("标书不存在");
                if (s(tender.get("deadlineForBidding")).compareTo(now()) < 0) throw fail("已过竞价截止时间");
                if (d(p.get("biddingPrice")) <= 0) throw fail("请输入报价");
                if (!where("offers", "userId", me.get("id"), "bidingDocumentLineId", line.get("id")).isEmpty()) throw fail("已对该线路报价");
                Map<String, Object> offer = add("offers", new LinkedHashMap<>(line));
                offer.putAll(row("id", next(), "userId", me.get("id"), "bidingDocumentLineId", line.get("id"),
                        "biddingPrice", s(p.get("biddingPrice")), "biddingStatus", 0L, "createByName", me.get("driverName"), "createTime", now()));
                note = "报价成功";
                return null;
            }
            case "/ntocc/tmsDriver/applyBidding":
                if (i(me.get("isDriverBidding")) == 1) throw fail("已有竞价资格");
                me.put("isDriverBidding", 1L);
                note = "申请成功";
                return null;

            // messages
            case "/ntocc/tmsMessagePush/queryList":
                return page(where("messages", "userId", me.get("id"), "messageType", p.get("messageType")), p);
            case "/ntocc/tmsMessagePush/allRead":
                for (Map<String, Object> m : where("messages", "userId", me.get("id"), "messageType", p.get("messageType"))) m.put("isItRead", 1L);
                return null;
            case "/ntocc/tmsMessagePush/allDelete":
                t("messages").removeAll(where("messages", "userId", me.get("id"), "messageType", p.get("messageType")));
                return null;
            case "/ntocc/tmsMessagePush/alreadyRead":
                mine("messages", "userId", p.get("id"), me).put("isItRead", 1L);
                return null;
            default:
                throw new Fail(404, "no such path: " + path);
        }
    }

    // ---------------------------------------------------------------- behaviour

    Map<String, Object> login(Map<String, Object> u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(u.get("id")));
        note = "登录成功";
        return row("token", token, "sysUserVO", row("id", u.get("id"), "username", u.get("phone"), "realname", u.get("driverName"),
                "phone", u.get("phone"), "avatar", u.get("avatar")));
    }

    Map<String, Object> own(Map<String, Object> me) {
        Map<String, Object> r = new LinkedHashMap<>(me);
        r.remove("password");
        r.remove("payPassword");
        r.remove("token");
        r.put("unreadNumber", (long) where("messages", "userId", me.get("id"), "isItRead", 0).size());
        r.put("platformPhone", t("platform").get(0).get("platformPhone"));
        return r;
    }

    void certify(Map<String, Object> me, Map<String, Object> p) throws Fail {
        int kind = i(p.remove("authenticationType"));
        Object skip = p.remove("skip");
        int[] reached = {4, 5, 6, 7};
        if (kind < 0 || kind > 3) throw fail("认证类型不正确");
        if (empty(skip)) {
            String[] need = {null, "vehicleLicenseNumber", "workCertificateNumber", "transportPermitNumber"};
            if (p.isEmpty() || kind > 0 && empty(p.get(need[kind]))) throw fail("请完善认证信息");
            if (kind == 1) p.put("vehicleTypeName", vehicleType(p.get("vehicleTypeId")));
            merge(me, p);
        }
        int next = empty(skip) ? reached[kind] : i(skip);
        if (i(me.get("attestationStatus")) < next) me.put("attestationStatus", (long) next);
        note = "提交成功";
    }

    void identity(Map<String, Object> me, Object name, Object idNo) {
        me.put("driverName", s(name));
        me.put("identificationNumber", s(idNo));
        if (i(me.get("attestationStatus")) < 2) me.put("attestationStatus", 2L);
    }

    String upload(String type, byte[] body) throws Fail {
        int b = type.indexOf("boundary=");
        if (b < 0) throw fail("请选择文件");
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("name=\"file\"")) continue;
            String name = part.substring(0, head).replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
            String stored = next() + "_" + UUID.randomUUID().toString().substring(0, 8) + ext;
            String data = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            files.put(stored, data.getBytes(StandardCharsets.ISO_8859_1));
            add("files", row("name", stored, "originalName", new String(name.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8),
                    "size", (long) data.length(), "url", STATIC + stored));
            note = "上传成功！";
            return STATIC + stored;
        }
        throw fail("请选择文件");
    }

    Object hall(Map<String, Object> p) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : t("orders")) {
            if (inArea(p.get("loadingAreaId"), o.get("loadingAreaId"), o.get("loadingName")) && inArea(p.get("unloadAreaId"), o.get("unloadAreaId"), o.get("unloadName"))
                    && anyOf(p.get("waybillType"), s(o.get("waybillType")), true) && anyOf(p.get("loadingDates"), s(o.get("loadingDateDay")), true)
                    && anyOf(p.get("carTypeLength"), s(o.get("carTypeName")), false)
                    && (empty(p.get("weightMin")) || d(o.get("weightMax")) >= d(p.get("weightMin")))
                    && (empty(p.get("weightMax")) || d(o.get("weightMin")) <= d(p.get("weightMax")))) {
                rows.add(o);
            }
        }
        return page(rows, p);
    }

    static boolean inArea(Object filter, Object code, Object name) {
        return empty(filter) || s(code).startsWith(s(filter).replaceAll("(00)+$", "")) || s(name).startsWith(s(filter));
    }

    static boolean anyOf(Object csv, String value, boolean exact) {
        if (empty(csv)) return true;
        for (String label : s(csv).split(",")) {
            if (!label.trim().isEmpty() && (exact ? value.equals(label.trim()) : value.contains(label.trim()))) return true;
        }
        return false;
    }

    List<Map<String, Object>> myWaybills(Map<String, Object> me) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> w : t("waybills")) if (mineWaybill(w, me)) rows.add(w);
        return rows;
    }

    static boolean mineWaybill(Map<String, Object> w, Map<String, Object> me) {
        return s(w.get("userId")).equals(me.get("id")) || s(w.get("transportationDriverId")).equals(me.get("id"));
    }

    Map<String, Object> waybill(Object id, Map<String, Object> me) throws Fail {
        Map<String, Object> w = find("waybills", id);
        if (w == null || !mineWaybill(w, me)) throw fail("运单不存在");
        return w;
    }

    static boolean ofType(Map<String, Object> w, String type) {
        int st = i(w.get("waybillStatus"));
        if (type.isEmpty()) return true;
        if (type.equals("8")) return st == 4 || st == 5;
        return s(st).equals(type);
    }

    Map<String, Object> listed(Map<String, Object> w, Map<String, Object> me) {
        Map<String, Object> r = new LinkedHashMap<>(w);
        r.put("operations", ops(w, me, false));
        return r;
    }

    List<Map<String, Object>> ops(Map<String, Object> w, Map<String, Object> me, boolean detail) {
        List<String> ids = new ArrayList<>();
        int st = i(w.get("waybillStatus"));
        boolean fleet = i(me.get("type")) == 1;
        if (st <= 2 && fleet && empty(w.get("transportationDriverId"))) ids.add("21");
        if (st == 1 && (i(w.get("protocolState")) == 0 || i(w.get("protocolState")) == 4)) ids.add("2");
        if (st == 1 && (i(w.get("protocolState")) == 1 || i(w.get("protocolState")) == 3)) ids.add("4");
        if (st == 2) {
            String[][] steps = {{"isLoading", "8"}, {"isConfirmLoading", "9"}, {"isUnload", "10"}, {"isConfirmUnload", "11"},
                    {"isUpReceipt", "12"}, {"isConfirmReceipt", "13"}};
            for (String[] step : steps) {
                if (i(w.get(step[0])) == 0) {
                    ids.add(step[1]);
                    break;
                }
            }
            if (i(w.get("isConfirmUnload")) == 1 && i(w.get("isNeedPaper")) == 1 && i(w.get("isPaper")) == 0) ids.add("14");
        }
        if (st == 2 && empty(w.get("payeeId")) && i(me.get("isPayeeAgent")) == 1) ids.add("36");
        if (st >= 1 && st <= 2 && !"1".equals(s(w.get("isInsurance"))) && i(w.get("isLoading")) == 0) ids.add("27");
        if (st == 3) ids.add("22");
        if (st == 3 && d(w.get("transferAmount")) == 0) ids.add("32");
        if (st >= 3 && st <= 5 && d(w.get("transferAmount")) > 0) ids.add("33");
        if (st == 4 && i(w.get("isEvaluateConsigner")) == 0) ids.add("18");
        if (detail) {
            if (i(w.get("isLoading")) == 1) ids.add("15");
            if (i(w.get("isUnload")) == 1) ids.add("16");
            if (i(w.get("isUpReceipt")) == 1) ids.add("17");
            if (fleet && d(w.get("earnestMoney")) > 0 && empty(w.get("depositProcessingType")) && st >= 2 && st <= 5) ids.add("6");
        }
        if (st <= 1 && fleet) ids.add("5");
        if (st <= 1 || st == 2 && i(w.get("isLoading")) == 0) ids.add("7");
        if (detail) ids.removeAll(Arrays.asList("5", "14", "22", "27", "32", "33", "36")); // OrderInfoActivity has no branch for these
        List<Map<String, Object>> r = new ArrayList<>();
        for (String id : ids) {
            for (String[] op : OPS) {
                if (op[0].equals(id)) r.add(row("id", id, "name", op[1], "imgName", "op" + id, "androidUrl", STATIC + "blank.png", "iosUrl", ""));
            }
        }
        return r;
    }

    Map<String, Object> step(Map<String, Object> p, Map<String, Object> me, String flag, String before, String msg) throws Fail {
        Map<String, Object> w = waybill(p.get("id"), me);
        if (i(w.get("waybillStatus")) != 2) throw fail("运单不在运输中");
        if (before != null && i(w.get(before)) != 1) throw fail("请先完成上一步");
        if (i(w.get(flag)) == 1) throw fail("该步骤已完成");
        p.remove("code");
        merge(w, p);
        w.put(flag, 1L);
        if (flag.equals("isLoading") && empty(w.get("loadTime"))) w.put("loadTime", now());
        if (flag.equals("isUnload") && empty(w.get("unloadTime"))) w.put("unloadTime", now());
        note = msg;
        return w;
    }

    /** Where a step was done, kept apart from the planned site. */
    static Map<String, Object> place(Map<String, Object> p, String longitude, String latitude) {
        return row("address", p.remove("address"), "longitude", p.remove(longitude), "latitude", p.remove(latitude));
    }

    /** Puts the driver in the fleet of this joined invitation or application (in none when it is null). */
    void inFleet(Object driverId, Map<String, Object> inv) {
        Map<String, Object> u = find("users", driverId), d = first("drivers", "driverId", driverId);
        if (u != null) u.put("motorcadeName", inv == null ? "" : inv.get("motorcadeName"));
        if (d != null) d.put("fleetId", inv == null ? "" : inv.get("motorcadeId"));
    }

    void status(Map<String, Object> w, int st) {
        w.put("waybillStatus", (long) st);
        w.put("waybillStatusName", STATUS[st]);
    }

    Object payDeposit(Map<String, Object> p, Map<String, Object> me) throws Fail {
        double amount = d(p.get("earnestMoney"));
        Map<String, Object> o = null;
        if (!empty(p.get("orderNo"))) {
            o = first("payOrders", "orderNo", p.get("orderNo"));
            if (o == null || !s(o.get("userId")).equals(me.get("id")) || i(o.get("paid")) == 1) throw fail("支付订单不存在");
            amount = d(o.get("amount"));
        } else if (amount > 0) {
            throw fail("支付订单不存在");
        }
        boolean onWaybill = i(p.get("isNotCreateWaybill")) == 1;
        Map<String, Object> w = onWaybill ? waybill(p.get("id"), me) : null;
        Map<String, Object> order = onWaybill ? null : find("orders", p.get("id"));
        if (!onWaybill && order == null) throw fail("货源不存在");
        if (amount > 0) {
            checkPay(me, p);
            if (amount > d(me.get("accountBalance"))) throw fail("余额不足,请充值后再进行操作");
        }
        if (o != null) o.put("paid", 1L);
        if (onWaybill) {
            if (amount > 0) money(me, -amount, "支付定金", w);
            w.putAll(row("earnestMoney", amount, "depositPayerId", me.get("id")));
            note = "支付成功";
            return null;
        }
        List<String> drivers = new ArrayList<>();
        for (String id : s(p.get("transportationDriverIds")).split(",")) if (!id.trim().isEmpty()) drivers.add(id.trim());
        if (drivers.isEmpty()) drivers.add(null);
        for (String driverId : drivers) {
            Map<String, Object> d = driverId == null ? null : first("drivers", "driverId", driverId);
            if (driverId != null && (d == null || !s(d.get("fleetId")).equals(me.get("id")))) throw fail("司机不存在");
            Map<String, Object> nw = new LinkedHashMap<>(order);
            nw.putAll(row("id", next(), "orderId", order.get("id"), "userId", me.get("id"), "transportationNumber", "YD" + next(),
                    "waybillTypeeee", (long) i(order.get("waybillType")), "protocolState", 0L, "createTime", now(), "orderTime", now(),
                    "earnestMoney", amount, "depositPayerId", amount > 0 ? me.get("id") : "", "avatars", order.get("createrAvatar")));
            fill("waybills", nw);
            status(nw, 1);
            if (d != null) assignDriver(nw, d);
            else if (i(me.get("type")) != 1) assignDriver(nw, row("driverId", me.get("id"), "driverName", me.get("driverName"),
                    "phone", me.get("phone"), "vehicleLicenseNumber", me.get("vehicleLicenseNumber"), "avatar", me.get("avatar")));
            if (!empty(p.get("payeeAgentUserId"))) payee(nw, p.get("payeeAgentUserId"));
            t("waybills").add(0, nw);
        }
        if (amount > 0) money(me, -amount, "支付定金", t("waybills").get(0));
        order.put("transportCount", (long) i(order.get("transportCount")) + drivers.size());
        note = "接单成功";
        return null;
    }

    void assignDriver(Map<String, Object> w, Map<String, Object> d) {
        w.putAll(row("transportationDriverId", d.get("driverId"), "transportationDriver", s(d.get("driverName")),
                "transportationPhone", s(d.get("phone")), "transportationPlate", s(d.get("vehicleLicenseNumber")), "avatar", s(d.get("avatar")),
                "transportationAvatar", s(d.get("avatar")), "realname", s(d.get("driverName")), "appointDriverId", d.get("driverId"),
                "appointDriver", s(d.get("driverName")), "appointDriverPhone", s(d.get("phone")),
                "appointDriverLicense", s(d.get("vehicleLicenseNumber"))));
    }

    void payee(Map<String, Object> w, Object agentId) throws Fail {
        Map<String, Object> a = find("agents", agentId);
        if (a == null) throw fail("收款人不存在");
        w.putAll(row("payeeId", a.get("id"), "payeeAgentUserName", a.get("realname"), "payeeAgentUserPhone", a.get("phone")));
    }

    Map<String, Object> payOrder(Map<String, Object> me, String kind, double amount, Map<String, Object> p) {
        if (i(me.get("isOpenPayment")) == 1 && !kind.equals("recharge")) issue(me.get("phone"));
        Map<String, Object> o = add("payOrders", row("orderNo", "P" + next(), "outTradeNo", "T" + UUID.randomUUID().toString().substring(0, 12),
                "userId", me.get("id"), "kind", kind, "amount", amount, "targetId", s(p.get("id")), "paid", 0L));
        return row("orderNo", o.get("orderNo"), "outTradeNo", o.get("outTradeNo"));
    }

    void checkPay(Map<String, Object> me, Map<String, Object> p) throws Fail {
        boolean password = i(me.get("isPayPassword")) == 1 && !empty(p.get("payPassword")) && s(me.get("payPassword")).equals(s(p.get("payPassword")));
        boolean code = !empty(p.get("smsCode")) && s(p.get("smsCode")).equals(sms.get(s(me.get("phone"))));
        if (password || code) return;
        if (empty(p.get("smsCode")) && i(me.get("isPayPassword")) != 1) throw fail("请先设置支付密码");
        throw fail(empty(p.get("smsCode")) ? "支付密码错误" : "验证码错误");
    }

    void issue(Object phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(s(phone), code);
        System.out.println("[standin] SMS code for " + phone + ": " + code);
    }

    void money(Map<String, Object> u, double change, String reason, Map<String, Object> w) {
        double balance = Math.round((d(u.get("accountBalance")) + change) * 100) / 100.0;
        u.put("accountBalance", balance);
        add("bills", row("userId", u.get("id"), "reasonsForChangeName", reason, "driverInformation", s(u.get("driverName")),
                "lineTitle", w == null ? "" : w.get("lineTitleLeft") + "-" + w.get("lineTitleRight"), "consumptionTime", now(),
                "revenueAndExpenditureTypes", change >= 0 ? 0L : 1L, "transactionAmount", Math.abs(change), "accountBalance", balance));
    }

    void oil(Map<String, Object> u, double change, String reason, Map<String, Object> other) {
        double balance = Math.round((d(u.get("oilCardBalance")) + change) * 100) / 100.0;
        u.put("oilCardBalance", balance);
        add("oilRecords", row("userId", u.get("id"), "reasonsForChangeName", reason, "driverInformation", s(other.get("driverName")) + s(other.get("phone")),
                "lineTitle", "", "consumptionTime", now(), "revenueAndExpenditureTypes", change >= 0 ? 0L : 1L, "transactionAmount", Math.abs(change),
                "accountBalance", balance));
    }

    Map<String, Object> card(Map<String, Object> me, Object id) throws Fail {
        return mine("bankCards", "userId", id, me);
    }

    void checkSms(Object phone, Object code) throws Fail {
        if (empty(code)) throw fail("验证码不能为空");
        if (!s(code).equals(sms.get(s(phone)))) throw fail("验证码错误");
    }

    Map<String, Object> account(Object phone) {
        return empty(phone) ? null : first("users", "phone", phone);
    }

    List<Map<String, Object>> regions(String nameKey, String parentKey, Object parent) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : t("regions")) {
            if (r.containsKey(nameKey) && (parentKey == null || s(r.get(parentKey)).equals(s(parent)))) rows.add(r);
        }
        return rows;
    }

    String areaName(Object code) {
        for (Map<String, Object> r : t("regions")) {
            if (s(r.get("code")).equals(s(code))) return s(r.containsKey("countyName") ? r.get("countyName") : r.containsKey("cityName") ? r.get("cityName") : r.get("provinceName"));
        }
        return "";
    }

    List<Map<String, Object>> tags(Object ids) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> tag : where("dictItems", "dictId", "evaluateTag")) {
            if (Arrays.asList(s(ids).split(",")).contains(s(tag.get("id")))) r.add(tag);
        }
        return r;
    }

    String vehicleType(Object id) {
        for (Map<String, Object> r : (List<Map<String, Object>>) t("vehicleDict").get(0).get("carTypes")) {
            if (s(r.get("id")).equals(s(id))) return s(r.get("itemText"));
        }
        return "";
    }

    String dictText(String dictId, Object id) {
        for (Map<String, Object> r : where("dictItems", "dictId", dictId)) if (s(r.get("id")).equals(s(id))) return s(r.get("itemText"));
        return "";
    }

    // ---------------------------------------------------------------- tables

    List<Map<String, Object>> t(String name) {
        List<Map<String, Object>> rows = db.get(name);
        if (rows == null) db.put(name, rows = new ArrayList<>());
        return rows;
    }

    Map<String, Object> find(String table, Object id) {
        return empty(id) ? null : first(table, "id", id);
    }

    Map<String, Object> first(String table, String key, Object value) {
        List<Map<String, Object>> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    List<Map<String, Object>> where(String table, Object... kv) {
        List<Map<String, Object>> rows = new ArrayList<>();
        outer:
        for (Map<String, Object> r : t(table)) {
            for (int k = 0; k < kv.length; k += 2) {
                if (!s(r.get(s(kv[k]))).equals(s(kv[k + 1]))) continue outer;
            }
            rows.add(r);
        }
        return rows;
    }

    Map<String, Object> mine(String table, String owner, Object id, Map<String, Object> me) throws Fail {
        Map<String, Object> r = find(table, id);
        if (r == null || !s(r.get(owner)).equals(me.get("id"))) throw fail("记录不存在");
        return r;
    }

    Map<String, Object> add(String table, Map<String, Object> fields) {
        Map<String, Object> r = new LinkedHashMap<>(fields);
        if (empty(r.get("id"))) r.put("id", next());
        if (!r.containsKey("createTime")) r.put("createTime", now());
        fill(table, r);
        t(table).add(0, r);
        return r;
    }

    void fill(String table, Map<String, Object> r) {
        Map<String, Object> def = defaults.get(table);
        if (def == null) return;
        for (Map.Entry<String, Object> e : def.entrySet()) {
            Object v = e.getValue();
            if (!r.containsKey(e.getKey())) r.put(e.getKey(), v instanceof List ? new ArrayList<>((List<?>) v) : v);
        }
    }

    static void merge(Map<String, Object> r, Map<String, Object> p) {
        for (Map.Entry<String, Object> e : p.entrySet()) {
            if (e.getKey().equals("id")) continue;
            Object old = r.get(e.getKey());
            Object v = e.getValue();
            if (old instanceof Number && !(v instanceof Number)) {
                double n = d(v);
                v = n == Math.rint(n) ? (Object) (long) n : (Object) n;
            }
            r.put(e.getKey(), v);
        }
    }

    Map<String, Object> page(List<Map<String, Object>> rows, Map<String, Object> p) {
        int size = empty(p.get("pageSize")) ? 10 : Math.max(1, i(p.get("pageSize")));
        int current = empty(p.get("pageNo")) ? 1 : Math.max(1, i(p.get("pageNo")));
        int from = Math.min(rows.size(), (current - 1) * size);
        return row("records", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))), "total", (long) rows.size(),
                "size", (long) size, "current", (long) current, "pages", (long) ((rows.size() + size - 1) / size), "searchCount", true);
    }

    static boolean like(Map<String, Object> r, Object text, String... keys) {
        if (empty(text)) return true;
        for (String k : keys) if (s(r.get(k)).contains(s(text).trim())) return true;
        return false;
    }

    // ---------------------------------------------------------------- values

    static Map<String, Object> row(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) r.put(s(kv[k]), kv[k + 1]);
        return r;
    }

    static Map<String, Object> with(Map<String, Object> p, Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>(p);
        r.remove("id");
        r.putAll(row(kv));
        return r;
    }

    static Object or(Map<String, Object> p, String... keys) {
        for (String k : keys) if (!empty(p.get(k))) return p.get(k);
        return null;
    }

    String next() {
        return String.valueOf(++seq);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String day(int offset) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }

    static Fail fail(String message) {
        return new Fail(500, message);
    }

    static String s(Object o) {
        if (o == null) return "";
        if (o instanceof Double && (Double) o == Math.rint((Double) o) && !((Double) o).isInfinite()) {
            return String.valueOf(((Double) o).longValue());
        }
        return String.valueOf(o);
    }

    static double d(Object o) {
        try {
            return Double.parseDouble(s(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(Object o) {
        return (int) d(o);
    }

    static boolean empty(Object o) {
        return s(o).trim().isEmpty();
    }
}
