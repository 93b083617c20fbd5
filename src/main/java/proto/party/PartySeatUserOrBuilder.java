package proto.party;

/**
 * PartySeatUser and its Builder both implement this, so seat code can read either a built message
 * or a builder. In both, unset string getters return "", and unset message getters return a
 * default instance rather than null.
 */
public interface PartySeatUserOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * 用户id
   * </pre>
   */
  long getUid();

  /**
   * <pre>
   * 位置
   * </pre>
   */
  int getSeatIndex();

  /**
   * <pre>
   * 推流id
   * </pre>
   */
  java.lang.String getStreamId();

  /**
   * <pre>
   * 昵称
   * </pre>
   */
  java.lang.String getNickname();

  /**
   * <pre>
   * 头像
   * </pre>
   */
  java.lang.String getAvatar();

  /**
   * <pre>
   * 收入
   * </pre>
   */
  long getIncome();

  /**
   * <pre>
   * 禁麦
   * </pre>
   */
  boolean getMicOff();

  /**
   * <pre>
   * 锁住位置
   * </pre>
   */
  boolean getLocked();

  /**
   * <pre>
   * 上麦时间
   * </pre>
   */
  long getOnseatTime();

  /**
   * <pre>
   * 是否邀请
   * </pre>
   */
  boolean getIsInvite();

  /**
   * <pre>
   * 用户角色
   * </pre>
   */
  int getUserRole();

  /**
   * <pre>
   * 自闭麦
   * </pre>
   */
  boolean getSelfMute();

  /**
   * <pre>
   * 语言
   * </pre>
   */
  java.lang.String getLang();

  /**
   * <pre>
   * 上麦特效
   * </pre>
   */
  boolean hasMicEffect();
  /**
   * <pre>
   * 上麦特效
   * </pre>
   */
  PartyResourceInfo getMicEffect();

  /**
   * <pre>
   * 用户vip信息
   * </pre>
   */
  boolean hasUserVip();
  /**
   * <pre>
   * 用户vip信息
   * </pre>
   */
  com.lanvalix.model.protobuf.PbGameCommon.UserVip getUserVip();
}
