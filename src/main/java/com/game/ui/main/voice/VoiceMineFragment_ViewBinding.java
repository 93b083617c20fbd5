/*
 * Wires a VoiceMineFragment to its layout: the constructor finds the pager, tab layout and app bar
 * by id and stores them in the fragment's fields, and hooks two clickable views to the fragment's
 * onClick; unbind undoes all of it. The two clickable views are kept so unbind can detach their
 * listeners, and unbind may run only once, as a second call throws IllegalStateException.
 */
package com.game.ui.main.voice;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.TabLayout;
import com.game.widget.main.VoiceRoomAppBarLayout;

public final class VoiceMineFragment_ViewBinding implements Unbinder {
  private VoiceMineFragment target;

  private View voiceCreateView;

  private View voicePrivateView;

  public VoiceMineFragment_ViewBinding(final VoiceMineFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when its id is missing from source, and the typed form also throws on a
    // view of another type, so the layout must contain all five ids.
    target.titleViewPager = Utils.findRequiredViewAsType(source, R.id.id_voice_title_view_pager, "field 'titleViewPager'", ViewPager.class);
    target.topTopTabLayout = Utils.findRequiredViewAsType(source, R.id.id_tab_layout, "field 'topTopTabLayout'", TabLayout.class);
    target.voiceRoomAppBarLayout = Utils.findRequiredViewAsType(source, R.id.id_user_top_app_bar_view, "field 'voiceRoomAppBarLayout'", VoiceRoomAppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.id_voice_create_view, "method 'onClick'");
    voiceCreateView = view;
    // Both listeners forward to the same target.onClick, which must tell the views apart by the
    // view it receives; the debouncing listener drops quick repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_voice_private_view, "method 'onClick'");
    voicePrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoiceMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleViewPager = null;
    target.topTopTabLayout = null;
    target.voiceRoomAppBarLayout = null;

    voiceCreateView.setOnClickListener(null);
    voiceCreateView = null;
    voicePrivateView.setOnClickListener(null);
    voicePrivateView = null;
  }
}
