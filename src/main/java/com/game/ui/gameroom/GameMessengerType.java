/*
 * Names every message kind exchanged in the game room and gives each a fixed integer code. Code
 * that tags a message calls value() to get the number. Code that reads a number calls valueOf(int)
 * to get the constant back, and any number without a matching constant becomes Unknown. isPrefMsg
 * sorts codes in the 2000–3000 band apart from the rest. The codes are not contiguous, and
 * request/result pairs usually take neighbouring numbers.
 */
package com.game.ui.gameroom;

/**
 * The mapping rests on the explicit code and not on the ordinal. Reordering or inserting constants
 * keeps every message number the same, while editing a number changes what a code means.
 */
public enum GameMessengerType {
    /**
     * Codes start at 11. Unknown holds 0, so a zero code can never match a real message kind.
     */
    ONCREATE_CODE(11),
    sendMsg(12),
    sendGameSeatOnOffReq(13),
    sendGameRoomMicOnOffReq(14),
    HEART(15),
    /**
     * Code 16 is skipped, so valueOf(16) falls through to Unknown.
     */
    sendGameRoomLastMsgReq(17),
    sendGameRoomInReq(18),
    sendGameViewersReq(19),
    sendFriendsListRequest(20),
    sendFriendsGameInviteRequest(21),
    sendUserInfoRequest(22),
    sendUserRelationRequest(23),
    sendUserRelationModifyRequest(24),

    /**
     * In this block a result sits near its request, for example onGameRoomInResult 33 answers
     * sendGameRoomInReq 18. That shows pairs are not always one apart.
     */
    onGameRoomSeatOnOffResult(30),
    onGameRoomMicOnOffResult(31),
    onGameRoomInResult(33),
    onReceiveMsgBroadcast(34),
    onGameViewersResult(35),
    onFriendsListResult(36),
    onUserInfoResult(37),
    onUserRelationResult(38),
    onUserRelationModifyResult(39),

    liveSendMsgSucc(41),
    receivedLiveMsg(42),
    liveZegoPlayStreamInfos(43),
    liveZegoStreamAdd(44),
    liveZegoStreamDelete(45),
    liveSendMsgError(46),
    socketConnectStatusChange(47),
    loadPageBackEvent(48),
    ignoreVoiceTip(49),
    gameChangeRoomFinish(50),
    GameRoomActivityOnResume(51),
    GameRoomActivityOnPause(52),
    GameRoomActivityOnStop(53),
    onMsgCheckSensitiveResult(60),
    onRemoveFriendApplyCount(61),
    onDoubleGameCloseRoom(62),
    onBlockUserReq(63),
    gameRoomIsReportTip(64),
    gameRoomVideoTag(65),
    sendgameRoomUserSocialStatusRequest(66),
    sendgameRoomUserSocialStatusResult(67),
    sendKickOutPeopleRequest(68),
    sendKickOutPeopleResult(69),
    sendPayProductListRequest(70),
    sendPayProductResult(71),
    sendPayStart(72),
    UploadLog(73),
    sendPayOrderCreateResult(74),
    sendPayRechargeRequest(75),
    sendPayRechargeResult(76),

    /**
     * Codes 77 and 79 are unused, so a message carrying either number is reported as Unknown.
     */
    sendUserCoinChange(78),
    sendPaySuccessRequest(80),
    sendPaySuccessResult(81),
    sendShowDialogRequest(82),
    /**
     * The numbers jump from 82 to 102 and then to 104. A new constant needs a number that no other
     * constant uses, because valueOf returns the first match in declaration order.
     */
    sendLog(102),

