package com.game.ui.friendroom;

import android.os.Looper;

import com.lanvalix.model.protobuf.PbGameBroadcast;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbHandShake;
import com.lanvalix.model.protobuf.PbLiveBroadcast;
import com.lanvalix.model.protobuf.PbLiveCommon;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.zego.zegoavkit2.soundlevel.IZegoSoundLevelCallback;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor;
import com.zego.zegoliveroom.LocalRooms;
import com.zego.zegoliveroom.ZegoLiveRoom;

import ixdevik.micosocket.ConnectionsManager;

import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import standin.server.GameRoomRoutes;
import standin.server.StandIn;

/**
 * Another user in a friend chat room or a game room: a plain socket client of the stand-in server that signs in,
 * enters the room, sits, turns the mic on and says a text under its name, as the app's GameRoomRequests and room
 * messages do, and keeps the room's title that the room's notices tell; with the mic on, the voice SDK
 * (stand-in) of the user's own phone publishes the stream the mic's answer names.
 */
public final class ChatRoomPeer implements AutoCloseable {

    private final long uid;
    private final long roomId;
    private final String name;
    private final Socket socket;
    private final DataOutputStream out;
    private int seq;
    /** The room's title as the room's notices told it; null until one did. */
    volatile String title;
    /** The stream id of the mic's answer; null until the mic is on. */
    public volatile String stream;
    private ZegoLiveRoom voice;

    public ChatRoomPeer(long uid, String name, long roomId) throws IOException {
        this.uid = uid;
        this.roomId = roomId;
        this.name = name;
        StandIn.server().social.user(uid, name);
        String token = "peer-" + uid;
        StandIn.server().token(token, uid);
        socket = new Socket(InetAddress.getLoopbackAddress(), StandIn.server().socketPort());
        out = new DataOutputStream(socket.getOutputStream());
        DataInputStream in = new DataInputStream(socket.getInputStream());
        Thread reader = new Thread(() -> {
            try {
                while (true) {
                    byte[] body = new byte[in.readInt() - 16];
                    int cmd = in.readInt();
                    in.readFully(new byte[12]);
                    in.readFully(body);
                    if (cmd == GameRoomRoutes.CMD_MIC_ON_OFF + 1) {
                        stream = PbGameRoom.GameMicOnoffRsp.parseFrom(body).getStreamId();
                    }
                    if (cmd == ConnectionsManager.PUSH_LIVE) {
                        PbMessage.Msg msg = PbMessage.Msg.parseFrom(body);
                        if (msg.getContentType() == GameRoomRoutes.MSG_GAME_AND_TITLE_CHANGE) {
                            title = PbGameBroadcast.GameAndTitleChangeNty.parseFrom(msg.getContent()).getRoomTitle();
                        }
                    }
                }
            } catch (IOException closed) {
                // The test closed the peer.
            }
        }, "chat-room-peer");
        reader.setDaemon(true);
        reader.start();
        send(257, PbHandShake.C2SHandshakeReq.newBuilder().setNewToken(token).build().toByteArray());
        send(GameRoomRoutes.CMD_ROOM_IN, PbGameRoom.GameRoomInOutReq.newBuilder()
                .setRoomSession(PbLiveCommon.RoomIdentity.newBuilder().setRoomId(roomId)).build().toByteArray());
    }

    /** Says a text in the room. */
    void say(String text) throws IOException {
        send(GameRoomRoutes.CMD_ROOM_MSG, PbMessage.Msg.newBuilder().setSeq(++seq).setToUin(roomId).setFromNick(name)
                .setTalkType(TalkType.LIVETALK.value()).setContentType(212)
                .setContent(PbLiveBroadcast.LivePlainText.newBuilder().setText(text).build().toByteString())
                .build().toByteArray());
    }

    /** Sits down on the seat. */
    public void sit(int seat) throws IOException {
        send(GameRoomRoutes.CMD_SEAT_ON_OFF, PbGameRoom.GameSeatOnoffReq.newBuilder().setAct(true).setSeatNo(seat)
                .setRoomSession(PbLiveCommon.RoomIdentity.newBuilder().setRoomId(roomId)).build().toByteArray());
    }

    /** Turns the mic on at the seat; the phone's voice SDK logs in to the room and publishes the answer's stream. */
    public void micOn(int seat) throws IOException {
        send(GameRoomRoutes.CMD_MIC_ON_OFF, PbGameRoom.GameMicOnoffReq.newBuilder().setAct(true).setSeatNo(seat)
                .setRoomSession(PbLiveCommon.RoomIdentity.newBuilder().setRoomId(roomId)).build().toByteArray());
        StandIn.waitFor(() -> stream != null);
        ZegoLiveRoom.setUser(String.valueOf(uid), name);
        voice = new ZegoLiveRoom();
        voice.initSDK(0, new byte[32]);
        voice.loginRoom(String.valueOf(roomId), 2, null);
        voice.startPublishing(stream, "", 0);
    }

    /**
     * Speaks into the phone's microphone at a sound level: the voice SDK's stand-in carries no audio, so the
     * level is handed to the level callback the app set on it, for this user's stream that the app plays.
     * False when the app does not play it (no one hears the user).
     */
    public boolean speak(float level) {
        IZegoSoundLevelCallback callback = ReflectionHelpers.getField(ZegoSoundLevelMonitor.getInstance(), "callback");
        if (callback == null || !LocalRooms.playingStreams().contains(stream)) {
            return false;
        }
        callback.onSoundLevelUpdate(new ZegoSoundLevelInfo[] {new ZegoSoundLevelInfo(stream, level)});
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** Changes the room's topic and keeps its type (type 0), as the Edit dialog does. */
    void changeTopic(String topic) throws IOException {
        send(GameRoomRoutes.CMD_CHANGE_GAME_AND_TITLE, PbGameRoom.GameChangeRoomGameAndTitleReq.newBuilder()
                .setRoomid(roomId).setRoomTitle(topic).build().toByteArray());
    }

    private synchronized void send(int cmd, byte[] body) throws IOException {
        out.writeInt(16 + body.length);
        out.writeInt(cmd);
        out.writeInt(++seq);
        out.writeInt(0);
        out.writeInt(0);
        out.write(body);
        out.flush();
    }

    @Override
    public void close() throws IOException {
        if (voice != null) {
            voice.unInitSDK();
        }
        socket.close();
    }
}
