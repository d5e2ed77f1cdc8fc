/*
 * Holds a service handle, a context and a connection; a kind-0 DeviceIdConnection sets and clears
 * the service field.
 */
package app.deviceid;

import android.content.Context;

import repackagedservice.DeviceIdInterface;

public final class DeviceIdClient {
    public DeviceIdInterface service;
    public Context context;

    public DeviceIdConnection connection;
}
