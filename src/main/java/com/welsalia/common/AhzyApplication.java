package com.welsalia.common;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.welsalia.base.util.ActivityStack;
import com.welsalia.common.data.bean.AuditAdMaterial;
import com.welsalia.common.data.bean.AuditAdMaterialResp;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base application of the maker's library: tells the library about the app (IAhzyParamsProvider),
 * sets up the user, the ad switches, statistics and the retry queue, and runs the start-up work
 * that needs the user's consent once the privacy policy is agreed.
 */
public class AhzyApplication extends Application implements IAhzyParamsProvider {

    private AuditAdMaterialResp auditAdMaterialResp;
    private String packetSha;

    @Override
    public void onCreate() {
        super.onCreate();
        ActivityStack.init(this);
        AhzyStartup.onCreate(this);
    }

    @Override
    public boolean isDebug() {
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The app id at the maker's server: the SHA-1 of the package name, in hex. */
    @Override
    public String getPacketSha() {
        if (packetSha == null) {
            try {
                byte[] digest = MessageDigest.getInstance("SHA-1")
                        .digest(getPackageName().getBytes(StandardCharsets.UTF_8));
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) sb.append(String.format("%02x", b));
                packetSha = sb.toString();
            } catch (Exception e) {
                packetSha = getPackageName();
            }
        }
        return packetSha;
    }

    @Override
    public int getVersionCode() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            return (int) info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** The audit-mode ad material, once loaded after the policy was agreed. */
    public AuditAdMaterialResp getAuditAdMaterialResp() {
        return auditAdMaterialResp;
    }

    public void setAuditAdMaterialResp(AuditAdMaterialResp resp) {
        auditAdMaterialResp = resp;
    }

    /** Opens the page an audit-mode ad leads to. */
    public void auditAdMaterialJump(Activity activity, AuditAdMaterial material) {
        AhzyStartup.jump(activity, material);
    }

    /**
     * Runs the start-up work that needs consent (the ad switch configuration, the audit material,
     * the retry loop), then the callback on the main thread.
     */
    public void afterAgreePolicy(Function0<Unit> callback) {
        AhzyStartup.afterAgreePolicy(this, callback);
    }
}
