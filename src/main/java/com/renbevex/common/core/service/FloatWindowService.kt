/*
 * Shows a draggable 64dp overlay icon above other apps and, when the icon is tapped, brings a
 * remembered task of this app back to the front. Callers use start, which sends is_show and
 * is_voice extras to onStartCommand and stores the task id in the companion; onStartCommand then
 * adds or removes the ImageView. The window's LayoutParams are built once in onCreate and shared
 * by showFloatView and the drag code, which changes x and y in place. Touches pass through
 * TouchDragListener into a GestureDetector: scrolls move the window and a single tap calls
 * moveAppTaskToFront.
 */
package com.renbevex.common.core.service

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import io.galvafen.permission.PermissionHelper
import app.ui.R
import com.blankj.utilcode.util.BarUtils

class FloatWindowService : Service() {

    companion object {
        /**
         * Held in the companion, so callers and the running service see one value; while it is
         * null a tap brings nothing forward.
         */
        private var taskId: Int? = null

        /**
         * taskId is set at once, while onStartCommand runs later on the main thread, so a hide
         * request (isShow false) ends up clearing the id it just stored.
         */
        fun start(context: Context, isShow: Boolean, isVoice: Boolean, tid: Int? = null) {
            context.startService(Intent(context, FloatWindowService::class.java).apply {
                putExtra("is_show", isShow)
                putExtra("is_voice", isVoice)
            })
            setTaskId(tid)
        }

        fun setTaskId(id: Int?) {
            taskId = id
        }
    }

    private lateinit var windowManager: WindowManager
    private lateinit var layoutParams: WindowManager.LayoutParams
    private var floatView: ImageView? = null
    private var isShowing: Boolean = false

    private fun bringToFront() {
        moveAppTaskToFront()
    }


    /**
     * Only a task of this app whose id equals taskId is moved, and ids of -1 are skipped; with
     * taskId null nothing matches and the method does nothing.
     */
    private fun moveAppTaskToFront() {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val taskLilst: MutableList<ActivityManager.AppTask> = activityManager.appTasks
        taskLilst.filter { it.taskInfo.id != -1 }
            .firstOrNull { taskId != null && it.taskInfo.id == taskId?.toInt() }?.apply {
                activityManager.moveTaskToFront(
                    this.taskInfo.id,
                    ActivityManager.MOVE_TASK_WITH_HOME
                )
            }
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun showFloatView(isVoice: Boolean) {
        // isShowing stops repeated show commands from adding a second view, and without overlay
        // permission the request is dropped silently.
        if (isShowing) return
        if (!PermissionHelper.canDrawOverlays(this)) return
        floatView = ImageView(this.applicationContext).also {
            if (isVoice) {
                it.setImageResource(R.drawable.ic_floating_voice)
            } else {
                it.setImageResource(R.drawable.ic_floating_video)
            }
            it.setBackgroundResource(R.color.transparent)
        }
        windowManager.addView(floatView, layoutParams)
        // The listener is created only after floatView is assigned, because its GestureDetector
        // takes floatView's context at construction.
        floatView?.setOnTouchListener(TouchDragListener())
        isShowing = true
    }

    private fun hideFloatView() {
        // Cleared before the permission check, so every hide forgets the tap target even when the
        // method returns early.
        taskId = null
        if (!PermissionHelper.canDrawOverlays(this)) return
        // With no view present, a hide does nothing beyond clearing taskId.
        floatView?.let {
            windowManager.removeViewImmediate(it)
            floatView = null
            isShowing = false
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        layoutParams = WindowManager.LayoutParams().also {
            it.type =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
            // With TOP|END, x is the distance from the right edge and y from the top, so the icon
            // starts flush right and 300 px down.
            it.gravity = Gravity.TOP or Gravity.END
            // NOT_FOCUSABLE leaves key input with the app below; NOT_TOUCH_MODAL lets touches
            // outside the icon reach the windows behind it.
            it.flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            it.width = resources.getDimensionPixelOffset(R.dimen.dp_64)
            it.height = resources.getDimensionPixelOffset(R.dimen.dp_64)
            it.format = PixelFormat.TRANSLUCENT
            it.x = 0
            it.y = 300
        }
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing is_show extra counts as a hide request.
        if (intent?.getBooleanExtra("is_show", false) == true) {
            showFloatView(intent.getBooleanExtra("is_voice", false))
        } else {
            hideFloatView()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    inner class TouchDragListener : View.OnTouchListener {
        private val gestureDetector: GestureDetector =
            GestureDetector(floatView?.context, GestureListener())
        /**
         * Raw screen coordinates of the previous event; each drag step moves the window by the
         * change since then.
         */
        private var lastRawX: Int = 0
        private var lastRawY: Int = 0

        private fun saveTouchPosition(e: MotionEvent) {
            val x = e.rawX.toInt()
            val y = e.rawY.toInt()

            lastRawX = x
            lastRawY = y
        }

        private fun moveWindow(e: MotionEvent) {
            val rawX = e.rawX.toInt()
            val rawY = e.rawY.toInt()

            // Example: the finger moves from rawX 500 to 480, so diffX is -20, x rises by 20 and
            // the icon moves 20 px left.
            val diffX = rawX - lastRawX
            val diffY = rawY - lastRawY

            // The window is anchored to the right edge, so x grows towards the left
            layoutParams.x -= diffX
            layoutParams.y += diffY

            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val screenWidth = displayMetrics.heightPixels
            val screenHeight = displayMetrics.widthPixels

            // In effect x is kept within 0 and display width minus window width, and y within 0
            // and display height minus window height minus navigation bar height; a 1080 px wide
            // display and a 64 px window give an x of at most 1016.
            val maxScreenWidth = screenHeight - layoutParams.width
            val maxsScreenHeight = screenWidth - layoutParams.height - BarUtils.getNavBarHeight()
            if (layoutParams.x < 0) {
                layoutParams.x = 0;
            }
            if (layoutParams.x > maxScreenWidth) {
                layoutParams.x = maxScreenWidth;
            }
            if (layoutParams.y < 0) {
                layoutParams.y = 0;
            }
            if (layoutParams.y > maxsScreenHeight) {
                layoutParams.y = maxsScreenHeight;
            }

            windowManager.updateViewLayout(floatView, layoutParams)
            // Stored after clamping, so a drag held against an edge keeps measuring from the
            // finger's real position.
            lastRawX = rawX
            lastRawY = rawY
        }

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Returning true keeps the whole gesture coming to this view, even though onDown
            // reports false to the detector.
            gestureDetector.onTouchEvent(event)
            return true
        }

        inner class GestureListener : GestureDetector.OnGestureListener {
            override fun onShowPress(e: MotionEvent) {
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // A tap without scrolling brings the remembered task forward; long presses and
                // flings do nothing.
                bringToFront()
                return true
            }

            /**
             * Records the start point so that the first onScroll measures from where the finger
             * went down.
             */
            override fun onDown(e: MotionEvent): Boolean {
                saveTouchPosition(e)
                return false
            }

            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float,
            ): Boolean {
                return false
            }

            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float,
            ): Boolean {
                // Moves by comparing e2 with the last stored position, not by using distanceX or
                // distanceY.
                moveWindow(e2)
                return true
            }

            override fun onLongPress(e: MotionEvent) {
            }
        }
    }
}
