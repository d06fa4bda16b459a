/*
 * Scans a barcode with the camera and returns its text to the calling activity. Each onResume asks
 * Dexter for the camera permission. When it is granted, a new ZXingScannerView replaces the
 * content and is started with this activity as its result handler. When it is denied, a layout
 * with a button leading to the app's system settings is shown. onPause stops the camera, and
 * handleResult ends the activity with the scanned value.
 */
package br.com.evvirex.petz.barcode

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import br.com.evvirex.petz.R
import com.google.zxing.Result
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import me.dm7.barcodescanner.zxing.ZXingScannerView

class BarcodeActivity : AppCompatActivity(), ZXingScannerView.ResultHandler {

    /**
     * Stays null until the camera permission is granted, and startCamera and onPause do nothing
     * with it until then.
     */
    var mScannerView: ZXingScannerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun checkCameraPermission() {
        Dexter.withContext(this)
            .withPermission(Manifest.permission.CAMERA)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    // Stops the scanner left from an earlier resume before it is replaced, so the
                    // old view does not keep holding the camera.
                    mScannerView?.stopCamera()
                    mScannerView = ZXingScannerView(this@BarcodeActivity);
                    setContentView(mScannerView)
                    // Starts the camera on the view just created and registers this activity to
                    // receive its scan results.
                    startCamera()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    setContentView(R.layout.activity_barcode)
                    // Sends the user to the app's system settings to grant the camera permission
                    findViewById<Button>(R.id.openPermissionSettings).setOnClickListener {
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:$packageName")
                        ).apply {
                            addCategory(Intent.CATEGORY_DEFAULT)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }

                        // The PERMISSION_SETTINGS request code lets onActivityResult recognise the
                        // return from the settings screen.
                        startActivityForResult(intent, PERMISSION_SETTINGS)
                        finish()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    // Goes straight on to the system permission prompt without showing any
                    // rationale.
                    token?.continuePermissionRequest()
                }
            }).check()
    }

    override fun onResume() {
        super.onResume()
        checkCameraPermission()
        // Does nothing while mScannerView is null, and once a view exists it restarts the camera
        // that onPause stopped.
        startCamera()
    }

    private fun startCamera() {
        mScannerView?.let {
            it.startCamera()
            it.setResultHandler(this)
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases the camera while the activity is not in the foreground.
        mScannerView?.stopCamera()
    }

    override fun handleResult(result: Result?) {
        val intent = Intent()
        // A scan hands back its text as the barcode_value extra with RESULT_OK and closes the
        // activity, while a null result only shows a toast and leaves the scanner open.
        result?.let {
            intent.putExtra("barcode_value", result.text)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } ?: Toast.makeText(this, getString(R.string.erro_ao_ler_codigo), Toast.LENGTH_SHORT)
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PERMISSION_SETTINGS) {
            checkPermissionSettingsResult(resultCode)
        }
    }

    private fun checkPermissionSettingsResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            // Runs the permission check and camera start again when the settings screen returns
            // RESULT_OK.
            onResume()
        }
    }

    companion object {
        /**
         * Request code for the app settings screen, and onActivityResult ignores any other code.
         */
        val PERMISSION_SETTINGS = 0
    }

}
