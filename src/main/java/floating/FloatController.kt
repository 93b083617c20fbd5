package floating

import android.app.Activity
import android.content.Context
import app.floating.FloatingXManager
import com.petterp.floatingx.assist.helper.AppHelper
import com.petterp.floatingx.view.FxManagerView

/**
 * The voice room's floating window as the room code drives it: set up once with the app, given its
 * look, then shown, hidden and looked into through control(). The window itself is FloatingXManager's.
 */
object FloatController {

    fun initialize(context: Context) {
        FloatingXManager.registerLifecycle(context)
    }

    fun initWithConfig(config: AppHelper.Builder.() -> Unit) {
        FloatingXManager.initWithConfig { it.config() }
    }

    fun control(): Control = Control(FloatingXManager.floatingX)

    class Control(private val host: FloatingActivityHost) {

        fun isShowing(): Boolean = host.isShown()

        fun show() = host.show()

        fun cancel() = host.cancel()

        fun getView(): FxManagerView? = host.getManagerView()

        fun getActivity(): Activity? = host.getActivity()
    }
}
