/*
 * Gives typed access to the views of the guard header layout. inflate differs from the other
 * bindings: it inflates the layout straight into a required parent and then binds against that
 * parent, so the binding's root is the caller's container, not a view created here. bind looks
 * each child up by ID in a fixed order and fills one final field per view. It throws a
 * NullPointerException naming the first ID not found, so a returned binding never holds a null
 * field. Because the constructor is private, bind is the only way to build one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.game.widget.RtlMicoImageView;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

/**
 * Binding for layout file: layout_guard_header.xml
 */
public final class GuardHeaderBinding implements ViewBinding {
  /**
   * Typed as plain View and never cast in bind, because the root is whatever view bind was given,
   * which after inflate is the parent.
   */
  private final View root;
  /**
   * Field names drop the layout ID prefixes: topLayout1 comes from clTop1, avatarFrame1 from
   * flAvatar1, avatarNo1 from ivAvatarNo1, emptyLayout from llEmpty, flowerNum1 from
   * tvFlowerNumNo1, and so on; the constructor's parameter names keep the IDs.
   */
  public final ConstraintLayout topLayout1;
  public final ConstraintLayout topLayout2;
  public final ConstraintLayout topLayout3;
  public final FrameLayout avatarFrame1;
  public final FrameLayout avatarFrame2;
  public final FrameLayout avatarFrame3;
  public final MicoImageView avatarNo1;
  public final MicoImageView avatarNo2;
  public final MicoImageView avatarNo3;
  public final MicoImageView flower;
  public final MicoImageView flower2;
  public final MicoImageView flower3;
  /**
   * flowerGift and viewMore are RtlMicoImageView, unlike the other image fields. The declared type
   * must match the view class in the layout, or the assignment in bind fails with
   * ClassCastException.
   */
  public final RtlMicoImageView flowerGift;
  public final MicoImageView giftHelp;
  public final MicoImageView guardHelp;
  public final MicoImageView no1;
  public final MicoImageView no2;
  public final MicoImageView no3;
  public final LinearLayout emptyLayout;
  public final LinearLayout flowerNo1Layout;
  public final LinearLayout flowerNo2Layout;
  public final LinearLayout flowerNo3Layout;
  /**
   * The digit suffix is shared across field groups, e.g. avatarNo2, no2, flowerNo2Layout,
   * flowerNum2 and nameNo2 all come from IDs ending in 2, so a change to one numbered view usually
   * pairs with its siblings.
   */
  public final MicoTextView flowerNum1;
  public final MicoTextView flowerNum2;
  public final MicoTextView flowerNum3;
  public final MicoTextView giftLight;
  public final MicoTextView giftTitle;
  public final MicoTextView giftTotal;
  public final MicoTextView guardTitle;
  public final MicoTextView light;
  public final MicoTextView nameNo1;
  public final MicoTextView nameNo2;
  public final MicoTextView nameNo3;
  public final MicoTextView subGiftTitle;
  public final MicoTextView subGuardTitle;
  public final MicoTextView totalFlowerNum;
  public final MicoTextView viewAll;
  public final RtlMicoImageView viewMore;

