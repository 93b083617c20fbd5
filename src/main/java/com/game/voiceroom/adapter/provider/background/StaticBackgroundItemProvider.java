/*
 * Background item provider that reports view type 0, against 1 for the dynamic variant, and passes
 * its listener to the shared base class.
 */
package com.game.voiceroom.adapter.provider.background;

import com.game.voiceroom.background.BackgroundSelectionListener;

public final class StaticBackgroundItemProvider extends AbstractBackgroundItemProvider {
    @Override
    public int getItemViewType() {
        return 0;
    }

    public StaticBackgroundItemProvider(BackgroundSelectionListener listener) {
        super(listener);
    }
}
