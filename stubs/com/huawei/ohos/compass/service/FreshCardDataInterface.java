// Stand-in for the binder interface of the phone's compass service card, an outside program that is
// not rebuilt: the app hands it the card's data as a JSON string. ServiceStub.asInterface and its
// Proxy do what the AIDL compiler writes for the caller's side; the card's own side is not here.
package com.huawei.ohos.compass.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface FreshCardDataInterface extends IInterface {
    void refreshCardData(String data) throws RemoteException;

    abstract class ServiceStub extends Binder implements FreshCardDataInterface {
        private static final String DESCRIPTOR = "com.huawei.ohos.compass.service.FreshCardDataInterface";

        public static FreshCardDataInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof FreshCardDataInterface ? (FreshCardDataInterface) local : new Proxy(binder);
        }

        private static class Proxy implements FreshCardDataInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void refreshCardData(String data) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeString(data);
                    remote.transact(FIRST_CALL_TRANSACTION, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }
        }
    }
}
