package widget.listfragment.model

/**
 * Why a list page is being loaded: first load or retry, pull to refresh, or the next page.
 */
enum class LoadEvent {
    EVENT_DEFAULT,
    EVENT_LOAD_INIT_OR_RETRY,
    EVENT_PULL_TO_REFRESH,
    EVENT_LOAD_MORE
}
