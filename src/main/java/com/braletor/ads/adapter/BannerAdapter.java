/*
 * Shows a channel's banner by adding the view from getView to the activity's decor view. The decor
 * view is a FrameLayout, so FrameLayout params place the banner: by gravity, or by left and top
 * margins. getViewConfig reports the view's on-screen box together with the show success.
 */
package com.braletor.ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.braletor.ads.BradedexAdType;

import java.util.HashMap;
import java.util.Map;

/**
 * Puts the channel's banner view on the activity's decor view, by gravity or at x, y.
 */
public abstract class BannerAdapter extends BaseAdapter {
    /**
     * Set when the view is added; nothing in this class clears it.
     */
    protected boolean isShowBanner = false;

    public BannerAdapter(Context context, String adInfo, BradedexAdType type) {
        super(context, adInfo, type);
    }

    public abstract void showBanner(boolean show);

    /**
     * Returns null, after reporting the failure, when there is no banner.
     */
    public abstract View getView();

    public void realShow(Activity activity, int location, String adPositionId) {
        // Gravity.BOTTOM alone gives no horizontal gravity, so FrameLayout puts the banner at the
        // bottom left.
        addToWindow(activity, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, location));
    }

    public void realShow(Activity activity, int x, int y, String adPositionId) {
        // With no gravity, the margins count from the top left of the decor view: x 10, y 20 puts
        // the banner 10 px right and 20 px down.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = x;
        layoutParams.topMargin = y;
        addToWindow(activity, layoutParams);
    }

    private void addToWindow(Activity activity, FrameLayout.LayoutParams layoutParams) {
        View view = getView();
        if (view == null) {
            return;
        }
        // A view that has a parent cannot be added again, so it is first taken from wherever it
        // is, including its place from an earlier show.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ((FrameLayout) activity.getWindow().getDecorView()).addView(view, layoutParams);
        isShowBanner = true;
    }

    /**
     * Puts the view's position and size into the map as "ad_view_config" and reports the show.
     */
    public void getViewConfig(View view, Map<Object,Object> resultMap) {
        if (view == null) {
            return;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Map<String,Integer> viewConfig = new HashMap<>();
        viewConfig.put("x", location[0]);
        viewConfig.put("y", location[1]);
        // Before a layout pass, width and height are 0.
        viewConfig.put("width", view.getWidth());
        viewConfig.put("height", view.getHeight());
        resultMap.put("ad_view_config", viewConfig);
        onAdShowSuccess(resultMap);
    }
}