    gameRoomEquipmentShieldRequest(104),
    gameRoomEquipmentShieldResult(105),
    gameRoomBuyAndGiveRequest(106),
    gameRoomBuyAndGiveResult(107),
    gameRoomGuardListRequest(108),
    gameRoomGuardListResult(109),
    gameRoomBeingKickOutByRebound(110),
    userUpdateProfileRequest(111),
    userUpdateProfileResult(112),
    buyTimeThiefOrStrengthenInGameRoomRequest(113),
    buyTimeThiefOrStrengthenInGameRoomResult(114),
    requestBlackStreetMsgInGameRoomRequest(115),
    requestBlackStreetMsgInGameRoomResult(116),
    oilListMsgRequest(129),
    oilListMsgResult(130),
    garageTipsHasShowResult(133),
    gameRoomFlowerGuideRequest(134),
    gameRoomFlowerGuideResult(135),
    gameRoomReportShowFlowerGuideRequest(136),
    roomFirstIntoRoomAfterLevel3(137),
    requestShieldInGameRoomRequest(146),
    requestShieldInGameRoomResult(147),
    gameRoomRequestFlowerRequest(148),
    gameRoomRequestFlowerResult(149),
    gameRoomGiveFlowerRequest(150),
    gameRoomGiveFlowerResult(151),
    rechargeListRequest(152),
    rechargeListResult(153),
    setHeadframeRequest(154),
    setHeadframeResult(155),
    rechargeVipRequest(156),
    rechargeVipResult(157),
    sendWelcomeMsg(158),
    sendRoomDialogOutStat(159),
    gameChangeRoomFinishAfterReceiveChangeRoomNotice(160),
    gameRoomAcceptFriendRequestRequest(161),
    gameRoomAcceptFriendRequestResult(162),
    sendFriendRequest(163),
    gameRoomTopshowRewardRequest(164),
    gameRoomTopshowRewardResult(165),
    gameRoomtopshowGiftResultRequest(166),
    gameRoomtopshowGiftResultResult(167),
    sendUserRelationInListRequest(168),
    GameInitSuccessReq(171),
    /**
     * The result code (188) is lower than its request code (189), so the number of a result cannot
     * be worked out by adding one to its request.
     */
    addOilInRoom1Result(188),
    addOilInRoom1Request(189),
    downloadStickerRequest(190),
    downloadStickerResult(191),
    gameRoomWithdrawSingleMsgRequest(193),
    gameRoomWithdrawSingleMsgResult(194),
    updateUserGameStatus(195),
    gameRoomQueryOfficialMsg(196),
    gameRoomReturnOfficialMsg(197),
    guideMsgCheck(198),
    twoYearsActivity(199),
    GameRoomStatTwoYearClick(200),
    EffectDownloadResult(201),
    twoYearsActivityAnimation(202),
    GameSocketException(203),
    GameSocketPing(204),
    LocalUserRelation(205),
    MicMonitorLogin(206),
    MicMonitorPull(207),
    MicMonitorPush(208),
    roomKickPeopleResult(209),
    roomGiftListRequest(210),
    gameRoomGiveGiftRequest(211),
    gameRoomGiveGiftResult(212),
    gameRoomGiftInfoRequest(213),
    gameRoomGiftInfoResult(214),
    GiftEffectDownloadResult(215),
    GiftEffectDownloadingEvent(216),
    GameGetGiftListCacheRequest(217),
    GameGetGiftListCacheResult(218),
    GameReportChargePositionFromDialog(219),
    queryUserRealProfileRequest(220),
    queryUserRealProfileResult(221),
    queryUserInfoInRoomRequest(222),
    queryUserInfoInRoomResult(223),
    updateFreeGift(224),
    getFreeGiftRequest(225),
    getFreeGiftResult(226),
    ReportShowGiftGuide(227),
    updateUserNameplate(228),
    killGameRequest(229),
    killGameResult(230),
    killGameBuyProductRequest(231),
    killGameBuyProductResult(232),
    killGameProductListRequest(233),
    killGameProductListResult(234),
    killGameLiveMessageRequest(235),
    killGameLiveMessageResult(236),
    hasCheckSensitivePassword(237),
    blockAndReportRequest(238),
    blockAndReportResult(239),
    killGameGiveGiftStatusRequest(240),
    killGameGiveGiftStatusResult(241),
    gameRoomShieldListRequest(242),
    gameRoomShieldListResult(243),
    gameRoomBuyShieldRequest(244),
    gameRoomBuyShieldResult(245),
    reportDataInGameRoom(246),
    removeBlacklistRequest(247),
    removeBlacklistResult(248),
    reportGuideAddFriendDataRequest(249),
    giveGiftComboEndRequest(250),
    updateUserNameplateRequest(251),
    updateUserNameplateResult(252),

