/*
 * Checks that MyApplication shows the app-open ad when the process comes to the foreground, and
 * skips it once the stored setting is false. It counts log lines under AppOpenAd.TAG, one per show
 * call, across a first start, a full stop and a second start.
 */
package com.zalsavik.voicesms.writesmsbyvoice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.zalsavik.voicesms.writesmsbyvoice.Activities.HomeActivity;
import com.zalsavik.voicesms.writesmsbyvoice.util.SharedPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void appOpenAdShowsOnForegroundOnlyWhileTheSettingIsTrue() {
        // The host's part: Robolectric creates no manifest providers.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<HomeActivity> first = Robolectric.buildActivity(HomeActivity.class).setup();
        // The first activity start brings the process to the foreground, so the ad showed once,
        // with the setting as it stands at first.
        assertEquals(1, ShadowLog.getLogsForTag(AppOpenAd.TAG).size());

        SharedPref.setAdVisibilityShowStatus(RuntimeEnvironment.getApplication(), false);
        // ProcessLifecycleOwner dispatches the process stop only after a delay, so the looper is
        // advanced one second to let it reach CREATED.
        first.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
        assertEquals(Lifecycle.State.CREATED, lifecycle.getCurrentState());
        // Clearing the log makes the next count cover only the second start.
        ShadowLog.clear();

        Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(Lifecycle.State.RESUMED, lifecycle.getCurrentState());
        // The process came back to the foreground, yet with the setting false no ad line was
        // logged.
        assertEquals(0, ShadowLog.getLogsForTag(AppOpenAd.TAG).size());
    }
}
