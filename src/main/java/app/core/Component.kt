package app.core

/**
 * A part of a page that follows the page's lifecycle through ComponentManager. Every callback
 * does nothing unless the component overrides it.
 */
abstract class Component {

    open fun onCreate() {}

    open fun onStart() {}

    open fun onResume() {}

    open fun onPause() {}

    open fun onStop() {}

    open fun onDestroy() {}
}
