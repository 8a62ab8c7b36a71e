/*
 * Alias keys under which position ids are looked up when each ad type is requested.
 */
package silica.xianyou.ads.base.togetherad

// The keys of TogetherAdGdt.idMapGDT
object TogetherAdAlias {
    const val AD_SPLASH = "ad_splash"
    const val AD_BANNER = "ad_banner"
    const val AD_INTER = "ad_inter"
    const val AD_REWARD = "ad_reward"
}
