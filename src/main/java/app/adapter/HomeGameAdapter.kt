/*
 * Binds GameItem entries to row_homegame rows, showing each item's name and a bundled drawable
 * chosen from its logo code rather than an image loaded from a url. RecyclerView calls
 * onCreateViewHolder to inflate a row, the holder resolves its three views once, and
 * onBindViewHolder fills them for each position from the list passed in. A tap on a row is handed
 * to a HomeBannerClickListener built from the activity and the bound item.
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

class HomeGameAdapter(private var mContext: Activity, private val mGames: ArrayList<GameItem>) : RecyclerView.Adapter<HomeGameAdapter.HomeGameViewHolder>() {

    /**
     * Keeps the title, image and click container of one row, so each bind reuses them instead of
     * searching the view tree again.
     */
    class HomeGameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView
        val title: TextView
        val container: RelativeLayout

        init {
            title = itemView.findViewById(R.id.tvTitle)
            image = itemView.findViewById(R.id.ivBannner)
            container = itemView.findViewById(R.id.cvMainClick)
        }
    }

    override fun onBindViewHolder(holder: HomeGameViewHolder, position: Int) {
        val item = mGames.get(position)
        holder.title!!.text = item.name
        // The logo is a code from "1" to "22"; any other code gets the last image.
        if (item.logo == "1") {
            // The comparison is plain string equality, so a code such as "01" or " 7" matches no
            // branch and the row shows the backgammon image. A null logo also falls through,
            // because == on a null String gives false rather than an error.
            Glide.with(mContext).load(R.drawable.ic_home_heart).into(holder.image!!)
        } else if (item.logo == "2") {
            Glide.with(mContext).load(R.drawable.ic_home_domino).into(holder.image)
        } else if (item.logo == "3") {
            Glide.with(mContext).load(R.drawable.ic_home_chinchon).into(holder.image)
        } else if (item.logo == "4") {
            Glide.with(mContext).load(R.drawable.ic_home_skat).into(holder.image)
        } else if (item.logo == "5") {
            Glide.with(mContext).load(R.drawable.ic_home_ecoba).into(holder.image)
        } else if (item.logo == "6") {
            Glide.with(mContext).load(R.drawable.ic_home_crazyeight).into(holder.image)
        } else if (item.logo == "7") {
            Glide.with(mContext).load(R.drawable.ic_home_ludo).into(holder.image)
        } else if (item.logo == "8") {
            Glide.with(mContext).load(R.drawable.ic_home_yatzy).into(holder.image)
        } else if (item.logo == "9") {
            Glide.with(mContext).load(R.drawable.ic_home_fourinarow).into(holder.image)
        } else if (item.logo == "10") {
            Glide.with(mContext).load(R.drawable.ic_home_maumau).into(holder.image)
        } else if (item.logo == "11") {
            Glide.with(mContext).load(R.drawable.ic_home_swissjass).into(holder.image)
        } else if (item.logo == "12") {
            Glide.with(mContext).load(R.drawable.ic_home_sueca).into(holder.image)
        } else if (item.logo == "13") {
            Glide.with(mContext).load(R.drawable.ic_home_briscola).into(holder.image)
        } else if (item.logo == "14") {
            Glide.with(mContext).load(R.drawable.ic_home_brisca).into(holder.image)
        } else if (item.logo == "15") {
            Glide.with(mContext).load(R.drawable.ic_home_sergeantmajor).into(holder.image)
        } else if (item.logo == "16") {
            Glide.with(mContext).load(R.drawable.ic_home_euchre).into(holder.image)
        } else if (item.logo == "17") {
            Glide.with(mContext).load(R.drawable.ic_home_scopa).into(holder.image)
        } else if (item.logo == "18") {
            Glide.with(mContext).load(R.drawable.ic_home_tute).into(holder.image)
        } else if (item.logo == "19") {
            Glide.with(mContext).load(R.drawable.ic_home_schnapsen).into(holder.image)
        } else if (item.logo == "20") {
            Glide.with(mContext).load(R.drawable.ic_home_tressette).into(holder.image)
        } else if (item.logo == "21") {
            Glide.with(mContext).load(R.drawable.ic_home_sechsundsechzig).into(holder.image)
        } else if (item.logo == "22") {
            Glide.with(mContext).load(R.drawable.ic_home_klaverjassen).into(holder.image)
        } else {
            // Reached for a null logo or for any code outside the listed strings. The branches are
            // checked in order, so each code maps to exactly one drawable.
            Glide.with(mContext).load(R.drawable.ic_home_backgammon).into(holder.image)
        }

        // Set again on each bind, so a click on a recycled row goes to the item it now shows and
        // not to the one it held before.
        holder.container.setOnClickListener(HomeBannerClickListener(mContext, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeGameViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself. The
        // parent is still passed so that the row's layout params are taken from it.
        val holder: View = LayoutInflater.from(parent.context).inflate(R.layout.row_homegame, parent, false)
        return HomeGameViewHolder(holder)
    }

    override fun getItemCount(): Int {
        return mGames.size
    }
}
