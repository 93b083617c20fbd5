/*
 * Turns buddy records into the row lists a buddy screen shows, grouped by the first character of
 * each name. Each sorting method matches that character against a sort table from resources, using
 * a Japanese table when the user's country is JP. If there is no direct match, it tries extension
 * tables that map extra characters onto table keys. Matches are collected per key in a map and
 * misses in an "other" list, then groups are emitted in table order with the others last. The two
 * build methods add header rows (type 1) before buddy rows (type 0), and the official variant
 * first pulls official accounts out; sortFriendSettingBuddies reorders existing objects without
 * headers.
 */
package com.game.ui.util;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import com.game.friends.android.R;
import com.game.model.store.GameFriendSettingBuddyInfo;
import com.game.model.user.GameBuddyExtendInfo;
import com.game.model.user.GameBuddyInfo;
import com.game.model.user.UserGameBuddyExtendInfoListBean;
import com.game.util.ChineseCharUtils;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbHandShake;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.user.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import json.JsonReader2;
import user.cache.UserInfoFacade;

/**
 * Utility class for sorting game buddy lists.
 */
public class BuddyListSorter {

    /**
     * Build sorted buddy list with alphabetical grouping
     * This sorts buddies alphabetically and groups them by first character
     * 
     * @param buddyList List of game buddy info to sort
     * @return UserGameBuddyExtendInfoListBean with sorted list including group headers
     */
    public static UserGameBuddyExtendInfoListBean buildSortedBuddyList(List<GameBuddyInfo> buddyList) {
        //进行字母排序分组
        List<GameBuddyExtendInfo> sortedList = new ArrayList<>();
        // A null buddyList skips all grouping and yields a bean whose list is empty. An empty
        // buddyList gives the same result, because no group or other row is ever added.
        if (CheckUtils.isNotNull(buddyList)) {
            // 初始化排序字符表
            String[] specialChar = ResourceUtils.getStringArray2(R.array.string_sort_char);
            // The chosen array fixes both the set of group keys and the order groups are emitted
            // in. The country is read again for each buddy below, and that later read picks the
            // extension table and branch.
            if ("JP".equalsIgnoreCase(MeExtendPref.getMeCountry())) {
                specialChar = ResourceUtils.getStringArray2(R.array.string_sort_char_japan);
            }
            // List view of the table so indexOf gives a key's position; -1 means the character is
            // not a group key.
            final List<String> base_string_sort_char = Arrays.asList(specialChar);
            List<GameBuddyExtendInfo> otherList = new ArrayList<>();//出现在表外的字符好友
            // Buddies are collected per key in encounter order and only sorted later. HashMap
            // iteration order never matters, because the output walks the table array instead.
            Map<String, List<GameBuddyExtendInfo>> map = new HashMap<>();
            // Extension entries are searched with contains(), and an entry's first character is
            // the key it maps to. For example, a hypothetical entry "AÄ" would send a name
            // starting with "Ä" to group "A".
            String[] specialChar_sub = ResourceUtils.getStringArray2(R.array.string_sort_char_extends);
            String[] specialChar_sub_japan = ResourceUtils.getStringArray2(R.array.string_sort_char_japan_extends);
            UserInfo userInfo;
            for (GameBuddyInfo gameFriendSetting : buddyList) {
                // Side effect: each listed uid is registered with RelationService as a buddy
                // before its row is built, whether it later lands in a table group or in the other
                // list.
                RelationService.setGameBuddyRelationStatus(gameFriendSetting.uid, PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy, false);
                GameBuddyExtendInfo gameBuddyExtendInfo = new GameBuddyExtendInfo();
                // A fresh UserInfo is built from the buddy's flat fields. Only uid, avatar,
                // nickname (as display name), gender and birthday are carried over.
                userInfo = new UserInfo();
                userInfo.setUid(gameFriendSetting.uid);
                userInfo.setAvatar(gameFriendSetting.avatar);
                userInfo.setDisplayName(gameFriendSetting.nickName);
                userInfo.setGendar(gameFriendSetting.gendar);
                userInfo.setBirthday(gameFriendSetting.birthday);
                gameBuddyExtendInfo.userInfo = userInfo;

                gameBuddyExtendInfo.roomId = gameFriendSetting.roomId;
                gameBuddyExtendInfo.gameId = gameFriendSetting.getGameId();
                gameBuddyExtendInfo.roomName = gameFriendSetting.roomName;
                gameBuddyExtendInfo.des_user = gameFriendSetting.desUser;
                gameBuddyExtendInfo.idle = gameFriendSetting.idle;
                gameBuddyExtendInfo.buddy_source = gameFriendSetting.buddy_source;
                gameBuddyExtendInfo.onlineStatus = gameFriendSetting.onlineStatus;
                // Type 0 marks a buddy row; the header rows built below use type 1.
                gameBuddyExtendInfo.type = 0;

                //赋值count、delivered
                gameBuddyExtendInfo.count = gameFriendSetting.count;
                gameBuddyExtendInfo.delivered = gameFriendSetting.delivered;
                //获取字符串首字母
                String nameNickName = gameFriendSetting.nickName;
                if (CheckUtils.isNotBlank(nameNickName)) {
                    // The candidate key is the first character of the trimmed nickname,
                    // upper-cased. For example, " bob" gives "B", so lower- and upper-case names
                    // share a group.
                    String firstChar = nameNickName.trim().substring(0, 1).toUpperCase();
                    //在排序字符表中查找首字母
                    int index = base_string_sort_char.indexOf(firstChar);
                    // JP only: a first character missing from the table that contains Chinese is
                    // redirected to the "他" entry. If the table has no such entry, index stays -1.
                    if ("JP".equalsIgnoreCase(MeExtendPref.getMeCountry()) && index == -1 && ChineseCharUtils.containsChinese(firstChar)) {
                        //包含中文字符
                        firstChar = "他";
                        index = base_string_sort_char.indexOf(firstChar);
                    }
                    // Non-JP: the extension table is consulted only when the direct lookup failed,
                    // and the first entry containing the character wins.
                    if (!"JP".equalsIgnoreCase(MeExtendPref.getMeCountry())) {

                        if (index == -1) {
                            //去扩展表找
                            for (String char_sub : specialChar_sub) {
                                // contains() matches anywhere in the entry, so an entry with
                                // several characters maps every one of them onto its own first
                                // character.
                                if (char_sub.contains(firstChar)) {
                                    firstChar = char_sub.substring(0, 1);
                                    // If the entry's first character is not itself a table key,
                                    // index stays -1. The buddy then goes to the other list even
                                    // though firstChar was replaced.
                                    index = base_string_sort_char.indexOf(char_sub.substring(0, 1));
                                    break;
                                }
                            }
                        }

                    } else {
                        //日本国家
                        for (String char_sub : specialChar_sub_japan) {
                            // JP: the Japanese extension table is scanned even after a direct hit,
                            // so an entry containing an existing key can move it onto another key.
                            if (char_sub.contains(firstChar)) {
                                String subFirstChar = char_sub.substring(0, 1);
                                int subIndex = base_string_sort_char.indexOf(subFirstChar);
                                // The remap applies only when the entry's first character is a
                                // table key; otherwise firstChar and index keep their earlier
                                // values. The scan still stops at the first entry that contains
                                // the character.
                                if (subIndex != -1) {
                                    firstChar = subFirstChar;
                                    index = subIndex;
                                }
                                break;
                            }
                        }
                    }

                    // A matched buddy joins the list under firstChar, which is created on first
                    // use. The put call re-stores the same list object for a key that already
                    // existed.
                    if (index != -1) {
                        List<GameBuddyExtendInfo> list = map.get(firstChar);
                        if (CheckUtils.isNull(list)) {
                            list = new ArrayList<>();
                        }
                        list.add(gameBuddyExtendInfo);
                        map.put(firstChar, list);
                    } else {
                        // A character that matches no key after every lookup puts the buddy under
                        // the "#" group.
                        otherList.add(gameBuddyExtendInfo);
                    }
                } else {
                    // Nicknames rejected by isNotBlank also go to the "#" group, and their rows
                    // keep the built UserInfo.
                    otherList.add(gameBuddyExtendInfo);
                }
            }

            // 数据结构调整为 字母分组好友 + 剩余符号好友
            try {
                // The letter-group comparator returns 0 whenever a userInfo is null or a name is
                // blank, so it gives no consistent order over mixed input. Legacy merge sort is
                // requested so such input does not make the sort throw. The property is JVM-wide
                // and stays set after this method returns.
                System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
            } catch (Throwable e) {
                // A failure to set the property is only logged, and the sorts below still run.
                TopLog.logMessage("Collections.sort: " + e);
            }

            // Walking the table array rather than the map fixes group order and skips keys that
            // have no buddies. For example, table ["A","B","C"] with buddies under C and A emits
            // A's group, then C's.
            for (String specialCharItem : specialChar) {
                List<GameBuddyExtendInfo> v = map.get(specialCharItem);
                if (CheckUtils.isNotEmptyCollection(v)) {
                    try {
                        // Members of a group are sorted ascending by trimmed display name,
                        // ignoring case. For example, "bob" comes before "Bruce".
                        Collections.sort(v, new Comparator<GameBuddyExtendInfo>() {
                            @Override
                            public int compare(GameBuddyExtendInfo o1, GameBuddyExtendInfo o2) {
                                if (CheckUtils.isNotNull(o1.userInfo) && CheckUtils.isNotNull(o2.userInfo)) {
                                    String o1Name = o1.userInfo.getDisplayName().trim();
                                    String o2Name = o2.userInfo.getDisplayName().trim();
                                    if (CheckUtils.isNotBlank(o1Name) && CheckUtils.isNotBlank(o2Name)) {
                                        return o1Name.compareToIgnoreCase(o2Name);
                                    }
                                }

                                return 0;
                            }
                        });
                    } catch (Throwable e) {
                        // A failed sort is only logged, and the group is still emitted in whatever
                        // order it has.
                        TopLog.logMessage("Collections.sort: " + e);
                    }

                    //组装头部索引
                    GameBuddyExtendInfo headBuddyInfo = new GameBuddyExtendInfo();
                    // A header row carries only the group key and type 1, with no userInfo.
                    headBuddyInfo.firstChar = specialCharItem;
                    headBuddyInfo.type = 1;
                    // The header is added before its members. The last member's isShowLine is then
                    // cleared, so no divider shows under the group's final row.
                    sortedList.add(headBuddyInfo);
                    //重置最后一个实体对象的是否显示分割线
                    v.get(v.size() - 1).isShowLine = false;
                    //添加该分组好友
                    sortedList.addAll(v);
                }
            }

            // Buddies outside the table always come after every table group, under a single "#"
            // header.
            if (CheckUtils.isNotEmptyCollection(otherList)) {
                //组装头部索引(其它)
                try {
                    Collections.sort(otherList, new Comparator<GameBuddyExtendInfo>() {
                        @Override
                        public int compare(GameBuddyExtendInfo o1, GameBuddyExtendInfo o2) {
                            if (CheckUtils.isNotNull(o1.userInfo) && CheckUtils.isNotNull(o2.userInfo)) {
                                // trimmedName turns a null display name into "", so this
                                // comparator handles missing names.
                                String o1Name = trimmedName(o1.userInfo);
                                String o2Name = trimmedName(o2.userInfo);
                                if (CheckUtils.isNotBlank(o1Name) && CheckUtils.isNotBlank(o2Name)) {
                                    return o1Name.compareToIgnoreCase(o2Name);
                                }
                                // If exactly one name is blank, the named buddy sorts first. For
                                // example, o1 "Zed" against a blank o2 gives
                                // Boolean.compare(false, true) = -1, so "Zed" goes ahead. Two
                                // blank names compare as 0.
                                return Boolean.compare(CheckUtils.isNotBlank(o2Name), CheckUtils.isNotBlank(o1Name));
                            }

                            return 0;
                        }
                    });
                } catch (Throwable e) {
                    // A failed sort is only logged, and the other group is still emitted.
                    TopLog.logMessage("Collections.sort: " + e);
                }
                //重置最后一个实体对象的是否显示分割线
                otherList.get(otherList.size() - 1).isShowLine = false;
                // Here isShowLine is cleared before the header is created, but the resulting order
                // is the same: the "#" header, then the sorted others.
                GameBuddyExtendInfo otherBuddyInfo = new GameBuddyExtendInfo();
                otherBuddyInfo.firstChar = "#";
                otherBuddyInfo.type = 1;
                sortedList.add(otherBuddyInfo);
                sortedList.addAll(otherList);
            }
        }

        // A bean is returned even when buddyList was null, so its list is never null.
        UserGameBuddyExtendInfoListBean userGameBuddyExtendInfoListBean = new UserGameBuddyExtendInfoListBean();
        userGameBuddyExtendInfoListBean.list = sortedList;
        return userGameBuddyExtendInfoListBean;
    }

