/*
 * Hosts a tabbed picker for avatar image sources: a ViewPager fed by a TabPagerAdapter, a tab
 * strip, and three image buttons that mirror the current page. Both page swipes and button taps go
 * through selectTab, which marks one button selected and moves the pager. onCreate sets the
 * GalleryFacade selection type to 1 with the image file type, and finish clears GalleryFacade
 * again. The screen closes when a matching MDImageFilterEvent for its fromTag arrives on the Otto
 * bus. A successful result for request code 1 is passed to ImageCaptureUtils with the same
 * fromTag.
 */
package com.lanvalix.md.image.select.avatar.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.common.image.ImageSelectFileType;
import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.image.select.utils.GalleryFacade;
import com.lanvalix.md.image.select.utils.ImageCaptureUtils;
import com.squareup.otto.Subscribe;

import ui.lazy.TabPagerAdapter;

import widget.md.view.layout.MicoTabLayout;

public class MDImageSelectAvatarNewActivity extends MDBaseActivity {
    @BindView(R.id.id_view_pager)
    protected ViewPager viewPager;
    @BindView(R.id.id_tab_layout)
    protected MicoTabLayout tabLayout;
    @BindView(R.id.id_choose_photo_phone)
    ImageView photoPhone;
    @BindView(R.id.id_choose_photo_ins)
    ImageView photoIns;
    @BindView(R.id.id_choose_photo_facebook)
    ImageView photoFacebook;

    /**
     * Read from the FROM_TAG extra, and null if it is absent. Used to match filter events and
     * handed on with captured photos.
     */
    protected String fromTag;
    protected TabPagerAdapter pagerAdapter;

    /**
     * Builds a new adapter on every call, so onCreate calls it only once and keeps the result in
     * pagerAdapter.
     */
    private TabPagerAdapter createPagerAdapter() {
        return new TabPagerAdapter(getSupportFragmentManager(), 12);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ma_activity_avatar_select_new);

        ActivityUiHelper.setBackNavigation(toolbar, this);
        ToolbarHelper.setToolbarTitleRes(toolbar, R.string.string_profile_photo_add);
        if (null != viewPager) {
            // Keeps up to three pages on either side of the current one alive, so switching tabs
            // does not rebuild their fragments.
            viewPager.setOffscreenPageLimit(3);
            pagerAdapter = createPagerAdapter();
            viewPager.setAdapter(pagerAdapter);
            if (null != tabLayout) {
                tabLayout.setupWithViewPager(viewPager);
            }
            // Keeps the button highlight in step with swipes. When selectTab calls setCurrentItem
            // on the page already shown, ViewPager does not fire onPageSelected again, so this
            // does not loop.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float offset, int offsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageSelected(int position) {
                    selectTab(position);
                }
            });
        }

        fromTag = getIntent().getStringExtra("FROM_TAG");
        // The selection type is set here and cleared in finish, so it lasts exactly as long as
        // this screen.
        GalleryFacade.setSelectType(1, null, ImageSelectFileType.TYPE_IMAGE);

        // Setting the adapter does not fire onPageSelected for page 0, so the local button is
        // highlighted explicitly here.
        selectTab(TAB_LOCAL);
    }

    /**
     * Selects exactly one of the three buttons and moves the pager to the given position. For
     * example, position 1 selects photoIns, clears the other two and shows page 1. Positions other
     * than 0, 1 and 2 change nothing.
     */
    private void selectTab(int position) {
        switch (position) {
            case TAB_LOCAL:
                photoPhone.setSelected(true);
                photoIns.setSelected(false);
                photoFacebook.setSelected(false);
                viewPager.setCurrentItem(position);
                break;
            case TAB_IG:
                photoPhone.setSelected(false);
                photoIns.setSelected(true);
                photoFacebook.setSelected(false);
                viewPager.setCurrentItem(position);
                break;
            case TAB_FACEBOOK:
                photoPhone.setSelected(false);
                photoIns.setSelected(false);
                photoFacebook.setSelected(true);
                viewPager.setCurrentItem(position);
                break;
            default:
                break;
        }
    }

    /**
     * Closes the picker once MDImageFilterEvent.isMatch accepts the event for this fromTag. For
     * example, the avatar filter screen posts such an event with the saved cropped path.
     */
    @Subscribe
    public void onImageFilterEvent(MDImageFilterEvent event) {
        if (MDImageFilterEvent.isMatch(event, fromTag)) {
            finish();
        }
    }

    /**
     * GalleryFacade is cleared before super.finish on every exit path, including the event-driven
     * one, so the selection type set in onCreate does not outlive this screen.
     */
    @Override
    public void finish() {
        GalleryFacade.clearAll();
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled. Cancelled or other results are ignored,
        // and the returned Intent is not read.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            ImageCaptureUtils.handleCapturedPhoto(this, fromTag, ImageFilterSourceType.ALBUM_EDIT_AVATAR);
        }
    }

    @OnClick({R.id.id_choose_photo_ins, R.id.id_choose_photo_phone, R.id.id_choose_photo_facebook})
    public void handleChooseAlbum(View v) {
        switch (v.getId()) {
            case R.id.id_choose_photo_phone:
                selectTab(TAB_LOCAL);
                break;
            case R.id.id_choose_photo_ins:
                selectTab(TAB_IG);
                break;
            case R.id.id_choose_photo_facebook:
                selectTab(TAB_FACEBOOK);
                break;
        }
    }

    /**
     * Used directly as ViewPager positions and as the cases in selectTab, so each value stands for
     * the page at that index.
     */
    private static final int TAB_LOCAL = 0;
    private static final int TAB_IG = 1;
    private static final int TAB_FACEBOOK = 2;
}
