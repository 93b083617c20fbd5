/*
 * Holds one load of list results with its load event, error code and next start index, and
 * getListData replaces a null list with an empty one on first read.
 */
package widget.listfragment.model

open class BaseListModel<T> {

    var list: List<T>? = null

    var event: LoadEvent = LoadEvent.EVENT_DEFAULT

    var errorCode: Int = 0

    var nextStartIndex: Int = -1

    fun setListData(list: List<T>?) {

    }

    open fun getListData(): List<T>? {
        if (list == null) {
            list = ArrayList()
        }
        return list
    }

}
