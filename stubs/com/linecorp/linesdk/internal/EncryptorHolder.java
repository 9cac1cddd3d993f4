// Stand-in for com.linecorp:linesdk 5.x (LINE Login, which cannot run here).
// EncryptorHolder prepares the SDK's token encryptor; there is nothing to prepare here.
package com.linecorp.linesdk.internal;

import android.content.Context;

public final class EncryptorHolder {
    private EncryptorHolder() {
    }

    public static void initializeOnWorkerThread(Context context) {
    }
}
