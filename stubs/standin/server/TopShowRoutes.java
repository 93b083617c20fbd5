/* Part of the stand-in server (see StandInServer): the routes of one part of the app. */
package standin.server;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The routes of the TopShow dress-up and its shops and the weapon shop, answered from what is held here:
 * the items a TopShow can wear (each served as an SVG file), the sex of each user's TopShow, what each
 * user owns and wears and has tried on, their fragments, the card draw's prices, the shields of the weapon shop, the
 * shields bought and the one each user equipped, and the guards bought for friends. Prices are paid from the coins
 * the shop routes hold (ShopRoutes.coins).
 */
public final class TopShowRoutes {

    /** A piece of a TopShow outfit for one sex (gendar: 1 female, 2 male) in one category. */
    public static final class Item {
        public final long topshowId;
        public final int category;
        public final int gender;
        public final int level;
        /** Fragments that make the whole item in the tailor's synthesis. */
        public final int fragmentCount;
        /** The SVG the page draws the item with, served at svgUrl. */
        public final String svg;

        Item(long topshowId, int category, int gender, int level, int fragmentCount, String svg) {
            this.topshowId = topshowId;
            this.category = category;
            this.gender = gender;
            this.level = level;
            this.fragmentCount = fragmentCount;
            this.svg = svg;
        }
    }

    /** A free outfit a user may take once: a TopShow picture of one sex and the items it wears. */
    public static final class GiftBox {
        public final String topshowFid;
        public final int gender;
        public final List<Long> items;

        GiftBox(String topshowFid, int gender, List<Long> items) {
            this.topshowFid = topshowFid;
            this.gender = gender;
            this.items = items;
        }
    }

    /** A shield of the weapon shop (category 1 trap, 2 rebound). */
    public static final class Shield {
        public final long shieldId;
        public final int category;
        public final long hp;
        public final int price;

        Shield(long shieldId, int category, long hp, int price) {
            this.shieldId = shieldId;
            this.category = category;
            this.hp = hp;
            this.price = price;
        }
    }

    /** A shield a user bought, by its bid. */
    public static final class BoughtShield {
        public final long bid;
        public final long uid;
        public final long shieldId;

        BoughtShield(long bid, long uid, long shieldId) {
            this.bid = bid;
            this.uid = uid;
            this.shieldId = shieldId;
        }
    }

    /** A shield one user bought to guard a friend, kept in the friend's guard list. */
    public static final class Guard {
        public final long bid;
        public final long fromUid;
        public final long uid;
        public final long shieldId;

        Guard(long bid, long fromUid, long uid, long shieldId) {
            this.bid = bid;
            this.fromUid = fromUid;
            this.uid = uid;
            this.shieldId = shieldId;
        }
    }

    /** TopShowCardType.COIN: a draw paid with coins (no free draws or tickets are handed out here). */
    static final int DRAW_WITH_COINS = 2;
    static final int NOT_ENOUGH_COINS = 1500;

    private final StandInServer server;
    public final List<Item> items = new CopyOnWriteArrayList<>();
    public final Map<Long, Integer> sex = new ConcurrentHashMap<>();
    public final List<GiftBox> giftBoxes = new CopyOnWriteArrayList<>();
    /** The TopShow picture of each user who has one. */
    public final Map<Long, String> topshowFid = new ConcurrentHashMap<>();
    /** Per user: topshowId to the number owned. */
    public final Map<Long, Map<Long, Integer>> owned = new ConcurrentHashMap<>();
    /** Per user: category to the topshowId worn. */
    public final Map<Long, Map<Integer, Long>> worn = new ConcurrentHashMap<>();
    /** Per user: topshowId to the fragments held. */
    public final Map<Long, Map<Long, Integer>> fragments = new ConcurrentHashMap<>();
    public volatile int drawOnce = 100;
    public volatile int drawTen = 900;
    public final List<Shield> shields = new CopyOnWriteArrayList<>();
    public final List<BoughtShield> boughtShields = new CopyOnWriteArrayList<>();
    /** Per user: the bid of the shield the user equipped. */
    public final Map<Long, Long> equipped = new ConcurrentHashMap<>();
    /** The guards friends bought for users. */
    public final List<Guard> guards = new CopyOnWriteArrayList<>();
    /** Per user: the items the user tried on. */
    public final Map<Long, java.util.Set<Long>> tried = new ConcurrentHashMap<>();
    /** The names of the categories, written on their tabs' pictures (a category not named here shows its code). */
    public final Map<Integer, String> categoryNames = new ConcurrentHashMap<>(Map.of(1, "Headwear", 2, "Jacket", 101, "Skin"));

