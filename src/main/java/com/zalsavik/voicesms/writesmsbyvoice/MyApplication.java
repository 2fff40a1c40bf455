/*
 * Shows the app-open ad each time the whole process returns to the foreground, but only while a
 * stored setting allows it.
 */
package com.zalsavik.voicesms.writesmsbyvoice;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.zalsavik.voicesms.writesmsbyvoice.util.SharedPref;

public class MyApplication extends Application implements LifecycleObserver {

    @Override
    public void onCreate() {
        super.onCreate();
        // androidx.lifecycle routes the process's events through MyApplication_LifecycleAdapter.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * ON_START from ProcessLifecycleOwner fires when an activity starts after all activities were
     * stopped, not on every switch between activities.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        if (SharedPref.getAdVisibilityShowStatus(this)) {
            AppOpenAd.show();
        }
    }
}
