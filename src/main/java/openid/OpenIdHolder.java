package openid;

import com.welsalia.advertising.OpenIdClient;

/** The process's one open-id client. */
public final class OpenIdHolder {
    public static final OpenIdClient client = new OpenIdClient();

    private OpenIdHolder() {
    }
}
