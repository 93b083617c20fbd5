package com.game.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.game.friends.android.R
import com.game.model.RecommendUser
import com.game.ui.viewholder.HomePageRecommendFriendsHolder
import com.lanvalix.md.base.listener.RecyclerItemClickListener
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter

/**
 * Lists recommended users and does all binding in the payload overload, so partial updates reach
 * HomePageRecommendFriendsHolder.
 */
class RecommendFriendsAdapter(
    private val context: Context
) :
    MDBaseRecyclerAdapter<HomePageRecommendFriendsHolder, RecommendUser>(context) {

    private var listener: RecyclerItemClickListener? = null

    /**
     * Left empty because RecyclerView calls the payload overload, which passes an empty payload
     * list for a full bind.
     */
    override fun onBindViewHolder(holder: HomePageRecommendFriendsHolder, position: Int) {

    }

    override fun onBindViewHolder(
        holder: HomePageRecommendFriendsHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The listener must be set through setListener before binding, or the !! throws.
        holder.bindItem(getItem(position), listener!!, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomePageRecommendFriendsHolder {
        val view = inflateLayout(R.layout.item_recommend_friend, parent)
        return HomePageRecommendFriendsHolder(view)
    }

    fun setListener(listener: RecyclerItemClickListener){
        this.listener = listener;
    }
}
