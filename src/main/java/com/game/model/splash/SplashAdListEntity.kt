package com.game.model.splash

/**
 * Reply of /api/splash/splash_list, also the form stored in SplashAdPref.
 */
class SplashAdListEntity {
    var splashs: MutableList<SplashAdEntity>? = null
}
