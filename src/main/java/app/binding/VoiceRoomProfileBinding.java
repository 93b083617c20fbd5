/*
 * Gives typed access to the views of the voice room profile layout. Both inflate overloads build
 * the tree from the layout resource and pass it to bind; the one-argument form delegates with no
 * parent and no attaching. bind looks each child up by ID and throws a NullPointerException naming
 * the first ID not found. Otherwise it calls the private constructor, so every public field of a
 * returned binding is non-null. getRoot returns the root, cast to FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.game.widget.RtlImageView;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;
import widget.ui.view.RCFrameLayout;

/**
 * Binding for layout file: voice_room_profile_layout.xml
 */
public final class VoiceRoomProfileBinding implements ViewBinding {
  /**
   * bind casts the view it is given to FrameLayout, so binding a tree whose root is another type
   * throws ClassCastException.
   */
  private final FrameLayout root;
  /**
   * Several fields differ from their layout IDs: arrow comes from arrowAll, coverFlag from
   * iv_cover_flag, roomLevelImage from room_level_image and reportText from tv_report. The rest
   * keep the ID's name.
   */
  public final RtlImageView arrow;
  public final MicoImageView countryLogo;
  public final RCFrameLayout countryLogoLayout;
  public final LinearLayout endButtonLayout;
  public final ImageView endImage;
  public final TextView endText;
  public final TextView enterAuthority;
  public final LinearLayout headerContainer;
  public final MicoImageView coverFlag;
  public final RecyclerView recyclerView;
  public final TextView roomAnnouncement;
  public final MicoImageView roomCover;
  public final TextView roomId;
  public final MicoImageView roomLevelImage;
  public final TextView roomMember;
  public final LinearLayout roomMemberLayout;
  public final TextView roomName;
  public final LinearLayout startButtonLayout;
  public final ImageView startImage;
  public final TextView startText;
  /**
   * Declared as MicoTextView, while the other text fields are plain TextView. The view at
   * tv_report must be that type, or the assignment in bind fails with ClassCastException.
   */
  public final MicoTextView reportText;

  private VoiceRoomProfileBinding(FrameLayout root,
      RtlImageView arrowAll, MicoImageView countryLogo,
      RCFrameLayout countryLogoLayout, LinearLayout endButtonLayout,
      ImageView endImage, TextView endText, TextView enterAuthority,
      LinearLayout headerContainer, MicoImageView ivCoverFlag,
      RecyclerView recyclerView, TextView roomAnnouncement,
      MicoImageView roomCover, TextView roomId,
      MicoImageView roomLevelImage, TextView roomMember,
      LinearLayout roomMemberLayout, TextView roomName,
      LinearLayout startButtonLayout, ImageView startImage,
      TextView startText, MicoTextView tvReport) {
    this.root = root;
    this.arrow = arrowAll;
    this.countryLogo = countryLogo;
    this.countryLogoLayout = countryLogoLayout;
    this.endButtonLayout = endButtonLayout;
    this.endImage = endImage;
    this.endText = endText;
    this.enterAuthority = enterAuthority;
    this.headerContainer = headerContainer;
    this.coverFlag = ivCoverFlag;
    this.recyclerView = recyclerView;
    this.roomAnnouncement = roomAnnouncement;
    this.roomCover = roomCover;
    this.roomId = roomId;
    this.roomLevelImage = roomLevelImage;
    this.roomMember = roomMember;
    this.roomMemberLayout = roomMemberLayout;
    this.roomName = roomName;
    this.startButtonLayout = startButtonLayout;
    this.startImage = startImage;
    this.startText = startText;
    this.reportText = tvReport;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * With a null parent the inflater has no container to build layout params for the root, so the
   * layout params written on the root in the XML are not applied.
   */
  public static VoiceRoomProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VoiceRoomProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; addView below does the attaching. attachToParent true
    // therefore needs a non-null parent, and the one-argument inflate avoids that case by passing
    // false.
    View root = inflater.inflate(R.layout.voice_room_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VoiceRoomProfileBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it on the first missing view. For
    // example, a layout lacking roomId ends with id equal to R.id.roomId, and room_level_image and
    // the later lookups are never tried.
    missingId: {
      id = R.id.arrowAll;
      RtlImageView arrowAll = ViewBindings.findChildViewById(rootView, id);
      if (arrowAll == null) {
        break missingId;
      }

      id = R.id.countryLogo;
      MicoImageView countryLogo = ViewBindings.findChildViewById(rootView, id);
      if (countryLogo == null) {
        break missingId;
      }

      id = R.id.countryLogoLayout;
      RCFrameLayout countryLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLogoLayout == null) {
        break missingId;
      }

      id = R.id.endButtonLayout;
      LinearLayout endButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (endButtonLayout == null) {
        break missingId;
      }

      id = R.id.endImage;
      ImageView endImage = ViewBindings.findChildViewById(rootView, id);
      if (endImage == null) {
        break missingId;
      }

      id = R.id.endText;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.enterAuthority;
      TextView enterAuthority = ViewBindings.findChildViewById(rootView, id);
      if (enterAuthority == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.iv_cover_flag;
      MicoImageView ivCoverFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverFlag == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.roomAnnouncement;
      TextView roomAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (roomAnnouncement == null) {
        break missingId;
      }

      id = R.id.roomCover;
      MicoImageView roomCover = ViewBindings.findChildViewById(rootView, id);
      if (roomCover == null) {
        break missingId;
      }

      id = R.id.roomId;
      TextView roomId = ViewBindings.findChildViewById(rootView, id);
      if (roomId == null) {
        break missingId;
      }

      id = R.id.room_level_image;
      MicoImageView roomLevelImage = ViewBindings.findChildViewById(rootView, id);
      if (roomLevelImage == null) {
        break missingId;
      }

      id = R.id.roomMember;
      TextView roomMember = ViewBindings.findChildViewById(rootView, id);
      if (roomMember == null) {
        break missingId;
      }

      id = R.id.roomMemberLayout;
      LinearLayout roomMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomMemberLayout == null) {
        break missingId;
      }

      id = R.id.roomName;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.startButtonLayout;
      LinearLayout startButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (startButtonLayout == null) {
        break missingId;
      }

      id = R.id.startImage;
      ImageView startImage = ViewBindings.findChildViewById(rootView, id);
      if (startImage == null) {
        break missingId;
      }

      id = R.id.startText;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.tv_report;
      MicoTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // Only reached once all 21 lookups returned non-null. The argument order must match the
      // constructor, which pairs arrowAll with arrow and tvReport with reportText.
      return new VoiceRoomProfileBinding((FrameLayout) rootView, arrowAll, countryLogo,
          countryLogoLayout, endButtonLayout, endImage, endText, enterAuthority, headerContainer,
          ivCoverFlag, recyclerView, roomAnnouncement, roomCover, roomId, roomLevelImage, roomMember,
          roomMemberLayout, roomName, startButtonLayout, startImage, startText, tvReport);
    }
    // getResourceName yields the package:type/entry name of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
