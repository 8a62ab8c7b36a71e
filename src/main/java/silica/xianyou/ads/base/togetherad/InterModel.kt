/*
 * Keeps one interstitial ad loaded for an activity. The constructor builds an AdHelperInter for
 * the AD_INTER alias and starts a load at once. showAd displays what has loaded, and closing an ad
 * starts the next load. Clicks and exposures are also sent to UMGameAgent as inter_click and
 * inter_show events.
 */
package silica.xianyou.ads.base.togetherad

import android.app.Activity
import android.util.Log
import com.zalbetia.togetherad.core.helper.AdHelperInter
import com.zalbetia.togetherad.core.listener.InterListener
import com.umeng.analytics.game.UMGameAgent

class InterModel (private val ac: Activity) {

    private var adHelperInter : AdHelperInter? = null

    private val TAG = "NeneLog"

    init {
        //请求插屏
        adHelperInter = AdHelperInter(ac, TogetherAdAlias.AD_INTER, object : InterListener {
            override fun onAdStartRequest(providerType: String) {
                addLog("开始请求了，$providerType")
            }

            override fun onAdLoaded(providerType: String) {
                addLog("请求到了，$providerType")
            }

            override fun onAdFailed(providerType: String, failedMsg: String?) {
                addLog("单个广告请求失败, $providerType, $failedMsg")
            }

            override fun onAdFailedAll() {
                addLog("全部请求失败了")
            }

            override fun onAdClicked(providerType: String) {
                addLog("点击了，$providerType")
                UMGameAgent.onEvent(ac, "inter_click", providerType)
            }

            override fun onAdExpose(providerType: String) {
                addLog("曝光了，$providerType")
                UMGameAgent.onEvent(ac, "inter_show", providerType)
            }

            override fun onAdClose(providerType: String) {
                addLog("关闭了，$providerType")
                // Reloading on close prepares the next interstitial for a later showAd call;
                // adHelperInter is already assigned by the time a shown ad can be closed.
                adHelperInter?.load()
            }
        })
        adHelperInter?.load()
    }

    fun showAd(){
        adHelperInter?.show()
    }

    private fun addLog(content: String) {
        Log.d(TAG, "addLog: $content")
    }
}
