/*
 * Binds a header layout whose root is a FrameLayout to typed references for 37 descendant views.
 * These are two plain views, avatar, frame and name views numbered 1 to 3 in left and right
 * variants, three count texts, three relationship images, six container layouts, four tab texts
 * and a timer text. inflate creates the view from layout_header_rank_list_intimate and passes it
 * to bind, which can also be given a view inflated elsewhere. bind looks the views up one at a
 * time in alphabetical order of their IDs and throws a NullPointerException naming the first one
 * that is absent, so a returned binding holds no null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public final class IntimateRankHeaderBinding implements ViewBinding {

    /**
     * The bound view cast to FrameLayout. It is not looked up by ID, so it never appears in the
     * failure message, and getRoot is the only method here that reads it.
     */
    private final FrameLayout rootView;
    /**
     * Both bottomSpaceView and emptyView are typed only as View, so any view class placed under
     * these IDs satisfies the lookup without a cast failure.
     */
    public final View bottomSpaceView;
    public final View emptyView;
    /**
     * Avatar and frame images each come in left/right pairs for the numbers 1 to 3, six of each.
     * bind fetches all six avatars before any frame, because image_avatar sorts before
     * image_frame.
     */
    public final MicoImageView imageAvatar1Left;
    public final MicoImageView imageAvatar1Right;
    public final MicoImageView imageAvatar2Left;
    public final MicoImageView imageAvatar2Right;
    public final MicoImageView imageAvatar3Left;
    public final MicoImageView imageAvatar3Right;
    public final MicoImageView imageFrame1Left;
    public final MicoImageView imageFrame1Right;
    public final MicoImageView imageFrame2Left;
    public final MicoImageView imageFrame2Right;
    public final MicoImageView imageFrame3Left;
    public final MicoImageView imageFrame3Right;
    /**
     * One relationship image for each number. These are looked up only after all twelve avatar and
     * frame images have been found.
     */
    public final MicoImageView imageRelationship1;
    public final MicoImageView imageRelationship2;
    public final MicoImageView imageRelationship3;
    /**
     * Not every field follows its ID. bottomRankLayout is found under layout_bottom_rank and
     * rank1Layout under layout_rank1, and a failure reports the ID rather than the field name.
     */
    public final LinearLayout bottomRankLayout;
    public final LinearLayout layoutContainer;
    public final LinearLayout layoutDateSwitch;
    public final LinearLayout rank1Layout;
    /**
     * The only RelativeLayout among the bound containers. If the element under
     * layout_rank_container is of another class, the assignment in bind throws ClassCastException
     * instead of the missing-view message.
     */
    public final RelativeLayout layoutRankContainer;
    public final LinearLayout layoutRankTab;
    /**
     * Counts exist once per number but names come in left/right pairs, giving three count texts
     * against six name texts.
     */
    public final TextView textCount1;
    public final TextView textCount2;
    public final TextView textCount3;
    public final TextView textName1Left;
    public final TextView textName1Right;
    public final TextView textName2Left;
    public final TextView textName2Right;
    public final TextView textName3Left;
    public final TextView textName3Right;
    /**
     * Four tab texts, checked in the order daily, monthly, switch, weekly because that is their
     * alphabetical ID order. textTimer follows them as the last of the 37 lookups.
     */
    public final TextView textTabDaily;
    public final TextView textTabMonthly;
    public final TextView textTabSwitch;
    public final TextView textTabWeekly;
    public final TextView textTimer;

    /**
     * Many parameters share a type, so two swapped arguments would still compile. The single call
     * in bind passes the views in lookup order, which matches this parameter order.
     */
    private IntimateRankHeaderBinding(FrameLayout rootView, View bottomSpaceView, View emptyView,
                                      MicoImageView imageAvatar1Left, MicoImageView imageAvatar1Right,
                                      MicoImageView imageAvatar2Left, MicoImageView imageAvatar2Right,
                                      MicoImageView imageAvatar3Left, MicoImageView imageAvatar3Right,
                                      MicoImageView imageFrame1Left, MicoImageView imageFrame1Right,
                                      MicoImageView imageFrame2Left, MicoImageView imageFrame2Right,
                                      MicoImageView imageFrame3Left, MicoImageView imageFrame3Right,
                                      MicoImageView imageRelationship1, MicoImageView imageRelationship2,
                                      MicoImageView imageRelationship3, LinearLayout bottomRankLayout,
                                      LinearLayout layoutContainer, LinearLayout layoutDateSwitch,
                                      LinearLayout rank1Layout, RelativeLayout layoutRankContainer,
                                      LinearLayout layoutRankTab, TextView textCount1, TextView textCount2,
                                      TextView textCount3, TextView textName1Left, TextView textName1Right,
                                      TextView textName2Left, TextView textName2Right, TextView textName3Left,
                                      TextView textName3Right, TextView textTabDaily, TextView textTabMonthly,
                                      TextView textTabSwitch, TextView textTabWeekly, TextView textTimer) {
        // Plain assignments. The binding keeps these references and never searches again, so a
        // view replaced in the hierarchy after bind is not reflected in these fields.
        this.rootView = rootView;
        this.bottomSpaceView = bottomSpaceView;
        this.emptyView = emptyView;
        this.imageAvatar1Left = imageAvatar1Left;
        this.imageAvatar1Right = imageAvatar1Right;
        this.imageAvatar2Left = imageAvatar2Left;
        this.imageAvatar2Right = imageAvatar2Right;
        this.imageAvatar3Left = imageAvatar3Left;
        this.imageAvatar3Right = imageAvatar3Right;
        this.imageFrame1Left = imageFrame1Left;
        this.imageFrame1Right = imageFrame1Right;
        this.imageFrame2Left = imageFrame2Left;
        this.imageFrame2Right = imageFrame2Right;
        this.imageFrame3Left = imageFrame3Left;
        this.imageFrame3Right = imageFrame3Right;
        this.imageRelationship1 = imageRelationship1;
        this.imageRelationship2 = imageRelationship2;
        this.imageRelationship3 = imageRelationship3;
        this.bottomRankLayout = bottomRankLayout;
        this.layoutContainer = layoutContainer;
        this.layoutDateSwitch = layoutDateSwitch;
        this.rank1Layout = rank1Layout;
        this.layoutRankContainer = layoutRankContainer;
        this.layoutRankTab = layoutRankTab;
        this.textCount1 = textCount1;
        this.textCount2 = textCount2;
        this.textCount3 = textCount3;
        this.textName1Left = textName1Left;
        this.textName1Right = textName1Right;
        this.textName2Left = textName2Left;
        this.textName2Right = textName2Right;
        this.textName3Left = textName3Left;
        this.textName3Right = textName3Right;
        this.textTabDaily = textTabDaily;
        this.textTabMonthly = textTabMonthly;
        this.textTabSwitch = textTabSwitch;
        this.textTabWeekly = textTabWeekly;
        this.textTimer = textTimer;
    }

    /**
     * The nested checks form one chain of 37 lookups. Each block is entered only if every earlier
     * view was found, so a call sees at most one null before it stops.
     */
    public static IntimateRankHeaderBinding bind(View view) {
        // id starts at the first ID, so a null from the very first lookup reports
        // bottom_space_view.
        int id = R.id.bottom_space_view;
        // findChildViewById searches beneath view and returns null when no descendant carries the
        // ID. A null here skips every nested block and falls straight through to the throw.
        View bottomSpaceView = ViewBindings.findChildViewById(view, R.id.bottom_space_view);
        if (bottomSpaceView != null) {
            id = R.id.empty_view;
            // Second lookup of 37. Reaching it means bottom_space_view was found.
            View emptyView = ViewBindings.findChildViewById(view, R.id.empty_view);
            if (emptyView != null) {
                id = R.id.image_avatar1_left;
                // Lookups 3 to 8 fetch the six avatar images: number 1 left then right, then
                // number 2, then number 3.
                MicoImageView imageAvatar1Left = ViewBindings.findChildViewById(view, R.id.image_avatar1_left);
                if (imageAvatar1Left != null) {
                    id = R.id.image_avatar1_right;
                    MicoImageView imageAvatar1Right = ViewBindings.findChildViewById(view, R.id.image_avatar1_right);
                    if (imageAvatar1Right != null) {
                        id = R.id.image_avatar2_left;
                        MicoImageView imageAvatar2Left = ViewBindings.findChildViewById(view, R.id.image_avatar2_left);
                        if (imageAvatar2Left != null) {
                            id = R.id.image_avatar2_right;
                            MicoImageView imageAvatar2Right = ViewBindings.findChildViewById(view, R.id.image_avatar2_right);
                            if (imageAvatar2Right != null) {
                                id = R.id.image_avatar3_left;
                                MicoImageView imageAvatar3Left = ViewBindings.findChildViewById(view, R.id.image_avatar3_left);
                                if (imageAvatar3Left != null) {
                                    id = R.id.image_avatar3_right;
                                    MicoImageView imageAvatar3Right = ViewBindings.findChildViewById(view, R.id.image_avatar3_right);
                                    if (imageAvatar3Right != null) {
                                        id = R.id.image_frame1_left;
                                        // Lookups 9 to 14 repeat the left/right pattern for the
                                        // frame images. If image_frame2_left were absent, id would
                                        // hold it when the chain stops, and the message would end
                                        // in id/image_frame2_left.
                                        MicoImageView imageFrame1Left = ViewBindings.findChildViewById(view, R.id.image_frame1_left);
                                        if (imageFrame1Left != null) {
                                            id = R.id.image_frame1_right;
                                            MicoImageView imageFrame1Right = ViewBindings.findChildViewById(view, R.id.image_frame1_right);
                                            if (imageFrame1Right != null) {
                                                id = R.id.image_frame2_left;
                                                MicoImageView imageFrame2Left = ViewBindings.findChildViewById(view, R.id.image_frame2_left);
                                                if (imageFrame2Left != null) {
                                                    id = R.id.image_frame2_right;
                                                    MicoImageView imageFrame2Right = ViewBindings.findChildViewById(view, R.id.image_frame2_right);
                                                    if (imageFrame2Right != null) {
                                                        id = R.id.image_frame3_left;
                                                        MicoImageView imageFrame3Left = ViewBindings.findChildViewById(view, R.id.image_frame3_left);
                                                        if (imageFrame3Left != null) {
                                                            id = R.id.image_frame3_right;
                                                            MicoImageView imageFrame3Right = ViewBindings.findChildViewById(view, R.id.image_frame3_right);
                                                            if (imageFrame3Right != null) {
                                                                id = R.id.image_relationship1;
                                                                // Lookups 15 to 17 fetch relationship images 1 to 3.
                                                                MicoImageView imageRelationship1 = ViewBindings.findChildViewById(view, R.id.image_relationship1);
                                                                if (imageRelationship1 != null) {
                                                                    id = R.id.image_relationship2;
                                                                    MicoImageView imageRelationship2 = ViewBindings.findChildViewById(view, R.id.image_relationship2);
                                                                    if (imageRelationship2 != null) {
                                                                        id = R.id.image_relationship3;
                                                                        MicoImageView imageRelationship3 = ViewBindings.findChildViewById(view, R.id.image_relationship3);
                                                                        if (imageRelationship3 != null) {
                                                                            id = R.id.layout_bottom_rank;
                                                                            // Lookup 18. The value is kept in bottomRankLayout,
                                                                            // but the ID checked and reported is
                                                                            // layout_bottom_rank.
                                                                            LinearLayout bottomRankLayout = ViewBindings.findChildViewById(view, R.id.layout_bottom_rank);
                                                                            if (bottomRankLayout != null) {
                                                                                id = R.id.layout_container;
                                                                                // Lookups 19 to 23 cover the remaining containers in
                                                                                // ID order: layout_container, layout_date_switch,
                                                                                // layout_rank1, layout_rank_container,
                                                                                // layout_rank_tab.
                                                                                LinearLayout layoutContainer = ViewBindings.findChildViewById(view, R.id.layout_container);
                                                                                if (layoutContainer != null) {
                                                                                    id = R.id.layout_date_switch;
                                                                                    LinearLayout layoutDateSwitch = ViewBindings.findChildViewById(view, R.id.layout_date_switch);
                                                                                    if (layoutDateSwitch != null) {
                                                                                        id = R.id.layout_rank1;
                                                                                        LinearLayout rank1Layout = ViewBindings.findChildViewById(view, R.id.layout_rank1);
                                                                                        if (rank1Layout != null) {
                                                                                            id = R.id.layout_rank_container;
                                                                                            // Declared as RelativeLayout, while every other
                                                                                            // container here is a LinearLayout. A change to this
                                                                                            // element's class in the layout must be matched by
                                                                                            // both this local type and the field type.
                                                                                            RelativeLayout layoutRankContainer = ViewBindings.findChildViewById(view, R.id.layout_rank_container);
                                                                                            if (layoutRankContainer != null) {
                                                                                                id = R.id.layout_rank_tab;
                                                                                                LinearLayout layoutRankTab = ViewBindings.findChildViewById(view, R.id.layout_rank_tab);
                                                                                                if (layoutRankTab != null) {
                                                                                                    id = R.id.text_count1;
                                                                                                    // Lookups 24 to 26 are the three count texts,
                                                                                                    // numbered 1 to 3.
                                                                                                    TextView textCount1 = ViewBindings.findChildViewById(view, R.id.text_count1);
                                                                                                    if (textCount1 != null) {
                                                                                                        id = R.id.text_count2;
                                                                                                        TextView textCount2 = ViewBindings.findChildViewById(view, R.id.text_count2);
                                                                                                        if (textCount2 != null) {
                                                                                                            id = R.id.text_count3;
                                                                                                            TextView textCount3 = ViewBindings.findChildViewById(view, R.id.text_count3);
                                                                                                            if (textCount3 != null) {
                                                                                                                id = R.id.text_name1_left;
                                                                                                                // Lookups 27 to 32 are the six name texts, left
                                                                                                                // before right for each number.
                                                                                                                TextView textName1Left = ViewBindings.findChildViewById(view, R.id.text_name1_left);
                                                                                                                if (textName1Left != null) {
                                                                                                                    id = R.id.text_name1_right;
                                                                                                                    TextView textName1Right = ViewBindings.findChildViewById(view, R.id.text_name1_right);
                                                                                                                    if (textName1Right != null) {
                                                                                                                        id = R.id.text_name2_left;
                                                                                                                        TextView textName2Left = ViewBindings.findChildViewById(view, R.id.text_name2_left);
                                                                                                                        if (textName2Left != null) {
                                                                                                                            id = R.id.text_name2_right;
                                                                                                                            TextView textName2Right = ViewBindings.findChildViewById(view, R.id.text_name2_right);
                                                                                                                            if (textName2Right != null) {
                                                                                                                                id = R.id.text_name3_left;
                                                                                                                                TextView textName3Left = ViewBindings.findChildViewById(view, R.id.text_name3_left);
                                                                                                                                if (textName3Left != null) {
                                                                                                                                    id = R.id.text_name3_right;
                                                                                                                                    TextView textName3Right = ViewBindings.findChildViewById(view, R.id.text_name3_right);
                                                                                                                                    if (textName3Right != null) {
                                                                                                                                        id = R.id.text_tab_daily;
                                                                                                                                        // Lookups 33 to 36 are the tab texts.
                                                                                                                                        // text_tab_switch sorts between monthly and weekly,
                                                                                                                                        // so it is checked third of the four.
                                                                                                                                        TextView textTabDaily = ViewBindings.findChildViewById(view, R.id.text_tab_daily);
                                                                                                                                        if (textTabDaily != null) {
                                                                                                                                            id = R.id.text_tab_monthly;
                                                                                                                                            TextView textTabMonthly = ViewBindings.findChildViewById(view, R.id.text_tab_monthly);
                                                                                                                                            if (textTabMonthly != null) {
                                                                                                                                                id = R.id.text_tab_switch;
                                                                                                                                                TextView textTabSwitch = ViewBindings.findChildViewById(view, R.id.text_tab_switch);
                                                                                                                                                if (textTabSwitch != null) {
                                                                                                                                                    id = R.id.text_tab_weekly;
                                                                                                                                                    TextView textTabWeekly = ViewBindings.findChildViewById(view, R.id.text_tab_weekly);
                                                                                                                                                    if (textTabWeekly != null) {
                                                                                                                                                        id = R.id.text_timer;
                                                                                                                                                        // Lookup 37, the last. The object is built only if
                                                                                                                                                        // text_timer is found as well.
                                                                                                                                                        TextView textTimer = ViewBindings.findChildViewById(view, R.id.text_timer);
                                                                                                                                                        if (textTimer != null) {
                                                                                                                                                            // Casts the root. If the layout's root is not a
                                                                                                                                                            // FrameLayout, this throws ClassCastException after
                                                                                                                                                            // all 37 lookups succeed, rather than the
                                                                                                                                                            // missing-view NullPointerException.
                                                                                                                                                            return new IntimateRankHeaderBinding((FrameLayout) view, bottomSpaceView,
                                                                                                                                                                    emptyView, imageAvatar1Left, imageAvatar1Right, imageAvatar2Left,
                                                                                                                                                                    imageAvatar2Right, imageAvatar3Left, imageAvatar3Right,
                                                                                                                                                                    imageFrame1Left, imageFrame1Right, imageFrame2Left, imageFrame2Right,
                                                                                                                                                                    imageFrame3Left, imageFrame3Right, imageRelationship1,
                                                                                                                                                                    imageRelationship2, imageRelationship3, bottomRankLayout,
                                                                                                                                                                    layoutContainer, layoutDateSwitch, rank1Layout, layoutRankContainer,
                                                                                                                                                                    layoutRankTab, textCount1, textCount2, textCount3, textName1Left,
                                                                                                                                                                    textName1Right, textName2Left, textName2Right, textName3Left,
                                                                                                                                                                    textName3Right, textTabDaily, textTabMonthly, textTabSwitch,
                                                                                                                                                                    textTabWeekly, textTimer);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and id then names that first failing view.
        // For example, with both layout_rank_tab and text_timer absent, the chain stops at lookup
        // 23, so the message names layout_rank_tab and text_timer is never searched.
        String missingId = view.getResources().getResourceName(id);
        // The message joins the fixed text with a package:type/entry resource name. For example, a
        // failure at lookup 25 yields a name ending in id/text_count2.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Overload with no parent. The root is neither attached nor given layout params by a parent,
     * so its layout_ attributes have no effect until it is added somewhere with params.
     */
    public static IntimateRankHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IntimateRankHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true. A non-null parent still lets the
        // inflater generate the root's layout params, and the single add happens below.
        View root = inflater.inflate(R.layout.layout_header_rank_list_intimate, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws here, before bind runs.
            parent.addView(root);
        }
        // bind runs after the add, so a missing child throws while the root remains attached to
        // parent.
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        // Returns the same view bind received, typed as FrameLayout so callers need no cast.
        return rootView;
    }
}
