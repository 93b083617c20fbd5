/*
 * Keeps one TCP connection to the server and multiplexes requests over it by sequence number. init
 * stores the handshake identity and calls connect, which starts a reader thread tagged with a new
 * connection id; that thread connects, writes the handshake, then reads frames and routes them:
 * handshake and heartbeat replies inside this class, other replies by seq to the matching
 * in-flight Request, and seq-0 frames to the dispatcher. Requests started before the state is
 * CONNECTED wait in a list and are written once the handshake is accepted, and each has a timeout
 * on the shared scheduler. Connection fields change under one lock, stale connection ids are
 * ignored, and closeConnection fails written requests and schedules a reconnect with a doubling
 * delay.
 */
package ixdevik.micosocket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanvalix.constants.ServerConstants;
import com.lanvalix.data.model.TokenType;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.NewSocketServiceStore;
import com.lanvalix.model.protobuf.PbHandShake;
import com.lanvalix.model.protobuf.convert.JavaBean2Pb;
import com.lanvalix.model.vo.newmsg.HandShakeInfo;
import com.lanvalix.model.vo.setting.NioServer;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import ixdevik.micosocket.sdk.tcp.base.AddressProvider;
import ixdevik.micosocket.sdk.tcp.base.FileLog;
import ixdevik.micosocket.sdk.tcp.listener.OnNetworkChangeListener;
import ixdevik.micosocket.sdk.tcp.listener.ResultCallback;

/**
 * The long-lived socket to the app's server: one TCP connection, opened after init, that carries
 * protobuf requests, their replies and the server's pushes.
 *
 * <p>Every frame, in both directions, is a 20-byte header followed by the body, all integers
 * big-endian:
 * <pre>
 *   int32 length   bytes that follow this field (16 + body length)
 *   int32 cmd      command id (a reply carries the request's command id + 1)
 *   int32 seq      request sequence number, echoed in the reply; 0 in a push
 *   int32 flags    the request's flags; in a passthrough push bit 0 = buvisi, bit 1 = uvisi
 *   int32 code     0, or the error code of a failed request (the body is then a UTF-8 message)
 *   byte[] body    the protobuf message
 * </pre>
 * The first frame on a new connection is the handshake ({@link #CMD_HANDSHAKE},
 * C2SHandshakeReq -> S2CHandshakeRsp). Requests started before the handshake succeeds wait for it,
 * up to their timeout. A heartbeat ({@link #CMD_HEARTBEAT}, empty -> S2CHeartbeatRsp) goes every
 * 30 s and keeps the server time; a lost connection is opened again after a growing delay.
 */
public class ConnectionsManager {

    /** Error codes of the connection layer; the ordinal is the code given to the callback. */
    public enum ERROR {
        Success,
        /**
         * Ordinal 1: send() reports this when a request starts before init, without scheduling a
         * timeout.
         */
        WithoutInit,
        Closed
    }

    /**
     * connectionState moves DISCONNECTED to CONNECTING in connect, to HANDSHAKING once the socket
     * is open and the handshake written, and to CONNECTED once the handshake is accepted;
     * closeConnection returns it to DISCONNECTED from any of these.
     */
    public static final int STATE_CONNECTED = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_HANDSHAKING = 2;
    public static final int STATE_DISCONNECTED = 3;

    /** Request not sent: no connection (UMengMsgNewSocketLog.MsgSendFailReason.UnConnect). */
    public static final int CODE_UNCONNECT = 30001;
    /** No reply within the request's timeout (MsgSendFailReason.TimeOut). */
    public static final int CODE_TIMEOUT = 30002;

    // Commands of the connection itself.
    public static final int CMD_HANDSHAKE = 257;
    public static final int CMD_HEARTBEAT = 259;
    /**
     * Sent by sendHandshakeUpdate through the normal request path, so it gets a seq and a timeout
     * like any request.
     */
    public static final int CMD_UPDATE_HANDSHAKE = 261;