    sendGameChangeSeatReq(253),
    sendGameChangeSeatResult(254),
    sendNativeGameReq(255),
    sendNativeGameResult(256),
    monopolyRequestGameStartRequest(257),
    monopolyRequestGameStartResult(258),
    monopolyRequestQRCodeRequest(259),
    monopolyRequestQRCodeResult(260),
    userIsNotCommunityPolice(261),
    updateUserNameOrAvatar(262),
    onLudoBattleModeCloseRoom(263),
    finishGameRoomActivity(264),
    ludoBattleModePlayerBeKickedOut(265),
    /**
     * The chat-related codes start at 301, leaving 265–300 free.
     */
    sendTextMsg(301),
    onChattingEvent(302),
    loadConvList(303),
    loadConvListResult(304),
    gameRoomSingleChatOnResume(305),
    gameRoomSingleChatOnPause(306),
    gameRoomSingleChatLoadMsg(307),
    gameRoomSingleChatLoadMsgResult(308),
    gameRoomSingleChatLoadHistoryMsg(309),
    gameRoomSingleChatLoadHistoryMsgResult(310),
    gameRoomSingleChatMsgRefresh(311),
    gameRoomSingleChatMsgRefreshResult(312),
    gameRoomSingleChatMsgResend(313),
    gameRoomSingleUnReadMsgCountUpdate(314),
    SensitiveInfoChange(315),
    gameRoomStat(316),
    gameRoomSingleChatMsgCheckHasSensitiveOpt(317),
    gameRoomSingChatCheckMsgHasSensitive(318),
    gameRoomSingChatCheckMsgHasSensitiveOpt(319),
    gameRoomSingleChatUpdateUser(320),
    gameRoomCreateSingleChatRoom(321),
    inviteChecking(322),
    gameRoomSingChatCheckMsgHasSensitivePassword(323),
    gameRoomSingChatCheckMsgHasSensitivePasswordOpt(324),
    needForceUpdate(325),
    guideAddFriendRequest(326),
    guideAddFriendResult(327),
    PoliceComplain(328),
    authThirdPartyResult(329),
    authFacebookResult(330),
    loginWithThirdPartyRequest(331),
    loginWithThirdPartyResult(332),
    loginWithPhoneRequest(333),
    loginWithPhoneResult(334),
    loginWithFacebookResult(335),
    bindTouristRequest(336),
    bindTouristResult(337),
    ProfileChangeRoom(338),
    ProfileChangeRoomConfirm(339),
    updateUserMsgInUserProfileDialog(340),
    updateGameRoomCoin(341),
    ProfileToSingleChat(342),
    CommentEvent(343),
    goodsBalanceRequest(344),
    RamadanPurchase(345),
    StatEvent(346),
    uploadGameErrorMsg(347),
    sendPayConfigRequest(348),
    sendPayConfigResult(349),
    paySuccessResultResult(350),
    sendFriendsGameInviteModeRequest(351),
    updateGameRoomGiftCache(352),
    updateDiamondCount(353),
    reportGameRoomInfo(354),
    gameServerConnect(355),
    quitGamePunish(356),
    resetQuitInGamIngTimes(357),
    startDownloadGiftResourceReq(358),
    startDownloadGiftResourceResult(359),
    U3dGameReqEnterRoom(360),
    U3dGameOnGameRoomInResult(361),
    U3dGameJumpLogin(362),
    U3dGameReqExitRoom(363),
    PermissionResultInGameRoom(364),
    /**
     * These four constants (2000–2003) are the only ones with codes inside isPrefMsg's range,
     * since every other code is below 2000 and Unknown is 0.
     */
    gameRoomPref(2000),
    gameRoomFlowerAndGift1(2001),
    gameRoomFlowerAndGift2(2002),
    giftGuide(2003),
    /**
     * Unknown is the fallback that valueOf(int) returns for any code with no match. valueOf(0)
     * also lands here, because 0 is its own code.
     */
    Unknown(0);

    /**
     * Set once in the constructor and never changed, so a constant's number is fixed for the whole
     * run.
     */
    private final int code;


    GameMessengerType(int code) {
        this.code = code;
    }
     /**
      * Both ends are inclusive: codes 2000 and 3000 return true, 1999 and 3001 return false. A
      * null argument throws NullPointerException when value() is called on it.
      */
     public static boolean isPrefMsg(GameMessengerType type) {
        return type.value() >= 2000 && type.value() <= 3000;
     }


    /**
     * This is the number to send or store for a message kind. The ordinal is not a substitute,
     * because it changes whenever constants are reordered.
     */
    public int value() {
        return this.code;
    }


    /**
     * This overload takes an int and is separate from the built-in valueOf(String), which throws
     * on an unknown name. This one never throws and returns Unknown instead. Each call scans
     * values() from the start, so the cost grows with the number of constants. For example,
     * valueOf(151) returns gameRoomGiveFlowerResult and valueOf(999) returns Unknown.
     */
    public static GameMessengerType valueOf(int code) {
        for (GameMessengerType value : GameMessengerType.values()) {
            // Compares the raw code, not the name, so a message from the other side only needs the
            // number to be resolved.
            if (code == value.code) {
                return value;
            }
        }

        // Reached only when no constant carries the code, which covers gaps, negatives and
        // anything above 2003.
        return Unknown;
    }

}
