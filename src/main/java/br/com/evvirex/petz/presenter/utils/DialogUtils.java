/*
 * Process-wide helper that shows at most one message dialog and one progress dialog at a time,
 * holding both in fields so a later call can close them. Showing anything first calls dismiss,
 * replacing whatever was on screen. Message dialogs inflate the shared dialog layout, hide the
 * title when none is given, are not cancelable, and close through the OK button or an explicit
 * dismiss. The four-argument showOkDialog ignores repeat calls for 500 ms after it builds a
 * dialog.
 */
package br.com.evvirex.petz.presenter.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import br.com.evvirex.petz.R;

import timber.log.Timber;

public class DialogUtils {

    private static final String TAG = "DialogUtils";

    protected ProgressDialog mCurrentProgress;
    protected AlertDialog mCurrentDialog;
    /**
     * Lazily created shared instance. Its Handler field binds to the Looper of the thread that
     * first calls getInstance, which is where the debounce reset later runs, so that thread needs
     * a Looper.
     */
    protected static DialogUtils INSTANCE;
    private Handler handler = new Handler();
    /**
     * Debounce flag that stays false for 500 ms after the four-argument showOkDialog builds a
     * dialog; during that window the method does nothing.
     */
    private boolean clickable = true;

    public static DialogUtils getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DialogUtils();
        }
        return INSTANCE;
    }

    /**
     * Replaces any current dialog and progress with an untitled, indeterminate ProgressDialog
     * showing the message.
     */
    public void showProgress(final Context mContext, final String mMessage) {
        dismiss();
        mCurrentProgress = ProgressDialog.show(mContext, null, mMessage, true);
    }

    /**
     * These overloads forward with a null title or listener, so the title row is hidden or OK
     * simply closes the dialog.
     */
    public void showOkDialog(Context context, String message) {
        dismiss();
        showOkDialog(context, null, message, null);
    }

    public void showOkDialog(Context context, String title, String message) {
        dismiss();
        showOkDialog(context, title, message, null);
    }

    public void showOkDialog(Context context, String title, String message, final View.OnClickListener okListener) {
        // The flag is reset by a delayed post rather than on dismissal, so of two calls within 500
        // ms only the first shows a dialog.
        if (clickable) {
            clickable = false;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    clickable = true;
                }
            }, 500);
            dismiss();
            View view;

            LayoutInflater layoutInflaterAndroid = LayoutInflater.from(context);
            view = layoutInflaterAndroid.inflate(R.layout.dialog, null, false);

            if (title == null) {
                view.findViewById(R.id.dialog_generic_title).setVisibility(View.GONE);
            } else {
                ((TextView) view.findViewById(R.id.dialog_generic_title)).setText(title);
            }
            ((TextView) view.findViewById(R.id.dialog_generic_message)).setText(message);

            view.findViewById(R.id.dialog_btn_cancel).setVisibility(View.GONE);
            view.findViewById(R.id.dialog_divider).setVisibility(View.INVISIBLE);

            // A caller-supplied listener replaces the default close action, so it must call
            // dismiss itself if the dialog should go away.
            if (okListener != null) {
                view.findViewById(R.id.dialog_btn_ok).setOnClickListener(okListener);
            } else {
                view.findViewById(R.id.dialog_btn_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
            AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(context);
            // Non-cancelable, so back presses and outside taps do not close it, leaving the OK
            // button or dismiss().
            alertDialogBuilderUserInput.setView(view).setCancelable(false);
            mCurrentDialog = alertDialogBuilderUserInput.show();
        }
    }

    /**
     * Uses the same layout as the OK dialog but shows the Cancel button, which always closes the
     * dialog, and has no 500 ms debounce.
     */
    public void showOkCancelDialog(Context context, String title, String message, final View.OnClickListener okListener) {
        dismiss();
        View view;

        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(context);
        view = layoutInflaterAndroid.inflate(R.layout.dialog, null, false);

        if (title == null) {
            view.findViewById(R.id.dialog_generic_title).setVisibility(View.GONE);
        } else {
            ((TextView) view.findViewById(R.id.dialog_generic_title)).setText(title);
        }
        ((TextView) view.findViewById(R.id.dialog_generic_message)).setText(message);

        view.findViewById(R.id.dialog_btn_cancel).setVisibility(View.VISIBLE);
        view.findViewById(R.id.dialog_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.dialog_divider).setVisibility(View.INVISIBLE);

        if (okListener != null) {
            view.findViewById(R.id.dialog_btn_ok).setOnClickListener(okListener);
        } else {
            view.findViewById(R.id.dialog_btn_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(context);
        alertDialogBuilderUserInput.setView(view).setCancelable(false);
        mCurrentDialog = alertDialogBuilderUserInput.show();
    }

    /**
     * Closes the message dialog and then the progress dialog, each in its own try so that a
     * failure in the first does not stop the second. Exceptions are logged and swallowed, and
     * finally nulls each reference regardless, so a dialog whose close failed is no longer
     * tracked.
     */
    public void dismiss() {
        try {
            if (mCurrentDialog != null && mCurrentDialog.isShowing()) {
                mCurrentDialog.dismiss();
                mCurrentDialog = null;
            }
        } catch (IllegalArgumentException ignored) {
            Timber.e(ignored);
        } catch (Exception e) {
            Timber.e(e);
        } finally {
            mCurrentDialog = null;
        }
        try {
            if (mCurrentProgress != null && mCurrentProgress.isShowing()) {
                mCurrentProgress.dismiss();
                mCurrentProgress = null;
            }
        } catch (IllegalArgumentException ignored) {
            Timber.e(ignored);
        } catch (Exception e) {
            Timber.e(e);
        } finally {
            mCurrentProgress = null;
        }
    }

    /**
     * Checks only the message dialog, so a visible progress dialog still counts as not showing.
     */
    public boolean isNotShowing() {
        Timber.d("isNotShowing: ");
        return mCurrentDialog == null || !mCurrentDialog.isShowing();
    }
}
