/*
 * Resolves every child of the flower rank list header once, so screen code reads typed fields
 * instead of searching the view tree. Unlike the label-block bindings, the lookups run inside the
 * private constructor through find, in field order. The first absent id aborts construction with
 * NullPointerException, so a half-built binding is never returned. The three ranked users repeat
 * the same eight views with suffixes 1 to 3, so code filling the top three sets the same eight
 * fields once per suffix.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.charm.view.widget.CharismaView;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import ui.RootViewProvider;
import ui.ViewLookup;
import widget.ui.view.RCFrameLayout;

/**
 * Binding for the flower (gift) rank list header: the top three users (avatar, frame, name, VIP
 * badge, country, count, charisma), the daily/weekly/monthly tabs with the switch and the timer,
 * the gift entry, the empty view and the bottom rank area. All views are required.
 */
public final class HeaderRankListFlowerBinding implements RootViewProvider {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The plain View fields (this one, emptyView, firstTab and secondTab) accept whatever view
     * class the layout declares, so changing their tag in the XML needs no change here.
     */
    @NonNull
    public final View bottomSpaceView;
    @NonNull
    public final View emptyView;
    @NonNull
    public final LinearLayout bottomRankLayout;
    @NonNull
    public final LinearLayout giftLayout;
    @NonNull
    public final LinearLayout layoutDateSwitch;
    @NonNull
    public final TextView textTabDaily;
    @NonNull
    public final TextView textTabWeekly;
    @NonNull
    public final TextView textTabMonthly;
    @NonNull
    public final TextView textTabSwitch;
    @NonNull
    public final TextView textTimer;
    @NonNull
    public final View firstTab;
    @NonNull
    public final View secondTab;
    @NonNull
    public final TextView firstTabText;
    @NonNull
    public final TextView secondTabText;
    @NonNull
    public final TextView thirdTabText;
    /**
     * Rank 1 group. Each rank has the same eight views differing only by the id suffix, so a
     * change to one rank's views must be made to all three, here and in the constructor.
     */
    @NonNull
    public final MicoImageView imageAvatar1;
    @NonNull
    public final MicoImageView imageFrame1;
    @NonNull
    public final TextView textName1;
    @NonNull
    public final ImageView imageVip1;
    @NonNull
    public final RCFrameLayout layoutCountry1;
    @NonNull
    public final MicoImageView imageCountry1;
    @NonNull
    public final TextView textCount1;
    @NonNull
    public final CharismaView charismaView1;
    @NonNull
    public final MicoImageView imageAvatar2;
    @NonNull
    public final MicoImageView imageFrame2;
    @NonNull
    public final TextView textName2;
    @NonNull
    public final ImageView imageVip2;
    @NonNull
    public final RCFrameLayout layoutCountry2;
    @NonNull
    public final MicoImageView imageCountry2;
    @NonNull
    public final TextView textCount2;
    @NonNull
    public final CharismaView charismaView2;
    @NonNull
    public final MicoImageView imageAvatar3;
    @NonNull
    public final MicoImageView imageFrame3;
    @NonNull
    public final TextView textName3;
    @NonNull
    public final ImageView imageVip3;
    @NonNull
    public final RCFrameLayout layoutCountry3;
    @NonNull
    public final MicoImageView imageCountry3;
    @NonNull
    public final TextView textCount3;
    @NonNull
    public final CharismaView charismaView3;
    /**
     * Each find call throws at the first missing id, so the order of these assignments decides
     * which id is reported when several are absent. The casts throw ClassCastException if a view
     * of another class carries the id.
     */
    private HeaderRankListFlowerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.bottomSpaceView = find(rootView, R.id.bottom_space_view);
        this.emptyView = find(rootView, R.id.empty_view);
        // Field names and ids differ here (bottomRankLayout from layout_bottom_rank, giftLayout
        // from layout_gift), so match fields to the XML by id, not by name.
        this.bottomRankLayout = (LinearLayout) find(rootView, R.id.layout_bottom_rank);
        this.giftLayout = (LinearLayout) find(rootView, R.id.layout_gift);
        this.layoutDateSwitch = (LinearLayout) find(rootView, R.id.layout_date_switch);
        this.textTabDaily = (TextView) find(rootView, R.id.text_tab_daily);
        this.textTabWeekly = (TextView) find(rootView, R.id.text_tab_weekly);
        this.textTabMonthly = (TextView) find(rootView, R.id.text_tab_monthly);
        this.textTabSwitch = (TextView) find(rootView, R.id.text_tab_switch);
        this.textTimer = (TextView) find(rootView, R.id.text_timer);
        this.firstTab = find(rootView, R.id.first_tab);
        this.secondTab = find(rootView, R.id.second_tab);
        this.firstTabText = (TextView) find(rootView, R.id.first_tab_text);
        this.secondTabText = (TextView) find(rootView, R.id.second_tab_text);
        this.thirdTabText = (TextView) find(rootView, R.id.third_tab_text);
        // From here the three ranked users are bound in order 1, 2, 3, eight views each, matching
        // the field blocks above.
        this.imageAvatar1 = (MicoImageView) find(rootView, R.id.image_avatar1);
        this.imageFrame1 = (MicoImageView) find(rootView, R.id.image_frame1);
        this.textName1 = (TextView) find(rootView, R.id.text_name1);
        this.imageVip1 = (ImageView) find(rootView, R.id.image_vip1);
        this.layoutCountry1 = (RCFrameLayout) find(rootView, R.id.layout_country1);
        this.imageCountry1 = (MicoImageView) find(rootView, R.id.image_country1);
        this.textCount1 = (TextView) find(rootView, R.id.text_count1);
        this.charismaView1 = (CharismaView) find(rootView, R.id.charisma_view1);
        this.imageAvatar2 = (MicoImageView) find(rootView, R.id.image_avatar2);
        this.imageFrame2 = (MicoImageView) find(rootView, R.id.image_frame2);
        this.textName2 = (TextView) find(rootView, R.id.text_name2);
        this.imageVip2 = (ImageView) find(rootView, R.id.image_vip2);
        this.layoutCountry2 = (RCFrameLayout) find(rootView, R.id.layout_country2);
        this.imageCountry2 = (MicoImageView) find(rootView, R.id.image_country2);
        this.textCount2 = (TextView) find(rootView, R.id.text_count2);
        this.charismaView2 = (CharismaView) find(rootView, R.id.charisma_view2);
        this.imageAvatar3 = (MicoImageView) find(rootView, R.id.image_avatar3);
        this.imageFrame3 = (MicoImageView) find(rootView, R.id.image_frame3);
        this.textName3 = (TextView) find(rootView, R.id.text_name3);
        this.imageVip3 = (ImageView) find(rootView, R.id.image_vip3);
        this.layoutCountry3 = (RCFrameLayout) find(rootView, R.id.layout_country3);
        this.imageCountry3 = (MicoImageView) find(rootView, R.id.image_country3);
        this.textCount3 = (TextView) find(rootView, R.id.text_count3);
        // This is the 39th and last lookup, so the constructor completes only after every view has
        // been found.
        this.charismaView3 = (CharismaView) find(rootView, R.id.charisma_view3);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderRankListFlowerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params from the XML are not resolved against
        // any container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderRankListFlowerBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and attached by hand, so the returned view is the header root. With
        // attachToParent true, a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_header_rank_list_flower, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderRankListFlowerBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before missing children are checked.
        return new HeaderRankListFlowerBinding((LinearLayout) rootView);
    }

    /** The child with this id; a missing one is reported by its resource name. */
    private static View find(View rootView, int id) {
        // A null result becomes a NullPointerException carrying the full resource name, for
        // example package:id/text_timer when the timer view is absent.
        View view = ViewLookup.findChildView(rootView, id);
        if (view == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }
}
