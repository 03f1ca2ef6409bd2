/*
 * Drives the whole app inside Robolectric, from launch to billing, and prints each result instead
 * of asserting it. The splash comes from the manifest's launcher intent, and a tap on it reaches
 * the game activity. Every adapter the ad provider registers then gets a printing listener and is
 * fetched and shown. After that, operator login runs and billing loads the platform config. All
 * steps share Robolectric's paused main looper, so each step idles it to let posted callbacks run
 * before the next step depends on them.
 */
package com.braletor.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;

import com.bradedex.demand.agreement.config.PlatformConfig;
import com.bradedex.opelogin.OperatorLogin;
import com.braletor.ads.BradedexAdListener;
import com.braletor.ads.R;
import com.braletor.ads.adapter.BannerAdapter;
import com.braletor.ads.adapter.BaseAdapter;
import com.braletor.ads.config.AdSdkConfig;
import com.braletor.bill.BlackPurchaseManager;
import com.braletor.channel.ad.provider.TopOnAdProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Map;

/**
 * The game's part, with Robolectric as the Android host: mvn -q test -Pexample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    private static Activity launch(Intent intent) throws Exception {
        // Resolves the activity class named by the intent's component; an intent with no
        // component, or a null intent when nothing was started, throws here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Lets the tasks that setup() posted, such as ad results, run before the caller looks at
        // the activity.
        idle();
        System.out.println("opened " + type.getName());
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playTheGame() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ((ViewGroup) splash.findViewById(R.id.layout_splash_container)).getChildAt(0).performClick();
        Activity game = launch(shadowOf(splash).getNextStartedActivity());

        // Must come before the provider is made, since the provider reads its flags from Constant
        // when it is constructed.
        AdSdkConfig.init(game);
        for (BaseAdapter adapter : new TopOnAdProvider().register(game)) {
            String name = adapter.getClass().getSimpleName();
            // Set before setUp and fetch, because BaseAdapter drops callbacks while no listener is
            // set.
            adapter.setListener(new BradedexAdListener() {
                public void onAdLoadSuccess(Map<Object,Object> resultMap) { System.out.println(name + " onAdLoadSuccess " + resultMap); }
                public void onAdLoadFail(Map<Object,Object> resultMap) { System.out.println(name + " onAdLoadFail " + resultMap); }
                public void onAdShowSuccess(Map<Object,Object> resultMap) { System.out.println(name + " onAdShowSuccess " + resultMap); }
                public void onAdShowFail(Map<Object,Object> resultMap) { System.out.println(name + " onAdShowFail " + resultMap); }
                public void onAdShowComplete(Map<Object,Object> resultMap) { System.out.println(name + " onAdShowComplete " + resultMap); }
                public void onAdClosed(Map<Object,Object> resultMap) { System.out.println(name + " onAdClosed " + resultMap); }
                public void onAdClicked(Map<Object,Object> resultMap) { System.out.println(name + " onAdClicked " + resultMap); }
            });
            adapter.setUp(game);
            adapter.realFetch(name + "_fetch");
            // The load result may be posted, so without this idle the show below could run before
            // the ad is loaded.
            idle();
            if (adapter instanceof BannerAdapter) {
                ((BannerAdapter) adapter).realShow(game, Gravity.BOTTOM, name + "_show");
            } else {
                adapter.realShow(name + "_show");
            }
            idle();
        }

        OperatorLogin.login(game, "app-key", false, false, message -> {
            System.out.println("login what=" + message.what + " obj=" + message.obj);
            return true;
        });
        // Login opens its own activity; running that activity is what delivers the result to the
        // callback above.
        launch(shadowOf(game).getNextStartedActivity());

        BlackPurchaseManager purchase = new BlackPurchaseManager();
        purchase.initSdk(game);
        PlatformConfig config = PlatformConfig.getInstance();
        System.out.println("permissions " + Arrays.toString(purchase.getPermissions()) + ", isBradedex " + purchase.isBradedex());
        System.out.println("app_id " + config.getAppId() + ", platform_id " + config.getPlatformId() + ", version " + config.getVersion());
    }
}
