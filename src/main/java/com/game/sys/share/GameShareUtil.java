package com.game.sys.share;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import base.sys.share.model.SharePlatform;
import base.sys.share.model.ShareSource;
import base.sys.share.ui.ShareOptionDialog;

import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameRoomIdentity;
import com.game.ui.dialog.VoiceRoomShareFriendsListFragment;
import com.game.ui.dialog.room.GameRoomShareFriendsListFragment;
import com.game.voiceroom.VoiceRoomPassport;
import com.lanvalix.data.model.GameType;

/**
 * Sharing from the app's screens: the app itself (profile, friends page), a game room (invite to
 * play) and a voice room. A share without a platform first shows the platform sheet; the chosen
 * platform then gets a link built by ShareBuilder and sent through ShareHelper, save a room's Game
 * Friends option, which opens the room's list of friends to invite.
 */
public class GameShareUtil {

    /**
     * Shares the app: the platform sheet, then the app link.
     */
    public static void share(AppCompatActivity activity) {
        if (activity == null) {
            return;
        }
        ShareOptionDialog dialog = ShareOptionDialog.newInstance(ShareHelper.getAppShareTargets());
        dialog.setListener(platform -> {
            dialog.dismiss();
            shareToPlatform(activity, platform);
        });
        dialog.show(activity.getSupportFragmentManager());
    }

    /**
     * Shares the app link to one platform.
     */
    public static void shareToPlatform(Activity activity, SharePlatform platform) {
        if (!(activity instanceof AppCompatActivity) || platform == null) {
            return;
        }
        ShareHelper.share((AppCompatActivity) activity, platform,
                ShareBuilder.createAppShareModel(ShareSource.GAME_APP_SHARE, platform));
    }

    public static void shareGameRoom(AppCompatActivity activity, ShareSource shareSource, GameRoomInfo gameRoomInfo, GameInfo gameInfo) {
        shareGameRoom(activity, shareSource, gameRoomInfo, gameInfo == null ? null : gameInfo.getGameType(), gameInfo, 0);
    }

    /**
     * Invites to a game room: the platform sheet, then the room link of that game.
     */
    public static void shareGameRoom(AppCompatActivity activity, ShareSource shareSource, GameRoomInfo gameRoomInfo,
                                     GameType gameType, GameInfo gameInfo, int from) {
        if (activity == null || gameRoomInfo == null || gameRoomInfo.gameRoomIdentity == null) {
            return;
        }
        final int gameId = gameType == null ? 0 : gameType.value;
        final long roomId = gameRoomInfo.gameRoomIdentity.roomId;
        ShareOptionDialog dialog = ShareOptionDialog.newInstance(ShareHelper.getShareTargetsWithStat(shareSource, gameId));
        dialog.setListener(platform -> {
            dialog.dismiss();
            // Game Friends: the app's own list of friends to invite, a game room's or a voice room's.
            if (SharePlatform.TopTop_Friends == platform && ShareSource.GAME_ROOM == shareSource) {
                GameRoomShareFriendsListFragment.newInstance(activity, gameRoomInfo, gameInfo);
            } else if (SharePlatform.TopTop_Friends == platform) {
                VoiceRoomShareFriendsListFragment.newInstance(activity, gameRoomInfo, GameType.PT_ROOM);
            } else {
                ShareHelper.shareWithRoom(activity, platform,
                        ShareBuilder.createRoomShareModel(shareSource, platform, gameId, gameRoomInfo), gameId, roomId);
            }
        });
        dialog.show(activity.getSupportFragmentManager());
    }

    public static void shareMonopolyGame(AppCompatActivity activity, ShareSource shareSource, GameRoomInfo gameRoomInfo, GameInfo gameInfo) {
        shareGameRoom(activity, shareSource, gameRoomInfo, gameInfo);
    }

    public static void shareMonopoly(AppCompatActivity activity, ShareSource shareSource, GameRoomInfo gameRoomInfo, GameInfo gameInfo) {
        shareGameRoom(activity, shareSource, gameRoomInfo, gameInfo);
    }

    /**
     * Shares a voice room (as a room of the voice chat source).
     */
    public static void shareVoiceRoom(Activity activity, VoiceRoomPassport passport, int from) {
        if (!(activity instanceof AppCompatActivity) || passport == null) {
            return;
        }
        AppCompatActivity compatActivity = (AppCompatActivity) activity;
        GameRoomInfo roomInfo = new GameRoomInfo();
        roomInfo.gameRoomIdentity = GameRoomIdentity.buildGameRoomIdentity(passport.getRoomId());
        shareGameRoom(compatActivity, ShareSource.VOICE_CHAT_ROOM, roomInfo, null, null, from);
    }

    public static void shareRoom(Activity activity, VoiceRoomPassport passport, int from) {
        shareVoiceRoom(activity, passport, from);
    }

    public static void showRoomShare(Activity activity, VoiceRoomPassport passport, int from) {
        shareVoiceRoom(activity, passport, from);
    }
}
