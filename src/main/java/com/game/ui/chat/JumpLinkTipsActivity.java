/*
 * Shows a confirmation screen for a link passed in the "link" intent extra. Back and the toolbar's
 * navigation close the screen, and "continue" opens the link through LinkHandler and then closes
 * it.
 */
package com.game.ui.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.MDBaseActivity;

import app.links.LinkHandler;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.TextViewUtils;

public class JumpLinkTipsActivity extends MDBaseActivity implements CommonToolbar.OnToolbarClickListener {

    @BindView(R.id.id_url_text)
    TextView linkText;
    /**
     * This is null if the intent had no "link" extra; the same value is both shown and opened.
     */
    private String linkUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jump_link_tips);
        this.init();
    }

    private void init() {
        // commonToolbar is inherited from MDBaseActivity, so it must already be set up once the
        // layout is in place.
        commonToolbar.setToolbarClickListener(this);
        linkUrl = getIntent().getStringExtra("link");
        TextViewUtils.setText(linkText, linkUrl);
    }

    @Override
    public void onNavigationClick() {
        finish();
    }

    @Override
    public void onExtraSecondOptionClick(View v) {

    }

    @Override
    public void onExtraFirstOptionClick2() {

    }

    @OnClick({R.id.id_back_text, R.id.id_continue_to_visit_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_back_text:
                finish();
                break;
            case R.id.id_continue_to_visit_text:
                // finish runs right after the link is handed off, so the confirmation screen never
                // stays behind it.
                LinkHandler.openLink(this, linkUrl);
                finish();
                break;
        }
    }
}
