/*
 * Runs the provider fallback chain that every ad helper shares, taking one snapshot of the
 * registry for each call.
 */
package com.zalbetia.togetherad.core.helper

import com.zalbetia.togetherad.core.TogetherAd
import com.zalbetia.togetherad.core.listener.BaseListener
import com.zalbetia.togetherad.core.provider.BaseAdProvider

// Requests the providers in the order added, the next after each failure; after the last, onAdFailedAll.
internal fun requestProviders(listener: BaseListener, request: (BaseAdProvider) -> Unit) {
    val entities = TogetherAd.mProviders.values.toList()
    fun next(index: Int) {
        // An empty registry, or an index past the last provider, ends the chain with
        // onAdFailedAll.
        val entity = entities.getOrNull(index) ?: return listener.onAdFailedAll()
        listener.onAdStartRequest(entity.providerType)
        // Each step builds a fresh instance by reflection, so the class needs a callable
        // no-argument constructor and must extend BaseAdProvider.
        val provider = Class.forName(entity.classPath).getDeclaredConstructor().newInstance() as BaseAdProvider
        provider.adProviderType = entity.providerType
        provider.failed = { failedMsg ->
            listener.onAdFailed(entity.providerType, failedMsg)
            next(index + 1)
        }
        request(provider)
    }
    next(0)
}