  /**
   * Parameters come in the same order as the lookups in bind. Many of them share a type, so
   * swapping two would still compile but bind the wrong view; keep this list and the call in bind
   * in step.
   */
  private GuardHeaderBinding(View root,
      ConstraintLayout clTop1, ConstraintLayout clTop2,
      ConstraintLayout clTop3, FrameLayout flAvatar1,
      FrameLayout flAvatar2, FrameLayout flAvatar3,
      MicoImageView ivAvatarNo1, MicoImageView ivAvatarNo2,
      MicoImageView ivAvatarNo3, MicoImageView ivFlower,
      MicoImageView ivFlower2, MicoImageView ivFlower3,
      RtlMicoImageView ivFlowerGift, MicoImageView ivGiftHelp,
      MicoImageView ivGuardHelp, MicoImageView ivNo1,
      MicoImageView ivNo2, MicoImageView ivNo3,
      LinearLayout llEmpty, LinearLayout llFlowerNo1,
      LinearLayout llFlowerNo2, LinearLayout llFlowerNo3,
      MicoTextView tvFlowerNumNo1, MicoTextView tvFlowerNumNo2,
      MicoTextView tvFlowerNumNo3, MicoTextView tvGiftLight,
      MicoTextView tvGiftTitle, MicoTextView tvGiftTotal,
      MicoTextView tvGuardTitle, MicoTextView tvLight,
      MicoTextView tvNameNo1, MicoTextView tvNameNo2,
      MicoTextView tvNameNo3, MicoTextView tvSubGiftTitle,
      MicoTextView tvSubGuardTitle, MicoTextView tvTotalFlowerNum,
      MicoTextView viewAll, RtlMicoImageView viewMore) {
    this.root = root;
    this.topLayout1 = clTop1;
    this.topLayout2 = clTop2;
    this.topLayout3 = clTop3;
    this.avatarFrame1 = flAvatar1;
    this.avatarFrame2 = flAvatar2;
    this.avatarFrame3 = flAvatar3;
    this.avatarNo1 = ivAvatarNo1;
    this.avatarNo2 = ivAvatarNo2;
    this.avatarNo3 = ivAvatarNo3;
    this.flower = ivFlower;
    this.flower2 = ivFlower2;
    this.flower3 = ivFlower3;
    this.flowerGift = ivFlowerGift;
    this.giftHelp = ivGiftHelp;
    this.guardHelp = ivGuardHelp;
    this.no1 = ivNo1;
    this.no2 = ivNo2;
    this.no3 = ivNo3;
    this.emptyLayout = llEmpty;
    this.flowerNo1Layout = llFlowerNo1;
    this.flowerNo2Layout = llFlowerNo2;
    this.flowerNo3Layout = llFlowerNo3;
    this.flowerNum1 = tvFlowerNumNo1;
    this.flowerNum2 = tvFlowerNumNo2;
    this.flowerNum3 = tvFlowerNumNo3;
    this.giftLight = tvGiftLight;
    this.giftTitle = tvGiftTitle;
    this.giftTotal = tvGiftTotal;
    this.guardTitle = tvGuardTitle;
    this.light = tvLight;
    this.nameNo1 = tvNameNo1;
    this.nameNo2 = tvNameNo2;
    this.nameNo3 = tvNameNo3;
    this.subGiftTitle = tvSubGiftTitle;
    this.subGuardTitle = tvSubGuardTitle;
    this.totalFlowerNum = tvTotalFlowerNum;
    this.viewAll = viewAll;
    this.viewMore = viewMore;
  }

  /**
   * Returns the view passed to bind; after inflate that is the caller's parent, not a view this
   * class created.
   */
  @Override
  public View getRoot() {
    return root;
  }

  public static GuardHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Checked up front because the layout is always inflated into parent and parent is then bound;
    // this class has no detached inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the inflated views to parent when parent is non-null,
    // which the check above ensures. Its return value is not kept because bind works from parent.
    inflater.inflate(R.layout.layout_guard_header, parent);

