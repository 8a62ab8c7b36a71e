/*
 * Runs the splash ad at launch and then moves on to the next screen. The constructor sets a custom
 * skip view on AdHelperSplash and shows the AD_SPLASH ad in the given container. The listener logs
 * each event and sends clicks and exposures to UMGameAgent as splash_click and splash_show. When
 * the ad is dismissed, or every provider has failed, actionHome starts the class given as clazz
 * and finishes the current activity.
 */
package silica.xianyou.ads.base.togetherad

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.widget.FrameLayout
import com.zalbetia.togetherad.core.custom.splashSkip.SplashSkipViewSimple2
import com.zalbetia.togetherad.core.helper.AdHelperSplash
import com.zalbetia.togetherad.core.listener.SplashListener
import com.zalbetia.togetherad.core.utils.loge
import com.zalbetia.togetherad.core.utils.logi
import com.umeng.analytics.game.UMGameAgent

class SplashModel (private val ac: Activity,private val adContainer: FrameLayout, private val clazz: Class<out Any>?){

    private val TAG = "NeneLog"

    init {
        // The skip view is set before show is called so that it applies to this splash.
        AdHelperSplash.setCustomSkipView(SplashSkipViewSimple2())
        AdHelperSplash.show(ac, TogetherAdAlias.AD_SPLASH, adContainer, object : SplashListener {
            /**
             * 广告请求
             */
            override fun onAdStartRequest(providerType: String) {
                addLog("开屏广告开始请求，$providerType")
                logi("onAdStartRequest: $providerType", TAG)
            }

            /**
             * 广告请求成功
             */
            override fun onAdLoaded(providerType: String) {
                addLog("开屏广告请求好了，$providerType")
                logi("onAdLoaded: $providerType", TAG)
            }

            /**
             * 点击
             */
            override fun onAdClicked(providerType: String) {
                addLog("开屏广告被点击了，$providerType")
                logi("onAdClicked: $providerType", TAG)
                umengSplashClick(providerType)
            }

            /**
             * 曝光
             */
            override fun onAdExposure(providerType: String) {
                addLog("开屏广告曝光了，$providerType")
                logi("onAdExposure: $providerType", TAG)
                umengSplashShow(providerType)
            }

            /**
             * 单次广告请求失败回调，注意这里！！！只是单次的某个广告失败回调
             */
            override fun onAdFailed(providerType: String, failedMsg: String?) {
                // A failure from one provider does not leave the screen; only onAdFailedAll or
                // onAdDismissed lead to actionHome.
                addLog("开屏广告单个提供商请求失败了，$failedMsg, $providerType")
                loge("onAdFailed: $providerType: $failedMsg", TAG)
            }

            /**
             * 所有的广告全部请求失败回调
             */
            override fun onAdFailedAll() {
                addLog("全部请求失败了")
                loge("onAdFailedAll", TAG)
                // After a total failure this waits one second before leaving, while a dismissed ad
                // leaves at once with a delay of 0.
                actionHome(1000)
            }

            /**
             * 广告被关闭了或者倒计时结束后回调
             */
            override fun onAdDismissed(providerType: String) {
                addLog("开屏广告点了跳过或者倒计时结束， $providerType")
                logi("onAdDismissed: $providerType", TAG)
                actionHome(0)
            }
        })
    }

    private fun addLog(content: String) {
        Log.d(TAG, content)
    }


    private fun umengSplashClick(providerType: String){
        UMGameAgent.onEvent(ac,"splash_click",providerType)
    }
    private fun umengSplashShow(providerType: String){
        UMGameAgent.onEvent(ac,"splash_show",providerType)
    }


    /**
     * Posting to the container's view queue runs the switch on the UI thread after delayMillis.
     * For example, actionHome(1000) starts clazz about 1000 ms later and then finishes ac, so
     * pressing back does not return to the splash.
     */
    private fun actionHome(delayMillis: Long) {
        adContainer.postDelayed({
            ac.startActivity(Intent(ac, clazz))
            ac.finish()
        }, delayMillis)
    }

}
