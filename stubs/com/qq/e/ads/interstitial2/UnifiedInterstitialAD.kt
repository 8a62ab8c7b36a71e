// Stand-in for GDT's ad SDK (see GDTADManager): the interstitial shows as a Dialog.
package com.qq.e.ads.interstitial2

import android.app.Activity
import android.graphics.Color
import com.qq.e.comm.managers.GDTADManager
import com.qq.e.comm.util.AdError

interface UnifiedInterstitialADListener {
    fun onNoAD(error: AdError)
    fun onADReceive()
    fun onADExposure()
    fun onADClicked()
    fun onADClosed()
}

class UnifiedInterstitialAD(private val activity: Activity, private val posId: String?, private val listener: UnifiedInterstitialADListener) {

    fun loadAD() = GDTADManager.answer(posId, listener::onNoAD, listener::onADReceive)

    fun show() = GDTADManager.post {
        GDTADManager.showDialog(activity, Color.GREEN, listener::onADClicked, listener::onADClosed)
        listener.onADExposure()
    }
}
