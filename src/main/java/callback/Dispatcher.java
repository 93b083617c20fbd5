/*
 * Abstracts running a Task and hands back whatever its execute call returns.
 */
package callback;

public interface Dispatcher {

    public interface Task<T> {

        T execute();
    }

    <T> T runTask(Task<T> task);
}
