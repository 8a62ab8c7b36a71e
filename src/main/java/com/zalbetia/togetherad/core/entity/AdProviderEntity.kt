package com.zalbetia.togetherad.core.entity

// classPath: the provider's class name, from which each request makes one
data class AdProviderEntity(val providerType: String, val classPath: String)
