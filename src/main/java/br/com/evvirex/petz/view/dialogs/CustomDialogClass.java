/*
 * Shows a frameless dialog with a title, a body text, an icon and an optional close control. Each
 * constructor only stores its arguments in fields. onCreate later inflates the layout and copies
 * those fields into the views, so they must be set before the dialog is first shown. The icon
 * comes from a Drawable, tinted white, or, when no Drawable was given, from a URL loaded through
 * an extension helper. Both the close control and the confirm text dismiss the dialog.
 */
package br.com.evvirex.petz.view.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.utils.ExtensionsKt;

public class CustomDialogClass extends Dialog {

    private String      title                   = new String();
    private String      content                 = new String();
    private Drawable    icon                    = null;
    /**
     * Stays null when the Drawable constructor is used, and is read only when icon is null.
     */
    private String      url                     = null;
    private boolean     showCloseIcon;

    public CustomDialogClass(Context context, String title, String content, Drawable icon, boolean close) {
        super(context);
        this.title = title;
        this.content = content;
        this.icon = icon;
        this.showCloseIcon = close;
    }

    public CustomDialogClass(Context context, String title, String content, String url, boolean close) {
        super(context);
        this.title = title;
        this.content = content;
        this.url = url;
        this.showCloseIcon = close;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Clears the window's default background, so only the inflated layout draws one.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.custom_dialog);

        TextView tvTitle = findViewById(R.id.tv_dialog_title);
        tvTitle.setText(title);
        TextView tvContent = findViewById(R.id.tv_dialog_content);
        tvContent.setText(content);

        RelativeLayout           rlClose    = findViewById(R.id.rl_close);
        // When close is false the control is GONE and takes no space in the layout.
        rlClose.setVisibility(showCloseIcon ? View.VISIBLE : View.GONE);
        rlClose.setOnClickListener((v) -> dismiss());
        ImageView                iconView   = findViewById(R.id.iv_icon);
        // The Drawable constructor with a null Drawable also lands here, with url still null.
        if (icon == null) ExtensionsKt.setImagemUrl(iconView, url, null);
        else {
            iconView.setImageDrawable(icon);
            // A fully opaque white filter recolors every visible pixel of the Drawable white, so
            // its own colors are not shown.
            iconView.setColorFilter(Color.argb(255, 255, 255, 255));
        }

        TextView button = findViewById(R.id.tv_ok);
        button.setOnClickListener((v) -> dismiss());
    }
}
