/*
 * Base screen for the phone-auth flow. onCreate undoes fullscreen, paints the status bar white,
 * sets the subclass layout and then calls initView. spaceFilter is a shared input filter that
 * subclasses can attach to text fields.
 */
package base.auth.library.mobile;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.WindowManager;

import base.auth.utils.BaseAuthActivity;
import base.common.utils.ResourceUtils;

import com.game.sys.statusbar.StatusBarUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lib.basement.R;

public abstract class PhoneBaseAuthActivity extends BaseAuthActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window may carry FLAG_FULLSCREEN from an earlier setup. Clearing it lets the status
		// bar show, so the colour set on the next line is visible.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor2(R.color.white));
		// setContentView must run before initView, because subclass initView implementations call
		// findViewById and would get null views without the layout.
		setContentView(getLayoutResId());
		initView();
	}

	protected abstract int getLayoutResId();

	protected abstract void initView();

	//有空格的过滤器
	protected InputFilter spaceFilter = new InputFilter() {
		String stop = " ";
		Pattern pattern = Pattern.compile(stop);

		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned
				dest, int dstart, int dend) {
			// Returning "" drops the whole inserted chunk if it holds any space, and null keeps
			// the input as typed. For example, pasting "12 34" inserts nothing, while "1234" goes
			// in unchanged.
			Matcher matcher = pattern.matcher(source);
			if (matcher.find()) {
				return "";
			}
			return null;
		}
	};

}
