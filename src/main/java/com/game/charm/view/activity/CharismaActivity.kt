/*
 * Shows a charisma detail screen for the source and user id carried in the launching Intent,
 * logging a page-show event with both. CharismaViewModel's detail LiveData drives the UI: each
 * value reaches onEntityChanged, which shows an error state on null or fills the header and award
 * list otherwise. Pull-to-refresh, the error view's retry and the first load all call loadData.
 * launch writes the extras under the keys that onCreate reads.
 */
package com.game.charm.view.activity

import app.charisma.CharismaProviderAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import base.auth.model.BigDataPoint
import base.common.utils.ResourceUtils
import com.game.charm.viewmodel.CharismaViewModel
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.game.model.charisma.CharismaDetailEntity
import com.lanvalix.md.base.ui.MDBaseImmersionActivity
import com.lanvalix.md.main.utils.AppResources
import app.binding.ActivityCharismaBinding
import widget.nice.swipe.SwipeRefreshLayout
import widget.ui.view.CommonNewStatusView
import widget.ui.view.IStatusView

class CharismaActivity : MDBaseImmersionActivity(), SwipeRefreshLayout.OnRefreshListener {

	private lateinit var binding: ActivityCharismaBinding
	private lateinit var statusView: IStatusView

	private val viewModel: CharismaViewModel by viewModels()
	private val adapter: CharismaProviderAdapter by lazy { CharismaProviderAdapter(this) }

	/**
	 * Stays -1 when the Intent has no source extra; it is used only for the page-show event.
	 */
	private var source:Int = -1
	/**
	 * Stays 0 when absent; like source, it is used only for the page-show event.
	 */
	private var anotherUid: Long = 0

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityCharismaBinding.inflate(layoutInflater)
		setContentView(binding.root)

		source = intent.getIntExtra("source", -1)
		anotherUid = intent.getLongExtra("another_uid", 0L)
		BigDataPoint.charismaMainPageShow(source, anotherUid)

		binding.back.setOnClickListener {
			onBackClick(it)
		}
		binding.swipeRefresh.setColorSchemeColors(AppResources.getColor(R.color.color6050FF))
		binding.swipeRefresh.setOnRefreshListener(this)
		binding.recyclerView.layoutManager = LinearLayoutManager(this)
		binding.recyclerView.adapter = adapter

		statusView = CommonNewStatusView(this)
		statusView.setOnErrorClickListener {
			onErrorRetry(it)
		}
		// The adapter shows the status view as its empty view; on failure, onEntityChanged clears
		// the list before showing the error.
		adapter.setEmptyView(statusView as View)

		viewModel.detail.observe(this) {
			onEntityChanged(it)
		}
		// The first load is requested after the observer is attached.
		loadData()
	}

	private fun onBackClick(view: View) {
		finish()
	}

	override fun onRefresh() {
		loadData()
	}

	private fun loadData() {
		viewModel.loadDetail()
	}

	private fun onErrorRetry(view: View) {
		// Switches the error view to loading before the request, so a second failure shows the
		// error again.
		statusView.showLoading()
		loadData()
	}

	private fun onEntityChanged(entity: CharismaDetailEntity?) {
		// Runs for both outcomes, so the spinner stops whether the load succeeds or fails.
		binding.swipeRefresh.stopRefresh()
		if (entity == null) {
			// In the error state, swipe refresh is disabled, leaving the error view's retry as the
			// only way to reload; a later non-null entity turns it back on.
			binding.swipeRefresh.isEnabled = false
			binding.headerView.visibility = View.GONE
			adapter.setList(null)
			statusView.showError(
				ResourceUtils.getResources().getString(R.string.string_load_network_error),
				ResourceUtils.getColor(R.color.color434169),
				R.drawable.ic_voice_room_onlookers_no_data,
				ResourceUtils.getColor(R.color.transparent),
			)
			return
		}
		binding.swipeRefresh.isEnabled = true
		statusView.showContent()
		setAwardList(entity)
	}

	private fun setAwardList(entity: CharismaDetailEntity) {
		// Converts the entity into adapter rows and copies them into a mutable list for setList.
		adapter.setList(entity.transformAwardList().toMutableList())
		bindDetail(entity)
	}

	private fun bindDetail(entity: CharismaDetailEntity) {
		binding.headerView.visibility = View.VISIBLE
		binding.nickNameText.text = entity.name
		binding.charismaValueText.text = entity.charisma.toString()
		binding.charismaTitleText.text = ResourceUtils.getString(R.string.charm) + ":"
		binding.charismaNextLevelText.text = entity.upgradeDoc
		GamePictureLoader.loadPicPresetD(entity.avatar, GameImageSource.ORIGIN_IMAGE, binding.avatar)
		// An empty headframe clears the image and hides the view with INVISIBLE, which keeps its
		// layout space.
		if (entity.headframe.isEmpty()) {
			binding.headFrame.setActualImageResource(0)
			binding.headFrame.visibility = View.INVISIBLE
		} else {
			GamePictureLoader.loadPicPresetD(entity.headframe, GameImageSource.ORIGIN_IMAGE, binding.headFrame)
			binding.headFrame.visibility = View.VISIBLE
		}
		GamePictureLoader.loadPicPresetD(entity.badgeIcon, GameImageSource.ORIGIN_IMAGE, binding.charismaLevelIcon)
		binding.charismaLevelText.text = ResourceUtils.getResources().getString(R.string.charisma_level, entity.level.toString())
	}

	companion object {
		@JvmStatic
		fun launch(activity: Activity, source: Int, anotherUid: Long) {
			// These keys must match the ones read in onCreate.
			val intent = Intent(activity, CharismaActivity::class.java)
			intent.putExtra("source", source)
			intent.putExtra("another_uid", anotherUid)
			activity.startActivity(intent)
		}
	}

}
