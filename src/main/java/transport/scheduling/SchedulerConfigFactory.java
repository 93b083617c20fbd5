/*
 * Dependency factory for SchedulerConfig. get takes a Clock from its provider and passes it
 * through SchedulerModule.provideSchedulerConfig, which returns the library default for that
 * clock. Checks.checkNotNull rejects a null result with the message given, and create is a static
 * alias for the constructor.
 */
package transport.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;

import factory.Checks;
import factory.InstanceFactory;

import inject.ValueProvider;

public final class SchedulerConfigFactory implements InstanceFactory<SchedulerConfig> {
  private final ValueProvider<Clock> clockProvider;

  public SchedulerConfigFactory(ValueProvider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  public static SchedulerConfig provideSchedulerConfigValue(Clock clock) {
    return Checks.checkNotNull(
        SchedulerModule.provideSchedulerConfig(clock),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchedulerConfigFactory create(ValueProvider<Clock> clockProvider) {
    return new SchedulerConfigFactory(clockProvider);
  }

  @Override
  public SchedulerConfig get() {
    return provideSchedulerConfigValue(clockProvider.get());
  }
}
