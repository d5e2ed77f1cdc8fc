/*
 * Static helpers that call BaseApi's three config requests with fixed arguments and
 * AdManager-supplied parameters. They pass the caller's callback through and return BaseApi's
 * result unchanged.
 */
package com.garvevia.base.data.net;

import android.content.pm.PackageManager;

import com.garvevia.base.config.ConfigCallback;
import com.garvevia.base.data.bean.DeviceConfig;

import ads.AdManager;

public abstract class NetRequests {
    public static Object fetchAppConfig(BaseApi baseApi, ConfigCallback configCallback) {
        return baseApi.requestAppConfig(443, AdManager.getInstance().getAppConfigParam(), configCallback);
    }

    public static Object fetchDeviceConfig(BaseApi baseApi, ConfigCallback configCallback) throws PackageManager.NameNotFoundException {
        // The device request is built only from constants and nulls, so its content never depends
        // on the caller.
        return baseApi.requestDeviceConfig(new DeviceConfig.Req(null, 0, 0, 0, 15, null), configCallback);
    }

    public static Object fetchUserConfig(BaseApi baseApi, ConfigCallback configCallback) {
        return baseApi.requestUserConfig(null, 443, AdManager.getInstance().getUserConfigParam(), 1, configCallback);
    }
}
