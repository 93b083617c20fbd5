/* Part of the stand-in server (see StandInServer): the routes of one part of the app. */
package standin.server;

import com.google.protobuf.ByteString;
import com.lanvalix.model.protobuf.PbGameCommon;
import com.lanvalix.model.protobuf.PbMessage;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Coins, goods, orders and gifts: the app's pay config (/api/centerpay/config), balance
 * (/api/v2/payment/coins_diamond), the pay platform it names in that config (/pplat.PPlatService/
 * ListChannels, ListGoods, Order) and the gift list and sending (/api/chat_room/get_gift_list_and_money,
 * /api/v2/goods/new_giving_gift_2; a gift in a private chat reaches the receiver through the chat
 * routes as a gift card message; one in a voice or game room is pushed to the room as its gift notice),
 * whether a user already sent a stranger a gift (/api/chat/stranger_send_gift_state),
 * the game room's gift list and a gift to one user there (/api/goods/gifts, /api/v2/goods/present_gift),
 * answered from the coins, goods, orders and gifts held here.
 * The store itself (Google Play) is not stood in for: an order made here stays unpaid.
 */
public final class ShopRoutes {

    /** Coin goods of the store channel. */
    public static final class Goods {
        public final int goodsId;
        public final int coins;
        public final String productId;
        public final String priceDesc;

        Goods(int goodsId, int coins, String productId, String priceDesc) {
            this.goodsId = goodsId;
            this.coins = coins;
            this.productId = productId;
            this.priceDesc = priceDesc;
        }
    }

    /** An order on the pay platform; paid only when a store purchase was delivered (never here). */
    public static final class Order {
        public final String orderId;
        public final long uid;
        public final int goodsId;
        public final long channelId;
        public volatile boolean paid;

        Order(String orderId, long uid, int goodsId, long channelId) {
            this.orderId = orderId;
            this.uid = uid;
            this.goodsId = goodsId;
            this.channelId = channelId;
        }
    }

    /** A gift in the gift list; price in coins. */
    public static final class Gift {
        public final int giftId;
        public final int price;
        public final String name;

        Gift(int giftId, int price, String name) {
            this.giftId = giftId;
            this.price = price;
            this.name = name;
        }
    }

    /** A gift sent from one user to another. */
    public static final class SentGift {
        public final long from;
        public final long to;
        public final int giftId;
        public final int count;

        SentGift(long from, long to, int giftId, int count) {
            this.from = from;
            this.to = to;
            this.giftId = giftId;
            this.count = count;
        }
    }

    /** A vehicle (entrance effect) or car a user owns. */
    public static final class Vehicle {
        public final long vid;
        public final boolean car;
        public final long endTime;
        public volatile boolean equipped;

        Vehicle(long vid, boolean car, long endTime) {
            this.vid = vid;
            this.car = car;
            this.endTime = endTime;
        }
    }

    /** ChatType.GIFT_CARD: a gift card message in a private chat. */
    static final int GIFT_CARD = 135;

    /** The store channel's id (Google Play in the app's billing SDK). */
    public static final long STORE_CHANNEL = 2;

    private final StandInServer server;
    public final Map<Long, Integer> coins = new ConcurrentHashMap<>();
    public final List<Goods> goods = new CopyOnWriteArrayList<>();
    public final List<Order> orders = new CopyOnWriteArrayList<>();
    public final List<Gift> gifts = new CopyOnWriteArrayList<>();
    public final List<SentGift> sentGifts = new CopyOnWriteArrayList<>();
    public final Map<Long, List<Vehicle>> vehicles = new ConcurrentHashMap<>();
    /** The pay credential given out to each user with the pay config. */
    public final Map<Long, String> payCredentials = new ConcurrentHashMap<>();

