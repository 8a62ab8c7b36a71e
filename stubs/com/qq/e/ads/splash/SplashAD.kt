// Stand-in for GDT's ad SDK (see GDTADManager): dismissed once, by the skip container or a 5 s countdown.
package com.qq.e.ads.splash

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.qq.e.comm.managers.GDTADManager
import com.qq.e.comm.util.AdError

interface SplashADListener {
    fun onNoAD(error: AdError)
    fun onADLoaded()
    fun onADExposure()
    fun onADClicked()
    fun onADDismissed()
}

class SplashAD(private val activity: Activity, private val skipContainer: View?, private val posId: String?, private val listener: SplashADListener) {

    private var dismissed = false

    fun fetchAndShowIn(container: ViewGroup) = GDTADManager.answer(posId, listener::onNoAD) {
        container.addView(GDTADManager.placeholder(activity, Color.MAGENTA, listener::onADClicked))
        listener.onADLoaded()
        listener.onADExposure()
        skipContainer?.setOnClickListener { dismiss() }
        GDTADManager.post(5000) { dismiss() }
    }

    private fun dismiss() {
        if (!dismissed) {
            dismissed = true
            listener.onADDismissed()
        }
    }
}
