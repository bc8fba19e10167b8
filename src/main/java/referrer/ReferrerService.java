/*
 * Binder interface that returns an install-referrer Bundle for a request Bundle. Stub.asInterface
 * adapts an IBinder: it returns the in-process implementation when one is registered under the
 * descriptor string, and otherwise wraps the binder in Proxy. Proxy's getInstallReferrer returns
 * the Bundle read from the reply Parcel.
 */
package referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.a.a;
import com.google.android.a.b;
import com.google.android.a.c;

public interface ReferrerService extends IInterface
{
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
    
    public abstract static class Stub extends b implements ReferrerService
    {
        public static ReferrerService asInterface(final IBinder binder) {
            // A null binder gives null rather than a Proxy, so callers must check the result.
            if (binder == null) {
                return null;
            }
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if (queryLocalInterface instanceof ReferrerService) {
                return (ReferrerService)queryLocalInterface;
            }
            return new Proxy(binder);
        }
        
        public static class Proxy extends a implements ReferrerService
        {
            Proxy(final IBinder binder) {
                super(binder);
            }
            
            @Override
            public final Bundle getInstallReferrer(final Bundle bundle) throws RemoteException {
                final Parcel data = this.a();
                c.b(data, bundle);
                final Parcel reply = this.b(data);
                final Bundle bundle2 = c.a(reply, Bundle.CREATOR);
                // The reply Parcel is recycled only after the Bundle has been read from it.
                reply.recycle();
                return bundle2;
            }
        }
    }
}
