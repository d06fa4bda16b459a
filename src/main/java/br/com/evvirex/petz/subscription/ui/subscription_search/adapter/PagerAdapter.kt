/*
 * Shows a fixed list of PagerItem images, fixed when the adapter is built, loading each one from
 * its pagerDescription through setImagemUrl. Tapping an image passes that same string to listener.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.subscription.view.search.adapter.PagerItem
import br.com.evvirex.petz.utils.setImagemUrl

class PagerAdapter(private val pagerItems: List<PagerItem>, val listener: (String)->Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PagerViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_row,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The position indexes pagerItems directly.
        val pagerItem = pagerItems[position]
        (holder as PagerViewHolder).img.setImagemUrl(pagerItem.pagerDescription)

        holder.img.setOnClickListener {
            // A null pagerDescription reaches the listener as an empty string. The listener is set
            // again on each bind, so a recycled holder reports its current item.
            listener(pagerItem.pagerDescription ?: "")
        }

    }

    override fun getItemCount() = pagerItems.count()

    inner class PagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Looked up once when the holder is created, not on each bind.
        var img: ImageView = itemView.findViewById(R.id.image)
    }
}
