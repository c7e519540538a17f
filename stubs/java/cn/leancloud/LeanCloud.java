// Stand-in for the Android entry class of the LeanCloud SDK (realtime-android is not served). It
// configures the served storage core (cn.leancloud:storage-core) for Android: cache folders under
// the app's own storage, results delivered on the main looper, then the core initialize with the
// given app id, key and server URL. The IM part is the in-memory replacement in cn.leancloud.im.v2.
package cn.leancloud;

import android.content.Context;

import java.io.File;

import cn.leancloud.cache.InMemorySetting;
import cn.leancloud.core.AppConfiguration;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LeanCloud extends cn.leancloud.core.LeanCloud {

    public static void initialize(Context context, String appId, String appKey, String serverURL) {
        File base = new File(context.getFilesDir(), "leancloud");
        File cache = new File(context.getCacheDir(), "leancloud");
        AppConfiguration.configCacheSettings(
                new File(base, "persist").getAbsolutePath(),
                new File(base, "data").getAbsolutePath(),
                new File(cache, "file").getAbsolutePath(),
                new File(cache, "query").getAbsolutePath(),
                new File(cache, "command").getAbsolutePath(),
                new File(cache, "stats").getAbsolutePath(),
                new InMemorySetting());
        AppConfiguration.setApplicationPackageName(context.getPackageName());
        AppConfiguration.config(true, AndroidSchedulers::mainThread);
        AppConfiguration.makeSureCacheDirWorkable();
        if (serverURL == null || serverURL.isEmpty()) {
            cn.leancloud.core.LeanCloud.initialize(appId, appKey);
        } else {
            cn.leancloud.core.LeanCloud.initialize(appId, appKey, serverURL);
        }
    }

    public static void setLogLevel(LCLogger.Level level) {
        cn.leancloud.core.LeanCloud.setLogLevel(level);
    }
}
