package transport.scheduling;

import com.google.android.datatransport.g_2;
import com.google.android.datatransport.runtime.i_2;
import com.google.android.datatransport.runtime.o_2;

/** Schedules sending of events using the specified {@link i_2} and {@link g_2}. */
public interface EventScheduler {
  /**
   * Reports the outcome, success or error, through the callback.
   */
  void schedule(o_2 event, i_2 transportContext, g_2 callback);
}
