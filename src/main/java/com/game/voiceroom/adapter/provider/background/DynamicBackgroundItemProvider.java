/*
 * Background item provider that reports view type 1, against 0 for the static variant, and passes
 * its listener to the shared base class.
 */
package com.game.voiceroom.adapter.provider.background;

import com.game.voiceroom.background.BackgroundSelectionListener;

public final class DynamicBackgroundItemProvider extends AbstractBackgroundItemProvider {
    public DynamicBackgroundItemProvider(BackgroundSelectionListener listener) {
        super(listener);
    }

    @Override
    public int getItemViewType() {
        return 1;
    }
}
