/*
 * Assembles ShareModel objects for the share flow. Small helpers produce the message text with a
 * [link] placeholder, a CDN image URL and a query string of user, language, room and platform
 * parameters, and the create methods combine them through ShareModel.ShareModelBuilder. Each model
 * keeps the full link as its origin URL, while the visible URL is set to null for some platforms.
 * Every create method except createShareModel puts SocialRouter.getAccessToken() in the title slot
 * and the message in the content slot. The [link] placeholder left in the text is replaced by
 * appendLink once a short link exists.
 */
package com.game.sys.share;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.router.SocialRouter;
import base.sys.share.lib.GameShareType;
import base.sys.share.model.ShareMediaType;
import base.sys.share.model.ShareModel;
import base.sys.share.model.SharePlatform;
import base.sys.share.model.ShareSource;
import base.sys.utils.BaseLanguageUtils;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.lanvalix.model.service.MeService;

import app.game.pref.GameShareStringPref;
import image.ImageUrls;

/**
 * 分享构建中心
 */
public class ShareBuilder {

    /**
     * Chooses the message text by source. GAME_ROOM needs a game name that passes
     * CheckUtils.isNull. A saved template from GameShareStringPref gets [gameName] replaced, so
     * "Play [gameName] now" with "Ludo" gives "Play Ludo now". A blank template falls back to the
     * string resource, formatted with the name and the literal "[link]". App shares use the saved
     * text, or the resource plus " [link]" when it is blank. Voice chat and PT rooms share one
     * resource plus " [link]". Any other source, or GAME_ROOM with a null name, returns an empty
     * string.
     */
    protected static String getShareText(ShareSource shareSource, String gameName) {
        String shareText = "";
        if (ShareSource.GAME_ROOM == shareSource) {
            if (!CheckUtils.isNull(gameName)) {

                String gameRoomText = GameShareStringPref.getShareGameRoomText();
                if (CheckUtils.isBlank(gameRoomText))
                    shareText = ResourceUtils.getFormattedString(R.string.string_game_share_single, gameName, "[link]");
                else {
                    // A saved template only gets [gameName] substituted, so the result carries a
                    // [link] placeholder only if the template itself contains one.
                    shareText = gameRoomText.replace("[gameName]", gameName);
                }
            }
        } else if (ShareSource.GAME_APP_SHARE == shareSource) {
            String appText = GameShareStringPref.getShareAppText();
            if (CheckUtils.isBlank(appText)) {
                appText = ResourceUtils.getString2(R.string.string_game_app_share_facebook) + " [link]";
            }
            shareText = appText;
        } else if (ShareSource.VOICE_CHAT_ROOM == shareSource) {
            shareText = ResourceUtils.getString2(R.string.game_voice_chat_room_share_desc) + " [link]";
        } else if (ShareSource.PT_ROOM == shareSource) {
            shareText = ResourceUtils.getString2(R.string.game_voice_chat_room_share_desc) + " [link]";
        }
        return shareText;
    }

    /**
     * Replaces every "[link]" in the content with the link plus a trailing space, so "Join [link]"
     * and "abc" give "Join abc ". Blank content, including null, is returned as it came, so
     * sources whose text is empty stay empty.
     */
    public static String appendLink(String content, String link) {
        if (CheckUtils.isNotBlank(content)) {
            return content.replace("[link]", link + " ");
        }
        return content;
    }

