/*
 * Returns the library's default SchedulerConfig built for the given clock; SchedulerConfigFactory
 * calls it.
 */
package transport.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;

public abstract class SchedulerModule {

  static SchedulerConfig provideSchedulerConfig(Clock clock) {
    return SchedulerConfig.getDefault(clock);
  }
}
