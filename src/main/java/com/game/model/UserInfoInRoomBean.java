/*
 * Holds the profile of one user in a room. It is an outer serializable bean whose private fields
 * sit behind getters and setters, plus a few public fields and nested static entity classes for
 * the user, flowers, head frames, guards and shields, social price, game and gift state. Most
 * accessors store and return values as given. The exceptions derive values: the VIP helpers read
 * UserEntity's UserVip and fall back to "" or 0, two setters convert int arguments into
 * GameBuddyRelationStatus and Gender values, and UserEntity.getName and getAge fill in defaults.
 * Apart from nameplateInfoBeanList, no outer field is initialized, so each starts as null, 0 or
 * false.
 */
package com.game.model;

import base.common.utils.CheckUtils;

import com.game.model.charisma.CharismaInfo;
import com.game.model.goods.NameplateInfoBean;
import com.game.model.intimacy.ProfileIntimacyEntity;
import com.game.model.user.CarInfo;
import com.game.model.user.DecorateEntity;
import com.game.model.vip.UserVip;
import com.game.util.SuperIconInfo;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.user.GameActivityMedal;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.model.vo.user.NameplateInfo;
import com.lanvalix.model.vo.user.UserInfoUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserInfoInRoomBean implements Serializable {

    private CharismaInfo charismaInfo;
    private DecorateEntity decorate;
    private String decorateLink;
    /**
     * Holds the flower data of the nested FlowerEntity type. The flowerGiftId below is a separate
     * field on the outer bean.
     */
    private FlowerEntity flower;
    private long flowerGiftId;
    /**
     * Held as the protobuf enum. Its setter takes the wire number and converts it, so callers pass
     * an int rather than the enum.
     */
    private PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus;
    /**
     * Reached through getGame and setGame, whose names differ from this field's name.
     */
    private GameEntity gameEntity;
    /**
     * Public with no getter or setter, unlike the private fields around it, and null until
     * assigned directly.
     */
    public List<GameGrade> gameEntityList;
    private GiftEntity gift;
    /**
     * guardList and shields share the ShieldEntity element type, so code that reads either list
     * handles the same fields, including the selection flag.
     */
    private List<ShieldEntity> guardList;
    private List<HeadframeEntity> headframe;
    /**
     * Uses HeadframeEntity, the same element type as headframe.
     */
    private List<HeadframeEntity> mask;
    private String nameColor;
    private String nameStreamerColor;
    private ProfileIntimacyEntity profileIntimacyEntity;
    private String reminderMsg;
    private int roomUserType;
    private List<ShieldEntity> shields;
    private SocialPriceEntity socialPrice;
    private String topshow;
    /**
     * Kept as a raw int, whereas UserEntity converts its own gender to a Gender value in its
     * setter.
     */
    private int topshowGendar;
    /**
     * The VIP helpers below read through this field and treat null here, or a null UserVip inside
     * it, as having no VIP.
     */
    private UserEntity user;

    // 座驾，包括系统座驾和用户购买座驾
    public List<CarInfo> carInfos;

    // 上麦者装备的全部座驾
    public List<CarInfo> equipmentVehicles;

    /**
     * 选中的铭牌信息
     */
    private List<NameplateInfoBean> nameplateInfoBeanList = new ArrayList<>();
    /**
     * 个人中心顶部背景图片
     */
    public String topBg;

    public CharismaInfo getCharismaInfo() {
        return this.charismaInfo;
    }

    public DecorateEntity getDecorate() {
        return this.decorate;
    }

    public String getDecorateLink() {
        return this.decorateLink;
    }

    public FlowerEntity getFlower() {
        return this.flower;
    }

    public long getFlowerGiftId() {
        return this.flowerGiftId;
    }

    /**
     * Returns the gameEntity field; the accessor pair uses the name game.
     */
    public UserInfoInRoomBean.GameEntity getGame() {
        return this.gameEntity;
    }

    public PbGameBuddy.GameBuddyRelationStatus getGameBuddyRelationStatus() {
        return this.gameBuddyRelationStatus;
    }

    public UserInfoInRoomBean.GiftEntity getGift() {
        return this.gift;
    }

    public List<ShieldEntity> getGuardList() {
        return this.guardList;
    }

    public List<HeadframeEntity> getHeadframe() {
        return this.headframe;
    }

    public List<HeadframeEntity> getMask() {
        return this.mask;
    }


    public String getNameColor() {
        return this.nameColor;
    }

    public String getNameStreamerColor() {
        return this.nameStreamerColor;
    }

    /**
     * Starts as an empty list, so it is non-null until setNameplateInfoBeanList replaces it,
     * possibly with null.
     */
    public List<NameplateInfoBean> getNameplateInfoBeanList() {
        return nameplateInfoBeanList;
    }

    public ProfileIntimacyEntity getProfileIntimacyEntity() {
        return profileIntimacyEntity;
    }

    public String getReminderMsg() {
        return this.reminderMsg;
    }

    public int getRoomUserType() {
        return this.roomUserType;
    }

    public List<ShieldEntity> getShields() {
        return this.shields;
    }

    public UserInfoInRoomBean.SocialPriceEntity getSocialPrice() {
        return this.socialPrice;
    }

    public String getTopshow() {
        return this.topshow;
    }

    public int getTopshowGendar() {
        return this.topshowGendar;
    }

    public UserInfoInRoomBean.UserEntity getUser() {
        return this.user;
    }

    /**
     * Returns the medal icon of the user's UserVip, or "" when either the user or its UserVip is
     * null. Both extractUserVip calls read the same field, so the null check guards the second
     * call's dereference.
     */
    public String getUserVipIcon() {
        if (user != null && UserInfoInRoomBean.UserEntity.extractUserVip(user) != null) {
            return UserInfoInRoomBean.UserEntity.extractUserVip(user).getMedalIcon();
        }
        return "";
    }

    /**
     * Uses the same guard as getUserVipIcon and returns the VIP level, or 0. For example, a user
     * whose userVip was never set yields 0.
     */
    public int getUserVipLevel() {
        if (user != null && UserInfoInRoomBean.UserEntity.extractUserVip(user) != null) {
            return UserInfoInRoomBean.UserEntity.extractUserVip(user).getVipLevel();
        }
        return 0;
    }

    /**
     * Mirrors getUserVipLevel, but checks through CheckUtils and the public getters instead of
     * extractUserVip; it also falls back to 0.
     */
    public int getVipLevel() {
        if (CheckUtils.isNotNull(getUser()) && CheckUtils.isNotNull(getUser().getUserVip() ) &&CheckUtils.isNotNull(getUser().getUserVip())) {
            return getUser().getUserVip().getVipLevel();
        }
        return 0;
    }

    public void setCharismaInfo(CharismaInfo charismaInfo) {
        this.charismaInfo = charismaInfo;
    }

    public void setDecorate(DecorateEntity decorate) {
        this.decorate = decorate;
    }

    public void setDecorateLink(String decorateLink) {
        this.decorateLink = decorateLink;
    }

    public void setFlower(UserInfoInRoomBean.FlowerEntity flower) {
        this.flower = flower;
    }

    public void setFlowerGiftId(long flowerGiftId) {
        this.flowerGiftId = flowerGiftId;
    }

    public void setGame(UserInfoInRoomBean.GameEntity gameEntity) {
        this.gameEntity = gameEntity;
    }

    /**
     * Converts the number with the protobuf forNumber lookup. A number the enum does not define is
     * stored as null, and getGameBuddyRelationStatus then returns null.
     */
    public void setGameBuddyRelationStatus(int val) {
        this.gameBuddyRelationStatus = PbGameBuddy.GameBuddyRelationStatus.forNumber(val);
    }

    public void setGift(UserInfoInRoomBean.GiftEntity gift) {
        this.gift = gift;
    }

    public void setGuardList(List<ShieldEntity> guardList) {
        this.guardList = guardList;
    }

    public void setHeadframe(List<HeadframeEntity> headframe) {
        this.headframe = headframe;
    }

    public void setMask(List<HeadframeEntity> mask) {
        this.mask = mask;
    }

    public void setNameColor(String nameColor) {
        this.nameColor = nameColor;
    }

    public void setNameStreamerColor(String nameStreamerColor) {
        this.nameStreamerColor = nameStreamerColor;
    }

    /**
     * Stores the caller's list reference as is, so passing null replaces the empty-list default.
     */
    public void setNameplateInfoBeanList(List<NameplateInfoBean> nameplateInfoBeanList) {
        this.nameplateInfoBeanList = nameplateInfoBeanList;
    }

    public void setProfileIntimacyEntity(ProfileIntimacyEntity profileIntimacyEntity) {
        this.profileIntimacyEntity = profileIntimacyEntity;
    }

    public void setReminderMsg(String reminderMsg) {
        this.reminderMsg = reminderMsg;
    }

    public void setRoomUserType(int roomUserType) {
        this.roomUserType = roomUserType;
    }

    public void setShields(List<ShieldEntity> shields) {
        this.shields = shields;
    }

    public void setSocialPrice(UserInfoInRoomBean.SocialPriceEntity socialPrice) {
        this.socialPrice = socialPrice;
    }

    public void setTopshow(String topshow) {
        this.topshow = topshow;
    }

    public void setTopshowGendar(int topshowGendar) {
        this.topshowGendar = topshowGendar;
    }

    public void setUser(UserInfoInRoomBean.UserEntity user) {
        this.user = user;
    }

    /**
     * Guardian data held by a FlowerEntity. Both strings start as "" rather than null, though the
     * setters can still store null.
     */
    public static class Guardian implements Serializable {
        private String avatar = "";
        private String crownIcon = "";

        public String getAvatar() {
            return this.avatar;
        }

        public String getCrownIcon() {
            return this.crownIcon;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCrownIcon(String crownIcon) {
            this.crownIcon = crownIcon;
        }
    }

    /**
     * Flower state for the user. receiveCount is public with no accessors, while the other fields
     * go through getters and setters.
     */
    public static class FlowerEntity implements Serializable {
        private boolean canPresentFlower;
        private UserInfoInRoomBean.Guardian guardianVO;
        /**
         * 劲爆星礼物接收数
         */
        public long receiveCount;
        /**
         * The sent counts are ints, while receiveCount above is a long.
         */
        private int sentCount;
        private int unlockSentCount;

        public UserInfoInRoomBean.Guardian getGuardianVO() {
            return this.guardianVO;
        }

        public int getSentCount() {
            return this.sentCount;
        }

        public int getUnlockSentCount() {
            return this.unlockSentCount;
        }

        public boolean isCanPresentFlower() {
            return this.canPresentFlower;
        }

        public void setCanPresentFlower(boolean canPresentFlower) {
            this.canPresentFlower = canPresentFlower;
        }

        public void setGuardianVO(UserInfoInRoomBean.Guardian guardianVO) {
            this.guardianVO = guardianVO;
        }

        public void setSentCount(int sentCount) {
            this.sentCount = sentCount;
        }

        public void setUnlockSentCount(int unlockSentCount) {
            this.unlockSentCount = unlockSentCount;
        }
    }

    /**
     * Core user data inside the room profile. getName and getAge compute defaults, setGendar
     * converts an int to Gender, and extractUserVip lets the outer bean read userVip directly.
     */
    public static class UserEntity implements Serializable {
        private String age;
        private String avatar;
        private long birthday;
        private Gender gendar;
        private boolean hasRecharged;
        private boolean hiddenBirthday;
        private boolean hiddenGender;
        private int level;
        private String name;
        /**
         * Holds a single NameplateInfo for this user. It is separate from the outer bean's
         * nameplateInfoBeanList of NameplateInfoBean.
         */
        private NameplateInfo nameplateEntity;
        private SuperIconInfo superIconInfo;
        /**
         * uid and userId are separate fields with separate accessors; nothing here keeps them
         * equal.
         */
        private long uid;
        private long userId;
        private UserVip userVip;

        /**
         * These public fields are set and read directly, without accessors.
         */
        public String countryCode;
        public String countryIcon;
        public List<GameActivityMedal> gameActivityMedals;
        public int registerDays;

        public String getAge() {
            // Returns "" when CheckUtils.isZeroLong holds for the birthday. Otherwise it returns
            // the stored age unless CheckUtils.isBlank holds for it, and in that case computes one
            // with UserInfoUtils.getAge. So a stored age such as "20" wins over the birthday, but
            // a birthday that counts as zero hides even that stored age.
            return CheckUtils.isZeroLong(this.getBirthday()) ? "" : (CheckUtils.isBlank(this.age) ? UserInfoUtils.getAge(this.getBirthday()) : this.age);
        }

        public String getAvatar() {
            return this.avatar;
        }

        public long getBirthday() {
            return this.birthday;
        }

        public Gender getGendar() {
            return this.gendar;
        }

        public int getLevel() {
            return this.level;
        }

        /**
         * Writes "User" back into the field when the name is blank, so the getter changes the
         * object. Later calls and any serialization of the object then see "User".
         */
        public String getName() {
            if (CheckUtils.isBlank(this.name)) {
                this.name = "User";
            }

            return this.name;
        }

        public NameplateInfo getNameplateEntity() {
            return this.nameplateEntity;
        }

        public SuperIconInfo getSuperIconInfo() {
            return this.superIconInfo;
        }

        public long getUid() {
            return this.uid;
        }

        public long getUserId() {
            return this.userId;
        }

        public UserVip getUserVip() {
            return this.userVip;
        }

        public boolean isHasRecharged() {
            return this.hasRecharged;
        }

        public boolean isHiddenBirthday() {
            return this.hiddenBirthday;
        }

        public boolean isHiddenGender() {
            return this.hiddenGender;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        /**
         * Takes an int and stores Gender.valueOf of it, so this setter and getGendar use different
         * types.
         */
        public void setGendar(int gendar) {
            this.gendar = Gender.valueOf(gendar);
        }

        public void setHasRecharged(boolean hasRecharged) {
            this.hasRecharged = hasRecharged;
        }

        public void setHiddenBirthday(boolean hiddenBirthday) {
            this.hiddenBirthday = hiddenBirthday;
        }

        public void setHiddenGender(boolean hiddenGender) {
            this.hiddenGender = hiddenGender;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNameplateEntity(NameplateInfo nameplateEntity) {
            this.nameplateEntity = nameplateEntity;
        }

        public void setSuperIconInfo(SuperIconInfo superIconInfo) {
            this.superIconInfo = superIconInfo;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setUserVip(UserVip userVip) {
            this.userVip = userVip;
        }

        /**
         * Package-private static access to the private userVip, used by getUserVipIcon and
         * getUserVipLevel. It dereferences its argument, so callers must pass a non-null entity,
         * as both of those methods do.
         */
        static UserVip extractUserVip(UserInfoInRoomBean.UserEntity userEntity) {
            return userEntity.userVip;
        }
    }

    /**
     * One head frame entry with its icon, id, link, equipped and gray flags, and validity end. The
     * outer bean uses it for both the headframe and mask lists.
     */
    public static class HeadframeEntity implements Serializable {
        private boolean equipment;
        private boolean grayHeadframe;
        private String headframeIcon;
        private long hid;
        private String link;
        /**
         * Stored as a raw long; nothing here compares it with the current time.
         */
        private long validityEnd;

        public String getHeadframeIcon() {
            return this.headframeIcon;
        }

        public long getHid() {
            return this.hid;
        }

        public String getLink() {
            return this.link;
        }

        public long getValidityEnd() {
            return this.validityEnd;
        }

        public boolean isEquipment() {
            return this.equipment;
        }

        public boolean isGrayHeadframe() {
            return this.grayHeadframe;
        }

        public void setEquipment(boolean equipment) {
            this.equipment = equipment;
        }

        public void setGrayHeadframe(boolean grayHeadframe) {
            this.grayHeadframe = grayHeadframe;
        }

        public void setHeadframeIcon(String headframeIcon) {
            this.headframeIcon = headframeIcon;
        }

        public void setHid(long hid) {
            this.hid = hid;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setValidityEnd(long validityEnd) {
            this.validityEnd = validityEnd;
        }
    }

    /**
     * Holds needCount and totalCount plus a matching rebound pair, each set with its own in-game
     * flag. All are plain values with nothing derived between them.
     */
    public static class SocialPriceEntity implements Serializable {
        private int needCount;
        private boolean reboundIsUserInGame;
        private int reboundNeedCount;
        private int reboundTotalCount;
        private int totalCount;
        private boolean userInGame;

        public int getNeedCount() {
            return this.needCount;
        }

        public int getReboundNeedCount() {
            return this.reboundNeedCount;
        }

        public int getReboundTotalCount() {
            return this.reboundTotalCount;
        }

        public int getTotalCount() {
            return this.totalCount;
        }

        public boolean isReboundIsUserInGame() {
            return this.reboundIsUserInGame;
        }

        public boolean isUserInGame() {
            return this.userInGame;
        }

        public void setNeedCount(int needCount) {
            this.needCount = needCount;
        }

        public void setReboundIsUserInGame(boolean reboundIsUserInGame) {
            this.reboundIsUserInGame = reboundIsUserInGame;
        }

        public void setReboundNeedCount(int reboundNeedCount) {
            this.reboundNeedCount = reboundNeedCount;
        }

        public void setReboundTotalCount(int reboundTotalCount) {
            this.reboundTotalCount = reboundTotalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setUserInGame(boolean userInGame) {
            this.userInGame = userInGame;
        }
    }

    /**
     * Has the same fields and accessors as ShieldEntity, apart from the isSelect flag.
     */
    public static class GuardEntity implements Serializable {
        private long bid;
        private int category;
        private long createTime;
        private boolean equipment;
        private int fromGendar;
        private long fromUid;
        private String fromUidAvatar;
        private String fromUidName;
        private String guardFrame;
        /**
         * hp and remainderHp are independent ints; nothing here keeps remainderHp within hp.
         */
        private int hp;
        /**
         * A String here, unlike the int level in UserEntity.
         */
        private String level;
        private String pic;
        private int remainderHp;
        private long shieldId;

        public long getBid() {
            return this.bid;
        }

        public int getCategory() {
            return this.category;
        }

        public long getCreateTime() {
            return this.createTime;
        }

        public int getFromGendar() {
            return this.fromGendar;
        }

        public long getFromUid() {
            return this.fromUid;
        }

        public String getFromUidAvatar() {
            return this.fromUidAvatar;
        }

        public String getFromUidName() {
            return this.fromUidName;
        }

        public String getGuardFrame() {
            return this.guardFrame;
        }

        public int getHp() {
            return this.hp;
        }

        public String getLevel() {
            return this.level;
        }

        public String getPic() {
            return this.pic;
        }

        public int getRemainderHp() {
            return this.remainderHp;
        }

        public long getShieldId() {
            return this.shieldId;
        }

        public boolean isEquipment() {
            return this.equipment;
        }

        public void setBid(long bid) {
            this.bid = bid;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setEquipment(boolean equipment) {
            this.equipment = equipment;
        }

        public void setFromGendar(int fromGendar) {
            this.fromGendar = fromGendar;
        }

        public void setFromUid(long fromUid) {
            this.fromUid = fromUid;
        }

        public void setFromUidAvatar(String fromUidAvatar) {
            this.fromUidAvatar = fromUidAvatar;
        }

        public void setFromUidName(String fromUidName) {
            this.fromUidName = fromUidName;
        }

        public void setGuardFrame(String guardFrame) {
            this.guardFrame = guardFrame;
        }

        public void setHp(int hp) {
            this.hp = hp;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setRemainderHp(int remainderHp) {
            this.remainderHp = remainderHp;
        }

        public void setShieldId(long shieldId) {
            this.shieldId = shieldId;
        }
    }

    /**
     * Element type of both guardList and shields. It adds the isSelect flag to the fields that
     * GuardEntity also carries.
     */
    public static class ShieldEntity implements Serializable {
        private long bid;
        private int category;
        private long createTime;
        private boolean equipment;
        private int fromGendar;
        private long fromUid;
        private String fromUidAvatar;
        private String fromUidName;
        private String guardFrame;
        private int hp;
        /**
         * Read with isSelect() and written with setSelect, so its accessors use the name select.
         */
        private boolean isSelect;
        private String level;
        private String pic;
        private int remainderHp;
        private long shieldId;

        public long getBid() {
            return this.bid;
        }

        public int getCategory() {
            return this.category;
        }

        public long getCreateTime() {
            return this.createTime;
        }

        public int getFromGendar() {
            return this.fromGendar;
        }

        public long getFromUid() {
            return this.fromUid;
        }

        public String getFromUidAvatar() {
            return this.fromUidAvatar;
        }

        public String getFromUidName() {
            return this.fromUidName;
        }

        public String getGuardFrame() {
            return this.guardFrame;
        }

        public int getHp() {
            return this.hp;
        }

        public String getLevel() {
            return this.level;
        }

        public String getPic() {
            return this.pic;
        }

        public int getRemainderHp() {
            return this.remainderHp;
        }

        public long getShieldId() {
            return this.shieldId;
        }

        public boolean isEquipment() {
            return this.equipment;
        }

        public boolean isSelect() {
            return this.isSelect;
        }

        public void setBid(long bid) {
            this.bid = bid;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setEquipment(boolean equipment) {
            this.equipment = equipment;
        }

        public void setFromGendar(int fromGendar) {
            this.fromGendar = fromGendar;
        }

        public void setFromUid(long fromUid) {
            this.fromUid = fromUid;
        }

        public void setFromUidAvatar(String fromUidAvatar) {
            this.fromUidAvatar = fromUidAvatar;
        }

        public void setFromUidName(String fromUidName) {
            this.fromUidName = fromUidName;
        }

        public void setGuardFrame(String guardFrame) {
            this.guardFrame = guardFrame;
        }

        public void setHp(int hp) {
            this.hp = hp;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setRemainderHp(int remainderHp) {
            this.remainderHp = remainderHp;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

        public void setShieldId(long shieldId) {
            this.shieldId = shieldId;
        }
    }

    /**
     * Game id, title and grade, reached from the outer bean through getGame and setGame.
     */
    public static class GameEntity implements Serializable {
        private int gameId;
        private String gameTitle;
        private int grade;

        public int getGameId() {
            return this.gameId;
        }

        public String getGameTitle() {
            return this.gameTitle;
        }

        public int getGrade() {
            return this.grade;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public void setGameTitle(String gameTitle) {
            this.gameTitle = gameTitle;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }
    }

    /**
     * Two flags, freed and presented, both false until set.
     */
    public static class GiftEntity implements Serializable {
        private boolean freed;
        private boolean presented;

        public boolean isFreed() {
            return this.freed;
        }

        public boolean isPresented() {
            return this.presented;
        }

        public void setFreed(boolean freed) {
            this.freed = freed;
        }

        public void setPresented(boolean presented) {
            this.presented = presented;
        }
    }
}