    /**
     * Picks a CDN image path by source and platform. For app shares, an "ar" language code in any
     * case selects the ar folder and every other code selects the en folder. Within either folder,
     * Instagram gets the square image and other platforms get the wide one. Voice chat and PT
     * rooms share the same pair of audio-room images. Other sources send an empty path to
     * ImageUrls.buildCdnUrl.
     */
    protected static String getShareImage(ShareSource shareSource, SharePlatform sharePlatform) {
        String shareImageUrl = null;
        String language = BaseLanguageUtils.getLanguageCode();
        if (ShareSource.GAME_APP_SHARE == shareSource) {
            shareImageUrl = "ar".equalsIgnoreCase(language) ?
                    SharePlatform.INSTAGRAM == sharePlatform ? "game_resource/app/share/ar/app_share_square.jpg" : "game_resource/app/share/ar/app_share.jpg" :
                    SharePlatform.INSTAGRAM == sharePlatform ? "game_resource/app/share/en/app_share_square.jpg" : "game_resource/app/share/en/app_share.jpg";
        } else if (ShareSource.VOICE_CHAT_ROOM == shareSource) {
            shareImageUrl = SharePlatform.INSTAGRAM == sharePlatform ? "audioRoom_resource/audio_room_share_square.jpg" : "audioRoom_resource/audio_room_share_fb.jpg";
        } else if (ShareSource.PT_ROOM == shareSource) {
            shareImageUrl = SharePlatform.INSTAGRAM == sharePlatform ? "audioRoom_resource/audio_room_share_square.jpg" : "audioRoom_resource/audio_room_share_fb.jpg";
        } else {
            shareImageUrl = "";
        }
        return ImageUrls.buildCdnUrl(shareImageUrl, GameImageSource.ORIGIN_IMAGE);
    }

    /**
     * Builds the query string, with no leading ?, that becomes the origin URL and is later sent to
     * be shortened. The uid comes from MeService and lang from BaseLanguageUtils at call time. For
     * a voice chat room with uid 7, room 12, language en and game 3, the result reads
     * uid=7&shareType= followed by the VOICE_CHAT_ROOM_SHARE value, then
     * &roomid=12&lang=en&game=3&platform= and the platform's shareName.
     */
    protected static String buildShareQuery(ShareSource shareSource, SharePlatform sharePlatform, int gameId,
                                            long voiceChatRoomId) {
        StringBuilder shareQuery = new StringBuilder();

        String language = BaseLanguageUtils.getLanguageCode();

        if (ShareSource.VOICE_CHAT_ROOM == shareSource) {
            shareQuery.append("uid=");
            shareQuery.append(MeService.getMeUid());
            shareQuery.append("&shareType=");
            shareQuery.append(GameShareType.VOICE_CHAT_ROOM_SHARE.value);
            shareQuery.append("&roomid=");
            shareQuery.append(voiceChatRoomId);
            shareQuery.append("&lang=");
            shareQuery.append(language);
            shareQuery.append("&game=");
            shareQuery.append(gameId);
        } else if (ShareSource.GAME_APP_SHARE == shareSource) {
            shareQuery.append("uid=");
            shareQuery.append(MeService.getMeUid());
            shareQuery.append("&lang=");
            shareQuery.append(language);

            shareQuery.append("&shareType=");
            shareQuery.append(GameShareType.APP_SHARE.value);
        } else if (ShareSource.PT_ROOM == shareSource) {
            shareQuery.append("uid=");
            shareQuery.append(MeService.getMeUid());
            shareQuery.append("&lang=");
            shareQuery.append(language);
            shareQuery.append("&pid=");
            shareQuery.append("ptroom");
            shareQuery.append("&pathName=");
            shareQuery.append("/pt/room");
            shareQuery.append("&tag=");
            shareQuery.append("ptroom");
            shareQuery.append("&game=");
            // PT room links always carry game 501 here; the gameId argument plays no part for this
            // source.
            shareQuery.append(501);
            shareQuery.append("&roomid=");
            shareQuery.append(voiceChatRoomId);
            shareQuery.append("&shareType=");
            shareQuery.append(GameShareType.PT_ROOM_TYPE.value);

        }
        // Appended for every source, so a source outside the three branches yields a string that
        // starts with "&platform=".
        shareQuery.append("&platform=").append(sharePlatform.shareName);

        return shareQuery.toString();
    }

