/*
 * A dialog fragment base class that inflates a layout chosen by the subclass and hands the view to
 * a bind hook. It stays registered on the event bus from attach to detach. It updates the context
 * locale in onCreate, keyed by the concrete class name. It offers a show variant that refuses
 * finishing or destroyed activities. Subclasses supply getLayoutResId and bindContent, and they
 * can release view references in onContentReleased after the view is destroyed.
 */
package com.game.voiceroom.ui.chat;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import base.common.logger.TopLog;
import base.sys.utils.BaseLanguageUtils;

import com.lanvalix.data.bus.BusUtils;

import libx.android.design.dialog.SimpleDialogFragment;

public abstract class BaseChatDialog extends SimpleDialogFragment implements TaggedComponent {
    private String tag;

    public BaseChatDialog() {
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with the unregister in onDetach, so bus events reach this dialog only while it is
        // attached to a host.
        BusUtils.registerEvent(this);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseLanguageUtils.updateContextLocale(this.getContext(), this.getClass().getName());
    }

    public void onDetach() {
        super.onDetach();
        BusUtils.unregisterEvent(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, so subclasses can drop the references they built in
        // bindContent.
        onContentReleased();
    }

    /** The dialog's content view is gone. */
    public void onContentReleased() {
    }

    @Override
    protected View onCreateContentView(ViewGroup container, LayoutInflater inflater, Bundle savedInstanceState) {
        View layout = inflater.inflate(this.getLayoutResId(), container, false);
        this.bindContent(layout, inflater);
        return layout;
    }

    protected abstract int getLayoutResId();

    protected abstract void bindContent(View view, LayoutInflater inflater);

    /**
     * Built lazily on the first call and then cached, so every later call on this instance returns
     * the same string.
     */
    public final String getTagName() {
        if (this.tag == null) {
            this.tag = TagHelper.buildTag(this);
        }

        return this.tag;
    }

    public void showSafely(FragmentActivity activity, String tag) {
        // isDestroyed exists only from API 17, so the version check guards that call. A finishing
        // or destroyed activity gets a debug log and no transaction.
        if (activity.isFinishing() || Build.VERSION.SDK_INT >= 17 && activity.isDestroyed()) {
            TopLog.logDebug("activity is invalid! activity = " + activity + ", tag = " + tag);
        } else {
            // Any throwable from committing the fragment is logged and swallowed, so callers never
            // see an exception from this method.
            try {
                super.show(activity.getSupportFragmentManager(), tag);
            } catch (Throwable e) {
                TopLog.logMessage("show() error! activity = " + activity + ", tag = " + tag + e.getMessage());
            }

        }
    }
}
