/*
 * Loads a rewarded video through the fallback chain and shows it later, like the interstitial
 * helper; before any load succeeds, show only logs.
 */
package com.zalbetia.togetherad.core.helper

import android.app.Activity
import com.zalbetia.togetherad.core.listener.RewardListener
import com.zalbetia.togetherad.core.provider.BaseAdProvider
import com.zalbetia.togetherad.core.utils.loge

class AdHelperReward(private val activity: Activity, private val alias: String, private val listener: RewardListener) {

    private var adProvider: BaseAdProvider? = null

    fun load() = requestProviders(listener) { provider ->
        provider.requestRewardAd(activity, alias, object : RewardListener by listener {
            // Keeps the provider that loaded so show can reach it; the delegate forwards all other
            // events unchanged.
            override fun onAdLoaded(providerType: String) {
                adProvider = provider
                listener.onAdLoaded(providerType)
            }
        })
    }

    fun show() {
        adProvider?.showRewardAd() ?: loge("show: no reward ad loaded", "TogetherAd")
    }
}
