/*
 * Saves chat images into the image store. A selected photo is re-encoded or copied into a new
 * origin file, and a scaled thumbnail is written beside it; GIF bytes are written twice, once as
 * origin and once as thumbnail. A save succeeds only when both the origin and its thumbnail are
 * written. A failed GIF save deletes both files and returns null, while a failed photo save
 * returns an empty string.
 */
package com.lanvalix.model.file;

import android.content.Context;
import android.graphics.Bitmap;

import base.common.utils.CheckUtils;

import com.lanvalix.common.image.BitmapHelper;
import com.lanvalix.common.image.BitmapInfo;
import com.lanvalix.common.image.ImageCompressHelper;
import com.lanvalix.common.image.ImageDecode;
import com.lanvalix.common.util.FileUtils;
import com.lanvalix.model.service.MeService;

import files.FileUtils2;
import files.AssetPathChecker;

/**
 * define chat image store.
 */

public class ChatImageStore extends ImageStore {

    // save gif
    public static String saveChatGif(byte[] data) {
        // The local fid comes from the current user's uid via getGifLocalFid, and that fid, not a
        // path, is what the caller gets back.
        String chatGifLocalFid = getGifLocalFid(MeService.getMeUid());
        if (saveGifImageAndThumbnail(chatGifLocalFid, data)) {
            return chatGifLocalFid;
        } else {
            FileUtils2.deleteFile(getOriginGifFullPath(chatGifLocalFid));
            FileUtils2.deleteFile(getThumbnailGifFullPath(chatGifLocalFid));
        }

        return null;
    }

    // chat image
    public static String saveChatImageAfterSelect(Context context, String sourceImagePath) {
        Bitmap rightBitmap = BitmapHelper.getImageRightBitmap(context, sourceImagePath);
        if (CheckUtils.isNotNull(rightBitmap)) {
            String imageLocalFid = getImageLocalFid();
            String originImagePath = getOriginImageFullPath(imageLocalFid);
            // Quality is chosen from the decoded bitmap's in-memory byte count, not from the
            // source file size.
            int qty = BitmapHelper.getFullImageCompressQuality(rightBitmap.getByteCount());
            if (FileUtils.saveImageFile(originImagePath, rightBitmap, qty, true)) {
                String thumbnail = saveChatThumbnail(originImagePath);
                if(!CheckUtils.isBlank(thumbnail)){
                    // Returns the full origin path, while saveChatThumbnail itself returns only
                    // the file name.
                    return originImagePath;
                }
            }
        }

        return "";
    }

    /**
     * 压缩或复制所选图片到聊天图片目录，并生成缩略图
     */
    public static String saveChatImageAfterSelectNew(String sourceImagePath) {
        String imageLocalFid = getImageLocalFid();
        String originImagePath = getOriginImageFullPath(imageLocalFid);

        boolean isCopySuccess = false;

        // Only images that ImageCompressHelper flags are decoded and re-encoded; others are copied
        // byte for byte, so their format and size are kept.
        if(ImageCompressHelper.checkNeedCompressImage(sourceImagePath)){
            Bitmap compressBitmp = ImageCompressHelper.getNeedCompressBitmp(sourceImagePath);
            if (CheckUtils.isNotNull(compressBitmp)) {
                isCopySuccess = FileUtils.saveImageFile(originImagePath, compressBitmp,
                        ImageCompressHelper.getCompressQuality(compressBitmp.getByteCount()), true);
            }
        }else{
            isCopySuccess = AssetPathChecker.copyFile(sourceImagePath, originImagePath);
        }

        if (isCopySuccess) {
            String thumbnail = saveChatThumbnail(originImagePath);
            if (!CheckUtils.isBlank(thumbnail)) {
                return originImagePath;
            }
        }

        return "";
    }

    // save chat thumbnail image.
    public static String saveChatThumbnail(String srcImageLocalFid) {
        // The argument is reduced through AssetPathChecker.getFileName, so both select methods can
        // pass the full origin path and the thumbnail gets the same name in the thumbnail
        // directory.
        String imageLocalFid = AssetPathChecker.getFileName(srcImageLocalFid);
        String originImagePath = getOriginImageFullPath(imageLocalFid);
        String thumbnailImagePath = getThumbnailImageFullPath(imageLocalFid);

        BitmapInfo bitmapInfo = ImageDecode.getBitmapInfoSafe(originImagePath);
        if (CheckUtils.isNull(bitmapInfo)) {
            return null;
        }

        // Decodes with options computed from the header info read above.
        Bitmap bitmap = ImageDecode.getBitmapSafe(originImagePath, ImageDecode.getThumbnailOptions(bitmapInfo));
        if (CheckUtils.isNull(bitmap)) {
            return null;
        }

        // Creates a .nomedia marker in the thumbnail directory before writing into it.
        String imagePath = getThumbnailImageFullPath(SUFFIX_NOMEDIA);
        CheckNoMediaUtils.checkAndCreateNoMedia(imagePath);

        if (FileUtils.saveImageFile(thumbnailImagePath, bitmap, 100, true)) {
            return imageLocalFid;
        } else {
            FileUtils2.deleteFile(getThumbnailImageFullPath(imageLocalFid));
            return null;
        }
    }

    private static boolean saveGifImageAndThumbnail(String imageLocalFid, byte[] data) {
        String originImagePath = getOriginGifFullPath(imageLocalFid);
        String thumbnailImagePath = getThumbnailGifFullPath(imageLocalFid);

        // The && short-circuits, so the thumbnail is not written when the origin write fails;
        // saveChatGif then deletes whichever file exists.
        return AssetPathChecker.writeBytes(originImagePath, data)
                && AssetPathChecker.writeBytes(thumbnailImagePath, data);
    }
}
