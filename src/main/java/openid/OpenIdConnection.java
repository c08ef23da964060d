package openid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.welsalia.advertising.OpenIdClient;

/** Binds the client to HeyTap's open-id service and wakes the caller waiting on its lock. */
public final class OpenIdConnection implements ServiceConnection {
    private final OpenIdClient client;

    public OpenIdConnection(OpenIdClient client) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.service = new OpenIdService(service);
        synchronized (client.lock) {
            client.lock.notifyAll();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.service = null;
    }
}
