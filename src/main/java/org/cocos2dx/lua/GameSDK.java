package org.cocos2dx.lua;

public class GameSDK {
    public static void AddLocalNtf(String content, String title, int typ, String time, int id){

    }
}
