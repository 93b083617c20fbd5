/*
 * Builds the full urls and uris the app loads media from: audio and image urls on the ApiConfig
 * bases, and file and res uris for local content. Image urls pick a thumbnail size base by image
 * type and by a screen-width class that is worked out once from DeviceInfoPref and kept in a
 * static field. Photo and cover values that already carry a scheme pass through unchanged, while
 * bare file keys go to the original-image base.
 */
package com.lanvalix.constants;

import android.content.Context;
import android.net.Uri;

import base.common.logger.TopLog;
import base.common.utils.ExpFormatUtils;
import base.common.utils.CheckUtils;

import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.pref.dev.DeviceInfoPref;

import java.util.List;

public class FileConstants{

	/**
	 * Filled lazily by getResourceUri from the first non-null context.
	 */
	public static String packageName;

	public static String getAudioPath(String file_path) {
		return ApiConfig.audioUrl + "/" + file_path;
	}

	/**
	 * Cached width class; UNKNOWN means not yet computed, after which it is never recomputed, so a
	 * later change of the stored width has no effect.
	 */
	private static ScreenType screenType = ScreenType.UNKNOWN;

	enum ScreenType {
		LARGE, MID, SMALL, UNKNOWN
	}

	private static ScreenType getScreenType() {
		ScreenType returnType = ScreenType.MID;

		if (screenType != ScreenType.UNKNOWN) {
			returnType = screenType;
		} else {
			int screenWith = DeviceInfoPref.getScreenWidth();
			TopLog.logDebug("ImageType getImageScreenType screenWith:" + screenWith);
			// For example a width of 1080 falls between the limits and stays MID, as does any
			// width from 601 to 1439; a width of 0 counts as SMALL.
			if (screenWith >= 1440) {
				returnType = ScreenType.LARGE;
			} else if (screenWith <= 600) {
				returnType = ScreenType.SMALL;
			}

			screenType = returnType;
		}

		return returnType;
	}

	public static String toFileUrl(String imagePath){
		return "file://" + imagePath;
	}
	/**
	 * 获取真实的链接地址
	 * */
	public static String getImageUrl(String url, ImageSourceType imageSourceType) {
		if (CheckUtils.isBlank(url)) {
			return null;
		}

		// On a 1080-wide screen CHAT_PIC maps to thumbnailLargeUrl and AVATAR_MID to
		// thumbnailSmallUrl, so the result is that base plus "/" plus the key.
		String baseUrl = getTypedBaseUrl(imageSourceType);

		String fileKey = url;

		return baseUrl + "/" + fileKey;
	}

	private static String getTypedBaseUrl(ImageSourceType imageSourceType) {

		// Types not matched below, and screen classes a branch leaves alone, keep the middle
		// thumbnail base.
		String baseUrl = ApiConfig.thumbnailMiddleUrl;
		ScreenType widthType = getScreenType();
		if (ImageSourceType.CHAT_PIC == imageSourceType) {
			if (ScreenType.LARGE == widthType || ScreenType.MID == widthType) {
				baseUrl = ApiConfig.thumbnailLargeUrl;
			}
		} else if (ImageSourceType.AVATAR_LARGE == imageSourceType || ImageSourceType.MOMENT_MULTI == imageSourceType) {
			if (ScreenType.SMALL == widthType) {
				baseUrl = ApiConfig.thumbnailSmallUrl;
			}
		} else if (ImageSourceType.AVATAR_MID == imageSourceType || ImageSourceType.AVATAR_MID_ORIGIN == imageSourceType ||
				ImageSourceType.MOMENT_SUMMARY == imageSourceType) {
			if (ScreenType.MID == widthType || ScreenType.SMALL == widthType) {
				baseUrl = ApiConfig.thumbnailSmallUrl;
			}
		} else if (ImageSourceType.MOMENT_SINGLE == imageSourceType||ImageSourceType.AVATAR_SUPER_LARGE == imageSourceType){
			if (ScreenType.LARGE == widthType || ScreenType.MID == widthType) {
				baseUrl = ApiConfig.thumbnailLargeUrl;
			}
		} else if (ImageSourceType.AVATAR_SMALL == imageSourceType) {
			baseUrl = ApiConfig.thumbnailSmallUrl;
		} else if (ImageSourceType.ORIGIN_IMAGE == imageSourceType) {
			baseUrl = ApiConfig.imageUrl;
		} else if (ImageSourceType.LIVE_COVER_MID == imageSourceType || ImageSourceType.LIVE_COVER == imageSourceType) {
			baseUrl = ApiConfig.thumbnailMiddleUrl;
		}
		return baseUrl;
	}

	public static boolean isThumbnail(String url) {
		return !CheckUtils.isBlank(url) && url.contains("thumbnail");
	}


	/**
	 * Uri of a cover picture: a value that already has a scheme (http, https, file, res, ...) is
	 * kept; a bare file key becomes its original-image url.
	 */
	public static String getCoverUri(String url) {
		if (CheckUtils.isBlank(url) || url.contains("://")) {
			return url;
		}
		return getOriginImagePath(url);
	}

	/**
	 * Uri of a photo: a value with a scheme is kept, a local path ("/...") becomes a file url, and
	 * anything else is taken as a file key on the image server.
	 */
	public static String getPhotoUri(String photo) {
		if (CheckUtils.isBlank(photo) || photo.contains("://")) {
			return photo;
		}
		if (photo.startsWith("/")) {
			return toFileUrl(photo);
		}
		return getOriginImagePath(photo);
	}

	/**
	 * Download url of a sticker file by its key.
	 */
	public static String getPasterUrl(String pasterKey) {
		return getOriginImagePath(pasterKey);
	}

	public static String getOriginImagePath(String fileKey) {
		return ApiConfig.imageUrl + "/" + fileKey;
	}

	public static String replaceRemoteUrl(String url) {
		Uri uri = Uri.parse(url);
		List<String> pathSegments = uri.getPathSegments();
		String imageUrl = ApiConfig.imageUrl;
		// Keeps only the last path segment as the file key, so a url ending in /a/b.jpg becomes
		// imageUrl + "/b.jpg"; with no path segments the bare image base is returned.
		if (pathSegments.size() >= 1) {

			String fileKey = pathSegments.get(pathSegments.size() - 1);
			imageUrl = ApiConfig.imageUrl + "/" + fileKey;
		}
		TopLog.logDebug("ImageType replaceRemoteUrl:" + imageUrl);
		return imageUrl;
	}

	public static String getResourceUri(int resourceId, Context context) {
		// With no context and no cached name, the uri contains "null" as its host.
		if (ExpFormatUtils.isEmpty(packageName) && context != null) {
			packageName = context.getPackageName(); // 获取当前应用的包名
		}
		return "res://" + packageName + "/" + resourceId;
	}
}
