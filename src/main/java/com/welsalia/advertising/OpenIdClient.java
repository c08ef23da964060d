package com.welsalia.advertising;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.RemoteException;

import java.security.MessageDigest;

import openid.OpenIdConnection;
import openid.OpenIdService;

/**
 * Open device id (OUID) from HeyTap's service on OPPO-family phones: the bound service, its
 * connection, and the lock a caller waits on while binding.
 */
public final class OpenIdClient {
    public volatile Object service;
    public final Object connection = new OpenIdConnection(this);
    public final Object lock = new Object();

    public String queryOpenId(Context context) throws RemoteException {
        OpenIdService openIdService = (OpenIdService) service;
        if (openIdService == null) return "";
        String packageName = context.getPackageName();
        String id = openIdService.getSerID(packageName, signatureSha1(context, packageName), "OUID");
        return id == null ? "" : id;
    }

    private static String signatureSha1(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) return "";
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
