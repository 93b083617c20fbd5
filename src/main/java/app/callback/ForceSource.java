/*
 * Exposes an angle and power pair, an active flag, and one setter for both values.
 */
package app.callback;

public interface ForceSource {
    float getAngle();

    float getPower();

    boolean isActive();

    void setForce(float angle, float power);
}
