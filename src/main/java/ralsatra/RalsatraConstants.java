/*
 * Physics tuning values read by RalsatraBodyFactory when building disks; none are final, so
 * changes affect disks built afterwards.
 */
package ralsatra;

public class RalsatraConstants {

    public static int startingPlayer = 1;
    public static float jointForceScale = 1.0f;
    public static float friction = 0.15f;
    public static float restitution = 0.75f;
    public static float jointMaxForceFactor = 36.0f;
    public static float defaultDensity = 1.0f;

    public static float diskDensity = 2.0f;
    public static float strikerDensity = 2.0f;

}
