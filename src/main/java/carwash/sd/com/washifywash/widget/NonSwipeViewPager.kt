/*
 * Provides a ViewPager that ignores all touch input, so it changes pages only when code sets the
 * current item. Through reflection, it swaps in a scroller that always animates over 350 ms.
 */
package carwash.sd.com.washifywash.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager
import java.lang.reflect.Field

class NonSwipeViewPager : ViewPager {
  constructor(context: Context?) : super(context!!) {
    setMyScroller()
  }

  constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
    setMyScroller()
  }

  // Swaps ViewPager's private scroller for one with a fixed scroll duration
  private fun setMyScroller() {
    try {
      val viewpager = ViewPager::class.java
      val scroller: Field = viewpager.getDeclaredField("mScroller")
      scroller.setAccessible(true)
      // If the field lookup fails, the trace is printed and ViewPager keeps its own scroller.
      scroller.set(this, MyScroller(context))
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
    // Returning false from both touch hooks means a drag never reaches paging.
    return false
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    return false
  }

  inner class MyScroller : Scroller {
    constructor(context: Context) : super(context, DecelerateInterpolator())

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
      // The duration passed in is ignored, so every animated page change takes 350 ms.
      super.startScroll(startX, startY, dx, dy, 350)
    }
  }
}
