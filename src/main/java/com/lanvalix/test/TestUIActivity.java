/*
 * A full-screen page that inflates the TestUi view binding and shows one avatar built from a fixed
 * image path and a fixed numeric string.
 */
package com.lanvalix.test;

import android.os.Bundle;

import app.binding.TestUiBinding;

import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;

public class TestUIActivity extends MDBaseFullScreenActivity {

    TestUiBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TestUiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.avatarLayout.setAvatar("20221111/be1172ae6ab34d6d838d1bdf6fe87a2d1.png", "998465475806863362");


    }
}
