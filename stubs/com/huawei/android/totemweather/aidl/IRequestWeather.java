// Stand-in for the phone's weather app AIDL interface that takes a weather request; the answer
// comes back through IRequestCallBack. Stub and Proxy do what the AIDL compiler writes.
package com.huawei.android.totemweather.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stub.asInterface gives the local object when the binder has one attached, otherwise a Proxy. The
 * Proxy writes the interface token, a presence flag, the request and the callback binder, and
 * Stub.onTransact reads them back in that order.
 */
public interface IRequestWeather extends IInterface {
    void requestWeather(RequestData requestData, IRequestCallBack callBack) throws RemoteException;

    abstract class Stub extends Binder implements IRequestWeather {
        private static final String DESCRIPTOR = "com.huawei.android.totemweather.aidl.IRequestWeather";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRequestWeather asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IRequestWeather ? (IRequestWeather) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != FIRST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            RequestData requestData = data.readInt() != 0 ? RequestData.CREATOR.createFromParcel(data) : null;
            requestWeather(requestData, IRequestCallBack.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements IRequestWeather {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void requestWeather(RequestData requestData, IRequestCallBack callBack) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(requestData != null ? 1 : 0);
                    if (requestData != null) {
                        requestData.writeToParcel(data, 0);
                    }
                    data.writeStrongBinder(callBack != null ? callBack.asBinder() : null);
                    remote.transact(FIRST_CALL_TRANSACTION, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