    /**
     * Build sorted buddy list with alphabetical grouping (with Official mark support)
     * This sorts buddies alphabetically and groups them by first character
     *
     * @param buddyList List of game buddy info to sort
     * @param syncUserInfo Whether to refresh the built user info
     * @return UserGameBuddyExtendInfoListBean with sorted list including group headers
     */
    public static UserGameBuddyExtendInfoListBean buildSortedBuddyListWithOfficial(List<GameBuddyInfo> buddyList, boolean syncUserInfo) {
        //进行字母排序分组
        List<GameBuddyExtendInfo> sortedList = new ArrayList<>();
        // Same grouping as buildSortedBuddyList, but it first separates official accounts. Output
        // starts with an optional official block (one type 2 title, then type 3 rows), followed by
        // the letter groups and the "#" group.
        if (CheckUtils.isNotNull(buddyList)) {
            // 初始化排序字符表
            String[] specialChar = ResourceUtils.getStringArray2(R.array.string_sort_char);
            if ("JP".equalsIgnoreCase(MeExtendPref.getMeCountry())) {
                specialChar = ResourceUtils.getStringArray2(R.array.string_sort_char_japan);
            }
            final List<String> base_string_sort_char = Arrays.asList(specialChar);
            List<GameBuddyExtendInfo> otherList = new ArrayList<>();//出现在表外的字符好友
            Map<String, List<GameBuddyExtendInfo>> map = new HashMap<>();
            String[] specialChar_sub = ResourceUtils.getStringArray2(R.array.string_sort_char_extends);
            String[] specialChar_sub_japan = ResourceUtils.getStringArray2(R.array.string_sort_char_japan_extends);

            List<GameBuddyInfo> notOfficialUserInfos = new ArrayList<>();
            boolean hasTitle = false;
            for (int i = 0; i < buddyList.size(); i++) {
                String userStr = "";
                // Each uid's profile is looked up through UserInfoFacade. Its extend field holds
                // JSON that is read for an isOfficial flag.
                UserInfo userInfo = UserInfoFacade.getUserInfoWithFetch(buddyList.get(i).uid);
                if (userInfo != null) {
                    userStr = userInfo.getExtend();
                }
                // A missing profile, a blank extend value or the literal text "null" all count as
                // not official.
                if (CheckUtils.isNotBlank(userStr) && !"null".equals(userStr)) {
                    JsonReader2 json = new JsonReader2(userStr);
                    boolean isOfficial = json.getBoolean("isOfficial");
                    if (isOfficial) {
                        // hasTitle makes the type 2 title row appear only once, before the first
                        // official row, and only when at least one official buddy exists.
                        if (!hasTitle) {
                            hasTitle = true;
                            GameBuddyExtendInfo gameBuddyInfo = new GameBuddyExtendInfo();
                            gameBuddyInfo.type = 2;
                            sortedList.add(gameBuddyInfo);
                        }
                        // Official rows keep the looked-up UserInfo as is and stay in input order.
                        // They are never grouped or sorted, and they are not registered with
                        // RelationService below.
                        GameBuddyExtendInfo gameBuddyInfo = new GameBuddyExtendInfo();
                        gameBuddyInfo.type = 3;
                        gameBuddyInfo.userInfo = userInfo;
                        sortedList.add(gameBuddyInfo);
                    } else {
                        // Buddies that are not official pass on to the grouping loop in their
                        // input order.
                        notOfficialUserInfos.add(buddyList.get(i));
                    }
                } else {
                    notOfficialUserInfos.add(buddyList.get(i));
                }
            }

            UserInfo userInfo;
            for (GameBuddyInfo gameBuddyInfo1 : notOfficialUserInfos) {
                // Only buddies that are not official are registered as buddy relations here.
                RelationService.setGameBuddyRelationStatus(gameBuddyInfo1.uid, PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy, false);
                UserInfo userInfo2 = gameBuddyInfo1.userInfo;
                GameBuddyExtendInfo gameBuddyExtendInfo = new GameBuddyExtendInfo();
                userInfo = new UserInfo();
                userInfo.setUid(gameBuddyInfo1.uid);
                userInfo.setAvatar(gameBuddyInfo1.avatar);
                userInfo.setDisplayName(gameBuddyInfo1.nickName);
                userInfo.setGendar(gameBuddyInfo1.gendar);
                userInfo.setBirthday(gameBuddyInfo1.birthday);
                // When the buddy carries its own userInfo, that object supplies the head frame,
                // nameplate, worn frame, chat bubble and VIP level for the rebuilt profile.
                if (userInfo2 != null) {
                    userInfo.setHeadFrameInfo(userInfo2.getHeadFrameInfo());
                    userInfo.setNameplate(userInfo2.getNameplate());
                    userInfo.setWearHeadFrame(userInfo2.getWearHeadFrame());
                    userInfo.setChatBubbleInfo(userInfo2.getChatBubbleInfo());
                    userInfo.setVipLevel(userInfo2.getVipLevel());
                }

                // Any status other than kNotOnline counts as online.
                if (PbHandShake.OnlineStatus.kNotOnline != gameBuddyInfo1.onlineStatus) {
                    userInfo.setOnline(true);
                } else {
                    userInfo.setOnline(false);
                }
                // With syncUserInfo, the rebuilt profile is passed to
                // UserInfoFacade.refreshUserInfo before it is attached to the row.
                if (syncUserInfo) {
                    UserInfoFacade.refreshUserInfo(userInfo, false);
                }
                gameBuddyExtendInfo.userInfo = userInfo;
                gameBuddyExtendInfo.roomId = gameBuddyInfo1.roomId;
                gameBuddyExtendInfo.roomName = gameBuddyInfo1.roomName;
                gameBuddyExtendInfo.des_user = gameBuddyInfo1.desUser;
                gameBuddyExtendInfo.idle = gameBuddyInfo1.idle;
                gameBuddyExtendInfo.buddy_source = gameBuddyInfo1.buddy_source;
                gameBuddyExtendInfo.onlineStatus = gameBuddyInfo1.onlineStatus;
                gameBuddyExtendInfo.type = 0;

                //获取字符串首字母
                String nameNickName = gameBuddyInfo1.nickName;
                if (CheckUtils.isNotBlank(nameNickName)) {
                    String firstChar = nameNickName.trim().substring(0, 1).toUpperCase();
                    //在排序字符表中查找首字母
                    int index = base_string_sort_char.indexOf(firstChar);
                    if ("JP".equalsIgnoreCase(MeExtendPref.getMeCountry()) && index == -1 && ChineseCharUtils.containsChinese(firstChar)) {
                        //包含中文字符
                        firstChar = "他";
                        index = base_string_sort_char.indexOf(firstChar);
                    }

                    // Unlike buildSortedBuddyList, both extension tables are consulted only after
                    // a direct miss, so a character that is already a key is never remapped, even
                    // for JP.
                    if (index == -1) {
                        if (!"JP".equalsIgnoreCase(MeExtendPref.getMeCountry())) {
                            //去扩展表找
                            for (String char_sub : specialChar_sub) {
                                if (char_sub.contains(firstChar)) {
                                    firstChar = char_sub.substring(0, 1);
                                    index = base_string_sort_char.indexOf(char_sub.substring(0, 1));
                                    break;
                                }
                            }
                        } else {
                            //日本国家
                            for (String char_sub : specialChar_sub_japan) {
                                if (char_sub.contains(firstChar)) {
                                    // firstChar is replaced even when the entry's first character
                                    // is not a key. In that case index stays -1 and the buddy goes
                                    // to the other list.
                                    firstChar = char_sub.substring(0, 1);
                                    index = base_string_sort_char.indexOf(char_sub.substring(0, 1));
                                    break;
                                }
                            }
                        }
                    }
                    if (index != -1) {
                        List<GameBuddyExtendInfo> list = map.get(firstChar);
                        if (CheckUtils.isNull(list)) {
                            list = new ArrayList<>();
                        }
                        list.add(gameBuddyExtendInfo);
                        map.put(firstChar, list);
                    } else {
                        otherList.add(gameBuddyExtendInfo);
                    }
                } else {
                    otherList.add(gameBuddyExtendInfo);
                }
            }

            // 数据结构调整为 字母分组好友 + 剩余符号好友
            try {
                // The same JVM-wide legacy merge sort switch as in buildSortedBuddyList, set
                // before the group sorts.
                System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
            } catch (Throwable e) {
                TopLog.logMessage("Collections.sort: " + e);
            }

            int length = specialChar.length;
            // Groups are emitted by table position, so their order matches the chosen table and
            // empty keys are skipped.
            for (int i = 0; i < length; i++) {
                String k = specialChar[i];
                List<GameBuddyExtendInfo> v = map.get(k);
                if (CheckUtils.isNotEmptyCollection(v)) {
                    try {
                        // Ascending, case-insensitive order of trimmed display names within a
                        // group; blank names compare as 0.
                        Collections.sort(v, new Comparator<GameBuddyExtendInfo>() {
                            @Override
                            public int compare(GameBuddyExtendInfo o1, GameBuddyExtendInfo o2) {
                                if (CheckUtils.isNotNull(o1.userInfo) && CheckUtils.isNotNull(o2.userInfo)) {
                                    String o1Name = o1.userInfo.getDisplayName().trim();
                                    String o2Name = o2.userInfo.getDisplayName().trim();
                                    if (CheckUtils.isNotBlank(o1Name) && CheckUtils.isNotBlank(o2Name)) {
                                        return o1Name.compareToIgnoreCase(o2Name);
                                    }
                                }

                                return 0;
                            }
                        });
                    } catch (Throwable e) {
                        TopLog.logMessage("Collections.sort: " + e);
                    }

                    //组装头部索引
                    GameBuddyExtendInfo headBuddyInfo = new GameBuddyExtendInfo();
                    // A header row carries the key and type 1. The last member's isShowLine is
                    // cleared after the header is added.
                    headBuddyInfo.firstChar = k;
                    headBuddyInfo.type = 1;
                    sortedList.add(headBuddyInfo);
                    //重置最后一个实体对象的是否显示分割线
                    v.get(v.size() - 1).isShowLine = false;
                    //添加该分组好友
                    sortedList.addAll(v);
                }
            }

            if (CheckUtils.isNotEmptyCollection(otherList)) {
                //组装头部索引(其它)
                try {
                    // This comparator returns 0 whenever either name is blank, so blank-named
                    // others keep no fixed place relative to named ones.
                    Collections.sort(otherList, new Comparator<GameBuddyExtendInfo>() {
                        @Override
                        public int compare(GameBuddyExtendInfo o1, GameBuddyExtendInfo o2) {
                            if (CheckUtils.isNotNull(o1.userInfo) && CheckUtils.isNotNull(o2.userInfo)) {
                                String o1Name = o1.userInfo.getDisplayName().trim();
                                String o2Name = o2.userInfo.getDisplayName().trim();
                                if (CheckUtils.isNotBlank(o1Name) && CheckUtils.isNotBlank(o2Name)) {
                                    return o1Name.compareToIgnoreCase(o2Name);
                                }
                            }

                            return 0;
                        }
                    });
                } catch (Throwable e) {
                    TopLog.logMessage("Collections.sort: " + e);
                }
                //重置最后一个实体对象的是否显示分割线
                otherList.get(otherList.size() - 1).isShowLine = false;
                // The "#" header and the sorted others always close the list, after every table
                // group.
                GameBuddyExtendInfo otherBuddyInfo = new GameBuddyExtendInfo();
                otherBuddyInfo.firstChar = "#";
                otherBuddyInfo.type = 1;
                sortedList.add(otherBuddyInfo);
                sortedList.addAll(otherList);
            }
        }

        // The bean holds the official block, the letter groups and the others, in that order.
        UserGameBuddyExtendInfoListBean userGameBuddyExtendInfoListBean = new UserGameBuddyExtendInfoListBean();
        userGameBuddyExtendInfoListBean.list = sortedList;
        return userGameBuddyExtendInfoListBean;
    }

