/*
 * Adapts a list of image URLs for a RecyclerView. Each item inflates item_product_image, loads its
 * URL through setImagemUrl and reports that URL to listener when tapped.
 */
package br.com.evvirex.petz.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import br.com.evvirex.petz.R
import br.com.evvirex.petz.utils.setImagemUrl

class ProductImagesAdapter(
    private val urls: List<String>,
    val listener: (url: String) -> Unit
) : RecyclerView.Adapter<ProductImagesAdapter.PagerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
        return PagerViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_product_image,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
        holder.image.setImagemUrl(urls[position])
        // The click lambda captures the bind position, so a tap reports the URL that was at that
        // position when the item was bound.
        holder.image.setOnClickListener { listener(urls[position]) }
    }

    override fun getItemCount(): Int {
        return urls.size
    }

    class PagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image: ImageView = itemView.findViewById(R.id.image)
    }
}
