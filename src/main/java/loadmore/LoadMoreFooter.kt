/*
 * Supplies the load-more footer views from one inflated layout, with a configurable end-of-list
 * message. The end text is held in a field so it can be set before or after the end view is bound.
 * setLoadEndText updates the field and any TextView already bound, and getLoadEndView applies the
 * field on each bind.
 */
package loadmore

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.view.util.inflate2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.friends.android.R

class LoadMoreFooter :BaseLoadMoreView(){
    private var loadMoreView: View? = null
    private var loadEndView: View? = null
    private var loadEndTextView: TextView? =null
    private var loadEndText =""
    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        loadEndView =holder.getView(R.id.load_more_load_end_view)
        loadEndTextView=holder.getView(R.id.tv_load_end)
        loadEndTextView?.text = loadEndText
        return loadEndView!!
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun getRootView(parent: ViewGroup): View {
        loadMoreView = parent.inflate2(R.layout.profile_guardian_view_load_more)
        return  loadMoreView!!
    }
    fun setLoadEndText(msg: String){
        loadEndText = msg
        loadEndTextView?.text = msg
    }
}
