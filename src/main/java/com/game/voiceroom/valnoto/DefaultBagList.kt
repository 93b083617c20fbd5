/*
 * Bag list with only the base behaviour, so no bag is selected automatically after binding.
 */
package com.game.voiceroom.valnoto

import app.binding.ValnoToListBinding
import android.content.Context

class DefaultBagList(
    context: Context,
    parent: ValnoToWrapper,
    viewType: Int,
    binding: ValnoToListBinding
) : AbstractBagList(context, parent, viewType, binding)
