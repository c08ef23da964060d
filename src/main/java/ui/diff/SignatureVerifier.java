/*
 * Keeps three untyped fields that its methods cast to different types. appendEntry treats
 * packageInfo and expectedKey as SparseIntArray maps keyed by a running counter in versionLimit.
 * isVersionBelowLimit and verifySignature treat packageInfo as a PackageInfo and expectedKey as
 * the expected string. An instance therefore serves one role or the other.
 */
package ui.diff;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.SparseIntArray;

import app.text.StringUtils;
import app.util.FragmentExt;
import app.util.ImageUtils;
import cache.CacheKey;

public final class SignatureVerifier {
    public Object packageInfo;
    public Object expectedKey;
    public int versionLimit;

    public static void appendEntry(SignatureVerifier entry, int origin, int target) {
        // A negative origin is rejected before anything changes, so a failed call leaves both
        // arrays and the counter untouched.
        if (origin < 0) {
            throw new IllegalArgumentException("use appendWholeListCustomIndex for whole list");
        }

        final SparseIntArray originIndices = (SparseIntArray) entry.packageInfo;
        // Both entries share the key versionLimit, which is then incremented: starting from 0,
        // appendEntry(e, 5, 7) maps 0 to 5 and 0 to 7 and leaves versionLimit at 1, and these
        // rising keys suit SparseIntArray.append.
        originIndices.append(entry.versionLimit, origin);

        final SparseIntArray targetIndices = (SparseIntArray) entry.expectedKey;
        targetIndices.append(entry.versionLimit, target);

        entry.versionLimit++;
    }

    public boolean isVersionBelowLimit() {
        return ((PackageInfo) this.packageInfo).versionCode < this.versionLimit;
    }

    public boolean verifySignature(CacheKey context) {
        final Signature[] sigs = ((PackageInfo) this.packageInfo).signatures;
        // A null or empty signature array counts as no mismatch and returns false.
        if (sigs == null || sigs.length == 0) {
            return false;
        }
        for (Signature sig : sigs) {
            byte[] rawSig = sig.toByteArray();
            final String got = FragmentExt.getSignatureHash(context, rawSig);
            // A signature whose derived string is null is skipped rather than compared.
            if (got == null) {
                continue;
            }
            String expect = (String) this.expectedKey;
            // TextUtils.equals is null-safe; the first mismatch is logged and ends the loop with
            // true, so true means a mismatch was found and false means every compared signature
            // matched.
            if (!TextUtils.equals(got, expect)) {
                // public key unmatch
                ImageUtils.logInfo(context, "biz", "PublicKeyUnmatch", StringUtils.concat4("Got ", got, ", expected ", expect));
                return true;
            }
        }
        return false;
    }
}
