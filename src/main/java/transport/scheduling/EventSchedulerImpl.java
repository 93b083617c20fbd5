package transport.scheduling;

import callback.Dispatcher;

import com.google.android.datatransport.g_2;
import com.google.android.datatransport.runtime.backends.e_2;
import com.google.android.datatransport.runtime.backends.l_2;
import com.google.android.datatransport.runtime.i_2;
import com.google.android.datatransport.runtime.o_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.x_2;
import com.google.android.datatransport.runtime.scheduling.persistence.d_2;
import com.google.android.datatransport.runtime.t_2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/** EventScheduler that combines all the components needed to log-persist-schedule an event. */
public class EventSchedulerImpl implements EventScheduler {

  private final Executor executor;
  private final e_2 backendRegistry;
  private final x_2 jobScheduler;
  private final d_2 eventStore;
  private final Dispatcher guard;

  public EventSchedulerImpl(
      Executor executor,
      e_2 backendRegistry,
      x_2 jobScheduler,
      d_2 eventStore,
      Dispatcher guard) {
    this.executor = executor;
    this.backendRegistry = backendRegistry;
    this.jobScheduler = jobScheduler;
    this.eventStore = eventStore;
    this.guard = guard;
  }

  private static final Logger LOGGER = Logger.getLogger(t_2.class.getName());

  @Override
  public void schedule(o_2 event, i_2 transportContext, g_2 callback) {
    // All work runs on the executor, so schedule returns before anything is stored. The callback
    // is the only way to learn the result.
    executor.execute(
        () -> {
          try {
            l_2 backend = backendRegistry.get(event.b());

            // For an unregistered backend, nothing is stored or scheduled, and the callback
            // receives an IllegalArgumentException.
            if (backend == null) {
              String message =
                  String.format("Transport backend '%s' is not registered", event.b());
              LOGGER.warning(message);
              callback.a(new IllegalArgumentException(message));
            } else {
              // The context returned by the backend is the one stored, not the one passed in.
              i_2 context =
                      backend.a(transportContext);
              // Storing and scheduling run together inside guard.runTask. Success is reported only
              // after that call returns.
              guard.runTask(() -> {
                eventStore.x(event, context);
                jobScheduler.a(event, 1);
                return null;
              });
              callback.a(null);
            }
          } catch (Exception e) {
            LOGGER.warning("Error scheduling event " + e.getMessage());
            callback.a(e);
          }
        });
  }
}
