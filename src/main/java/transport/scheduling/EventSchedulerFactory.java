/*
 * Dependency factory for EventSchedulerImpl. It holds one ValueProvider for each of the five
 * constructor inputs, and on each get it reads every provider and builds a fresh instance through
 * newInstance. create is a static alias for the constructor, and newInstance can be called
 * directly when the inputs are already at hand.
 */
package transport.scheduling;

import callback.Dispatcher;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import factory.InstanceFactory;

import inject.ValueProvider;

import java.util.concurrent.Executor;

public final class EventSchedulerFactory implements InstanceFactory<EventSchedulerImpl> {
  private final ValueProvider<Executor> executorProvider;
  private final ValueProvider<BackendRegistry> backendRegistryProvider;
  private final ValueProvider<WorkScheduler> jobSchedulerProvider;
  private final ValueProvider<EventStore> eventStoreProvider;
  /**
   * Supplies the Dispatcher whose runTask the scheduler uses to wrap persisting and scheduling.
   */
  private final ValueProvider<Dispatcher> guardProvider;

  public EventSchedulerFactory(
      ValueProvider<Executor> executorProvider,
      ValueProvider<BackendRegistry> backendRegistryProvider,
      ValueProvider<WorkScheduler> jobSchedulerProvider,
      ValueProvider<EventStore> eventStoreProvider,
      ValueProvider<Dispatcher> guardProvider) {
    this.executorProvider = executorProvider;
    this.backendRegistryProvider = backendRegistryProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.guardProvider = guardProvider;
  }

  public static EventSchedulerFactory create(
      ValueProvider<Executor> executorProvider,
      ValueProvider<BackendRegistry> backendRegistryProvider,
      ValueProvider<WorkScheduler> jobSchedulerProvider,
      ValueProvider<EventStore> eventStoreProvider,
      ValueProvider<Dispatcher> guardProvider) {
    return new EventSchedulerFactory(
        executorProvider,
        backendRegistryProvider,
        jobSchedulerProvider,
        eventStoreProvider,
        guardProvider);
  }

  public static EventSchedulerImpl newInstance(
      Executor executor,
      BackendRegistry backendRegistry,
      WorkScheduler jobScheduler,
      EventStore eventStore,
      Dispatcher guard) {
    // Argument order must match the EventSchedulerImpl constructor: executor, backend registry,
    // work scheduler, event store, then dispatcher.
    return new EventSchedulerImpl(executor, backendRegistry, jobScheduler, eventStore, guard);
  }

  @Override
  public EventSchedulerImpl get() {
    // Providers are read on every call, so each get may see different dependencies and always
    // returns a new scheduler; a null provider fails here with a NullPointerException.
    return newInstance(
        executorProvider.get(),
        backendRegistryProvider.get(),
        jobSchedulerProvider.get(),
        eventStoreProvider.get(),
        guardProvider.get());
  }
}
