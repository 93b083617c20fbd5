package com.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.common.utils.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.HomePageRecommendFriendBean;
import com.game.model.ModifyFriendRelationFromEnum;
import com.game.model.RecommendUser;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.ui.adapter.RecommendFriendsAdapter;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseDialogFragment;
import com.lanvalix.md.base.utils.GameProfileNavigator;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.squareup.otto.Subscribe;

import app.game.RelationRequests;
import constants.FriendsPageConstants;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

/**
 * Home page "recommended friends" dialog. It lists the users of the bean; the button of a row
 * applies for friendship (relation 0) or accepts the other user's application (relation 2), and
 * avatar or name opens the user's profile. Cancel and confirm both close the dialog.
 */
public class HomePageRecommendFriendsDialog extends BaseDialogFragment {

    @BindView(R.id.cancelImg)
    ImageView cancelImg;
    @BindView(R.id.recommendTitleText)
    TextView recommendTitleText;
    @BindView(R.id.recommendRecyclerView)
    RecyclerView recommendRecyclerView;
    @BindView(R.id.recommendConfirmLayout)
    View recommendConfirmLayout;

    private HomePageRecommendFriendBean recommendFriendBean;
    private RecommendFriendsAdapter adapter;

    /**
     * Creates the dialog for the bean, shows it on the given manager and returns it.
     */
    public static HomePageRecommendFriendsDialog showDialog(FragmentManager fragmentManager, HomePageRecommendFriendBean bean) {
        HomePageRecommendFriendsDialog dialog = new HomePageRecommendFriendsDialog();
        // Set before showDialog so initView already sees the bean.
        dialog.recommendFriendBean = bean;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_home_page_recommend_friends;
    }

    @Override
    public void initView(View view) {
        adapter = new RecommendFriendsAdapter(getActivity());
        adapter.setListener(new RecyclerItemClickListener((AppCompatActivity) getActivity()) {
            @Override
            protected void onViewClick(View view, AppCompatActivity activity) {
                RecommendUser user = (RecommendUser) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNull(user)) {
                    return;
                }
                if (view.getId() == R.id.recommendUserOptLayout) {
                    onRelationClick(user);
                } else {
                    GameProfileNavigator.openProfileFromGameUser(activity, user.getUid(), null, false,
                            FriendsPageConstants.FROM_HOME_RECOMMEND);
                }
            }
        });
        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recommendRecyclerView.setAdapter(adapter);

        if (CheckUtils.isNotNull(recommendFriendBean)) {
            TextViewUtils.setText(recommendTitleText, recommendFriendBean.getTitle());
            if (CheckUtils.isNotNull(recommendFriendBean.getRecommendUserList())) {
                adapter.updateDatas(recommendFriendBean.getRecommendUserList());
            }
        }
    }

    /**
     * Relation 0 sends an application, 2 accepts the other user's one; other values do nothing
     * (their button is disabled).
     */
    private void onRelationClick(RecommendUser user) {
        PbGameBuddy.GameBuddyRelationOpt opt;
        if (user.getRelation() == 0) {
            opt = PbGameBuddy.GameBuddyRelationOpt.kApply;
        } else if (user.getRelation() == 2) {
            opt = PbGameBuddy.GameBuddyRelationOpt.kAccept;
        } else {
            return;
        }
        RelationRequests.modifyRelationSimple(getPageTag(), user.getUid(), opt,
                ModifyFriendRelationFromEnum.OUT_OF_ROOM.getValue(),
                ModifyFriendRelationFromEnum.HOME_PAGE_RECOMMEND_FRIEND.getValue());
    }

    /**
     * A successful application turns the row to waiting (1), a successful accept to added (3);
     * only the button is redrawn.
     */
    @Subscribe
    public void onRelationModifyHandlerResult(RelationModifyHandler.Result result) {
        if (!result.isSenderEqualTo(getPageTag()) || !result.flag || CheckUtils.isNull(adapter)) {
            return;
        }
        for (RecommendUser user : adapter.getCacheDatas()) {
            if (user.getUid() == result.toUid) {
                if (PbGameBuddy.GameBuddyRelationOpt.kApply == result.gameBuddyRelationOpt) {
                    user.setRelation(1);
                } else if (PbGameBuddy.GameBuddyRelationOpt.kAccept == result.gameBuddyRelationOpt) {
                    user.setRelation(3);
                }
                adapter.updateData(user, "relation");
                break;
            }
        }
    }

    @OnClick({R.id.cancelImg, R.id.recommendConfirmLayout})
    public void onclick(View view) {
        dismiss();
    }
}
