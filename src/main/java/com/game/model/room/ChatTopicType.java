/*
 * Maps chat topic constants to a GameType int value, a string resource and a drawable resource.
 * valueOf(int) returns the first constant, in declaration order, whose value field matches, and
 * falls back to Unknown. Lookups go by the stored value, not the constant name:
 * GameType.Fashion.value returns Music, and GameType.Sports.value returns Family. allTopicType
 * gives the selectable constants in order.
 */
package com.game.model.room;

import com.game.friends.android.R;
import com.lanvalix.data.model.GameType;

import java.util.ArrayList;
import java.util.List;

public enum ChatTopicType {
    Friends(GameType.Friends.value,R.string.topic_type_friends, R.drawable.topic_label_1),
    Music(GameType.Fashion.value,R.string.topic_type_fashion, R.drawable.topic_label_2),
    Sports(GameType.Family.value,R.string.topic_type_family, R.drawable.topic_label_3),
    Games(GameType.Games.value,R.string.topic_type_games,R.drawable.topic_label_4),

    Family(GameType.Sports.value,R.string.topic_type_sports,R.drawable.topic_label_5),
    Love(GameType.Gossip.value,R.string.topic_type_gossip,R.drawable.topic_label_6),
    Education(GameType.Music.value,R.string.topic_type_music,R.drawable.topic_label_7),
    Fashion(GameType.Education.value,R.string.topic_type_education,R.drawable.topic_label_8),
    Food(GameType.Love.value,R.string.topic_type_love,R.drawable.topic_label_9),
    Gossip(GameType.Food.value,R.string.topic_type_food,R.drawable.topic_label_10),
    Children(GameType.Children.value,R.string.topic_type_children, R.drawable.topic_label_11),
    Other(GameType.Other.value,R.string.topic_type_other, R.drawable.topic_label_12),
    /**
     * Unknown has value 0, no string resource, and reuses the first label drawable. As the
     * fallback of valueOf(int), it is returned for 0 only when no earlier constant's GameType
     * value is also 0.
     */
    Unknown(0, 0, R.drawable.topic_label_1);

    public int value;
    public int topic;
    public int drawableRes;
    ChatTopicType(int value, int topic, int drawableRes){
        this.value = value;
        this.topic = topic;
        this.drawableRes = drawableRes;
    }

    /**
     * Builds a fresh list on each call, so callers may change it freely. The list holds twelve
     * constants, every one except Unknown, in declaration order.
     */
    public static List<ChatTopicType> allTopicType(){
        List<ChatTopicType> typeList = new ArrayList<>();
        typeList.add(ChatTopicType.Friends);
        typeList.add(ChatTopicType.Music);
        typeList.add(ChatTopicType.Sports);
        typeList.add(ChatTopicType.Games);
        typeList.add(ChatTopicType.Family);
        typeList.add(ChatTopicType.Love);
        typeList.add(ChatTopicType.Education);
        typeList.add(ChatTopicType.Fashion);
        typeList.add(ChatTopicType.Food);
        typeList.add(ChatTopicType.Gossip);
        typeList.add(ChatTopicType.Children);
        typeList.add(ChatTopicType.Other);
        return typeList;
    }

    /**
     * Overloads the generated valueOf(String) with a linear scan over values(). It returns the
     * first constant whose value matches, or Unknown when none does.
     */
    public static ChatTopicType valueOf(int value) {
        ChatTopicType[] types = ChatTopicType.values();
        for (ChatTopicType type : types) {
            if (value == type.value) {
                return type;
            }
        }
        return Unknown;
    }
}
