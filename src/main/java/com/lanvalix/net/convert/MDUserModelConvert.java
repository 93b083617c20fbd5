/*
 * Turns server user data into client models. JSON read through JsonReader2 and org.json, and
 * already-loaded GameUserInfo or UserInfo objects, become UserInfoInRoomBean, MDProfileUser,
 * SearchUser and lists of head frames, shields, cars and game grades. parseProfileUser and
 * parseUserInfoInRoom are the two large entry points: they delegate the basic profile to
 * JsonUserParser and lean on the smaller list parsers in this class. Beyond building objects,
 * parseProfileUser writes several preferences when the profile belongs to the signed-in user
 * (MeService.isMe), and parseUserInfoInRoom stores the raw flower and gift JSON in
 * FlowerAndGiftPref. Several methods catch Throwable and return what was built before the failure,
 * so callers can receive partly filled objects.
 */
package com.lanvalix.net.convert;

import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.model.UserInfoInRoomBean;
import com.game.model.charisma.CharismaInfo;
import com.game.model.goods.NameplateInfoBean;
import com.game.model.intimacy.ProfileIntimacyEntity;
import com.game.model.user.CarInfo;
import com.game.model.user.DecorateEntity;
import com.game.model.user.GameUserInfo;
import com.game.model.user.SearchUser;
import com.game.model.vip.UserVip;
import com.game.util.SuperIconInfo;
import com.game.util.VipUtils;
import com.google.common.reflect.TypeToken;
import com.lanvalix.convert.JsonUserParser;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.data.model.GameType;
import com.lanvalix.data.model.HeadFrameInfo;
import com.lanvalix.data.model.MDProfileUser;
import com.lanvalix.data.model.UserGuardInfo;
import com.lanvalix.data.model.UserShieldInfo;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.user.GameActivityMedal;
import com.lanvalix.model.vo.user.NameplateInfo;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserLevel;
import com.lanvalix.util.GsonManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.game.pref.GamePref;
import app.game.pref.FlowerAndGiftPref;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import json.JsonReader2;

/**
 * 解析用户相关的实体类
 */
public class MDUserModelConvert extends ResultConverter {
    
    /**
     * @param gameUser 游戏用户信息
     * @return {@link UserInfoInRoomBean}
     */
    public static UserInfoInRoomBean gameUserToRoomBean(GameUserInfo gameUser) {
        // Returns null only for a null input. The bean is created inside the try, so if a later
        // step throws, the catch just logs and the partly filled bean is still returned.
        UserInfoInRoomBean userInfoInRoomBean = null;
        if (CheckUtils.isNull(gameUser)) {
            return userInfoInRoomBean;
        }
        try {
            userInfoInRoomBean = new UserInfoInRoomBean();
            UserInfoInRoomBean.UserEntity userEntity = new UserInfoInRoomBean.UserEntity();
            userEntity.setUid(gameUser.uid);
            userEntity.setName(gameUser.userName);
            // The gender is an object here and value() is only called when it is present;
            // otherwise the entity keeps its default gender value.
            if(CheckUtils.isNotNull(gameUser.gendar)){
                userEntity.setGendar(gameUser.gendar.value());
            }
            userEntity.setBirthday(gameUser.getBirthday());
            userEntity.setAvatar(gameUser.userAvatar);
            NameplateInfo nameplateInfo = new NameplateInfo();
            // The four nameplate icon strings are copied one-to-one from the GameUserInfo fields
            // into a fresh NameplateInfo; the name colors on it are left unset.
            nameplateInfo.setLeftNameplateStr(gameUser.newLeftNameplateIcon);
            nameplateInfo.setRightNameplateStr(gameUser.newRightNameplateIcon);
            nameplateInfo.setTopNameplateStr(gameUser.newTopNameplateIcon);
            nameplateInfo.setBgNameplateStr(gameUser.newBgNameplateIcon);
            userEntity.setNameplateEntity(nameplateInfo);
            // Only the VIP level is carried over; the medal icon that parseUserInfoInRoom sets on
            // UserVip stays at its default here.
            UserVip userVip = new UserVip();
            userVip.setVipLevel(gameUser.vipLevel);
            userEntity.setUserVip(userVip);
            userInfoInRoomBean.setUser(userEntity);
            userInfoInRoomBean.setTopshow(gameUser.topShowFid);
            // The relation status is looked up through RelationService by uid rather than read
            // from the GameUserInfo. getNumber() stores the protobuf enum's numeric value as an
            // int.
            userInfoInRoomBean.setGameBuddyRelationStatus(RelationService.getGameBuddyRelationStatus(gameUser.uid).getNumber());
        }catch (Throwable throwable){
            TopLog.logThrowable(throwable);
        }
        return userInfoInRoomBean;
    }