    /**
     * Wraps an already built link into a LINK model. For Messenger and WhatsApp, when the text
     * already contains the URL, the visible URL is cleared so the link travels only inside the
     * text. The origin URL is kept either way.
     */
    public static ShareModel createLinkShareModel(ShareSource shareSource,
                                                  SharePlatform sharePlatform,
                                                  String shareImageUrl,
                                                  String shareOriginUrl,
                                                  String shareText,
                                                  String webActivitySource) {
        String shareTitle = SocialRouter.getAccessToken();
        String shareUrl = shareOriginUrl;
        if ((SharePlatform.MESSENGER == sharePlatform || SharePlatform.WHATSAPP == sharePlatform)) {
            if (CheckUtils.isNotBlank(shareText)) {
                if (shareText.contains(shareUrl)) {
                    shareUrl = null;
                }
            }
        }
        return new ShareModel.ShareModelBuilder(shareSource, ShareMediaType.LINK, sharePlatform)
                .setTitle(shareTitle)
                .setUrl(shareUrl)
                .setOriginUrl(shareOriginUrl)
                .setGameShareType(GameShareType.getShareType(shareSource))
                .setContent(shareText)
                .setRemoteImageUrl(shareImageUrl)
                .setWebActivitySource(webActivitySource)
                .build();
    }

    /**
     * Works like createLinkShareModel, except the platform is resolved from an app package name
     * through SharePlatform.whichWithPackageName. The Messenger and WhatsApp check therefore
     * applies only when the package maps to one of them.
     */
    public static ShareModel createPackageShareModel(ShareSource shareSource, String pkg, String shareImageUrl, String shareUrl, String shareText, String webActivitySource) {
        String shareTitle = SocialRouter.getAccessToken();
        SharePlatform sharePlatform = SharePlatform.whichWithPackageName(pkg);

        String realUrl = shareUrl;
        if ((SharePlatform.MESSENGER == sharePlatform || SharePlatform.WHATSAPP == sharePlatform)) {
            if (CheckUtils.isNotBlank(shareText)) {
                if (shareText.contains(shareUrl)) {
                    realUrl = null;
                }
            }

        }

        return new ShareModel.ShareModelBuilder(shareSource, ShareMediaType.LINK, sharePlatform)
                .setTitle(shareTitle)
                .setUrl(realUrl)
                .setOriginUrl(shareUrl)
                .setGameShareType(GameShareType.getShareType(shareSource))
                .setContent(shareText)
                .setRemoteImageUrl(shareImageUrl)
                .setWebActivitySource(webActivitySource)
                .build();
    }

    /**
     * Builds a model from the game's own share link and image for the chosen platform, with text
     * from getShareText using the game name. WhatsApp and Instagram get a null visible URL, while
     * the origin URL keeps the full link.
     */
    public static ShareModel createGameShareModel(ShareSource shareSource,
                                                  SharePlatform sharePlatform,
                                                  GameRoomInfo gameRoomInfo,
                                                  GameInfo gameInfo) {

        String shareOriginUrl = gameInfo.getShareLink(gameRoomInfo.gameRoomIdentity.roomId, sharePlatform);
        String shareTitle = getShareText(shareSource, gameInfo.getGameName());
        String shareImage = gameInfo.getShareImg(sharePlatform);

        String accessToken = SocialRouter.getAccessToken();

        String realUrl = shareOriginUrl;
        if ((SharePlatform.WHATSAPP == sharePlatform) || (SharePlatform.INSTAGRAM == sharePlatform)) {
            realUrl = null;
        }

        return new ShareModel.ShareModelBuilder(shareSource, ShareMediaType.LINK, sharePlatform)
                .setTitle(accessToken)
                .setContent(shareTitle)
                .setUrl(realUrl)
                .setGameShareType(GameShareType.getShareType(shareSource))
                .setOriginUrl(shareOriginUrl)
                .setRemoteImageUrl(shareImage)
                .build();
    }

