/*
 * Takes the bind and unbind callbacks for a bound service and stores the typed interface on a
 * target object. On connect it turns the raw binder into that interface: an in-process object of
 * the expected type is used directly, any other binder is wrapped in a new proxy, and a null
 * binder stores null. kind picks the interface type, the descriptor string and the field written;
 * on disconnect that same field is set to null.
 */
package app.deviceid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.google.common.reflect.SlotHolder;

import deviceidservice.DeviceIdService;
import deviceidservice.DeviceIdServiceProxy;
import deviceidservice.DeviceIdServiceStub;
import repackagedservice.DeviceIdInterface;
import repackagedservice.DeviceIdInterfaceProxy;
import repackagedservice.DeviceIdInterfaceStub;

/**
 * kind picks the target type: 0 needs a DeviceIdClient, any other value a SlotHolder. A mismatch throws
 * ClassCastException on connect or disconnect.
 */
public final class DeviceIdConnection implements ServiceConnection {
    /**
     * Fixed at construction, so connect and disconnect on one instance always take the same branch
     * and touch the same field.
     */
    public final int kind;
    /**
     * Never replaced; only the one field on it that kind selects is updated.
     */
    public final Object target;

    public DeviceIdConnection(int kind ,Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName ,IBinder iBinder) {
        DeviceIdInterface service;
        Object deviceIdService;
        int kind = this.kind;
        // Serialises connect callbacks on this connection object; the disconnect path does not
        // take this lock.
        synchronized (this) {
            switch (kind) {
                case 0:
                    DeviceIdClient deviceIdClient = (DeviceIdClient) this.target;
                    int stubCode = DeviceIdInterfaceStub.code;
                    if (iBinder == null) {
                        service = null;
                    } else {
                        // Returns an object that already implements the descriptor only when the
                        // service runs in this process; a remote binder gives null.
                        IInterface localInterface = iBinder.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                        // A local object of the wrong Java type is wrapped like a remote binder
                        // instead of being cast, which would throw.
                        if ((localInterface == null) || !(localInterface instanceof DeviceIdInterface)) {
                            DeviceIdInterfaceProxy proxy = new DeviceIdInterfaceProxy();
                            proxy.remote = iBinder;
                            service = proxy;
                        } else {
                            service = (DeviceIdInterface) localInterface;
                        }
                    }
                    // Overwrites any earlier handle, so a proxy from a previous connection is
                    // dropped.
                    deviceIdClient.service = service;
                    break ;
                default:
                    SlotHolder holder = (SlotHolder) this.target;
                    int serviceStubCode = DeviceIdServiceStub.code;
                    if (iBinder == null) {
                        deviceIdService = null;
                    } else {
                        // Same lookup as the kind-0 branch but with a different descriptor and
                        // interface type, so each branch builds its own proxy class.
                        IInterface localInterface = iBinder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
                        if ((localInterface == null) || !(localInterface instanceof DeviceIdService)) {
                            DeviceIdServiceProxy proxy = new DeviceIdServiceProxy();
                            proxy.remote = iBinder;
                            deviceIdService = proxy;
                        } else {
                            deviceIdService = (DeviceIdService) localInterface;
                        }
                    }
                    // Replaces whatever the holder had, including a proxy left from an earlier
                    // connection.
                    holder.d_3 = deviceIdService;
                    break ;
            }
        }
    }

    /**
     * Android calls this when the connection is lost; clearing the field makes later readers see
     * null rather than a handle to a service that is gone.
     */
    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                DeviceIdClient deviceIdClient = (DeviceIdClient) this.target;
                deviceIdClient.service = null;
                break ;
            default:
                SlotHolder holder = (SlotHolder) this.target;
                holder.d_3 = null;
                break ;
        }
    }
}
