/*
 * Adapts the GDT SDK's listener callbacks to this library's listeners, tagging each event with
 * adProviderType. Every no-ad or error callback goes to failed, so the error reaches the caller
 * only as onAdFailed, and the chain then moves on to the next provider. Interstitial and reward
 * keep their SDK object on this instance so a later show call can reach it. Banner and splash keep
 * no reference once started.
 */
package com.zalbetia.togetherad.gdt

import android.app.Activity
import android.view.Gravity
import android.widget.FrameLayout
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import com.zalbetia.togetherad.core.custom.splashSkip.SplashSkipViewSimple2
import com.zalbetia.togetherad.core.listener.BannerListener
import com.zalbetia.togetherad.core.listener.InterListener
import com.zalbetia.togetherad.core.listener.RewardListener
import com.zalbetia.togetherad.core.listener.SplashListener
import com.zalbetia.togetherad.core.provider.BaseAdProvider

// GDT's ads, with the position ids of TogetherAdGdt.idMapGDT
class GdtProvider : BaseAdProvider() {

    /**
     * Null until a request is made, so a show call before any request does nothing.
     */
    private var interAd: UnifiedInterstitialAD? = null
    private var rewardAd: RewardVideoAD? = null

    override fun showBannerAd(activity: Activity, alias: String, container: FrameLayout, listener: BannerListener) {
        // The banner view joins the container at once, before loadAD answers, so each provider the
        // chain tries adds its own view to the same container.
        container.addView(UnifiedBannerView(activity, TogetherAdGdt.idMapGDT[alias], object : UnifiedBannerADListener {
            override fun onNoAD(error: AdError) = failed(error.errorMsg)
            override fun onADReceive() = listener.onAdLoaded(adProviderType)
            override fun onADExposure() = listener.onAdExpose(adProviderType)
            override fun onADClicked() = listener.onAdClicked(adProviderType)
        }).apply { loadAD() })
    }

    override fun requestInterAd(activity: Activity, alias: String, listener: InterListener) {
        // Kept for showInterAd; the inter helper records this provider only on onAdLoaded, so it
        // calls show only after onADReceive.
        interAd = UnifiedInterstitialAD(activity, TogetherAdGdt.idMapGDT[alias], object : UnifiedInterstitialADListener {
            override fun onNoAD(error: AdError) = failed(error.errorMsg)
            override fun onADReceive() = listener.onAdLoaded(adProviderType)
            override fun onADExposure() = listener.onAdExpose(adProviderType)
            override fun onADClicked() = listener.onAdClicked(adProviderType)
            // Close goes to the listener only; loading another ad is left to the caller.
            override fun onADClosed() = listener.onAdClose(adProviderType)
        }).apply { loadAD() }
    }

    override fun showInterAd() {
        interAd?.show()
    }

    override fun requestRewardAd(activity: Activity, alias: String, listener: RewardListener) {
        // Each SDK callback maps one to one onto a RewardListener event, with onReward becoming
        // onAdRewardVerify and onADClick becoming onAdClicked.
        rewardAd = RewardVideoAD(activity, TogetherAdGdt.idMapGDT[alias], object : RewardVideoADListener {
            override fun onError(error: AdError) = failed(error.errorMsg)
            override fun onADLoad() = listener.onAdLoaded(adProviderType)
            override fun onVideoCached() = listener.onAdVideoCached(adProviderType)
            override fun onADShow() = listener.onAdShow(adProviderType)
            override fun onADExpose() = listener.onAdExpose(adProviderType)
            override fun onVideoComplete() = listener.onAdVideoComplete(adProviderType)
            override fun onReward() = listener.onAdRewardVerify(adProviderType)
            override fun onADClick() = listener.onAdClicked(adProviderType)
            override fun onADClose() = listener.onAdClose(adProviderType)
        }).apply { loadAD() }
    }

    override fun showRewardAd() {
        rewardAd?.showAD()
    }

    override fun showSplashAd(activity: Activity, alias: String, container: FrameLayout, skipView: SplashSkipViewSimple2?, listener: SplashListener) {
        // The skip view is created before the request so the SDK constructor gets it, but it is
        // added to the container only once the ad has loaded; if this provider fails, the next one
        // builds its own.
        val skipContainer = skipView?.onCreateSkipView(activity)
        // fetchAndShowIn both loads and shows, so splash has no separate show step and no SplashAD
        // reference is kept.
        SplashAD(activity, skipContainer, TogetherAdGdt.idMapGDT[alias], object : SplashADListener {
            override fun onNoAD(error: AdError) = failed(error.errorMsg)
            override fun onADLoaded() {
                // The skip view goes on the ad's top right corner; GDT takes it as the skip container.
                val wrap = FrameLayout.LayoutParams.WRAP_CONTENT
                // Without a skip view nothing is added here, and the SDK received null as its skip
                // container.
                skipContainer?.let { container.addView(it, FrameLayout.LayoutParams(wrap, wrap, Gravity.TOP or Gravity.END)) }
                listener.onAdLoaded(adProviderType)
            }
            override fun onADExposure() = listener.onAdExposure(adProviderType)
            override fun onADClicked() = listener.onAdClicked(adProviderType)
            // Dismissal ends the splash; what happens next is up to the listener.
            override fun onADDismissed() = listener.onAdDismissed(adProviderType)
        }).fetchAndShowIn(container)
    }
}
