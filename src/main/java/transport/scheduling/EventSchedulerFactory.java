package transport.scheduling;

import callback.Dispatcher;

import com.google.android.datatransport.runtime.backends.e_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.x_2;
import com.google.android.datatransport.runtime.scheduling.persistence.d_2;

import factory.InstanceFactory;

import inject.ValueProvider;

import java.util.concurrent.Executor;

/**
 * Every get() reads each provider afresh and builds a new EventSchedulerImpl, so no instance is
 * shared between calls.
 */
public final class EventSchedulerFactory implements InstanceFactory<EventSchedulerImpl> {
  private final ValueProvider<Executor> executorProvider;
  private final ValueProvider<e_2> backendRegistryProvider;
  private final ValueProvider<x_2> jobSchedulerProvider;
  private final ValueProvider<d_2> eventStoreProvider;
  private final ValueProvider<Dispatcher> guardProvider;

  public EventSchedulerFactory(
      ValueProvider<Executor> executorProvider,
      ValueProvider<e_2> backendRegistryProvider,
      ValueProvider<x_2> jobSchedulerProvider,
      ValueProvider<d_2> eventStoreProvider,
      ValueProvider<Dispatcher> guardProvider) {
    this.executorProvider = executorProvider;
    this.backendRegistryProvider = backendRegistryProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.guardProvider = guardProvider;
  }

  /**
   * Only wraps the providers. Nothing is resolved until get() is called.
   */
  public static EventSchedulerFactory create(
      ValueProvider<Executor> executorProvider,
      ValueProvider<e_2> backendRegistryProvider,
      ValueProvider<x_2> jobSchedulerProvider,
      ValueProvider<d_2> eventStoreProvider,
      ValueProvider<Dispatcher> guardProvider) {
    return new EventSchedulerFactory(
        executorProvider,
        backendRegistryProvider,
        jobSchedulerProvider,
        eventStoreProvider,
        guardProvider);
  }

  /**
   * Builds the scheduler directly from ready values, without providers. The argument order must
   * match the EventSchedulerImpl constructor: executor, backend registry, job scheduler, event
   * store, then guard.
   */
  public static EventSchedulerImpl newInstance(
      Executor executor,
      e_2 backendRegistry,
      x_2 jobScheduler,
      d_2 eventStore,
      Dispatcher guard) {
    return new EventSchedulerImpl(executor, backendRegistry, jobScheduler, eventStore, guard);
  }

  @Override
  public EventSchedulerImpl get() {
    return newInstance(
        executorProvider.get(),
        backendRegistryProvider.get(),
        jobSchedulerProvider.get(),
        eventStoreProvider.get(),
        guardProvider.get());
  }
}
