package org.cocos2dx.lua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import com.monawa.samblood.R;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    Application app = RuntimeEnvironment.getApplication();
    ShadowNotificationManager posted = shadowOf(app.getSystemService(NotificationManager.class));

    @Test
    public void alarmPostsNotificationThatOpensGame() throws Exception {
        Robolectric.buildActivity(AppActivity.class).setup();
        GameSDK.AddLocalNtf("old", "T", 0, "1900000000000", 7);
        GameSDK.AddLocalNtf("M", "T", 0, "1900000000000", 7);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(1900000000000L, alarm.triggerAtTime);

        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        Notification n = posted.getNotification(1);
        assertEquals("T", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("M", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.icon, n.getSmallIcon().getResId());
        assertEquals(Notification.FLAG_AUTO_CANCEL, n.flags & Notification.FLAG_AUTO_CANCEL);
        n.contentIntent.send();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("0", started.getStringExtra("id"));

        GameSDK.AddLocalNtf("M", "T", 0, "1900000000000", 8);
        assertEquals(2, alarms.getScheduledAlarms().size());
    }

    @Test
    public void postsNothingWhileAnotherEzoneProcessRuns() {
        ShadowActivityManager processes = shadowOf(app.getSystemService(ActivityManager.class));
        RunningAppProcessInfo own = new RunningAppProcessInfo("com.zglm.ezone", Process.myPid(), null);
        Intent intent = new Intent().putExtra("PTitle", "T").putExtra("PMsg", "M");
        processes.setProcesses(Arrays.asList(own, new RunningAppProcessInfo("com.zglm.ezone:x", 1, null)));
        new MyReceiver().onReceive(app, intent);
        assertEquals(0, posted.size());

        processes.setProcesses(Arrays.asList(own));
        new MyReceiver().onReceive(app, intent);
        assertEquals(1, posted.size());
    }
}
