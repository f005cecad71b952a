/*
 * Confirmation dialog whose title, message and button labels are read from the context passed in
 * at construction, and whose button actions go to the hosting context, which must implement
 * Listener. onAttach captures that listener. The positive action reports onPositiveClicked and the
 * neutral action reports onNegativeClicked, and both do nothing while no listener is attached.
 */
package app.dependant.ui;

import android.content.Context;

import app.premain.BaseDialogFragment;

public final class BioIdExitDialog extends BaseDialogFragment {

  public final Context applicationContext;
  public Listener listener;

  public BioIdExitDialog(Context applicationContext) {
    this.applicationContext = applicationContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    try {
      // Attaching to a host that does not implement Listener fails at once with a message naming
      // the host, rather than later on a click.
      listener = (Listener) context;
    } catch (ClassCastException e) {
      throw new ClassCastException(context + " must implement " + Listener.class);
    }
  }

  @Override
  public int getDialogMode() {
    return 2;
  }

  @Override
  public String getTitle() {
    return applicationContext.getString(com.quadero.tmiapp.R.string.bio_id_exit_dialog_title);
  }

  @Override
  public String getMessage() {
    return applicationContext.getResources().getString(com.quadero.tmiapp.R.string.bio_id_exit_dialog_message);
  }

  @Override
  public String getPositiveButtonText() {
    return applicationContext.getString(com.quadero.tmiapp.R.string.bio_id_exit_dialog_positive);
  }

  @Override
  public String getNegativeButtonText() {
    return applicationContext.getString(com.quadero.tmiapp.R.string.bio_id_exit_dialog_negative);
  }

  @Override
  public void onNeutralAction() {
    if (listener != null)
      listener.onNegativeClicked();
  }

  @Override
  public void onPositiveAction() {
    if (listener != null)
      listener.onPositiveClicked();
  }

  public interface Listener {

    void onPositiveClicked();

    void onNegativeClicked();
  }
}
