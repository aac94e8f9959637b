/*
 * Defines a one-method Binder interface that delivers an int result code and an optional Bundle
 * across processes. Stub is the receiving side: a subclass implements onResult, and onTransact
 * unpacks incoming parcels and calls it. asInterface returns the local object when the binder
 * lives in the same process and otherwise wraps it in Proxy, which writes the same fields in the
 * same order and sends them. A static default implementation, settable once, is called when a
 * proxy transaction returns false.
 */
package support.os.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {
    void onResult(int i, Bundle bundle) throws RemoteException;

    public static class DefaultImpl implements IResultReceiver {
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }

        @Override // support.os.result.IResultReceiver
        public void onResult(int resultCode, Bundle resultData) throws RemoteException {
        }
    }

    public static abstract class Stub extends Binder implements IResultReceiver {
        /**
         * Written as the interface token by Proxy and checked by enforceInterface in onTransact,
         * so both sides must use this exact string.
         */
        public static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
        public static final int TRANSACTION_onResult = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IResultReceiver asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A same-process caller gets the Stub itself, so onResult runs directly with no
            // parceling.
            if (iin != null && (iin instanceof IResultReceiver)) {
                return (IResultReceiver) iin;
            }
            return new Proxy(obj);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                // 1598968902 is the interface transaction code ('_NTF')
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(DESCRIPTOR);
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            // Read order mirrors Proxy: result code, then a 0 or 1 presence flag, then the Bundle
            // only when the flag is nonzero.
            onResult(data.readInt(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
            return true;
        }

        public static class Proxy implements IResultReceiver {
            public IBinder mRemote;
            /**
             * Static, so one default serves every proxy in the process.
             */
            public static IResultReceiver sDefaultImpl;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override // support.os.result.IResultReceiver
            public void onResult(int resultCode, Bundle resultData) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(resultCode);
                    if (resultData != null) {
                        data.writeInt(1);
                        resultData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // one-way call; falls back to the default implementation when the transaction fails
                    if (!this.mRemote.transact(1, data, null, 1) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onResult(resultCode, resultData);
                    }
                } finally {
                    // Recycled in finally so the pooled parcel is returned even when writing or
                    // transact throws.
                    data.recycle();
                }
            }
        }

        public static IResultReceiver getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(IResultReceiver impl) {
            // Only the first non-null value is kept; later calls return false and leave it
            // unchanged.
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }
    }
}
