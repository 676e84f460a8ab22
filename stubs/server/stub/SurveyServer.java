// Stand-in for the survey server (Conn.SERVICE), which can't be had: answers the app's acts on
// 127.0.0.1 from in-memory accounts and questionnaires, with the keys the app's parsers read.
package stub;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okio.Okio;

public class SurveyServer implements HttpHandler {
    private static final String[] BANNERS = {"1.jpg", "2.jpg", "3.jpg"};
    /** Each row: province code, province, then pairs of city code and city. */
    private static final String[][] AREAS = {
            {"37", "山东省", "3701", "济南市", "3702", "青岛市", "3703", "淄博市"},
            {"11", "北京市", "1101", "北京市"},
            {"13", "河北省", "1301", "石家庄市", "1302", "唐山市"},
            {"32", "江苏省", "3201", "南京市", "3205", "苏州市"}};

    private final HttpServer server;
    private final Map<String, Map<String, String>> users = new HashMap<>();
    private final Map<String, Map<String, String>> questionnaires = new HashMap<>();
    private final Map<String, String> submitted = new HashMap<>();
    private int nextUserId = 1;
    private int nextQuestionnaireId = 1;
    private String pendingReset;

    private SurveyServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api.php", this);
        server.start();
    }

    public static SurveyServer start(int port) {
        try {
            return new SurveyServer(port);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api.php?act=";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        SurveyServer s = start(Integer.parseInt(args[0]));
        for (int i = 1; i < args.length; i++) {
            String[] account = args[i].split(":", 2);
            s.addUser(account[0], account[1], "");
        }
        System.out.println(s.url());
        Thread.currentThread().join();
    }

    private synchronized Map<String, String> addUser(String name, String password, String email) {
        Map<String, String> u = new HashMap<>();
        u.put("id", String.valueOf(nextUserId++));
        u.put("username", name);
        u.put("password", password);
        u.put("email", email);
        u.put("cnname", name);
        u.put("avatar", "");
        users.put(name, u);
        return u;
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        parse(Okio.buffer(Okio.source(ex.getRequestBody())).readUtf8(), p);
        String reply;
        try {
            reply = answer(p.get("act"), p);
        } catch (Refused r) {
            send(ex, 400, obj("status", 0, "tips", r.getMessage()));
            return;
        }
        send(ex, 200, reply);
    }

    private String answer(String act, Map<String, String> p) throws Refused {
        String name = p.get("username");
        Map<String, String> u = name == null ? null : users.get(name);
        Map<String, String> q = p.get("id") == null ? null : questionnaires.get(p.get("id"));
        StringBuilder list = new StringBuilder("[");
        switch (act == null ? "" : act) {
            case "reg":
                if (empty(name) || empty(p.get("password"))) throw new Refused("请填写完整");
                if (u != null) throw new Refused("用户名已存在");
                addUser(name, p.get("password"), p.get("email"));
                return obj("status", 1, "tips", "注册成功");
            case "member":
                known(u);
                return obj("status", 1, "tips", name, "id", Integer.parseInt(u.get("id")), "username", name,
                        "cnname", u.get("cnname"), "avatar", u.get("avatar"));
            case "lostpwd":
                known(u);
                pendingReset = name;
                return obj("status", 1, "username", name);
            case "resetpwd":
                if (pendingReset == null) throw new Refused("请先验证用户名");
                if (empty(p.get("password"))) throw new Refused("请填写完整");
                users.get(pendingReset).put("password", p.get("password"));
                pendingReset = null;
                return obj("status", 1, "password", p.get("password"));
            case "pwdmodify":
                if (u == null || !u.get("password").equals(p.get("oldpwd"))) throw new Refused("原密码错误");
                if (empty(p.get("password"))) throw new Refused("请填写完整");
                u.put("password", p.get("password"));
                return obj("status", 1, "username", name, "oldpwd", p.get("oldpwd"), "password", p.get("password"));
            case "cnnamemodify":
            case "avatarmodify":
                known(u);
                String key = act.equals("cnnamemodify") ? "cnname" : "avatar";
                if (p.get(key) == null) throw new Refused("请填写完整");
                u.put(key, p.get(key));
                return obj("status", 1, "username", name, key, p.get(key));
            case "banner":
                for (String b : BANNERS) list.append(list.length() > 1 ? "," : "").append(obj("picurl", b));
                return obj("status", 1, "BannerList", list.append(']'));
            case "area_prov":
                for (String[] a : AREAS) list.append(list.length() > 1 ? "," : "").append(obj("prov", a[1], "datavalue", a[0]));
                return obj("status", 1, "prov", list.append(']'));
            case "area_city":
                for (String[] a : AREAS) {
                    for (int i = 2; a[0].equals(p.get("datavalue")) && i < a.length; i += 2) {
                        list.append(list.length() > 1 ? "," : "").append(obj("city", a[i + 1], "datavalue", a[i]));
                    }
                }
                return obj("status", 1, "city", list.append(']'));
            case "start1":
                known(u);
                int id = nextQuestionnaireId++;
                q = new HashMap<>();
                q.put("username", name);
                q.put("tid", p.get("tid"));
                q.put("time", p.get("time"));
                questionnaires.put(String.valueOf(id), q);
                return obj("status", 1, "id", id);
            case "start2":
            case "start3":
            case "start4":
                if (q == null) throw new Refused("问卷不存在");
                p.remove("act");
                q.putAll(p);
                return act.equals("start4") ? obj("status", 1, "tips", "提交成功") : obj("status", 1, "id", Integer.parseInt(p.get("id")));
            case "submit":
                String receive = p.get("receive");
                try {
                    if (receive == null || !JsonParser.parseString(receive).isJsonArray()) throw new Refused("数据格式错误");
                } catch (RuntimeException e) {
                    throw new Refused("数据格式错误");
                }
                submitted.put(p.get("id"), receive);
                return "\"{code:200}\"";
            default:
                throw new Refused("未知接口");
        }
    }

    private static void known(Map<String, String> user) throws Refused {
        if (user == null) throw new Refused("用户不存在");
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static void parse(String form, Map<String, String> into) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void send(HttpExchange ex, int code, String text) throws IOException {
        byte[] bytes = text.getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** A JSON object from key, value pairs: strings are quoted, anything else is written as is. */
    private static String obj(Object... kv) {
        StringBuilder b = new StringBuilder("{");
        for (int i = 0; i < kv.length; i += 2) {
            b.append(i > 0 ? "," : "").append(quote((String) kv[i])).append(':');
            b.append(kv[i + 1] instanceof String ? quote((String) kv[i + 1]) : String.valueOf(kv[i + 1]));
        }
        return b.append('}').toString();
    }

    private static String quote(String s) {
        return new JsonPrimitive(s).toString();
    }

    private static class Refused extends Exception {
        Refused(String tips) {
            super(tips);
        }
    }
}
