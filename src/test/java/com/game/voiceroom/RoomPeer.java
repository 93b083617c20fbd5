package com.game.voiceroom;

import com.lanvalix.model.protobuf.PbHandShake;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import proto.party.EmotionMessage;
import proto.party.PartyChatMessage;
import proto.party.PartyIdentity;
import proto.party.PartyInfo;
import proto.party.PartyJoinRoomRequest;
import proto.party.PartyLevelModules;
import proto.party.PartyNotification;
import proto.party.PartyRoomUpdate;
import proto.party.PartyStreamRsp;
import proto.party.SeatInvite;

import standin.server.StandIn;

/**
 * A second user in a voice room: a plain socket client of the stand-in server that signs in, enters
 * the room (as the app's VoiceRoomRequest does) and keeps the room pushes it receives.
 */
final class RoomPeer implements AutoCloseable {

    static final int PUSH_VOICE_ROOM = 2490624;

    final List<PartyNotification> pushes = new CopyOnWriteArrayList<>();
    /** The code of each enter reply, a refusal's in its head (0 when entered). */
    final List<Integer> enterCodes = new CopyOnWriteArrayList<>();
    /** The code of each seat-down reply (3378), a refusal's in its head. */
    final List<Integer> seatCodes = new CopyOnWriteArrayList<>();
    private final long roomId;
    private final long ownerUid;
    private final Socket socket;
    private final DataOutputStream out;
    private int seq;

    RoomPeer(long uid, long roomId, long ownerUid) throws IOException {
        this.roomId = roomId;
        this.ownerUid = ownerUid;
        String token = "peer-" + uid;
        StandIn.server().token(token, uid);
        socket = new Socket(InetAddress.getLoopbackAddress(), StandIn.server().socketPort());
        out = new DataOutputStream(socket.getOutputStream());
        DataInputStream in = new DataInputStream(socket.getInputStream());
        send(257, PbHandShake.C2SHandshakeReq.newBuilder().setNewToken(token).build().toByteArray());
        enter();
        Thread reader = new Thread(() -> {
            try {
                while (true) {
                    int length = in.readInt();
                    int cmd = in.readInt();
                    in.readInt();
                    in.readInt();
                    int code = in.readInt();
                    byte[] body = new byte[length - 16];
                    in.readFully(body);
                    if (cmd == 3362) {
                        enterCodes.add(code != 0 ? code : PartyLevelModules.parseFrom(body).getRspHead().getCode());
                    }
                    if (cmd == 3378) {
                        seatCodes.add(code != 0 ? code : PartyStreamRsp.parseBytes(body).getRspHead().getCode());
                    }
                    if (cmd == PUSH_VOICE_ROOM) {
                        pushes.add(PartyNotification.parseFrom(body));
                    }
                }
            } catch (IOException closed) {
                // The test closed the peer.
            }
        }, "room-peer");
        reader.setDaemon(true);
        reader.start();
    }

    /** Enters the room, as VoiceRoomRequest.joinRoomSimple does. */
    void enter() throws IOException {
        send(3361, PartyJoinRoomRequest.newBuilder()
                .setIdentity(PartyRoomUpdate.newBuilder().setUid(ownerUid).setRoomId(roomId).build())
                .setPartyInfo(PartyInfo.newBuilder().build()).setComefrom(9).build().toByteArray());
    }

    /** Says a text in the room, as VoiceRoomRequest.sendTextMessage does. */
    void say(String text) throws IOException {
        send(3329, PartyChatMessage.newBuilder().setIdentity(PartyIdentity.newBuilder().setRoomId(roomId).setUid(ownerUid).build())
                .setText2(text).build().toByteArray());
    }

    /** Takes the mic seat, as VoiceRoomRequest.seatDown does. */
    void sit(int index) throws IOException {
        send(3377, SeatInvite.newBuilder().setIdentity(identity()).setSeatIndex(index).build().toByteArray());
    }

    /** Sends an emoji of the room's catalogue, as the emoji sheet does (VoiceRoomRequest.setRoomLimit). */
    void emote(int emotionId) throws IOException {
        send(3341, EmotionMessage.newBuilder().setIdentity(identity()).setEmotionId(emotionId).build().toByteArray());
    }

    private PartyIdentity identity() {
        return PartyIdentity.newBuilder().setRoomId(roomId).setUid(ownerUid).build();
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
        socket.close();
    }
}
