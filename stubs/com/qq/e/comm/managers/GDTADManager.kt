// Stand-in for GDT's ad SDK, which no registry serves: only the members this library calls. It serves
// blank placeholder ads in one solid colour, answering on the main thread after the call returns.
package com.qq.e.comm.managers

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.qq.e.comm.util.AdError

class GDTADManager private constructor() {

    private var appId: String? = null

    fun initWith(context: Context, appId: String) {
        this.appId = appId
    }

    companion object {
        private val instance = GDTADManager()

        @JvmStatic
        fun getInstance() = instance

        internal fun post(delayMillis: Long = 0, action: () -> Unit) {
            Handler(Looper.getMainLooper()).postDelayed(action, delayMillis)
        }

        // An error before initWith or for an empty position id, else the ad
        internal fun answer(posId: String?, onError: (AdError) -> Unit, onAd: () -> Unit) = post {
            when {
                instance.appId == null -> onError(AdError("SDK not initialised"))
                posId.isNullOrEmpty() -> onError(AdError("empty position id"))
                else -> onAd()
            }
        }

        internal fun placeholder(context: Context, color: Int, onClick: () -> Unit) = View(context).apply {
            setBackgroundColor(color)
            minimumHeight = 400
            setOnClickListener { onClick() }
        }

        // A Dialog holding the placeholder; dismissing it is the close
        internal fun showDialog(context: Context, color: Int, onClick: () -> Unit, onClose: () -> Unit) = Dialog(context).run {
            setContentView(placeholder(context, color, onClick))
            setOnDismissListener { onClose() }
            show()
        }
    }
}
