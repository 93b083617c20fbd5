/*
 * Holds the paging state and result LiveData for BaseListFragment. load resets or keeps the page
 * index according to the event, then hands the index and event to the subclass's requestData.
 * Results reach observers only through values set on the private LiveData, which subclasses get
 * through getMutableListData.
 */
package app.listviewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import widget.listfragment.model.BaseListModel
import widget.listfragment.model.LoadEvent

abstract class BaseListViewModel<Model, ModelList : BaseListModel<Model>>(
    application: Application
) : AndroidViewModel(application) {

    /**
     * Built as MutableLiveData, so the cast in getMutableListData holds.
     */
    private val listData: LiveData<ModelList> = MutableLiveData()
    /**
     * Starts at 0 and is overwritten with each result's nextStartIndex by the fragment; -1 marks
     * the end of the data.
     */
    private var pageIndex: Int = 0
    private var pageSize: Int = 20

    protected open fun getMutableListData(): MutableLiveData<ModelList> {
        return listData as MutableLiveData
    }

    open fun getListData(): LiveData<ModelList> {
        return listData
    }

    open fun getPageIndex(): Int {
        return pageIndex
    }

    open fun load(loadEvent: LoadEvent) {
        when(loadEvent) {
            // Initial load, retry and pull-to-refresh all restart from index 0. Load-more
            // continues from the stored index.
            LoadEvent.EVENT_LOAD_INIT_OR_RETRY -> {
                setPageIndex(0)
                requestData(getPageIndex(), loadEvent)
            }
            LoadEvent.EVENT_PULL_TO_REFRESH -> {
                setPageIndex(0)
                requestData(getPageIndex(), loadEvent)
            }
            LoadEvent.EVENT_LOAD_MORE -> {
                requestData(getPageIndex(), loadEvent)
            }
            else -> {
            }
        }
    }

    /**
     * The posted model's event decides how BaseListFragment applies it. A load-more result
     * carrying a refresh event would replace the list instead of appending.
     */
    abstract fun requestData(pageIndex: Int, loadEvent: LoadEvent)

    open fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }
}