    ShopRoutes(StandInServer server) {
        this.server = server;
        goods.add(new Goods(1, 100, "coins_100", "$0.99"));
        goods.add(new Goods(2, 600, "coins_600", "$4.99"));
        gifts.add(new Gift(11, 10, "Rose"));
        gifts.add(new Gift(12, 500, "Car"));

        // The pay platform is the one this server names as host.
        server.http("/api/centerpay/config", call -> {
            String pcred = payCredentials.computeIfAbsent(call.uid(), uid -> "pcred-" + uid + "-" + server.nextId());
            return SocialRoutes.secure("{\"token\":\"" + pcred + "\",\"host\":\"" + server.httpUrl() + "\"}");
        });

        server.http("/api/v2/payment/coins_diamond", call -> SocialRoutes.secure("{\"coins\":" + coins(call.uid()) + "}"));

        server.http("/pplat.PPlatService/ListChannels", call -> payUid(call) == 0 ? "{}"
                : "{\"channels\":[{\"name\":\"Google Play\",\"icon\":\"\",\"discount\":\"\",\"channelId\":"
                + STORE_CHANNEL + ",\"methodId\":\"gp\"}],\"maxDiscount\":\"\"}");

        server.http("/pplat.PPlatService/ListGoods", call -> {
            String req = new String(call.body, StandardCharsets.UTF_8);
            StringBuilder out = new StringBuilder("{\"goods\":[");
            if (payUid(call) != 0 && String.valueOf(STORE_CHANNEL).equals(field(req, "channelId"))) {
                String sep = "";
                for (Goods g : goods) {
                    out.append(sep).append("{\"name\":\"").append(g.coins).append(" coins\",\"goodsId\":").append(g.goodsId)
                            .append(",\"channelProductId\":\"").append(g.productId).append("\",\"desc\":\"").append(g.coins)
                            .append("\",\"priceDesc\":\"").append(g.priceDesc).append("\",\"discount\":\"\",\"tags\":\"{}\",\"ticket\":\"t")
                            .append(g.goodsId).append("\",\"catagory\":0}");
                    sep = ",";
                }
            }
            return out.append("]}").toString();
        });

        server.http("/pplat.PPlatService/Order", call -> {
            String req = new String(call.body, StandardCharsets.UTF_8);
            long uid = payUid(call);
            int goodsId = Integer.parseInt(field(req, "goodsId"));
            boolean known = goods.stream().anyMatch(g -> g.goodsId == goodsId);
            if (uid == 0 || !known) {
                return "{\"code\":3,\"message\":\"invalid order\"}";
            }
            Order order = new Order("order-" + server.nextId(), uid, goodsId, Long.parseLong(field(req, "channelId")));
            orders.add(order);
            return "{\"orderId\":\"" + order.orderId + "\",\"prepUrl\":\"\",\"completeNotifyUrl\":\"\",\"tokenInfo\":\"\"}";
        });

        server.http("/api/vehicle/list", call -> SocialRoutes.secure("{\"link\":\"\",\"vehicleListEntity\":" + vehicleJson(call.uid(), false)
                + ",\"carListEntity\":" + vehicleJson(call.uid(), true) + "}"));

        // One vehicle (and one car) is worn at a time.
        server.http("/api/vehicle/equipment", call -> {
            boolean car = Boolean.parseBoolean(call.param("carOrVehicles"));
            boolean wear = Boolean.parseBoolean(call.param("equipment"));
            long vid = Long.parseLong(call.param("vid"));
            Vehicle target = vehicles.getOrDefault(call.uid(), List.of()).stream()
                    .filter(v -> v.vid == vid && v.car == car).findFirst().orElse(null);
            if (target == null || target.endTime < System.currentTimeMillis()) {
                return "{\"errorCode\":404,\"msg\":\"no such vehicle\"}";
            }
            for (Vehicle v : vehicles.get(call.uid())) {
                if (v.car == car && wear) {
                    v.equipped = false;
                }
            }
            target.equipped = wear;
            return SocialRoutes.secure("{\"vid\":" + vid + ",\"equipment\":" + wear + "}");
        });

        // Whether the user already sent the stranger (targetUid) a gift; nothing is lit up here.
        server.http("/api/chat/stranger_send_gift_state", call -> {
            long target = call.longParam("targetUid");
            boolean sent = sentGifts.stream().anyMatch(g -> g.from == call.uid() && g.to == target);
            return SocialRoutes.secure("{\"targetUid\":" + target + ",\"name\":\"" + name(target)
                    + "\",\"avatar\":\"\",\"illumeGiftId\":0,\"illumeState\":2,\"sendGiftState\":" + (sent ? 1 : 2) + "}");
        });

        server.http("/api/chat_room/get_gift_list_and_money", call -> SocialRoutes.secure("{\"coins\":" + coins(call.uid()) + "," + giftTabs() + "}"));

        // The game room's gift list (none held free: count 0) and a gift to one user in a game room
        // (/api/v2/goods/present_gift: toUid, giftId, roomId), shown to the room as its gift notice.
        server.http("/api/goods/gifts", call -> SocialRoutes.secure("{\"gifts\":" + giftList() + "}"));
        server.http("/api/v2/goods/present_gift", call -> {
            long from = call.uid();
            long to = call.longParam("toUid");
            int giftId = (int) call.longParam("giftId");
            Gift gift = gifts.stream().filter(g -> g.giftId == giftId).findFirst().orElse(null);
            if (gift == null || from == 0 || to == 0) {
                return "{\"errorCode\":400,\"msg\":\"bad gift\"}";
            }
            synchronized (coins) {
                if (coins(from) < gift.price) {
                    return "{\"errorCode\":1500,\"msg\":\"not enough coins\"}";
                }
                // Kept before the payment, so whoever sees the balance change finds the gift.
                sentGifts.add(new SentGift(from, to, giftId, 1));
                changeCoins(from, -gift.price);
            }
            GameRoomRoutes.Room room = server.gameRooms.rooms.get(call.longParam("roomId"));
            if (room != null) {
                pushGameRoomGift(room, from, List.of(to), gift, 1);
            }
            return SocialRoutes.secure("{\"result\":{\"coinBalance\":" + coins(from) + ",\"gifts\":" + giftList() + "}}");
        });

        // Each receiver gets sendNums of the gift; the sender pays price * sendNums * receivers.
        server.http("/api/v2/goods/new_giving_gift_2", call -> {
            long from = call.uid();
            int giftId = Integer.parseInt(call.param("giftId"));
            int count = Math.max(1, Integer.parseInt(call.param("sendNums")));
            Gift gift = gifts.stream().filter(g -> g.giftId == giftId).findFirst().orElse(null);
            String[] receivers = String.valueOf(call.param("toUidList")).split(",");
            if (gift == null || from == 0 || receivers[0].isBlank()) {
                return "{\"errorCode\":400,\"msg\":\"bad gift\"}";
            }
            synchronized (coins) {
                int cost = gift.price * count * receivers.length;
                if (coins(from) < cost) {
                    return "{\"errorCode\":1500,\"msg\":\"not enough coins\"}";
                }
                for (String to : receivers) {
                    sentGifts.add(new SentGift(from, Long.parseLong(to.trim()), giftId, count));
                }
                coins.put(from, coins(from) - cost);
            }
            // The sender's tip under the gift (grayTipVOS: text, icon, name, toUid, jumpLink), one per receiver.
            StringBuilder tips = new StringBuilder();
            for (String to : receivers) {
                long receiver = Long.parseLong(to.trim());
                tips.append(tips.length() == 0 ? "" : ",").append("{\"text\":\"")
                        .append(SocialRoutes.json("You sent " + gift.name + " x" + count + " to " + name(receiver)))
                        .append("\",\"icon\":\"\",\"name\":\"").append(SocialRoutes.json(name(receiver)))
                        .append("\",\"toUid\":").append(receiver).append(",\"jumpLink\":\"\"}");
                // A gift sent in a private chat (room type 3, the app's RoomTypeMapper) reaches the
                // receiver as the gift card message the sender's app keeps as already sent.
                if ("3".equals(call.param("roomType"))) {
                    SocialRoutes.User receiverUser = server.social.users.get(receiver);
                    server.chat.deliver(PbMessage.Msg.newBuilder().setFromUin(from).setToUin(receiver)
                            .setTalkType(0).setContentType(GIFT_CARD).setLocalId((int) server.nextId())
                            .setContent(PbMessage.IMNtySendGift.newBuilder().setCount(count).setGiftAttribute(0)
                                    .setGiftInfo(PbMessage.IMGiftInfo.newBuilder().setGiftId(giftId).setImage(""))
                                    .setToUserInfo(PbGameCommon.GameUserInfo.newBuilder().setUid(receiver)
                                            .setNickname(receiverUser == null ? "" : receiverUser.name))
                                    .setGrayTip(PbMessage.IMNtyGrayTip.newBuilder().setText(ByteString.copyFromUtf8(
                                            name(from) + " sent you " + gift.name + " x" + count)))
                                    .build().toByteString())
                            .build());
                }
            }
            // A gift sent in a room (room type 2 a voice room, 1 a game room) is shown to everyone
            // in that room as the room's gift notice.
            long roomId = call.longParam("roomId");
            List<Long> to = new java.util.ArrayList<>();
            for (String receiver : receivers) {
                to.add(Long.parseLong(receiver.trim()));
            }
            if ("2".equals(call.param("roomType"))) {
                VoiceRoomRoutes.Room room = server.voiceRooms.rooms.get(roomId);
                if (room != null) {
                    pushVoiceRoomGift(room, from, to, gift, count);
                    server.voiceRooms.giftSent(room, (long) gift.price * count * to.size());
                }
            } else if ("1".equals(call.param("roomType"))) {
                GameRoomRoutes.Room room = server.gameRooms.rooms.get(roomId);
                if (room != null) {
                    pushGameRoomGift(room, from, to, gift, count);
                }
                // As for the room's other payments, the sender is told of the wallet change.
                tellCoins(from);
            }
            return SocialRoutes.secure("{\"coinBalance\":" + coins(from) + ",\"grayTipVOS\":[" + tips + "]," + giftTabs() + "}");
        });
    }

