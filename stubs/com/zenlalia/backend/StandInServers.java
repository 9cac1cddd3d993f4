// Stand-in for the app's backend (which cannot be had): starts the HTTP API (default port 8080,
// as the app's api_base_url http://127.0.0.1:8080/) and the socket.io server (default port 8081)
// on loopback, both in memory. Ports: arguments `[apiPort [socketPort]]` or the system properties
// backend.port and backend.socketPort.
package com.zenlalia.backend;

import java.io.IOException;

public final class StandInServers {

    private final Backend backend;
    private final ApiServer api;
    private final RoomSocketServer sockets;

    public StandInServers(int apiPort, int socketPort) throws IOException {
        backend = new Backend("http://127.0.0.1:" + apiPort, "http://127.0.0.1:" + socketPort);
        api = new ApiServer(backend, apiPort);
        sockets = new RoomSocketServer(backend, socketPort);
    }

    public StandInServers() throws IOException {
        this(Integer.getInteger("backend.port", 8080), Integer.getInteger("backend.socketPort", 8081));
    }

    public void start() {
        sockets.start();
        api.start();
        System.out.println("[backend] stand-in API on " + backend.httpBase + "/kkapp/, sockets on " + backend.socketBase
            + " (/chat, /control, /state)");
    }

    public void stop() {
        api.stop();
        sockets.stop();
    }

    /** The SMS code last issued for a phone (type "11" login, "12" bind), as the log shows it. */
    public String pendingSmsCode(String cell, String type) {
        return backend.pendingSmsCode(cell, type);
    }

    /** The push id a user's device last registered, null when none is held. */
    public String pushId(long pfid) {
        return backend.pushId(pfid);
    }

    /** Moves the servers' clock on, so access and refresh tokens and SMS codes can go stale. */
    public void advanceClock(long millis) {
        backend.advanceClock(millis);
    }

    public static void main(String[] args) throws IOException {
        int apiPort = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8080);
        int socketPort = args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("backend.socketPort", 8081);
        final StandInServers servers = new StandInServers(apiPort, socketPort);
        servers.start();
        Runtime.getRuntime().addShutdownHook(new Thread(servers::stop));
    }
}
