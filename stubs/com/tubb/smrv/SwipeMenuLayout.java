// Stand-in for swipemenu-recyclerview's row layout: children with ids smContentView, smMenuViewLeft and smMenuViewRight; a horizontal drag reveals the menu beside the content.
package com.tubb.smrv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.tubb.smrv.listener.SwipeSwitchListener;

public class SwipeMenuLayout extends FrameLayout {
    private final int touchSlop;
    private boolean swipeEnable = true;
    private SwipeSwitchListener listener;
    private float downX;
    private int downScroll;
    private boolean dragging;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    public void setSwipeListener(SwipeSwitchListener listener) {
        this.listener = listener;
    }

    /**
     * Jumps straight back to scroll 0 in this stub, unlike the library, whose smoothCloseMenu
     * animates the close, so here beginMenuClosed and endMenuClosed fire one right after the
     * other.
     */
    public void smoothCloseMenu() {
        if (getScrollX() != 0) {
            if (listener != null) {
                listener.beginMenuClosed(this);
            }
            scrollTo(0, 0);
            if (listener != null) {
                listener.endMenuClosed(this);
            }
        }
    }

    private View child(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    private int menuWidth(String idName) {
        View menu = child(idName);
        return menu == null || menu.getVisibility() == GONE ? 0 : menu.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        View leftMenu = child("smMenuViewLeft");
        if (leftMenu != null) {
            leftMenu.layout(-leftMenu.getMeasuredWidth(), 0, 0, leftMenu.getMeasuredHeight());
        }
        View rightMenu = child("smMenuViewRight");
        if (rightMenu != null) {
            rightMenu.layout(width, 0, width + rightMenu.getMeasuredWidth(), rightMenu.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!swipeEnable) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downScroll = getScrollX();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                dragging = Math.abs(event.getX() - downX) > touchSlop;
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnable) {
            return super.onTouchEvent(event);
        }
        int min = -menuWidth("smMenuViewLeft");
        int max = menuWidth("smMenuViewRight");
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downScroll = getScrollX();
                return true;
            case MotionEvent.ACTION_MOVE:
                int x = Math.max(min, Math.min(max, downScroll + Math.round(downX - event.getX())));
                if (getScrollX() == 0 && x != 0 && listener != null) {
                    listener.beginMenuOpened(this);
                }
                scrollTo(x, 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int scroll = getScrollX();
                int open = scroll > 0 ? max : min;
                if (scroll != 0 && Math.abs(scroll) * 2 >= Math.abs(open)) {
                    // The menu snaps fully open at once in this stub, where the library animates
                    // the rest of the way.
                    scrollTo(open, 0);
                    if (listener != null) {
                        listener.endMenuOpened(this);
                    }
                } else if (scroll != 0) {
                    smoothCloseMenu();
                } else {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }
}
