/*
 * Robolectric tests that drive the ad models against the GDT classes, which post their answers to
 * the main looper, so most tests idle the looper before checking. setUp registers gdt with a
 * position id for every alias. The tests read outcomes from log entries under one tag, from shadow
 * dialogs and from started activities.
 */
package silica.xianyou.ads.base

import android.app.Activity
import android.os.Looper.getMainLooper
import android.widget.FrameLayout
import com.zalbetia.togetherad.core.TogetherAd
import com.zalbetia.togetherad.gdt.GdtProvider
import com.zalbetia.togetherad.gdt.TogetherAdGdt
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import silica.xianyou.ads.base.gdt.GDTBannerModel
import silica.xianyou.ads.base.togetherad.*
import java.time.Duration

class NextActivity : Activity()

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    /**
     * Every alias maps to the same non-empty id, which the GDT classes answer with an ad.
     */
    private val ids = TogetherAdAlias.run { listOf(AD_SPLASH, AD_BANNER, AD_INTER, AD_REWARD) }.associateWith { "id" }
    private lateinit var activity: Activity
    private lateinit var container: FrameLayout

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        container = FrameLayout(activity).also { activity.setContentView(it) }
        // The registry is a process-wide singleton, so it is cleared before each test to keep
        // providers from carrying over between tests.
        TogetherAd.mProviders.clear()
        TogetherAdGdt.init(activity, "gdt", "app", ids)
    }

    /**
     * Runs main-looper tasks due within the given time; zero runs only those already due, while
     * 5000 reaches the splash countdown.
     */
    private fun idle(millis: Long = 0) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun logs() = ShadowLog.getLogsForTag("NeneLog").map { it.msg }

    /**
     * Consumes the next started intent, so each call sees a later start; null when none is left.
     */
    private fun started() = shadowOf(activity).nextStartedActivity?.component?.className

    /**
     * The splash flow is expected to start NextActivity and finish this one.
     */
    private fun assertLeft() {
        assertEquals(NextActivity::class.java.name, started())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun chainTriesProvidersInOrderAddedThenFailsAllOnce() {
        TogetherAdGdt.init(activity, "b", "app", mapOf())
        TogetherAdGdt.init(activity, "gdt", "app")
        InterModel(activity)
        idle()
        assertEquals(listOf("开始请求了，gdt", "单个广告请求失败, gdt, empty position id", "开始请求了，b",
            "单个广告请求失败, b, empty position id", "全部请求失败了").map { "addLog: $it" }, logs())
    }

    @Test
    fun chainWithoutProvidersFailsAllAtOnce() {
        TogetherAd.mProviders.clear()
        InterModel(activity)
        assertEquals(listOf("addLog: 全部请求失败了"), logs())
    }

    @Test
    fun showBeforeLoadShowsNothing() {
        InterModel(activity).showAd()
        idle()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun initRegistersGdtAndKeepsIdsOnNull() {
        TogetherAdGdt.init(activity, "gdt", "app", null)
        assertEquals(GdtProvider::class.java.name, TogetherAd.mProviders["gdt"]?.classPath)
        assertEquals(ids, TogetherAdGdt.idMapGDT)
    }

    @Test
    fun bannerIsPutInContainerAndReportsExposeAndClick() {
        GDTBannerModel(activity, container)
        idle()
        container.getChildAt(0).performClick()
        assertEquals(listOf("开始请求 banner 了，gdt", "请求 banner 到了，gdt", "曝光了，gdt", "点击了，gdt"), logs())
    }

    @Test
    fun interShowsLoadedAdAndLoadsAgainAfterClose() {
        val model = InterModel(activity)
        idle()
        model.showAd()
        idle()
        ShadowDialog.getLatestDialog().dismiss()
        idle()
        assertEquals(listOf("曝光了，gdt", "关闭了，gdt", "开始请求了，gdt", "请求到了，gdt").map { "addLog: $it" }, logs().drop(2))
    }

    @Test
    fun rewardCloseFinishesVideoOnceThenLoadsAgain() {
        var finished = 0
        val model = RewardModel(activity, object : RewardModel.RewardCallback {
            override fun finishVideo() { finished++ }
        })
        idle()
        model.show()
        idle()
        ShadowDialog.getLatestDialog().dismiss()
        idle()
        assertEquals(1, finished)
        assertEquals(2, logs().count { it == "请求到了: gdt" })
    }

    @Test
    fun splashShowsWithSkipViewAndLeavesAtCountdownEnd() {
        SplashModel(activity, container, NextActivity::class.java)
        idle()
        // Two children are expected: the ad placeholder and the top-right skip view.
        assertEquals(2, container.childCount)
        assertNull(started())
        // The countdown dismisses the splash at 5000 ms, after which the model is expected to
        // leave.
        idle(5000)
        assertLeft()
    }

    @Test
    fun splashLeavesOneSecondAfterAllProvidersFail() {
        TogetherAdGdt.init(activity, "gdt", "app", mapOf())
        SplashModel(activity, container, NextActivity::class.java)
        idle(999)
        assertNull(started())
        idle(1)
        assertLeft()
    }

    @Test
    fun testStartsClassOnTopAndCallerStays() {
        silica.xianyou.ads.base.Test().test(activity, NextActivity::class.java)
        assertEquals(NextActivity::class.java.name, started())
        assertFalse(activity.isFinishing)
    }
}
