package com.zenlalia.android.ui.dialog;

import dagger.MembersInjector;

/**
 * Dagger members injector for KKAlertDialogFragment; this class declares no injection methods
 * itself.
 */
public final class KKAlertDialogFragment_MembersInjector implements MembersInjector<KKAlertDialogFragment> {
}
