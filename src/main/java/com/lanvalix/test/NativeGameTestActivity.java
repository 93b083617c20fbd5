/*
 * A full-screen test page whose two buttons set the shared static GoldFingerSwitch.enabled flag to
 * true or false, so any code that reads that field afterwards sees the new value. onCreate
 * inflates test_native_game_layout, wires back navigation on the toolbar, then looks up four text
 * views by id before attaching click listeners.
 */
package com.lanvalix.test;

import android.os.Bundle;
import android.view.View;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;

import widget.ui.textview.MicoTextView;

public class NativeGameTestActivity extends MDBaseFullScreenActivity {

    MicoTextView selectGoldFingerView;
    MicoTextView disableGoldFingerView;

    MicoTextView ludoVersion0View;
    MicoTextView ludoVersion1View;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.test_native_game_layout);
        // The page's toolbar (its title in the layout): back closes the page.
        ActivityUiHelper.setBackNavigation(toolbar, this);

        // Each id must exist in test_native_game_layout; otherwise findViewById returns null and
        // the setOnClickListener calls below throw.
        selectGoldFingerView = findViewById(R.id.id_select_gold_finger);
        disableGoldFingerView = findViewById(R.id.id_disable_gold_finger);
        ludoVersion0View = findViewById(R.id.id_ludo_version_0);
        ludoVersion1View = findViewById(R.id.id_ludo_version_1);

        selectGoldFingerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes the static flag directly. The value lasts only for the process and is not
                // stored anywhere, so a new process starts again from the initializer's true.
                GoldFingerSwitch.enabled = true;
            }
        });
        disableGoldFingerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoldFingerSwitch.enabled = false;

            }
        });

        ludoVersion0View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        ludoVersion0View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }
}
