/*
 * Builds and reads QR codes that carry the current user's uid appended to a fixed URL prefix.
 * generateQrCode encodes the prefix plus MeService's uid as a bitmap of the requested size, and
 * decodeUid turns such text back into the uid.
 */
package app.qrcode;

import android.graphics.Bitmap;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.constants.AppUrls;
import com.lanvalix.model.service.MeService;

import widget.qrcode.code.code.QRCodeEncoder;

/**
 * 二维码生成
 *
 */
public class QrCodeHelper {
    private static final String urlPrefix = AppUrls.baseUrl + "/toptop?r=";

    /**
     * 解析二维码，二维码格式：${baseUrl}/toptop?r=${uid}
     */
    public static long decodeUid(String decodedString){
        long decodedUid = 0L;
        if(CheckUtils.isBlank(decodedString)) {
            return decodedUid;
        }
        if(!decodedString.contains(urlPrefix)) {
            return decodedUid;
        }
        // The uid is taken from the prefix's length to the end of the text. For example, the
        // prefix followed by 123 gives "123", and 123 is returned. Text that is blank, lacks the
        // prefix or has a non-numeric tail returns 0.
        String uid = decodedString.substring(urlPrefix.length(), decodedString.length());
        try {
            decodedUid = Long.valueOf(uid);
        }catch (Exception e) {
            TopLog.logThrowable(e);
        }
        TopLog.logDebug("MDQrcodeGenerate:decodedUid="+decodedUid);
        return decodedUid;
    }

    private static String buildQrContent() {
        long uid = MeService.getMeUid();
        StringBuilder shareUrl = new StringBuilder(urlPrefix);
        shareUrl.append(uid);
        return shareUrl.toString();
    }

    public static Bitmap generateQrCode(int widthPix, int heightPix){
        String encodedString = buildQrContent();
        TopLog.logDebug("MDQrcodeGenerate:encodedString="+encodedString);
        return QRCodeEncoder.createQrCodeBitmap(encodedString, widthPix, heightPix);
    }
}
