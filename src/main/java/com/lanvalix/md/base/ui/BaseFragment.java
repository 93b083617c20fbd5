/*
 * Abstract base fragment that inflates getLayoutId, looks up an optional toolbar, binds
 * ButterKnife views and passes the root to initViews. It is registered on the event bus while
 * attached, and its context is wrapped and localized with a lazily generated language key that
 * also serves as its page tag. After destruction it hands itself to LeakCanaryUtils.watchObject.
 */
package com.lanvalix.md.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import base.common.utils.CheckUtils;
import base.sys.utils.BaseLanguageUtils;
import base.sys.utils.IdGenerator;

import butterknife.ButterKnife;

import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.sys.utils.LeakCanaryUtils;
import lib.basement.R;

public abstract class BaseFragment extends Fragment {

    private String languageKey;

    /**
     * fragment对应的toolbar
     */
    protected Toolbar toolbar;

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

    @Override
    public void onAttach(Context context) {
        BusUtils.registerEvent(this);
        // Registration runs before super.onAttach, and the matching unregister in onDetach runs
        // before super.onDetach.
        super.onAttach(BaseLanguageUtils.wrapContext(context, getLanguageKey()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseLanguageUtils.updateContextLocale(getContext(), getLanguageKey());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View inflate = inflater.inflate(getLayoutId(), container, false);

        // Null when the layout has no view with this id; it is assigned before initViews so that
        // subclasses can set it up there.
        toolbar = inflate.findViewById(R.id.id_toolbar);

        ButterKnife.bind(this, inflate);
        initViews(inflate, inflater, container, savedInstanceState);

        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Handed over after super.onDestroy has finished the fragment's own teardown.
        LeakCanaryUtils.watchObject(this);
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

    protected abstract int getLayoutId();

    protected abstract void initViews(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Defaults to false; subclasses that show a toolbar override it.
     */
    public boolean hasToolbar() {
        return false;
    }
}
