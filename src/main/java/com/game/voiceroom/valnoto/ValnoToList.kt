/*
 * Gives the bag list a concrete type tied to ValnoToWrapper and ValnoToListBinding, passing its
 * constructor arguments straight to AbstractBagList.
 */
package com.game.voiceroom.valnoto

import android.content.Context
import app.binding.ValnoToListBinding

class ValnoToList(
    context: Context,
    parentWrapper: ValnoToWrapper,
    wrappperType: Int,
    wrapperBinding: ValnoToListBinding
) : AbstractBagList(context, parentWrapper, wrappperType, wrapperBinding)
