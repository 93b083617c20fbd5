package libx.android.design.core.interfaces;

/**
 * This interface should be implemented by {@link android.view.ViewGroup.LayoutParams android.view.ViewGroup.LayoutParams}
 * subclasses that need to support percent-based resize.
 */
public interface PercentLayoutParams {
    /**
     * PercentLayoutUtils calls setPercents on the result without a null check.
     */
    PercentLayoutInfo getPercentLayoutInfo();
}
