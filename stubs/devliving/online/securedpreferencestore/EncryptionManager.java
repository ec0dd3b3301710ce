// Stand-in for SecuredPreferenceStore's encryption manager: there is no Android Keystore on this host, so it holds no keys.
package devliving.online.securedpreferencestore;

import android.content.Context;
import android.content.SharedPreferences;

public class EncryptionManager {
    public EncryptionManager(Context context, SharedPreferences prefs,
            SecuredPreferenceStore.KeyStoreRecoveryNotifier recoveryNotifier) {
    }
}
