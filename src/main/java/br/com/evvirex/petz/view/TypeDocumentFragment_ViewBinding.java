/*
 * Binds the document field and the progress layout of the CPF screen to its fragment, and routes
 * clicks on the validate button to validateDocument. The button is kept in a field so unbind can
 * remove its listener. unbind also nulls the bound fields and may run only once.
 */
package br.com.evvirex.petz.view;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

public class TypeDocumentFragment_ViewBinding implements Unbinder {
    private TypeDocumentFragment target;
    /**
     * Kept only so that unbind can detach the click listener.
     */
    private View validateDocumentButton;

    public TypeDocumentFragment_ViewBinding(final TypeDocumentFragment target, View source) {
        this.target = target;

        View view;
        target.et_document = Utils.findRequiredViewAsType(source, R.id.et_document, "field 'et_document'", MaterialEditText.class);
        target.cl_progress = Utils.findRequiredViewAsType(source, R.id.cl_progress, "field 'cl_progress'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_validate_document, "method 'validateDocument'");
        validateDocumentButton = view;
        // ButterKnife's debouncing listener ignores clicks that arrive right after an accepted
        // one, so one quick burst of taps starts one validation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.validateDocument();
            }
        });
    }

    @Override
    public void unbind() {
        TypeDocumentFragment target = this.target;
        // Throws on a second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_document = null;
        target.cl_progress = null;

        // Removing the listener stops the button from calling into the fragment through the
        // captured target.
        validateDocumentButton.setOnClickListener(null);
        validateDocumentButton = null;
    }
}
