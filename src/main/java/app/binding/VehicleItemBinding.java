/*
 * Binds one vehicle card under a CardView root. It holds a validity frame and text, the car image,
 * driving, expired, help and play-resource icons, and an operate layout with its text. inflate
 * inflates the layout and checks nine ids in a deep if/else chain, where every branch throws its
 * own copy of the missing-view exception. bind checks the same nine ids in the same order through
 * a labeled block and a single throw. Either way the binding exists only when all nine views are
 * found, and the error names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.game.widget.RtlMicoImageView;

import widget.ui.textview.MicoTextView;

public final class VehicleItemBinding implements ViewBinding {
    /**
     * getRoot returns it as CardView, so the root element of the layout must be a CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final FrameLayout validFrame;

    @NonNull
    public final RtlMicoImageView carImage;

    @NonNull
    public final ImageView drivingImage;

    @NonNull
    public final ImageView expiredImage;

    @NonNull
    public final ImageView helpImage;

    @NonNull
    public final ImageView playResourceImage;

    @NonNull
    public final LinearLayout operateLayout;

    @NonNull
    public final MicoTextView operateText;

    @NonNull
    public final MicoTextView validText;

    /**
     * Takes nine children. drivingImage, expiredImage, helpImage and playResourceImage are all
     * ImageView, and operateText and validText share a type, so the compiler does not check
     * argument order within those groups.
     */
    private VehicleItemBinding(@NonNull CardView rootView, @NonNull FrameLayout validFrame,
                               @NonNull RtlMicoImageView carImage, @NonNull ImageView drivingImage,
                               @NonNull ImageView expiredImage, @NonNull ImageView helpImage,
                               @NonNull ImageView playResourceImage,
                               @NonNull LinearLayout operateLayout,
                               @NonNull MicoTextView operateText, @NonNull MicoTextView validText) {
        this.rootView = rootView;
        this.validFrame = validFrame;
        this.carImage = carImage;
        this.drivingImage = drivingImage;
        this.expiredImage = expiredImage;
        this.helpImage = helpImage;
        this.playResourceImage = playResourceImage;
        this.operateLayout = operateLayout;
        this.operateText = operateText;
        this.validText = validText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Created unattached and added manually, so root is the card itself. A true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_vehicle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Nine lookups run in alphabetical order of id name: flValid, ivCar, ivDriving, ivExpired,
        // ivHelp, ivPlayResource, llOperate, tvOperate, tvValid.
        int id = R.id.flValid;
        FrameLayout validFrame = ViewBindings.findChildViewById(root, id);
        if (validFrame != null) {
            id = R.id.ivCar;
            RtlMicoImageView carImage = ViewBindings.findChildViewById(root, id);
            if (carImage != null) {
                id = R.id.ivDriving;
                ImageView drivingImage = ViewBindings.findChildViewById(root, id);
                if (drivingImage != null) {
                    id = R.id.ivExpired;
                    ImageView expiredImage = ViewBindings.findChildViewById(root, id);
                    if (expiredImage != null) {
                        id = R.id.ivHelp;
                        ImageView helpImage = ViewBindings.findChildViewById(root, id);
                        if (helpImage != null) {
                            id = R.id.ivPlayResource;
                            ImageView playResourceImage = ViewBindings.findChildViewById(root, id);
                            if (playResourceImage != null) {
                                id = R.id.llOperate;
                                LinearLayout operateLayout = ViewBindings.findChildViewById(root, id);
                                if (operateLayout != null) {
                                    id = R.id.tvOperate;
                                    MicoTextView operateText = ViewBindings.findChildViewById(root, id);
                                    if (operateText != null) {
                                        id = R.id.tvValid;
                                        MicoTextView validText = ViewBindings.findChildViewById(root, id);
                                        if (validText != null) {
                                            // The only success path of inflate, reached when all
                                            // nine lookups returned views. The cast requires a
                                            // CardView root.
                                            return new VehicleItemBinding((CardView) root, validFrame,
                                                    carImage, drivingImage, expiredImage, helpImage,
                                                    playResourceImage, operateLayout, operateText,
                                                    validText);
                                        } else {
                                            // Each else throws with id as it stood at its own
                                            // level; here that is R.id.tvValid.
                                            String missingId = root.getResources()
                                                    .getResourceName(id);
                                            throw new NullPointerException(
                                                    "Missing required view with ID: "
                                                            .concat(missingId));
                                        }
                                    } else {
                                        // At this level id is R.id.tvOperate, and tvValid was
                                        // never looked up.
                                        String missingId = root.getResources().getResourceName(id);
                                        throw new NullPointerException(
                                                "Missing required view with ID: ".concat(missingId));
                                    }
                                } else {
                                    // At this level id is R.id.llOperate.
                                    String missingId = root.getResources().getResourceName(id);
                                    throw new NullPointerException(
                                            "Missing required view with ID: ".concat(missingId));
                                }
                            } else {
                                // At this level id is R.id.ivPlayResource.
                                String missingId = root.getResources().getResourceName(id);
                                throw new NullPointerException(
                                        "Missing required view with ID: ".concat(missingId));
                            }
                        } else {
                            // At this level id is R.id.ivHelp.
                            String missingId = root.getResources().getResourceName(id);
                            throw new NullPointerException(
                                    "Missing required view with ID: ".concat(missingId));
                        }
                    } else {
                        // At this level id is R.id.ivExpired.
                        String missingId = root.getResources().getResourceName(id);
                        throw new NullPointerException(
                                "Missing required view with ID: ".concat(missingId));
                    }
                } else {
                    // At this level id is R.id.ivDriving.
                    String missingId = root.getResources().getResourceName(id);
                    throw new NullPointerException(
                            "Missing required view with ID: ".concat(missingId));
                }
            } else {
                // At this level id is R.id.ivCar, and only flValid had been found.
                String missingId = root.getResources().getResourceName(id);
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(missingId));
            }
        } else {
            // Outermost else: flValid itself was missing, and no other lookup ran.
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    @NonNull
    public static VehicleItemBinding bind(@NonNull View rootView) {
        // Uses the same nine ids and order as inflate, but a null anywhere leaves the labeled
        // block and reaches one shared throw. A change to the id list must be mirrored in inflate.
        int id;
        missingId:
        {
            id = R.id.flValid;
            FrameLayout validFrame = ViewBindings.findChildViewById(rootView, id);
            if (validFrame != null) {
                id = R.id.ivCar;
                RtlMicoImageView carImage = ViewBindings.findChildViewById(rootView, id);
                if (carImage != null) {
                    id = R.id.ivDriving;
                    ImageView drivingImage = ViewBindings.findChildViewById(rootView, id);
                    if (drivingImage != null) {
                        id = R.id.ivExpired;
                        ImageView expiredImage = ViewBindings.findChildViewById(rootView, id);
                        if (expiredImage != null) {
                            id = R.id.ivHelp;
                            ImageView helpImage = ViewBindings.findChildViewById(rootView, id);
                            if (helpImage != null) {
                                id = R.id.ivPlayResource;
                                ImageView playResourceImage = ViewBindings.findChildViewById(rootView, id);
                                if (playResourceImage != null) {
                                    id = R.id.llOperate;
                                    LinearLayout operateLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (operateLayout != null) {
                                        id = R.id.tvOperate;
                                        MicoTextView operateText = ViewBindings.findChildViewById(rootView, id);
                                        if (operateText != null) {
                                            id = R.id.tvValid;
                                            MicoTextView validText = ViewBindings.findChildViewById(rootView, id);
                                            if (validText != null) {
                                                // The cast requires the bound view to be a CardView.
                                                return new VehicleItemBinding((CardView) rootView,
                                                        validFrame, carImage, drivingImage,
                                                        expiredImage, helpImage, playResourceImage,
                                                        operateLayout, operateText, validText);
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
        // id still holds whichever lookup failed. For example, it is R.id.ivHelp when the help
        // icon is the first view absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
