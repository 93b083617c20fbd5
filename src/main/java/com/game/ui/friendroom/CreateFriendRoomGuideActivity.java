/*
 * Hosts the create-room flow in one frame container. Intent extras pick the first fragment: the
 * topic list, the game type list or the room type selector. The activity also owns the guide
 * overlays, which are inflated from view stubs. Each overlay tap posts an event, such as
 * SelectRoomTypeGuideEvent, SelectGameGuideEvent or SelectTopicGuideEvent, for the visible
 * fragment to handle, and then hides the overlay. switchFragment hides the type selector and adds
 * the next step on top. Leaving the page is blocked while either of two overlays is visible.
 */
package com.game.ui.friendroom;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.event.SelectGameGuideEvent;
import com.game.model.event.SelectRoomTypeGuideEvent;
import com.game.model.event.SelectTopicGuideEvent;
import com.game.model.room.ChatTopicType;
import com.game.model.room.GameInfo;
import com.game.ui.adapter.GameRoomTypeSelectAdapter;
import com.game.ui.util.GameUiHelper;
import com.game.ui.util.GuideType;
import com.game.ui.viewholder.GameRoomTypeSelectViewHolder;
import com.game.widget.GameViewStub;
import com.game.widget.TopTopLabelsView;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

import java.util.List;

import ui.lazy.LazyFragment;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * <pre>
 * 创建房间引导页面
 * </pre>
 */
public class CreateFriendRoomGuideActivity extends MDBaseActivity implements CommonToolbar.OnToolbarClickListener {

