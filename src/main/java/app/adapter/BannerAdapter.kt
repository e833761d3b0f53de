/*
 * Binds a list of GameItem entries to row_game rows. Each row shows the item's name, loads its
 * banner through Glide with the activity as the load context, and gets a BannerClickListener built
 * from the activity and that item. The holder looks up its views once per inflated row, and
 * RecyclerView reuses it for later positions.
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
import app.model.GameItem
import com.bumptech.glide.Glide
import com.lanvatra.rummyvip.R
import java.util.ArrayList

class BannerAdapter(private var mContext: Activity, private val mGames: ArrayList<GameItem>) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val custom_cell: View = LayoutInflater.from(parent.context).inflate(R.layout.row_game, parent, false)
        return BannerViewHolder(custom_cell)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val game: GameItem = mGames.get(position)
        holder.title!!.text = game.name
        Glide.with(mContext).load(game.banner).into(holder.image!!)
        // A new listener is set on every bind, so a recycled row never keeps the item of the
        // position it showed before.
        holder.container.setOnClickListener(BannerClickListener(mContext, game))
    }

    override fun getItemCount(): Int {
        return mGames.size
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val image: ImageView
        val title: TextView
        val container: RelativeLayout

        init {
            title = itemView.findViewById(R.id.tvTitle)
            image = itemView.findViewById(R.id.ivBannner)
            container = itemView.findViewById(R.id.cvMainClick)
        }
    }
}