    /**
     * Returns null, not an empty list, for a null or empty array, so callers must null-check;
     * parseProfileUser does this with isNotEmptyCollection. Every key is optional (checked with
     * has()), and a missing key leaves that HeadFrameInfo field at its default. Each array element
     * is cast to JSONObject.
     */
    public static List<HeadFrameInfo> parseHeadFrames(JSONArray headFrames) throws JSONException {
        if(!CheckUtils.isNotNull(headFrames)||headFrames.length()<=0){
            return null;
        }
        List<HeadFrameInfo> headFrameInfoList = new ArrayList<>();
        for (int i = 0; i < headFrames.length(); i++) {
            HeadFrameInfo headFrameInfo = new HeadFrameInfo();
            // The loop bound keeps i inside the array, so get(i) is never asked for an
            // out-of-range index.
            JSONObject frame = (JSONObject) headFrames.get(i);
            if(frame.has("hid")){
                headFrameInfo.setHid(frame.getLong("hid"));
            }
            if(frame.has("validityEnd")){
                headFrameInfo.setValidityEnd(frame.getLong("validityEnd"));
            }
            if(frame.has("validityStart")){
                headFrameInfo.setValidityStart(frame.getLong("validityStart"));
            }
            if(frame.has("equipment")){
                headFrameInfo.setEquipment(frame.getBoolean("equipment"));
            }
            if(frame.has("headframeIcon")){
                // The icon is stored under the name fid on HeadFrameInfo, not under an icon field.
                headFrameInfo.setFid(frame.getString("headframeIcon"));
            }
            if(frame.has("link")){
                headFrameInfo.setLink(frame.getString("link"));
            }
            if(frame.has("grayHeadframe")){
                headFrameInfo.setGrayHeadframe(frame.getBoolean("grayHeadframe"));
            }
            headFrameInfoList.add(headFrameInfo);
        }
        if(CheckUtils.isNotEmptyCollection(headFrameInfoList)){
            return headFrameInfoList;
        }
        return null;
    }


    
    /**
     * Never returns null. A missing or non-array node gives an empty list, and an exception
     * part-way returns the users parsed up to that point. An item is skipped if it is invalid, has
     * no non-empty user_basic node, or JsonUserParser yields no UserInfo for it.
     */
    public static List<SearchUser> parseSearchUsers(JsonReader2 rsp, String key) {
        List<SearchUser> searchUserList = new ArrayList<>();
        try{
            JsonReader2 userList = rsp.getNode(key);
            if (CheckUtils.isNull(userList) || !userList.isValid() || !userList.isArray()) {
                return searchUserList;
            }
            int size = userList.size();
            for (int i = 0; i < size; i++) {
                JsonReader2 mdUserInfo = userList.getItem(i);
                if (CheckUtils.isNull(mdUserInfo) || !mdUserInfo.isValid()) {
                    continue;
                }
                // Each item wraps the user under user_basic, while its relation number sits beside
                // it on the item itself.
                JsonReader2 userBasic = mdUserInfo.getNode("user_basic");
                if (CheckUtils.isNull(userBasic) || userBasic.isEmpty()) {
                    continue;
                }
                UserInfo userInfo = JsonUserParser.parseFullUserInfo(userBasic);
                if (CheckUtils.isNull(userInfo)) {
                    continue;
                }
                SearchUser searchUser = new SearchUser();
                searchUser.setUserInfo(userInfo);
                // For an int the enum does not define, the generated protobuf valueOf(int) returns
                // null, so the SearchUser then carries a null relation status.
                searchUser.setGameBuddyRelationStatus(PbGameBuddy.GameBuddyRelationStatus.valueOf(mdUserInfo.getInt("relation")));
                searchUserList.add(searchUser);
            }
        }catch (Throwable throwable){
            TopLog.logThrowable(throwable);
        }
        return searchUserList;
    }

    /**
     * Returns null for a null or empty node. Otherwise all thirteen fields are read without has()
     * checks, so missing keys get whatever JsonReader2 yields for absent values. Called by
     * parseProfileUser with the guards node under shield.
     */
    private static UserGuardInfo parseGuardInfo(JsonReader2 guard) {
        if(CheckUtils.isNotNull(guard)&&!guard.isEmpty()){
            UserGuardInfo guardInfo = new UserGuardInfo();
            guardInfo.setBid(guard.getLong("bid"));
            guardInfo.setCreateTime(guard.getLong("createTime"));
            guardInfo.setFromUid(guard.getLong("fromUid"));
            guardInfo.setFromUidAvatar(guard.getString("fromUidAvatar"));
            guardInfo.setFromUidName(guard.getString("fromUidName"));
            guardInfo.setHp(guard.getInt("hp"));
            guardInfo.setLevel(guard.getString("level"));
            guardInfo.setPic(guard.getString("pic"));
            guardInfo.setRemainderHp(guard.getInt("remainderHp"));
            guardInfo.setShieldId(guard.getLong("shieldId"));
            guardInfo.setGuardFrame(guard.getString("guardFrame"));
            guardInfo.setFromGendar(guard.getInt("fromGendar"));
            guardInfo.setCategory(guard.getInt("category"));
            return guardInfo;
        }
        return null;
    }

    /**
     * Like parseHeadFrames, this returns null for a null or empty array. The org.json getters used
     * here throw JSONException when a key is missing or has the wrong type, so a single incomplete
     * shield aborts the whole list. In parseProfileUser that exception lands in the catch-all,
     * which also skips the head frames and hasRecharged that follow it.
     */
    private static List<UserShieldInfo> parseShieldInfos(JSONArray shields) throws JSONException {
        if(!CheckUtils.isNotNull(shields)||shields.length()<=0){
            return null;
        }
        List<UserShieldInfo> shieldInfoList = new ArrayList<>();
        for (int i = 0; i < shields.length(); i++) {
            UserShieldInfo userShieldInfo = new UserShieldInfo();
            JSONObject shield = (JSONObject) shields.get(i);
            userShieldInfo.setBid(shield.getLong("bid"));
            userShieldInfo.setCreateTime(shield.getLong("createTime"));
            userShieldInfo.setEquipment(shield.getBoolean("equipment"));
            userShieldInfo.setHp(shield.getInt("hp"));
            userShieldInfo.setLevel(shield.getString("level"));
            userShieldInfo.setPic(shield.getString("pic"));
            userShieldInfo.setRemainderHp(shield.getInt("remainderHp"));
            userShieldInfo.setShieldId(shield.getLong("shieldId"));
            shieldInfoList.add(userShieldInfo);
        }
        if(CheckUtils.isNotEmptyCollection(shieldInfoList)){
            return shieldInfoList;
        }
        return null;
    }

