package openid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of HeyTap's open-id service (its binder interface com.heytap.openid.IOpenID). */
public final class OpenIdService {
    private static final String DESCRIPTOR = "com.heytap.openid.IOpenID";
    private static final int TRANSACTION_GET_SER_ID = 1;

    private final IBinder binder;

    public OpenIdService(IBinder binder) {
        this.binder = binder;
    }

    /** The id of the given type ("OUID", "DUID", "AUID") for the calling package and signature. */
    public String getSerID(String packageName, String signature, String type) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(packageName);
            data.writeString(signature);
            data.writeString(type);
            binder.transact(TRANSACTION_GET_SER_ID, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
