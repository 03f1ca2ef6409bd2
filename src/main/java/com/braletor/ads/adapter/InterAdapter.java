/*
 * Marks a channel's INTER adapter; it adds nothing to BaseAdapter, so its show and close reports
 * use BaseAdapter's callbacks.
 */
package com.braletor.ads.adapter;

import android.content.Context;

import com.braletor.ads.BradedexAdType;

public abstract class InterAdapter extends BaseAdapter {

    public InterAdapter(Context context, String adInfo, BradedexAdType type) {
        super(context, adInfo, type);
    }
}