    /**
     * Sort game friend setting buddy info list in reverse order
     * 
     * @param buddyList List of game friend setting buddy info to sort
     * @return Sorted list (reverse order)
     */
    public static List<GameFriendSettingBuddyInfo> sortFriendSettingBuddies(List<GameFriendSettingBuddyInfo> buddyList) {
        // For an empty input, buddyList itself is returned rather than a new list. Otherwise the
        // result is a new list holding the same objects, reordered.
        if (CheckUtils.isEmptyCollection(buddyList)) {
            return buddyList;
        }

        // 初始化排序字符表
        String[] specialChar = ResourceUtils.getStringArray2(R.array.string_sort_char);
        if ("JP".equalsIgnoreCase(MeExtendPref.getMeCountry())) {
            specialChar = ResourceUtils.getStringArray2(R.array.string_sort_char_japan);
        }
        // Membership is tested with indexOf on this view of the selected table.
        final List<String> base_string_sort_char = Arrays.asList(specialChar);
        List<GameFriendSettingBuddyInfo> otherList = new ArrayList<>();//出现在表外的字符好友
        Map<String, List<GameFriendSettingBuddyInfo>> map = new HashMap<>();
        String[] specialChar_sub = ResourceUtils.getStringArray2(R.array.string_sort_char_extends);
        String[] specialChar_sub_japan = ResourceUtils.getStringArray2(R.array.string_sort_char_japan_extends);
        List<GameFriendSettingBuddyInfo> resultList = new ArrayList<>();

        for (GameFriendSettingBuddyInfo gameFriendSetting : buddyList) {
            // Items are grouped by the display name of their existing userInfo, and no row objects
            // are created or copied.
            UserInfo userInfo = gameFriendSetting.userInfo;
            //获取字符串首字母
            String nameNickName = userInfo.getDisplayName();
            if (CheckUtils.isNotBlank(nameNickName)) {
                // The key is the first character of the trimmed display name, upper-cased. For
                // example, "amy" gives "A".
                String firstChar = nameNickName.trim().substring(0, 1).toUpperCase();
                //在排序字符表中查找首字母
                int index = base_string_sort_char.indexOf(firstChar);
                if ("JP".equalsIgnoreCase(MeExtendPref.getMeCountry()) && index == -1 && ChineseCharUtils.containsChinese(firstChar)) {
                    //包含中文字符
                    firstChar = "他";
                    index = base_string_sort_char.indexOf(firstChar);
                }

                // Same JP rule as buildSortedBuddyList: the Japanese extension table can remap
                // even a direct hit, but only onto a character that is a key.
                if ("JP".equalsIgnoreCase(MeExtendPref.getMeCountry())) {
                    for (String char_sub : specialChar_sub_japan) {
                        if (char_sub.contains(firstChar)) {
                            String subFirstChar = char_sub.substring(0, 1);
                            int subIndex = base_string_sort_char.indexOf(subFirstChar);
                            if (subIndex != -1) {
                                firstChar = subFirstChar;
                                index = subIndex;
                            }
                            break;
                        }
                    }
                } else {
                    // Non-JP: the extension table is used only when the direct lookup failed, and
                    // the first containing entry decides the key.
                    if (index == -1) {
                        //去扩展表找
                        for (String char_sub : specialChar_sub) {
                            if (char_sub.contains(firstChar)) {
                                firstChar = char_sub.substring(0, 1);
                                index = base_string_sort_char.indexOf(char_sub.substring(0, 1));
                                break;
                            }
                        }
                    }
                }
                // A matched item joins its key's list; unmatched items and blank names go to
                // otherList.
                if (index != -1) {
                    List<GameFriendSettingBuddyInfo> list = map.get(firstChar);
                    if (CheckUtils.isNull(list)) {
                        list = new ArrayList<>();
                    }
                    list.add(gameFriendSetting);
                    map.put(firstChar, list);
                } else {
                    otherList.add(gameFriendSetting);
                }
            } else {
                otherList.add(gameFriendSetting);
            }
        }

        // 数据结构调整为 字母分组好友 + 剩余符号好友
        try {
            System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        } catch (Throwable e) {
            TopLog.logMessage("Collections.sort: " + e);
        }
        // Groups follow table order, but members are sorted descending, and no headers or dividers
        // are added. For example, group "A" holding "adam" and "Amy" yields "Amy", then "adam".
        for (String k : specialChar) {
            List<GameFriendSettingBuddyInfo> v = map.get(k);
            if (CheckUtils.isNotEmptyCollection(v)) {
                try {
                    Collections.sort(v, new Comparator<GameFriendSettingBuddyInfo>() {
                        @Override
                        public int compare(GameFriendSettingBuddyInfo o1, GameFriendSettingBuddyInfo o2) {
                            if (CheckUtils.isNotNull(o1.userInfo) && CheckUtils.isNotNull(o2.userInfo)) {
                                String o1Name = o1.userInfo.getDisplayName().trim();
                                String o2Name = o2.userInfo.getDisplayName().trim();
                                if (CheckUtils.isNotBlank(o1Name) && CheckUtils.isNotBlank(o2Name)) {
                                    // The swapped operands give a descending, case-insensitive
                                    // order.
                                    return o2Name.compareToIgnoreCase(o1Name);
                                }
                            }

                            return 0;
                        }
                    });
                } catch (Throwable e) {
                    TopLog.logMessage("Collections.sort: " + e);
                }

                //添加该分组好友
                resultList.addAll(v);
            }
        }

        // Items outside the table come after every group, also sorted descending. Blank names
        // compare as 0.
        if (CheckUtils.isNotEmptyCollection(otherList)) {
            //其它好友排序
            try {
                Collections.sort(otherList, new Comparator<GameFriendSettingBuddyInfo>() {
                    @Override
                    public int compare(GameFriendSettingBuddyInfo o1, GameFriendSettingBuddyInfo o2) {
                        if (CheckUtils.isNotNull(o1.userInfo) && CheckUtils.isNotNull(o2.userInfo)) {
                            String o1Name = o1.userInfo.getDisplayName().trim();
                            String o2Name = o2.userInfo.getDisplayName().trim();
                            if (CheckUtils.isNotBlank(o1Name) && CheckUtils.isNotBlank(o2Name)) {
                                return o2Name.compareToIgnoreCase(o1Name);
                            }
                        }

                        return 0;
                    }
                });
            } catch (Throwable e) {
                TopLog.logMessage("Collections.sort: " + e);
            }

            resultList.addAll(otherList);
        }

        // The result holds only the input objects, with no header rows added.
        return resultList;
    }

    /**
     * Used by the other-list comparator in buildSortedBuddyList: a null display name becomes "",
     * so blank checks and comparisons do not touch null.
     */
    private static String trimmedName(UserInfo userInfo) {
        String name = userInfo.getDisplayName();
        return name == null ? "" : name.trim();
    }

}
