/*
 * Gives typed access to the thirteen child views of the PK status layout, which is inflated
 * directly into a caller's parent rather than kept as a separate root. inflate attaches the layout
 * to parent and then binds against parent itself, so the binding's root is the caller's ViewGroup.
 * bind checks the views one after another and throws an error naming the first ID it cannot find.
 * Every field is final and non-null once bind returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.game.friends.android.R;

import ui.RootViewProvider;
import ui.ViewFinder;

import widget.ui.textview.MicoTextView;

public final class PkStatusContainerBinding implements RootViewProvider {
  /**
   * Declared as View, not as a layout type, because it is whatever view bind received, which after
   * inflate is the parent ViewGroup.
   */
  private final View rootView;

  public final FrameLayout statusContainer;

  public final ImageView closeIcon;

  public final ImageView countDownIcon;

  public final ImageView pkFlagIcon;

  public final ImageView pkHelpIcon;

  public final LinearLayout pkGoingLayout;

  public final LinearLayout pkPunishLayout;

  public final LinearLayout pkWaitingLayout;

  public final MicoTextView pkStartText;

  public final MicoTextView pkTimeText;

  public final MicoTextView punishText;

  public final MicoTextView punishTimeText;

  public final MicoTextView waitingText;

  private PkStatusContainerBinding(View rootView, FrameLayout statusContainer,
      ImageView closeIcon, ImageView countDownIcon, ImageView pkFlagIcon, ImageView pkHelpIcon,
      LinearLayout pkGoingLayout, LinearLayout pkPunishLayout, LinearLayout pkWaitingLayout,
      MicoTextView pkStartText, MicoTextView pkTimeText, MicoTextView punishText,
      MicoTextView punishTimeText, MicoTextView waitingText) {
    this.rootView = rootView;
    this.statusContainer = statusContainer;
    this.closeIcon = closeIcon;
    this.countDownIcon = countDownIcon;
    this.pkFlagIcon = pkFlagIcon;
    this.pkHelpIcon = pkHelpIcon;
    this.pkGoingLayout = pkGoingLayout;
    this.pkPunishLayout = pkPunishLayout;
    this.pkWaitingLayout = pkWaitingLayout;
    this.pkStartText = pkStartText;
    this.pkTimeText = pkTimeText;
    this.punishText = punishText;
    this.punishTimeText = punishTimeText;
    this.waitingText = waitingText;
  }

  public static PkStatusContainerBinding bind(View rootView) {
    // id moves forward before each lookup, so on failure it holds the ID whose lookup just
    // returned null. For example, if only tvPunishTime is missing, the error names
    // R.id.tvPunishTime.
    int id = R.id.flStatusContainer;
    // Each failed check falls out of this block to the throw, and the constructor is reached only
    // when all thirteen lookups succeed.
    missingId: {
      FrameLayout flStatusContainer = (FrameLayout) ViewFinder.findChildView(rootView, R.id.flStatusContainer);
      if (flStatusContainer != null) {
        id = R.id.ivClose;
        ImageView ivClose = (ImageView) ViewFinder.findChildView(rootView, R.id.ivClose);
        if (ivClose != null) {
          id = R.id.ivCountDown;
          ImageView ivCountDown = (ImageView) ViewFinder.findChildView(rootView, R.id.ivCountDown);
          if (ivCountDown != null) {
            id = R.id.ivPkFlag;
            ImageView ivPkFlag = (ImageView) ViewFinder.findChildView(rootView, R.id.ivPkFlag);
            if (ivPkFlag != null) {
              id = R.id.ivPkHelp;
              ImageView ivPkHelp = (ImageView) ViewFinder.findChildView(rootView, R.id.ivPkHelp);
              if (ivPkHelp != null) {
                id = R.id.llPkGoing;
                LinearLayout llPkGoing = (LinearLayout) ViewFinder.findChildView(rootView, R.id.llPkGoing);
                if (llPkGoing != null) {
                  id = R.id.llPkPunish;
                  LinearLayout llPkPunish = (LinearLayout) ViewFinder.findChildView(rootView, R.id.llPkPunish);
                  if (llPkPunish != null) {
                    id = R.id.llPkWaiting;
                    LinearLayout llPkWaiting = (LinearLayout) ViewFinder.findChildView(rootView, R.id.llPkWaiting);
                    if (llPkWaiting != null) {
                      id = R.id.tvPkStart;
                      MicoTextView tvPkStart = (MicoTextView) ViewFinder.findChildView(rootView, R.id.tvPkStart);
                      if (tvPkStart != null) {
                        id = R.id.tvPkTime;
                        MicoTextView tvPkTime = (MicoTextView) ViewFinder.findChildView(rootView, R.id.tvPkTime);
                        if (tvPkTime != null) {
                          id = R.id.tvPunish;
                          MicoTextView tvPunish = (MicoTextView) ViewFinder.findChildView(rootView, R.id.tvPunish);
                          if (tvPunish != null) {
                            id = R.id.tvPunishTime;
                            MicoTextView tvPunishTime = (MicoTextView) ViewFinder.findChildView(rootView, R.id.tvPunishTime);
                            if (tvPunishTime != null) {
                              id = R.id.tvWaiting;
                              MicoTextView tvWaiting = (MicoTextView) ViewFinder.findChildView(rootView, R.id.tvWaiting);
                              if (tvWaiting != null) {
                                // rootView is passed without a cast, so any view can serve as root
                                // as long as every required child is found beneath it.
                                return new PkStatusContainerBinding(rootView, flStatusContainer, ivClose, ivCountDown, ivPkFlag, ivPkHelp, llPkGoing, llPkPunish, llPkWaiting, tvPkStart, tvPkTime, tvPunish, tvPunishTime, tvWaiting);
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
    // getResourceName converts the failing numeric ID into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PkStatusContainerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // parent cannot be null, because the layout is attached to it and it becomes the binding's
    // root.
    if (parent == null) throw new NullPointerException("parent");
    // With a non-null root, the two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.layout_pk_status_container, parent);
    // The views are looked up under parent, which is also what the two-argument inflate returns
    // when it attaches.
    return bind(parent);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
