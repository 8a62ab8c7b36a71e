/*
 * Wraps a rewarded video ad for an activity and reports the end of each viewing through
 * RewardCallback. The constructor creates an AdHelperReward for the AD_REWARD alias and loads at
 * once, and show displays the loaded ad. Each callback is logged twice, through Log.d and the
 * library's logi or loge. Shows and clicks are also sent to UMGameAgent. A new load starts after
 * each close and after all providers fail, so another ad is always being prepared.
 */
package silica.xianyou.ads.base.togetherad

import android.app.Activity
import android.util.Log
import com.zalbetia.togetherad.core.helper.AdHelperReward
import com.zalbetia.togetherad.core.listener.RewardListener
import com.zalbetia.togetherad.core.utils.loge
import com.zalbetia.togetherad.core.utils.logi
import com.umeng.analytics.game.UMGameAgent

class RewardModel (private val ac: Activity,private val callback : RewardCallback){

    private val TAG = "NeneLog"

    /**
     * Assigned in init before the first load, so the reload calls inside the listener never find
     * it uninitialized.
     */
    private lateinit var adHelperReward: AdHelperReward

    init {
        adHelperReward = AdHelperReward(ac, TogetherAdAlias.AD_REWARD, object : RewardListener {
            override fun onAdStartRequest(providerType: String) {
                addLog("\n开始请求: $providerType")
                logi("onAdStartRequest: $providerType", TAG)
            }

            override fun onAdFailed(providerType: String, failedMsg: String?) {
                addLog("请求失败: $providerType")
                loge("onAdFailed: $providerType: $failedMsg", TAG)
            }

            override fun onAdFailedAll() {
                addLog("全部失败")
                loge("onAdFailedAll", TAG)
                // Every round in which all providers fail starts another load, so requests keep
                // repeating for as long as the providers keep failing.
                adHelperReward.load()
            }

            override fun onAdClicked(providerType: String) {
                addLog("点击了: $providerType")
                logi("onAdClicked: $providerType", TAG)
                UMGameAgent.onEvent(ac, "reward_click", providerType)
            }

            override fun onAdShow(providerType: String) {
                addLog("展示了: $providerType")
                logi("onAdShow: $providerType", TAG)
                UMGameAgent.onEvent(ac, "reward_show", providerType)
            }

            override fun onAdLoaded(providerType: String) {
                addLog("请求到了: $providerType")
                logi("onAdLoaded: $providerType", TAG)
            }

            override fun onAdExpose(providerType: String) {
                addLog("曝光了: $providerType")
                logi("onAdExpose: $providerType", TAG)
            }

            override fun onAdVideoComplete(providerType: String) {
                addLog("视频播放完成: $providerType")
                logi("onAdVideoComplete: $providerType", TAG)
            }

            override fun onAdVideoCached(providerType: String) {
                addLog("视频已缓存: $providerType")
                logi("onAdVideoCached: $providerType", TAG)
            }

            override fun onAdRewardVerify(providerType: String) {
                addLog("激励验证: $providerType")
                logi("onAdRewardVerify: $providerType", TAG)
            }

            override fun onAdClose(providerType: String) {
                addLog("关闭了: $providerType")
                logi("onAdClose: $providerType", TAG)

                // Called on every close, whether or not onAdRewardVerify or onAdVideoComplete came
                // first, so the callback alone does not tell a finished view from an early close.
                callback.finishVideo()
                adHelperReward.load()
            }
        })

        adHelperReward.load()
    }


    fun show(){
        adHelperReward.show()
    }

    private fun addLog(content: String) {
        Log.d(TAG, content)
    }

    /**
     * Implemented by the caller to react when the reward ad is closed.
     */
    interface RewardCallback{
        fun finishVideo()
    }
}
