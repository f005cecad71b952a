/*
 * Handles clicks in the help dialog, either closing it or preparing an email to a help address
 * with the fragment's subject detail and last error before closing it. The fragment and type are
 * fixed at construction, and the mail text is read from the fragment's fields and string resources
 * at click time.
 */
package app.menu;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quadero.tmiapp.R;

public final class HelpMailClickListener implements View.OnClickListener {
    /**
     * HelpDialogFragment passes 0 for the close icon and 1 for the mail row.
     */
    public final int type;
    public final HelpDialogFragment target;

    public HelpMailClickListener(final HelpDialogFragment dialogFragment, final int i) {
        this.type = i;
        this.target = dialogFragment;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 closes the dialog; any other type opens a help mail draft.
        switch (this.type) {
            case 0: {
                HelpDialogFragment fragment = this.target;
                fragment.dismiss();
                return;
            }
            default: {
                HelpDialogFragment fragment = this.target;
                // When lastError is empty, the error line is left out and the body runs straight
                // from the subject line to the fourth line.
                String errorLine = "";
                if (!fragment.lastError.isEmpty()) {
                    errorLine = fragment.getString(R.string.main_menu_help_mail_body_line3)
                            + " "
                            + fragment.lastError
                            + "\n";
                }
                String address = fragment.getString(R.string.main_menu_help_mail_address);
                String[] addresses = {address};
                String subject = fragment.getString(R.string.main_menu_help_mail_subject)
                        + " "
                        + fragment.subjectDetail;
                String emailBody = fragment.getString(R.string.main_menu_help_mail_body_line1)
                        + fragment.getString(R.string.main_menu_help_mail_body_line2)
                        + fragment.subjectDetail
                        + " \n"
                        + errorLine
                        + fragment.getString(R.string.main_menu_help_mail_body_line4)
                        + fragment.getString(R.string.main_menu_help_mail_body_line5);
                // ACTION_SENDTO with a bare "mailto:" URI limits matches to email apps, while
                // recipients, subject and body travel as extras.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, addresses);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody);
                // resolveActivity returns null when no app handles the intent, so the start is
                // skipped instead of throwing ActivityNotFoundException; the dialog is dismissed
                // either way.
                if (emailIntent.resolveActivity(fragment.requireContext().getPackageManager()) != null) {
                    fragment.startActivity(emailIntent);
                }
                fragment.dismiss();
                return;
            }
        }
    }
}