    TopShowRoutes(StandInServer server) {
        this.server = server;
        shields.add(new Shield(31, 1, 1000, 200));
        shields.add(new Shield(32, 2, 3000, 600));

        server.http("/api/topshow/gendar", call -> "{\"result\":" + sex.getOrDefault(call.uid(), 0) + "}");

        server.http("/api/topshow/save_gendar", call -> {
            sex.put(call.uid(), Integer.parseInt(call.param("gendar")));
            return "{\"result\":" + sex.get(call.uid()) + "}";
        });

        server.http("/api/topshow/gift_box", call -> {
            StringBuilder out = new StringBuilder("{\"result\":{\"hasReceive\":" + topshowFid.containsKey(call.uid()) + ",\"topshowFids\":[");
            String sep = "";
            for (GiftBox box : giftBoxes) {
                out.append(sep).append("{\"gendar\":").append(box.gender).append(",\"topshowFid\":\"").append(box.topshowFid).append("\"}");
                sep = ",";
            }
            return out.append("]}}").toString();
        });

        // The outfit taken is owned and worn, and the TopShow takes its sex and picture.
        server.http("/api/topshow/gift_box/receive", call -> {
            long uid = call.uid();
            GiftBox box = giftBoxes.stream().filter(b -> b.topshowFid.equals(call.param("topshowFid"))).findFirst().orElse(null);
            if (box == null || topshowFid.putIfAbsent(uid, box.topshowFid) != null) {
                return "{\"errorCode\":400,\"msg\":\"no gift box to take\"}";
            }
            sex.put(uid, box.gender);
            for (long id : box.items) {
                owned.computeIfAbsent(uid, k -> new ConcurrentHashMap<>()).merge(id, 1, Integer::sum);
                worn.computeIfAbsent(uid, k -> new ConcurrentHashMap<>()).put(item(id).category, id);
            }
            return "{\"result\":{\"topshowFid\":\"" + box.topshowFid + "\",\"topshowGendar\":" + box.gender + "}}";
        });

        server.http("/api/topshow/get_topshow", call -> {
            StringBuilder out = new StringBuilder("{\"result\":{\"topshow\":[");
            String sep = "";
            for (long id : worn.getOrDefault(call.uid(), Map.of()).values()) {
                out.append(sep).append(itemJson(item(id), 1, false));
                sep = ",";
            }
            return out.append("]}}").toString();
        });

        // The categories that hold items for the sex asked for.
        server.http("/api/topshow/products", call -> {
            int gender = Integer.parseInt(call.param("gendar"));
            StringBuilder out = new StringBuilder("{\"result\":[");
            String sep = "";
            java.util.Set<Integer> listed = new java.util.HashSet<>();
            for (Item item : items) {
                if (item.gender == gender && listed.add(item.category)) {
                    out.append(sep).append("{\"code\":").append(item.category).append(",\"icon\":\"").append(categoryIcon("topshow", item.category))
                            .append("\",\"iconLight\":\"").append(categoryIcon("selected", item.category)).append("\",\"item\":[]}");
                    sep = ",";
                }
            }
            return out.append("]}").toString();
        });

        // The items of one category and sex the user owns.
        server.http("/api/topshow/products_part", call -> {
            int category = Integer.parseInt(call.param("categoryCode"));
            int gender = Integer.parseInt(call.param("gendar"));
            StringBuilder out = new StringBuilder("{\"result\":{\"products\":[");
            String sep = "";
            for (Map.Entry<Long, Integer> own : owned.getOrDefault(call.uid(), Map.of()).entrySet()) {
                Item item = item(own.getKey());
                if (item != null && item.category == category && item.gender == gender) {
                    out.append(sep).append(itemJson(item, own.getValue(),
                            !tried.getOrDefault(call.uid(), java.util.Set.of()).contains(item.topshowId)));
                    sep = ",";
                }
            }
            return out.append("]}}").toString();
        });

        server.http("/api/topshow/lottery_info", call -> "{\"result\":{\"coin1\":" + drawOnce + ",\"coin10\":" + drawTen
                + ",\"ticket\":0,\"topshow1\":\"\",\"topshow2\":\"\",\"bg1\":\"#F79031\",\"bg2\":\"#7DCDFE\",\"docEn\":\"\",\"docAr\":\"\"}}");

        // A draw gives the items of the user's sex in turn; each one drawn is owned.
        server.http("/api/topshow/lottery", call -> {
            long uid = call.uid();
            int count = Integer.parseInt(call.param("count"));
            List<Item> pool = items.stream().filter(i -> i.gender == sex.getOrDefault(uid, 0)).collect(java.util.stream.Collectors.toList());
            if (Integer.parseInt(call.param("type")) != DRAW_WITH_COINS || (count != 1 && count != 10) || pool.isEmpty()) {
                return "{\"errorCode\":400,\"msg\":\"no such draw\"}";
            }
            int balance;
            synchronized (server.shop.coins) {
                int price = count == 1 ? drawOnce : drawTen;
                if (server.shop.coins(uid) < price) {
                    return "{\"errorCode\":" + NOT_ENOUGH_COINS + ",\"msg\":\"not enough coins\"}";
                }
                balance = server.shop.coins(uid) - price;
                server.shop.coins.put(uid, balance);
            }
            StringBuilder out = new StringBuilder("{\"result\":{\"ticket\":0,\"coins\":" + balance + ",\"lottery\":[");
            for (int i = 0; i < count; i++) {
                Item item = pool.get(i % pool.size());
                owned.computeIfAbsent(uid, k -> new ConcurrentHashMap<>()).merge(item.topshowId, 1, Integer::sum);
                out.append(i == 0 ? "" : ",").append("{\"topshowId\":\"").append(item.topshowId).append("\",\"level\":").append(item.level)
                        .append(",\"icon\":\"").append(itemIcon(item.topshowId)).append("\",\"updateTime\":").append(System.currentTimeMillis())
                        .append(",\"fragOrTopshow\":0}");
            }
            return out.append("]}}").toString();
        });

        // The items of which the user holds fragments, by sex.
        server.http("/api/topshow/fragments", call -> "{\"result\":{\"female\":" + fragmentsJson(call.uid(), 1)
                + ",\"male\":" + fragmentsJson(call.uid(), 2) + "}}");

        // A full set of fragments makes the whole item.
        server.http("/api/topshow/convert", call -> {
            long uid = call.uid();
            Item item = item(call.longParam("topshowId"));
            Map<Long, Integer> held = fragments.getOrDefault(uid, Map.of());
            synchronized (held) {
                if (item == null || held.getOrDefault(item.topshowId, 0) < item.fragmentCount) {
                    return "{\"errorCode\":400,\"msg\":\"not enough fragments\"}";
                }
                held.merge(item.topshowId, -item.fragmentCount, Integer::sum);
            }
            owned.computeIfAbsent(uid, k -> new ConcurrentHashMap<>()).merge(item.topshowId, 1, Integer::sum);
            return "{\"result\":true}";
        });

        server.http("/api/goods/shield_list", call -> "{\"result\":{\"trap\":" + shieldsJson(1) + ",\"rebound\":" + shieldsJson(2) + "}}");

        server.http("/api/goods/shield_purchase", call -> {
            long uid = call.uid();
            Shield shield = shields.stream().filter(s -> s.shieldId == call.longParam("shieldId")).findFirst().orElse(null);
            if (shield == null) {
                return "{\"errorCode\":400,\"msg\":\"no such shield\"}";
            }
            int balance;
            BoughtShield bought = new BoughtShield(server.nextId(), uid, shield.shieldId);
            synchronized (server.shop.coins) {
                if (server.shop.coins(uid) < shield.price) {
                    return "{\"errorCode\":" + NOT_ENOUGH_COINS + ",\"msg\":\"not enough coins\"}";
                }
                boughtShields.add(bought); // kept before the payment, so whoever sees the balance change finds it
                balance = server.shop.coins(uid) - shield.price;
                server.shop.coins.put(uid, balance);
            }
            return "{\"result\":{\"pic\":\"" + shieldPic(shield.shieldId) + "\",\"hp\":" + shield.hp + ",\"remainderHp\":" + shield.hp
                    + ",\"guardOrShield\":1,\"category\":" + shield.category + ",\"bid\":" + bought.bid + ",\"shieldId\":" + shield.shieldId
                    + ",\"level\":\"1\",\"balance\":" + balance + "}}";
        });

        // Equipping a shield: only one the user bought; it becomes the user's equipped one.
        server.http("/api/goods/equip_shield_guard", call -> {
            long bid = call.longParam("bid");
            if (boughtShields.stream().noneMatch(b -> b.bid == bid && b.uid == call.uid())) {
                return "{\"errorCode\":400,\"msg\":\"no such shield\"}";
            }
            equipped.put(call.uid(), bid);
            return "{\"result\":true}";
        });

        // A shield bought for a friend: its price is paid from the buyer's coins, and it guards the friend.
        server.http("/api/goods/guard_friend", call -> {
            long uid = call.uid();
            Shield shield = shields.stream().filter(s -> s.shieldId == call.longParam("shieldId")).findFirst().orElse(null);
            long friend = call.longParam("friendUid");
            if (shield == null || server.social.users.get(friend) == null) {
                return "{\"errorCode\":400,\"msg\":\"no such shield or user\"}";
            }
            int balance;
            synchronized (server.shop.coins) {
                if (server.shop.coins(uid) < shield.price) {
                    return "{\"errorCode\":" + NOT_ENOUGH_COINS + ",\"msg\":\"not enough coins\"}";
                }
                balance = server.shop.coins(uid) - shield.price;
                server.shop.coins.put(uid, balance);
            }
            guards.add(new Guard(server.nextId(), uid, friend, shield.shieldId));
            return "{\"result\":{\"balance\":" + balance + "}}";
        });

        // Trying items on: those the user owns are kept as tried (no longer unused).
        server.http("/api/topshow/try_on", call -> {
            Map<Long, Integer> own = owned.getOrDefault(call.uid(), Map.of());
            for (String id : call.param("topshowIds").split(",")) {
                if (own.containsKey(Long.parseLong(id.trim()))) {
                    tried.computeIfAbsent(call.uid(), k -> ConcurrentHashMap.newKeySet()).add(Long.parseLong(id.trim()));
                }
            }
            return "{\"result\":true}";
        });

        // Saving the TopShow (a multipart form): the items it names (topshowIds, "3, 7") that the user owns are worn in
        // place of the others, and the figure the page drew (the file part "topshow") is kept as the user's TopShow picture,
        // served under its fid (the uploads ChatRoutes serves); the answer's result is that fid.
        server.http("/api/topshow/save_topshow_stream", call -> {
            long uid = call.uid();
            Map<Integer, Long> on = new ConcurrentHashMap<>();
            for (String id : formPart(call, "topshowIds").split(",")) {
                Item item = id.isBlank() ? null : item(Long.parseLong(id.trim()));
                if (item != null && owned.getOrDefault(uid, Map.of()).containsKey(item.topshowId)) {
                    on.put(item.category, item.topshowId);
                }
            }
            worn.put(uid, on);
            String fid = "topshow" + server.nextId();
            server.chat.uploads.put(fid, formPart(call, "topshow").getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
            topshowFid.put(uid, fid);
            return "{\"result\":\"" + fid + "\"}";
        });
    }

    /** A multipart form's part by its name, as ISO-8859-1 text (one char per byte, so a file's bytes come back unchanged). */
    private static String formPart(StandInServer.HttpCall call, String name) {
        String type = call.headers.getOrDefault("content-type", "");
        String body = new String(call.body, java.nio.charset.StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")))) {
            int head = part.indexOf("\r\n\r\n");
            if (head > 0 && part.substring(0, head).contains("name=\"" + name + "\"")) {
                return part.substring(head + 4, part.length() - 2);
            }
        }
        return "";
    }

    /** The room info's fields of the user's shields (the equipped one marked) and the guards friends bought for the user. */
    String shieldsFields(long uid) {
        StringBuilder mine = new StringBuilder(), guarding = new StringBuilder();
        for (BoughtShield b : boughtShields) {
            if (b.uid == uid) {
                mine.append(mine.length() == 0 ? "" : ",").append(shieldJson(b.bid, uid, b.shieldId, equipped.get(uid) != null && equipped.get(uid) == b.bid));
            }
        }
        for (Guard g : guards) {
            if (g.uid == uid) {
                guarding.append(guarding.length() == 0 ? "" : ",").append(shieldJson(g.bid, g.fromUid, g.shieldId, true));
            }
        }
        return ",\"shields\":[" + mine + "],\"guards\":[" + guarding + "]";
    }

    private String shieldJson(long bid, long fromUid, long shieldId, boolean equipment) {
        Shield s = shields.stream().filter(x -> x.shieldId == shieldId).findFirst().get();
        SocialRoutes.User from = server.social.users.get(fromUid);
        return "{\"bid\":" + bid + ",\"fromUid\":" + fromUid + ",\"fromUidName\":\"" + (from == null ? "" : SocialRoutes.json(from.name))
                + "\",\"fromUidAvatar\":\"" + (from == null ? "" : SocialRoutes.json(from.avatar)) + "\",\"shieldId\":" + shieldId
                + ",\"level\":\"1\",\"pic\":\"" + shieldPic(shieldId) + "\",\"guardFrame\":\"" + shieldPic(shieldId) + "\",\"fromGendar\":" + (from == null ? 0 : from.gender)
                + ",\"hp\":" + s.hp + ",\"remainderHp\":" + s.hp + ",\"equipment\":" + equipment + ",\"category\":" + s.category
                + ",\"createTime\":0}";
    }

    /** A shield's picture: a placeholder this server draws, a colour per shield. */
    private String shieldPic(long shieldId) {
        return server.httpUrl() + "/shield/icon/shield-" + shieldId + ".png";
    }

    /** An item's picture: a plain placeholder this server draws (CommonRoutes), a colour per item. */
    static String itemPicture(long topshowId) {
        return "topshow/item/ts-" + topshowId + ".png";
    }

    private String itemIcon(long topshowId) {
        return server.httpUrl() + "/" + itemPicture(topshowId);
    }

    /** A category's tab picture: this server's icon with the category's name written on it (kind "selected": its own colour). */
    private String categoryIcon(String kind, int category) {
        return server.httpUrl() + "/" + kind + "/icon/" + java.net.URLEncoder.encode(categoryNames.getOrDefault(category,
                String.valueOf(category)), java.nio.charset.StandardCharsets.UTF_8).replace("+", "%20") + ".png";
    }

    /** Adds an item; its SVG is served at svgUrl(topshowId). */
    public Item item(long topshowId, int category, int gender, int level, int fragmentCount) {
        Item item = new Item(topshowId, category, gender, level, fragmentCount, "<svg id=\"ts-" + topshowId + "\"></svg>");
        items.add(item);
        server.http("/topshow/svg/ts-" + topshowId + ".svg", call -> item.svg);
        return item;
    }

    public GiftBox giftBox(String topshowFid, int gender, Long... items) {
        GiftBox box = new GiftBox(topshowFid, gender, List.of(items));
        giftBoxes.add(box);
        return box;
    }

    public String svgUrl(long topshowId) {
        return server.httpUrl() + "/topshow/svg/ts-" + topshowId + ".svg";
    }

    private Item item(long topshowId) {
        return items.stream().filter(i -> i.topshowId == topshowId).findFirst().orElse(null);
    }

    /** An item as the lists carry it; unUsed: owned and not yet tried on. */
    private String itemJson(Item item, int count, boolean unUsed) {
        return "{\"categoryCode\":" + item.category + ",\"topshowId\":" + item.topshowId + ",\"styleCode\":0,\"icon\":\"" + itemIcon(item.topshowId)
                + "\",\"gendarCode\":" + item.gender + ",\"color\":\"\",\"svg1\":\"" + svgUrl(item.topshowId)
                + "\",\"svg2\":\"\",\"svg3\":\"\",\"count\":" + count + ",\"price\":0,\"link\":\"\",\"unUsed\":" + unUsed + ",\"styleCustomPic\":\"\",\"level\":"
                + item.level + "}";
    }

    private String fragmentsJson(long uid, int gender) {
        StringBuilder out = new StringBuilder("[");
        String sep = "";
        for (Map.Entry<Long, Integer> held : fragments.getOrDefault(uid, Map.of()).entrySet()) {
            Item item = item(held.getKey());
            if (item != null && item.gender == gender && held.getValue() > 0) {
                out.append(sep).append("{\"topshowId\":").append(item.topshowId).append(",\"icon\":\"").append(itemIcon(item.topshowId))
                        .append("\",\"name\":\"ts-").append(item.topshowId).append("\",\"fragmentBalance\":").append(held.getValue())
                        .append(",\"categoryCode\":").append(item.category).append(",\"topshowLevel\":{\"code\":").append(item.level)
                        .append(",\"fragmentCount\":").append(item.fragmentCount).append("}}");
                sep = ",";
            }
        }
        return out.append("]").toString();
    }

    private String shieldsJson(int category) {
        StringBuilder out = new StringBuilder("[");
        String sep = "";
        for (Shield s : shields) {
            if (s.category == category) {
                out.append(sep).append("{\"category\":").append(s.category).append(",\"shieldId\":").append(s.shieldId).append(",\"hp\":")
                        .append(s.hp).append(",\"pic\":\"").append(shieldPic(s.shieldId)).append("\",\"price\":").append(s.price)
                        .append(",\"level\":\"1\"}");
                sep = ",";
            }
        }
        return out.append("]").toString();
    }
}
