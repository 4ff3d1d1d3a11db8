/*
 * Eight-cell spinning panel. startSpin starts a background loop that sleeps for interruptTime,
 * then posts a tick to the UI thread that moves focus to the next cell. The delay shrinks from 150
 * ms to 50 ms, rises again once slowingDown is set, and the spin stops at 150 ms on targetIndex.
 * spinGeneration lets a newer spin retire older loops and their pending ticks.
 */
package com.game.fungame.widget.slotGame

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.game.fungame.R
import slot.PanelAttachRunnable
import slot.PanelItem

open class LuckyMonkeyPanelView(
	context: Context,
	attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
	companion object {
		@JvmStatic
		fun interruptDelayOf(panelView: LuckyMonkeyPanelView): Long {
			return panelView.interruptTime
		}
	}

	lateinit var imageLeft: ImageView
	lateinit var imageRight: ImageView
	lateinit var slotItem1: PanelItemView
	lateinit var slotItem2: PanelItemView
	lateinit var slotItem3: PanelItemView
	lateinit var slotItem4: PanelItemView
	lateinit var slotItem5: PanelItemView
	lateinit var slotItem7: PanelItemView
	lateinit var slotItem8: PanelItemView
	val panelItems = arrayOfNulls<PanelItem>(8)
	var currentIndex = 0
	var tickCount = 0
	/**
	 * Starting at 150 ms, the first decrement comes at tick 8 because 8/8 = 1. Ticks 8 to 17 bring
	 * the delay down to 50 ms. When slowingDown is set, each tick adds 10 ms up to 150 ms, which
	 * takes 10 ticks from 50 ms.
	 */
	private val interruptTime: Long
		get() {
			tickCount++
			if (slowingDown) {
				frameDelay += 10
				if (frameDelay > 150) {
					frameDelay = 150
				}
			} else {
				if (tickCount / panelItems.size > 0) {
					frameDelay -= 10
				}
				if (frameDelay < 50) {
					frameDelay = 50
				}
			}
			return frameDelay.toLong()
		}

	var listener: OnSpinStopListener? = null
	var targetIndex = 0
	var attached = false
	@Volatile var spinning = false
	@Volatile var slowingDown = false
	@Volatile var frameDelay = 150
	/**
	 * Incremented by each startSpin; loops and posted ticks from an older value stop acting.
	 */
	@Volatile private var spinGeneration = 0

	init {
		var view = inflate(context, R.layout.game_action_view, this)
		imageLeft = view.findViewById(R.id.iv_lantern_left)
		imageRight = view.findViewById(R.id.iv_lantern_right)
		slotItem2 = view.findViewById(R.id.slot_item_2)
		slotItem3 = view.findViewById(R.id.slot_item_3)
		slotItem4 = view.findViewById(R.id.slot_item_4)
		slotItem1 = view.findViewById(R.id.slot_item_1)
		slotItem5 = view.findViewById(R.id.slot_item_5)
		slotItem8 = view.findViewById(R.id.slot_item_8)
		slotItem7 = view.findViewById(R.id.slot_item_7)
		// Cell 6 is kept only in panelItems, which holds the cells in focus order.
		var slotItem6: PanelItemView = view.findViewById(R.id.slot_item_6)
		panelItems[0] = slotItem1
		panelItems[1] = slotItem2
		panelItems[2] = slotItem3
		panelItems[3] = slotItem4
		panelItems[4] = slotItem5
		panelItems[5] = slotItem6
		panelItems[6] = slotItem7
		panelItems[7] = slotItem8
	}

	fun startSpin() {
		val generation = ++this.spinGeneration
		this.spinning = true
		this.slowingDown = false
		this.frameDelay = 150
		var runnable = Runnable {
			// Both fields are volatile, so a stop or a newer spin on the UI thread ends this loop
			// after its current sleep.
			while (spinning && generation == spinGeneration) {
				try {
					Thread.sleep(interruptTime)
				} catch (e: InterruptedException) {
					e.printStackTrace()
				}
				post {
					// A tick the thread posted before it saw the stop is dropped: the focus stays on the prize.
					if (!spinning || generation != spinGeneration) return@post
					// At index 7 the next index is 8, which wraps currentIndex to 0. Cell 7
					// (nextIndex - 1) loses focus and cell 0 gains it.
					var nextIndex = currentIndex + 1
					this.currentIndex = nextIndex
					if (nextIndex >= this.panelItems.size) {
						this.currentIndex = 0
					}
					this.panelItems.get(nextIndex -1)!!.setFocus(false)
					this.panelItems.get(this.currentIndex)!!.setFocus(true)
					// A stop needs both full deceleration back to 150 ms and focus on the target,
					// so focus can pass the target several times before it stops.
					if (slowingDown && frameDelay == 150 && targetIndex == currentIndex) {
						spinning = false
						this.listener?.onSpinStop()
					}
				}
			}
		}
		Thread(runnable).start()
	}

	public override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// attached is set before the thread starts, so the runnable sees it as true.
		this.attached = true
		Thread(PanelAttachRunnable(this)).start()
	}

	public override fun onDetachedFromWindow() {
		this.attached = false
		// Clearing these ends the spin loop, and any ticks already posted return without moving
		// focus.
		this.spinning = false
		this.slowingDown = false
		super.onDetachedFromWindow()
	}

	fun interface OnSpinStopListener {
		fun onSpinStop()
	}

}
