/*
 * Static helpers that wire up views on form screens: one ties a target view's enabled state to
 * whether an EditText holds non-blank text, and the other gives two buttons the same click
 * listener.
 */
package base.auth.library.mobile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.utils.CheckUtils;

import widget.ui.view.utils.ViewUtil;

public class ViewBindingUtils {

    // 绑定输入框监听，输入非空时启用目标控件
    public static void bindInputWatcher(EditText editText,View targetView, View.OnClickListener clickListener) {
        // The enabled state is updated only from onTextChanged, so the target keeps whatever state
        // it already had until the first edit.
        ViewUtil.setOnClickListener(targetView, clickListener);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text made only of spaces, such as "   " with length 3, fails the blank check and
                // disables the target.
                if(s.length() > 0 && CheckUtils.isNotBlank(editText.getText().toString())){
                    ViewUtil.setEnabled(targetView, true);
                }else{
                    ViewUtil.setEnabled(targetView, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // 绑定点击监听
    public static void bindClickListeners(TextView textBtn, ImageView imageBtn,
                                        View.OnClickListener clickListener) {
        // Both buttons get the same listener, so a handler that must tell them apart has to check
        // the clicked view.
        ViewUtil.setOnClickListener(textBtn, clickListener);
        ViewUtil.setOnClickListener(imageBtn, clickListener);
    }


}
