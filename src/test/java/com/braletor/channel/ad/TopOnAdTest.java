/*
 * Exercises the TopOn adapters, the provider and the splash on Robolectric. Before each test, the
 * config is loaded into Constant and the provider registers its adapters. setUp picks one adapter
 * by class and gives it a Recorder. The Recorder appends each callback's name to events and a copy
 * of its map to maps, at the same index. Adapter results can arrive through posted tasks, so last
 * idles the main looper before it reads the newest event.
 */
package com.braletor.channel.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;
import com.bradedex.demand.agreement.config.PlatformConfig;
import com.braletor.activity.MainActivity;
import com.braletor.ads.BradedexAdListener;
import com.braletor.ads.Constant;
import com.braletor.ads.R;
import com.braletor.ads.adapter.BaseAdapter;
import com.braletor.ads.config.AdSdkConfig;
import com.braletor.channel.ad.adapter.TopOnBannerAdapter;
import com.braletor.channel.ad.adapter.TopOnInterstitialAdapter;
import com.braletor.channel.ad.adapter.TopOnRewardAdapter;
import com.braletor.channel.ad.provider.TopOnAdProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TopOnAdTest {
    /**
     * Parallel to maps: entry i of each list comes from the same callback.
     */
    private final List<String> events = new ArrayList<>();
    private final List<Map<Object,Object>> maps = new ArrayList<>();
    private Activity activity;
    private Set<BaseAdapter> adapters;

    @Before
    public void registerAdapters() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs before register so the provider's flags see the ids; it also refills any Constant
        // field that an earlier test changed.
        AdSdkConfig.init(activity);
        adapters = new TopOnAdProvider().register(activity);
    }

    @SuppressWarnings("unchecked")
    private <T extends BaseAdapter> T setUp(Class<T> type) {
        // Returns the first registered adapter of the class after giving it a recorder and setting
        // it up; the listener goes on first so that no callback is dropped.
        for (BaseAdapter adapter : adapters) {
            if (type.isInstance(adapter)) {
                adapter.setListener(new Recorder());
                adapter.setUp(activity);
                return (T) adapter;
            }
        }
        throw new AssertionError("not registered: " + type);
    }

    private Map<Object,Object> last(String event) {
        idle();
        // With no event yet, get(-1) throws IndexOutOfBoundsException.
        assertEquals(event, events.get(events.size() - 1));
        return maps.get(maps.size() - 1);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void registersOneAdapterForEachConfiguredType() {
        // Three means all three placement ids are set in the config; setUp throws for any type
        // that was not registered.
        assertEquals(3, adapters.size());
        setUp(TopOnBannerAdapter.class);
        setUp(TopOnInterstitialAdapter.class);
        setUp(TopOnRewardAdapter.class);
    }

    @Test
    public void bannerIsFetchedShownClickedClosedAndRecycled() {
        TopOnBannerAdapter banner = setUp(TopOnBannerAdapter.class);
        banner.realFetch("banner_fetch");
        // The placement label given to fetch comes back as adPositionId.
        assertEquals("banner_fetch", last("onAdLoadSuccess").get("adPositionId"));

        banner.realShow(activity, Gravity.BOTTOM, "banner_show");
        Map<Object,Object> shown = last("onAdShowSuccess");
        assertEquals("banner_show", shown.get("adPositionId"));
        // This is getViewConfig's map of x, y, width and height.
        assertTrue(shown.get("ad_view_config") instanceof Map);
        FrameLayout container = (FrameLayout) banner.getView();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The banner view is a FrameLayout container that holds the ATBannerView, and the
        // container is added straight to the decor view.
        assertSame(decor, container.getParent());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);

        ATBannerView bannerView = (ATBannerView) container.getChildAt(0);
        bannerView.performClick();
        last("onAdClicked");
        // The banner's one child is its close box; closing also takes the container off the decor
        // view, so its index becomes -1.
        bannerView.getChildAt(0).performClick();
        last("onAdClosed");
        assertEquals(-1, decor.indexOfChild(container));

        banner.recycle();
        // After recycle, getView returns null, and that call is what reports the load failure
        // checked next.
        assertNull(banner.getView());
        last("onAdLoadFail");
    }

    @Test
    public void bannerShownAtXYBeforeAnyFetchReportsALoadFailure() {
        TopOnBannerAdapter banner = setUp(TopOnBannerAdapter.class);
        // Showing before any fetch gets no view, so the failure is reported as a load failure with
        // this label.
        banner.realShow(activity, 10, 20, "early");
        assertEquals("early", last("onAdLoadFail").get("adPositionId"));

        banner.realFetch("banner_fetch");
        last("onAdLoadSuccess");
        banner.realShow(activity, 10, 20, "xy");
        assertEquals("xy", last("onAdShowSuccess").get("adPositionId"));
        // No gravity here, so the margins alone place the banner 10 px from the left and 20 px
        // from the top.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getView().getLayoutParams();
        assertEquals(10, params.leftMargin);
        assertEquals(20, params.topMargin);
    }

    @Test
    public void interstitialIsFetchedShownAndClosed() {
        TopOnInterstitialAdapter inter = setUp(TopOnInterstitialAdapter.class);
        inter.realFetch("inter_fetch");
        assertEquals("inter_fetch", last("onAdLoadSuccess").get("adPositionId"));

        inter.realShow("inter_show");
        Map<Object,Object> closed = last("onAdClosed");
        // A show success comes right before the close.
        assertEquals("onAdShowSuccess", events.get(events.size() - 2));
        // An interstitial's close map has an empty view config and is_complete false.
        assertEquals("", closed.get("ad_view_config"));
        assertEquals(false, closed.get("is_complete"));
        assertEquals("inter_show", closed.get("adPositionId"));
    }

    @Test
    public void interstitialShownBeforeFetchFails() {
        TopOnInterstitialAdapter inter = setUp(TopOnInterstitialAdapter.class);
        inter.realShow("inter_show");
        // The error code is a String, not an int.
        assertEquals("-1", last("onAdShowFail").get("ad_errcode"));
    }

    @Test
    public void rewardedVideoIsFetchedShownRewardedAndClosed() {
        TopOnRewardAdapter reward = setUp(TopOnRewardAdapter.class);
        reward.realFetch("reward_fetch");
        assertEquals("reward_fetch", last("onAdLoadSuccess").get("adPositionId"));
        assertTrue(reward.isAdReady());

        reward.realShow("reward_show");
        Map<Object,Object> closed = last("onAdClosed");
        // Exactly these four events, in order: the completion comes before the close, and nothing
        // is clicked.
        assertEquals(List.of("onAdLoadSuccess", "onAdShowSuccess", "onAdShowComplete", "onAdClosed"), events);
        assertEquals(true, closed.get("is_complete"));
        assertEquals("reward_show", closed.get("adPositionId"));
        // A video that has been shown is no longer ready, so the next show needs a new fetch.
        assertTrue(!reward.isAdReady());
    }

    @Test
    public void rewardedVideoFailsWithAnEmptyIdAndWhenShownUnready() {
        // Cleared after registration, since the adapter checks the id when it fetches; the next
        // @Before's AdSdkConfig.init restores it.
        Constant.CHANNEL_AD_REWARD_ID = "";
        TopOnRewardAdapter reward = setUp(TopOnRewardAdapter.class);
        reward.realFetch("reward_fetch");
        assertEquals("rewardId is empty", last("onAdLoadFail").get("ad_errmsg"));

        // A show after the failed fetch reports its own unready message, with the show label.
        reward.realShow("reward_show");
        Map<Object,Object> failed = last("onAdShowFail");
        assertEquals("reward video AD unready", failed.get("ad_errmsg"));
        assertEquals("reward_show", failed.get("adPositionId"));
    }

    private TopOnSplashLaunch launchSplash() throws Exception {
        // Starts the launcher activity that the manifest names, as the system would, and idles so
        // that its ad result is in.
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        idle();
        return new TopOnSplashLaunch(splash);
    }

    @Test
    public void splashIsShownThenTappedAwayIntoTheGame() throws Exception {
        TopOnSplashLaunch launch = launchSplash();
        // The splash ad fills the container with one view.
        FrameLayout container = launch.splash.findViewById(R.id.layout_splash_container);
        assertEquals(1, container.getChildCount());
        // The splash records its event in the default preferences.
        assertEquals("splash-shown", launch.splashEvent());

        // Tapping the ad ends the splash and starts MainActivity.
        container.getChildAt(0).performClick();
        idle();
        launch.assertOpensTheGame();
    }

    @Test
    public void splashWithNoAdGoesStraightIntoTheGame() throws Exception {
        Field save = PlatformConfig.class.getDeclaredField("save");
        save.setAccessible(true);
        // Loads the config so that save holds the loaded map.
        PlatformConfig.init(activity);
        @SuppressWarnings("unchecked")
        Map<Object,Object> values = (Map<Object,Object>) save.get(null);
        // An empty splash id makes the ad fail; put returns the old value, or null if the key was
        // absent, for the finally block.
        Object splashId = values.put("platform_ad_splash_id", "");
        try {
            TopOnSplashLaunch launch = launchSplash();
            assertEquals("splash-shown-failed", launch.splashEvent());
            launch.assertOpensTheGame();
        } finally {
            values.put("platform_ad_splash_id", splashId);
        }
    }

    private static class TopOnSplashLaunch {
        final Activity splash;

        TopOnSplashLaunch(Activity splash) {
            this.splash = splash;
        }

        /**
         * Null when the splash never wrote the key.
         */
        String splashEvent() {
            return PreferenceManager.getDefaultSharedPreferences(splash).getString("o7_ads_splash_event", null);
        }

        void assertOpensTheGame() {
            // Null, and the check below fails, when the splash started nothing.
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());
        }
    }

    private class Recorder implements BradedexAdListener {
        private void record(String event, Map<Object,Object> resultMap) {
            events.add(event);
            // Copied, so later changes an adapter makes to the same map do not alter what was
            // recorded.
            maps.add(new HashMap<>(resultMap));
        }

        @Override public void onAdLoadSuccess(Map<Object,Object> resultMap) { record("onAdLoadSuccess", resultMap); }
        @Override public void onAdLoadFail(Map<Object,Object> resultMap) { record("onAdLoadFail", resultMap); }
        @Override public void onAdShowSuccess(Map<Object,Object> resultMap) { record("onAdShowSuccess", resultMap); }
        @Override public void onAdShowFail(Map<Object,Object> resultMap) { record("onAdShowFail", resultMap); }
        @Override public void onAdShowComplete(Map<Object,Object> resultMap) { record("onAdShowComplete", resultMap); }
        @Override public void onAdClosed(Map<Object,Object> resultMap) { record("onAdClosed", resultMap); }
        @Override public void onAdClicked(Map<Object,Object> resultMap) { record("onAdClicked", resultMap); }
    }
}
