package app.core

/**
 * A part of a page that follows the page's lifecycle through ComponentManager. Every callback
 * does nothing unless the component overrides it. The page's moments reach the components under
 * the names they use:
 * - created: register, onAttach, onShow, onOpen, init, setup, setupView, setupPanel (in this order);
 * - back in front after being stopped: onRefresh, refresh, refreshSeats;
 * - paused: pause;
 * - destroyed: unregister, onDetach, onHide, onClose, release, stop.
 */
abstract class Component {

    private var stopped = false

    open fun onCreate() {
        register()
        onAttach()
        onShow()
        onOpen()
        init()
        setup()
        setupView()
        setupPanel()
    }

    open fun onStart() {
        if (stopped) {
            stopped = false
            onRefresh()
            refresh()
            refreshSeats()
        }
    }

    open fun onResume() {}

    open fun onPause() {
        pause()
    }

    open fun onStop() {
        stopped = true
    }

    open fun onDestroy() {
        unregister()
        onDetach()
        onHide()
        onClose()
        release()
        stop()
    }

    open fun register() {}

    open fun onAttach() {}

    open fun onShow() {}

    open fun onOpen() {}

    open fun init() {}

    open fun setup() {}

    open fun setupView() {}

    open fun setupPanel() {}

    /** The views of a panel are wired; the owner's top panel calls it when it sets up its buttons. */
    open fun initView() {}

    open fun onRefresh() {}

    open fun refresh() {}

    open fun refreshSeats() {}

    open fun pause() {}

    open fun unregister() {}

    open fun onDetach() {}

    open fun onHide() {}

    open fun onClose() {}

    open fun release() {}

    open fun stop() {}
}
