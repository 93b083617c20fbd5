/*
 * Exposes the eleven named views of a detail list layout held in a FrameLayout: a title layout, a
 * help image, a tab layout and a ViewPager, a divider line, two time texts, a coin layout with its
 * text, a bottom layout and a send button. The inflate overloads create the layout without
 * attaching it, optionally add it to a parent, and pass it to bind, which finds every view in a
 * fixed order and throws on the first absent one. Nothing is configured here; callers set text,
 * adapters and listeners through the public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.game.friends.android.R;
import com.game.widget.TabLayout;

public final class ValnoToDetailListBinding implements ViewBinding {
    private final FrameLayout root;

    public final Button sendButton;

    public final ImageView helpImage;

    public final LinearLayout bottomLayout;

    public final LinearLayout coinLayout;

    public final FrameLayout titleLayout;

    /**
     * Typed as plain View, so bind accepts any view class under R.id.line and callers get no
     * subtype-specific methods.
     */
    public final View line;

    /**
     * The project's own com.game.widget TabLayout, so its API comes from that class rather than a
     * Material component.
     */
    public final TabLayout tabLayout;

    public final TextView coinText;

    public final TextView time1Text;

    public final TextView time2Text;

    /**
     * An androidx ViewPager with no adapter set here; the caller supplies one before it shows
     * pages.
     */
    public final ViewPager viewPager;

    /**
     * Private and reached only from bind after every lookup succeeded; four TextView and two
     * LinearLayout parameters sit side by side, so arguments must stay in bind's order or views
     * are silently swapped.
     */
    private ValnoToDetailListBinding(FrameLayout root, Button sendButton, ImageView helpImage,
                                      LinearLayout bottomLayout, LinearLayout coinLayout, FrameLayout titleLayout, View line,
                                      TabLayout tabLayout, TextView coinText, TextView time1Text, TextView time2Text,
                                      ViewPager viewPager) {
        this.root = root;
        this.sendButton = sendButton;
        this.helpImage = helpImage;
        this.bottomLayout = bottomLayout;
        this.coinLayout = coinLayout;
        this.titleLayout = titleLayout;
        this.line = line;
        this.tabLayout = tabLayout;
        this.coinText = coinText;
        this.time1Text = time1Text;
        this.time2Text = time2Text;
        this.viewPager = viewPager;
    }

    
    public static ValnoToDetailListBinding bind(View root) {
        int id;
        // Lookups proceed button_send, image_help, layout_bottom, layout_coin, layout_title, line,
        // tab_layout, text_coin, text_time1, text_time2, viewPager, and id holds the last one
        // tried. Example: if text_time2 is missing, nine lookups pass, id is R.id.text_time2,
        // viewPager is never searched for, and the exception names text_time2 even if viewPager is
        // missing too.
        missingId: {
            id = R.id.button_send;
            Button sendButton = ViewBindings.findChildViewById(root, id);
            if (sendButton != null) {
                id = R.id.image_help;
                ImageView helpImage = ViewBindings.findChildViewById(root, id);
                if (helpImage != null) {
                    id = R.id.layout_bottom;
                    LinearLayout bottomLayout = ViewBindings.findChildViewById(root, id);
                    if (bottomLayout != null) {
                        id = R.id.layout_coin;
                        LinearLayout coinLayout = ViewBindings.findChildViewById(root, id);
                        if (coinLayout != null) {
                            id = R.id.layout_title;
                            FrameLayout titleLayout = ViewBindings.findChildViewById(root, id);
                            if (titleLayout != null) {
                                id = R.id.line;
                                View line = ViewBindings.findChildViewById(root, id);
                                if (line != null) {
                                    id = R.id.tab_layout;
                                    TabLayout tabLayout = ViewBindings.findChildViewById(root, id);
                                    if (tabLayout != null) {
                                        id = R.id.text_coin;
                                        TextView coinText = ViewBindings.findChildViewById(root, id);
                                        if (coinText != null) {
                                            id = R.id.text_time1;
                                            TextView time1Text = ViewBindings.findChildViewById(root, id);
                                            if (time1Text != null) {
                                                id = R.id.text_time2;
                                                TextView time2Text = ViewBindings.findChildViewById(root, id);
                                                if (time2Text != null) {
                                                    id = R.id.viewPager;
                                                    ViewPager viewPager = ViewBindings.findChildViewById(root, id);
                                                    if (viewPager != null) {
                                                        // The FrameLayout cast comes last, after every child
                                                        // is found, so a wrong root type surfaces as
                                                        // ClassCastException only once the layout is
                                                        // otherwise complete.
                                                        return new ValnoToDetailListBinding((FrameLayout) root, sendButton, helpImage, bottomLayout, coinLayout, titleLayout, line, tabLayout, coinText, time1Text, time2Text, viewPager);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    
    public static ValnoToDetailListBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are ignored at inflation; the
        // three-argument form applies them when a container is known.
        return inflate(inflater, null, false);
    }

    
    public static ValnoToDetailListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps root as the new view; a null parent
        // with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_lucky_bag_detail_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ValnoToDetailListBinding.bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
