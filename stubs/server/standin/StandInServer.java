// Stand-in for the app's web service, which cannot be had here: a small HTTP server on 127.0.0.1
// (port 8090 by default, the app's Config.url http://localhost:8090/) that answers every action the
// app's net/HttpApi sends, from the in-memory state kept by Service (seeded from
// stubs/server/standin/seed.json, read relative to the project root).
//   GET/POST <base>ServiceHandler.ashx?Action=...  envelope {"status":1|0,"msg":...,"data":...}
//   POST     <base>FileHandler.ashx (multipart)     stores the file, answers UploadPictureResponse
//   GET      <base>files/<name>                     serves a stored or seeded picture
//   GET      <base>share?workid=<id>                the page behind a work's share URL
//   GET      <base>sns/...                          WeChat's sign-in web API (see WeChatApi)
// Every call must carry Sign = md5(Timetamp + "YOUR_APP_DEV_KEY"); a wrong one is refused (status 0).
// Parameter and Action names are matched case-insensitively; values are URL-decoded UTF-8.
// Verification codes that the real service would text to a phone are written to System.out as
// "[stand-in] code for <phone>: <code>"; tests read them with lastCode(phone).
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes each request by path: file, share and sns requests are answered before the body is read,
 * while ServiceHandler and FileHandler calls first merge query, urlencoded and multipart fields
 * into one lower-cased parameter map (body fields overwrite query fields of the same name), then
 * meet the sign check, then the failing set, and only then reach Service. Any RuntimeException
 * becomes a status 0 envelope sent with HTTP 200. The base URL given to Service is built from the
 * Host header, so links in replies point back at the address the client used. Because shared()
 * keeps one server per JVM and failing is static, tests sharing it should call reset() between
 * cases.
 */
public class StandInServer {
    static final String DEV_KEY = "YOUR_APP_DEV_KEY";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Service service = new Service();
    private final WeChatApi weChat = new WeChatApi();

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        // One thread per exchange: a client that stalls mid-request must not hold up the others.
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** Starts the service on 127.0.0.1:port (0 picks a free port) in its seed state. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    private static StandInServer shared;

    /** The service on 127.0.0.1:8090, the address the app's Config.url names: started once per JVM. */
    public static synchronized StandInServer shared() throws IOException {
        if (shared == null) {
            shared = start(8090);
        }
        return shared;
    }

    public void stop() {
        http.stop(0);
    }

    /** Actions (lower case) answered as a refusal, as a failing service would: tests of failed requests fill it. */
    public static final Set<String> failing = ConcurrentHashMap.newKeySet();

    /** Back to the seed state, with no action failing. */
    public void reset() {
        service.reset();
        weChat.reset();
        failing.clear();
    }

    /** Signs a user in to the WeChat stand-in; returns the one-time code WeChat hands the app. */
    public String weChatSignIn(String openid, String nickname, String headimgurl) {
        return weChat.signIn(openid, nickname, headimgurl);
    }

    /** The last verification code sent to this phone (also printed to the log), or null. */
    public String lastCode(String phone) {
        return service.lastCode(phone);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        start(port);
        System.out.println("[stand-in] web service at http://127.0.0.1:" + port + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), lower = path.toLowerCase(Locale.ROOT);
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
            Map<String, String> p = new LinkedHashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            if (lower.contains("/files/")) {
                byte[] f = service.file(path.substring(lower.indexOf("/files/") + 7));
                String type = URLConnection.guessContentTypeFromName(path);
                send(ex, f == null ? 404 : 200, type == null ? "application/octet-stream" : type, f == null ? new byte[0] : f);
                return;
            }
            if (lower.endsWith("/share")) {
                String page = service.sharePage(atoi(p.get("workid")), base);
                send(ex, page == null ? 404 : 200, "text/html; charset=utf-8", (page == null ? "" : page).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (lower.startsWith("/sns/")) {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(weChat.call(lower, p)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            Object[] file = new Object[2]; // {file name, bytes}
            if (contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8), p);
            } else if (contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                multipart(body, contentType, p, file);
            }
            Map<String, Object> reply;
            if (!lower.endsWith("/servicehandler.ashx") && !lower.endsWith("/filehandler.ashx")) {
                send(ex, 404, "text/plain", new byte[0]);
                return;
            } else if (!Service.md5(p.getOrDefault("timetamp", "") + DEV_KEY).equalsIgnoreCase(p.getOrDefault("sign", ""))) {
                reply = Service.envelope(0, "签名错误", null);
            } else if (failing.contains(p.getOrDefault("action", "").toLowerCase(Locale.ROOT))) {
                reply = Service.envelope(0, "服务器繁忙", null);
            } else if (lower.endsWith("/filehandler.ashx")) {
                reply = service.upload(p, base, (String) file[0], (byte[]) file[1]);
            } else {
                reply = service.call(p, base);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8",
                    GSON.toJson(Service.envelope(0, "服务器内部错误: " + e, null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** name=value&... into p: names lower-cased, values URL-decoded as UTF-8. */
    private static void form(String raw, Map<String, String> p) throws UnsupportedEncodingException {
        if (raw == null) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            p.put(k.toLowerCase(Locale.ROOT), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** multipart/form-data: text parts into p, the (last) file part into file = {name, bytes}. */
    private static void multipart(byte[] body, String contentType, Map<String, String> p, Object[] file) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!bm.find()) return;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2; // past the delimiter and its CRLF ("--" ends the body)
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (filename != null) {
                file[0] = filename;
                file[1] = data;
            } else if (name != null) {
                p.put(name.trim().toLowerCase(Locale.ROOT), new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("(?i)(?:^|[;\\s])" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static int atoi(String s) {
        try { return Integer.parseInt(s == null ? "" : s.trim()); } catch (NumberFormatException e) { return 0; }
    }
}
