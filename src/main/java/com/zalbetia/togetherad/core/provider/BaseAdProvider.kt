/*
 * Defines the contract that each ad network's provider implements. Banner and splash are shown in
 * one call. Interstitial and reward are requested first and then shown by a later call on the same
 * instance.
 */
package com.zalbetia.togetherad.core.provider

import android.app.Activity
import android.widget.FrameLayout
import com.zalbetia.togetherad.core.custom.splashSkip.SplashSkipViewSimple2
import com.zalbetia.togetherad.core.listener.BannerListener
import com.zalbetia.togetherad.core.listener.InterListener
import com.zalbetia.togetherad.core.listener.RewardListener
import com.zalbetia.togetherad.core.listener.SplashListener

// One is made for each request. A failed request calls failed, so the chain tries the next provider.
abstract class BaseAdProvider {

    /**
     * The chain sets both fields before each request; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adProviderType: String
    lateinit var failed: (failedMsg: String?) -> Unit

    abstract fun showBannerAd(activity: Activity, alias: String, container: FrameLayout, listener: BannerListener)

    abstract fun requestInterAd(activity: Activity, alias: String, listener: InterListener)

    /**
     * Shows what the earlier requestInterAd on this same instance loaded.
     */
    abstract fun showInterAd()

    abstract fun requestRewardAd(activity: Activity, alias: String, listener: RewardListener)

    abstract fun showRewardAd()

    abstract fun showSplashAd(activity: Activity, alias: String, container: FrameLayout, skipView: SplashSkipViewSimple2?, listener: SplashListener)
}
