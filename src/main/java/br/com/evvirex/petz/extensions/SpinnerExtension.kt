/*
 * Fills a Spinner with one formatted label per installment option, in reverse array order, through
 * an ArrayAdapter on the spinner_item layout. It also attaches a selection listener whose
 * callbacks do nothing.
 */
package br.com.evvirex.petz.extensions

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import br.com.evvirex.petz.R
import br.com.evvirex.petz.model.installmentoption.InstallmentOption
import java.text.NumberFormat
import java.util.Locale

fun Spinner.setInstallments(installments: Array<InstallmentOption>?) {

    val currencyInstance = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
    currencyInstance.maximumFractionDigits = 2

    // A null array leaves the spinner's existing adapter and listener unchanged.
    if (installments != null) {

        val list = installments.reversed()
            .map { option ->
                val fractionValue = currencyInstance.format(option.installmentValue).replace("R$", "R$ ")
                // Each label comes from the installments2 string resource, filled with the
                // installment count and the value in reais, with a space inserted after the
                // symbol.
                resources.getString(R.string.installments2, option.installments, fractionValue)
            }

        val adapter = ArrayAdapter(context, R.layout.spinner_item, list)
        this.adapter = adapter

        onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

            }
        }
    }
}
