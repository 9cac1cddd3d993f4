// Stand-in for the app's backend (which cannot be had): the socket.io server (netty-socketio,
// Engine.IO 3 as socket.io-client 1.0.0 speaks it) behind the chat, control and state hosts that
// the system config names, one namespace each: authentication, per-room relay and room events.
package com.zenlalia.backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketConfig;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class RoomSocketServer implements Backend.RoomEvents {

    private static final String PFID = "pfid";
    private static final String LIVE_ID = "live_id";
    private static final String COUNTED = "counted";

    private final Backend backend;
    private final Object counts = new Object();
    private final SocketIOServer server;
    private final SocketIONamespace chat;
    private final SocketIONamespace control;
    private final SocketIONamespace state;

    @SuppressWarnings("rawtypes")
    RoomSocketServer(Backend backend, int port) {
        this.backend = backend;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        SocketConfig socketConfig = new SocketConfig();
        socketConfig.setReuseAddress(true);
        config.setSocketConfig(socketConfig);
        server = new SocketIOServer(config);
        chat = server.addNamespace("/chat");
        control = server.addNamespace("/control");
        state = server.addNamespace("/state");

        chat.addEventListener("authentication", Map.class, (client, data, ack) -> roomAuthentication(client, cast(data), true));
        chat.addEventListener("msg", Map.class, (client, data, ack) -> chatMessage(client, cast(data)));
        chat.addDisconnectListener(this::leaveChat);
        control.addEventListener("authentication", Map.class, (client, data, ack) -> roomAuthentication(client, cast(data), false));
        state.addEventListener("authentication", Map.class, (client, data, ack) -> stateAuthentication(client, cast(data)));
        state.addEventListener("status", Map.class, (client, data, ack) -> status(client, cast(data)));
        state.addEventListener("vision", Map.class, (client, data, ack) -> {
            if (client.get(PFID) != null) System.out.println("[backend] vision from " + client.get(PFID) + ": " + Json.write(data));
        });
        backend.roomEvents = this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Map<String, Object> cast(Map data) {
        return data;
    }

    void start() {
        server.start();
    }

    void stop() {
        server.stop();
    }

    // ---- chat and control: a JWT of user claims signed HS256 with the live key --------------

    private void roomAuthentication(SocketIOClient client, Map<String, Object> data, boolean isChat) {
        String liveId = Json.str(data, "live_id");
        String key = backend.liveKey(liveId);
        Map<String, Object> claims = key == null ? null : verifyJwt(Json.str(data, "token"), key);
        if (claims == null || !liveId.equals(Json.str(claims, "live_id"))) {
            client.sendEvent("unauthorized", Json.obj("message", key == null ? "unknown live" : "invalid token"));
            return;
        }
        Backend.User user = backend.optionalUser(Json.str(claims, "access_token"));
        if (user == null) {
            client.sendEvent("unauthorized", Json.obj("message", "access token is expired"));
            return;
        }
        client.set(PFID, user.pfid);
        client.set(LIVE_ID, liveId);
        client.joinRoom(liveId);
        client.sendEvent("authenticated", Json.obj("pfid", String.valueOf(user.pfid), "live_id", liveId));
        if (!isChat) {
            // a control socket that joins after the viewers' joins still gets the room's count; a count
            // is read and sent in one step with the joins' and leaves' changes, so none arrives stale
            synchronized (counts) {
                client.sendEvent("room_customize", Json.ok(Json.obj("Event", "liun", "live_id", liveId,
                    "user_cnt_p", backend.viewerCount(liveId, 0), "at", backend.now())));
            }
            return;
        }
        if (client.has(COUNTED) || backend.anchorOf(liveId) == user.pfid) return;
        client.set(COUNTED, Boolean.TRUE);
        if (Json.num(data, "r", 0) != 1) {
            chat.getRoomOperations(liveId).sendEvent("join", client, Json.obj("pfid", String.valueOf(user.pfid),
                "name", user.nickname, "new_user", false, "ugid", user.ugid, "uglv", user.uglv, "at", backend.now()));
        }
        countViewer(liveId, 1);
    }

    private void leaveChat(SocketIOClient client) {
        String liveId = client.get(LIVE_ID);
        if (liveId == null || !client.has(COUNTED)) return;
        countViewer(liveId, -1);
    }

    private void countViewer(String liveId, int delta) {
        synchronized (counts) {
            int count = backend.viewerCount(liveId, delta);
            roomCustomize(liveId, Json.obj("Event", "liun", "live_id", liveId, "user_cnt_p", count, "at", backend.now()));
        }
    }

    private void chatMessage(SocketIOClient client, Map<String, Object> data) {
        Long pfid = client.get(PFID);
        String liveId = client.get(LIVE_ID);
        String text = Json.str(data, "msg");
        if (pfid == null || text == null || text.trim().isEmpty()) return;
        Backend.User user = backend.user(pfid);
        if (text.length() > 200) text = text.substring(0, 200);
        long at = backend.now();
        chat.getRoomOperations(liveId).sendEvent("msg", client, Json.obj("pfid", String.valueOf(pfid), "live_id", liveId,
            "is_admin", backend.anchorOf(liveId) == pfid, "name", user.nickname, "msg", text,
            "ugid", user.ugid, "uglv", user.uglv, "at", at));
        client.sendEvent("ack", Json.obj("event", "msg", "at", at));
    }

    /** Checks an HS256 JWT against the key and returns its claims, or null. */
    static Map<String, Object> verifyJwt(String jwt, String key) {
        if (jwt == null || key == null || key.isEmpty()) return null;
        String[] parts = jwt.split("\\.");
        if (parts.length != 3) return null;
        try {
            Map<String, Object> header = Json.readObject(new String(Base64.getUrlDecoder().decode(parts[0]), StandardCharsets.UTF_8));
            if (!"HS256".equals(Json.str(header, "alg"))) return null;
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] expected = mac.doFinal((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
            if (!MessageDigest.isEqual(expected, Base64.getUrlDecoder().decode(parts[2]))) return null;
            return Json.readObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    // ---- state: the access token itself ---------------------------------------------------

    private void stateAuthentication(SocketIOClient client, Map<String, Object> data) {
        Backend.User user = backend.optionalUser(Json.str(data, "access_token"));
        String pfid = Json.str(data, "pfid");
        if (user == null || (pfid != null && !pfid.equals(String.valueOf(user.pfid)))) {
            client.sendEvent("unauthorized", Json.obj("message", "access token is expired"));
            return;
        }
        client.set(PFID, user.pfid);
        client.joinRoom("user:" + user.pfid);
        client.sendEvent("authenticated", Json.obj("pfid", String.valueOf(user.pfid)));
    }

    private void status(SocketIOClient client, Map<String, Object> data) {
        Long pfid = client.get(PFID);
        if (pfid == null) return;
        String code = Json.str(data, "a");
        String liveId = Json.str(data, "live_id");
        System.out.println("[backend] status from " + pfid + ": " + Json.write(data));
        Backend.User user = backend.user(pfid);
        if ("A0".equals(code) || "A6".equals(code) || "A7".equals(code)) {
            backend.streamerState(user, liveId, code);
        } else if ("A8".equals(code) && liveId != null && !liveId.isEmpty()) {
            control.getRoomOperations(liveId).sendEvent("room_broadcast", Json.obj("at", backend.now(), "type", 1,
                "content", Json.obj("fe_id", 0, "fe_name", "", "fr_g_lvl", user.uglv, "fr_grade_id", user.ugid,
                    "fr_grade_lvl", user.uglv, "fr_id", String.valueOf(user.pfid), "fr_lv", user.uglv,
                    "fr_name", user.nickname, "fr_ugid", user.ugid, "fr_uglv", user.uglv)));
        }
    }

    // ---- events the backend raises in a room -----------------------------------------------

    @Override
    public void roomCustomize(String liveId, Map<String, Object> data) {
        control.getRoomOperations(liveId).sendEvent("room_customize", Json.ok(data));
    }
}
