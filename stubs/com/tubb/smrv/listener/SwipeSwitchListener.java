// Stand-in for swipemenu-recyclerview's menu open/close listener.
package com.tubb.smrv.listener;

import com.tubb.smrv.SwipeMenuLayout;

public interface SwipeSwitchListener {
    void beginMenuOpened(SwipeMenuLayout view);

    void endMenuOpened(SwipeMenuLayout view);

    void beginMenuClosed(SwipeMenuLayout view);

    void endMenuClosed(SwipeMenuLayout view);
}
