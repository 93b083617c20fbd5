package app.core

/**
 * A page component that other components can look up by its class name in ServiceLocator.
 */
interface Service2
