package transport.scheduling;

import android.content.Context;
import android.os.Build;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.x_2;
import com.google.android.datatransport.runtime.scheduling.persistence.d_2;
import com.google.android.datatransport.runtime.time.a_2;

public abstract class JobSchedulerModule {

  static x_2 createJobScheduler(
      Context context,
      d_2 eventStore,
      SchedulerConfig config,
      a_2 clock) {
    // Branches at API 21, the level where Android's JobScheduler appeared. Only the older branch
    // takes the clock.
    if (Build.VERSION.SDK_INT >= 21) {
      return new com.google.android.datatransport.runtime.scheduling.jobscheduling.e_2(
          context, eventStore, config);
    } else {
      return new com.google.android.datatransport.runtime.scheduling.jobscheduling.a_2(
          context, eventStore, clock, config);
    }
  }
}
