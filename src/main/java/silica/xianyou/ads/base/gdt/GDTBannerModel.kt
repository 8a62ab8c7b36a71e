/*
 * Shows a banner ad in the given container as soon as an instance is built, by passing the
 * TogetherAdAlias.AD_BANNER alias and a listener to AdHelperBanner.show. The listener logs each
 * request, load, failure and close under the NeneLog tag. It also reports clicks and exposures to
 * UMGameAgent as banner_click and banner_show events, tagged with the provider type.
 */
package silica.xianyou.ads.base.gdt

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import com.zalbetia.togetherad.core.helper.AdHelperBanner
import com.zalbetia.togetherad.core.listener.BannerListener
import com.umeng.analytics.game.UMGameAgent
import silica.xianyou.ads.base.togetherad.TogetherAdAlias

class GDTBannerModel (ac: Activity, adContainer: FrameLayout) {
    private val TAG = "NeneLog"

    init {
        AdHelperBanner.show(ac, TogetherAdAlias.AD_BANNER, adContainer, object : BannerListener {
            override fun onAdStartRequest(providerType: String) {
                addLog("开始请求 banner 了，$providerType")
            }

            override fun onAdLoaded(providerType: String) {
                addLog("请求 banner 到了，$providerType")
            }

            override fun onAdFailed(providerType: String, failedMsg: String?) {
                addLog("单个广告请求 banner 失败, $providerType, $failedMsg")
            }

            // Reached once every provider has failed; nothing is retried here.
            override fun onAdFailedAll() {
                addLog("全部请求 banner 失败了")
            }

            override fun onAdClicked(providerType: String) {
                addLog("点击了，$providerType")
                UMGameAgent.onEvent(ac, "banner_click", providerType)
            }

            override fun onAdExpose(providerType: String) {
                addLog("曝光了，$providerType")
                UMGameAgent.onEvent(ac, "banner_show", providerType)
            }

            override fun onAdClose(providerType: String) {
                addLog("关闭了，$providerType")
            }
        })
    }

    private fun addLog(content: String) {
        Log.d(TAG, content)
    }
}