    // The lookups search all of parent and take the first match, so parent should not already hold
    // other views carrying these IDs.
    return bind(parent);
  }

  /**
   * Can also be called directly on any view that already contains the layout's children; unlike
   * the other bindings, nothing here requires that view to be a FrameLayout.
   */
  public static GuardHeaderBinding bind(View root) {
    int id;
    // Same labeled-block pattern as the other bindings: id is assigned before each lookup, so
    // breaking out leaves id on the first view not found, and later lookups are skipped.
    missingId: {
      id = R.id.clTop1;
      ConstraintLayout clTop1 = ViewBindings.findChildViewById(root, id);
      if (clTop1 == null) {
        break missingId;
      }

      id = R.id.clTop2;
      ConstraintLayout clTop2 = ViewBindings.findChildViewById(root, id);
      if (clTop2 == null) {
        break missingId;
      }

      id = R.id.clTop3;
      ConstraintLayout clTop3 = ViewBindings.findChildViewById(root, id);
      if (clTop3 == null) {
        break missingId;
      }

      id = R.id.flAvatar1;
      FrameLayout flAvatar1 = ViewBindings.findChildViewById(root, id);
      if (flAvatar1 == null) {
        break missingId;
      }

      id = R.id.flAvatar2;
      FrameLayout flAvatar2 = ViewBindings.findChildViewById(root, id);
      if (flAvatar2 == null) {
        break missingId;
      }

      id = R.id.flAvatar3;
      FrameLayout flAvatar3 = ViewBindings.findChildViewById(root, id);
      if (flAvatar3 == null) {
        break missingId;
      }

      id = R.id.ivAvatarNo1;
      MicoImageView ivAvatarNo1 = ViewBindings.findChildViewById(root, id);
      if (ivAvatarNo1 == null) {
        break missingId;
      }

      id = R.id.ivAvatarNo2;
      MicoImageView ivAvatarNo2 = ViewBindings.findChildViewById(root, id);
      if (ivAvatarNo2 == null) {
        break missingId;
      }

      id = R.id.ivAvatarNo3;
      MicoImageView ivAvatarNo3 = ViewBindings.findChildViewById(root, id);
      if (ivAvatarNo3 == null) {
        break missingId;
      }

      id = R.id.ivFlower;
      MicoImageView ivFlower = ViewBindings.findChildViewById(root, id);
      if (ivFlower == null) {
        break missingId;
      }

      id = R.id.ivFlower2;
      MicoImageView ivFlower2 = ViewBindings.findChildViewById(root, id);
      if (ivFlower2 == null) {
        break missingId;
      }

      id = R.id.ivFlower3;
      MicoImageView ivFlower3 = ViewBindings.findChildViewById(root, id);
      if (ivFlower3 == null) {
        break missingId;
      }

      id = R.id.ivFlowerGift;
      RtlMicoImageView ivFlowerGift = ViewBindings.findChildViewById(root, id);
      if (ivFlowerGift == null) {
        break missingId;
      }

      id = R.id.ivGiftHelp;
      MicoImageView ivGiftHelp = ViewBindings.findChildViewById(root, id);
      if (ivGiftHelp == null) {
        break missingId;
      }

      id = R.id.ivGuardHelp;
      MicoImageView ivGuardHelp = ViewBindings.findChildViewById(root, id);
      if (ivGuardHelp == null) {
        break missingId;
      }

      id = R.id.ivNo1;
      MicoImageView ivNo1 = ViewBindings.findChildViewById(root, id);
      if (ivNo1 == null) {
        break missingId;
      }

      id = R.id.ivNo2;
      MicoImageView ivNo2 = ViewBindings.findChildViewById(root, id);
      if (ivNo2 == null) {
        break missingId;
      }

      id = R.id.ivNo3;
      MicoImageView ivNo3 = ViewBindings.findChildViewById(root, id);
      if (ivNo3 == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(root, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llFlowerNo1;
      LinearLayout llFlowerNo1 = ViewBindings.findChildViewById(root, id);
      if (llFlowerNo1 == null) {
        break missingId;
      }

      id = R.id.llFlowerNo2;
      LinearLayout llFlowerNo2 = ViewBindings.findChildViewById(root, id);
      if (llFlowerNo2 == null) {
        break missingId;
      }

      id = R.id.llFlowerNo3;
      LinearLayout llFlowerNo3 = ViewBindings.findChildViewById(root, id);
      if (llFlowerNo3 == null) {
        break missingId;
      }

      id = R.id.tvFlowerNumNo1;
      MicoTextView tvFlowerNumNo1 = ViewBindings.findChildViewById(root, id);
      if (tvFlowerNumNo1 == null) {
        break missingId;
      }

      id = R.id.tvFlowerNumNo2;
      MicoTextView tvFlowerNumNo2 = ViewBindings.findChildViewById(root, id);
      if (tvFlowerNumNo2 == null) {
        break missingId;
      }

      id = R.id.tvFlowerNumNo3;
      MicoTextView tvFlowerNumNo3 = ViewBindings.findChildViewById(root, id);
      if (tvFlowerNumNo3 == null) {
        break missingId;
      }

      id = R.id.tvGiftLight;
      MicoTextView tvGiftLight = ViewBindings.findChildViewById(root, id);
      if (tvGiftLight == null) {
        break missingId;
      }

      id = R.id.tvGiftTitle;
      MicoTextView tvGiftTitle = ViewBindings.findChildViewById(root, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tvGiftTotal;
      MicoTextView tvGiftTotal = ViewBindings.findChildViewById(root, id);
      if (tvGiftTotal == null) {
        break missingId;
      }

      id = R.id.tvGuardTitle;
      MicoTextView tvGuardTitle = ViewBindings.findChildViewById(root, id);
      if (tvGuardTitle == null) {
        break missingId;
      }

      id = R.id.tvLight;
      MicoTextView tvLight = ViewBindings.findChildViewById(root, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tvNameNo1;
      MicoTextView tvNameNo1 = ViewBindings.findChildViewById(root, id);
      if (tvNameNo1 == null) {
        break missingId;
      }

      id = R.id.tvNameNo2;
      MicoTextView tvNameNo2 = ViewBindings.findChildViewById(root, id);
      if (tvNameNo2 == null) {
        break missingId;
      }

      id = R.id.tvNameNo3;
      MicoTextView tvNameNo3 = ViewBindings.findChildViewById(root, id);
      if (tvNameNo3 == null) {
        break missingId;
      }

      id = R.id.tvSubGiftTitle;
      MicoTextView tvSubGiftTitle = ViewBindings.findChildViewById(root, id);
      if (tvSubGiftTitle == null) {
        break missingId;
      }

      id = R.id.tvSubGuardTitle;
      MicoTextView tvSubGuardTitle = ViewBindings.findChildViewById(root, id);
      if (tvSubGuardTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalFlowerNum;
      MicoTextView tvTotalFlowerNum = ViewBindings.findChildViewById(root, id);
      if (tvTotalFlowerNum == null) {
        break missingId;
      }

      id = R.id.viewAll;
      MicoTextView viewAll = ViewBindings.findChildViewById(root, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.viewMore;
      RtlMicoImageView viewMore = ViewBindings.findChildViewById(root, id);
      if (viewMore == null) {
        break missingId;
      }

      // Reached only after all 38 lookups succeeded. The arguments follow the constructor's
      // parameter order, and root is passed through uncast.
      return new GuardHeaderBinding(root, clTop1, clTop2, clTop3, flAvatar1, flAvatar2, flAvatar3,
          ivAvatarNo1, ivAvatarNo2, ivAvatarNo3, ivFlower, ivFlower2, ivFlower3, ivFlowerGift,
          ivGiftHelp, ivGuardHelp, ivNo1, ivNo2, ivNo3, llEmpty, llFlowerNo1, llFlowerNo2,
          llFlowerNo3, tvFlowerNumNo1, tvFlowerNumNo2, tvFlowerNumNo3, tvGiftLight, tvGiftTitle,
          tvGiftTotal, tvGuardTitle, tvLight, tvNameNo1, tvNameNo2, tvNameNo3, tvSubGiftTitle,
          tvSubGuardTitle, tvTotalFlowerNum, viewAll, viewMore);
    }
    // Converts the failing ID to its full resource name; e.g. a layout without tvLight arrives
    // here with id still R.id.tvLight, and the message names that entry.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