    /**
     * Set only when the flow starts at the type selector; switchFragment hides it only if it was
     * set.
     */
    private SelectTypeFragment typeFragment;

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_frame_container)
    FrameLayout container;
    @BindView(R.id.id_select_room_type_vs)
    GameViewStub selectRoomTypeGuideVs;
    @BindView(R.id.id_select_room_type_three_vs)
    GameViewStub selectRoomTypeThreeVs;
    @BindView(R.id.id_select_game_vs)
    GameViewStub selectGameGuideVs;
    @BindView(R.id.id_select_game_move_vs)
    GameViewStub selectGameGuideMoveVs;
    @BindView(R.id.id_select_topic_vs)
    GameViewStub selectTopicGuideVs;
    /**
     * Read from the "flag" extra and checked before fromGameRoom, so the topic list wins when both
     * extras are true.
     */
    private boolean fromFlag =false;
    private boolean fromGameRoom = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_private_room_guide_2);
        commonToolbar.setToolbarClickListener(this);
        fromFlag=getIntent().getBooleanExtra("flag",false);
        fromGameRoom = getIntent().getBooleanExtra("fromGameRoom", false);
        showInitialFragment();
    }

    @Override
    public void onNavigationClick() {
        exitPage();
    }

    @Override
    public void exitPage() {
        // Back and toolbar navigation do nothing while the three-option room type overlay or the
        // game move overlay is visible.
        if (!selectRoomTypeThreeVs.isVivibility() && !selectGameGuideMoveVs.isVivibility()) {
            super.exitPage();
        }
    }

    /**
     * All three branches add their fragment under the same tag; commitAllowingStateLoss lets the
     * commit go through even after the activity state has been saved.
     */
    public void showInitialFragment() {
        if (fromFlag){
            // NO_GUIDE here means the topic list never asks for the topic guide overlay.
            ChatTopicListFragment chatTopicListFragment =ChatTopicListFragment.newInstance(GuideType.NO_GUIDE.type);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!chatTopicListFragment.isAdded()) {
                transaction.add(R.id.id_frame_container, chatTopicListFragment, String.valueOf(R.id.id_game_app_main_tab_game));
            }
            transaction.show(chatTopicListFragment).commitAllowingStateLoss();
        } else if (fromGameRoom) {
            GameTypeListFragment gameTypeListFragment =GameTypeListFragment.newInstance(GuideType.NO_GUIDE.type);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!gameTypeListFragment.isAdded()) {
                transaction.add(R.id.id_frame_container, gameTypeListFragment, String.valueOf(R.id.id_game_app_main_tab_game));
            }
            transaction.show(gameTypeListFragment).commitAllowingStateLoss();
        } else {
            typeFragment = new SelectTypeFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!typeFragment.isAdded()) {
                transaction.add(R.id.id_frame_container, typeFragment, String.valueOf(R.id.id_game_app_main_tab_game));
            }
            transaction.show(typeFragment).commitAllowingStateLoss();
        }
    }

    public void showRoomTypeGuide() {
        View roomTypeGuideView = GameUiHelper.inflateStubView(selectRoomTypeGuideVs, true);
        // The three-option stub is also inflated and then hidden, so only the main room type guide
        // is visible.
        View roomTypeThreeView = GameUiHelper.inflateStubView(selectRoomTypeThreeVs, false);

        ViewVisibleUtils.setVisibleGone(roomTypeGuideView, true);
        ViewVisibleUtils.setVisibleGone(roomTypeThreeView, false);

        // inflateStubView can give back null, in which case no click handlers are attached.
        if (CheckUtils.isNotNull(roomTypeGuideView)) {
            View playGameView = roomTypeGuideView.findViewById(R.id.id_play_game_text);
            View chatView = roomTypeGuideView.findViewById(R.id.id_chat_text);
            playGameView.setOnClickListener(v -> onPlayGameClick(roomTypeGuideView, v));
            chatView.setOnClickListener(v -> onChatClick(roomTypeGuideView, v));
        }
    }

    private static void onPlayGameClick(View roomTypeGuideView, View view) {
        // false is posted for play game and true for chat, and the overlay hides itself after
        // posting.
        SelectRoomTypeGuideEvent.post(false);
        ViewVisibleUtils.setVisibleGone(roomTypeGuideView, false);
    }

    private static void onChatClick(View roomTypeGuideView, View view) {
        SelectRoomTypeGuideEvent.post(true);
        ViewVisibleUtils.setVisibleGone(roomTypeGuideView, false);
    }

    public void showGameGuide(GuideType guideType,
                              List<GameInfo> gameInfos,
                              int itemSpace) {
        View gameTypeGuideView = GameUiHelper.inflateStubView(selectGameGuideVs, true);
        ViewVisibleUtils.setVisibleGone(gameTypeGuideView, true);

        View gameTypeMoveGuideView = GameUiHelper.inflateStubView(selectGameGuideMoveVs, false);
        ViewVisibleUtils.setVisibleGone(gameTypeMoveGuideView, false);


        RecyclerView recyclerView = gameTypeGuideView.findViewById(R.id.id_game_select_recycler_view);
        View guideBgView = gameTypeGuideView.findViewById(R.id.id_guide_bg_view);
        ViewGroup.LayoutParams layoutParams = guideBgView.getLayoutParams();

        // The background shrinks by (70 dp minus itemSpace) for each of four steps; e.g. at 2x
        // density with itemSpace 20 px the height is 956 - (140 - 20) * 4 = 476 px.
        layoutParams.height = ResourceUtils.dipToPx(478)
                - (ResourceUtils.dipToPx(70) - itemSpace) * 4;
        guideBgView.setLayoutParams(layoutParams);
        // Four columns; the same itemSpace is passed to the adapter so the item spacing matches
        // the height formula.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        MDBaseRecyclerAdapter<GameRoomTypeSelectViewHolder, GameInfo> recyclerAdapter = new GameRoomTypeSelectAdapter(this, new RecyclerItemClickListener(this, false) {

            @Override
            protected void onItemClick(RecyclerView parent, View view, int position, AppCompatActivity activity) {
                // The game comes from the item view's info_tag; if it is missing no event is
                // posted, but the overlay still hides.
                GameInfo gameInfo = (GameInfo) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(gameInfo)) {
                    SelectGameGuideEvent.post(gameInfo);
                }
                ViewVisibleUtils.setVisibleGone(gameTypeGuideView, false);

            }
        }, itemSpace);
        recyclerAdapter.updateDatas(gameInfos);
        recyclerView.setAdapter(recyclerAdapter);

    }

    /**
     * Uses the same labels and provider as ChatTopicListFragment, so positions line up with that
     * fragment's own labels when it mirrors the choice.
     */
    public void showTopicGuide() {
        View topicGuideView = GameUiHelper.inflateStubView(selectTopicGuideVs, true);
        TopTopLabelsView labelsView = topicGuideView.findViewById(R.id.id_labels_view);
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
        labelsView.setOnLabelClickListener((label, data, position) -> onTopicSelected(topicGuideView, label, data, position));
    }

    private static void onTopicSelected(View topicGuideView, TextView label, Object data, int position) {
        // ChatTopicListFragment picks up this event, selects the same position and records the
        // topic.
        SelectTopicGuideEvent.post((ChatTopicType) data, position);
        ViewVisibleUtils.setVisibleGone(topicGuideView, false);
    }

    /**
     * Custom animations are set after hide, so they apply only to the added fragment; the new
     * fragment is added on top, not swapped in.
     */
    public void switchFragment(LazyFragment lazyFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (CheckUtils.isNotNull(typeFragment)) {
            transaction.hide(typeFragment);
        }
        transaction.setCustomAnimations(R.anim.fragment_enter_anim, R.anim.fragment_out_anim).add(R.id.id_frame_container, lazyFragment).commitAllowingStateLoss();
    }

    /**
     * Toolbar extra options need no action on this page.
     */
    @Override
    public void onExtraSecondOptionClick(View view) {

    }

    @Override
    public void onExtraFirstOptionClick2() {

    }
}
