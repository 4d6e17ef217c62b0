package org.cocos2dx.lua;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class GameSDK {
    public static void AddLocalNtf(String content, String title, int typ, String time, int id){
        Context context = AppActivity.getContext().getApplicationContext();
        Intent intent = new Intent(context, MyReceiver.class);
        intent.putExtra("PTitle", title);
        intent.putExtra("PMsg", content);
        PendingIntent pendingIntent = PendingIntent
                .getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(typ, Long.parseLong(time), pendingIntent);
    }
}
