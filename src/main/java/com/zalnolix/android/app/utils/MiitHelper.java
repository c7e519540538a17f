/*
 * Requests device identifiers from the MDID SDK and hands the OAID to an AppIdsUpdater listener.
 * getDeviceIds starts the SDK with this object as its IIdentifierListener, then reports the init
 * return code to tracking and logs. The SDK then calls OnSupport, which posts either the OAID or
 * an empty string to the main-thread executor, and that task invokes the listener.
 */
package com.zalnolix.android.app.utils;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.zalnolix.android.log.LoggerManager;
import com.zalnolix.android.multithread.MultiThreadCore;
import com.zalnolix.android.tracking.SHTrackingManager;

public class MiitHelper implements IIdentifierListener {

    /**
     * May be null; every delivery checks it before calling.
     */
    private AppIdsUpdater _listener;

    public MiitHelper(AppIdsUpdater listener) {
        this._listener = listener;
    }

    /**
     * The four codes with a branch are sent to SHTrackingManager as custom exceptions, each with a
     * verbose log. The code 1008614 and any unlisted code reach only the final log. An
     * UnsatisfiedLinkError or exception from init is printed and not rethrown.
     */
    public void getDeviceIds(Context context) {
        try {
            int result = CallFromReflect(context);
            // result codes returned by the MDID SDK init
            if (result == 1008612) {
                SHTrackingManager.INSTANCE.trackCustomException("OAID不支持的设备");
                LoggerManager.verbose("HSDeviceManager", "不支持的设备");
            } else if (result == 1008613) {
                SHTrackingManager.INSTANCE.trackCustomException("OAID加载配置文件出错");
                LoggerManager.verbose("HSDeviceManager", "加载配置文件出错");
            } else if (result == 1008611) {
                LoggerManager.verbose("HSDeviceManager", "不支持的设备厂商");
                SHTrackingManager.INSTANCE.trackCustomException("OAID不支持的设备厂商");
            } else if (result != 1008614) {
                if (result == 1008615) {
                    SHTrackingManager.INSTANCE.trackCustomException("OAID反射调用出错");
                    LoggerManager.verbose("HSDeviceManager", "反射调用出错");
                }
            }
            LoggerManager.verbose("DeviceTrack", "return value: " + result);
        } catch (UnsatisfiedLinkError | Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes true and this listener to InitSdk; getDeviceIds inspects the returned int.
     */
    private int CallFromReflect(Context context) {
        return MdidSdkHelper.InitSdk(context, true, this);
    }

    private int DirectCall(Context context) {
        return 0;
    }

    /**
     * Branches on the supplier's isSupported, while the isSupport argument is only logged. A null
     * supplier returns without notifying the listener, so no OnIdsAvalid call follows in that
     * case.
     */
    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        if (_supplier == null) {
            return;
        }
        if (_supplier.isSupported()) {
            // Declared final because the main-thread lambda below captures it.
            final String oaid = _supplier.getOAID();
            String vaid = _supplier.getVAID();
            String aaid = _supplier.getAAID();
            StringBuilder builder = new StringBuilder();
            builder.append("support: ").append(isSupport ? "true" : "false").append("\n");
            builder.append("OAID: ").append(oaid).append("\n");
            builder.append("VAID: ").append(vaid).append("\n");
            builder.append("AAID: ").append(aaid).append("\n");
            LoggerManager.verbose("DeviceTrack", builder.toString());
            // The listener runs on the main-thread executor rather than on whatever thread the SDK
            // calls back on.
            MultiThreadCore.INSTANCE.getExecutorSupplier().forMainThreadTasks().execute(() -> {
                if (_listener != null) {
                    _listener.OnIdsAvalid(oaid);
                }
            });
        } else {
            MultiThreadCore.INSTANCE.getExecutorSupplier().forMainThreadTasks().execute(() -> {
                if (_listener != null) {
                    _listener.OnIdsAvalid("");
                }
            });
        }
    }

    /**
     * Receives the OAID, or "" when the supplier reports no support.
     */
    public interface AppIdsUpdater {
        void OnIdsAvalid(String oaid);
    }
}
