/*
 * Lets a ViewModelProvider build ProfileGuardListViewModel with constructor arguments, here the
 * application and a user id.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.game.ui.profile.viewmodel.ProfileGuardListViewModel

class ViewModelFactory(private val app:Application,private val userId:Long): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ProfileGuardListViewModel(app, userId) as T
    }
}
