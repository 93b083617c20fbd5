/*
 * Image view that mirrors its drawing horizontally, based on chat direction and layout direction,
 * so the bubble artwork faces the correct side. setMessageDirection stores the direction, VIP
 * level and position, and onDraw reads them on the next draw. A layout direction of 1 is
 * View.LAYOUT_DIRECTION_RTL. A sent bubble is mirrored in RTL and a received bubble in LTR, except
 * that position 2 or 4 with a VIP level above 0 is always drawn as is.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;

import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.vo.message.ChatDirection;

public class ChatBubbleRtlMicoImageView extends MicoImageView {

    /**
     * With these defaults (received, VIP 0, position 1), a view that was never configured is drawn
     * mirrored in LTR layouts.
     */
    private ChatDirection chatDirection = ChatDirection.RECV;
    private int vipLevel = 0;
    private int position = 1;

    public ChatBubbleRtlMicoImageView(Context context) {
        super(context);
    }

    public ChatBubbleRtlMicoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (chatDirection == ChatDirection.SEND) {
            if (ViewCompat.getLayoutDirection(this) == 1) {
                if ((position == 4 || position == 2) && vipLevel > 0) {
                    super.onDraw(canvas);
                } else {
                    canvas.save();
                    // Scaling x by -1 about the centre flips the image in place; save and restore
                    // keep the flip from affecting later drawing on this canvas.
                    canvas.scale(-1, 1, getWidth() / 2, getHeight() / 2);
                    super.onDraw(canvas);
                    canvas.restore();
                }
            } else {
                super.onDraw(canvas);
            }
        } else {
            if (ViewCompat.getLayoutDirection(this) == 1) {
                super.onDraw(canvas);
            } else {
                if ((position == 4 || position == 2) && vipLevel > 0) {
                    super.onDraw(canvas);
                } else {
                    canvas.save();
                    canvas.scale(-1, 1, getWidth() / 2, getHeight() / 2);
                    super.onDraw(canvas);
                    canvas.restore();
                }
            }
        }
    }

    /**
     * 设置消息收发者数据
     *
     * @param chatDirection
     */
    public void setMessageDirection(ChatDirection chatDirection, int vipLevel, int position) {
        this.chatDirection = chatDirection;
        this.vipLevel = vipLevel;
        this.position = position;
    }
}
