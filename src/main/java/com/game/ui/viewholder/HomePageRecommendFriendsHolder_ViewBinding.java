/*
 * Butter Knife binding for HomePageRecommendFriendsHolder: the constructor resolves eleven views
 * of a recommended-user item and stores them in the holder, and unbind() sets them to null. The
 * binding releases the holder on the first unbind(), and any further call throws.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public final class HomePageRecommendFriendsHolder_ViewBinding implements Unbinder {
  private HomePageRecommendFriendsHolder viewHolder;

  public HomePageRecommendFriendsHolder_ViewBinding(HomePageRecommendFriendsHolder target, View source) {
    this.viewHolder = target;

    // Each lookup throws, naming the quoted field, if its id is absent from source or the view is
    // not of the requested type. The item layout must therefore define all eleven ids.
    target.recommendUserAvatarImg = Utils.findRequiredViewAsType(source, R.id.recommendUserAvatarImg, "field 'recommendUserAvatarImg'", MicoImageView.class);
    // The field and id names differ here: recommendUserCountryImg is bound to the view with id
    // nationalFlagImg, so layout edits must keep that id.
    target.recommendUserCountryImg = Utils.findRequiredViewAsType(source, R.id.nationalFlagImg, "field 'recommendUserCountryImg'", MicoImageView.class);
    // nationalFlagLayout, recommendUserOptLayout, onlineStatusView and mutualFriendsLayout are
    // plain View fields, so they are found without a type check.
    target.nationalFlagLayout = Utils.findRequiredView(source, R.id.nationalFlagLayout, "field 'nationalFlagLayout'");
    target.recommendUserNameText = Utils.findRequiredViewAsType(source, R.id.recommendUserNameText, "field 'recommendUserNameText'", TextView.class);
    target.recommendUserContentText = Utils.findRequiredViewAsType(source, R.id.recommendUserContentText, "field 'recommendUserContentText'", TextView.class);
    target.recommendUserOptLayout = Utils.findRequiredView(source, R.id.recommendUserOptLayout, "field 'recommendUserOptLayout'");
    target.recommendUserOptText = Utils.findRequiredViewAsType(source, R.id.recommendUserOptText, "field 'recommendUserOptText'", TextView.class);
    target.onlineStatusView = Utils.findRequiredView(source, R.id.onlineStatusView, "field 'onlineStatusView'");
    target.genderImg = Utils.findRequiredViewAsType(source, R.id.genderImg, "field 'genderImg'", ImageView.class);
    target.mutualFriendsLayout = Utils.findRequiredView(source, R.id.mutualFriendsLayout, "field 'mutualFriendsLayout'");
    target.mutualFriendsText = Utils.findRequiredViewAsType(source, R.id.mutualFriendsText, "field 'mutualFriendsText'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageRecommendFriendsHolder target = this.viewHolder;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Dropping the holder reference first makes a later unbind() hit the exception above instead
    // of clearing the fields twice.
    this.viewHolder = null;

    target.recommendUserAvatarImg = null;
    target.recommendUserCountryImg = null;
    target.nationalFlagLayout = null;
    target.recommendUserNameText = null;
    target.recommendUserContentText = null;
    target.recommendUserOptLayout = null;
    target.recommendUserOptText = null;
    target.onlineStatusView = null;
    target.genderImg = null;
    target.mutualFriendsLayout = null;
    target.mutualFriendsText = null;
  }
}
