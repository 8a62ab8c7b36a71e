/*
 * Loads an interstitial through the fallback chain and shows it later; show has nothing to show
 * until a load has reported onAdLoaded.
 */
package com.zalbetia.togetherad.core.helper

import android.app.Activity
import com.zalbetia.togetherad.core.listener.InterListener
import com.zalbetia.togetherad.core.provider.BaseAdProvider
import com.zalbetia.togetherad.core.utils.loge

class AdHelperInter(private val activity: Activity, private val alias: String, private val listener: InterListener) {

    private var adProvider: BaseAdProvider? = null

    fun load() = requestProviders(listener) { provider ->
        provider.requestInterAd(activity, alias, object : InterListener by listener {
            // Remembers the provider that loaded; delegation sends every other event straight to
            // the caller's listener.
            override fun onAdLoaded(providerType: String) {
                adProvider = provider
                listener.onAdLoaded(providerType)
            }
        })
    }

    fun show() {
        adProvider?.showInterAd() ?: loge("show: no inter ad loaded", "TogetherAd")
    }
}