    /**
     * Rebuilds a model for Facebook through createShareModel, so the url fills both the visible
     * and the origin URL.
     */
    public static ShareModel createFacebookShareModel(String linkContent,
                                                      String url,
                                                      String shareImageUrl,
                                                      ShareSource shareSource,
                                                      ShareMediaType shareMediaType) {
        return createShareModel(SocialRouter.getAccessToken(), linkContent, url, shareImageUrl, shareSource, SharePlatform.FACEBOOK, shareMediaType);
    }

    /**
     * The title is taken as passed, and the same url is set as both the visible and the origin
     * URL.
     */
    public static ShareModel createShareModel(String shareTitle,
                                              String shareText,
                                              String url,
                                              String shareImageUrl,
                                              ShareSource shareSource,
                                              SharePlatform sharePlatform,
                                              ShareMediaType shareMediaType) {
        return new ShareModel.ShareModelBuilder(shareSource, shareMediaType, sharePlatform)
                .setTitle(shareTitle)
                .setGameShareType(GameShareType.getShareType(shareSource))
                .setContent(shareText)
                .setUrl(url)
                .setOriginUrl(url)
                .setRemoteImageUrl(shareImageUrl)
                .build();
    }

    /**
     * The origin URL is an inline query of uid, lang and platform, without the shareType that
     * buildShareQuery adds for GAME_APP_SHARE. The text comes from getShareText with no game name,
     * and WhatsApp and Instagram get a null visible URL.
     */
    public static ShareModel createAppShareModel(ShareSource shareSource, SharePlatform sharePlatform) {
        String shareOriginUrl = "uid=" + MeService.getMeUid() + "&lang=" + BaseLanguageUtils.getLanguageCode() + "&platform=" + sharePlatform.shareName;
        String shareTitle = getShareText(shareSource, null);
        String shareImage = getShareImage(shareSource, sharePlatform);

        String shareUrl = (SharePlatform.WHATSAPP == sharePlatform || SharePlatform.INSTAGRAM == sharePlatform) ?
                null : shareOriginUrl;
        String accessToken = SocialRouter.getAccessToken();
        return new ShareModel.ShareModelBuilder(shareSource, ShareMediaType.LINK, sharePlatform)
                .setTitle(accessToken)
                .setContent(shareTitle)
                .setUrl(shareUrl)
                .setGameShareType(GameShareType.getShareType(shareSource))
                .setOriginUrl(shareOriginUrl)
                .setRemoteImageUrl(shareImage)
                .build();
    }

    /**
     * The origin URL comes from buildShareQuery with the room id from gameRoomInfo, the text from
     * getShareText without a game name and the image from getShareImage. With GAME_ROOM as the
     * source, this gives empty text and a query that carries only the platform parameter.
     */
    public static ShareModel createRoomShareModel(ShareSource shareSource, SharePlatform sharePlatform, int gameId, GameRoomInfo gameRoomInfo) {
        String shareOriginUrl = buildShareQuery(shareSource, sharePlatform, gameId,
                gameRoomInfo.gameRoomIdentity.roomId);

        String shareTitle = getShareText(shareSource, null);
        String shareImage = getShareImage(shareSource, sharePlatform);

        String accessToken = SocialRouter.getAccessToken();

        String shareUrl = (SharePlatform.WHATSAPP == sharePlatform || SharePlatform.INSTAGRAM == sharePlatform) ?
                null : shareOriginUrl;
        return new ShareModel.ShareModelBuilder(shareSource, ShareMediaType.LINK, sharePlatform)
                .setTitle(accessToken)
                .setContent(shareTitle)
                .setUrl(shareUrl)
                .setGameShareType(GameShareType.getShareType(shareSource))
                .setOriginUrl(shareOriginUrl)
                .setRemoteImageUrl(shareImage)
                .build();
    }
}
