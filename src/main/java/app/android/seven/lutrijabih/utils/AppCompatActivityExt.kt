/*
 * Checks one runtime permission and asks for it if it is missing, first showing an explanation
 * dialog when the system reports that a rationale should be shown.
 */
package app.android.seven.lutrijabih.utils

import android.app.AlertDialog
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Returns true only when the permission is already granted; false means a request or dialog is now
 * pending and the answer arrives later under requestCode.
 */
fun AppCompatActivity.askForPermission(permission: String, requestCode: Int): Boolean {
    if (ContextCompat.checkSelfPermission(
            this,
            permission
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            createPermissionExplanationDialog(this, permission, requestCode)
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
        }
        return false
    }
    return true
}

fun createPermissionExplanationDialog(
    appCompatActivity: AppCompatActivity,
    permission: String,
    permission_code: Int
) {
    val builder: AlertDialog.Builder = AlertDialog.Builder(appCompatActivity)
    builder.setTitle("Permisije")
        .setMessage("Za neometan rad aplikacije potrebne su nam naredne permisije!")

    // The positive button sends the same request with the same code, so a single result handler
    // serves both the direct and the dialog path.
    builder.setPositiveButton("Uredu") { dialog, id ->
        ActivityCompat.requestPermissions(
            appCompatActivity,
            arrayOf(permission),
            permission_code
        )
    }

    builder.setNegativeButton("Ne sada") { dialog, id ->
        // User cancelled the dialog
    }

    val dialog = builder.create()

    // Tapping outside no longer closes the dialog, so the user has to choose a button; the
    // negative button closes it without requesting.
    dialog.setCanceledOnTouchOutside(false)

    dialog.show()

}