    /**
     * Returns null when rsp is empty, user_basic is absent, or JsonUserParser cannot build a
     * UserInfo; otherwise it always returns an MDProfileUser. The steps run in order: the base
     * user, level, grades and medals, then self-only preferences, nameplate and topshow merged
     * into the extend JSON, then ban info, guards, shields and frames, and finally the
     * hidden-field flags. The extend string is re-parsed in each merge step, so the topshow step
     * keeps the nameplate key written before it.
     */
    public static MDProfileUser parseProfileUser(JsonReader2 rsp) {
        if (CheckUtils.isNull(rsp) || rsp.isEmpty()) {
            return null;
        }
        
        JsonReader2 userBasic = rsp.getNode("user_basic");
        if (CheckUtils.isNull(userBasic) || userBasic.isEmpty()) {
            return null;
        }
        
        UserInfo userInfo = JsonUserParser.parseFullUserInfo(userBasic);
        if (CheckUtils.isNull(userInfo)) {
            return null;
        }
        
        //用户等级
        JsonReader2 userLevelRsp = rsp.getNode("user_level");
        // The level and grades are parsed from sibling nodes of user_basic in rsp, not from
        // user_basic itself.
        userInfo.setUserLevel(JsonUserParser.parseUserLevel(userLevelRsp));

        // 游戏段位
        JsonReader2 gradeRsp = rsp.getNode("user_grade");
        List<GameGrade> gradeList = JsonUserParser.parseGameGrades(gradeRsp);
        userInfo.setGameGrades(gradeList);


        // 用户活动勋章信息
        JsonReader2 medalRsp = rsp.optNode("user_medal");
        List<GameActivityMedal> medalList = JsonUserParser.parseActivityMedals(medalRsp);
        userInfo.setGameActivityMedalList(medalList);

        // Only for the signed-in user: des holds JSON text whose isOfficial flag is saved. A
        // missing or blank des saves false, so an earlier true value does not linger.
        if (MeService.isMe(userInfo.getUid())) {
            String des = userBasic.getString("des");
            if (CheckUtils.isValidString(des)) {
                JsonReader2 desJson = new JsonReader2(des);
                MeExtendPref.saveOfficialFlag(desJson.getBoolean("isOfficial"));
            } else {
                MeExtendPref.saveOfficialFlag(false);
            }
        }

        // The whole idIconInfo node is stored as a string only when its idIcon is a valid string.
        // In every other case an empty string is stored, clearing any earlier value.
        if (MeService.isMe(userInfo.getUid())) {
            JsonReader2 idIconInfo = userBasic.getNode("idIconInfo");
            if (CheckUtils.isNotNull(idIconInfo)) {
                if(CheckUtils.isValidString(idIconInfo.getString("idIcon"))){
                    MeExtendPref.setSuperIconInfoStr(idIconInfo.toString());
                }else{
                    MeExtendPref.setSuperIconInfoStr("");
                }

            }else {
                MeExtendPref.setSuperIconInfoStr("");
            }
            MeExtendPref.saveCountryFlag(rsp.getString("nationalFlag"));
        }
        try {
            //用户角标信息
            JsonReader2 nameplateJson = userBasic.getNode("nameplate");
            if (CheckUtils.isNotNull(nameplateJson)) {
                NameplateInfo nameplateInfo = new NameplateInfo();
                nameplateInfo.setLeftNameplateStr(nameplateJson.getString("newLeftNameplateIcon"));
                nameplateInfo.setRightNameplateStr(nameplateJson.getString("newRightNameplateIcon"));
                nameplateInfo.setTopNameplateStr(nameplateJson.getString("newTopNameplateIcon"));
                nameplateInfo.setBgNameplateStr(nameplateJson.getString("newBgNameplateIcon"));
                userInfo.setNameplate(nameplateInfo);
                if(CheckUtils.isNotBlank(userInfo.getExtend())) {
                    JSONObject jsonObject =new JSONObject(userInfo.getExtend());
                    // new JSONObject(...) requires the nameplate text to be a JSON object;
                    // otherwise it throws JSONException, and the catch below skips the rest of
                    // this block, including the name colors.
                    JSONObject userObj = new JSONObject(userBasic.getString("nameplate"));
                    jsonObject.put("nameplate",userObj);
                    userInfo.setExtend(jsonObject.toString());
                }else {
                    JSONObject jsonObject =new JSONObject();
                    JsonReader2 userObj = userBasic.getNode("nameplate");
                    jsonObject.put("nameplate",userObj);
                    userInfo.setExtend(jsonObject.toString());
                }
            }else {
                // Without a nameplate node, the extend "nameplate" key is blanked to an empty
                // string, but only when extend already has content; a blank extend stays blank.
                userInfo.setNameplate(null);
                if(CheckUtils.isNotBlank(userInfo.getExtend())) {
                    JSONObject jsonObject =new JSONObject(userInfo.getExtend());
                    jsonObject.put("nameplate","");
                    userInfo.setExtend(jsonObject.toString());
                }
            }

            //用户名字颜色
            String ray = userBasic.getString("ray");
            String wordColor = userBasic.getString("wordColor");
            NameplateInfo nameplateInfo = userInfo.getNameplate();
            if(nameplateInfo != null) {
                nameplateInfo.setNameStreamerColor(ray);
                nameplateInfo.setNameColor(wordColor);
            }
            if (MeService.isMe(userInfo.getUid())) {
                MeExtendPref.saveNameColor(wordColor);
                MeExtendPref.saveNameStreamerColor(ray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // topshow is handled two ways. With a non-blank extend it is re-parsed and nested as an
        // object. With a blank extend the raw topshow string becomes the value of a new object's
        // "topshow" key. Either way, the fid inside topshow becomes the user's top show fid.
        String topShowJson = userBasic.getString("topshow");
        if(CheckUtils.isNotBlank(topShowJson)) {
            if(CheckUtils.isNotBlank(userInfo.getExtend())) {
                userInfo.setTopShowFid(userBasic.optNode("topshow").getString("fid"));
                try {
                    JSONObject jsonObject =new JSONObject(userInfo.getExtend());
                    JSONObject userObj = new JSONObject(userBasic.getString("topshow"));
                    jsonObject.put("topshow",userObj);
                    userInfo.setExtend(jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else {
                userInfo.setTopShowFid(userBasic.optNode("topshow").getString("fid"));
                try {
                    JSONObject jsonObject =new JSONObject();
                    jsonObject.put("topshow",userBasic.getString("topshow"));
                    userInfo.setExtend(jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // The result object is created only after the extend merging, so everything stored on
        // userInfo above is already in place before setUserInfo at the end.
        MDProfileUser mdProfileUser = new MDProfileUser();
        if(MeService.isMe(userInfo.getUid())){
            // VIP data is saved through VipUtils only for the signed-in user and only when the
            // userVip string is non-blank.
            String userVip = userBasic.getString("userVip");
            if(CheckUtils.isNotBlank(userVip)){
                VipUtils.saveUserVip(userVip);
            }

            //封禁提示信息
            if (userInfo.getStatus() != 0 && userInfo.getStatus() != 1) {
                mdProfileUser.setForbidContent(rsp.getString("content1"));
                mdProfileUser.setForbidTime(rsp.getString("content2"));
                mdProfileUser.setForbidBtnStr(rsp.getString("buttonContent"));
                mdProfileUser.setForbidBtnClickLink(rsp.getString("buttonLink"));
            }

            //用户国家信息
            MeExtendPref.saveCountryCode(rsp.getString("countryCode"));
            MeExtendPref.saveCountryFlag(rsp.getString("nationalFlag"));
            MeExtendPref.saveCountryName(rsp.getString("countryTitle"));
        }

        // One catch covers guards, shields, both frame lists and hasRecharged, and it swallows the
        // error silently. A failure in an earlier item leaves every later item in this block
        // unset, while the steps after the block still run.
        try{
            //头像守护，护盾
            JsonReader2 shield = userBasic.getNode("shield");
            if(CheckUtils.isNotNull(shield)&&!shield.isEmpty()) {
                //守护
                UserGuardInfo guardInfo = parseGuardInfo(shield.getNode("guards"));
                if(CheckUtils.isNotNull(guardInfo)){
                    mdProfileUser.setUserGuardInfo(guardInfo);
                }
                //护盾
                List<UserShieldInfo> shieldInfoList = parseShieldInfos(shield.getJSONArray("shields"));
                if(CheckUtils.isNotEmptyCollection(shieldInfoList)){
                    mdProfileUser.setUserShieldInfoList(shieldInfoList);
                }
            }

            //头像框
            List<HeadFrameInfo> headFrameInfoList = parseHeadFrames(userBasic.getJSONArray("headframe"));
            if(CheckUtils.isNotEmptyCollection(headFrameInfoList)){
                mdProfileUser.setHeadFrameInfoList(headFrameInfoList);
            }

            //头像框遮罩
            List<HeadFrameInfo> headFrameInfoRightList = parseHeadFrames(userBasic.getJSONArray("headframeMask"));
            if(CheckUtils.isNotEmptyCollection(headFrameInfoRightList)){
                mdProfileUser.setHeadFrameInfoRightList(headFrameInfoRightList);
            }

            // hasRecharged falls back to false when the key is absent.
            mdProfileUser.setHasRecharged(userBasic.getBooleanOrDefault("hasRecharged",false));
        }catch (Throwable throwable){
        }

        //车
        if (MeService.isMe(userInfo.getUid())) {
            // Car history is saved only for the signed-in user's own profile.
            GamePref.saveHistoryHasCar(userBasic.getBoolean("historyHasCar"));
        }
        //用户是否显示性别生日
        userInfo.setHiddenGender(userBasic.getBoolean("hiddenGendar"));
        userInfo.setHiddenBirthday(userBasic.getBoolean("hiddenBirthday"));

        mdProfileUser.setUserInfo(userInfo);
        return mdProfileUser;
    }

    /**
     * Returns null only when json is null or empty. Otherwise the bean is created first and
     * returned even when result is missing or parsing throws part-way; errors are only written to
     * the debug log. The uid argument is a fallback for a zero user uid, and gameId is always
     * written into the game entity instead of any id from the response.
     */
    public static UserInfoInRoomBean parseUserInfoInRoom(JsonReader2 json, long uid, int gameId) {
        UserInfoInRoomBean userInfoInRoomBean = null;
        if(!CheckUtils.isNull(json)&&!json.isEmpty()){
            userInfoInRoomBean = new UserInfoInRoomBean();
            try{
            JsonReader2 resultJson = json.getNode("result");
            if(CheckUtils.isNotNull(resultJson)){
                JsonReader2 userJson = resultJson.getNode("user");
                if(CheckUtils.isNotNull(userJson)){
                    UserInfoInRoomBean.UserEntity userEntity = new UserInfoInRoomBean.UserEntity();
                    long userUid = userJson.getLong("uid");
                    // Example: a response with uid 0 and the argument uid 42 gives the entity uid
                    // 42; a response uid of 7 is kept as 7.
                    if (userUid != 0L){
                        userEntity.setUid(userUid);
                    } else {
                        userEntity.setUid(uid);
                    }
                    userEntity.setLevel(userJson.getInt("level"));
                    userEntity.setUserId(userJson.getLong("userId"));
                    userEntity.setGendar(userJson.getInt("gendar"));
                    // The name is held in a local so the nameplate loop below can stamp it on
                    // every nameplate bean.
                    String name = userJson.getString("name");
                    userEntity.setName(userJson.getString("name"));
                    userEntity.setAvatar(userJson.getString("avatar"));
                    userEntity.setBirthday(userJson.getLong("birthday"));
                    userEntity.setHasRecharged(userJson.getBoolean("hasRecharged"));
                    // A missing registerDays becomes -1, which keeps it distinct from a real value
                    // of 0.
                    userEntity.registerDays=userJson.getIntOrDefault("registerDays", -1);
                    userEntity.countryCode=userJson.getString("countryCode");
                    userEntity.countryIcon=userJson.getString("countryIcon");
                    //用户是否显示性别生日
                    userEntity.setHiddenGender(userJson.getBoolean("hiddenGendar"));
                    userEntity.setHiddenBirthday(userJson.getBoolean("hiddenBirthday"));
                    JsonReader2 medalIconsRsp = userJson.optNode("medalIcons");
                    List<GameActivityMedal> gameActivityMedalList = new ArrayList<>();
                    if (CheckUtils.isNotNull(medalIconsRsp) && medalIconsRsp.isArray()) {
                        int medalSize = medalIconsRsp.size();
                        for (int i = 0; i < medalSize; i++) {
                            // Each medal is parsed with the fixed arguments false and 0, and then
                            // type and viewType are overwritten with 0 and 1 whatever the parser
                            // set. The medal list is always assigned, and it is empty when there
                            // is no medalIcons array.
                            GameActivityMedal medal = JsonUserParser.parseActivityMedal(medalIconsRsp.getItem(i), false, 0);
                            medal.type = 0;
                            medal.viewType = 1;
                            gameActivityMedalList.add(medal);
                        }
                    }
                    userEntity.gameActivityMedals = gameActivityMedalList;
                    JsonReader2 userVipJson = userJson.getNode("userVip");
                    // hasVip comes from userVipLevel: level 3 gives true, while 0 or a missing
                    // userVip node gives false. It is copied into every nameplate bean below, so
                    // this must run before that loop. A UserVip object is always set, even an
                    // empty one.
                    boolean hasVip = false;
                    UserVip userVip = new UserVip();
                    if(userVipJson != null) {
                        int vipLevel = userVipJson.getInt("userVipLevel");
                        hasVip = vipLevel > 0;
                        userVip.setVipLevel(vipLevel);
                        userVip.setMedalIcon(userVipJson.getString("medalIcon"));
                    }
                    userEntity.setUserVip(userVip);
                    JsonReader2 nameplateJson = userJson.getNode("nameplate");
                    if (CheckUtils.isNotNull(nameplateJson)) {
                        NameplateInfo nameplateInfo = new NameplateInfo();
                        nameplateInfo.setLeftNameplateStr(nameplateJson.getString("newLeftNameplateIcon"));
                        nameplateInfo.setRightNameplateStr(nameplateJson.getString("newRightNameplateIcon"));
                        nameplateInfo.setTopNameplateStr(nameplateJson.getString("newTopNameplateIcon"));
                        nameplateInfo.setBgNameplateStr(nameplateJson.getString("newBgNameplateIcon"));
                        userEntity.setNameplateEntity(nameplateInfo);
                    }

                    JsonReader2 idIconInfoJson = userJson.getNode("idIconInfo");
                    if (CheckUtils.isNotNull(idIconInfoJson)) {
                        // A super icon is attached only when idIcon is a valid string; the
                        // streamer and text colors alone are not enough.
                        if(CheckUtils.isValidString(idIconInfoJson.getString("idIcon"))) {
                            SuperIconInfo superIconInfo = new SuperIconInfo();
                            superIconInfo.setIdIcon(idIconInfoJson.getString("idIcon"));
                            superIconInfo.setIdStreamerColor(idIconInfoJson.getString("idStreamerColor"));
                            superIconInfo.setIdTextColor(idIconInfoJson.getString("idTextColor"));
                            userEntity.setSuperIconInfo(superIconInfo);
                        }
                    }

                    userInfoInRoomBean.setUser(userEntity);

                    //扩展信息
                    String ray = resultJson.getString("ray");
                    String wordColor = resultJson.getString("wordColor");
                    userInfoInRoomBean.setNameStreamerColor(ray);
                    userInfoInRoomBean.setNameColor(wordColor);

                    //用户的角标列表
                    JsonReader2 nameplateListJson = resultJson.getNode("nameplateList");
                    if (CheckUtils.isNotNull(nameplateListJson) && nameplateListJson.isArray()) {
                        List<NameplateInfoBean> nameplateInfoList = new ArrayList<>();
                        int nameplateCount = nameplateListJson.size();
                        for (int x = 0; x < nameplateCount; x++) {
                            JsonReader2 nameplateItemJson = nameplateListJson.getItem(x);
                            if (CheckUtils.isNotNull(nameplateItemJson)) {
                                NameplateInfoBean nameplateInfoBean = new NameplateInfoBean();
                                nameplateInfoBean.isVip = hasVip;
                                nameplateInfoBean.code = nameplateItemJson.getString("code");
                                nameplateInfoBean.isWear = nameplateItemJson.getBoolean("isWear");
                                nameplateInfoBean.newLeftNameplateIcon = nameplateItemJson.getString("newLeftNameplateIcon");
                                nameplateInfoBean.link = nameplateItemJson.getString("link");
                                nameplateInfoBean.validityEnd = nameplateItemJson.getLong("validityEnd");
                                nameplateInfoBean.grayNameplate = nameplateItemJson.getBoolean("grayNameplate");
                                //角标
                                nameplateInfoBean.newRightNameplateIcon = nameplateItemJson.getString("newRightNameplateIcon");
                                nameplateInfoBean.newTopNameplateIcon = nameplateItemJson.getString("newTopNameplateIcon");
                                nameplateInfoBean.newBgNameplateIcon = nameplateItemJson.getString("newBgNameplateIcon");
                                //用户名称和名称颜色
                                nameplateInfoBean.userName = name;
                                nameplateInfoBean.nameColor = nameplateItemJson.getString("wordColor");
                                nameplateInfoBean.nameStreamerColor = nameplateItemJson.getString("ray");
                                nameplateInfoList.add(nameplateInfoBean);
                            }
                        }
                        userInfoInRoomBean.setNameplateInfoBeanList(nameplateInfoList);
                    }
                }

                // A game entity is always set. Without a game node it carries only the gameId
                // argument, with no title or grade.
                JsonReader2 gameJson = resultJson.getNode("game");
                if(CheckUtils.isNotNull(gameJson)){
                    UserInfoInRoomBean.GameEntity gameEntity = new UserInfoInRoomBean.GameEntity();
                    gameEntity.setGameId(gameId);
                    gameEntity.setGameTitle(gameJson.getString("gameTitle"));
                    gameEntity.setGrade(gameJson.getInt("grade"));
                    userInfoInRoomBean.setGame(gameEntity);
                }else{
                    UserInfoInRoomBean.GameEntity gameEntity = new UserInfoInRoomBean.GameEntity();
                    gameEntity.setGameId(gameId);
                    userInfoInRoomBean.setGame(gameEntity);
                }

                //车
                List<CarInfo> carInfos = parseCarInfos(resultJson,"carVoList");
                userInfoInRoomBean.carInfos = carInfos;
                //已装备的车
                List<CarInfo> equipmentVehicles = parseCarInfos(resultJson,"equipmentVehicles");
                userInfoInRoomBean.equipmentVehicles = equipmentVehicles;

                //段位列表
                List<GameGrade> gradeList = parseGameGrades2(resultJson);
                userInfoInRoomBean.gameEntityList = gradeList;

                //top背景图
                userInfoInRoomBean.topBg = resultJson.getString("bgImage");
                userInfoInRoomBean.setTopshow(resultJson.getString("topshow"));
                userInfoInRoomBean.setTopshowGendar(resultJson.getInt("topshowGendar"));
                // Here the relation status is read from the response, unlike the RelationService
                // lookup used by the two *ToRoomBean converters.
                userInfoInRoomBean.setGameBuddyRelationStatus(resultJson.getInt("relation"));

                // Shields and guards are read into the same ShieldEntity type with the same
                // fourteen fields, but kept in separate lists.
                JsonReader2 shields = resultJson.getNode("shields");
                if(CheckUtils.isNotNull(shields)&&shields.isArray()){
                    List<UserInfoInRoomBean.ShieldEntity> shieldEntityList = new ArrayList<>();
                    for (int i = 0; i < shields.size(); i++) {
                        UserInfoInRoomBean.ShieldEntity shieldEntity = new UserInfoInRoomBean.ShieldEntity();
                        shieldEntity.setBid(shields.getItem(i).getLong("bid"));
                        shieldEntity.setFromUid(shields.getItem(i).getLong("fromUid"));
                        shieldEntity.setFromUidName(shields.getItem(i).getString("fromUidName"));
                        shieldEntity.setFromUidAvatar(shields.getItem(i).getString("fromUidAvatar"));
                        shieldEntity.setShieldId(shields.getItem(i).getLong("shieldId"));
                        shieldEntity.setLevel(shields.getItem(i).getString("level"));
                        shieldEntity.setPic(shields.getItem(i).getString("pic"));
                        shieldEntity.setGuardFrame(shields.getItem(i).getString("guardFrame"));
                        shieldEntity.setFromGendar(shields.getItem(i).getInt("fromGendar"));
                        shieldEntity.setHp(shields.getItem(i).getInt("hp"));
                        shieldEntity.setRemainderHp(shields.getItem(i).getInt("remainderHp"));
                        shieldEntity.setEquipment(shields.getItem(i).getBoolean("equipment"));
                        shieldEntity.setCategory(shields.getItem(i).getInt("category"));
                        shieldEntity.setCreateTime(shields.getItem(i).getLong("createTime"));
                        shieldEntityList.add(shieldEntity);
                    }
                    userInfoInRoomBean.setShields(shieldEntityList);
                }
                JsonReader2 guards = resultJson.getNode("guards");
                if(CheckUtils.isNotNull(guards)&&guards.isArray()){
                    List<UserInfoInRoomBean.ShieldEntity> guardList = new ArrayList<>();
                    for (int i = 0; i < guards.size(); i++) {
                        UserInfoInRoomBean.ShieldEntity shieldEntity = new UserInfoInRoomBean.ShieldEntity();
                        shieldEntity.setBid(guards.getItem(i).getLong("bid"));
                        shieldEntity.setFromUid(guards.getItem(i).getLong("fromUid"));
                        shieldEntity.setFromUidName(guards.getItem(i).getString("fromUidName"));
                        shieldEntity.setFromUidAvatar(guards.getItem(i).getString("fromUidAvatar"));
                        shieldEntity.setShieldId(guards.getItem(i).getLong("shieldId"));
                        shieldEntity.setLevel(guards.getItem(i).getString("level"));
                        shieldEntity.setPic(guards.getItem(i).getString("pic"));
                        shieldEntity.setGuardFrame(guards.getItem(i).getString("guardFrame"));
                        shieldEntity.setFromGendar(guards.getItem(i).getInt("fromGendar"));
                        shieldEntity.setHp(guards.getItem(i).getInt("hp"));
                        shieldEntity.setRemainderHp(guards.getItem(i).getInt("remainderHp"));
                        shieldEntity.setEquipment(guards.getItem(i).getBoolean("equipment"));
                        shieldEntity.setCategory(guards.getItem(i).getInt("category"));
                        shieldEntity.setCreateTime(guards.getItem(i).getLong("createTime"));
                        guardList.add(shieldEntity);
                    }
                    userInfoInRoomBean.setGuardList(guardList);
                }

                // The raw flower JSON is saved to preferences before any field is read, so it is
                // stored even if a later getter throws.
                JsonReader2 flowerJson = resultJson.getNode("flower");
                if(CheckUtils.isNotNull(flowerJson)){
                    TestLogger.debug("xq_dnsldandl","flowerJson: "+flowerJson);
                    FlowerAndGiftPref.saveFlowerJson(flowerJson.toString().trim());
                    UserInfoInRoomBean.FlowerEntity flowerEntity = new UserInfoInRoomBean.FlowerEntity();
                    flowerEntity.setCanPresentFlower(flowerJson.getBoolean("canPresentFlower"));
                    flowerEntity.setSentCount(flowerJson.getInt("sentCount"));
                    flowerEntity.receiveCount=flowerJson.getLong("receiveCount");
                    flowerEntity.setUnlockSentCount(flowerJson.getInt("unlockSentCount"));
                    //守护人
                    JsonReader2 guardianVOJson = flowerJson.getNode("guardianVO");
                    if(CheckUtils.isNotNull(guardianVOJson)){
                        UserInfoInRoomBean.Guardian guardian = new UserInfoInRoomBean.Guardian();
                        guardian.setAvatar(guardianVOJson.getString("avatar"));
                        guardian.setCrownIcon(guardianVOJson.getString("crownIcon"));
                        flowerEntity.setGuardianVO(guardian);
                    }
                    userInfoInRoomBean.setFlower(flowerEntity);
                }

                //魅力等级
                JsonReader2 charismaInfo = resultJson.getNode("charismaInfo");
                if (CheckUtils.isNotNull(charismaInfo)) {
                    CharismaInfo info = new CharismaInfo();
                    // The charisma level defaults to 0 when absent.
                    info.setLevel(charismaInfo.getIntOrDefault("level", 0));
                    info.setIcon(charismaInfo.getString("icon"));
                    userInfoInRoomBean.setCharismaInfo(info);
                }

                JsonReader2 intimacyInfo = resultJson.getNode("intimacy");
                if (CheckUtils.isNotNull(intimacyInfo)) {
                    try{
                        // The intimacy node's text is deserialized by Gson into
                        // ProfileIntimacyEntity. Its own catch makes a failure here leave only the
                        // intimacy entity unset, while gift and the steps after it still run.
                        Type entityType = new TypeToken<ProfileIntimacyEntity>() {
                        }.getType();
                        ProfileIntimacyEntity intimacyEntity = GsonManager.getGson().fromJson(intimacyInfo.toString(), entityType);
                        userInfoInRoomBean.setProfileIntimacyEntity(intimacyEntity);
                    }catch (Exception e){}
                }

                JsonReader2 giftJson = resultJson.getNode("gift");
                if(CheckUtils.isNotNull(giftJson)){
                    // As with flower, the raw gift JSON is saved before its fields are parsed.
                    FlowerAndGiftPref.saveGiftJson(giftJson.toString().trim());
                    UserInfoInRoomBean.GiftEntity  giftEntity = new UserInfoInRoomBean.GiftEntity();
                    giftEntity.setFreed(giftJson.getBoolean("freed"));
                    giftEntity.setPresented(giftJson.getBoolean("presented"));
                    userInfoInRoomBean.setGift(giftEntity);
                }

                JsonReader2 headframeJson = resultJson.getNode("headframe");
                if(CheckUtils.isNotNull(headframeJson)&&headframeJson.isArray()){
                    List<UserInfoInRoomBean.HeadframeEntity> headframeEntityList = new ArrayList<>();
                    for (int i = 0; i < headframeJson.size(); i++) {
                        UserInfoInRoomBean.HeadframeEntity headframeEntity = new UserInfoInRoomBean.HeadframeEntity();
                        headframeEntity.setHeadframeIcon(headframeJson.getItem(i).getString("headframeIcon"));
                        headframeEntity.setHid(headframeJson.getItem(i).getLong("hid"));
                        headframeEntity.setValidityEnd(headframeJson.getItem(i).getLong("validityEnd"));
                        headframeEntity.setEquipment(headframeJson.getItem(i).getBoolean("equipment"));
                        headframeEntity.setLink(headframeJson.getItem(i).getString("link"));
                        headframeEntity.setGrayHeadframe(headframeJson.getItem(i).getBoolean("grayHeadframe"));
                        headframeEntityList.add(headframeEntity);
                    }
                    userInfoInRoomBean.setHeadframe(headframeEntityList);
                }

                // Mask entries reuse HeadframeEntity but read only four fields; link and the gray
                // flag stay at their defaults, unlike the headframe loop above.
                JsonReader2 maskJson = resultJson.getNode("mask");
                if(CheckUtils.isNotNull(maskJson)&&maskJson.isArray()){
                    List<UserInfoInRoomBean.HeadframeEntity> headframeEntityList = new ArrayList<>();
                    for (int i = 0; i < maskJson.size(); i++) {
                        UserInfoInRoomBean.HeadframeEntity headframeEntity = new UserInfoInRoomBean.HeadframeEntity();
                        headframeEntity.setHeadframeIcon(maskJson.getItem(i).getString("headframeIcon"));
                        headframeEntity.setHid(maskJson.getItem(i).getLong("hid"));
                        headframeEntity.setValidityEnd(maskJson.getItem(i).getLong("validityEnd"));
                        headframeEntity.setEquipment(maskJson.getItem(i).getBoolean("equipment"));
                        headframeEntityList.add(headframeEntity);
                    }
                    userInfoInRoomBean.setMask(headframeEntityList);
                }

                JsonReader2 socialPriceJson = resultJson.getNode("socialPrice");
                if(CheckUtils.isNotNull(socialPriceJson)){
                    UserInfoInRoomBean.SocialPriceEntity socialPriceEntity = new UserInfoInRoomBean.SocialPriceEntity();
                    socialPriceEntity.setNeedCount(socialPriceJson.getInt("needCount"));
                    socialPriceEntity.setUserInGame(socialPriceJson.getBoolean("userInGame"));
                    socialPriceEntity.setReboundNeedCount(socialPriceJson.getInt("reboundNeedCount"));
                    socialPriceEntity.setReboundTotalCount(socialPriceJson.getInt("reboundTotalCount"));
                    socialPriceEntity.setTotalCount(socialPriceJson.getInt("totalCount"));
                    socialPriceEntity.setReboundIsUserInGame(socialPriceJson.getBoolean("reboundIsUserInGame"));
                    userInfoInRoomBean.setSocialPrice(socialPriceEntity);
                }

                //装扮信息
                JsonReader2 decorateJson = resultJson.getNode("decorate");
                // A DecorateEntity is set whenever the decorate node exists, even if neither
                // magicProfile nor magicCard is present.
                if(CheckUtils.isNotNull(decorateJson)){
                    DecorateEntity decorateEntity = new DecorateEntity();
                    //资料页装扮
                    JsonReader2 magicProfileJson = decorateJson.getNode("magicProfile");
                    if(CheckUtils.isNotNull(magicProfileJson)){
                        DecorateEntity.MagicProfileEntity magicProfileEntity = new DecorateEntity.MagicProfileEntity();
                        magicProfileEntity.setResources(magicProfileJson.getString("resources"));
                        decorateEntity.setMagicProfile(magicProfileEntity);
                    }
                    //卡片装扮
                    JsonReader2 magicCardJson = decorateJson.getNode("magicCard");
                    if(CheckUtils.isNotNull(magicCardJson)){
                        DecorateEntity.MagicCardEntity magicCardEntity = new DecorateEntity.MagicCardEntity();
                        magicCardEntity.setResources(magicCardJson.getString("resources"));
                        decorateEntity.setMagicCard(magicCardEntity);
                    }
                    userInfoInRoomBean.setDecorate(decorateEntity);
                }
                //装扮link
                userInfoInRoomBean.setDecorateLink(resultJson.getString("decorateLink"));
                //房间用户类型
                userInfoInRoomBean.setRoomUserType(resultJson.getIntOrDefault("roomUserType", 0));
                userInfoInRoomBean.setFlowerGiftId(resultJson.getLong("flowerGiftId"));
                userInfoInRoomBean.setReminderMsg(resultJson.getString("reminderMsg"));
            }
            }catch (Throwable throwable){
                TestLogger.debug("xq_mdsankdjasldad", "throwable: "+throwable.toString());
            }
        }
        return userInfoInRoomBean;
    }

    /**
     * Returns 1 when lhs has the lower grade, so sorting puts higher grades first; for example,
     * grades 2, 5 and 3 sort to 5, 3 and 2. Used by userInfoToRoomBean, while parseGameGrades2
     * inlines the same expression.
     */
    private static int compareGameGrades(GameGrade lhs, GameGrade rhs) {
        return lhs.grade < rhs.grade ? 1 : -1;
    }

    /**
     * Never returns null: a missing or non-array key gives an empty list, and any Throwable
     * returns the cars read so far. Only each item's icon is copied, into carFid.
     */
    public static List<CarInfo> parseCarInfos(JsonReader2 json, String key) {
        List<CarInfo> carInfos = new ArrayList<>();
        try{
            JsonReader2 carVoList = json.optNode(key);
            if(carVoList.isArray()){
                int size = carVoList.size();
                for (int i = 0; i < size; i++) {
                    JsonReader2 car = carVoList.getItem(i);
                    CarInfo carInfo = new CarInfo();
                    carInfo.carFid = car.getString("icon");
                    carInfos.add(carInfo);
                }
            }
        }catch (Throwable throwable){
            TopLog.logThrowable(throwable);
        }
        return carInfos;
    }

    /**
     * Reads gameVoList from the given node. It drops entries whose gameId maps to
     * GameType.NotSupport and entries with a grade of 0 or less, then sorts by grade, highest
     * first. Example: supported entries with grades 0, 4 and 7 give a list of 7 then 4. The other
     * GameGrade constructor arguments are always 0.
     */
    public static List<GameGrade> parseGameGrades2(JsonReader2 json) {
        List<GameGrade> grades = new ArrayList<>();
        try{
            JsonReader2 gradeJson = json.optNode("gameVoList");
            if(gradeJson.isArray()){
                int size = gradeJson.size();
                for (int i = 0; i < size; i++) {
                    JsonReader2 grade = gradeJson.getItem(i);
                    int gameId = grade.getInt("gameId");
                    GameType gameType = GameType.valueOf(gameId);
                    if(GameType.NotSupport == gameType){
                        continue;
                    }
                    if(grade.getInt("grade") <=0){
                        continue;
                    }
                    // Only the game id, grade and title come from the response; the numeric zeros
                    // fill the remaining constructor slots.
                    GameGrade gameGrade = new GameGrade(
                            gameId,
                            grade.getInt("grade"),
                            0,
                            grade.getString("gameTitle"),
                            0,0,0
                    );
                    grades.add(gameGrade);
                }
                Collections.sort(grades, new Comparator<GameGrade>() {
                    @Override
                    public int compare(GameGrade lhs, GameGrade rhs) {
                        return lhs.grade < rhs.grade ? 1 : -1;
                    }
                });
            }
        }catch (Throwable throwable){
            TopLog.logThrowable(throwable);
        }
        return grades;
    }

    /**
     * @param userInfo 用户信息
     * @return {@link UserInfoInRoomBean}
     */
    public static UserInfoInRoomBean userInfoToRoomBean(UserInfo userInfo){
        // Returns null only for a null UserInfo. Compared with gameUserToRoomBean, it also fills
        // level, userId, and a grade list filtered and sorted like parseGameGrades2. The bean is
        // created inside the try, so a later failure still returns it partly filled.
        UserInfoInRoomBean userInfoInRoomBean = null;
        if (CheckUtils.isNull(userInfo)) {
            return userInfoInRoomBean;
        }
        try {
            userInfoInRoomBean = new UserInfoInRoomBean();
            UserInfoInRoomBean.UserEntity userEntity = new UserInfoInRoomBean.UserEntity();
            userEntity.setUid(userInfo.getUid());
            // getDisplayName() rather than a raw name field supplies the entity name.
            userEntity.setName(userInfo.getDisplayName());
            if(CheckUtils.isNotNull(userInfo.getGendar())){
                userEntity.setGendar(userInfo.getGendar().value());
            }
            userEntity.setBirthday(userInfo.getBirthday());
            UserLevel userLevel = userInfo.getUserLevel();
            if(CheckUtils.isNotNull(userLevel)){
                userEntity.setLevel(userLevel.level);
            }
            userEntity.setUserId(userInfo.getUserId());
            userEntity.setAvatar(userInfo.getAvatar());
            // The UserInfo's own NameplateInfo object is handed to the entity rather than a new
            // one being built from icon strings.
            userEntity.setNameplateEntity(userInfo.getNameplate());
            UserVip userVip=new UserVip();
            userVip.setVipLevel(userInfo.getVipLevel());
            userEntity.setUserVip(userVip);

            userInfoInRoomBean.setUser(userEntity);
            userInfoInRoomBean.setTopshow(userInfo.getTopShowFid());
            userInfoInRoomBean.setGameBuddyRelationStatus(RelationService.getGameBuddyRelationStatus(userInfo.getUid()).getNumber());

            // gameEntityList stays unset when the user has no grades. Otherwise grades of 0 or
            // less are dropped and the rest sorted highest first: grades 0, 3 and 8 become 8 then
            // 3.
            List<GameGrade> gradeList = userInfo.getGameGrades();
            if (CheckUtils.isNotEmptyCollection(gradeList)) {
                List<GameGrade> finalList = new ArrayList<>();
                for (GameGrade gameGrade : gradeList) {
                    if(gameGrade.grade <=0){
                        continue;
                    }
                    finalList.add(gameGrade);
                }
                Collections.sort(finalList, (lhs, rhs) -> compareGameGrades(lhs, rhs));
                userInfoInRoomBean.gameEntityList = finalList;
            }

        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return userInfoInRoomBean;
    }
    


}
