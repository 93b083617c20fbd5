/*
 * Binds the room ranking header, whose root is a FrameLayout with twenty-four required children.
 * They include three numbered sets of living image, room image, count text and name text; daily,
 * weekly and monthly tab texts plus a switch text; a timer text; five LinearLayouts; and two plain
 * views. Both inflate forms create the tree detached from any parent and call bind. bind resolves
 * every child in a fixed order and fails on the first absent one. The constructor only stores what
 * bind passes, so bind's argument list and the constructor's parameter list must stay in step.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import ui.RootViewProvider;
import ui.ViewLookup;

public final class RankListRoomHeaderBinding implements RootViewProvider {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bottomSpaceView and emptyView are typed as plain View. bind therefore accepts whatever view
   * class the layout uses for these ids, with no cast and no ClassCastException.
   */
  @NonNull
  public final View bottomSpaceView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final LinearLayout bottomRankLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout layoutDateSwitch;

  @NonNull
  public final LinearLayout rank1Layout;

  @NonNull
  public final LinearLayout rankTabLayout;

  /**
   * The digit suffix 1 to 3 links livingImage, imageRoom, textCount and textName of the same
   * number. Each is looked up by its own numbered id, such as image_living2 for livingImage2.
   */
  @NonNull
  public final MicoImageView livingImage1;

  @NonNull
  public final MicoImageView livingImage2;

  @NonNull
  public final MicoImageView livingImage3;

  @NonNull
  public final MicoImageView imageRoom1;

  @NonNull
  public final MicoImageView imageRoom2;

  @NonNull
  public final MicoImageView imageRoom3;

  @NonNull
  public final TextView textCount1;

  @NonNull
  public final TextView textCount2;

  @NonNull
  public final TextView textCount3;

  /**
   * The tab texts are looked up by separate ids (text_tab_daily, text_tab_weekly,
   * text_tab_monthly, text_tab_switch). Nothing in this class ties them together or tracks which
   * one is selected.
   */
  @NonNull
  public final TextView textTabDaily;

  @NonNull
  public final TextView textTabMonthly;

  @NonNull
  public final TextView textName1;

  @NonNull
  public final TextView textName2;

  @NonNull
  public final TextView textName3;

  @NonNull
  public final TextView textTabSwitch;

  @NonNull
  public final TextView textTimer;

  @NonNull
  public final TextView textTabWeekly;

  /**
   * The parameter order differs from the field order: images come before layouts and textTimer is
   * last. bind must pass arguments in exactly this order. Many parameters share a type (nine
   * TextView, six MicoImageView, five LinearLayout), so a swap still compiles and binds the wrong
   * view.
   */
  private RankListRoomHeaderBinding(@NonNull FrameLayout rootView, @NonNull View bottomSpaceView,
      @NonNull View emptyView, @NonNull MicoImageView livingImage1,
      @NonNull MicoImageView livingImage2, @NonNull MicoImageView livingImage3,
      @NonNull MicoImageView imageRoom1, @NonNull MicoImageView imageRoom2,
      @NonNull MicoImageView imageRoom3, @NonNull LinearLayout bottomRankLayout,
      @NonNull LinearLayout containerLayout, @NonNull LinearLayout layoutDateSwitch,
      @NonNull LinearLayout rank1Layout, @NonNull LinearLayout rankTabLayout,
      @NonNull TextView textCount1, @NonNull TextView textCount2, @NonNull TextView textCount3,
      @NonNull TextView textName1, @NonNull TextView textName2, @NonNull TextView textName3,
      @NonNull TextView textTabDaily, @NonNull TextView textTabMonthly, @NonNull TextView textTabSwitch,
      @NonNull TextView textTabWeekly, @NonNull TextView textTimer) {
    // Each field is assigned from the parameter of the same name, so the order of these
    // assignments has no effect. Only the argument order at the call in bind must match the
    // parameters.
    this.rootView = rootView;
    this.bottomSpaceView = bottomSpaceView;
    this.emptyView = emptyView;
    this.livingImage1 = livingImage1;
    this.livingImage2 = livingImage2;
    this.livingImage3 = livingImage3;
    this.imageRoom1 = imageRoom1;
    this.imageRoom2 = imageRoom2;
    this.imageRoom3 = imageRoom3;
    this.bottomRankLayout = bottomRankLayout;
    this.containerLayout = containerLayout;
    this.layoutDateSwitch = layoutDateSwitch;
    this.rank1Layout = rank1Layout;
    this.rankTabLayout = rankTabLayout;
    this.textCount1 = textCount1;
    this.textCount2 = textCount2;
    this.textCount3 = textCount3;
    this.textName1 = textName1;
    this.textName2 = textName2;
    this.textName3 = textName3;
    this.textTabDaily = textTabDaily;
    this.textTabMonthly = textTabMonthly;
    this.textTabSwitch = textTabSwitch;
    this.textTabWeekly = textTabWeekly;
    this.textTimer = textTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent. With no parent to generate LayoutParams, the layout_
   * attributes on the root element are not applied, and the result is never attached.
   */
  @NonNull
  public static RankListRoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankListRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root's layout_ attributes become
    // parent's LayoutParams type. Whether the root is added is left to attachToParent.
    View root = inflater.inflate(R.layout.layout_header_rank_list_room, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must be non-null. The
      // no-parent overload always passes false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankListRoomHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The lookups run in the constructor's parameter order. When several ids are missing, only the
    // first one reaches the message: if text_count2 and text_timer are both absent, the error
    // names text_count2.
    missingId: {
      id = R.id.bottom_space_view;
      View bottomSpaceView = ViewLookup.findChildView(rootView, id);
      if (bottomSpaceView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewLookup.findChildView(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.image_living1;
      MicoImageView livingImage1 = (MicoImageView) ViewLookup.findChildView(rootView, id);
      if (livingImage1 == null) {
        break missingId;
      }

      id = R.id.image_living2;
      MicoImageView livingImage2 = (MicoImageView) ViewLookup.findChildView(rootView, id);
      if (livingImage2 == null) {
        break missingId;
      }

      id = R.id.image_living3;
      MicoImageView livingImage3 = (MicoImageView) ViewLookup.findChildView(rootView, id);
      if (livingImage3 == null) {
        break missingId;
      }

      id = R.id.image_room1;
      MicoImageView imageRoom1 = (MicoImageView) ViewLookup.findChildView(rootView, id);
      if (imageRoom1 == null) {
        break missingId;
      }

      id = R.id.image_room2;
      MicoImageView imageRoom2 = (MicoImageView) ViewLookup.findChildView(rootView, id);
      if (imageRoom2 == null) {
        break missingId;
      }

      id = R.id.image_room3;
      MicoImageView imageRoom3 = (MicoImageView) ViewLookup.findChildView(rootView, id);
      if (imageRoom3 == null) {
        break missingId;
      }

      // The five layout lookups run bottom rank, container, date switch, rank 1, rank tab,
      // matching the LinearLayout parameters in the constructor.
      id = R.id.layout_bottom_rank;
      LinearLayout bottomRankLayout = (LinearLayout) ViewLookup.findChildView(rootView, id);
      if (bottomRankLayout == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout containerLayout = (LinearLayout) ViewLookup.findChildView(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.layout_date_switch;
      LinearLayout layoutDateSwitch = (LinearLayout) ViewLookup.findChildView(rootView, id);
      if (layoutDateSwitch == null) {
        break missingId;
      }

      id = R.id.layout_rank1;
      LinearLayout rank1Layout = (LinearLayout) ViewLookup.findChildView(rootView, id);
      if (rank1Layout == null) {
        break missingId;
      }

      id = R.id.layout_rank_tab;
      LinearLayout rankTabLayout = (LinearLayout) ViewLookup.findChildView(rootView, id);
      if (rankTabLayout == null) {
        break missingId;
      }

      // The TextView lookups run counts 1 to 3, then names 1 to 3, then daily, monthly, switch and
      // weekly tabs, and the timer last. This matches the constructor's tail, not the order in
      // which the fields are declared.
      id = R.id.text_count1;
      TextView textCount1 = (TextView) ViewLookup.findChildView(rootView, id);
      if (textCount1 == null) {
        break missingId;
      }

      id = R.id.text_count2;
      TextView textCount2 = (TextView) ViewLookup.findChildView(rootView, id);
      if (textCount2 == null) {
        break missingId;
      }

      id = R.id.text_count3;
      TextView textCount3 = (TextView) ViewLookup.findChildView(rootView, id);
      if (textCount3 == null) {
        break missingId;
      }

      id = R.id.text_name1;
      TextView textName1 = (TextView) ViewLookup.findChildView(rootView, id);
      if (textName1 == null) {
        break missingId;
      }

      id = R.id.text_name2;
      TextView textName2 = (TextView) ViewLookup.findChildView(rootView, id);
      if (textName2 == null) {
        break missingId;
      }

      id = R.id.text_name3;
      TextView textName3 = (TextView) ViewLookup.findChildView(rootView, id);
      if (textName3 == null) {
        break missingId;
      }

      id = R.id.text_tab_daily;
      TextView textTabDaily = (TextView) ViewLookup.findChildView(rootView, id);
      if (textTabDaily == null) {
        break missingId;
      }

      id = R.id.text_tab_monthly;
      TextView textTabMonthly = (TextView) ViewLookup.findChildView(rootView, id);
      if (textTabMonthly == null) {
        break missingId;
      }

      id = R.id.text_tab_switch;
      TextView textTabSwitch = (TextView) ViewLookup.findChildView(rootView, id);
      if (textTabSwitch == null) {
        break missingId;
      }

      id = R.id.text_tab_weekly;
      TextView textTabWeekly = (TextView) ViewLookup.findChildView(rootView, id);
      if (textTabWeekly == null) {
        break missingId;
      }

      id = R.id.text_timer;
      TextView textTimer = (TextView) ViewLookup.findChildView(rootView, id);
      if (textTimer == null) {
        break missingId;
      }

      // The arguments are grouped as the constructor expects: plain views, living images, room
      // images, layouts, counts, names, tabs, then the timer. The root cast throws if the layout
      // root is not a FrameLayout.
      return new RankListRoomHeaderBinding((FrameLayout) rootView, bottomSpaceView, emptyView,
          livingImage1, livingImage2, livingImage3, imageRoom1, imageRoom2, imageRoom3,
          bottomRankLayout, containerLayout, layoutDateSwitch, rank1Layout, rankTabLayout,
          textCount1, textCount2, textCount3, textName1, textName2, textName3, textTabDaily,
          textTabMonthly, textTabSwitch, textTabWeekly, textTimer);
    }
    // This line is reached only by a break. If every child was found, the return above exits
    // first, and id then holds text_timer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the id with its package and type, for example "<package>:id/text_timer"
    // when only the last lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
