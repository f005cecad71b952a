/*
 * Groups the views of an email entry step under a ConstraintLayout root that getRoot returns for
 * the ViewBinding contract: a button, a linear progress indicator, an email input layout and a
 * message text. The fields are final and public, so code driving the step reads and updates the
 * views directly through this object.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.telvania.nssacommons.view.NssaTextInputLayoutEmail;

public final class EmailStepBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final Button button;

    public final LinearProgressIndicator progressIndicator;

    public final NssaTextInputLayoutEmail emailInput;

    public final TextView messageText;

    /**
     * actionView is kept as button; the other stored arguments go to fields of their own names.
     */
    public EmailStepBinding(
            final ConstraintLayout root,
            final Button actionView,
            final ImageView contentView,
            final LinearProgressIndicator progressIndicator,
            final ScrollView notificationMessageInputText,
            final NssaTextInputLayoutEmail emailInput,
            final TextView messageText) {
        this.root = root;
        this.button = actionView;
        this.progressIndicator = progressIndicator;
        this.emailInput = emailInput;
        this.messageText = messageText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