    // Pushes from the server (seq 0) and the dispatcher method each goes to.
    public static final int PUSH_LOGIN_OUT = 272;
    public static final int PUSH_MSG = 1284;
    public static final int PUSH_MSG_STATUS_CHANGE = 1286;
    /**
     * In this push the header's flags field carries two booleans, split apart in dispatchPush.
     */
    public static final int PUSH_PASSTHROUGH = 1290;
    public static final int PUSH_OFFLINE_CONV = 1292;
    public static final int PUSH_SYS_NOTIFY = 1315;
    public static final int PUSH_LIVE = 2162944;
    public static final int PUSH_VOICE_ROOM = 2490624;

    /**
     * The length field counts the four header ints after it plus the body, not itself: a 100-byte
     * body is sent as length 116, and a length of 16 means an empty body.
     */
    private static final int HEADER_LENGTH = 16;
    /**
     * 16 MiB; a length above this or below the header size ends the connection in readLoop before
     * any body is allocated.
     */
    private static final int MAX_FRAME = 16 * 1024 * 1024;
    private static final long DEFAULT_TIMEOUT = 10000L;
    private static final long CONNECT_TIMEOUT = 15000L;
    private static final long HEARTBEAT_INTERVAL = 30000L;
    /**
     * Three heartbeat periods, 90 s: the heartbeat task closes a connection from which no frame at
     * all has been read for longer than this.
     */
    private static final long READ_IDLE_LIMIT = 3 * HEARTBEAT_INTERVAL;
    /**
     * Cap on the doubling reconnect delay worked out in closeConnection.
     */
    private static final long MAX_RECONNECT_DELAY = 60000L;

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * object.
     */
    private static volatile ConnectionsManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single daemon thread runs request timeouts, writes started by send, heartbeats and
     * reconnects one at a time, away from the caller's thread; being a daemon it does not keep the
     * process alive.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "socket-scheduler");
        t.setDaemon(true);
        return t;
    });
    /**
     * Starts at 1 because seq 0 marks a push from the server; nextSeq keeps it positive.
     */
    private final AtomicInteger seqGenerator = new AtomicInteger(1);
    /**
     * Requests written and waiting for their reply, keyed by seq. The reader thread reads it
     * without the lock, hence the concurrent map.
     */
    private final Map<Integer, Request> inFlight = new ConcurrentHashMap<>();
    /**
     * Requests started while not CONNECTED; guarded by lock, moved to inFlight after a good
     * handshake, and otherwise left only by their timeout.
     */
    private final List<Request> waiting = new ArrayList<>();
    /**
     * Guards the connection fields, the waiting list and every write to out, so frames from the
     * scheduler and the reader thread never interleave their bytes.
     */
    private final Object lock = new Object();

    private Context context;
    private PacketDispatcherDelegate dispatcher;
    private OnNetworkChangeListener networkChangeListener;
    private HandShakeInfo.Builder handShakeInfo;
    /**
     * Set by setSvrAddrForce; while valid, currentServer uses it in place of the stored server
     * list.
     */
    private NioServer forcedServer;
    private boolean initialised;
    private long init_time_millis;

    /**
     * Written under lock but read without it by isConnected, getConnectionState and the
     * main-thread listeners, hence volatile.
     */
    private volatile int connectionState = STATE_DISCONNECTED;
    /**
     * Server clock minus local clock in ms, set by updateServerTime; 0 until the first handshake
     * or heartbeat reply brings a timestamp.
     */
    private volatile long serverTimeOffset;
    private volatile boolean hasServerTime;

    private Socket socket;
    private DataOutputStream out;
    private Thread readerThread;
    /**
     * Grows by one in each connect(); reader threads, writes, heartbeats and closes carry the id
     * they started with, and any mismatch marks them as belonging to an older connection.
     */
    private int connectionId;
    private volatile long lastReadTime;
    /** The auth token that the open connection's handshake carried. */
    private String handshakeToken;
    /**
     * Failed attempts since the last accepted handshake: chooses the server in currentServer and
     * the delay in closeConnection.
     */
    private int reconnectAttempts;
    private ScheduledFuture<?> heartbeatTask;
    private ScheduledFuture<?> reconnectTask;

    public static ConnectionsManager getInstance() {
        if (instance == null) {
            synchronized (ConnectionsManager.class) {
                if (instance == null) {
                    instance = new ConnectionsManager();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the app's identity for the handshake and opens the connection. A second call only
     * replaces the dispatcher and the identity.
     */
    public void init(PacketDispatcherDelegate dispatcher, Context context, int appId, String crashPath,
                     String deviceId, String pushToken, TokenType tokenType, String versionName,
                     long versionCode, int packageId, String country, String language, boolean debug) {
        // Runs under lock, so a connect started here, and the handshake its thread writes under
        // the same lock, see the new dispatcher and builder. The builder's tz is whole hours from
        // the raw offset: UTC+5:30 gives 19,800,000 / 3,600,000 = 5.
        synchronized (lock) {
            this.dispatcher = dispatcher;
            // Only the application context is kept, so the singleton holds no activity.
            this.context = context == null ? null : context.getApplicationContext();
            this.init_time_millis = System.currentTimeMillis();
            // The auth part (token, AES material) is filled in per handshake when the keys are
            // there; until then the handshake goes with an empty token.
            this.handShakeInfo = new HandShakeInfo.Builder()
                    .setToken("")
                    .setDeviceId(deviceId)
                    .setDeviceToken(pushToken)
                    .setTokenType(tokenType)
                    .setOs("android")
                    .setAppVersion(versionName)
                    .setVersionCode(versionCode)
                    .setLang(language)
                    .setLocale(country)
                    .setTz(TimeZone.getDefault().getRawOffset() / 3600000);
            // Only the first call connects; later calls leave the open connection alone, and the
            // new identity goes out with the next handshake.
            boolean first = !initialised;
            initialised = true;
            if (first) {
                connect();
            }
        }
    }

    public Context getContext() {
        return context;
    }

    public PacketDispatcherDelegate getDispatcher() {
        return dispatcher;
    }

    /** The handshake fields; AuthHandler and ConnectionAuthUtils fill in the auth part. */
    public HandShakeInfo.Builder getHandShakeInfo() {
        return handShakeInfo;
    }

    public long getInit_time_millis() {
        return init_time_millis;
    }

    public void setNetworkChangeListener(OnNetworkChangeListener listener) {
        this.networkChangeListener = listener;
    }

    /** Connects to this server from now on, in place of the configured list; reconnects if open. */
    public void setSvrAddrForce(NioServer server) {
        synchronized (lock) {
            this.forcedServer = server;
            // Closing takes the usual path: closeConnection schedules the reconnect, and connect
            // then asks currentServer, which returns the forced server while it is valid. When
            // already disconnected, the pending reconnect picks it up the same way.
            if (initialised && connectionState != STATE_DISCONNECTED) {
                closeConnection(connectionId);
            }
        }
    }

    public void setDeviceToken(String token, TokenType tokenType) {
        synchronized (lock) {
            if (handShakeInfo == null) {
                return;
            }
            handShakeInfo.setDeviceToken(token).setTokenType(tokenType);
        }
        sendHandshakeUpdate();
    }

    public void updateHandshakeLang(String lang) {
        synchronized (lock) {
            if (handShakeInfo == null) {
                return;
            }
            handShakeInfo.setLang(lang);
        }
        sendHandshakeUpdate();
    }

    /**
     * Only on a live connection; otherwise the change goes out with the next handshake, which is
     * built from the same builder.
     */
    private void sendHandshakeUpdate() {
        if (!isConnected()) {
            return;
        }
        PbHandShake.C2SUpdateHandshakeInfoReq req = JavaBean2Pb.toHandshakeUpdatePb(handShakeInfo.build());
        if (req != null) {
            // Fire-and-forget: there is no listener, so finish() delivers nothing and the
            // main-thread hop is turned off.
            with(CMD_UPDATE_HANDSHAKE).buffer(req.toByteArray()).toMainThread(false).start();
        }
    }

    /**
     * Brings the connection to the user now signed in (or out): a connection whose handshake
     * carried another auth token is made again at once, as is a closed one.
     */
    public void connectAsCurrentUser() {
        int id;
        synchronized (lock) {
            boolean shook = connectionState == STATE_HANDSHAKING || connectionState == STATE_CONNECTED;
            // handshakeToken is recorded in sendHandshake; id -1 matches no connection, since ids
            // start at 1 and only grow, so closeConnection below then does nothing.
            id = shook && !TextUtils.equals(handshakeToken, UserPref.getAuthToken()) ? connectionId : -1;
        }
        // After a close the state is DISCONNECTED, so the connect() that follows opens the new
        // connection at once and cancels the delayed reconnect that closeConnection just
        // scheduled.
        closeConnection(id);
        connect();
    }

    public int getConnectionState() {
        return connectionState;
    }

    public boolean isConnected() {
        return connectionState == STATE_CONNECTED;
    }

    /** The server's clock in ms: the local clock corrected by the last handshake or heartbeat. */
    public long getServerTime() {
        // Before any server time arrives the offset is 0 and this is just the local clock;
        // isHasServerTime tells the two apart.
        return System.currentTimeMillis() + serverTimeOffset;
    }

    public boolean isHasServerTime() {
        return hasServerTime;
    }

    public RequestBuilder with(int cmd) {
        return new RequestBuilder(cmd);
    }

    /** One request under construction: command id, body, flags, timeout and reply listener. */
    public class RequestBuilder {
        private final int cmd;
        private byte[] buffer = new byte[0];
        private int flags;
        private long timeout = DEFAULT_TIMEOUT;
        private boolean toMainThread = true;
        private ResultCallback<byte[]> listener;

        RequestBuilder(int cmd) {
            this.cmd = cmd;
        }

        public RequestBuilder buffer(byte[] buffer) {
            // Null becomes an empty body, so writeFrame can take body.length without a check.
            this.buffer = buffer == null ? new byte[0] : buffer;
            return this;
        }

        public RequestBuilder flags(int flags) {
            this.flags = flags;
            return this;
        }

        public RequestBuilder timeout(long timeoutMillis) {
            this.timeout = timeoutMillis;
            return this;
        }

        public RequestBuilder toMainThread(boolean toMainThread) {
            this.toMainThread = toMainThread;
            return this;
        }

        public RequestBuilder loadSendListener(ResultCallback<byte[]> listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The seq is taken when the Request is built, so calling start() twice on one builder
         * sends two requests with different seqs.
         */
        public void start() {
            send(new Request(this));
        }
    }

    private final class Request {
        final int cmd;
        final int seq;
        final int flags;
        final byte[] body;
        final long timeout;
        final boolean toMainThread;
        final ResultCallback<byte[]> listener;
        /**
         * Set by send() before the request is queued or written; finish() cancels it.
         */
        ScheduledFuture<?> timeoutTask;
        boolean finished;

        Request(RequestBuilder b) {
            this.cmd = b.cmd;
            this.seq = nextSeq();
            this.flags = b.flags;
            this.body = b.buffer;
            this.timeout = b.timeout;
            this.toMainThread = b.toMainThread;
            this.listener = b.listener;
        }

        /** Delivers the outcome once; later outcomes (a late reply after a timeout) are dropped. */
        void finish(final boolean ok, final int code, final String msg, final byte[] reply) {
            // The check-and-set under the request's own monitor lets timeout, reply and connection
            // loss race, with exactly one of them delivering.
            synchronized (this) {
                if (finished) {
                    return;
                }
                finished = true;
                if (timeoutTask != null) {
                    timeoutTask.cancel(false);
                }
            }
            // Removed here rather than by the caller, so a timed-out request no longer matches a
            // late reply in onFrame.
            inFlight.remove(seq);
            if (listener == null) {
                return;
            }
            Runnable deliver = () -> {
                if (ok) {
                    listener.onResult(reply);
                } else {
                    listener.onError(code, msg);
                }
            };
            // Already on the main thread it delivers inline. With toMainThread false it delivers
            // on whichever thread finished it: the reader, the scheduler or the caller.
            if (toMainThread && Looper.myLooper() != Looper.getMainLooper()) {
                mainHandler.post(deliver);
            } else {
                deliver.run();
            }
        }
    }

    private int nextSeq() {
        // Handles int overflow: after 2,147,483,647 the counter yields Integer.MIN_VALUE, which
        // becomes seq 1 with the counter set to 2, so seq 0 stays free for pushes.
        int seq = seqGenerator.getAndIncrement();
        if (seq <= 0) {
            seqGenerator.set(2);
            seq = 1;
        }
        return seq;
    }

    private void send(final Request request) {
        if (!initialised) {
            request.finish(false, ERROR.WithoutInit.ordinal(), "socket not initialised", null);
            return;
        }
        // The timeout is scheduled before queuing, so a request left in the waiting list also
        // fails after its timeout, and it is taken out of that list.
        request.timeoutTask = scheduler.schedule(() -> {
            synchronized (lock) {
                waiting.remove(request);
            }
            request.finish(false, CODE_TIMEOUT, "timeout", null);
        }, request.timeout, TimeUnit.MILLISECONDS);
        final int id;
        synchronized (lock) {
            if (connectionState != STATE_CONNECTED) {
                // Sent once the handshake succeeds.
                waiting.add(request);
                // A request made while disconnected calls connect, and connect cancels any backoff
                // delay that was still pending.
                if (connectionState == STATE_DISCONNECTED) {
                    connect();
                }
                return;
            }
            id = connectionId;
        }
        // Registered before the write is scheduled, so a reply that arrives at once still finds
        // it.
        inFlight.put(request.seq, request);
        // The connection id is captured now; if a newer connection replaced it before the write
        // runs, write fails the request instead of sending it on the other socket.
        scheduler.execute(() -> write(request, id));
    }

    private void write(Request request, int forConnection) {
        try {
            synchronized (lock) {
                // A closed or replaced connection is treated like a write error: the request fails
                // with CODE_UNCONNECT, and closeConnection does nothing for the stale id.
                if (out == null || forConnection != connectionId) {
                    throw new IOException("connection closed");
                }
                writeFrame(out, request.cmd, request.seq, request.flags, 0, request.body);
            }
        } catch (IOException e) {
            request.finish(false, CODE_UNCONNECT, e.getMessage(), null);
            closeConnection(forConnection);
        }
    }

    private static void writeFrame(DataOutputStream out, int cmd, int seq, int flags, int code, byte[] body)
            throws IOException {
        // The buffered stream is flushed after each frame, so no frame sits in the buffer between
        // writes.
        out.writeInt(HEADER_LENGTH + body.length);
        out.writeInt(cmd);
        out.writeInt(seq);
        out.writeInt(flags);
        out.writeInt(code);
        out.write(body);
        out.flush();
    }

    private NioServer currentServer() {
        if (forcedServer != null && forcedServer.isValid()) {
            return forcedServer;
        }
        List<NioServer> servers = NewSocketServiceStore.getServerList();
        if (!servers.isEmpty()) {
            // Round robin over the list: with three servers, attempts 0, 1, 2 and 3 try servers 0,
            // 1, 2 and 0 again.
            return servers.get(reconnectAttempts % servers.size());
        }
        // With no valid forced server and an empty list, the built-in host and port are used.
        return new NioServer(ServerConstants.serverHost, ServerConstants.serverPort);
    }

    /** Opens a new connection on its own thread unless one is open or being opened. */
    private void connect() {
        synchronized (lock) {
            // At most one connection at a time: a connect while CONNECTING, HANDSHAKING or
            // CONNECTED does nothing.
            if (!initialised || connectionState != STATE_DISCONNECTED) {
                return;
            }
            if (reconnectTask != null) {
                reconnectTask.cancel(false);
                reconnectTask = null;
            }
            // The new id is captured by the thread, which checks it against connectionId before
            // taking over the shared fields.
            final int id = ++connectionId;
            setState(STATE_CONNECTING);
            final NioServer server = currentServer();
            readerThread = new Thread(() -> runConnection(id, server), "socket-reader");
            readerThread.setDaemon(true);
            readerThread.start();
        }
    }

    private void runConnection(int id, NioServer server) {
        Socket s = new Socket();
        try {
            String host = server.getNioIp();
            // An address that worked before for this host name is dialled directly, and the
            // address this connect reaches is saved for next time.
            String cachedIp = AddressProvider.getSuccessIp(host);
            s.setTcpNoDelay(true);
            s.setKeepAlive(true);
            s.connect(new InetSocketAddress(cachedIp != null ? cachedIp : host, server.getNioPort()),
                    (int) CONNECT_TIMEOUT);
            if (s.getInetAddress() != null) {
                AddressProvider.saveSuccess(host, s.getInetAddress().getHostAddress());
            }
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            synchronized (lock) {
                // A newer connect() has replaced this attempt, so this socket is dropped and the
                // newer connection's fields are left untouched.
                if (id != connectionId) {
                    s.close();
                    return;
                }
                socket = s;
                out = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
                setState(STATE_HANDSHAKING);
                // The handshake is the first frame, written under lock before any waiting request
                // can be written.
                sendHandshake();
            }
            // Counts the idle limit from the moment the handshake goes out, not from an older
            // connection's last frame.
            lastReadTime = System.currentTimeMillis();
            readLoop(id, in);
        } catch (Throwable e) {
            FileLog.getInstance().logDebug("connection " + id + " ended: " + e);
        } finally {
            try {
                s.close();
            } catch (IOException ignored) {
            }
            // Every way out of this thread, a refused handshake and the early return above
            // included, reaches this close; for a stale id it does nothing, otherwise it schedules
            // the next attempt.
            closeConnection(id);
        }
    }

    private void sendHandshake() throws IOException {
        HandShakeInfo.Builder builder = handShakeInfo;
        long now = System.currentTimeMillis();
        // The auth part is filled in only for secret type 1; otherwise the token set in init stays
        // in the builder.
        if (UserPref.getSecretType() == 1) {
            ConnectionAuthUtils.initAuth(builder, now);
        }
        builder.setTimestamp(now);
        // Kept so connectAsCurrentUser can tell whether the signed-in user changed since this
        // handshake.
        handshakeToken = UserPref.getAuthToken();
        byte[] body = JavaBean2Pb.toHandshakePb(builder.build()).toByteArray();
        writeFrame(out, CMD_HANDSHAKE, 0, 0, 0, body);
    }

    private void readLoop(int id, DataInputStream in) throws IOException {
        while (true) {
            int length = in.readInt();
            if (length < HEADER_LENGTH || length > MAX_FRAME) {
                throw new IOException("bad frame length " + length);
            }
            int cmd = in.readInt();
            int seq = in.readInt();
            int flags = in.readInt();
            int code = in.readInt();
            // Body size is length minus 16: a length of 116 reads 100 body bytes.
            byte[] body = new byte[length - HEADER_LENGTH];
            in.readFully(body);
            // Any frame, push or reply, counts as activity for the heartbeat's idle check.
            lastReadTime = System.currentTimeMillis();
            onFrame(id, cmd, seq, flags, code, body);
        }
    }

    private void onFrame(int id, int cmd, int seq, int flags, int code, byte[] body) throws IOException {
        // Replies carry the request's command + 1, so 258 answers the handshake and 260 the
        // heartbeat.
        if (cmd == CMD_HANDSHAKE + 1) {
            onHandshakeReply(id, code, body);
            return;
        }
        if (cmd == CMD_HEARTBEAT + 1) {
            try {
                // The heartbeat reply only corrects the clock; an unparsable one is ignored and
                // does not close the connection.
                updateServerTime(PbHandShake.S2CHeartbeatRsp.parseFrom(body).getTimestamp());
            } catch (InvalidProtocolBufferException ignored) {
            }
            return;
        }
        // A nonzero seq is a reply; one whose request has already timed out or been failed is no
        // longer in inFlight and is dropped.
        if (seq != 0) {
            Request request = inFlight.get(seq);
            if (request != null) {
                if (code == 0) {
                    request.finish(true, 0, null, body);
                } else {
                    // A failed request's body is text, decoded as UTF-8 and passed on as the error
                    // message.
                    request.finish(false, code, new String(body, StandardCharsets.UTF_8), null);
                }
            }
            return;
        }
        dispatchPush(cmd, flags, body);
    }

    private void onHandshakeReply(int id, int code, byte[] body) throws IOException {
        PbHandShake.S2CHandshakeRsp rsp = null;
        try {
            rsp = PbHandShake.S2CHandshakeRsp.parseFrom(body);
        } catch (InvalidProtocolBufferException ignored) {
        }
        // Accepted only when the frame code is 0, the body parses, and the response head is either
        // absent or carries code 0.
        boolean ok = code == 0 && rsp != null && (!rsp.hasRspHead() || rsp.getRspHead().getCode() == 0);
        if (!ok) {
            // The server refused the credentials: ask for fresh key material and try again later.
            if (dispatcher != null) {
                dispatcher.getKeySecret();
            }
            // The exception ends readLoop, so runConnection's finally closes this connection and a
            // retry follows after the backoff delay.
            throw new IOException("handshake refused, code " + (rsp != null && rsp.hasRspHead() ? rsp.getRspHead().getCode() : code));
        }
        if (rsp.hasTimestamp()) {
            updateServerTime(rsp.getTimestamp());
        }
        List<Request> pending;
        synchronized (lock) {
            // A reply for a connection that was replaced in the meantime leaves the newer
            // connection's state alone.
            if (id != connectionId) {
                return;
            }
            reconnectAttempts = 0;
            setState(STATE_CONNECTED);
            startHeartbeat(id);
            // Copied and cleared under lock, so a request started from now on is sent directly
            // instead of being queued.
            pending = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Request request : pending) {
            inFlight.put(request.seq, request);
            // Written on the reader thread in the order they were queued, each registered first so
            // its reply can be matched.
            write(request, id);
        }
    }

    private void updateServerTime(long serverMillis) {
        // A non-positive timestamp is ignored. Server 1,000,500 against local 1,000,000 gives an
        // offset of +500 ms.
        if (serverMillis > 0) {
            serverTimeOffset = serverMillis - System.currentTimeMillis();
            hasServerTime = true;
        }
    }

    private void dispatchPush(int cmd, int flags, byte[] body) {
        PacketDispatcherDelegate d = dispatcher;
        if (d == null) {
            return;
        }
        switch (cmd) {
            case PUSH_LOGIN_OUT:
                d.onLoginOut(body);
                break;
            case PUSH_MSG:
                d.msgPacketDispatcher(body);
                break;
            case PUSH_MSG_STATUS_CHANGE:
                d.msgStatusChangeNotify(body);
                break;
            case PUSH_PASSTHROUGH:
                // Bit 0 of flags becomes the first boolean and bit 1 the second: flags 3 sets
                // both, flags 2 only the second.
                d.passthroughPacketDispatcher(body, (flags & 1) != 0, (flags & 2) != 0);
                break;
            case PUSH_OFFLINE_CONV:
                d.msgMyOfflineConvRsp(body);
                break;
            case PUSH_SYS_NOTIFY:
                d.sysNotifyDispatcher(body);
                break;
            case PUSH_LIVE:
                d.livePushMsgDispatcher(body);
                break;
            case PUSH_VOICE_ROOM:
                d.voiceRoomMsgDispatcher(body);
                break;
            // Commands without a dispatcher method are dropped.
            default:
                break;
        }
    }

    private void startHeartbeat(final int id) {
        if (heartbeatTask != null) {
            heartbeatTask.cancel(false);
        }
        // Fixed delay with a 30 s first wait: a frame goes out 30 s after each previous run ends.
        heartbeatTask = scheduler.scheduleWithFixedDelay(() -> {
            // More than 90 s without any frame read closes the connection instead of sending
            // another heartbeat.
            if (System.currentTimeMillis() - lastReadTime > READ_IDLE_LIMIT) {
                closeConnection(id);
                return;
            }
            try {
                synchronized (lock) {
                    if (out == null || id != connectionId) {
                        return;
                    }
                    writeFrame(out, CMD_HEARTBEAT, 0, 0, 0, new byte[0]);
                }
            } catch (IOException e) {
                closeConnection(id);
            }
        }, HEARTBEAT_INTERVAL, HEARTBEAT_INTERVAL, TimeUnit.MILLISECONDS);
    }

    /** Ends the given connection (a stale id does nothing) and schedules the next attempt. */
    private void closeConnection(int id) {
        List<Request> failed;
        synchronized (lock) {
            // Only the current, still-open connection is closed; a repeated or stale close returns
            // here, so only one reconnect is scheduled.
            if (id != connectionId || connectionState == STATE_DISCONNECTED) {
                return;
            }
            if (heartbeatTask != null) {
                heartbeatTask.cancel(false);
                heartbeatTask = null;
            }
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException ignored) {
            }
            socket = null;
            out = null;
            setState(STATE_DISCONNECTED);
            // Only requests already written fail here; waiting ones stay queued for the next
            // connection or their timeout.
            failed = new ArrayList<>(inFlight.values());
            // Delay = 1 s doubled per attempt: attempts 0 to 5 give 1, 2, 4, 8, 16 and 32 s, and 6
            // or more give 64 s, capped to 60 s.
            long delay = Math.min(MAX_RECONNECT_DELAY, 1000L << Math.min(reconnectAttempts, 6));
            reconnectAttempts++;
            reconnectTask = scheduler.schedule(this::connect, delay, TimeUnit.MILLISECONDS);
        }
        // Requests already written get no reply on a closed connection.
        for (Request request : failed) {
            // Failed outside the lock, because finish() may run listener code inline.
            request.finish(false, CODE_UNCONNECT, "connection closed", null);
        }
    }

    private void setState(int state) {
        int old = connectionState;
        connectionState = state;
        if (old == state) {
            return;
        }
        final PacketDispatcherDelegate d = dispatcher;
        final OnNetworkChangeListener l = networkChangeListener;
        final boolean connected = state == STATE_CONNECTED;
        // The network listener hears only about entering or leaving CONNECTED; CONNECTING to
        // HANDSHAKING tells it nothing.
        final boolean notifyNetwork = connected || old == STATE_CONNECTED;
        // Dispatcher and listener are captured now, so the main-thread callback goes to the ones
        // set when the state changed.
        mainHandler.post(() -> {
            // The listeners read the state itself, so a change that a later one overtook before this
            // ran is not told (else each would read the later state: one reconnect, three "connected"),
            // and the state holds (the lock) while they read it.
            synchronized (lock) {
                if (d != null && connectionState == state) {
                    d.onConnectionStateChanged();
                }
            }
            if (l != null && notifyNetwork) {
                l.onNotify(connected);
            }
        });
    }
}
