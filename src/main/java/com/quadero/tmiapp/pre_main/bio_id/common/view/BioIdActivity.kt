/*
 * Hosts the bio ID flow and its camera permission. When created, it shows its layout and asks for
 * camera permission if it isn't already granted, and a denied or empty answer closes the activity.
 * Back presses are handled according to the first child fragment of the navigation host: the
 * listed screens ask for confirmation through an exit dialog, the back-DNI result screen ignores
 * the press, and every other screen goes back normally. The exit dialog gets all of its texts and
 * its button layout through bundle arguments.
 */
package com.quadero.tmiapp.pre_main.bio_id.common.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.quadero.tmiapp.R
import com.quadero.tmiapp.pre_main.bio_id.dni.back.BioIdBackDniResultFragment
import com.quadero.tmiapp.pre_main.bio_id.dni.common.BioIdDniIntroFragment
import com.quadero.tmiapp.pre_main.bio_id.dni.qr_code.BioIdQrCodeDniResultFragment
import com.quadero.tmiapp.pre_main.bio_id.info.BioIdInfoFragment
import com.quadero.tmiapp.pre_main.bio_id.result.BioIdResultFragment
import com.quadero.tmiapp.pre_main.bio_id.selfie.BioIdSelfieIntroFragment

import dialog.ExitDialogFragment
import dialog.ExitDialogFragment.ExitDialogListener
import base.BaseDialogFragment.ButtonsConfiguration

class BioIdActivity : AppCompatActivity(),
    ExitDialogListener {

    /**
     * This request code is matched in onRequestPermissionsResult, so only the answer to the camera
     * request is handled.
     */
    private val permissionRequestCode: Int = 1
    /**
     * ExitDialogListener requires this callback.
     */
    override fun onDialogDismiss() {
        // Sin acción al cerrar el diálogo
    }

    override fun onBackPressed() {
        // The !! throws if no fragment has the id R.id.fragment, so the nullable type is never
        // null after this line.
        val currentNavigationFragment: Fragment? =
            supportFragmentManager.findFragmentById(R.id.fragment)!!
        // Reads the first child of the navigation host, which is the screen on display. A null
        // child manager gives null and falls to the else branch, but an empty fragment list
        // throws.
        val bioIdFragment = currentNavigationFragment?.childFragmentManager?.fragments?.get(0)

        // Si no se muestra el dialogo, podrá volver atrás hasta el último Fragment del BioIdActivity
        when (bioIdFragment) {
            is BioIdInfoFragment -> showExitDialog()
            is BioIdQrCodeDniResultFragment -> showExitDialog()
            is BioIdDniIntroFragment -> showExitDialog()
            is BioIdResultFragment -> showExitDialog()
            is BioIdSelfieIntroFragment -> showExitDialog()
            // En el resultado del dorso del DNI se ignora el botón atrás
            is BioIdBackDniResultFragment -> {
            }
            else -> {
                // Unlisted screens, and a null child, get the default back navigation.
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bio_id_activity)
        // The request is made only when the permission is missing, so a later launch with the
        // permission already granted shows no system prompt.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val permissions = arrayOf(Manifest.permission.CAMERA)
            ActivityCompat.requestPermissions(this, permissions, permissionRequestCode)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == permissionRequestCode) {
            when {
                // An empty result array, such as from an interrupted request, counts as a denial.
                // Checking isEmpty first keeps grantResults[0] from going out of bounds.
                grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED -> {
                    finish()
                }
            }
        }
    }

    private fun showExitDialog() {
        val exitDialog = ExitDialogFragment()
        val exitDialogBundle = Bundle().apply {
            putString("title", getString(R.string.bio_id_exit_dialog_title))
            putString("message", resources.getString(R.string.bio_id_exit_dialog_message))
            // Both buttons are requested, and their texts are stored as Serializable strings under
            // the keys shown.
            putSerializable("buttonsConfiguration", ButtonsConfiguration.POSITIVE_AND_NEGATIVE)
            putSerializable(
                "positiveButtonTextKey",
                getString(R.string.bio_id_exit_dialog_positive)
            )
            putSerializable(
                "negativeButtonTextKey",
                getString(R.string.bio_id_exit_dialog_negative)
            )
        }
        exitDialog.arguments = exitDialogBundle
        // The tag lets supportFragmentManager find this dialog instance.
        exitDialog.show(supportFragmentManager, "BioIdExitDialog")
    }
}
