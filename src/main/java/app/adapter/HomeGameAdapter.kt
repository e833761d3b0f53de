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

private fun String?.contains(other: String) = this!!.indexOf(other) >= 0

class HomeGameAdapter(private var mContext: Activity, private val mGames: ArrayList<GameItem>) : RecyclerView.Adapter<HomeGameAdapter.HomeGameViewHolder>() {

    /**
     * The view ids must exist in R.layout.row_homegame.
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
        // The checks are substring tests run in order, and the first match wins. A logo containing
        // "12" already matches "1", and "21" matches "1" before "2" is tested. Logos containing
        // none of the digits 1 to 9 get the last image.
        if (item.logo.contains("1")) {
            Glide.with(mContext).load(R.drawable.ic_home_heart).into(holder.image!!)
        } else if (item.logo.contains("2")) {
            Glide.with(mContext).load(R.drawable.ic_home_domino).into(holder.image)
        } else if (item.logo.contains("3")) {
            Glide.with(mContext).load(R.drawable.ic_home_chinchon).into(holder.image)
        } else if (item.logo.contains("4")) {
            Glide.with(mContext).load(R.drawable.ic_home_skat).into(holder.image)
        } else if (item.logo.contains("5")) {
            Glide.with(mContext).load(R.drawable.ic_home_ecoba).into(holder.image)
        } else if (item.logo.contains("6")) {
            Glide.with(mContext).load(R.drawable.ic_home_crazyeight).into(holder.image)
        } else if (item.logo.contains("7")) {
            Glide.with(mContext).load(R.drawable.ic_home_ludo).into(holder.image)
        } else if (item.logo.contains("8")) {
            Glide.with(mContext).load(R.drawable.ic_home_yatzy).into(holder.image)
        } else if (item.logo.contains("9")) {
            Glide.with(mContext).load(R.drawable.ic_home_fourinarow).into(holder.image)
        } else if (item.logo.contains("10")) {
            Glide.with(mContext).load(R.drawable.ic_home_maumau).into(holder.image)
        } else if (item.logo.contains("11")) {
            Glide.with(mContext).load(R.drawable.ic_home_swissjass).into(holder.image)
        } else if (item.logo.contains("12")) {
            Glide.with(mContext).load(R.drawable.ic_home_sueca).into(holder.image)
        } else if (item.logo.contains("13")) {
            Glide.with(mContext).load(R.drawable.ic_home_briscola).into(holder.image)
        } else if (item.logo.contains("14")) {
            Glide.with(mContext).load(R.drawable.ic_home_brisca).into(holder.image)
        } else if (item.logo.contains("15")) {
            Glide.with(mContext).load(R.drawable.ic_home_sergeantmajor).into(holder.image)
        } else if (item.logo.contains("16")) {
            Glide.with(mContext).load(R.drawable.ic_home_euchre).into(holder.image)
        } else if (item.logo.contains("17")) {
            Glide.with(mContext).load(R.drawable.ic_home_scopa).into(holder.image)
        } else if (item.logo.contains("18")) {
            Glide.with(mContext).load(R.drawable.ic_home_tute).into(holder.image)
        } else if (item.logo.contains("19")) {
            Glide.with(mContext).load(R.drawable.ic_home_schnapsen).into(holder.image)
        } else if (item.logo.contains("20")) {
            Glide.with(mContext).load(R.drawable.ic_home_tressette).into(holder.image)
        } else if (item.logo.contains("21")) {
            Glide.with(mContext).load(R.drawable.ic_home_sechsundsechzig).into(holder.image)
        } else if (item.logo.contains("22")) {
            Glide.with(mContext).load(R.drawable.ic_home_klaverjassen).into(holder.image)
        } else {
            Glide.with(mContext).load(R.drawable.ic_home_backgammon).into(holder.image)
        }

        // The listener is replaced on every bind so that it carries the item for this position.
        holder.container!!.setOnClickListener(FlowerRewardClickListener(mContext!!, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeGameViewHolder {
        val holder: View = LayoutInflater.from(parent.context).inflate(R.layout.row_homegame, parent, false)
        return HomeGameViewHolder(holder)
    }

    override fun getItemCount(): Int {
        return mGames.size
    }
}
