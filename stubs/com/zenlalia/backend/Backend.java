// Stand-in for the app's backend (which cannot be had): the data it holds in memory and the work
// behind each /kkapp/... endpoint (accounts, SMS codes, tokens, config, feeds, rooms, follows,
// profile edits, uploads, gifts and coins). ApiServer and RoomSocketServer call into it.
package com.zenlalia.backend;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps all accounts, sessions, SMS codes, follows, rooms, uploads, gifts and purchase tickets in
 * memory, seeded at construction with five categories, five gifts, three coin products and five
 * anchors with rooms. Every package-visible method that touches these maps is synchronized on the
 * instance, so ApiServer's threads and the socket server share one consistent state. Logins hand
 * out random hex access and refresh tokens; refresh drops the old pair and issues a new one, and
 * expiry is checked against now(), which advanceClock can move forward. Failures are thrown as
 * ApiError carrying the answer's ret_code. Ending a live and sending gifts reach open room sockets
 * through RoomEvents, which is skipped while roomEvents is null.
 */
final class Backend {

    /** An answer with a ret_code other than "0". */
    static final class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** What the socket server does when the backend changes a room. */
    interface RoomEvents {
        void roomCustomize(String liveId, Map<String, Object> data);
    }

    static final class User {
        long pfid;
        String nickname;
        String headimg = "";
        int sex;
        String describe = "";
        String cellphone;
        long balance;
        long balanceNoble;
        long banana;
        long diamond;
        long sun;
        int anchorLvl;
        int ugid = 1;
        int uglv = 1;
        String pushId;
        final Map<Integer, Integer> backpack = new LinkedHashMap<>();
    }

    static final class Room {
        long anchor;
        String liveId = "";
        String liveKey = "";
        String pushCode = "";
        String title = "";
        String intro = "";
        int categoryId;
        int streamDirection = 1;
        int liveStatus;
        long heat;
        long endTime;
        boolean paused;
        boolean streamerOnline;
        int viewers;
        int totalViewers;
    }

    static final class Session {
        long pfid;
        String access;
        long accessExpires;
        String refresh;
        long refreshExpires;
    }

    static final class Category {
        final int id;
        final String title;

        Category(int id, String title) {
            this.id = id;
            this.title = title;
        }
    }

    static final class Gift {
        final int id;
        final String name;
        final long price;
        final int exp;

        Gift(int id, String name, long price, int exp) {
            this.id = id;
            this.name = name;
            this.price = price;
            this.exp = exp;
        }
    }

    static final class Product {
        final String id;
        final long gold;
        final String name;

        Product(String id, long gold, String name) {
            this.id = id;
            this.gold = gold;
            this.name = name;
        }
    }

    static final class Upload {
        final long pfid;
        final long expires;
        String contentType;
        byte[] bytes;

        Upload(long pfid, long expires) {
            this.pfid = pfid;
            this.expires = expires;
        }
    }

    private static final long SECOND = 1000L;
    private static final long HOUR = 3600L * SECOND;
    private static final long DAY = 24L * HOUR;
    static final int CATEGORY_GAME = 1;   // R.string.broadcast_category_game
    static final int CATEGORY_CAMERA = 2; // R.string.camera_game_id
    private static final int TAG_GIFTS = 1;
    private static final int TAG_BACKPACK = 2;
    private static final int TAG_SPECIAL = 3;
    private static final int TICKETS_PER_DAY = 10;

    private final SecureRandom random = new SecureRandom();
    private final byte[] uploadSecret = new byte[32];
    final String httpBase;
    final String socketBase;

    long accessTtl = Long.getLong("backend.accessTtlSeconds", 2 * 3600L) * SECOND;
    long refreshTtl = Long.getLong("backend.refreshTtlSeconds", 30 * 24 * 3600L) * SECOND;
    long smsTtl = 300 * SECOND;
    long startCoins = 100;
    private long clockOffset;
    RoomEvents roomEvents;

    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> phones = new HashMap<>();
    private final Map<String, Long> thirdParty = new HashMap<>();
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>(); // type:cell -> {code, expires}
    private final Map<Long, Set<Long>> following = new HashMap<>();
    private final Map<Long, Room> rooms = new LinkedHashMap<>();
    private final Map<String, Room> roomsByLiveId = new HashMap<>();
    private final List<Category> categories = new ArrayList<>();
    private final Map<String, Integer> packageCategories = new HashMap<>();
    private final List<Gift> gifts = new ArrayList<>();
    private final List<Product> products = new ArrayList<>();
    private final Map<String, String[]> tickets = new HashMap<>(); // tid -> {pfid, product}
    private final Map<String, Integer> ticketsPerDay = new HashMap<>();
    private final Set<Long> cameraWhitelist = new HashSet<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final List<Map<String, Object>> reports = new ArrayList<>();
    private long nextPfid = 200001;

    Backend(String httpBase, String socketBase) {
        this.httpBase = httpBase;
        this.socketBase = socketBase;
        random.nextBytes(uploadSecret);
        seed();
    }

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** Moves this server's clock on, so tests can let tokens and codes go stale. */
    synchronized void advanceClock(long millis) {
        clockOffset += millis;
    }

