package transport.scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.x_2;
import com.google.android.datatransport.runtime.scheduling.persistence.d_2;
import com.google.android.datatransport.runtime.time.a_2;

import factory.Checks;
import factory.InstanceFactory;

import inject.ValueProvider;

/**
 * Each get() reads all four providers and builds a new job scheduler through JobSchedulerModule.
 */
public final class JobSchedulerFactory implements InstanceFactory<x_2> {
  private final ValueProvider<Context> contextProvider;
  private final ValueProvider<d_2> eventStoreProvider;
  private final ValueProvider<SchedulerConfig> configProvider;
  private final ValueProvider<a_2> clockProvider;

  public JobSchedulerFactory(
      ValueProvider<Context> contextProvider,
      ValueProvider<d_2> eventStoreProvider,
      ValueProvider<SchedulerConfig> configProvider,
      ValueProvider<a_2> clockProvider) {
    this.contextProvider = contextProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.configProvider = configProvider;
    this.clockProvider = clockProvider;
  }

  public static JobSchedulerFactory create(
      ValueProvider<Context> contextProvider,
      ValueProvider<d_2> eventStoreProvider,
      ValueProvider<SchedulerConfig> configProvider,
      ValueProvider<a_2> clockProvider) {
    return new JobSchedulerFactory(
        contextProvider, eventStoreProvider, configProvider, clockProvider);
  }

  /**
   * The clock is always required here, even though only devices below API 21 use it. A null result
   * is caught by Checks.checkNotNull with this message.
   */
  public static x_2 provideJobScheduler(
      Context context,
      d_2 eventStore,
      SchedulerConfig config,
      a_2 clock) {
    return Checks.checkNotNull(
        JobSchedulerModule.createJobScheduler(context, eventStore, config, clock),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public x_2 get() {
    // Providers are read in the same order as provideJobScheduler's parameters: context, event
    // store, config, then clock.
    return provideJobScheduler(
        contextProvider.get(), eventStoreProvider.get(), configProvider.get(), clockProvider.get());
  }
}
