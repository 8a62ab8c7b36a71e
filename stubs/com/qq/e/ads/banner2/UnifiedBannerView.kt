// Stand-in for GDT's ad SDK (see GDTADManager): the banner, blank until received.
package com.qq.e.ads.banner2

import android.app.Activity
import android.graphics.Color
import android.widget.FrameLayout
import com.qq.e.comm.managers.GDTADManager
import com.qq.e.comm.util.AdError

interface UnifiedBannerADListener {
    fun onNoAD(error: AdError)
    fun onADReceive()
    fun onADExposure()
    fun onADClicked()
}

class UnifiedBannerView(activity: Activity, private val posId: String?, private val listener: UnifiedBannerADListener) : FrameLayout(activity) {

    /**
     * Exposure fires right after receive here; the GDT SDK waits until the banner is displayed.
     */
    fun loadAD() = GDTADManager.answer(posId, listener::onNoAD) {
        setBackgroundColor(Color.BLUE)
        minimumHeight = 150
        setOnClickListener { listener.onADClicked() }
        listener.onADReceive()
        listener.onADExposure()
    }
}
