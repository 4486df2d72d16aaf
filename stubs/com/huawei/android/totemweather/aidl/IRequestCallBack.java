// Stand-in for the phone's weather app AIDL interface IRequestCallBack: the app answers a weather
// request through it with a JSON string. Stub and Proxy do what the AIDL compiler writes.
package com.huawei.android.totemweather.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Carries a weather answer between processes: Proxy parcels the interface token, the JSON string,
 * a 1 or 0 for whether request data follows, and then that data; Stub.onTransact reads them back
 * in the same order and calls onRequestResult. asInterface skips Proxy when the binder is local.
 */
public interface IRequestCallBack extends IInterface {
    void onRequestResult(String result, RequestData requestData) throws RemoteException;

    abstract class Stub extends Binder implements IRequestCallBack {
        private static final String DESCRIPTOR = "com.huawei.android.totemweather.aidl.IRequestCallBack";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRequestCallBack asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IRequestCallBack ? (IRequestCallBack) local : new Proxy(binder);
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
            String result = data.readString();
            RequestData requestData = data.readInt() != 0 ? RequestData.CREATOR.createFromParcel(data) : null;
            onRequestResult(result, requestData);
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements IRequestCallBack {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onRequestResult(String result, RequestData requestData) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(result);
                    data.writeInt(requestData != null ? 1 : 0);
                    if (requestData != null) {
                        requestData.writeToParcel(data, 0);
                    }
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
