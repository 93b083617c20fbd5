/*
 * Dependency factory for the WorkScheduler. get reads the context, event store, scheduler config
 * and clock from their providers and passes them to provideJobScheduler. That method lets
 * JobSchedulerModule pick the implementation and rejects a null result through
 * Checks.checkNotNull. Each get builds a new scheduler.
 */
package transport.scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

import factory.Checks;
import factory.InstanceFactory;

import inject.ValueProvider;

public final class JobSchedulerFactory implements InstanceFactory<WorkScheduler> {
  private final ValueProvider<Context> contextProvider;
  private final ValueProvider<EventStore> eventStoreProvider;
  private final ValueProvider<SchedulerConfig> configProvider;
  private final ValueProvider<Clock> clockProvider;

  public JobSchedulerFactory(
      ValueProvider<Context> contextProvider,
      ValueProvider<EventStore> eventStoreProvider,
      ValueProvider<SchedulerConfig> configProvider,
      ValueProvider<Clock> clockProvider) {
    this.contextProvider = contextProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.configProvider = configProvider;
    this.clockProvider = clockProvider;
  }

  public static JobSchedulerFactory create(
      ValueProvider<Context> contextProvider,
      ValueProvider<EventStore> eventStoreProvider,
      ValueProvider<SchedulerConfig> configProvider,
      ValueProvider<Clock> clockProvider) {
    return new JobSchedulerFactory(
        contextProvider, eventStoreProvider, configProvider, clockProvider);
  }

  public static WorkScheduler provideJobScheduler(
      Context context,
      EventStore eventStore,
      SchedulerConfig config,
      Clock clock) {
    // createJobScheduler constructs a new object on both of its branches, so the check only guards
    // that rule; its message is what a null would report.
    return Checks.checkNotNull(
        JobSchedulerModule.createJobScheduler(context, eventStore, config, clock),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WorkScheduler get() {
    // The clock is read even when the chosen implementation does not take it, as on API 21 and
    // above.
    return provideJobScheduler(
        contextProvider.get(), eventStoreProvider.get(), configProvider.get(), clockProvider.get());
  }
}
