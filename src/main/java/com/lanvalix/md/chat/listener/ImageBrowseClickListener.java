/*
 * Opens the image browser when a picture message is tapped. It gathers the picture messages cached
 * in the chat adapter so the user can swipe through them, starting at the tapped one. The adapter
 * is held weakly, and the tap is dropped if the adapter is gone.
 */
package com.lanvalix.md.chat.listener;

import android.view.View;

import base.sys.activity.BaseActivity;

import com.lanvalix.md.base.utils.ImageNavigator;
import com.lanvalix.md.chat.adapter.MDChatAdapter;
import com.lanvalix.md.image.browser.ui.MDImageBrowserData;
import com.lanvalix.md.image.browser.ui.MDImageBrowserInfo;
import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgPictureEntity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import static base.common.utils.CheckUtils.isNotBlank;
import static base.common.utils.CheckUtils.isNotNull;
import static base.common.utils.CheckUtils.isNull;

/**
 * <p>
 * 聊天图片浏览事件处理
 */
public class ImageBrowseClickListener extends BaseMessageClickListener {
    private WeakReference<MDChatAdapter> adapterRef;

    public ImageBrowseClickListener(BaseActivity activity, MDChatAdapter adapter) {
        super(activity);
        this.adapterRef = new WeakReference<>(adapter);
    }

    /**
     * Walks the adapter's cached message ids in order, resolves each through NewMessageService,
     * and keeps only PIC_FILE messages. position counts only the pictures kept, so the selected
     * index matches the browser list. Example: for ids [text, picA, picB] with picB tapped, the
     * index is 1.
     */
    private MDImageBrowserData buildImageBrowserData(MDChatAdapter adapter, long convId, String msgIdStr) {
        // 获取Adapter中所有照片消息infos，准备传入到照片查看页面处理
        List<String> itemDatas = adapter.getCacheDatas();
        List<MDImageBrowserInfo> browserInfos = new ArrayList<>();
        int selectedImagePosition = 0;
        int position = 0;
        for (String msgId : itemDatas) {
            MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(convId, msgId);
            if (isNull(msgEntity) || ChatType.PIC_FILE != msgEntity.msgType) {
                continue;
            }

            // The cast assumes every PIC_FILE message carries a MsgPictureEntity.
            MsgPictureEntity pictureEntity = (MsgPictureEntity) msgEntity.extensionData;
            // 判断本地图片是否存在，如果存在，即显示直接显示本地图片
            ChatDirection direction = msgEntity.direction;
            // Only pictures sent by this user that have a local path are shown from local storage;
            // received ones load by file id.
            boolean isLocal = (ChatDirection.SEND == direction) && isNotBlank(pictureEntity.localPath);

            MDImageBrowserInfo browserInfo = new MDImageBrowserInfo(pictureEntity.fileId, isLocal, pictureEntity.picType, ImageSourceType.CHAT_PIC);
            // The match ignores case. If the tapped id is not found, index 0, the first picture,
            // is selected.
            if (msgIdStr.equalsIgnoreCase(msgId)) {
                selectedImagePosition = position;
            }
            position++;
            if (isNotNull(browserInfo)) {
                browserInfos.add(browserInfo);
            }
        }
        return new MDImageBrowserData(selectedImagePosition, browserInfos);
    }

    @Override
    protected void handleMessage(View v, BaseActivity activity, MsgEntity msgEntity) {
        MDChatAdapter chatAdapter = adapterRef.get();
        if (isNotNull(chatAdapter)) {
            ImageNavigator.openImageBrowser(activity, buildImageBrowserData(chatAdapter, msgEntity.convId, msgEntity.getMsgIdStr()));
        }
    }
}
