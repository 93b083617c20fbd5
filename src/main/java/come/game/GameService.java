package come.game;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Runs in the game process (":playstation"); the main page starts it so that the process is up
 * before a game room opens. It does no work of its own.
 */
public class GameService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
