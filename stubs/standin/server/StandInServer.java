/*
 * Stand-in for the app's own servers (its HTTP API and its long-lived protobuf socket), which can't be
 * had here. One small program on 127.0.0.1 that answers the endpoints and socket commands the app's
 * jobs call from what it holds: accounts registered with it, rooms created in it, messages relayed
 * between its connected clients. It has no game logic beyond what lets the client's code run.
 *
 * Socket frames are those of ixdevik.micosocket.ConnectionsManager: a 20-byte big-endian header
 * (length, cmd, seq, flags, code) and a protobuf body; a reply carries cmd + 1 and the request's seq,
 * a push carries seq 0.
 *
 * Run alone: java -cp <classes and classpath> standin.server.StandInServer [httpPort] [socketPort]
 */
package standin.server;

import com.lanvalix.model.protobuf.PbCommon;
import com.lanvalix.model.protobuf.PbHandShake;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public final class StandInServer {

    public static final int CMD_HANDSHAKE = 257;
    public static final int CMD_HEARTBEAT = 259;
    /** No route for the command. */
    public static final int CODE_UNKNOWN_CMD = 404;

    /** Answers one HTTP request with the JSON text of the reply. */
    public interface HttpRoute {
        String handle(HttpCall call) throws Exception;
    }

    /** Answers a GET of a path no HTTP route has with a file's bytes (a picture), or null when it has none. */
    public interface FileRoute {
        byte[] handle(String path) throws Exception;
    }

    /** Answers one socket request with the reply body, or null for no reply. */
    public interface SocketRoute {
        byte[] handle(SocketCall call) throws Exception;
    }

    /** Thrown by a socket route to answer with an error code (the body is then the message). */
    public static final class Refused extends Exception {
        public final int code;

        public Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static final class HttpCall {
        public final String method;
        public final String path;
        public final Map<String, String> params = new ConcurrentHashMap<>();
        public final Map<String, String> headers = new ConcurrentHashMap<>();
        public final byte[] body;

        HttpCall(HttpExchange exchange, byte[] body) {
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            this.body = body;
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            parseForm(exchange.getRequestURI().getRawQuery());
            String type = headers.getOrDefault("content-type", "");
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        public String param(String name) {
            return params.get(name);
        }

        public long longParam(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? 0 : Long.parseLong(v);
        }

        /** The signed-in user the app names in its "uid" header; 0 when none. */
        public long uid() {
            String v = headers.get("uid");
            return v == null || v.isEmpty() ? 0 : Long.parseLong(v);
        }
    }

    public static final class SocketCall {
        public final Client client;
        public final int cmd;
        public final int seq;
        public final int flags;
        public final byte[] body;

        SocketCall(Client client, int cmd, int seq, int flags, byte[] body) {
            this.client = client;
            this.cmd = cmd;
            this.seq = seq;
            this.flags = flags;
            this.body = body;
        }

        public long uid() {
            return client.uid;
        }
    }

    /** One connected app; uid is known once its handshake token matched an account. */
    public final class Client {
        private final Socket socket;
        private final DataOutputStream out;
        public volatile long uid;

        Client(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        public synchronized void send(int cmd, int seq, int flags, int code, byte[] body) throws IOException {
            out.writeInt(16 + body.length);
            out.writeInt(cmd);
            out.writeInt(seq);
            out.writeInt(flags);
            out.writeInt(code);
            out.write(body);
            out.flush();
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private final Map<String, HttpRoute> httpRoutes = new ConcurrentHashMap<>();
    private final Map<Integer, SocketRoute> socketRoutes = new ConcurrentHashMap<>();
    private final List<FileRoute> fileRoutes = new CopyOnWriteArrayList<>();
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final List<Client> clients = new CopyOnWriteArrayList<>();
    private final AtomicLong ids = new AtomicLong(100000);
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in-server");
        t.setDaemon(true);
        return t;
    });
    private HttpServer http;
    private ServerSocket socketServer;
    private int httpPort;
    private int socketPort;

    /** The parts' routes; each part adds the endpoints and commands its jobs call. */
    public final CommonRoutes common = new CommonRoutes(this);
    public final AccountRoutes accounts = new AccountRoutes(this);
    public final ChatRoutes chat = new ChatRoutes(this);
    public final GameRoomRoutes gameRooms = new GameRoomRoutes(this);
    public final VoiceRoomRoutes voiceRooms = new VoiceRoomRoutes(this);
    public final SocialRoutes social = new SocialRoutes(this);
    public final ShopRoutes shop = new ShopRoutes(this);
    public final StatusRoutes status = new StatusRoutes(this);
    public final TopShowRoutes topShow = new TopShowRoutes(this);
    public final EventRoutes events = new EventRoutes(this);

    /** Starts both listeners on 127.0.0.1; a port of 0 picks a free one. */
    public static StandInServer start(int httpPort, int socketPort) throws IOException {
        StandInServer server = new StandInServer();
        server.httpPort = httpPort;
        server.socketPort = socketPort;
        server.listen();
        return server;
    }

    private void listen() throws IOException {
        InetAddress local = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(local, httpPort), 0);
        http.createContext("/", this::serveHttp);
        http.setExecutor(pool);
        http.start();
        httpPort = http.getAddress().getPort();
        socketServer = new ServerSocket();
        socketServer.setReuseAddress(true);
        socketServer.bind(new InetSocketAddress(local, socketPort));
        socketPort = socketServer.getLocalPort();
        final ServerSocket listening = socketServer;
        pool.execute(() -> acceptLoop(listening));
    }

    /** Closes both listeners and every connection; the held state stays for {@link #restart()}. */
    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
        try {
            if (socketServer != null) {
                socketServer.close();
            }
        } catch (IOException ignored) {
        }
        socketServer = null;
        for (Client c : clients) {
            c.close();
        }
        clients.clear();
    }

    /** Closes every connection, as a server that drops its clients; the app connects again. */
    public void dropConnections() {
        for (Client c : clients) {
            c.close();
        }
    }

    /** Closes the user's connections only, as a network that drops one device; its app connects again. */
    public void dropConnections(long uid) {
        for (Client c : clients) {
            if (c.uid == uid) {
                c.close();
            }
        }
    }

    /** Listens again on the same ports, as a server that comes back. */
    public void restart() throws IOException {
        listen();
    }

    public int httpPort() {
        return httpPort;
    }

    public int socketPort() {
        return socketPort;
    }

    public String httpUrl() {
        return "http://127.0.0.1:" + httpPort;
    }

    /** A new id for an account, room or message. */
    public long nextId() {
        return ids.incrementAndGet();
    }

    public void http(String path, HttpRoute route) {
        httpRoutes.put(path, route);
    }

    public void files(FileRoute route) {
        fileRoutes.add(route);
    }

    public void socket(int cmd, SocketRoute route) {
        socketRoutes.put(cmd, route);
    }

    /** A token this server gave out at login; the socket handshake names the user by it. */
    public void token(String token, long uid) {
        tokens.put(token, uid);
    }

    public boolean isOnline(long uid) {
        for (Client c : clients) {
            if (c.uid == uid) {
                return true;
            }
        }
        return false;
    }

    /** Sends a push (seq 0) to every connection of the user; false when none is connected. */
    public boolean push(long uid, int cmd, int flags, byte[] body) {
        boolean sent = false;
        for (Client c : clients) {
            if (c.uid == uid) {
                try {
                    c.send(cmd, 0, flags, 0, body);
                    sent = true;
                } catch (IOException e) {
                    c.close();
                }
            }
        }
        return sent;
    }

    private void serveHttp(HttpExchange exchange) throws IOException {
        try {
            byte[] body = readAll(exchange.getRequestBody());
            HttpCall call = new HttpCall(exchange, body);
            if ("1".equals(call.headers.get("flow"))) {
                for (String name : new java.util.ArrayList<>(call.params.keySet())) {
                    try {
                        call.params.put(name, accounts.plain(call, name));
                    } catch (Exception e) {
                        // This one was sent in plain.
                    }
                }
            }
            HttpRoute route = httpRoutes.get(call.path);
            String reply;
            int status = 200;
            if (route == null && serveFile(exchange, call.path)) {
                return;
            }
            if (route == null) {
                status = 404;
                reply = "{}";
            } else {
                try {
                    reply = route.handle(call);
                } catch (Exception e) {
                    status = 500;
                    reply = "{}";
                }
            }
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        } finally {
            exchange.close();
        }
    }

    /** Sends the bytes the first file route has for the path (the app's pictures are fetched by plain GET); false when none has. */
    private boolean serveFile(HttpExchange exchange, String path) throws IOException {
        for (FileRoute files : fileRoutes) {
            byte[] out;
            try {
                out = files.handle(path);
            } catch (Exception e) {
                out = null;
            }
            if (out != null) {
                exchange.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "application/octet-stream");
                exchange.sendResponseHeaders(200, out.length);
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(out);
                }
                return true;
            }
        }
        return false;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    private void acceptLoop(ServerSocket listening) {
        while (!listening.isClosed()) {
            try {
                Socket s = listening.accept();
                s.setTcpNoDelay(true);
                Client client = new Client(s);
                clients.add(client);
                if (listening.isClosed()) {
                    // stop() ran while this connection was accepted: it goes too.
                    clients.remove(client);
                    client.close();
                    return;
                }
                pool.execute(() -> serveClient(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serveClient(Client client) {
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(client.socket.getInputStream()));
            while (true) {
                int length = in.readInt();
                int cmd = in.readInt();
                int seq = in.readInt();
                int flags = in.readInt();
                in.readInt();
                byte[] body = new byte[length - 16];
                in.readFully(body);
                onFrame(client, cmd, seq, flags, body);
            }
        } catch (IOException e) {
            // The app closed the connection.
        } finally {
            clients.remove(client);
            client.close();
        }
    }

    private void onFrame(Client client, int cmd, int seq, int flags, byte[] body) throws IOException {
        if (cmd == CMD_HANDSHAKE) {
            PbHandShake.C2SHandshakeReq req = PbHandShake.C2SHandshakeReq.parseFrom(body);
            // A token this server gave out names the user; any other connects as a guest (uid 0).
            Long uid = tokens.get(req.getNewToken());
            client.uid = uid == null ? 0 : uid;
            client.send(CMD_HANDSHAKE + 1, seq, 0, 0, PbHandShake.S2CHandshakeRsp.newBuilder()
                    .setRspHead(PbCommon.RspHead.newBuilder().setCode(0))
                    .setTimestamp(System.currentTimeMillis()).build().toByteArray());
            if (client.uid != 0) {
                // Tells the user which conversations hold messages kept while they were away.
                chat.pushOfflineConversations(client.uid);
            }
            return;
        }
        if (cmd == CMD_HEARTBEAT) {
            client.send(CMD_HEARTBEAT + 1, seq, 0, 0, PbHandShake.S2CHeartbeatRsp.newBuilder()
                    .setTimestamp(System.currentTimeMillis()).build().toByteArray());
            return;
        }
        SocketRoute route = socketRoutes.get(cmd);
        if (route == null) {
            client.send(cmd + 1, seq, flags, CODE_UNKNOWN_CMD, ("unknown command " + cmd).getBytes(StandardCharsets.UTF_8));
            return;
        }
        try {
            byte[] reply = route.handle(new SocketCall(client, cmd, seq, flags, body));
            if (reply != null) {
                client.send(cmd + 1, seq, flags, 0, reply);
            }
        } catch (Refused e) {
            client.send(cmd + 1, seq, flags, e.code, String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            client.send(cmd + 1, seq, flags, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    public static void main(String[] args) throws Exception {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int socketPort = args.length > 1 ? Integer.parseInt(args[1]) : 8000;
        StandInServer server = start(httpPort, socketPort);
        System.out.println("stand-in server: http " + server.httpUrl() + ", socket 127.0.0.1:" + server.socketPort());
        Thread.currentThread().join();
    }
}
