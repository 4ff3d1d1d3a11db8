package com.game.fungame.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.core.RewardUtils

/**
 * The spin wheel: a rotating disc of nine reward sectors under a fixed pointer at the top. The
 * activity animates spinView's rotation; when it stops, the rotate listener gets the sector
 * (1 to 9) and its reward.
 */
class SpinGameViewContainer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    @JvmField
    var rotateListener: ((Int, String) -> Unit)? = null
    val spinView: SpinGameView? = SpinGameView(context, this)
    private val pointerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }

    init {
        addView(spinView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setRotateListener(listener: (Int, String) -> Unit) {
        rotateListener = listener
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val cx = width / 2f
        val size = minOf(width, height) / 12f
        canvas.drawPath(Path().apply {
            moveTo(cx - size / 2, 0f)
            lineTo(cx + size / 2, 0f)
            lineTo(cx, size)
            close()
        }, pointerPaint)
    }
}

/** The wheel's disc. Sector i (1-based) sits (i - 1) sectors counter-clockwise from the top. */
class SpinGameView(context: Context, val container: SpinGameViewContainer) : View(context) {
    /** Rewards of the nine sectors: config 12's comma list, or its one value in every sector. */
    val rewards: List<String> = RewardUtils.findConfigByType(12)?.coins.orEmpty().split(",").let {
        if (it.size >= SECTORS) it else List(SECTORS) { _ -> it[0].ifEmpty { "500" } }
    }
    val turns = 6
    var currentAngle = 0f
    var lastIndex = 0
    val sectorAngle = 360f / SECTORS
    /** Milliseconds of animation per sector passed. */
    val durationFactor = 80
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
    }

    override fun onDraw(canvas: Canvas) {
        val radius = minOf(width, height) / 2f * 0.9f
        val cx = width / 2f
        val cy = height / 2f
        val oval = RectF(cx - radius, cy - radius, cx + radius, cy + radius)
        textPaint.textSize = radius / 7
        for (i in 0 until SECTORS) {
            val center = -90f - i * sectorAngle
            paint.color = if (i % 2 == 0) Color.parseColor("#FFFFD54F") else Color.parseColor("#FFFFF3E0")
            canvas.drawArc(oval, center - sectorAngle / 2, sectorAngle, true, paint)
            canvas.save()
            canvas.rotate(center + 90f, cx, cy)
            canvas.drawText(rewards[i], cx, cy - radius * 0.65f, textPaint)
            canvas.restore()
        }
    }

    companion object {
        const val SECTORS = 9
    }
}
