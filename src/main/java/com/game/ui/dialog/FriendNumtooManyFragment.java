/*
 * Shows a dialog saying the user has too many friends, with one inserted phrase of the message
 * colored. initView sets the confirm button background and builds a SpannableString. The colored
 * range starts where the placeholder sits in the unformatted string and spans the inserted
 * phrase's length. The confirm view dismisses the dialog.
 */
package com.game.ui.dialog;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.ui.SimpleDialogFragment;

import base.common.utils.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;

public class FriendNumtooManyFragment extends SimpleDialogFragment {
    @BindView(R.id.id_too_many_friends_tips)
    TextView tooManyFriendzTv;
    @BindView(R.id.id_confirm_bg)
    ImageView confirmBg;

    public static FriendNumtooManyFragment show(FragmentManager fg) {
        FriendNumtooManyFragment fragment = new FriendNumtooManyFragment();
        fragment.showDialog(fg);
        return fragment;
    }

    public FriendNumtooManyFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_friend_nums_too_many;
    }

    @Override
    public void initView(View rootView) {

        BitmapImageLoader.setResourceImage(confirmBg, R.drawable.btn_buy);

        String strBeautiful = ResourceUtils.getString2(R.string.string_more_500_friends);
        // This index matches the inserted phrase's start in the formatted text as long as nothing
        // before the placeholder changes length when formatted. If the string has no "%s", the
        // index is -1 and setSpan throws.
        int firstIndex = strBeautiful.indexOf("%s");

        String end = ResourceUtils.getString2(R.string.string_less_than_500);
        int wordLength = end.length();
        // Example: a raw text "Over %s friends" gives firstIndex 5, and an inserted phrase of
        // length 8 gives lastIndex 13, covering exactly that phrase.
        int lastIndex = firstIndex + wordLength;

        String cc = ResourceUtils.getFormattedString(R.string.string_more_500_friends, end);

        SpannableString spanString = new SpannableString(cc);
        ForegroundColorSpan spanZZZK = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D));
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text later inserted at either
        // edge of the range.
        spanString.setSpan(spanZZZK, firstIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextViewUtils.setText(tooManyFriendzTv, spanString);

    }

    /**
     * The confirm view closes the dialog.
     */
    @OnClick(R.id.id_confirm_view)
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.id_root_layout:
            case R.id.id_confirm_view:
                dismiss();
                break;
        }
    }
}
