/*
 * Exposes the views of a voice room settings layout rooted in a LinearLayout: a title layout with
 * a back image, layouts for cover, name, announcement, entry setting, mike setting and blacklist,
 * their content texts and room name and cover, and arrow images for cover, enter, mike, name and
 * notice. The two inflate overloads create the layout without attaching it, optionally add it to a
 * parent and call bind. bind requires all eighteen child views, searching in alphabetical id order
 * and throwing a NullPointerException that names the first one absent. No view is configured here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.game.widget.RtlImageView;
import com.lanvalix.image.widget.MicoImageView;

public final class VoiceRoomSettingsBinding2 implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to it; a different root class fails in
     * bind, not here.
     */
    private final LinearLayout root;

    public final TextView announcementContent;

    public final RelativeLayout announcementLayout;

    /**
     * Five RtlImageView arrows plus imageBack share one type, so the constructor's argument order
     * is the only thing keeping them apart.
     */
    public final RtlImageView arrowCover;

    public final RtlImageView arrowEnter;

    public final RtlImageView arrowMike;

    public final RtlImageView arrowName;

    public final RtlImageView arrowNotice;

    /**
     * The one layout in this binding with no content text or arrow field of its own.
     */
    public final RelativeLayout blacklistLayout;

    public final RelativeLayout coverLayout;

    public final TextView enterSettingContent;

    public final RelativeLayout enterSettingLayout;

    public final RtlImageView imageBack;

    public final TextView mikeSettingContent;

    public final RelativeLayout mikeSettingLayout;

    public final RelativeLayout nameLayout;

    /**
     * The only MicoImageView here; the other images are RtlImageView.
     */
    public final MicoImageView roomCover;

    public final TextView roomName;

    public final LinearLayout titleLayout;

    /**
     * Private; bind is the only caller and passes its eighteen checked views in this order.
     * Several parameters share a type (six RtlImageView, six RelativeLayout, four TextView), so a
     * reordered argument compiles and silently binds the wrong view.
     */
    private VoiceRoomSettingsBinding2(LinearLayout root, TextView announcementContent,
                                      RelativeLayout announcementLayout, RtlImageView arrowCover, RtlImageView arrowEnter,
                                      RtlImageView arrowMike, RtlImageView arrowName, RtlImageView arrowNotice,
                                      RelativeLayout blacklistLayout, RelativeLayout coverLayout, TextView enterSettingContent,
                                      RelativeLayout enterSettingLayout, RtlImageView imageBack, TextView mikeSettingContent,
                                      RelativeLayout mikeSettingLayout, RelativeLayout nameLayout, MicoImageView roomCover,
                                      TextView roomName, LinearLayout titleLayout) {
        this.root = root;
        this.announcementContent = announcementContent;
        this.announcementLayout = announcementLayout;
        this.arrowCover = arrowCover;
        this.arrowEnter = arrowEnter;
        this.arrowMike = arrowMike;
        this.arrowName = arrowName;
        this.arrowNotice = arrowNotice;
        this.blacklistLayout = blacklistLayout;
        this.coverLayout = coverLayout;
        this.enterSettingContent = enterSettingContent;
        this.enterSettingLayout = enterSettingLayout;
        this.imageBack = imageBack;
        this.mikeSettingContent = mikeSettingContent;
        this.mikeSettingLayout = mikeSettingLayout;
        this.nameLayout = nameLayout;
        this.roomCover = roomCover;
        this.roomName = roomName;
        this.titleLayout = titleLayout;
    }

    
    public static VoiceRoomSettingsBinding2 bind(View root) {
        int id;
        // Eighteen lookups nest one inside the next, and each writes its id first, so the labelled
        // block exits with id set to the first view not found. Example: with every view present up
        // to enterSettingLayout but imageBack missing, eleven lookups succeed, id is
        // R.id.imageBack, the remaining six are skipped, and the message ends with imageBack's
        // resource name.
        missingId: {
            id = R.id.announcementContent;
            TextView announcementContent = ViewBindings.findChildViewById(root, id);
            if (announcementContent != null) {
                id = R.id.announcementLayout;
                RelativeLayout announcementLayout = ViewBindings.findChildViewById(root, id);
                if (announcementLayout != null) {
                    id = R.id.arrowCover;
                    RtlImageView arrowCover = ViewBindings.findChildViewById(root, id);
                    if (arrowCover != null) {
                        id = R.id.arrowEnter;
                        RtlImageView arrowEnter = ViewBindings.findChildViewById(root, id);
                        if (arrowEnter != null) {
                            id = R.id.arrowMike;
                            RtlImageView arrowMike = ViewBindings.findChildViewById(root, id);
                            if (arrowMike != null) {
                                id = R.id.arrowName;
                                RtlImageView arrowName = ViewBindings.findChildViewById(root, id);
                                if (arrowName != null) {
                                    id = R.id.arrowNotice;
                                    RtlImageView arrowNotice = ViewBindings.findChildViewById(root, id);
                                    if (arrowNotice != null) {
                                        id = R.id.blacklistLayout;
                                        RelativeLayout blacklistLayout = ViewBindings.findChildViewById(root, id);
                                        if (blacklistLayout != null) {
                                            id = R.id.coverLayout;
                                            RelativeLayout coverLayout = ViewBindings.findChildViewById(root, id);
                                            if (coverLayout != null) {
                                                id = R.id.enterSettingContent;
                                                TextView enterSettingContent = ViewBindings.findChildViewById(root, id);
                                                if (enterSettingContent != null) {
                                                    id = R.id.enterSettingLayout;
                                                    RelativeLayout enterSettingLayout = ViewBindings.findChildViewById(root, id);
                                                    if (enterSettingLayout != null) {
                                                        id = R.id.imageBack;
                                                        RtlImageView imageBack = ViewBindings.findChildViewById(root, id);
                                                        if (imageBack != null) {
                                                            id = R.id.mikeSettingContent;
                                                            TextView mikeSettingContent = ViewBindings.findChildViewById(root, id);
                                                            if (mikeSettingContent != null) {
                                                                id = R.id.mikeSettingLayout;
                                                                RelativeLayout mikeSettingLayout = ViewBindings.findChildViewById(root, id);
                                                                if (mikeSettingLayout != null) {
                                                                    id = R.id.nameLayout;
                                                                    RelativeLayout nameLayout = ViewBindings.findChildViewById(root, id);
                                                                    if (nameLayout != null) {
                                                                        id = R.id.roomCover;
                                                                        MicoImageView roomCover = ViewBindings.findChildViewById(root, id);
                                                                        if (roomCover != null) {
                                                                            id = R.id.roomName;
                                                                            TextView roomName = ViewBindings.findChildViewById(root, id);
                                                                            if (roomName != null) {
                                                                                // A child LinearLayout found by id, separate from
                                                                                // the LinearLayout root that is cast below.
                                                                                id = R.id.titleLayout;
                                                                                LinearLayout titleLayout = ViewBindings.findChildViewById(root, id);
                                                                                if (titleLayout != null) {
                                                                                    // The cast happens only after all lookups pass; a
                                                                                    // root that is not a LinearLayout throws
                                                                                    // ClassCastException here.
                                                                                    return new VoiceRoomSettingsBinding2((LinearLayout) root, announcementContent, announcementLayout, arrowCover, arrowEnter, arrowMike, arrowName, arrowNotice, blacklistLayout, coverLayout, enterSettingContent, enterSettingLayout, imageBack, mikeSettingContent, mikeSettingLayout, nameLayout, roomCover, roomName, titleLayout);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by leaving the labelled block, which happens exactly when one lookup
        // returned null.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    
    public static VoiceRoomSettingsBinding2 inflate(LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are ignored at inflation, and attach
        // false keeps addView from being called on null.
        return inflate(inflater, null, false);
    }

    
    public static VoiceRoomSettingsBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // parent, when given, supplies layout parameters; the view is attached only by the
        // explicit addView, so root is the inflated view and never the parent.
        View root = inflater.inflate(R.layout.activity_voice_room_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return VoiceRoomSettingsBinding2.bind(root);
    }

    /**
     * Returns the LinearLayout that bind cast and stored.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