    /** MSG_TYPE ROOM_SEND_NEW_GIFT (com.game.msg.GameMsgType): a gift in a game room. */
    static final int ROOM_SEND_NEW_GIFT = 1049;
    /** VoiceMsgType.PTNtyTypeSendGift: a gift in a voice room. */
    static final int NTY_SEND_GIFT = 200;

    /**
     * PartyNotification (identity: uid 1, roomId 2; timestamp 3; contentType 4; content 5) of a
     * PartyGiftCombo (giftInfo (PartyGift: giftId 1) 1, sendUser (PartyMemberInfo: uinfo (GameUserInfo:
     * uid (fixed64) 1, nickname 3) 1) 2, toUsers (UserInfo2: uid 1, nickname 4) 3, comboStart 4,
     * comboEnd 5) to the room's users.
     */
    private void pushVoiceRoomGift(VoiceRoomRoutes.Room room, long from, List<Long> to, Gift gift, int count) {
        VoiceRoomRoutes.Pb combo = new VoiceRoomRoutes.Pb().msg(1, new VoiceRoomRoutes.Pb().i64(1, gift.giftId).bytes())
                .msg(2, new VoiceRoomRoutes.Pb().msg(1, new VoiceRoomRoutes.Pb().f64(1, from).str(3, name(from)).bytes()).bytes());
        for (long uid : to) {
            combo.msg(3, new VoiceRoomRoutes.Pb().i64(1, uid).str(4, name(uid)).bytes());
        }
        byte[] body = new VoiceRoomRoutes.Pb().msg(1, new VoiceRoomRoutes.Pb().i64(1, room.ownerUid).i64(2, room.id).bytes())
                .i64(3, System.currentTimeMillis()).i64(4, NTY_SEND_GIFT)
                .raw(5, combo.i64(4, 1).i64(5, count).bytes()).bytes();
        for (long uid : room.users) {
            server.push(uid, VoiceRoomRoutes.PUSH_VOICE_ROOM, 0, body);
        }
        // A gift to a user on a mic seat counts for that seat's team in a running PK.
        for (int seat = 0; seat < room.seats.length; seat++) {
            if (room.seats[seat] != 0 && to.contains(room.seats[seat])) {
                server.voiceRooms.pkSupport(room, from, room.seats[seat], (long) gift.price * count);
                server.voiceRooms.pkPoints(room, seat, (long) gift.price * count);
            }
        }
    }

