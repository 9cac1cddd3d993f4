// Stand-in for the app's backend (which cannot be had): the HTTP server answering the /kkapp/...
// endpoints of AppApi, AuthApi, LiveApi and TokenApi on loopback, plus the presigned-PUT upload
// target, the uploaded files, generated images and event pages the answers point at.
package com.zenlalia.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * Serves the backend's HTTP side on the loopback address, handling each request on a fixed pool of
 * eight threads that calls into one shared Backend. A /kkapp/ request is keyed as "METHOD
 * endpoint": endpoints that need no token are answered first, then, for keys in KNOWN_WITH_TOKEN,
 * the USER-TOKEN header is authenticated before the call. A result is wrapped with Json.ok, and an
 * ApiError with Json.error, both sent as HTTP 200. The NOT_FOUND map, compared by identity,
 * becomes a 404. Other paths carry signed PUT uploads, stored files, cached PNGs and event pages,
 * and any RuntimeException becomes a 500.
 */
final class ApiServer {

    private final Backend backend;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(8);

    ApiServer(Backend backend, int port) throws IOException {
        this.backend = backend;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    int port() {
        return server.getAddress().getPort();
    }

    void start() {
        server.start();
    }

    void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/kkapp/")) {
                Object answer;
                try {
                    Object data = kkapp(ex, path.substring("/kkapp/".length()));
                    answer = data == NOT_FOUND ? NOT_FOUND : Json.ok(data);
                } catch (Backend.ApiError e) {
                    answer = Json.error(e.code, e.getMessage());
                }
                if (answer == NOT_FOUND) {
                    send(ex, 404, "application/json; charset=utf-8", Json.write(Json.error("404", "no such endpoint")).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json; charset=utf-8", Json.write(answer).getBytes(StandardCharsets.UTF_8));
                }
            } else {
                other(ex, path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static final Map<String, Object> NOT_FOUND = new HashMap<>();

    private Object kkapp(HttpExchange ex, String endpoint) throws IOException {
        String method = ex.getRequestMethod();
        Map<String, String> q = query(ex);
        String token = ex.getRequestHeaders().getFirst("USER-TOKEN");
        Map<String, Object> body = "POST".equals(method) ? Json.readObject(new String(read(ex.getRequestBody()), StandardCharsets.UTF_8)) : new HashMap<String, Object>();
        String key = method + " " + endpoint;
        switch (key) {
            // no token needed
            case "GET system/config":
                return backend.systemConfig();
            case "POST sms/sendcode":
                backend.sendSmsCode(Json.str(body, "cell"), Json.str(body, "type"));
                return null;
            case "POST passport/login/sms":
                return backend.loginSms(Json.str(body, "cell"), Json.str(body, "code"));
            case "POST passport/login/thirdparty":
                return backend.loginThirdParty(Json.str(body, "type"), Json.str(body, "openid"), Json.str(body, "thirdparty_accesstoken"));
            case "POST passport/login/refreshtoken":
                return backend.refresh(Json.str(body, "refresh_token"));
            case "GET pay/iap_list":
                return backend.iapList();
            case "GET category/list":
                return backend.categoryList();
            case "GET home/get":
                return backend.home();
            case "GET liveroom/list":
                return backend.liveRoomList((int) num(q, "category_id", 0), num(q, "page", 1), num(q, "psize", 20));
            case "GET event/list":
                return backend.events();
            case "GET getcategoryid/android":
                return backend.packageCategory(q.get("package_name"));
            // a valid token is used when sent (follow states), but none is needed
            case "GET anchor/info":
                return backend.anchorInfo(backend.optionalUser(token), q.get("anchor_pfid"));
            case "GET room/info":
                return backend.roomInfo(backend.optionalUser(token), q.get("anchor_pfid"));
            case "GET search/do":
                if ("all".equals(q.get("type"))) return backend.searchAll(backend.optionalUser(token), q.get("keyword"));
                return backend.searchList(backend.optionalUser(token), q.get("keyword"), q.get("type"), num(q, "page", 1), num(q, "psize", 20));
            default:
                break;
        }
        if (!KNOWN_WITH_TOKEN.containsKey(key)) return NOT_FOUND;
        Backend.User me = backend.authenticate(token);
        switch (key) {
            case "GET user/info":
                return backend.userInfo(me, q.get("pfid"));
            case "GET user/money":
                return backend.money(me);
            case "POST user/updateinfo":
                backend.updateInfo(me, body);
                return null;
            case "POST user/bind_mobile_phone":
                backend.bindPhone(me, Json.str(body, "cell"), Json.str(body, "code"));
                return null;
            case "POST upload/aws_s3":
                return backend.requestUpload(me, Json.str(body, "filename"));
            case "GET follow/home":
                return backend.followFeed(me, num(q, "page", 1), num(q, "psize", 20));
            case "POST follow/add":
                backend.addFollow(me, Json.str(body, "anchor_pfid"));
                return null;
            case "POST follow/cancel":
                backend.cancelFollow(me, Json.str(body, "anchor_pfid"));
                return null;
            case "POST push/change_push_id":
                backend.changePushId(me, body);
                return null;
            case "DELETE push/token":
                backend.deletePushToken(me);
                return null;
            case "POST report/add":
                backend.report(me, Json.str(body, "anchor_pfid"), Json.num(body, "report_id", 0));
                return null;
            case "GET live/prelive":
                return backend.prepareLive(me);
            case "POST live/startlive":
                return backend.startLive(me, body);
            case "POST live/endlive":
                backend.endLive(me);
                return null;
            case "POST live/giftlist":
                return backend.giftList(me, Json.str(body, "anchor_pfid"), Json.str(body, "live_id"));
            case "POST gift/consume":
                return backend.sendGift(me, body);
            case "POST gift/consumed_from_backpack":
                return backend.sendBackpackGift(me, body);
            case "GET pay/googleplay":
                return backend.openTicket(me, q.get("product_id"));
            case "POST pay/callback/googleplay":
                backend.commitPurchase(me, body);
                return null;
            default:
                return NOT_FOUND;
        }
    }

    private static final Map<String, Boolean> KNOWN_WITH_TOKEN = new HashMap<>();

    static {
        for (String k : new String[] {"GET user/info", "GET user/money", "POST user/updateinfo", "POST user/bind_mobile_phone",
            "POST upload/aws_s3", "GET follow/home", "POST follow/add", "POST follow/cancel", "POST push/change_push_id",
            "DELETE push/token", "POST report/add", "GET live/prelive", "POST live/startlive", "POST live/endlive",
            "POST live/giftlist", "POST gift/consume", "POST gift/consumed_from_backpack", "GET pay/googleplay",
            "POST pay/callback/googleplay"}) {
            KNOWN_WITH_TOKEN.put(k, Boolean.TRUE);
        }
    }

    /** Uploads, uploaded files, generated images and event pages. */
    private void other(HttpExchange ex, String path) throws IOException {
        String method = ex.getRequestMethod();
        if ("PUT".equals(method) && path.startsWith("/upload/")) {
            Map<String, String> q = query(ex);
            byte[] bytes = read(ex.getRequestBody());
            boolean ok = backend.putUpload(path.substring("/upload/".length()), q.get("expires"), q.get("signature"),
                ex.getRequestHeaders().getFirst("Content-Type"), bytes);
            send(ex, ok ? 200 : 403, "text/plain", new byte[0]);
        } else if ("GET".equals(method) && path.startsWith("/files/")) {
            Backend.Upload up = backend.uploaded(path.substring("/files/".length()));
            if (up == null) send(ex, 404, "text/plain", new byte[0]);
            else send(ex, 200, up.contentType, up.bytes);
        } else if ("GET".equals(method) && path.startsWith("/img/") && path.endsWith(".png")) {
            send(ex, 200, "image/png", image(path));
        } else if ("GET".equals(method) && path.startsWith("/web/event/")) {
            String text = backend.eventPage(path.substring("/web/event/".length()));
            if (text == null) send(ex, 404, "text/plain", new byte[0]);
            else send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Event</title></head><body><p>"
                + text.replace("&", "&amp;").replace("<", "&lt;") + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain", new byte[0]);
        }
    }

    private final Map<String, byte[]> images = new HashMap<>();

    /** A plain colour picture per name, so every image URL the backend hands out loads. */
    private synchronized byte[] image(String path) throws IOException {
        byte[] png = images.get(path);
        if (png == null) {
            boolean wide = path.contains("cover") || path.contains("banner") || path.contains("event");
            BufferedImage img = new BufferedImage(wide ? 320 : 96, wide ? 180 : 96, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
            for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
            images.put(path, png);
        }
        return png;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> query(HttpExchange ex) throws UnsupportedEncodingException {
        Map<String, String> map = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            map.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static long num(Map<String, String> q, String key, long fallback) {
        try {
            return q.containsKey(key) ? Long.parseLong(q.get(key).trim()) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
