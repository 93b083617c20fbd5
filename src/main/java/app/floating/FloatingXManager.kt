/*
 * Keeps one process-wide floating-window control built from an AppHelper configuration. init or
 * initWithConfig stores the helper. The control is then created lazily on first access and reused
 * until release() clears it. registerLifecycle separately keeps the application context and
 * attaches a single activity lifecycle callback.
 */
package app.floating

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.petterp.floatingx.impl.control.FxAppControlImpl
import com.petterp.floatingx.impl.lifecycle.FxLifecycleCallbackImpl
import floating.FloatingActivityHost
import com.petterp.floatingx.assist.helper.AppHelper

@SuppressLint("StaticFieldLeak")
object FloatingXManager {

    /**
     * Once built, this control is returned unchanged by later init calls, so a new helper only
     * takes effect after release().
     */
    var control: FxAppControlImpl? = null
        private set

    lateinit var context: Context
        private set

    var helper: AppHelper? = null
        private set

    /**
     * Created once and reused, so repeated registerLifecycle calls hand the same callback instance
     * to the Application.
     */
    private var lifecycleCallback: FxLifecycleCallbackImpl? = null

    /**
     * Throws NullPointerException unless init or initWithConfig has supplied a helper first.
     */
    @JvmStatic
    val floatingX: FloatingActivityHost
        get() = getOrCreateControl()

    @JvmStatic
    fun init(
        helper: AppHelper
    ): FloatingActivityHost {
        this.helper = helper
        return getOrCreateControl()
    }

    fun initWithConfig(obj: (AppHelper.Builder) -> Unit): FloatingActivityHost {
        val config = AppHelper.newConfigBuilder()
        obj(config)
        return init(config.build())
    }

    /**
     * The context must be an Application, or the cast below throws ClassCastException.
     */
    fun registerLifecycle(context: Context) {
        this.context = context
        if (lifecycleCallback == null) {
            lifecycleCallback = FxLifecycleCallbackImpl()
        }
        val callback = lifecycleCallback!!
        (context as Application).run {
            // Unregistering first keeps repeated calls from registering the same callback twice.
            unregisterActivityLifecycleCallbacks(callback)
            registerActivityLifecycleCallbacks(callback)
        }
    }

    /**
     * Only the control is cleared; the helper stays, so the next access builds a fresh control
     * from the same helper.
     */
    fun release() {
        control = null
    }

    private fun getOrCreateControl(): FloatingActivityHost {
        if (control == null) {
            control = FxAppControlImpl(requireHelper())
        }
        return control!!
    }

    private fun requireHelper(): AppHelper {
        return helper ?: throw NullPointerException(
            "helper==null!!!,AppHelper Cannot be null,Please check if init() is called."
        )
    }
}