    /**
     * A room message (PbMessage.Msg to the room) of a GiftComboMessage (giftInfo (GiftInfo: giftId 1) 1,
     * sendUser 2, toUsers 3 (GameUserInfo), comboStart 4, comboEnd 5) to the room's members.
     */
    private void pushGameRoomGift(GameRoomRoutes.Room room, long from, List<Long> to, Gift gift, int count) {
        VoiceRoomRoutes.Pb combo = new VoiceRoomRoutes.Pb().msg(1, new VoiceRoomRoutes.Pb().i64(1, gift.giftId).bytes())
                .msg(2, gameUser(from));
        for (long uid : to) {
            combo.msg(3, gameUser(uid));
        }
        byte[] msg = PbMessage.Msg.newBuilder().setFromUin(from).setToUin(room.id).setContentType(ROOM_SEND_NEW_GIFT)
                .setContent(com.google.protobuf.ByteString.copyFrom(combo.i64(4, 1).i64(5, count).bytes()))
                .setTimestamp(System.currentTimeMillis()).build().toByteArray();
        for (long uid : room.members) {
            server.push(uid, ixdevik.micosocket.ConnectionsManager.PUSH_LIVE, 0, msg);
        }
    }

    private byte[] gameUser(long uid) {
        return PbGameCommon.GameUserInfo.newBuilder().setUid(uid).setNickname(name(uid)).build().toByteArray();
    }

