/*
 * Binds the item_layout_ptroom_msg_send_lucky_num layout, whose root is a LinearLayout. The root
 * holds an avatar area, four nameplate images, medal, role and VIP views, a lucky-number group
 * with three digit images plus background and animation images, and name and message views.
 * inflate builds the tree detached, optionally adds it to a parent, and hands it to bind. bind
 * runs nineteen lookups in a fixed order and stops at the first null with a NullPointerException
 * naming that id. Otherwise it passes all nineteen views and the root to the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.game.friends.android.R;
import com.game.widget.RtlMicoImageView;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

import ui.RootViewProvider;
import ui.ViewFinder;

/** ViewBinding for {@code item_layout_ptroom_msg_send_lucky_num.xml}. */
     public final class ItemLayoutPtroomMsgSendLuckyNumBinding implements RootViewProvider {
        /**
         * The view given to bind, cast to LinearLayout after every child was found.
         */
        private final LinearLayout rootLayout;

        /**
         * Looked up by R.id.avatarLayout. It is the first lookup, so its absence is reported
         * before any other child is checked.
         */
        public final FrameLayout avatarLayout;

        /**
         * Field order differs from constructor order, where content comes right after idUserVipIv. A
         * new view must be matched by parameter position, not by this list.
         */
        public final LinearLayout content;

        /**
         * The four nameplate images come from id_nameplate_bg_img, id_nameplate_left_img,
         * id_nameplate_right_img and id_nameplate_top_img, and are checked in that order.
         */
        public final MicoImageView idNameplateBgImg;

        public final MicoImageView idNameplateLeftImg;

        public final MicoImageView idNameplateRightImg;

        public final MicoImageView idNameplateTopImg;

        /**
         * Medal, role and VIP views come from id_user_medal_iv, id_user_role_tv and
         * id_user_vip_iv. Only the VIP view is a plain ImageView.
         */
        public final MicoImageView idUserMedalIv;

        public final MicoTextView idUserRoleTv;

        public final ImageView idUserVipIv;

        /**
         * Looked up by luckyNumAnimImg and cast to RtlMicoImageView. The next field is likewise
         * looked up by luckyNumBgImg.
         */
        public final RtlMicoImageView luckyNumAnim;

        public final RtlMicoImageView luckyNumBg;

        /**
         * luckyNum1, luckyNum2 and luckyNum3 come from luckyNumImg1, luckyNumImg2 and
         * luckyNumImg3. Each is a separate required view, so all three must exist in the layout.
         */
        public final MicoImageView luckyNum1;

        public final MicoImageView luckyNum2;

        public final MicoImageView luckyNum3;

        /**
         * Looked up by R.id.luckyNumLayout, after the three digit images.
         */
        public final LinearLayout luckyNumLayout;

        /**
         * Looked up by name_msg. The cast requires a StreamerTextView; any other type fails with
         * ClassCastException.
         */
        public final StreamerTextView nameMsg;

        /**
         * profileAvatarFrameIv and profileMsg come from profile_avatar_frame_iv and profile_msg,
         * both MicoImageView.
         */
        public final MicoImageView profileAvatarFrameIv;

        public final MicoImageView profileMsg;

        /**
         * Looked up by tvSendMsg. It is the last lookup, so this id appears in the error only when
         * every other child exists.
         */
        public final MicoTextView sendMsg;

        /**
         * Twenty parameters, many of one type, such as nine MicoImageView. A misplaced argument of
         * the same type compiles and binds the wrong view to a field.
         */
        private ItemLayoutPtroomMsgSendLuckyNumBinding(LinearLayout rootLayout,
                                                       FrameLayout avatarLayout, MicoImageView idNameplateBgImg,
                                                       MicoImageView idNameplateLeftImg, MicoImageView idNameplateRightImg,
                                                       MicoImageView idNameplateTopImg, MicoImageView idUserMedalIv,
                                                       MicoTextView idUserRoleTv, ImageView idUserVipIv,
                                                       LinearLayout content, RtlMicoImageView luckyNumAnim,
                                                       RtlMicoImageView luckyNumBg, MicoImageView luckyNum1,
                                                       MicoImageView luckyNum2, MicoImageView luckyNum3,
                                                       LinearLayout luckyNumLayout, StreamerTextView nameMsg,
                                                       MicoImageView profileAvatarFrameIv,
                                                       MicoImageView profileMsg, MicoTextView sendMsg) {
            this.rootLayout = rootLayout;
            this.avatarLayout = avatarLayout;
            this.idNameplateBgImg = idNameplateBgImg;
            this.idNameplateLeftImg = idNameplateLeftImg;
            this.idNameplateRightImg = idNameplateRightImg;
            this.idNameplateTopImg = idNameplateTopImg;
            this.idUserMedalIv = idUserMedalIv;
            this.idUserRoleTv = idUserRoleTv;
            this.idUserVipIv = idUserVipIv;
            this.content = content;
            this.luckyNumAnim = luckyNumAnim;
            this.luckyNumBg = luckyNumBg;
            this.luckyNum1 = luckyNum1;
            this.luckyNum2 = luckyNum2;
            this.luckyNum3 = luckyNum3;
            this.luckyNumLayout = luckyNumLayout;
            this.nameMsg = nameMsg;
            this.profileAvatarFrameIv = profileAvatarFrameIv;
            this.profileMsg = profileMsg;
            this.sendMsg = sendMsg;
        }

        @Override
        public LinearLayout getRoot() {
            return rootLayout;
        }

        /**
         * The only inflate overload. A non-null parent is required whenever attachToParent is
         * true, since the root is then added with addView.
         */
        public static ItemLayoutPtroomMsgSendLuckyNumBinding inflate(
                LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
            // Inflates with attach false, so the root has parent-derived layout params but no
            // parent until addView runs.
            View root = inflater.inflate(R.layout.item_layout_ptroom_msg_send_lucky_num, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        public static ItemLayoutPtroomMsgSendLuckyNumBinding bind(View view) {
            // Each required child is looked up in turn; the first missing one is reported by name.
            int id;
            // id is updated before every lookup, so after a break it names the child that returned
            // null. For example, with luckyNumImg2 missing, the message names luckyNumImg2, and
            // luckyNumImg3 onward are never checked.
            missingId: {
                id = R.id.avatarLayout;
                FrameLayout avatarLayout = (FrameLayout) ViewFinder.findChild(view, id);
                if (avatarLayout == null) {
                    break missingId;
                }

                id = R.id.id_nameplate_bg_img;
                MicoImageView idNameplateBgImg = (MicoImageView) ViewFinder.findChild(view, id);
                if (idNameplateBgImg == null) {
                    break missingId;
                }

                id = R.id.id_nameplate_left_img;
                MicoImageView idNameplateLeftImg = (MicoImageView) ViewFinder.findChild(view, id);
                if (idNameplateLeftImg == null) {
                    break missingId;
                }

                id = R.id.id_nameplate_right_img;
                MicoImageView idNameplateRightImg = (MicoImageView) ViewFinder.findChild(view, id);
                if (idNameplateRightImg == null) {
                    break missingId;
                }

                id = R.id.id_nameplate_top_img;
                MicoImageView idNameplateTopImg = (MicoImageView) ViewFinder.findChild(view, id);
                if (idNameplateTopImg == null) {
                    break missingId;
                }

                id = R.id.id_user_medal_iv;
                MicoImageView idUserMedalIv = (MicoImageView) ViewFinder.findChild(view, id);
                if (idUserMedalIv == null) {
                    break missingId;
                }

                id = R.id.id_user_role_tv;
                MicoTextView idUserRoleTv = (MicoTextView) ViewFinder.findChild(view, id);
                if (idUserRoleTv == null) {
                    break missingId;
                }

                id = R.id.id_user_vip_iv;
                ImageView idUserVipIv = (ImageView) ViewFinder.findChild(view, id);
                if (idUserVipIv == null) {
                    break missingId;
                }

                id = R.id.llContent;
                // The ninth lookup, matching content's ninth constructor slot.
                LinearLayout content = (LinearLayout) ViewFinder.findChild(view, id);
                if (content == null) {
                    break missingId;
                }

                id = R.id.luckyNumAnimImg;
                RtlMicoImageView luckyNumAnim = (RtlMicoImageView) ViewFinder.findChild(view, id);
                if (luckyNumAnim == null) {
                    break missingId;
                }

                id = R.id.luckyNumBgImg;
                RtlMicoImageView luckyNumBg = (RtlMicoImageView) ViewFinder.findChild(view, id);
                if (luckyNumBg == null) {
                    break missingId;
                }

                id = R.id.luckyNumImg1;
                MicoImageView luckyNum1 = (MicoImageView) ViewFinder.findChild(view, id);
                if (luckyNum1 == null) {
                    break missingId;
                }

                id = R.id.luckyNumImg2;
                MicoImageView luckyNum2 = (MicoImageView) ViewFinder.findChild(view, id);
                if (luckyNum2 == null) {
                    break missingId;
                }

                id = R.id.luckyNumImg3;
                MicoImageView luckyNum3 = (MicoImageView) ViewFinder.findChild(view, id);
                if (luckyNum3 == null) {
                    break missingId;
                }

                id = R.id.luckyNumLayout;
                LinearLayout luckyNumLayout = (LinearLayout) ViewFinder.findChild(view, id);
                if (luckyNumLayout == null) {
                    break missingId;
                }

                id = R.id.name_msg;
                StreamerTextView nameMsg = (StreamerTextView) ViewFinder.findChild(view, id);
                if (nameMsg == null) {
                    break missingId;
                }

                id = R.id.profile_avatar_frame_iv;
                MicoImageView profileAvatarFrameIv = (MicoImageView) ViewFinder.findChild(view, id);
                if (profileAvatarFrameIv == null) {
                    break missingId;
                }

                id = R.id.profile_msg;
                MicoImageView profileMsg = (MicoImageView) ViewFinder.findChild(view, id);
                if (profileMsg == null) {
                    break missingId;
                }

                id = R.id.tvSendMsg;
                MicoTextView sendMsg = (MicoTextView) ViewFinder.findChild(view, id);
                if (sendMsg == null) {
                    break missingId;
                }

                // Arguments follow the constructor order, with content after idUserVipIv.
                return new ItemLayoutPtroomMsgSendLuckyNumBinding((LinearLayout) view, avatarLayout,
                        idNameplateBgImg, idNameplateLeftImg, idNameplateRightImg, idNameplateTopImg, idUserMedalIv, idUserRoleTv,
                        idUserVipIv, content, luckyNumAnim, luckyNumBg, luckyNum1, luckyNum2, luckyNum3,
                        luckyNumLayout, nameMsg, profileAvatarFrameIv, profileMsg, sendMsg);
            }
            // Reached only through a break, when id is the id of the first missing child.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
