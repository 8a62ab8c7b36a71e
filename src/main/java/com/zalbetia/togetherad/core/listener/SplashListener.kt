/*
 * Adds splash exposure and dismissal; exposure is named onAdExposure here, not onAdExpose.
 */
package com.zalbetia.togetherad.core.listener

interface SplashListener : BaseListener {
    fun onAdExposure(providerType: String)
    fun onAdDismissed(providerType: String)
}
