package com.game.widget.main;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import base.common.app.AppInfoUtils;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.game.friends.android.R;

import widget.ui.textview.MicoTextView;
import widget.ui.view.NewTipsCountView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 主界面底部tab栏
 */
public class BottomTabLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Lottie icons for the four tabs. All fields here stay null until initView() runs, so initView
     * must be called after the children are inflated and before any click, setSelect or red-point
     * update.
     */
    private LottieAnimationView toptopAnimView, voiceAnimView, friendsAnimView, messageAnimView;

    private MicoTextView toptopText, voiceText, friendsText, messageText;
    private NewTipsCountView friendTipsCountView, messageTipsCountView;

    private View mainTabHome, mainTabVoice, mainTabFriends, mainTabMessage;
    private int mSelectId = -1;
    private OnTabClickListener onTabClickListener;

    public BottomTabLayout(Context context) {
        super(context);
        init(context);
    }

    /**
     * Posted 200 ms after a selection so the label color changes after the icon animation has
     * started. setTextColor removes it first, so a quick second tap cannot leave a stale tab
     * colored.
     */
    private Runnable homeTextRunnable = new Runnable() {
        @Override
        public void run() {
            TextViewUtils.setTextColor(getToptopText(BottomTabLayout.this), ResourceUtils.getColor(R.color.color00C5B6));
        }
    };

    private Runnable voiceTextRunnable = new Runnable() {
        @Override
        public void run() {
            TextViewUtils.setTextColor(getVoiceText(BottomTabLayout.this), ResourceUtils.getColor(R.color.color00C5B6));
        }
    };

    private Runnable friendsTextRunnable = new Runnable() {
        @Override
        public void run() {
            TextViewUtils.setTextColor(getFriendsText(BottomTabLayout.this), ResourceUtils.getColor(R.color.color00C5B6));
        }
    };

    private Runnable messageTextRunnable = new Runnable() {
        @Override
        public void run() {
            TextViewUtils.setTextColor(getMessageText(BottomTabLayout.this), ResourceUtils.getColor(R.color.color00C5B6));
        }
    };

    /**
     * Being clickable, the bar consumes taps that land between tabs, so they do not fall through
     * to views underneath.
     */
    private void init(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        setClickable(true);
    }

    public BottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BottomTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void initView() {
        toptopAnimView = findViewById(R.id.id_main_tab_home_lav);
        voiceAnimView = findViewById(R.id.id_main_tab_voice_lav);
        friendsAnimView = findViewById(R.id.id_main_tab_friends_lav);
        messageAnimView = findViewById(R.id.id_main_tab_chat_lav);
        toptopText = findViewById(R.id.id_main_tab_home_text);
        voiceText = findViewById(R.id.id_main_tab_voice_text);
        friendsText = findViewById(R.id.id_main_tab_friends_text);
        messageText = findViewById(R.id.id_main_tab_chat_text);

        friendTipsCountView = findViewById(R.id.id_friends_tip_count);
        messageTipsCountView = findViewById(R.id.id_chat_tip_count);

        mainTabHome = findViewById(R.id.id_main_tab_home);
        mainTabVoice = findViewById(R.id.id_main_tab_voice);
        mainTabFriends = findViewById(R.id.id_main_tab_friends);
        mainTabMessage = findViewById(R.id.id_main_tab_chat);
        ViewUtil.setOnClickListener(this, mainTabHome, mainTabFriends, mainTabMessage, mainTabVoice);
    }

    /**
     * User taps come in with statsAction true; setSelect passes false for selection made from
     * code.
     */
    @Override
    public final void onClick(View v) {
        onClickRealy(v, true);
    }

    /**
     * Both paths fire OnTabClickListener. Tapping the already selected tab deselects and reselects
     * it, and the listener gets the same id as new and former.
     */
    private void onClickRealy(View v, boolean statsAction) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        // Captured before setViewSelect overwrites mSelectId, so setAnim and the listener receive
        // the previous tab. It is -1 on the first selection.
        int selectId = mSelectId;
        if (mSelectId != -1) {
            setViewSelect(mSelectId, false);
        }
        if (id != -1) {
            setViewSelect(id, true);
        }

        // Only the home tab gets the color2A2255 background. This matches the "dark" animation
        // variants and the color6D6DA1 labels used when home is involved.
        if (id == R.id.id_main_tab_home) {
            setBackgroundColor(ResourceUtils.getColor(R.color.color2A2255));
        } else {
            setBackgroundColor(ResourceUtils.getColor(R.color.white));
        }

        //更换底部icon文本颜色
        setTextColor(id);
        //更换底部icon播放动画
        setAnim(selectId, id);
        invokeTabListener(v, id, selectId);
    }

    /**
     * The image folder is set before loading because the composition resolves its images relative
     * to it. Loading is asynchronous and the error listener is empty, so on failure the view keeps
     * whatever composition it had.
     */
    private void playAnim(LottieAnimationView animationView, String folderString, String stringJson) {
        //设置Json的资源文件夹
        animationView.setImageAssetsFolder(folderString);

        // 加载json文件
        LottieCompositionFactory.fromAsset(AppInfoUtils.getAppContext(), stringJson)
                .addFailureListener(new LottieListener<Throwable>() {
                    @Override
                    public void onResult(Throwable throwable) {

                    }
                }).addListener(new LottieListener<LottieComposition>() {
            @Override
            public void onResult(LottieComposition composition) {
                animationView.setComposition(composition);
            }
        });
        //开始动画
        animationView.playAnimation();
    }

    /**
     * Resets an icon to its unselected look. setProgress(0) parks it on the first frame.
     */
    private void cancelAnim(LottieAnimationView animationView, String folderString, String stringJson) {
        animationView.setImageAssetsFolder(folderString);
        // 加载json文件
        LottieCompositionFactory.fromAsset(AppInfoUtils.getAppContext(), stringJson)
                .addFailureListener(new LottieListener<Throwable>() {
                    @Override
                    public void onResult(Throwable throwable) {

                    }
                }).addListener(new LottieListener<LottieComposition>() {
            @Override
            public void onResult(LottieComposition composition) {
                animationView.setComposition(composition);
            }
        });
        /**取消动画*/
        animationView.cancelAnimation();
        /**设置动画取消后停在起始位置，progress为0到1之间的进度*/
        animationView.setProgress(0.0f);
    }

    /**
     * Asset choice depends on the previous tab. The "dark_to_green" variant is used when home is
     * one side of the switch: for the tab being selected when coming from home, and for resetting
     * the others when going to home. If selectId equals id, no branch matches and no icon is
     * touched. -1 means nothing was selected before.
     */
    private void setAnim(int selectId, int id) {
        if (id == R.id.id_main_tab_home) {
            if (selectId == R.id.id_main_tab_friends || selectId == R.id.id_main_tab_chat || selectId == R.id.id_main_tab_voice || selectId == -1) {
                //播放选中项动画,其他复位
                playAnim(toptopAnimView, "main_toptop_normal_to_green/images", "main_toptop_normal_to_green/data.json");
                cancelAnim(friendsAnimView, "main_friends_dark_to_green/images", "main_friends_dark_to_green/data.json");
                cancelAnim(messageAnimView, "main_message_dark_to_green/images", "main_message_dark_to_green/data.json");
                cancelAnim(voiceAnimView, "main_room_dark_to_green/images", "main_room_dark_to_green/data.json");
            }
        } else if (id == R.id.id_main_tab_voice) {
            if (selectId == R.id.id_main_tab_home) {
                playAnim(voiceAnimView, "main_room_dark_to_green/images", "main_room_dark_to_green/data.json");
                cancelAnim(messageAnimView, "main_message_normal_to_green/images", "main_message_normal_to_green/data.json");
                cancelAnim(friendsAnimView, "main_friends_normal_to_green/images", "main_friends_normal_to_green/data.json");
                cancelAnim(toptopAnimView, "main_toptop_normal_to_green/images", "main_toptop_normal_to_green/data.json");
            } else if (selectId == R.id.id_main_tab_friends || selectId == R.id.id_main_tab_chat || selectId == -1) {
                playAnim(voiceAnimView, "main_room_normal_to_green/images", "main_room_normal_to_green/data.json");
                cancelAnim(friendsAnimView, "main_friends_normal_to_green/images", "main_friends_normal_to_green/data.json");
                cancelAnim(messageAnimView, "main_message_normal_to_green/images", "main_message_normal_to_green/data.json");
                cancelAnim(toptopAnimView, "main_toptop_normal_to_green/images", "main_toptop_normal_to_green/data.json");
            }
        } else if (id == R.id.id_main_tab_friends) {
            if (selectId == R.id.id_main_tab_home) {
                playAnim(friendsAnimView, "main_friends_dark_to_green/images", "main_friends_dark_to_green/data.json");
                cancelAnim(toptopAnimView, "main_toptop_normal_to_green/images", "main_toptop_normal_to_green/data.json");
                cancelAnim(messageAnimView, "main_message_normal_to_green/images", "main_message_normal_to_green/data.json");
                cancelAnim(voiceAnimView, "main_room_normal_to_green/images", "main_room_normal_to_green/data.json");
            } else if (selectId == R.id.id_main_tab_chat || selectId == R.id.id_main_tab_voice) {
                playAnim(friendsAnimView, "main_friends_normal_to_green/images", "main_friends_normal_to_green/data.json");
                cancelAnim(messageAnimView, "main_message_normal_to_green/images", "main_message_normal_to_green/data.json");
                cancelAnim(voiceAnimView, "main_room_normal_to_green/images", "main_room_normal_to_green/data.json");
                cancelAnim(toptopAnimView, "main_toptop_normal_to_green/images", "main_toptop_normal_to_green/data.json");
            }
        } else if (id == R.id.id_main_tab_chat) {
            //消息
            if (selectId == R.id.id_main_tab_home) {
                playAnim(messageAnimView, "main_message_dark_to_green/images", "main_message_dark_to_green/data.json");
                cancelAnim(friendsAnimView, "main_friends_normal_to_green/images", "main_friends_normal_to_green/data.json");
                cancelAnim(toptopAnimView, "main_toptop_normal_to_green/images", "main_toptop_normal_to_green/data.json");
                cancelAnim(voiceAnimView, "main_room_normal_to_green/images", "main_room_normal_to_green/data.json");
            } else if (selectId == R.id.id_main_tab_friends || selectId == R.id.id_main_tab_voice) {
                playAnim(messageAnimView, "main_message_normal_to_green/images", "main_message_normal_to_green/data.json");
                cancelAnim(friendsAnimView, "main_friends_normal_to_green/images", "main_friends_normal_to_green/data.json");
                cancelAnim(voiceAnimView, "main_room_normal_to_green/images", "main_room_normal_to_green/data.json");
                cancelAnim(toptopAnimView, "main_toptop_normal_to_green/images", "main_toptop_normal_to_green/data.json");
            }
        }

    }

    /**
     * Static package accessors the delayed runnables use to reach the label views.
     */
    static MicoTextView getToptopText(BottomTabLayout parent) {
        return parent.toptopText;
    }

    static MicoTextView getVoiceText(BottomTabLayout parent) {
        return parent.voiceText;
    }

    static MicoTextView getFriendsText(BottomTabLayout parent) {
        return parent.friendsText;
    }

    static MicoTextView getMessageText(BottomTabLayout parent) {
        return parent.messageText;
    }

    /**
     * Pending color runnables are cancelled first, so only the latest selection's delayed color is
     * applied.
     */
    private void setTextColor(int id) {

        toptopText.removeCallbacks(homeTextRunnable);
        voiceText.removeCallbacks(voiceTextRunnable);
        friendsText.removeCallbacks(friendsTextRunnable);
        messageText.removeCallbacks(messageTextRunnable);

        // The other labels switch at once. With home selected they use color6D6DA1 (dark
        // background); otherwise they use colorC6CBD4.
        if (id == R.id.id_main_tab_home) {
            toptopText.postDelayed(homeTextRunnable, 200);
            TextViewUtils.setTextColor(friendsText, ResourceUtils.getColor(R.color.color6D6DA1));
            TextViewUtils.setTextColor(messageText, ResourceUtils.getColor(R.color.color6D6DA1));
            TextViewUtils.setTextColor(voiceText, ResourceUtils.getColor(R.color.color6D6DA1));
        } else if (id == R.id.id_main_tab_friends) {
            TextViewUtils.setTextColor(toptopText, ResourceUtils.getColor(R.color.colorC6CBD4));
            friendsText.postDelayed(friendsTextRunnable, 200);
            TextViewUtils.setTextColor(messageText, ResourceUtils.getColor(R.color.colorC6CBD4));
            TextViewUtils.setTextColor(voiceText, ResourceUtils.getColor(R.color.colorC6CBD4));
        } else if (id == R.id.id_main_tab_chat) {
            //其他文字置灰，选中项延迟变色
            TextViewUtils.setTextColor(toptopText, ResourceUtils.getColor(R.color.colorC6CBD4));
            TextViewUtils.setTextColor(voiceText, ResourceUtils.getColor(R.color.colorC6CBD4));
            TextViewUtils.setTextColor(friendsText, ResourceUtils.getColor(R.color.colorC6CBD4));
            messageText.postDelayed(messageTextRunnable, 200);
        } else if (id == R.id.id_main_tab_voice) {
            TextViewUtils.setTextColor(toptopText, ResourceUtils.getColor(R.color.colorC6CBD4));
            TextViewUtils.setTextColor(messageText, ResourceUtils.getColor(R.color.colorC6CBD4));
            TextViewUtils.setTextColor(friendsText, ResourceUtils.getColor(R.color.colorC6CBD4));
            voiceText.postDelayed(voiceTextRunnable, 200);
        }
    }

    /**
     * mSelectId changes only when a view is selected and found. Deselecting leaves it as is, and
     * an unknown vid keeps the old value even though that view was deselected.
     */
    private void setViewSelect(int vid, boolean select) {
        View itemView = findViewById(vid);
        if (itemView != null) {
            itemView.setSelected(select);
            if (select) {
                mSelectId = vid;
            }
        }
    }

    private void invokeTabListener(View view, int currentId, int preId) {
        if (null != onTabClickListener) {
            onTabClickListener.onTabClick(view, currentId, preId);
        }
    }

    public void setOnTabClickListener(OnTabClickListener l) {
        this.onTabClickListener = l;
    }

    /**
     * formerSelectId is -1 for the first selection and equals newSelectId when the current tab is
     * tapped again.
     */
    public interface OnTabClickListener {
        void onTabClick(View view, int newSelectId, int formerSelectId);
    }

    public void setSelect(int vid) {
        setSelect(vid, null);
    }

    /**
     * A non-null bundle is stored as a tag under id_tag_fragments, so the listener can read it
     * from the view it receives. A vid that is not a child gives a null view, and onClickRealy
     * then does nothing.
     */
    private void setSelect(int vid, Bundle bundle) {
        View view = findViewById(vid);
        if (CheckUtils.allNotNull(bundle)) {
            view.setTag(R.id.id_tag_fragments, bundle);
        }

        onClickRealy(view, false);
    }

    public int getSelectId() {
        return mSelectId;
    }

    /**
     * Zero or negative counts hide the badge, but the count is still passed to setTipsCount.
     */
    public void updateFriendsRedPoint(final int count) {
        ViewVisibleUtils.setVisibleGone(friendTipsCountView, count > 0);
        friendTipsCountView.setTipsCount(count);
    }

    public void updateMessageRedPoint(final int count) {
        ViewVisibleUtils.setVisibleGone(messageTipsCountView, count > 0);
        messageTipsCountView.setTipsCount(count);
    }
}
