/*
 * Shows a full-screen camera barcode scanner and returns the first decoded text to the caller as
 * the "barcode" extra with RESULT_OK, or RESULT_CANCELED when the user goes back. The camera runs
 * only between onResume and onPause, and the result handler is registered again on each resume.
 */
package br.com.evvirex.petz.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.zxing.Result

import me.dm7.barcodescanner.zxing.ZXingScannerView

class SimpleScannerActivity : AppCompatActivity(), ZXingScannerView.ResultHandler {

    private lateinit var mScannerView: ZXingScannerView

    public override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        mScannerView = ZXingScannerView(this)
        setContentView(mScannerView)
    }

    public override fun onResume() {
        super.onResume()
        // The handler is set before the camera starts so decoded results reach this activity.
        mScannerView.setResultHandler(this)
        mScannerView.startCamera()

    }

    public override fun onPause() {
        super.onPause()
        mScannerView.stopCamera()

    }


    /**
     * The activity finishes after the first result, so each launch yields at most one code.
     */
    override fun handleResult(rawResult: Result) {
        returnBarcode(rawResult.text)
    }


    private fun returnBarcode(code: String) {
        val intent = Intent()
        intent.putExtra("barcode", code)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun cancelBarcode() {
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    override fun onBackPressed() {
        cancelBarcode()
    }

}
