/*
 * Abstract base for dialog fragments built from a layout resource. onCreate applies a no-title
 * style with the getThemeResId theme, and onCreateView inflates getLayoutId, binds ButterKnife
 * views and then hands the root to initView. The fragment is registered on the event bus while
 * attached, and its context is wrapped and localized with a lazily created language key.
 * showDialog adds the fragment only once, and dismiss does not throw when state has already been
 * saved.
 */
package com.lanvalix.md.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import base.common.utils.CheckUtils;
import base.sys.utils.BaseLanguageUtils;
import base.sys.utils.IdGenerator;

import butterknife.ButterKnife;

import com.lanvalix.data.bus.BusUtils;
import lib.basement.R;

public abstract class BaseDialogFragment extends DialogFragment {

    private String languageKey;

    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    public boolean isShowing() {
        return isAdded() && CheckUtils.isNotNull(getDialog()) && getDialog().isShowing();
    }

    /**
     * The tag that this page's requests carry and its results are matched by: its language key.
     */
    protected String getPageTag() {
        return getLanguageKey();
    }

    protected String getLanguageKey() {
        if (CheckUtils.isNull(languageKey)) {
            languageKey = IdGenerator.generateId(getClass().getName());
        }

        return languageKey;
    }

    public int getThemeResId() {
        return R.style.MDCloseOutDialogStyle;
    }

    public void showDialog(FragmentManager transaction) {
        // Runs the queued transactions first so that isAdded also counts adds that were committed
        // but not yet run; this stops a second add of the same instance.
        transaction.executePendingTransactions();
        if (!isAdded()) {
            FragmentTransaction ft = transaction.beginTransaction();
            // The tag is the class name followed directly by the generated language key.
            ft.add(this, this.getClass().getName() + getLanguageKey());
            ft.commit();
        }
    }

    @Override
    public void onAttach(Context context) {
        BusUtils.registerEvent(this);
        super.onAttach(BaseLanguageUtils.wrapContext(context, getLanguageKey()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done in onCreate, before the dialog is built, because DialogFragment reads the style
        // when it creates the dialog.
        setStyle(STYLE_NO_TITLE, getThemeResId());
        BaseLanguageUtils.updateContextLocale(getContext(), getLanguageKey());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            // Requested before any content is set, since requestFeature must come before the
            // dialog's content.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initView so that the annotated fields are already set when
        // subclasses use them.
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        BusUtils.unregisterEvent(this);
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public abstract void initView(View view);

    public abstract int getLayoutId();
}
