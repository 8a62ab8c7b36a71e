/*
 * Shows a banner by alias in the container, handing the caller's listener unchanged to each
 * provider the chain tries.
 */
package com.zalbetia.togetherad.core.helper

import android.app.Activity
import android.widget.FrameLayout
import com.zalbetia.togetherad.core.listener.BannerListener

object AdHelperBanner {

    fun show(activity: Activity, alias: String, container: FrameLayout, listener: BannerListener) {
        requestProviders(listener) { it.showBannerAd(activity, alias, container, listener) }
    }
}
