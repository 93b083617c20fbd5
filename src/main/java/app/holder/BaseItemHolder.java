package app.holder;

/**
 * A service that builds or binds one kind of list item; app.adapter.ServiceLocator hands out the
 * registered one.
 */
public interface BaseItemHolder {
}
