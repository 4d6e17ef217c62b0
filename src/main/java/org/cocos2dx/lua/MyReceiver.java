package org.cocos2dx.lua;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.Toast;

import com.monawa.samblood.R;

import java.util.List;

public class MyReceiver extends BroadcastReceiver {
    private NotificationManager manager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Matches processes by name prefix and skips this process, so true means another matching
        // process is running.
        if (appIsBackgroundRunning(context,"com.zglm.ezone")) {
            Log.d("MyReceiver","MainActivity is activity!");
        }
        else{
            Log.d("MyReceiver","MainActivity not not not activity!");
            String hello = "\u93b4\u6a3b\u74d5\u9471\u65c7\u6093\u95ad\ufffd\u6d63\u7203igh";

            Toast.makeText(context, hello, Toast.LENGTH_LONG).show();
            manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Both extras must be present. A missing bundle, or a missing key handed to Log.d,
            // throws here.
            Bundle bundle = intent.getExtras();
            String PTitle = bundle.getString("PTitle");
            String PMsg = bundle.getString("PMsg");

            Log.d("onReceive PTitle",PTitle);
            Log.d("onReceive PMsg",PMsg);

            Intent notificationIntent = new Intent(context, AppActivity.class);
            notificationIntent.putExtra("id","0");
            // Fixed request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces
            // its extras.
            PendingIntent contentIntent = PendingIntent
                    .getActivity(context, 1, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

            builder.setContentTitle(PTitle)
                    .setContentText(PMsg)
                    .setSmallIcon(R.drawable.icon)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(contentIntent)
                    .setAutoCancel(true)
                    .setSubText("");
            // Fixed id 1 makes each notification replace the previous one instead of stacking.
            manager.notify(1, builder.build());

        }
    }

    /**
     * Returns true only for a process whose name starts with packageName and whose pid differs
     * from this process's. A null process list gives false.
     */
    public boolean appIsBackgroundRunning(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //当前进程id
        int activityPid = android.os.Process.myPid();
        List<ActivityManager.RunningAppProcessInfo> procList = activityManager.getRunningAppProcesses();
        if (procList != null) {
            //查看进程id列表
            for (ActivityManager.RunningAppProcessInfo pInfo : procList) {
                // The prefix test also matches sub-process names such as "pkg:remote".
                if (pInfo.processName.startsWith(packageName) && activityPid != pInfo.pid) {
                    //表示后台运行
                    return true;
                }
            }
        }
        return false;
    }
}
