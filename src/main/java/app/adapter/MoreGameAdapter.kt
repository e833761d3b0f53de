/*
 * Binds CategoryItem entries to row_more rows. The name goes into the title, item.logo is passed
 * to Glide as the image source, and each row's container gets a UrlClickListener built from the
 * item and the activity. The holder resolves its four views once per inflated row.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.CategoryItem
import com.bumptech.glide.Glide
import com.lanvatra.rummyvip.R
import java.util.ArrayList

class MoreGameAdapter(
    private var mContext: Activity,
    private val mCategories: ArrayList<CategoryItem>,
    private var mNativeAdEnable: Boolean
) : RecyclerView.Adapter<MoreGameAdapter.MoreGameViewHolder>() {

    class MoreGameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val image: ImageView
        val adsLabel: TextView
        val title: TextView
        val container: RelativeLayout

        init {
            title = itemView.findViewById(R.id.tvTitle)
            adsLabel = itemView.findViewById(R.id.tvAdsLabale)
            image = itemView.findViewById(R.id.imgGame)
            container = itemView.findViewById(R.id.cvMainClick)
        }
    }

    override fun onBindViewHolder(holder: MoreGameViewHolder, position: Int) {
        val item = mCategories.get(position)
        holder.title!!.text = item.name
        Glide.with(mContext).load(item.logo).into(holder.image!!)
        // Replaced on each bind, so a recycled row acts on the item it currently shows.
        holder.container!!.setOnClickListener(UrlClickListener(item, mContext!!))
        // Set on every bind, so the ads label shows on each row whatever the item is.
        holder.adsLabel.visibility = View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreGameViewHolder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.row_more, parent, false)
        return MoreGameViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mCategories.size
    }
}
