/*
 * Binds MDImageSelectAvatarNewActivity's pager, tab layout and three source buttons from a root
 * view, and routes clicks on each button to handleChooseAlbum. unbind nulls the fields and
 * detaches the listeners, and it can run only once.
 */
package com.lanvalix.md.image.select.avatar.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.md.view.layout.MicoTabLayout;

public class MDImageSelectAvatarNewActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; this is how a second unbind is detected.
   */
  private MDImageSelectAvatarNewActivity target;

  /**
   * Kept apart from the target's fields because unbind nulls those fields first and still needs
   * these views to remove their listeners.
   */
  private View photoPhoneView;
  private View photoInsView;
  private View photoFacebookView;

  public MDImageSelectAvatarNewActivity_ViewBinding(MDImageSelectAvatarNewActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MDImageSelectAvatarNewActivity_ViewBinding(final MDImageSelectAvatarNewActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type, using the quoted text in the message.
    target.viewPager = Utils.findRequiredViewAsType(source,
        R.id.id_view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source,
        R.id.id_tab_layout, "field 'tabLayout'", MicoTabLayout.class);
    View view;
    view = Utils.findRequiredView(source,
        R.id.id_choose_photo_phone, "field 'photoPhone' and method 'handleChooseAlbum'");
    target.photoPhone = Utils.castView(view, R.id.id_choose_photo_phone,
        "field 'photoPhone'", ImageView.class);
    photoPhoneView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap switches tabs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleChooseAlbum(p0);
      }
    });
    view = Utils.findRequiredView(source,
        R.id.id_choose_photo_ins, "field 'photoIns' and method 'handleChooseAlbum'");
    target.photoIns = Utils.castView(view, R.id.id_choose_photo_ins,
        "field 'photoIns'", ImageView.class);
    photoInsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleChooseAlbum(p0);
      }
    });
    view = Utils.findRequiredView(source,
        R.id.id_choose_photo_facebook, "field 'photoFacebook' and method 'handleChooseAlbum'");
    target.photoFacebook = Utils.castView(view, R.id.id_choose_photo_facebook,
        "field 'photoFacebook'", ImageView.class);
    photoFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleChooseAlbum(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MDImageSelectAvatarNewActivity target = this.target;
    // A second call fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.photoPhone = null;
    target.photoIns = null;
    target.photoFacebook = null;

    // Removing the listeners drops their reference to the activity, so the views no longer keep it
    // alive.
    photoPhoneView.setOnClickListener(null);
    photoPhoneView = null;
    photoInsView.setOnClickListener(null);
    photoInsView = null;
    photoFacebookView.setOnClickListener(null);
    photoFacebookView = null;
  }
}
