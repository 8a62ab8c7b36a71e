// Stand-in for GDT's ad SDK (see GDTADManager): the rewarded video shows as a Dialog, watched at once.
package com.qq.e.ads.rewardvideo

import android.content.Context
import android.graphics.Color
import com.qq.e.comm.managers.GDTADManager
import com.qq.e.comm.util.AdError

interface RewardVideoADListener {
    fun onError(error: AdError)
    fun onADLoad()
    fun onVideoCached()
    fun onADShow()
    fun onADExpose()
    fun onVideoComplete()
    fun onReward()
    fun onADClick()
    fun onADClose()
}

class RewardVideoAD(private val context: Context, private val posId: String?, private val listener: RewardVideoADListener) {

    fun loadAD() = GDTADManager.answer(posId, listener::onError) {
        listener.onADLoad()
        listener.onVideoCached()
    }

    /**
     * Completion and reward fire on show here; GDT reports them only after playback.
     */
    fun showAD() = GDTADManager.post {
        GDTADManager.showDialog(context, Color.rgb(255, 140, 0), listener::onADClick, listener::onADClose)
        listener.onADShow()
        listener.onADExpose()
        listener.onVideoComplete()
        listener.onReward()
    }
}
