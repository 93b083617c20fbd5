/*
 * Hosts the game room screen. It keeps the screen on, reads a GameRoomPassport from the intent,
 * inflates the layout and starts a GameRoomHelper. It then forwards each later lifecycle callback
 * to that helper.
 */
package com.game.gameroom.ui

import android.os.Bundle
import android.view.WindowManager
import app.binding.GameRoomBinding
import base.sys.activity.BaseTransActivity
import com.game.gameroom.GameRoomHelper
import com.game.gameroom.GameRoomPassport

class GameRoomActivity : BaseTransActivity() {

    private var binding: GameRoomBinding? = null
    private var helper: GameRoomHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        if (intent == null) {
            finish()
            return
        }
        val passport = intent.getParcelableExtra<GameRoomPassport>("game_data")
        // Without the extra, the activity closes before helper is set, so the later lifecycle
        // callbacks skip it through the null-safe calls.
        if (passport == null) {
            finish()
            return
        }
        val binding = GameRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.binding = binding

        helper = GameRoomHelper(this, passport, binding)
        helper!!.start()
    }

    override fun onDestroy() {

        // The helper is destroyed only after the base class finishes its own teardown.
        super.onDestroy()
        helper?.destroy()
    }

    override fun onPause() {
        super.onPause()
        helper?.pause()
    }

    override fun onResume() {
        super.onResume()
        helper?.resume()
    }

    override fun onStop() {
        super.onStop()
        helper?.stop()
    }

    companion object {


    }

}
