/*
 * Adds rewarded-video events, from show and caching through completion and reward verification to
 * close.
 */
package com.zalbetia.togetherad.core.listener

interface RewardListener : BaseListener {
    fun onAdShow(providerType: String)
    fun onAdExpose(providerType: String)
    fun onAdVideoCached(providerType: String)
    fun onAdVideoComplete(providerType: String)
    fun onAdRewardVerify(providerType: String)
    fun onAdClose(providerType: String)
}
