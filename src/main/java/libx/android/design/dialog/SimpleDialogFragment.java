/*
 * Dialog fragment that wraps the subclass's content view in a new FeaturedDialogLayout and returns
 * that frame as the fragment view. The base class then installs the frame in the FrameDialog
 * created here. The frame is passed as container so the subclass can inflate against it, and a
 * null content leaves the frame empty.
 */
package libx.android.design.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class SimpleDialogFragment extends DismissableDialogFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FeaturedDialogLayout contentFrame = new FeaturedDialogLayout(getContext());
        final View contentView = onCreateContentView(contentFrame, inflater, savedInstanceState);
        if (contentView != null) {
            contentFrame.addView(contentView);
        }
        return contentFrame;
    }

    protected abstract View onCreateContentView(ViewGroup container, LayoutInflater inflater, Bundle savedInstanceState);

    @Override
    protected FrameDialog onCreateDialog(Bundle savedInstanceState) {
        return new FrameDialog(this.getContext());
    }
}
