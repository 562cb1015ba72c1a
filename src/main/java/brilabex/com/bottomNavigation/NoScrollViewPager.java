/*
 * Controls a ViewPager's swiping with one flag. When scrollable is false, touch events are neither
 * intercepted nor handled, and setCurrentItem jumps to the page without animation.
 */
package brilabex.com.bottomNavigation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose pages change only from code while it is not scrollable.
 */
public class NoScrollViewPager extends ViewPager {

    /**
     * True by default, so the pager swipes like a plain ViewPager until setScrollable(false) is
     * called.
     */
    private boolean scrollable = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // && short-circuits, so with scrolling off super is never called; the pager never starts a
        // drag and its children get the touches.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        // The flag also chooses the animation: a smooth scroll when scrollable and an instant jump
        // when not. The two-argument setCurrentItem is not overridden, so it still animates as
        // asked.
        super.setCurrentItem(item, scrollable);
    }
}
