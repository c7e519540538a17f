// Stand-in for androidx ads-identifier's client (androidx.ads:ads-identifier is not served). No
// advertising id provider exists here: it says none is available, and a request fails.
package androidx.ads.identifier;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class AdvertisingIdClient {
    public static boolean isAdvertisingIdProviderAvailable(Context context) {
        return false;
    }

    public static ListenableFuture<AdvertisingIdInfo> getAdvertisingIdInfo(Context context) {
        return Futures.immediateFailedFuture(new IllegalStateException("no advertising id provider available"));
    }
}
