/*
 * Reads an installed package's signing certificate and renders the SHA-256 digest of its first
 * signer as colon-separated upper-case hex. An unknown package, a missing digest algorithm, absent
 * signing info or an empty signer list all give an empty string, so callers get a string in these
 * cases.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * The signing certificate of an installed package.
 */
public class CertificateUtils {
    private static final String TAG = "CertificateUtils";

    /**
     * SHA-256 fingerprint of the package's first signing certificate, as upper-case hex bytes
     * joined by ':'; empty when the package or its certificate cannot be read.
     */
    public static String getFingerprint(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
            // Without signing info there is nothing to hash, so this returns the same empty result
            // as the error paths below.
            if (info.signingInfo == null) {
                return "";
            }
            Signature[] signers = info.signingInfo.getApkContentsSigners();
            if (signers == null || signers.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signers[0].toByteArray());
            StringBuilder fingerprint = new StringBuilder();
            for (byte b : digest) {
                // The separator goes before every byte but the first, so a 32-byte SHA-256 digest
                // yields 32 hex pairs joined by 31 colons.
                if (fingerprint.length() > 0) {
                    fingerprint.append(':');
                }
                // Locale.ROOT keeps the output in ASCII digits whatever the device locale is. %02X
                // prints a negative byte as its unsigned 8-bit value, so -1 becomes FF.
                fingerprint.append(String.format(Locale.ROOT, "%02X", b));
            }
            return fingerprint.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            Logger.error(TAG, "no fingerprint: " + e.getMessage());
            return "";
        }
    }
}
