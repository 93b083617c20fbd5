/*
 * Lets the user pick a chat topic and optional opening text before a topic room is created. Topic
 * labels allow a single choice. Gossip is the preset, and either a label tap or a
 * SelectTopicGuideEvent from the host's guide overlay updates the stored room type. Confirm falls
 * back to a default text when the input is blank, reports the choice and rejects text that the
 * sensitive-word masker flags. Otherwise it finishes the host activity and opens a private chat
 * room with the room type, invite right and text.
 */
package com.game.ui.friendroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.event.SelectTopicGuideEvent;
import com.game.model.room.ChatTopicBean;
import com.game.model.room.ChatTopicType;
import com.game.sys.sensitive.SensitiveWordMasker;
import com.game.ui.gameroom.util.GameStatsReporter;
import com.game.ui.util.GuideType;
import com.game.util.GameRoomSource;
import com.game.util.activity.GameActivityNavigator;
import com.game.widget.TopTopLabelsView;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.model.protobuf.PbGameRoomMgr;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import ui.lazy.LazyFragment;

/**
 * <pre>
 * 主题聊天列表
 * </pre>
 */
public class ChatTopicListFragment extends LazyFragment {

    @BindView(R.id.id_labels_view)
    TopTopLabelsView labelsView;
    @BindView(R.id.id_just_talk)
    EditText talkEdit;

