/*
 * Declares a contract for handling activity results, a data holder for the three result values,
 * and a factory that returns CallbackManagerImpl.
 */
package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

interface CallbackManager {
  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

  data class ActivityResultParameters(
      public val requestCode: Int,
      public val resultCode: Int,
      public val data: Intent?,
  )

  object Factory {
    @JvmStatic @JvmName("create") fun create(): CallbackManager = CallbackManagerImpl()
  }
}
