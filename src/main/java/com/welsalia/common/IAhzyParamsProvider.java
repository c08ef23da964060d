package com.welsalia.common;

/**
 * What the maker's library needs to know of the app: debug build or not, the app id sent to the
 * maker's server, and the version code.
 */
public interface IAhzyParamsProvider {
    boolean isDebug();

    String getPacketSha();

    int getVersionCode();
}
