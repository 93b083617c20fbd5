/*
 * A test page that lists SnackBar variants. Each addItem pairs a label with a click handler that
 * builds a SnackBar from the clicked activity, chains builder options and calls show(). The items
 * cover four entry/exit combinations (parent- or self-relative in and out) at the top, the same
 * four with a top margin of 100, and the same four at the bottom. The last two items use custom
 * slide animations and an action button. Items share no state, so each click builds a fresh
 * SnackBar.
 */
package com.lanvalix.test;

import android.os.Bundle;
import android.view.View;

import base.sys.activity.BaseActivity;
import base.sys.test.BaseTestActivity;

import com.game.friends.android.R;
import com.lanvalix.md.dialog.ToastUtils;

import widget.ui.view.SnackBar;

public class MicoTestSnackActivity extends BaseTestActivity {

    /**
     * Page title, meaning "SnackBar test page".
     */
    @Override
    protected String getPageTitle() {

        return "SnackBar测试页面";
    }

    @Override
    protected void setupItems(Bundle savedInstanceState) {

        // No builder options are set, so this item relies on SnackBar's defaults, which the label
        // describes as top, parent-relative in and out, showing text.
        addItem("默认样式（顶部出现，父进父出,显示文本", new OnTestItemClickListener() {
            @Override
            public void onItemClick(BaseActivity activity, final View v) {
                SnackBar.makeText(activity, "我是一个SnackBar!").show();
            }
        });

        // Only the exit is switched to self-relative; the entry keeps its default.
        addItem("顶部出现,父进己出", new OnTestItemClickListener() {
            @Override
            public void onItemClick(BaseActivity activity, final View v) {
                SnackBar.makeText(activity, "我是一个SnackBar!").isRelativeToSelfOut().show();
            }
        });

        // Mirror of the previous item: only the entry is switched to self-relative.
        addItem("顶部出现,己进父出", new OnTestItemClickListener() {
            @Override
            public void onItemClick(BaseActivity activity, final View v) {
                SnackBar.makeText(activity, "我是一个SnackBar!").isRelativeToSelfIn().show();
            }
        });

        // Both switches are chained, giving a self-relative entry and exit.
        addItem("顶部出现,己进己出", new OnTestItemClickListener() {
            @Override
            public void onItemClick(BaseActivity activity, final View v) {
                SnackBar.makeText(activity, "我是一个SnackBar!")
                        .isRelativeToSelfIn()
                        .isRelativeToSelfOut()
                        .show();
            }
        });

        // This and the next three items repeat the four top variants with buildTopMargin(100)
        // added, so each pair differs only by that margin.
        addItem("默认样式（顶部出现，父进父出,显示文本）(topMargin 100)", new OnTestItemClickListener() {
            @Override
            public void onItemClick(BaseActivity activity, final View v) {
                SnackBar.makeText(activity, "我是一个SnackBar!")
                        .buildTopMargin(100)
                        .show();
            }
        });

        addItem("顶部出现,父进己出(topMargin 100)", new OnTestItemClickListener() {
            @Override
            public void onItemClick(BaseActivity activity, final View v) {
                SnackBar.makeText(activity, "我是一个SnackBar!").isRelativeToSelfOut().buildTopMargin(100).show();
            }
        });

        addItem("顶部出现,己进父出(topMargin 100)", new OnTestItemClickListener() {
            @Override
            public void onItemClick(BaseActivity activity, final View v) {
                SnackBar.makeText(activity, "我是一个SnackBar!").isRelativeToSelfIn().buildTopMargin(100).show();
            }
        });

        addItem("顶部出现,己进己出(topMargin 100)", new OnTestItemClickListener() {
            @Override
            public void onItemClick(BaseActivity activity, final View v) {
                SnackBar.makeText(activity, "我是一个SnackBar!")
                        .isRelativeToSelfIn()
                        .isRelativeToSelfOut()
                        .buildTopMargin(100)
                        .show();
            }
        });

        // 80 equals android.view.Gravity.BOTTOM, which the label calls bottom; this and the next
        // three items repeat the entry/exit combinations there.
        addItem("底部出现，父进父出,显示文本", new OnTestItemClickListener() {
            @Override
            public void onItemClick(BaseActivity activity, final View v) {
                SnackBar.makeText(activity, "我是一个SnackBar!").buildGravity(80).show();
            }
        });

        addItem("底部出现,父进己出", new OnTestItemClickListener() {
            @Override
            public void onItemClick(BaseActivity activity, final View v) {
                SnackBar.makeText(activity, "我是一个SnackBar!")
                        .buildGravity(80)
                        .isRelativeToSelfOut()
                        .show();
            }
        });

        addItem("底部出现,己进父出", new OnTestItemClickListener() {
            @Override
            public void onItemClick(BaseActivity activity, final View v) {
                SnackBar.makeText(activity, "我是一个SnackBar!")
                        .buildGravity(80)
                        .isRelativeToSelfIn()
                        .show();
            }
        });

        addItem("底部出现,己进己出", new OnTestItemClickListener() {
            @Override
            public void onItemClick(BaseActivity activity, final View v) {
                SnackBar.makeText(activity, "我是一个SnackBar!")
                        .buildGravity(80)
                        .isRelativeToSelfIn()
                        .isRelativeToSelfOut()
                        .show();
            }
        });

        // Sets the in and out animations from the slide_in_right and slide_out_right anim
        // resources, with no gravity or relative switch, for the right-side entry and exit the
        // label names.
        addItem("自定义动画(右进右出)", new OnTestItemClickListener() {
            @Override
            public void onItemClick(BaseActivity activity, final View v) {
                SnackBar.makeText(activity, "我是一个SnackBar!")
                        .buildAnimationIn(R.anim.slide_in_right)
                        .buildAnimationOut(R.anim.slide_out_right)
                        .show();
            }
        });

        addItem("底部出现,己进己出(带Action)", new OnTestItemClickListener() {
            @Override
            public void onItemClick(BaseActivity activity, final View v) {
                SnackBar.makeText(activity, "我是一个SnackBar")
                        .buildGravity(80)
                        .isRelativeToSelfIn()
                        .isRelativeToSelfOut()
                        .setSnackBarAction("点击", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ToastUtils.showToast("我被点击了！");
                            }
                        })
                        .show();
            }
        });

    }

}
