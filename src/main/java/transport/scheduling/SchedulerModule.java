package transport.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.a_2;

public abstract class SchedulerModule {

  /**
   * This is the only source of the SchedulerConfig that SchedulerConfigFactory hands out. It is
   * built from the clock through SchedulerConfig.f.
   */
  static SchedulerConfig provideSchedulerConfig(a_2 clock) {
    return SchedulerConfig.f(clock);
  }
}
