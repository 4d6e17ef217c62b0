package org.cocos2dx.lua;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

// Stand-in for the game's launcher activity: the cocos2d-x engine is not rebuilt, so it opens plain.
public class AppActivity extends Activity {
    private static Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