    private static void log(String line) {
        System.out.println("[backend] " + line);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String image(String name) {
        return httpBase + "/img/" + name + ".png";
    }

    // ---- seed data -------------------------------------------------------------------------

    private void seed() {
        categories.add(new Category(CATEGORY_GAME, "Mobile Games"));
        categories.add(new Category(CATEGORY_CAMERA, "Live Camera"));
        categories.add(new Category(3, "Arena Battles"));
        categories.add(new Category(4, "Puzzle & Casual"));
        categories.add(new Category(5, "Strategy"));
        packageCategories.put("com.example.arena", 3);
        packageCategories.put("com.example.puzzle", 4);
        packageCategories.put("com.example.strategy", 5);

        gifts.add(new Gift(1, "Heart", 1, 1));
        gifts.add(new Gift(2, "Star", 10, 10));
        gifts.add(new Gift(3, "Cake", 50, 50));
        gifts.add(new Gift(4, "Rocket", 100, 100));
        gifts.add(new Gift(5, "Castle", 500, 500));

        products.add(new Product("coins_60", 60, "60 coins"));
        products.add(new Product("coins_300", 300, "300 coins"));
        products.add(new Product("coins_980", 980, "980 coins"));

        Object[][] anchors = {
            {100001L, "Mei", "Late night arena runs", 3, 1, 12800L},
            {100002L, "Kai", "Walking the night market", CATEGORY_CAMERA, 1, 8600L},
            {100003L, "Lin", "Puzzle marathon, come help", 4, 1, 5400L},
            {100004L, "Yu", "Castle siege practice", 5, 0, 3100L},
            {100005L, "Hao", "First stream of the week", CATEGORY_GAME, 1, 950L},
        };
        for (Object[] a : anchors) {
            User u = new User();
            u.pfid = (Long) a[0];
            u.nickname = (String) a[1];
            u.headimg = image("avatar-" + u.pfid);
            u.describe = "Streaming " + a[2].toString().toLowerCase(Locale.ROOT) + ".";
            u.cellphone = "0900" + (u.pfid % 1000000);
            u.anchorLvl = 3;
            u.sex = u.pfid % 2 == 0 ? 1 : 2;
            users.put(u.pfid, u);
            phones.put(u.cellphone, u.pfid);
            cameraWhitelist.add(u.pfid);
            Room r = new Room();
            r.anchor = u.pfid;
            r.title = (String) a[2];
            r.categoryId = (Integer) a[3];
            r.liveStatus = (Integer) a[4];
            r.heat = (Long) a[5];
            r.liveId = "L" + hex(6);
            r.liveKey = hex(16);
            r.pushCode = hex(8);
            r.streamerOnline = r.liveStatus == 1;
            r.endTime = r.liveStatus == 1 ? 0 : now() - 2 * HOUR;
            rooms.put(u.pfid, r);
            roomsByLiveId.put(r.liveId, r);
        }
        follow(100001L, 100002L);
        follow(100002L, 100001L);
        follow(100003L, 100001L);
    }

    private void follow(long follower, long anchor) {
        Set<Long> set = following.get(follower);
        if (set == null) following.put(follower, set = new HashSet<>());
        set.add(anchor);
    }

    // ---- config ----------------------------------------------------------------------------

    synchronized Map<String, Object> systemConfig() {
        List<String> whitelist = new ArrayList<>();
        for (Long pfid : cameraWhitelist) whitelist.add(String.valueOf(pfid));
        Collections.sort(whitelist);
        return Json.obj(
            "ws", Json.obj(
                "state_urls", Collections.singletonList(socketBase + "/state"),
                "control_urls", Collections.singletonList(socketBase + "/control"),
                "chat_urls", Collections.singletonList(socketBase + "/chat")),
            "country_codes", Arrays.asList(
                Json.obj("code", 886, "title", "Taiwan"),
                Json.obj("code", 852, "title", "Hong Kong"),
                Json.obj("code", 853, "title", "Macau"),
                Json.obj("code", 65, "title", "Singapore"),
                Json.obj("code", 60, "title", "Malaysia"),
                Json.obj("code", 1, "title", "United States")),
            "camera_whitelist", whitelist,
            "android", Json.obj("version", "1.0.0.21", "force_update", false));
    }

    // ---- SMS codes, login, tokens -----------------------------------------------------------

    private static String cleanCell(String cell) {
        String c = cell == null ? "" : cell.replaceAll("[\\s-]", "");
        if (!c.matches("\\+?[0-9]{6,15}")) throw new ApiError("400", "invalid phone number");
        return c;
    }

    synchronized void sendSmsCode(String cell, String type) {
        String c = cleanCell(cell);
        if (!"11".equals(type) && !"12".equals(type)) throw new ApiError("400", "unknown sms type");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(type + ":" + c, new String[] {code, String.valueOf(now() + smsTtl)});
        log("SMS code " + code + " for " + c + " (type " + type + ", valid " + smsTtl / SECOND + " s)");
    }

    /** The code last issued for a phone and type, for tests; null when none is pending. */
    synchronized String pendingSmsCode(String cell, String type) {
        String[] entry = smsCodes.get(type + ":" + cleanCell(cell));
        return entry == null ? null : entry[0];
    }

    private void checkSmsCode(String cell, String type, String code) {
        String[] entry = smsCodes.get(type + ":" + cell);
        if (entry == null || code == null || !entry[0].equals(code.trim())) {
            throw new ApiError("701", "verification code is wrong");
        }
        smsCodes.remove(type + ":" + cell);
        if (Long.parseLong(entry[1]) < now()) throw new ApiError("702", "verification code has expired");
    }

    private User newUser(String nickname) {
        User u = new User();
        u.pfid = nextPfid++;
        u.nickname = nickname;
        u.headimg = image("avatar-" + u.pfid);
        u.balance = startCoins;
        u.backpack.put(1, 5);
        users.put(u.pfid, u);
        cameraWhitelist.add(u.pfid);
        log("new account " + u.pfid + " (" + nickname + ")");
        return u;
    }

    private Map<String, Object> newSession(long pfid) {
        Session s = new Session();
        s.pfid = pfid;
        s.access = hex(24);
        s.refresh = hex(24);
        s.accessExpires = now() + accessTtl;
        s.refreshExpires = now() + refreshTtl;
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
        return Json.obj("pfid", pfid, "access_token", s.access, "refresh_token", s.refresh);
    }

    synchronized Map<String, Object> loginSms(String cell, String code) {
        String c = cleanCell(cell);
        checkSmsCode(c, "11", code);
        Long pfid = phones.get(c);
        User u;
        if (pfid == null) {
            u = newUser("User" + c.substring(Math.max(0, c.length() - 4)));
            u.cellphone = c;
            phones.put(c, u.pfid);
        } else {
            u = users.get(pfid);
        }
        return newSession(u.pfid);
    }

    synchronized Map<String, Object> loginThirdParty(String type, String openid, String token) {
        if (!Arrays.asList("GG", "FB", "LINE", "WX").contains(type)) throw new ApiError("400", "unknown login type");
        if (openid == null || openid.isEmpty() || token == null || token.isEmpty()) {
            throw new ApiError("704", "third party token is missing");
        }
        String key = type + ":" + openid;
        Long pfid = thirdParty.get(key);
        User u;
        if (pfid == null) {
            u = newUser(type + " user " + openid.substring(Math.max(0, openid.length() - 4)));
            thirdParty.put(key, u.pfid);
        } else {
            u = users.get(pfid);
        }
        return newSession(u.pfid);
    }

    synchronized Map<String, Object> refresh(String refreshToken) {
        Session s = refreshToken == null ? null : byRefresh.get(refreshToken);
        if (s == null || s.refreshExpires < now()) throw new ApiError("601", "refresh token is expired");
        byRefresh.remove(s.refresh);
        byAccess.remove(s.access);
        return newSession(s.pfid);
    }

    /** The user an access token belongs to; 600 when it is missing, unknown or stale. */
    synchronized User authenticate(String accessToken) {
        Session s = accessToken == null ? null : byAccess.get(accessToken);
        if (s == null || s.accessExpires < now()) throw new ApiError("600", "access token is expired");
        return users.get(s.pfid);
    }

    synchronized User optionalUser(String accessToken) {
        Session s = accessToken == null ? null : byAccess.get(accessToken);
        return s == null || s.accessExpires < now() ? null : users.get(s.pfid);
    }

    synchronized User user(long pfid) {
        return users.get(pfid);
    }

    // ---- users -----------------------------------------------------------------------------

    private User find(String pfid) {
        try {
            User u = users.get(Long.parseLong(pfid.trim()));
            if (u != null) return u;
        } catch (RuntimeException ignored) {
            // fall through
        }
        throw new ApiError("404", "user not found");
    }

    private boolean follows(User viewer, long anchor) {
        if (viewer == null) return false;
        Set<Long> set = following.get(viewer.pfid);
        return set != null && set.contains(anchor);
    }

    private int fans(long pfid) {
        int n = 0;
        for (Set<Long> set : following.values()) if (set.contains(pfid)) n++;
        return n;
    }

    private int followCount(long pfid) {
        Set<Long> set = following.get(pfid);
        return set == null ? 0 : set.size();
    }

    synchronized Map<String, Object> userInfo(User viewer, String pfid) {
        User u = pfid == null || pfid.isEmpty() || "null".equals(pfid) || "-1".equals(pfid) ? viewer : find(pfid);
        return Json.obj(
            "pfid", u.pfid,
            "headimg", u.headimg,
            "nickname", u.nickname,
            "cellphone", u == viewer ? u.cellphone : null,
            "sex", u.sex,
            "follow_state", follows(viewer, u.pfid) ? 1 : 0,
            "fans_num", fans(u.pfid),
            "follow_num", followCount(u.pfid),
            "describe", u.describe,
            "anchor_lvl", u.anchorLvl,
            "uglv", u.uglv,
            "ugid", u.ugid);
    }

    synchronized Map<String, Object> money(User u) {
        return Json.obj("balance", u.balance, "balance_noble", u.balanceNoble, "banana_coin", u.banana,
            "diamond", u.diamond, "pfid", String.valueOf(u.pfid), "sun", u.sun);
    }

    synchronized void updateInfo(User u, Map<String, Object> req) {
        String nickname = Json.str(req, "nickname");
        String signature = Json.str(req, "signature");
        String headimg = Json.str(req, "headimg_url");
        long sex = Json.num(req, "sex", -1);
        if (nickname != null && (nickname.trim().isEmpty() || nickname.length() > 30)) {
            throw new ApiError("400", "nickname must be 1 to 30 characters");
        }
        if (signature != null && signature.length() > 500) throw new ApiError("400", "signature is too long");
        if (req.get("sex") != null && (sex < 0 || sex > 2)) throw new ApiError("400", "invalid sex");
        if (nickname != null) u.nickname = nickname.trim();
        if (signature != null) u.describe = signature;
        if (headimg != null) u.headimg = headimg;
        if (req.get("sex") != null) u.sex = (int) sex;
    }

    synchronized void bindPhone(User u, String cell, String code) {
        String c = cleanCell(cell);
        checkSmsCode(c, "12", code);
        Long owner = phones.get(c);
        if (owner != null && owner != u.pfid) throw new ApiError("703", "this phone is bound to another account");
        if (u.cellphone != null) phones.remove(u.cellphone);
        u.cellphone = c;
        phones.put(c, u.pfid);
    }

    synchronized void changePushId(User u, Map<String, Object> req) {
        u.pushId = Json.str(req, "push_id");
    }

    synchronized void deletePushToken(User u) {
        u.pushId = null;
    }

    /** The push id held for a user, for tests; null when none is. */
    synchronized String pushId(long pfid) {
        return users.get(pfid).pushId;
    }

    synchronized void report(User u, String anchor, long reportId) {
        find(anchor == null ? "" : anchor);
        reports.add(Json.obj("from", u.pfid, "anchor_pfid", anchor, "report_id", reportId, "at", now()));
        log("report from " + u.pfid + " on " + anchor + " (reason " + reportId + ")");
    }

    // ---- uploads (presigned PUT) -----------------------------------------------------------

    private String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(uploadSecret, "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    synchronized Map<String, Object> requestUpload(User u, String filename) {
        if (filename == null || filename.trim().isEmpty()) throw new ApiError("400", "filename is missing");
        String name = filename.replaceAll("[^A-Za-z0-9._-]", "_");
        String key = u.pfid + "-" + hex(6) + "-" + name;
        long expires = now() + 15 * 60 * SECOND;
        uploads.put(key, new Upload(u.pfid, expires));
        String lower = name.toLowerCase(Locale.ROOT);
        String type = lower.endsWith(".png") ? "image/png" : lower.endsWith(".webp") ? "image/webp" : "image/jpeg";
        return Json.obj(
            "uploadUrl", httpBase + "/upload/" + key + "?expires=" + expires + "&signature=" + sign(key + ":" + expires),
            "playUrl", httpBase + "/files/" + key,
            "header", Json.obj("Cache-Control", "max-age=31536000", "Content-Type", type));
    }

    /** Stores a PUT to an upload URL; false when the URL is unknown, used, expired or forged. */
    synchronized boolean putUpload(String key, String expires, String signature, String contentType, byte[] bytes) {
        Upload up = uploads.get(key);
        if (up == null || up.bytes != null || expires == null || signature == null) return false;
        if (!sign(key + ":" + expires).equals(signature) || Long.parseLong(expires) != up.expires || up.expires < now()) {
            return false;
        }
        up.contentType = contentType == null ? "application/octet-stream" : contentType;
        up.bytes = bytes;
        log("upload " + key + " (" + bytes.length + " bytes)");
        return true;
    }

    synchronized Upload uploaded(String key) {
        Upload up = uploads.get(key);
        return up == null || up.bytes == null ? null : up;
    }

    // ---- feeds, rooms, search --------------------------------------------------------------

    private Category category(int id) {
        for (Category c : categories) if (c.id == id) return c;
        return null;
    }

    private String categoryTitle(int id) {
        Category c = category(id);
        return c == null ? "" : c.title;
    }

    private List<Room> liveRooms(int categoryId) {
        List<Room> list = new ArrayList<>();
        for (Room r : rooms.values()) {
            if (r.liveStatus == 1 && (categoryId <= 0 || r.categoryId == categoryId)) list.add(r);
        }
        list.sort(new Comparator<Room>() {
            @Override
            public int compare(Room a, Room b) {
                return Long.compare(b.heat, a.heat);
            }
        });
        return list;
    }

    private Map<String, Object> roomItem(Room r) {
        User u = users.get(r.anchor);
        return Json.obj(
            "pfid", String.valueOf(r.anchor),
            "room_cover_url", image("cover-" + r.anchor),
            "avatar", u.headimg,
            "nickname", u.nickname,
            "heat", r.heat,
            "vtype", "live",
            "room_title", r.title,
            "title", u.describe,
            "category_title", categoryTitle(r.categoryId),
            "live_status", r.liveStatus);
    }

    private static <T> List<T> page(List<T> all, long page, long psize) {
        if (page < 1) page = 1;
        if (psize < 1) psize = 20;
        long from = (page - 1) * psize;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + psize)));
    }

    synchronized List<Map<String, Object>> home() {
        List<Map<String, Object>> sections = new ArrayList<>();
        List<Room> live = liveRooms(0);
        List<Map<String, Object>> banners = new ArrayList<>();
        banners.add(Json.obj("auto_id", "1", "image_url", image("banner-1"), "goto_type", "h5",
            "goto", httpBase + "/web/event/1", "room_title", "Spring gift week"));
        if (!live.isEmpty()) {
            banners.add(Json.obj("auto_id", "2", "image_url", image("banner-2"), "goto_type", "live_room",
                "goto", String.valueOf(live.get(0).anchor), "room_title", live.get(0).title));
        }
        sections.add(Json.obj("type", "banner", "show_more", 0, "category_id", 0, "title", "", "list", banners));
        List<Map<String, Object>> stars = new ArrayList<>();
        for (Room r : rooms.values()) stars.add(roomItem(r));
        sections.add(Json.obj("type", "strong_star", "show_more", 0, "category_id", 0, "title", "Stars", "list", stars));
        List<Map<String, Object>> popular = new ArrayList<>();
        for (Room r : page(live, 1, 6)) popular.add(roomItem(r));
        sections.add(Json.obj("type", "popular_live", "show_more", 1, "category_id", 0, "title", "Popular live", "list", popular));
        List<Map<String, Object>> recommend = new ArrayList<>();
        for (Room r : page(live, 1, 4)) recommend.add(roomItem(r));
        sections.add(Json.obj("type", "recommend_live", "show_more", 0, "category_id", 0, "title", "Recommended", "list", recommend));
        for (Category c : categories) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Room r : page(liveRooms(c.id), 1, 4)) items.add(roomItem(r));
            if (!items.isEmpty()) {
                sections.add(Json.obj("type", "game", "show_more", 1, "category_id", c.id, "title", c.title, "list", items));
            }
        }
        return sections;
    }

    synchronized Map<String, Object> liveRoomList(int categoryId, long page, long psize) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Room r : page(liveRooms(categoryId), page, psize)) items.add(roomItem(r));
        return Json.obj("type", categoryId <= 0 ? "all" : "category", "list", items);
    }

    synchronized Map<String, Object> followFeed(User viewer, long page, long psize) {
        List<User> list = new ArrayList<>();
        Set<Long> set = following.get(viewer.pfid);
        if (set != null) for (Long pfid : set) list.add(users.get(pfid));
        list.sort(new Comparator<User>() {
            @Override
            public int compare(User a, User b) {
                Room ra = rooms.get(a.pfid);
                Room rb = rooms.get(b.pfid);
                int la = ra == null ? 0 : ra.liveStatus;
                int lb = rb == null ? 0 : rb.liveStatus;
                if (la != lb) return lb - la;
                return Long.compare(rb == null ? 0 : rb.endTime, ra == null ? 0 : ra.endTime);
            }
        });
        List<Map<String, Object>> items = new ArrayList<>();
        for (User u : page(list, page, psize)) {
            Room r = rooms.get(u.pfid);
            items.add(Json.obj(
                "pfid", String.valueOf(u.pfid),
                "avatar", u.headimg,
                "nickname", u.nickname,
                "room_title", r == null ? "" : r.title,
                "live_status", r == null ? 0 : r.liveStatus,
                "end_time", r == null ? 0 : r.endTime / SECOND,
                "room_cover_url", image("cover-" + u.pfid),
                "heat", r == null ? 0 : r.heat,
                "category_title", r == null ? "" : categoryTitle(r.categoryId)));
        }
        return Json.obj("type", "follow", "list", items);
    }

    synchronized Map<String, Object> categoryList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Category c : categories) {
            list.add(Json.obj("category_id", c.id, "category_title", c.title,
                "category_app_icon", image("category-icon-" + c.id), "category_cover", image("category-" + c.id)));
        }
        return Json.obj("list", list);
    }

    synchronized Map<String, Object> packageCategory(String packageName) {
        Integer id = packageName == null ? null : packageCategories.get(packageName);
        return Json.obj("category_id", id == null ? CATEGORY_GAME : id, "package_name", packageName);
    }

    private List<Map<String, Object>> searchLive(User viewer, String keyword) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Room r : liveRooms(0)) {
            User u = users.get(r.anchor);
            if (matches(r.title, keyword) || matches(u.nickname, keyword) || matches(categoryTitle(r.categoryId), keyword)) {
                list.add(searchResult(viewer, u, r, null));
            }
        }
        return list;
    }

    private List<Map<String, Object>> searchUser(User viewer, String keyword) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (User u : users.values()) {
            if (matches(u.nickname, keyword) || String.valueOf(u.pfid).equals(keyword.trim())) {
                list.add(searchResult(viewer, u, rooms.get(u.pfid), null));
            }
        }
        return list;
    }

    private List<Map<String, Object>> searchCategory(String keyword) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Category c : categories) if (matches(c.title, keyword)) list.add(searchResult(null, null, null, c));
        return list;
    }

    private static boolean matches(String text, String keyword) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(keyword.trim().toLowerCase(Locale.ROOT));
    }

    private Map<String, Object> searchResult(User viewer, User u, Room r, Category c) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (c != null) {
            m.put("category_id", String.valueOf(c.id));
            m.put("category_title", c.title);
            m.put("category_cover_url", image("category-" + c.id));
            return m;
        }
        m.put("category_id", r == null ? null : String.valueOf(r.categoryId));
        m.put("category_title", r == null ? null : categoryTitle(r.categoryId));
        m.put("pfid", String.valueOf(u.pfid));
        m.put("room_cover_url", r == null ? null : image("cover-" + u.pfid));
        m.put("avatar", u.headimg);
        m.put("nickname", u.nickname);
        m.put("room_title", r == null ? null : r.title);
        m.put("heat", r == null ? 0 : r.heat);
        m.put("follow_state", follows(viewer, u.pfid) ? 1 : 0);
        m.put("fans_num", fans(u.pfid));
        m.put("live_status", r == null ? 0 : r.liveStatus);
        return m;
    }

    synchronized Map<String, Object> searchAll(User viewer, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) throw new ApiError("400", "keyword is missing");
        return Json.obj("list", Arrays.asList(
            Json.obj("type", "live", "list", searchLive(viewer, keyword)),
            Json.obj("type", "user", "list", searchUser(viewer, keyword)),
            Json.obj("type", "category", "list", searchCategory(keyword))));
    }

    synchronized Map<String, Object> searchList(User viewer, String keyword, String type, long page, long psize) {
        if (keyword == null || keyword.trim().isEmpty()) throw new ApiError("400", "keyword is missing");
        List<Map<String, Object>> list;
        if ("live".equals(type)) list = searchLive(viewer, keyword);
        else if ("user".equals(type)) list = searchUser(viewer, keyword);
        else if ("category".equals(type)) list = searchCategory(keyword);
        else throw new ApiError("400", "unknown search type");
        return Json.obj("list", page(list, page, psize));
    }

    synchronized Map<String, Object> events() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        List<Map<String, Object>> hot = new ArrayList<>();
        hot.add(Json.obj("title", "Spring gift week", "desc", "Send gifts, climb the weekly board.",
            "image_url", image("event-1"), "jump_link", httpBase + "/web/event/1", "end_time", format.format(new Date(now() + 7 * DAY))));
        hot.add(Json.obj("title", "Arena cup", "desc", "Streamers face off in the arena.",
            "image_url", image("event-2"), "jump_link", httpBase + "/web/event/2", "end_time", format.format(new Date(now() + 14 * DAY))));
        List<Map<String, Object>> recommend = new ArrayList<>();
        recommend.add(Json.obj("title", "New streamer bonus", "desc", "Go live three days in a row.",
            "image_url", image("event-3"), "jump_link", httpBase + "/web/event/3", "end_time", format.format(new Date(now() + 3 * DAY))));
        return Json.obj("hot", hot, "recommend", recommend);
    }

    synchronized String eventPage(String id) {
        for (Object o : (List<?>) events().get("hot")) {
            Map<?, ?> m = (Map<?, ?>) o;
            if (String.valueOf(m.get("jump_link")).endsWith("/" + id)) return (String) m.get("title") + ": " + m.get("desc");
        }
        for (Object o : (List<?>) events().get("recommend")) {
            Map<?, ?> m = (Map<?, ?>) o;
            if (String.valueOf(m.get("jump_link")).endsWith("/" + id)) return (String) m.get("title") + ": " + m.get("desc");
        }
        return null;
    }

    // ---- follows ---------------------------------------------------------------------------

    synchronized void addFollow(User u, String anchorPfid) {
        User anchor = find(anchorPfid == null ? "" : anchorPfid);
        if (anchor.pfid == u.pfid) throw new ApiError("400", "you cannot follow yourself");
        follow(u.pfid, anchor.pfid);
    }

    synchronized void cancelFollow(User u, String anchorPfid) {
        User anchor = find(anchorPfid == null ? "" : anchorPfid);
        Set<Long> set = following.get(u.pfid);
        if (set != null) set.remove(anchor.pfid);
    }

    // ---- rooms and going live --------------------------------------------------------------

    /** The key a room socket's JWT must be signed with; null for an unknown live. */
    synchronized String liveKey(String liveId) {
        Room r = liveId == null ? null : roomsByLiveId.get(liveId);
        return r == null ? null : r.liveKey;
    }

    synchronized long anchorOf(String liveId) {
        Room r = liveId == null ? null : roomsByLiveId.get(liveId);
        return r == null ? -1 : r.anchor;
    }

    synchronized Map<String, Object> anchorInfo(User viewer, String pfid) {
        User u = find(pfid == null ? "" : pfid);
        return Json.obj("anchor_pfid", String.valueOf(u.pfid), "avatar", u.headimg, "nickname", u.nickname,
            "follow_state", follows(viewer, u.pfid) ? 1 : 0, "fans_num", fans(u.pfid),
            "follow_num", followCount(u.pfid), "anchor_lvl", u.anchorLvl, "profile", new ArrayList<>());
    }

    synchronized Map<String, Object> roomInfo(User viewer, String anchorPfid) {
        User u = find(anchorPfid == null ? "" : anchorPfid);
        Room r = rooms.get(u.pfid);
        Map<String, Object> liveInfo = null;
        if (r != null) {
            String stream = httpBase + "/live/" + r.pushCode;
            liveInfo = Json.obj(
                "anchor_pfid", String.valueOf(u.pfid),
                "verified", u.anchorLvl > 0 ? 1 : 0,
                "stream_items", Arrays.asList(
                    Json.obj("id", 1, "title", "HD", "video", stream + ".flv"),
                    Json.obj("id", 2, "title", "SD", "video", stream + "_s1.flv"),
                    Json.obj("id", 3, "title", "Smooth", "video", stream + "_s2.flv")),
                "stream_id", 1,
                "room_title", r.title,
                "heat", (int) Math.min(Integer.MAX_VALUE, r.heat),
                "live_status", r.liveStatus,
                "category_id", r.categoryId,
                "category_title", categoryTitle(r.categoryId),
                "live_id", r.liveId,
                "live_key", r.liveKey,
                "cdn_id", "1",
                "forbid_18", 0,
                "user_total_p", r.totalViewers,
                "user_cnt_p", r.viewers);
        }
        Map<String, Object> anchorInfo = Json.obj(
            "anchor_lvl", u.anchorLvl,
            "headimg", u.headimg,
            "nickname", u.nickname,
            "profile", new ArrayList<>(),
            "describe", u.describe == null ? "" : u.describe,
            "follow_state", follows(viewer, u.pfid) ? 1 : 0,
            "fans_num", fans(u.pfid),
            "follow_num", followCount(u.pfid));
        return Json.obj("live_info", liveInfo, "anchor_info", anchorInfo);
    }

    synchronized Map<String, Object> prepareLive(User u) {
        if (u.cellphone == null) throw new ApiError("740", "bind a phone number before going live");
        Room r = rooms.get(u.pfid);
        if (r == null) return Json.obj("title", null, "game_id", null, "intro", "", "live_state", 0);
        return Json.obj("title", r.title, "game_id", r.categoryId, "intro", r.intro, "live_state", r.liveStatus);
    }

    synchronized Map<String, Object> startLive(User u, Map<String, Object> req) {
        if (u.cellphone == null) throw new ApiError("740", "bind a phone number before going live");
        int gameId = (int) Json.num(req, "game_id", -1);
        if (category(gameId) == null) throw new ApiError("400", "unknown game_id");
        if (gameId == CATEGORY_CAMERA && !cameraWhitelist.contains(u.pfid)) {
            throw new ApiError("403", "camera live is not open to this account");
        }
        Room r = rooms.get(u.pfid);
        if (r == null) {
            r = new Room();
            r.anchor = u.pfid;
            rooms.put(u.pfid, r);
        }
        if (r.liveStatus == 1) endLiveLocked(r);
        String title = Json.str(req, "title");
        r.title = title == null || title.trim().isEmpty() ? u.nickname + "'s live" : title.trim();
        String intro = Json.str(req, "intro");
        r.intro = intro == null ? "" : intro;
        r.categoryId = gameId;
        r.streamDirection = (int) Json.num(req, "stream_direction", 1);
        roomsByLiveId.remove(r.liveId);
        r.liveId = "L" + hex(6);
        r.liveKey = hex(16);
        r.pushCode = hex(8);
        r.liveStatus = 1;
        r.heat = 0;
        r.paused = false;
        r.streamerOnline = false;
        r.viewers = 0;
        r.totalViewers = 0;
        roomsByLiveId.put(r.liveId, r);
        log("live " + r.liveId + " started by " + u.pfid + " in category " + gameId);
        String host = httpBase.replaceFirst("^http://", "").replaceFirst(":\\d+$", "");
        return Json.obj("url", "rtmp://" + host + ":1935/live/", "push_code", r.pushCode,
            "live_id", r.liveId, "live_key", r.liveKey, "cdn_id", 1);
    }

    synchronized void endLive(User u) {
        Room r = rooms.get(u.pfid);
        if (r != null && r.liveStatus == 1) endLiveLocked(r);
    }

    private void endLiveLocked(Room r) {
        r.liveStatus = 0;
        r.streamerOnline = false;
        r.endTime = now();
        log("live " + r.liveId + " of " + r.anchor + " ended");
        notifyRoom(r.liveId, Json.obj("Event", "system_notice", "live_id", r.liveId, "msg", "The live has ended.", "at", now()));
    }

    private void notifyRoom(String liveId, Map<String, Object> data) {
        if (roomEvents != null) roomEvents.roomCustomize(liveId, data);
    }

    /** Socket presence: the streamer's state socket said A0 (start), A6 (pause) or A7 (resume). */
    synchronized void streamerState(User u, String liveId, String code) {
        Room r = roomsByLiveId.get(liveId);
        if (r == null || r.anchor != u.pfid || r.liveStatus != 1) return;
        if ("A0".equals(code) || "A7".equals(code)) {
            r.streamerOnline = true;
            r.paused = false;
        } else if ("A6".equals(code)) {
            r.paused = true;
        }
    }

    /** Chat socket presence: a viewer joined (+1) or left (-1); returns the room's count. */
    synchronized int viewerCount(String liveId, int delta) {
        Room r = roomsByLiveId.get(liveId);
        if (r == null) return 0;
        r.viewers = Math.max(0, r.viewers + delta);
        if (delta > 0) {
            r.totalViewers += delta;
            r.heat += delta;
        }
        return r.viewers;
    }

    // ---- gifts and coins -------------------------------------------------------------------

    private Map<String, Object> giftJson(Gift g, String backpackItemId, int numbers) {
        return Json.obj("id", g.id, "type", numbers > 0 ? TAG_BACKPACK : TAG_GIFTS, "exp", g.exp, "name", g.name,
            "price", g.price, "resource_small", image("gift-" + g.id), "duration", 3000, "hit_first_stage", 10,
            "hit_second_stage", 50, "hit_third_stage", 100, "hit_fourth_stage", 500, "tag_small_icons", new ArrayList<>(),
            "img", image("gift-" + g.id), "desc", g.name + " (" + g.price + " coins)",
            "backpack_item_id", backpackItemId, "numbers", numbers, "resource", "");
    }

    private Gift gift(long id) {
        for (Gift g : gifts) if (g.id == id) return g;
        return null;
    }

    private Room liveRoom(String anchorPfid, String liveId) {
        User anchor = find(anchorPfid == null ? "" : anchorPfid);
        Room r = roomsByLiveId.get(liveId == null ? "" : liveId);
        if (r == null || r.anchor != anchor.pfid || r.liveStatus != 1) throw new ApiError("404", "live not found");
        return r;
    }

    synchronized Map<String, Object> giftList(User u, String anchorPfid, String liveId) {
        liveRoom(anchorPfid, liveId);
        List<Map<String, Object>> shop = new ArrayList<>();
        for (Gift g : gifts) shop.add(giftJson(g, "", 0));
        List<Map<String, Object>> pack = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : u.backpack.entrySet()) {
            Gift g = gift(e.getKey());
            if (g != null && e.getValue() > 0) pack.add(giftJson(g, "bp-" + u.pfid + "-" + g.id, e.getValue()));
        }
        return Json.obj(
            "list", Arrays.asList(
                Json.obj("tag_id", 1, "tag_name", "Gifts", "tag_flag", TAG_GIFTS, "list", shop),
                Json.obj("tag_id", 2, "tag_name", "Backpack", "tag_flag", TAG_BACKPACK, "list", pack),
                Json.obj("tag_id", 3, "tag_name", "Special", "tag_flag", TAG_SPECIAL, "list", new ArrayList<>())),
            "hidelist", new ArrayList<>());
    }

    private void giftEvent(User from, Room r, Gift g, long count, String clickId) {
        notifyRoom(r.liveId, Json.obj("Event", "gift_send", "live_id", r.liveId, "f_pfid", String.valueOf(from.pfid),
            "f_nickname", from.nickname, "f_headimg", from.headimg, "prod_id", g.id, "prod_cnt", count,
            "prod_combo", 1, "prod_clickid", clickId == null ? "" : clickId, "at", now(),
            "ugid", from.ugid, "uglv", from.uglv));
    }

    synchronized Map<String, Object> sendGift(User u, Map<String, Object> req) {
        String anchorPfid = Json.str(req, "anchor_pfid");
        if (String.valueOf(u.pfid).equals(anchorPfid)) throw new ApiError("5001", "不能給自己發送禮物");
        Room r = liveRoom(anchorPfid, Json.str(req, "live_id"));
        Gift g = gift(Json.num(req, "gift_id", -1));
        if (g == null) throw new ApiError("404", "gift not found");
        long count = Json.num(req, "gift_numbers", 1);
        if (count < 1) throw new ApiError("400", "gift_numbers must be at least 1");
        long cost = g.price * count;
        if (u.balance + u.balanceNoble < cost) throw new ApiError("738", "not enough balance");
        long fromBalance = Math.min(u.balance, cost);
        u.balance -= fromBalance;
        u.balanceNoble -= cost - fromBalance;
        users.get(r.anchor).sun += cost;
        r.heat += cost;
        log(u.pfid + " sent " + count + " x " + g.name + " to " + r.anchor + " (" + cost + " coins)");
        giftEvent(u, r, g, count, Json.str(req, "prod_clickid"));
        return Json.obj("balance", u.balance, "balance_noble", u.balanceNoble, "gift_id", g.id, "pfid", String.valueOf(u.pfid));
    }

    synchronized Map<String, Object> sendBackpackGift(User u, Map<String, Object> req) {
        String anchorPfid = Json.str(req, "anchor_pfid");
        if (String.valueOf(u.pfid).equals(anchorPfid)) throw new ApiError("3006", "不能給自己發送道具");
        Room r = liveRoom(anchorPfid, Json.str(req, "live_id"));
        int id = (int) Json.num(req, "id", -1);
        Gift g = gift(id);
        Integer have = u.backpack.get(id);
        String itemId = Json.str(req, "backpack_item_id");
        if (g == null || have == null || !("bp-" + u.pfid + "-" + id).equals(itemId)) throw new ApiError("404", "backpack item not found");
        long count = Json.num(req, "numbers", 1);
        if (count < 1) throw new ApiError("400", "numbers must be at least 1");
        if (have < count) throw new ApiError("739", "not enough backpack items");
        u.backpack.put(id, (int) (have - count));
        users.get(r.anchor).sun += g.price * count;
        r.heat += g.price * count;
        giftEvent(u, r, g, count, null);
        return Json.obj("id", id, "pfid", String.valueOf(u.pfid), "numbers", have - count);
    }

    synchronized Map<String, Object> iapList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Product p : products) list.add(Json.obj("product_id", p.id, "gold", p.gold, "name", p.name));
        return Json.obj("info_msg", "Coins are added once Google Play confirms the purchase.", "list", list);
    }

    synchronized Map<String, Object> openTicket(User u, String productId) {
        Product product = null;
        for (Product p : products) if (p.id.equals(productId)) product = p;
        if (product == null) throw new ApiError("404", "product not found");
        String day = u.pfid + ":" + now() / DAY;
        int n = ticketsPerDay.containsKey(day) ? ticketsPerDay.get(day) : 0;
        if (n >= TICKETS_PER_DAY) throw new ApiError("811", "this user has reached the limit of purchase");
        ticketsPerDay.put(day, n + 1);
        String tid = "T" + hex(8);
        tickets.put(tid, new String[] {String.valueOf(u.pfid), product.id});
        return Json.obj("tid", tid);
    }

    /** Purchase verification: this stand-in has no way to check a Play receipt, so it always refuses. */
    synchronized void commitPurchase(User u, Map<String, Object> req) {
        log("purchase by " + u.pfid + " refused (ticket " + Json.str(req, "tid") + ")");
        throw new ApiError("820", "purchase could not be verified");
    }
}
