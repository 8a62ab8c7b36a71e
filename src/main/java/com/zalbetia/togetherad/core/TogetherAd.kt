/*
 * Global provider registry keyed by type; re-adding a type replaces its entry but keeps its first
 * position.
 */
package com.zalbetia.togetherad.core

import com.zalbetia.togetherad.core.entity.AdProviderEntity

object TogetherAd {

    // By type, in the order added
    val mProviders = LinkedHashMap<String, AdProviderEntity>()

    fun addProvider(adProviderEntity: AdProviderEntity) {
        mProviders[adProviderEntity.providerType] = adProviderEntity
    }
}
