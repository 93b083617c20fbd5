/*
 * Typed holder for the pay issues tips dialog layout. inflate builds it from
 * R.layout.dialog_pay_issues_tips, and bind finds the cancel and OK feedback texts by ID under the
 * LinearLayout root. Both texts are required, and a missing one stops bind with an exception
 * naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.game.friends.android.R;

import ui.RootViewProvider;
import ui.ViewBindings;
import widget.ui.textview.MicoTextView;

public final class PayIssuesTipsBinding implements RootViewProvider {
    private final LinearLayout rootView;

    public final MicoTextView feedbackCancelText;

    public final MicoTextView feedbackOkText;

    private PayIssuesTipsBinding(LinearLayout rootView, MicoTextView feedbackCancelText,
                                 MicoTextView feedbackOkText) {
        this.rootView = rootView;
        this.feedbackCancelText = feedbackCancelText;
        this.feedbackOkText = feedbackOkText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PayIssuesTipsBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are dropped and the view is returned
        // detached, ready to hand to a dialog.
        return inflate(inflater, null, false);
    }

    public static PayIssuesTipsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is false so the layout root comes back rather than the parent. The addView
        // below attaches it, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_pay_issues_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PayIssuesTipsBinding bind(View rootView) {
        int id;
        // Cancel is looked up before OK, and id keeps whichever was looked up last. If both are
        // absent, the break happens on the first lookup and the message names feedbackCancelText.
        missingId: {
            id = R.id.feedbackCancelText;
            MicoTextView feedbackCancelText = (MicoTextView) ViewBindings.findChildViewById(rootView, id);
            if (feedbackCancelText == null) {
                break missingId;
            }
            id = R.id.feedbackOkText;
            MicoTextView feedbackOkText = (MicoTextView) ViewBindings.findChildViewById(rootView, id);
            if (feedbackOkText == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so the dialog layout must use that class at its
            // root.
            return new PayIssuesTipsBinding((LinearLayout) rootView, feedbackCancelText, feedbackOkText);
        }
        // getResourceName converts the stored ID into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
