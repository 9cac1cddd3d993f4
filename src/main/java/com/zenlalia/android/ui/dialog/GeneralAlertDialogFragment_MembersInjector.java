package com.zenlalia.android.ui.dialog;

import dagger.MembersInjector;

/**
 * Dagger members injector for GeneralAlertDialogFragment; this class declares no injection methods
 * itself.
 */
public final class GeneralAlertDialogFragment_MembersInjector implements MembersInjector<GeneralAlertDialogFragment> {
}
