/*
 * Exposes analytics operations to SDK callers: logging events, reading and setting user
 * properties, clearing conditional properties, setting default event parameters, switching
 * measurement on or off and registering an event listener. Every method forwards its arguments
 * unchanged to the delegate given at construction. The non-void methods return the delegate's
 * result directly. The class holds no state beyond that delegate.
 */
package analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.internal.measurement.zzz;
import com.google.android.gms.measurement.internal.zzgz;

import java.util.List;
import java.util.Map;

@KeepForSdk
@ShowFirstParty
public class AnalyticsBridge {
   /**
    * Assigned once in the constructor and never replaced; a null delegate makes every method fail
    * with NullPointerException on first use.
    */
   private final zzz delegate;

   public AnalyticsBridge(zzz delegate) {
      this.delegate = delegate;
   }

   @KeepForSdk
   public void logEvent(String origin, String name, Bundle params) {
      this.delegate.zza(origin, name, params);
   }

   @KeepForSdk
   public List<Bundle> getConditionalUserProperties(String origin, String name) {
      return this.delegate.zzb(origin, name);
   }

   @KeepForSdk
   public int getMaxUserProperties(String origin) {
      return this.delegate.zzd(origin);
   }

   @KeepForSdk
   public Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal) {
      return this.delegate.zza(origin, name, includeInternal);
   }

   public final void setMeasurementEnabled(boolean enabled) {
      this.delegate.zza(enabled);
   }

   @KeepForSdk
   public void clearConditionalUserProperty(String name, String clearEventName, Bundle clearEventParams) {
      this.delegate.zzb(name, clearEventName, clearEventParams);
   }

   @KeepForSdk
   @ShowFirstParty
   public void registerEventListener(AnalyticsEventListener listener) {
      this.delegate.zza(listener);
   }

   @KeepForSdk
   public void setDefaultEventParameters(Bundle params) {
      this.delegate.zza(params);
   }

   @KeepForSdk
   public void setUserProperty(String origin, String name, Object value) {
      // The delegate always passes true as the fourth (internal) argument; callers cannot choose it.
      this.delegate.zza(origin, name, value);
   }

   /**
    * Adds no members of its own; registerEventListener accepts it and passes it to the delegate as
    * a zzgz.
    */
   @KeepForSdk
   @ShowFirstParty
   public interface AnalyticsEventListener extends zzgz {
   }
}