    private String name(long uid) {
        SocialRoutes.User user = server.social.users.get(uid);
        return user == null ? "" : user.name;
    }

    /** A vehicle the user owns (bought in a shop), valid for a day. */
    public Vehicle vehicle(long uid, long vid, boolean car) {
        Vehicle v = new Vehicle(vid, car, System.currentTimeMillis() + 86_400_000L);
        vehicles.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>()).add(v);
        return v;
    }

    private String vehicleJson(long uid, boolean car) {
        StringBuilder out = new StringBuilder("[");
        String sep = "";
        for (Vehicle v : vehicles.getOrDefault(uid, List.of())) {
            if (v.car == car) {
                out.append(sep).append("{\"vid\":").append(v.vid).append(",\"fid\":\"\",\"resource\":\"\",\"toast\":\"\",\"endTime\":")
                        .append(v.endTime).append(",\"expired\":").append(v.endTime < System.currentTimeMillis())
                        .append(",\"equipment\":").append(v.equipped).append("}");
                sep = ",";
            }
        }
        return out.append("]").toString();
    }

    public int coins(long uid) {
        return coins.getOrDefault(uid, 0);
    }

    /** Changes a user's coins and tells the user of the wallet change (tellCoins). */
    public void changeCoins(long uid, int change) {
        synchronized (coins) {
            coins.put(uid, coins(uid) + change);
        }
        tellCoins(uid);
    }

    /** As the server tells of a wallet change: a push link of type 14 (NOTIFY_USER_COIN_CHANGE); the app fetches its coins. */
    void tellCoins(long uid) {
        server.common.notice(uid, ChatRoutes.NOTICE_BIZ_PASSTHROUGH, EventRoutes.NOTICE_CLASSIFY_PUSH_LINK,
                ("{\"type\":14,\"pushId\":\"coins-" + server.nextId() + "\"}").getBytes(StandardCharsets.UTF_8));
    }

    /** The user the pay platform's requests name by the credential this server gave out (0 for none). */
    private long payUid(StandInServer.HttpCall call) {
        String pcred = call.headers.getOrDefault("grpc-metadata-pcred", "");
        for (Map.Entry<Long, String> given : payCredentials.entrySet()) {
            if (given.getValue().equals(pcred)) {
                return given.getKey();
            }
        }
        return 0;
    }

    /** A number or string field of a flat JSON request body ("0" when absent). */
    private static String field(String json, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"" + key + "\"\\s*:\\s*\"?([^\",}]*)").matcher(json);
        return m.find() ? m.group(1).trim() : "0";
    }

    private String giftList() {
        StringBuilder out = new StringBuilder("[");
        for (Gift g : gifts) {
            out.append(out.length() == 1 ? "" : ",").append("{\"giftId\":").append(g.giftId).append(",\"count\":0,\"coins\":")
                    .append(g.price).append(",\"icon\":\"\",\"continuousGift\":false,\"level\":0}");
        }
        return out.append("]").toString();
    }

    private String giftTabs() {
        StringBuilder out = new StringBuilder("\"giftTabList\":[{\"tabName\":\"Gifts\",\"giftList\":[");
        String sep = "";
        for (Gift g : gifts) {
            out.append(sep).append("{\"giftId\":").append(g.giftId).append(",\"count\":").append(g.price)
                    .append(",\"giftType\":0,\"pic\":\"\",\"ownerNums\":0,\"resourceType\":0,\"desc\":\"")
                    .append(g.name).append("\"}");
            sep = ",";
        }
        return out.append("]}]").toString();
    }
}
