// Stand-in for the app-open ad: ad services are not rebuilt here. Showing it only logs that it
// was shown; there is no ad id, network or SDK behind it.
package com.zalsavik.voicesms.writesmsbyvoice;

import android.util.Log;

public class AppOpenAd {
    public static final String TAG = "AppOpenAd";

    public static void show() {
        Log.i(TAG, "app-open ad shown");
    }
}
