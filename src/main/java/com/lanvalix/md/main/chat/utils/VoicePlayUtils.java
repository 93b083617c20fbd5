/*
 * Plays one voice message at a time through AmrManager and switches a pair of animation image
 * views for the bubble that is playing. playAudio first resets the views of the previous playback,
 * then records the new tag and views and starts the audio. When the clip ends, the listener posts
 * back through the ChattingEventHandler. It resets the views only if that tag is still the current
 * one, so an older clip ending cannot reset a newer bubble. init must supply the handler before
 * playback for completion to reach the views.
 */
package com.lanvalix.md.main.chat.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import base.common.utils.CheckUtils;

import chat.event.ChattingEventHandler;

import com.lanvalix.model.vo.message.VoiceType;
import com.lanvalix.ixdevik.voice.AmrManager;

import voice.PlayCompleteListener;

public enum VoicePlayUtils {
    INSTANCE;
    private AmrManager amrManager = AmrManager.INSTANCE;
    private ImageView chatting_voice_anim_default_iv;
    private ImageView chatting_voice_anim_play_iv;
    /**
     * Tag of the message now playing, or null. Views are changed only when their own view tag
     * equals it, since a recycled row may have been rebound to another message.
     */
    private String playTag;
    private ChattingEventHandler chatEventHandler;

    /**
     * Restores the default view and hides the play view, but only for views whose tag still equals
     * playTag. It then forgets the tag and both views in every case.
     */
    private void clearPlayViews() {
        if (!CheckUtils.isNull(chatting_voice_anim_play_iv) && !CheckUtils.isNull(playTag)) {
            String tag = (String) chatting_voice_anim_play_iv.getTag();
            if (!CheckUtils.isBlank(tag) && playTag.equals(tag)) {
                chatting_voice_anim_play_iv.setVisibility(View.GONE);
            }
        }
        if (!CheckUtils.isNull(chatting_voice_anim_default_iv) && !CheckUtils.isNull(playTag)) {
            String tag = (String) chatting_voice_anim_default_iv.getTag();
            if (!CheckUtils.isBlank(tag) && playTag.equals(tag)) {
                chatting_voice_anim_default_iv.setVisibility(View.VISIBLE);
            }
        }
        playTag = null;
        chatting_voice_anim_default_iv = null;
        chatting_voice_anim_play_iv = null;
    }

    public void init(ChattingEventHandler chatEventHandler) {
        this.chatEventHandler = chatEventHandler;
    }

    public void onDestory() {
        if (!CheckUtils.isNull(chatEventHandler)) {
            // A null token removes every pending post on the handler, including completion
            // runnables not yet run.
            chatEventHandler.removeCallbacksAndMessages(null);
            chatEventHandler = null;
        }
    }

    public void playAudio(final Context context, final String playTag, final String audioPath, VoiceType type, ImageView chatting_voice_anim_play_iv, ImageView chatting_voice_anim_default_iv) {
        // Resetting before the fields are overwritten stops the previous bubble from keeping its
        // playing state.
        clearPlayViews();
        this.playTag = playTag;
        this.chatting_voice_anim_play_iv = chatting_voice_anim_play_iv;
        this.chatting_voice_anim_default_iv = chatting_voice_anim_default_iv;
        if (!CheckUtils.isNull(chatting_voice_anim_play_iv) && !CheckUtils.isBlank((String) chatting_voice_anim_play_iv.getTag()) && chatting_voice_anim_play_iv.getTag().equals(playTag)) {
            this.chatting_voice_anim_play_iv.setVisibility(View.VISIBLE);
        }
        if (!CheckUtils.isNull(chatting_voice_anim_default_iv) && !CheckUtils.isBlank((String) chatting_voice_anim_default_iv.getTag()) && chatting_voice_anim_default_iv.getTag().equals(playTag)) {
            // INVISIBLE rather than GONE keeps the default view's space in the layout while the
            // play view shows.
            this.chatting_voice_anim_default_iv.setVisibility(View.INVISIBLE);
        }
        // With a null type the views are already in playing state but no audio starts. They stay
        // that way until stopAudio or the next playAudio.
        if (CheckUtils.isNull(type)) {
            return;
        }
        switch (type) {
            case AMR:
                // The listener captures the handler as it is now. If init was never called, or
                // onDestory has run, completion leaves the views unchanged.
                amrManager.playAudio(context, audioPath, new VoicePlayCompleteListener(playTag, chatEventHandler));
                break;
        }
    }

    public void stopAudio() {
        amrManager.stopAudio();
        clearPlayViews();
    }

    /**
     * Static, so it holds only the tag and handler of the clip it was made for, not a reference to
     * the views.
     */
    static class VoicePlayCompleteListener implements PlayCompleteListener {
        private String playTag;
        private ChattingEventHandler chatEventHandler;

        public VoicePlayCompleteListener(String playTag, ChattingEventHandler chatEventHandler) {
            this.playTag = playTag;
            this.chatEventHandler = chatEventHandler;
        }

        @Override
        public void playComplete() {
            if (!CheckUtils.isNull(chatEventHandler)) {
                // The view reset is handed to the handler's looper instead of running on whatever
                // thread reports completion.
                chatEventHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!CheckUtils.isBlank(playTag)) {
                            // If another clip started in the meantime, INSTANCE.playTag differs
                            // and this completion does nothing.
                            if (playTag.equals(INSTANCE.playTag)) {
                                INSTANCE.clearPlayViews();
                            }
                        }
                    }
                });
            }
        }
    }

}