    /**
     * Set only in initView, always to the invite right; confirm sends its protobuf number.
     */
    private PbGameRoomMgr.GamePrivateRoomRightType rightType;
    private int roomType;
    private String topicName;
    private int topicPosition;
    private GuideType guideType;
    private String talkContent = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_topic_list;
    }

    /**
     * Nothing loads lazily; all setup happens in initView.
     */
    @Override
    protected void onLazyLoad() {

    }

    /**
     * Builds the twelve topics in a fixed order, with Gossip at zero-based index 5. Names are
     * resolved through the current resources on each call, so they follow the current locale.
     */
    public static ArrayList<ChatTopicBean> buildTopicList() {
        ArrayList<ChatTopicBean> chatTopicBeans = new ArrayList<>();
        chatTopicBeans.add(new ChatTopicBean(ResourceUtils.getResources2().getString(R.string.topic_type_friends), GameType.Friends, R.drawable.topic_label_1));
        chatTopicBeans.add(new ChatTopicBean(ResourceUtils.getResources2().getString(R.string.topic_type_fashion), GameType.Fashion, R.drawable.topic_label_2));
        chatTopicBeans.add(new ChatTopicBean(ResourceUtils.getResources2().getString(R.string.topic_type_family), GameType.Family, R.drawable.topic_label_3));
        chatTopicBeans.add(new ChatTopicBean(ResourceUtils.getResources2().getString(R.string.topic_type_games), GameType.Games, R.drawable.topic_label_4));
        chatTopicBeans.add(new ChatTopicBean(ResourceUtils.getResources2().getString(R.string.topic_type_sports), GameType.Sports, R.drawable.topic_label_5));
        chatTopicBeans.add(new ChatTopicBean(ResourceUtils.getResources2().getString(R.string.topic_type_gossip), GameType.Gossip, R.drawable.topic_label_6));
        chatTopicBeans.add(new ChatTopicBean(ResourceUtils.getResources2().getString(R.string.topic_type_music), GameType.Music, R.drawable.topic_label_7));
        chatTopicBeans.add(new ChatTopicBean(ResourceUtils.getResources2().getString(R.string.topic_type_education), GameType.Education, R.drawable.topic_label_8));
        chatTopicBeans.add(new ChatTopicBean(ResourceUtils.getResources2().getString(R.string.topic_type_love), GameType.Love, R.drawable.topic_label_9));
        chatTopicBeans.add(new ChatTopicBean(ResourceUtils.getResources2().getString(R.string.topic_type_food), GameType.Food, R.drawable.topic_label_10));
        chatTopicBeans.add(new ChatTopicBean(ResourceUtils.getResources2().getString(R.string.topic_type_children), GameType.Children, R.drawable.topic_label_11));
        chatTopicBeans.add(new ChatTopicBean(ResourceUtils.getResources2().getString(R.string.topic_type_other), GameType.Other, R.drawable.topic_label_12));
        return chatTopicBeans;
    }

    /**
     * The guide type travels as an int under "arg_type" and is turned back into a GuideType in
     * initView.
     */
    public static ChatTopicListFragment newInstance(int guideType) {

        Bundle args = new Bundle();
        args.putInt("arg_type", guideType);
        ChatTopicListFragment fragment = new ChatTopicListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * roomType is the value confirm sends; the topic name is stored as a localized string here.
     */
    private void selectTopic(ChatTopicType chatTopicType, int position) {
        roomType = chatTopicType.value;
        topicName = ResourceUtils.getString2(chatTopicType.topic);
        topicPosition = position;
    }

    @Override
    protected void initView(View view, LayoutInflater inflater, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments guideType stays null, so the new-user check below fails and no
            // guide is shown.
            guideType = GuideType.valueOf(bundle.getInt("arg_type", GuideType.NO_GUIDE.type));
        }

        rightType = PbGameRoomMgr.GamePrivateRoomRightType.kGame_PrivateRoomRightInvite;
        //默认闲聊
        roomType = GameType.Gossip.value;
        // The preset name is the enum constant name, while selectTopic stores a localized string.
        topicName = GameType.Gossip.name();
        topicPosition = 5;

        labelsView.setSelectType(TopTopLabelsView.SelectType.SINGLE_IRREVOCABLY);
        labelsView.setLabels(ChatTopicType.allTopicType(), new TopTopLabelsView.LabelTextProvider<ChatTopicType>() {
            @Override
            public int getLabelDrawable(TextView textView, int position, ChatTopicType data) {
                return data.drawableRes;
            }

            @Override
            public CharSequence getLabelText(TextView textView, int position, ChatTopicType data) {
                return ResourceUtils.getString2(data.topic);
            }
        });
        labelsView.setOnLabelClickListener(new TopTopLabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                //记录选择的主题
                selectTopic((ChatTopicType) data, position);
            }
        });


        // The topic guide overlay is requested only when the host is the guide activity and the
        // user is new.
        if (getActivity() instanceof CreateFriendRoomGuideActivity
                && GuideType.NEW_USER == guideType) {
            ((CreateFriendRoomGuideActivity) getActivity()).showTopicGuide();
        }
    }

    /**
     * Fired when the user picks a topic on the guide overlay; setting the selection here keeps
     * this fragment's own labels in step with that choice before it is recorded.
     */
    @Subscribe
    public void onSelectTopicGuideEvent(SelectTopicGuideEvent event) {
        labelsView.setSelects(new int[]{event.position});
        selectTopic(event.chatTopicBean, event.position);
    }

    @OnClick({R.id.id_confirm_view})
    public void onclick(View view) {
        if (view.getId() == R.id.id_confirm_view) {
            // Trimmed blank input, including only spaces, falls back to the localized just_talk
            // string.
            if (CheckUtils.isBlank(talkEdit.getText().toString().trim())) {
                talkContent = ResourceUtils.getResources2().getString(R.string.just_talk);
            } else {
                talkContent = talkEdit.getText().toString().trim();
            }

            // Reported before the sensitive check, so rejected attempts are counted too.
            GameStatsReporter.reportStatistics(GameStatsReporter.buildFirstSelectTopic(roomType));
            // A non-blank result from the masker counts as a hit: a toast is shown, the input is
            // cleared and the page stays open.
            if (CheckUtils.isNotBlank(SensitiveWordMasker.maskSensitiveWords(talkContent))) {
                ToastUtils.showToastRes(R.string.topic_is_illegal);
                talkEdit.setText("");
                return;
            }
            // finish only schedules the close, so getActivity still returns the activity for the
            // navigation call on the next line.
            getActivity().finish();
            GameActivityNavigator.loadPrivateChatRoom(getActivity(), roomType, rightType.getNumber(), talkContent, GameRoomSource.CREATE_TOPIC_ROOM, 1);
        }
    }
}
