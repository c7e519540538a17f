// Stand-in for OpenInstall, install/wake-up attribution (vendor SDK not served). There is no
// attribution service here: initialising runs the given callback (posted on the main looper), an
// install query finishes with no data and an error, no intent counts as a wake-up, and reported
// events are only counted.
package com.fm.openinstall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.Error;

public class OpenInstall {
    private static Configuration configuration;
    private static int registers;
    private static int effectPoints;

    public static void init(Context context, Configuration config) {
        configuration = config;
    }

    public static void initWithPermission(Activity activity, Configuration config, Runnable initCallback) {
        configuration = config;
        if (initCallback != null) {
            new Handler(Looper.getMainLooper()).post(initCallback);
        }
    }

    public static void getInstall(final AppInstallListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onInstallFinish(null, new Error(-1, "no install attribution available")));
        }
    }

    public static boolean getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        return false;
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public static synchronized void reportRegister() {
        registers++;
    }

    public static synchronized void reportEffectPoint(String pointId, long pointValue) {
        effectPoints++;
    }
}
