/*
 * Declares one method through which the component receives a BackupContactsDialog to inject.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.features.important.dialogs;

public interface BackupContactsDialog_GeneratedInjector {
  void injectBackupContactsDialog(BackupContactsDialog backupContactsDialog);
}
