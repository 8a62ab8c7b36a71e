package com.zalbetia.togetherad.gdt

import android.content.Context
import com.zalbetia.togetherad.core.TogetherAd
import com.zalbetia.togetherad.core.entity.AdProviderEntity
import com.qq.e.comm.managers.GDTADManager

/**
 * GDT 广告的代理类，封装了 GDT 广告的 init 等方法。
 */
object TogetherAdGdt {

    var idMapGDT: Map<String, String> = mapOf()

    /**
     * GDT 广告的初始化方法。
     *
     * @param adProviderType 广告提供商类型
     * @param gdtAdAppId GDT 广告位的 AppId
     * @param gdtIdMap 各广告位别名对应的 GDT 广告位 id，为 null 时保持原有映射
     */
    @JvmOverloads
    fun init(context: Context, adProviderType: String, gdtAdAppId: String, gdtIdMap: Map<String, String>? = null) {
        // The provider is registered by class name before the SDK is initialised.
        TogetherAd.addProvider(AdProviderEntity(adProviderType, GdtProvider::class.java.name))
        // A null map keeps the previous alias-to-id mapping. A non-null map replaces it whole
        // instead of merging.
        gdtIdMap?.run { idMapGDT = gdtIdMap }
        GDTADManager.getInstance().initWith(context, gdtAdAppId)
    }
}
