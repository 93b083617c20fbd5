/*
 * Groups the views that the PK code needs from the voice room content under one type, so that code
 * does not depend on the concrete binding that supplies them. Every field is final and set once by
 * the protected constructor, so only subclasses create instances, and no reference changes after
 * construction.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.game.voiceroom.pk.widget.PkStartAnimationLayout;
import com.game.voiceroom.pk.widget.PkStartGuideLayout;

/**
 * The content part of the voice room layout that the PK area works on: the content root, the
 * message container, the onlookers bar and the PK views. {@link VoiceRoomLayoutBinding} is one.
 */
public class ContentLayoutBinding {

    @NonNull
    public final ConstraintLayout contentRootLayout;

    @NonNull
    public final FrameLayout messageContainer;

    @NonNull
    public final OnLookersBinding onLookersContainer;

    @NonNull
    public final PkProgressContainerBinding pkProgressContainer;

    @NonNull
    public final PkStartAnimationLayout pkStartAnimationLayout;

    @NonNull
    public final PkStartGuideLayout pkStartGuideLayout;

    protected ContentLayoutBinding(@NonNull ConstraintLayout contentRootLayout,
                                   @NonNull FrameLayout messageContainer,
                                   @NonNull OnLookersBinding onLookersContainer,
                                   @NonNull PkProgressContainerBinding pkProgressContainer,
                                   @NonNull PkStartAnimationLayout pkStartAnimationLayout,
                                   @NonNull PkStartGuideLayout pkStartGuideLayout) {
        this.contentRootLayout = contentRootLayout;
        this.messageContainer = messageContainer;
        this.onLookersContainer = onLookersContainer;
        this.pkProgressContainer = pkProgressContainer;
        this.pkStartAnimationLayout = pkStartAnimationLayout;
        this.pkStartGuideLayout = pkStartGuideLayout;
    }
}
