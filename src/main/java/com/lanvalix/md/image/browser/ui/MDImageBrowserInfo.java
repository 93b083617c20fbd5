/*
 * Serializable description of one browsable image: its identifier, source type, picture type,
 * whether it is stored locally, and whether it has finished loading. The loading flag gates both
 * the long-press dialog and the chat download button.
 */
package com.lanvalix.md.image.browser.ui;

import base.common.logger.TopLog;

import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.vo.message.PicType;

import java.io.Serializable;

public class MDImageBrowserInfo implements Serializable {
    public String fid;
    public ImageSourceType imageSourceType;
    public PicType picType;
    public boolean isLocal = false;
    public boolean isFinish = false;

    public MDImageBrowserInfo(String fid, boolean isLocal, PicType picType, ImageSourceType imageSourceType) {
        this.fid = fid;
        this.isLocal = isLocal;
        this.picType = picType;
        this.imageSourceType = imageSourceType;
    }

    /**
     * This constructor leaves picType null, which the chat save path treats as a non-GIF image.
     */
    public MDImageBrowserInfo(String fid, ImageSourceType imageSourceType, boolean isLocal) {
        this.fid = fid;
        this.imageSourceType = imageSourceType;
        this.isLocal = isLocal;
    }

    public void setFinish(boolean finish) {
        TopLog.logDebug("MDImageBrowserInfo, setFinish:" + finish);
        isFinish = finish;
    }
}
