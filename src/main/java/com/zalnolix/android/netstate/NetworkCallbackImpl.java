/*
 * Receives Android connectivity events for one registered network request and logs each of them
 * under the "NetState" tag. Only availability and loss go further: each is forwarded to
 * NetWorkManager.INSTANCE.notifyObserver as a true or false flag. Capability changes are sorted by
 * transport and logged, but only when the network is validated.
 */
package com.zalnolix.android.netstate;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.zalnolix.android.log.LoggerManager;

public class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {

    private static final String TAG = "NetworkCallbackImpl";

    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);

        LoggerManager.verbose("NetState", "<--- network available (" + network.toString() + ") --->");

        // The first argument is null, so only the connected flag goes to the observer and the
        // Network object does not.
        NetWorkManager.INSTANCE.notifyObserver(null,true);
    }

    /**
     * 丢失网络
     */
    @Override
    public void onLost(Network network) {
        super.onLost(network);

        LoggerManager.verbose("NetState", "<--- network onLost (" + network.toString() + ") --->");

        // This is the counterpart of onAvailable: the same null first argument, with false to
        // report the lost connection.
        NetWorkManager.INSTANCE.notifyObserver(null,false);
    }

    /**
     * 当建立网络连接时，回调连接的属性
     * <p>
     * networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)  网络是否验证通过
     * networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);  wifi
     * networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);  蜂窝网络
     */
    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);

        // Unvalidated networks skip the transport checks and fall through to the generic log line
        // in the else branch.
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)){

            // Wi-Fi is tested before cellular, so a network that reports both transports is logged
            // as Wi-Fi.
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)){
                LoggerManager.verbose("NetState","onCapabilitiesChanged: 网络类型为wifi("+network.toString()+") --->");
            }else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)){   //蜂窝网络

                LoggerManager.verbose("NetState","onCapabilitiesChanged: 蜂窝网络("+network.toString()+") --->");

            }else {
                //...其他网络(VPN,蓝牙，以太网等)

                LoggerManager.verbose("NetState","onCapabilitiesChanged: 其他网络("+network.toString()+") --->");
            }

        }else {
            // A network that is up but not yet validated ends here; a later call with validation
            // set logs it again with its transport.
            LoggerManager.verbose("NetState","onCapabilitiesChanged: ("+network.toString()+") --->");
        }
    }


    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        super.onLinkPropertiesChanged(network, linkProperties);
        LoggerManager.verbose("NetState", "<--- network onLinkPropertiesChanged("+linkProperties+","+network+") --->");
    }

    @Override
    public void onUnavailable() {
        super.onUnavailable();
        // This event carries no Network and, unlike onLost, does not notify NetWorkManager.
        LoggerManager.verbose("NetState", "<--- network onUnavailable --->");
    }

    @Override
    public void onLosing(Network network, int maxMsToLive) {
        super.onLosing(network, maxMsToLive);
        // The maxMsToLive grace period is passed to super but left out of the log.
        LoggerManager.verbose("NetState", "<--- network onLosing("+network+") --->");
    }
}
