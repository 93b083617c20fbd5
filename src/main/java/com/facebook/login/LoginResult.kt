/*
 * Holds a login outcome: the access token, an optional authentication token, and sets of recently
 * granted and recently denied permissions.
 */
package com.facebook.login

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

data class LoginResult(
    val accessToken: AccessToken,
    val authenticationToken: AuthenticationToken? = null,
    val recentlyGrantedPermissions: Set<String>,
    val recentlyDeniedPermissions: Set<String>
) {
  /**
   * For callers without an authentication token; it passes null for that field.
   */
  constructor(
      accessToken: AccessToken,
      recentlyGrantedPermissions: Set<String>,
      recentlyDeniedPermissions: Set<String>
  ) : this(accessToken, null, recentlyGrantedPermissions, recentlyDeniedPermissions)
}
