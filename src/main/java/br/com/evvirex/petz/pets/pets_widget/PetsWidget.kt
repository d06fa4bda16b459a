/*
 * A custom layout that inflates the pets layout into itself and holds a list adapter whose item
 * clicks go to a callback supplied later. Call init before any item click: it stores the callback
 * and attaches the adapter to the RecyclerView. resetList passes a new pet list to the adapter.
 */
package br.com.evvirex.petz.pets.pets_widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.pets.model.Pet
import br.com.evvirex.petz.pets.pets_widget.adapter.PetsWidgetAdapter

class PetsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var callback: (Pet) -> Unit

    var adapter: PetsWidgetAdapter

    init {
        // The lambda reads callback only when an item is clicked, so a click before init throws
        // because the lateinit field is still unset.
        adapter = PetsWidgetAdapter { pet -> callback(pet) }
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.widget_pets, this)
    }

    fun init(callBack: (Pet) -> Unit) {
        callback = callBack
        findViewById<RecyclerView>(R.id.rvPets).adapter = adapter
    }

    fun resetList(pets: List<Pet>) {
        adapter.resetList(pets)
    }
}
