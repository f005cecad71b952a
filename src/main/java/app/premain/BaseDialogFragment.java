package app.premain;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.camera.core.g_2;
import androidx.fragment.app.o_2;

import dialogs.AlertDialogBuilder;

public abstract class BaseDialogFragment extends o_2 {
    public abstract void onNeutralAction();

    public abstract void onPositiveAction();

    public abstract String getMessage();

    public abstract int getDialogMode();

    public abstract String getNegativeButtonText();

    public abstract String getPositiveButtonText();

    public abstract String getTitle();

    @Override
    public Dialog n0(Bundle savedInstanceState) {
        AlertDialogBuilder builder = new AlertDialogBuilder(e0());
        builder.a.m = false;
        String title = getTitle();
        builder.a.d = title;
        String message = getMessage();
        builder.a.f = message;
        switch (g_2.h(getDialogMode())) {
            case 0:
                builder.b(getPositiveButtonText(), new DialogClickListener(this, 0));
                break;
            case 1:
                builder.b(getPositiveButtonText(), new DialogClickListener(this, 1));
                final String string = getNegativeButtonText();
                final DialogInterface.OnClickListener legacyOnClickListener = new DialogClickListener(this, 2);
                builder.a.i = string;
                builder.a.j = legacyOnClickListener;
                break;
        }
        Dialog dialog = builder.a();
        // Tapping outside the dialog does not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
