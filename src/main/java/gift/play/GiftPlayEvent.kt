/*
 * Bundles the context, target view group and download URL for gift playback.
 */
package gift.play

import android.content.Context
import android.view.ViewGroup

data class GiftPlayEvent(val context: Context, val viewGroup: ViewGroup, val downloadUrl: String)
