/*
 * Fills the profile's achievement block: the guardian avatar with an optional crown, the
 * received-flower count, the VIP level, and up to three intimacy relations. It also wires taps on
 * these parts to the VIP detail, guard and intimacy pages. setUserAchievementView is the only
 * public entry: it binds the views on its first call, then on every call rebuilds each section
 * from the UserInfoInRoomBean and registers the click listeners again, and those listeners read
 * the bean again when tapped. isMine decides whether empty VIP and intimacy sections still show
 * placeholders. fromH5NewUid blocks intimacy navigation and lets the flower page open only for
 * friends or game buddies.
 */
package com.game.widget.user;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.auth.model.BigDataPoint;
import base.common.utils.CheckUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.UserInfoInRoomBean;
import com.game.model.intimacy.CpRelation;
import com.game.model.intimacy.ProfileIntimacyEntity;
import com.game.ui.intimate.view.activity.IntimacyListActivity;
import com.game.ui.intimate.view.adapter.ProfileIntimacyAdapter;
import com.game.ui.profile.view.activity.ProfileGuardActivity;
import com.game.util.activity.GameActivityNavigator;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.user.UserInfo;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.social.analytics.SocialRelationshipEvents;
import app.vip.badge.VipLevelImageLoader;

import java.util.List;

import widget.ui.view.CountFormatHelper;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class UserAchievementLayout extends LinearLayout {

    @BindView(R.id.id_vip_content_view)
    View vipContentView;
    @BindView(R.id.id_vip_level_flag_iv)
    MicoImageView vipLevelFlagIv;
    @BindView(R.id.id_vip_level_title_tv)
    TextView vipLevelTitleTv;
    @BindView(R.id.id_vip_level_tv)
    TextView vipLevelTv;

    @BindView(R.id.id_flower_content_view)
    View flowerContentView;
    @BindView(R.id.id_flower_level_flag_iv)
    MicoImageView flowerLevelFlagIv;
    @BindView(R.id.id_flower_level_title_tv)
    TextView flowerLevelTitleTv;
    @BindView(R.id.id_flower_level_tv)
    TextView flowerLevelTv;
    @BindView(R.id.fl_avatar)
    View flAvatar;
    @BindView(R.id.iv_avatar)
    MicoImageView ivAvatar;
    @BindView(R.id.iv_crown)
    MicoImageView ivCrown;

    @BindView(R.id.id_right_space_view)
    View rightSpaceView;

    @BindView(R.id.llIntimacyShip)
    View llIntimacyShip;
    @BindView(R.id.idIntimacyTitleMore)
    View idIntimacyTitleMore;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvNoIntimacy)
    View tvNoIntimacy;

    /**
     * One adapter instance is kept for the layout's lifetime; it is refilled on each call and
     * emptied with setList(null) when there are no relations.
     */
    private ProfileIntimacyAdapter adapter = new ProfileIntimacyAdapter();

    public UserAchievementLayout(Context context) {
        super(context);
    }

    public UserAchievementLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserAchievementLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Maps levels 1 to 7 to their own asset path; any other value, such as 0 or 9, falls back to
     * the level-1 path.
     */
    private String getVipLevelIcon(int level) {
        switch (level) {
            case 1:
                return "game/vip/user_vip_v1.png";
            case 2:
                return "game/vip/user_vip_v2.png";
            case 3:
                return "game/vip/user_vip_v3.png";
            case 4:
                return "game/vip/user_vip_v4.png";
            case 5:
                return "game/vip/user_vip_v5.png";
            case 6:
                return "game/vip/user_vip_v6.png";
            case 7:
                return "game/vip/user_vip_v7.png";
            default:
                return "game/vip/user_vip_v1.png";
        }
    }

    /**
     * State for a positive flower count: the count is shown as formatted by CountFormatHelper, the
     * views are marked selected, and the coloured flower icon is loaded.
     */
    private void buildFlowerView(long flower) {
        ViewVisibleUtils.setVisibleInVisible(flowerContentView, true);
        TextViewUtils.setText(flowerLevelTv, CountFormatHelper.transformationStr(flower));
        ViewUtil.setSelect(true, flowerContentView, flowerLevelTitleTv, flowerLevelTv);
        GamePictureLoader.loadPicPresetD("game/vip/user_flower.png", GameImageSource.ORIGIN_IMAGE, flowerLevelFlagIv);
    }

    /**
     * State for no flowers: a literal "0", the views not selected, and the grey icon. The block
     * stays visible for every profile, not only the user's own.
     */
    private void buildMeFlowerUnEnableView() {
        ViewVisibleUtils.setVisibleInVisible(flowerContentView, true);
        TextViewUtils.setText(flowerLevelTv, "0");
        ViewUtil.setSelect(false, flowerContentView, flowerLevelTitleTv, flowerLevelTv);
        GamePictureLoader.loadPicPresetD("game/vip/icon_flower_gray.png", GameImageSource.ORIGIN_IMAGE, flowerLevelFlagIv);
    }

    /**
     * Placeholder "VIP 0" for the user's own profile. No icon is loaded here because the caller
     * loads the level icon afterwards in every case.
     */
    private void buildMeVipUnEnableView() {
        ViewVisibleUtils.setVisibleInVisible(vipContentView, true);
        TextViewUtils.setText(vipLevelTv, "VIP 0");
        ViewUtil.setSelect(true, vipContentView, vipLevelTitleTv, vipLevelTv);
    }

    /**
     * true shows the section and its "no intimacy" hint together; false hides only the section and
     * leaves the hint's own visibility unchanged.
     */
    private void setIntimacyVisible(boolean visible) {
        if (visible) {
            llIntimacyShip.setVisibility(View.VISIBLE);
            tvNoIntimacy.setVisibility(View.VISIBLE);
        } else {
            llIntimacyShip.setVisibility(View.GONE);
        }
    }

    /**
     * 用户成就
     */
    public void setUserAchievementView(int vip, String userLevelIcon, long flower, boolean isMine,
                                       UserInfoInRoomBean userInfoInRoomBean, int isGuardian, boolean fromH5NewUid) {
        // vipContentView being null marks the first call, so views are bound once and reused on
        // later calls.
        if (CheckUtils.isNull(vipContentView)) {
            ButterKnife.bind(this);
        }

        //守护头像
        UserInfoInRoomBean.FlowerEntity flowerEntity = userInfoInRoomBean.getFlower();
        // The guardian avatar and crown are shown only when the bean has both a flower entity and
        // a guardian inside it; otherwise the default avatar with no background and no crown is
        // used.
        if (CheckUtils.isNotNull(flowerEntity) && CheckUtils.isNotNull(flowerEntity.getGuardianVO())) {
            UserInfoInRoomBean.Guardian guardian = userInfoInRoomBean.getFlower().getGuardianVO();
            // With a guardian avatar the crown is hidden first and may be shown again just below,
            // and the frame gets the highlighted background resource.
            if (CheckUtils.isValidString(guardian.getAvatar())) {
                ivCrown.setVisibility(GONE);
                flAvatar.setBackgroundResource(R.drawable.bg_fedb26_r30);
                GamePictureLoader.loadPicPresetD(guardian.getAvatar(), GameImageSource.ORIGIN_IMAGE, ivAvatar);
            } else {
                // Resource id 0 clears the frame background, so a highlight left from an earlier
                // call with a guardian does not remain.
                flAvatar.setBackgroundResource(0);
                ivAvatar.setActualImageResource(R.drawable.icon_profile_default_avatar);
            }
            // The crown is decided separately from the avatar, so a guardian with a crown icon but
            // no avatar shows the crown over the default avatar.
            if (CheckUtils.isValidString(guardian.getCrownIcon())) {
                ivCrown.setVisibility(VISIBLE);
                GamePictureLoader.loadPicPresetD(guardian.getCrownIcon(), GameImageSource.ORIGIN_IMAGE, ivCrown);
            } else {
                ivCrown.setVisibility(GONE);
            }
        } else {
            ivCrown.setVisibility(GONE);
            flAvatar.setBackgroundResource(0);
            ivAvatar.setActualImageResource(R.drawable.icon_profile_default_avatar);
        }

        // Zero and negative counts both get the grey placeholder.
        if (flower > 0) {
            buildFlowerView(flower);
        } else {
            buildMeFlowerUnEnableView();
        }

        // A positive level shows, for example, vip 3 as "VIP 3" and removes the right spacer.
        if (vip > 0) {
            ViewVisibleUtils.setVisibleInVisible(vipContentView, true);
            ViewVisibleUtils.setVisibleGone(rightSpaceView, false);
            TextViewUtils.setText(vipLevelTv, "VIP " + vip);
            ViewUtil.setSelect(false, vipContentView, vipLevelTitleTv, vipLevelTv);
        } else {
            // Without VIP, the user's own profile keeps a "VIP 0" placeholder, while another
            // user's profile gets no VIP block; the spacer is then passed to setVisibleInVisible
            // instead of setVisibleGone.
            if (isMine) {
                buildMeVipUnEnableView();
                ViewVisibleUtils.setVisibleGone(rightSpaceView, false);
            } else {
                ViewVisibleUtils.setVisibleGone(vipContentView, false);
                ViewVisibleUtils.setVisibleInVisible(rightSpaceView, false);
            }
        }
        // The flag icon comes from userLevelIcon in every branch, not from getVipLevelIcon.
        VipLevelImageLoader.loadImage(vipLevelFlagIv, userLevelIcon);

        ProfileIntimacyEntity profileIntimacyEntity = userInfoInRoomBean.getProfileIntimacyEntity();
        final UserInfoInRoomBean.UserEntity user = userInfoInRoomBean.getUser();
        // The list is shown only when the entity exists and has at least one relation; both empty
        // cases below clear the adapter and fall back to setIntimacyVisible.
        if (profileIntimacyEntity != null) {
            List<CpRelation> allRelation = profileIntimacyEntity.getAllRelation();
            if (CheckUtils.isNotEmptyCollection(allRelation)) {
                llIntimacyShip.setVisibility(View.VISIBLE);
                tvNoIntimacy.setVisibility(View.GONE);
                idIntimacyTitleMore.setVisibility(View.VISIBLE);

                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), HORIZONTAL, false));
                recyclerView.setAdapter(adapter);
                List<CpRelation> list = allRelation;
                // The strip shows at most three relations: for example, five relations become
                // subList(0, 3), the first three.
                if (allRelation.size() > 3) {
                    list = allRelation.subList(0, 3);
                }
                adapter.setList(list);
                // Registered again on every call; user is captured from this call's bean.
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // Item taps do nothing when the profile was opened with fromH5NewUid.
                        if (fromH5NewUid) {
                            return;
                        }
                        Bundle b = new Bundle();
                        // The list page receives the profile owner's uid and name in the Bundle
                        // under these two keys.
                        b.putLong("another_uid", user.getUid());
                        b.putString("nickName", user.getName());
                        IntimacyListActivity.start((Activity) UserAchievementLayout.this.getContext(), b);
                        // The event carries the same arguments as a section tap when relations
                        // exist.
                        SocialRelationshipEvents.logProfileRelationship(user.getUid(), 1);
                    }
                });
            } else {
                // Hiding "more" and clearing the adapter keep a list from an earlier call from
                // showing; the user's own profile still shows the section with its "no intimacy"
                // hint.
                idIntimacyTitleMore.setVisibility(View.GONE);
                adapter.setList(null);
                setIntimacyVisible(isMine);
            }
        } else {
            // Same fallback as an empty relation list, used when the bean has no intimacy entity
            // at all.
            idIntimacyTitleMore.setVisibility(View.GONE);
            adapter.setList(null);
            setIntimacyVisible(isMine);
        }


        //VIP点击
        ViewUtil.setOnClickListener(vipContentView, new RecyclerItemClickListener((AppCompatActivity) getContext()) {
            // The VIP tap always logs its event, then reads the user from the bean at tap time and
            // navigates only if the user is present.
            @Override
            protected void onViewClick(View view, AppCompatActivity activity) {
                BigDataPoint.statEventInRoom(BigDataPoint.user_selfbigprofile_vipentry_click);
                UserInfoInRoomBean.UserEntity user = userInfoInRoomBean.getUser();
                if (user != null) {
                    GameActivityNavigator.openVipDetail(activity, 2, user.getUid());
                }
            }
        });
        //鲜花点击
        ViewUtil.setOnClickListener(flowerContentView, new RecyclerItemClickListener((AppCompatActivity) getContext()) {
            // The flower tap re-checks the bean at tap time; with no bean or no flower entity it
            // returns before any event is logged.
            @Override
            protected void onViewClick(View view, AppCompatActivity activity) {
                if (CheckUtils.isNull(userInfoInRoomBean)
                        || CheckUtils.isNull(userInfoInRoomBean.getFlower())) {
                    return;
                }
                long uid = userInfoInRoomBean.getUser().getUid();
                // When fromH5NewUid is set, the page opens only if the uid is a friend or the
                // buddy status is kRelationBuddy; otherwise the tap is dropped before logging.
                if (fromH5NewUid) {
                    if (!RelationService.isFriend(uid) &&
                            userInfoInRoomBean.getGameBuddyRelationStatus() !=
                                    PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy) {
                        return;
                    }
                }
                // Both events are logged before the finishing check, so they are recorded even
                // when no page opens; the count sent is the flower value from the call that set
                // this listener.
                BigDataPoint.statEventInRoom(BigDataPoint.user_selfbigprofile_receiveflowerentry_click);
                BigDataPoint.statExtraInRoom(BigDataPoint.trade_flower_receiveflower_click,"location","2","num",String.valueOf(flower));
                // No page is launched into an activity that is already finishing.
                if (activity.isFinishing()) {
                    return;
                }
                // The guard page is given a UserInfo copied from the bean's user: uid, display
                // name and avatar.
                UserInfo userInfo = new UserInfo();
                userInfo.setUid(userInfoInRoomBean.getUser().getUid());
                userInfo.setDisplayName(userInfoInRoomBean.getUser().getName());
                userInfo.setAvatar(userInfoInRoomBean.getUser().getAvatar());
                ProfileGuardActivity.Companion.launch(activity, userInfo, 2);
            }
        });
        // The section tap also reads the bean at tap time: with relations it opens the relation
        // list and logs 1, otherwise it opens the intimacy page and logs 0.
        ViewUtil.setOnClickListener(llIntimacyShip, new RecyclerItemClickListener((AppCompatActivity) getContext()) {
            @Override
            protected void onViewClick(View view, AppCompatActivity activity) {
                // As with item taps, fromH5NewUid makes the whole section inert.
                if (fromH5NewUid) {
                    return;
                }
                UserInfoInRoomBean.UserEntity user = userInfoInRoomBean.getUser();
                ProfileIntimacyEntity profileIntimacyEntity = userInfoInRoomBean.getProfileIntimacyEntity();
                if (profileIntimacyEntity != null && CheckUtils.isNotEmptyCollection(profileIntimacyEntity.getAllRelation())) {
                    Bundle b = new Bundle();
                    b.putLong("another_uid", user.getUid());
                    b.putString("nickName", user.getName());
                    IntimacyListActivity.start(activity, b);
                    SocialRelationshipEvents.logProfileRelationship(user.getUid(), 1);
                } else {
                    GameActivityNavigator.openIntimacy(activity, 1);
                    SocialRelationshipEvents.logProfileRelationship(user.getUid(), 0);
                }

            }
        });
    }
}
