/*
 * Base fragment for a paged list with pull-to-refresh, load-more and empty/error states. On its
 * first view creation it builds its view model, adapter, recycler view, refresh layout and status
 * view through abstract factories. It then starts the first load. Loads go through the view model,
 * and results come back through its LiveData into onDataLoaded. The fragment copies each result's
 * nextStartIndex into the view model as the next page index, with -1 meaning there are no more
 * pages.
 */
package app.listfragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.listener.LoadMoreListener
import app.listviewmodel.BaseListViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.friends.android.R
import com.lanvalix.common.base.DelegateViewHolder
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.md.main.utils.AppResources
import widget.listfragment.model.BaseListModel
import widget.listfragment.model.LoadEvent
import widget.nice.swipe.SwipeRefreshLayout
import widget.ui.view.IStatusView

abstract class BaseListFragment<Model, ModelList : BaseListModel<Model>,
        ViewModel : BaseListViewModel<Model, ModelList>> : Fragment(), LoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Kept across view re-creation so the list and its state survive; see onCreateView.
     */
    private var rootView: View? = null

    private var viewCreated: Boolean = false

    private lateinit var viewModel: ViewModel

    /**
     * Lateinit: getAdapter or any adapter use before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: BaseQuickAdapter<Model, DelegateViewHolder>

    private lateinit var recyclerView: RecyclerView

    private var refreshLayout: SwipeRefreshLayout? = null
    private var statusView: IStatusView? = null


    abstract fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View

    abstract fun createStatusView(): IStatusView?

    protected abstract fun createViewModel(): ViewModel

    protected abstract fun createAdapter(): BaseQuickAdapter<Model, DelegateViewHolder>

    protected abstract fun createRecyclerView(): RecyclerView

    protected abstract fun createLayoutManager(): RecyclerView.LayoutManager

    protected abstract fun createRefreshLayout(): SwipeRefreshLayout?

    private fun onErrorClick(view: View) {
        // With a refresh layout, retry goes through its startRefresh and returns early; only
        // without one does it load directly.
        refreshLayout?.run {
            this.startRefresh()
            return
        }
        viewModel.load(LoadEvent.EVENT_LOAD_INIT_OR_RETRY)
    }

    private fun clearDataAndShowEmpty() {
        adapter.setList(null)
        showEmptyState()
    }

    private fun clearDataAndShowError() {
        adapter.setList(null)
        showErrorState()
    }

    private fun onModelListChanged(listData: ModelList) {
        onDataLoaded(listData)
    }

    open fun isLoadMoreEnabled(): Boolean {
        return false
    }

    protected fun setAdapter(adapter: BaseQuickAdapter<Model, DelegateViewHolder>) {
        this.adapter = adapter
    }

    /**
     * The result's event picks the branch. Init or pull-to-refresh replaces the whole list.
     * Load-more appends, and on failure only marks the load-more footer as failed, leaving the
     * existing rows in place.
     */
    open fun onDataLoaded(data: ModelList) {
        refreshLayout?.stopRefresh()

        when (data.event) {
            LoadEvent.EVENT_LOAD_INIT_OR_RETRY, LoadEvent.EVENT_PULL_TO_REFRESH -> {
                if (data.errorCode != 0) {
                    clearDataAndShowError()
                } else {
                    // Example: a first page answered with nextStartIndex 20 stores 20, so the next
                    // onLoadMore requests from index 20.
                    viewModel.setPageIndex(data.nextStartIndex)
                    if (data.list.isNullOrEmpty()) {
                        clearDataAndShowEmpty()
                    } else {
                        adapter.setList(data.list?.toMutableList())
                    }

                    // -1 means the first page was also the last, so the load-more footer is ended
                    // right away.
                    if (data.nextStartIndex == -1) {
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                }
            }
            LoadEvent.EVENT_LOAD_MORE -> {
                if (data.errorCode == 0) {
                    viewModel.setPageIndex(data.nextStartIndex)
                    if (data.list.isNullOrEmpty()) {
                        // isLoadMoreEnabled() is passed as loadMoreEnd's argument, so subclasses
                        // that override it change how the list end is shown.
                        adapter.loadMoreModule.loadMoreEnd(isLoadMoreEnabled())
                    } else {
                        adapter.addData(data.list!!.toMutableList())
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                    if (data.nextStartIndex == -1) {
                        adapter.loadMoreModule.loadMoreEnd(isLoadMoreEnabled())
                    }
                } else {
                    // The page index is not changed here, so a retried load-more asks for the same
                    // index again.
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            else -> {
            }
        }
    }

    protected fun setViewModel(viewModel: ViewModel) {
        this.viewModel = viewModel
    }

    open fun showEmptyState() {
        statusView?.showEmpty()
    }

    open fun showErrorState() {
        statusView?.showError()
    }

    /**
     * The order matters. The view model is created and observed before any load is started. The
     * adapter exists before the status view becomes its empty view and before the load-more module
     * is configured.
     */
    open fun initView(views: View?) {
        setViewModel(createViewModel())
        viewModel.getListData().observe(this, {
            onModelListChanged(it)
        })
        refreshLayout = createRefreshLayout()
        statusView = createStatusView()
        recyclerView = createRecyclerView()
        recyclerView.layoutManager = createLayoutManager()
        setAdapter(createAdapter())

        statusView?.run {
            // Implementations of IStatusView returned by createStatusView must be Views, or this
            // cast throws ClassCastException.
            adapter.setEmptyView(this as View)
            statusView?.setOnErrorClickListener {
                onErrorClick(it)
            }
        }

        refreshLayout?.setOnRefreshListener(this)
        refreshLayout?.setColorSchemeColors(
            AppResources.getColor(R.color.color6050FF)
        )
        recyclerView.adapter = adapter
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        adapter.loadMoreModule.enableLoadMoreEndClick = false
        // As in onErrorClick, a refresh layout replaces the direct initial load below.
        refreshLayout?.run {
            this.startRefresh()
            return
        }
        viewModel.load(LoadEvent.EVENT_LOAD_INIT_OR_RETRY)
    }

    override fun onAttach(context: Context) {
        // Registration here is paired with unregistration in onDetach.
        BusUtils.registerEvent(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDetach() {
        BusUtils.unregisterEvent(this)
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A cached root view is detached from its old parent so it can be returned again. initView
        // therefore runs only once per fragment instance.
        if (rootView != null) {
            (rootView?.parent as ViewGroup?)?.removeView(rootView)
        } else {
            rootView = createView(inflater, container, savedInstanceState)
            initView(rootView)
        }

        viewCreated = true
        return rootView
    }

    override fun onLoadMore() {
        // -1 is the no-more-pages marker stored from nextStartIndex, so no request is made.
        if (viewModel.getPageIndex() == -1) {
            adapter.loadMoreModule.loadMoreComplete()
            adapter.loadMoreModule.loadMoreEnd(true)
        } else {
            viewModel.load(LoadEvent.EVENT_LOAD_MORE)
        }
    }

    override fun onRefresh() {
        viewModel.load(LoadEvent.EVENT_PULL_TO_REFRESH)
    }

    protected fun getAdapter(): BaseQuickAdapter<Model, DelegateViewHolder> {
        return adapter
    }

    protected fun getStatusView(): IStatusView? {
        return statusView
    }

    protected fun getRefreshLayout(): SwipeRefreshLayout? {
        return refreshLayout
    }

    protected fun getViewModel(): ViewModel {
        return viewModel
    }

}
