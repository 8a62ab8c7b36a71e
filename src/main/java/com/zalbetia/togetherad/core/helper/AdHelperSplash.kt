/*
 * Shows a splash ad through the fallback chain with an optional skip view, which this singleton
 * holds for every later splash.
 */
package com.zalbetia.togetherad.core.helper

import android.app.Activity
import android.widget.FrameLayout
import com.zalbetia.togetherad.core.custom.splashSkip.SplashSkipViewSimple2
import com.zalbetia.togetherad.core.listener.SplashListener

object AdHelperSplash {

    private var customSkipView: SplashSkipViewSimple2? = null

    /**
     * Null makes later splashes go without a custom skip view.
     */
    fun setCustomSkipView(skipView: SplashSkipViewSimple2?) {
        customSkipView = skipView
    }

    fun show(activity: Activity, alias: String, container: FrameLayout, listener: SplashListener) {
        requestProviders(listener) { it.showSplashAd(activity, alias, container, customSkipView, listener) }
    }
}
