/*
 * Common ad events; all carry the provider type except onAdFailedAll, and failure messages may be
 * null.
 */
package com.zalbetia.togetherad.core.listener

interface BaseListener {
    fun onAdStartRequest(providerType: String)
    fun onAdLoaded(providerType: String)
    fun onAdFailed(providerType: String, failedMsg: String?)
    fun onAdFailedAll()
    fun onAdClicked(providerType: String)
}
