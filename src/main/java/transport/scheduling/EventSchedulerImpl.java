/*
 * Carries an event from the caller to storage. schedule hands the work to the executor, which
 * looks up the backend named by the TransportContext and lets it decorate the EventInternal. Then,
 * inside the dispatcher's runTask, it persists the event and asks the WorkScheduler to schedule
 * work for that context. The callback reports the outcome from the executor's thread.
 */
package transport.scheduling;

import callback.Dispatcher;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.TransportRuntime;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/** EventScheduler that combines all the components needed to log-persist-schedule an event. */
public class EventSchedulerImpl implements EventScheduler {

  private final Executor executor;
  private final BackendRegistry backendRegistry;
  private final WorkScheduler jobScheduler;
  private final EventStore eventStore;
  private final Dispatcher guard;

  public EventSchedulerImpl(
      Executor executor,
      BackendRegistry backendRegistry,
      WorkScheduler jobScheduler,
      EventStore eventStore,
      Dispatcher guard) {
    this.executor = executor;
    this.backendRegistry = backendRegistry;
    this.jobScheduler = jobScheduler;
    this.eventStore = eventStore;
    this.guard = guard;
  }

  private static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());

  @Override
  public void schedule(TransportContext event, EventInternal transportContext, TransportScheduleCallback callback) {
    // schedule returns at once and every step below runs later on the executor, so callers learn
    // the result only through the callback.
    executor.execute(
        () -> {
          try {
            TransportBackend backend = backendRegistry.get(event.getBackendName());

            // With no backend registered under that name, nothing is persisted and the callback
            // gets an IllegalArgumentException naming the backend.
            if (backend == null) {
              String message =
                  String.format("Transport backend '%s' is not registered", event.getBackendName());
              LOGGER.warning(message);
              callback.onSchedule(new IllegalArgumentException(message));
            } else {
              EventInternal context =
                      backend.decorate(transportContext);
              guard.runTask(() -> {
                eventStore.persist(event, context);
                // Runs after persist within the same runTask; 1 is passed as the int argument.
                jobScheduler.schedule(event, 1);
                return null;
              });
              callback.onSchedule(null);
            }
          } catch (Exception e) {
            LOGGER.warning("Error scheduling event " + e.getMessage());
            callback.onSchedule(e);
          }
        });
  }
}
