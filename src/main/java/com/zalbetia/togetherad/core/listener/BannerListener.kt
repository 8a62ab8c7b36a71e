/*
 * Adds banner exposure and close events to the common callbacks.
 */
package com.zalbetia.togetherad.core.listener

interface BannerListener : BaseListener {
    fun onAdExpose(providerType: String)
    fun onAdClose(providerType: String)
}
