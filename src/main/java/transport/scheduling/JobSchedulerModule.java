/*
 * Chooses the WorkScheduler implementation by Android API level. The static method is
 * package-private, so only code in this package, such as JobSchedulerFactory, reaches it.
 */
package transport.scheduling;

import android.content.Context;
import android.os.Build;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

public abstract class JobSchedulerModule {

  static WorkScheduler createJobScheduler(
      Context context,
      EventStore eventStore,
      SchedulerConfig config,
      Clock clock) {
    // API 21 introduced JobScheduler, so from there on JobInfoScheduler is used and the clock goes
    // unused; older devices fall back to AlarmManagerScheduler, which also takes the clock.
    if (Build.VERSION.SDK_INT >= 21) {
      return new com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler(
          context, eventStore, config);
    } else {
      return new com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerScheduler(
          context, eventStore, clock, config);
    }
  }
}
