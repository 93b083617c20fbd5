package transport.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

/** Schedules sending of events using the specified {@link EventInternal} and {@link TransportScheduleCallback}. */
public interface EventScheduler {
  /**
   * Reports the outcome, success or error, through the callback.
   */
  void schedule(TransportContext event, EventInternal transportContext, TransportScheduleCallback callback);
}
