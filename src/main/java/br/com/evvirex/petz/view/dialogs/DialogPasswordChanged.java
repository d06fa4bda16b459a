/*
 * Frameless dialog whose only wired control is a continue text. onCreate inflates the layout,
 * binds tv_continue through ButterKnife and then attaches the listener given to the constructor.
 * With the one-argument constructor no listener is stored, so no caller code runs on that click.
 */
package br.com.evvirex.petz.view.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import br.com.evvirex.petz.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class DialogPasswordChanged extends Dialog {
    private final static String TAG = DialogPasswordChanged.class.getSimpleName();

    private View.OnClickListener onClickListener;

    @BindView(R.id.tv_continue) TextView tv_continue;

    public DialogPasswordChanged(Context context) {
        super(context);
    }

    public DialogPasswordChanged(Context context, View.OnClickListener onClickListener) {
        super(context);

        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_password_changed);

        // Binding has to follow setContentView, because the views are looked up in the window's
        // decor view and must already exist.
        ButterKnife.bind(this);

        // Nothing here dismisses the dialog; only the caller's listener decides what happens on
        // the click.
        tv_continue.setOnClickListener(onClickListener);
    }
}
