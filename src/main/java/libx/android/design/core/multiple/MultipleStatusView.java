package libx.android.design.core.multiple;

/**
 * A view that shows one T (a child view, a drawable) per {@link Status}.
 */
public interface MultipleStatusView<T> {

    Status getStatus();

    void setStatus(Status status);
}
