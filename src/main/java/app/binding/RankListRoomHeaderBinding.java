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

/**
 * Binding for the room rank list header. It has three ranked slots numbered 1 to 3, each with a
 * living image, room image, name text and count text. It also has daily, weekly and monthly tab
 * texts, a tab switch and a timer. All of them are required.
 */
public final class RankListRoomHeaderBinding implements RootViewProvider {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomSpaceView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final LinearLayout bottomRankLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout dateSwitchLayout;

  @NonNull
  public final LinearLayout rank1Layout;

  @NonNull
  public final LinearLayout rankTabLayout;

  @NonNull
  public final MicoImageView livingImage1;

  @NonNull
  public final MicoImageView livingImage2;

  @NonNull
  public final MicoImageView livingImage3;

  @NonNull
  public final MicoImageView roomImage1;

  @NonNull
  public final MicoImageView roomImage2;

  @NonNull
  public final MicoImageView roomImage3;

  @NonNull
  public final TextView count1Text;

  @NonNull
  public final TextView count2Text;

  @NonNull
  public final TextView count3Text;

  @NonNull
  public final TextView dailyTabText;

  @NonNull
  public final TextView monthlyTabText;

  @NonNull
  public final TextView name1Text;

  @NonNull
  public final TextView name2Text;

  @NonNull
  public final TextView name3Text;

  @NonNull
  public final TextView tabSwitchText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView weeklyTabText;

  /**
   * The parameter order differs from the field order: images come before layouts and timerText is
   * last. bind must pass arguments in exactly this order. Many parameters share a type (nine
   * TextView, six MicoImageView, five LinearLayout), so a swap still compiles and binds the wrong
   * view.
   */
  private RankListRoomHeaderBinding(@NonNull FrameLayout rootView, @NonNull View bottomSpaceView,
      @NonNull View emptyView, @NonNull MicoImageView livingImage1,
      @NonNull MicoImageView livingImage2, @NonNull MicoImageView livingImage3,
      @NonNull MicoImageView roomImage1, @NonNull MicoImageView roomImage2,
      @NonNull MicoImageView roomImage3, @NonNull LinearLayout bottomRankLayout,
      @NonNull LinearLayout containerLayout, @NonNull LinearLayout dateSwitchLayout,
      @NonNull LinearLayout rank1Layout, @NonNull LinearLayout rankTabLayout,
      @NonNull TextView count1Text, @NonNull TextView count2Text, @NonNull TextView count3Text,
      @NonNull TextView name1Text, @NonNull TextView name2Text, @NonNull TextView name3Text,
      @NonNull TextView dailyTabText, @NonNull TextView monthlyTabText, @NonNull TextView tabSwitchText,
      @NonNull TextView weeklyTabText, @NonNull TextView timerText) {
    this.rootView = rootView;
    this.bottomSpaceView = bottomSpaceView;
    this.emptyView = emptyView;
    this.livingImage1 = livingImage1;
    this.livingImage2 = livingImage2;
    this.livingImage3 = livingImage3;
    this.roomImage1 = roomImage1;
    this.roomImage2 = roomImage2;
    this.roomImage3 = roomImage3;
    this.bottomRankLayout = bottomRankLayout;
    this.containerLayout = containerLayout;
    this.dateSwitchLayout = dateSwitchLayout;
    this.rank1Layout = rank1Layout;
    this.rankTabLayout = rankTabLayout;
    this.count1Text = count1Text;
    this.count2Text = count2Text;
    this.count3Text = count3Text;
    this.name1Text = name1Text;
    this.name2Text = name2Text;
    this.name3Text = name3Text;
    this.dailyTabText = dailyTabText;
    this.monthlyTabText = monthlyTabText;
    this.tabSwitchText = tabSwitchText;
    this.weeklyTabText = weeklyTabText;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankListRoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankListRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below. A true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_header_rank_list_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankListRoomHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups follow the id names in alphabetical order, from bottom_space_view to text_timer.
    // When several views are missing, the first in that order is the one reported.
    missingId: {
      id = R.id.bottom_space_view;
      // This view and empty_view are kept as plain View with no cast, so a view of any type with
      // these ids is accepted.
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
      MicoImageView roomImage1 = (MicoImageView) ViewLookup.findChildView(rootView, id);
      if (roomImage1 == null) {
        break missingId;
      }

      id = R.id.image_room2;
      MicoImageView roomImage2 = (MicoImageView) ViewLookup.findChildView(rootView, id);
      if (roomImage2 == null) {
        break missingId;
      }

      id = R.id.image_room3;
      MicoImageView roomImage3 = (MicoImageView) ViewLookup.findChildView(rootView, id);
      if (roomImage3 == null) {
        break missingId;
      }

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
      LinearLayout dateSwitchLayout = (LinearLayout) ViewLookup.findChildView(rootView, id);
      if (dateSwitchLayout == null) {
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

      id = R.id.text_count1;
      TextView count1Text = (TextView) ViewLookup.findChildView(rootView, id);
      if (count1Text == null) {
        break missingId;
      }

      id = R.id.text_count2;
      TextView count2Text = (TextView) ViewLookup.findChildView(rootView, id);
      if (count2Text == null) {
        break missingId;
      }

      id = R.id.text_count3;
      TextView count3Text = (TextView) ViewLookup.findChildView(rootView, id);
      if (count3Text == null) {
        break missingId;
      }

      id = R.id.text_name1;
      TextView name1Text = (TextView) ViewLookup.findChildView(rootView, id);
      if (name1Text == null) {
        break missingId;
      }

      id = R.id.text_name2;
      TextView name2Text = (TextView) ViewLookup.findChildView(rootView, id);
      if (name2Text == null) {
        break missingId;
      }

      id = R.id.text_name3;
      TextView name3Text = (TextView) ViewLookup.findChildView(rootView, id);
      if (name3Text == null) {
        break missingId;
      }

      id = R.id.text_tab_daily;
      TextView dailyTabText = (TextView) ViewLookup.findChildView(rootView, id);
      if (dailyTabText == null) {
        break missingId;
      }

      id = R.id.text_tab_monthly;
      TextView monthlyTabText = (TextView) ViewLookup.findChildView(rootView, id);
      if (monthlyTabText == null) {
        break missingId;
      }

      id = R.id.text_tab_switch;
      TextView tabSwitchText = (TextView) ViewLookup.findChildView(rootView, id);
      if (tabSwitchText == null) {
        break missingId;
      }

      id = R.id.text_tab_weekly;
      TextView weeklyTabText = (TextView) ViewLookup.findChildView(rootView, id);
      if (weeklyTabText == null) {
        break missingId;
      }

      id = R.id.text_timer;
      TextView timerText = (TextView) ViewLookup.findChildView(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // Arguments follow the constructor order, not the field order. Each slot's image, name and
      // count must keep the same number (1, 2 or 3) as its id. The root is cast to FrameLayout
      // only after all 24 children are found.
      return new RankListRoomHeaderBinding((FrameLayout) rootView, bottomSpaceView, emptyView,
          livingImage1, livingImage2, livingImage3, roomImage1, roomImage2, roomImage3,
          bottomRankLayout, containerLayout, dateSwitchLayout, rank1Layout, rankTabLayout,
          count1Text, count2Text, count3Text, name1Text, name2Text, name3Text, dailyTabText,
          monthlyTabText, tabSwitchText, weeklyTabText, timerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
