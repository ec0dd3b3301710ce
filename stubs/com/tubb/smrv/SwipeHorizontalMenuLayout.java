// Stand-in for swipemenu-recyclerview's horizontal swipe row.
package com.tubb.smrv;

import android.content.Context;
import android.util.AttributeSet;

public class SwipeHorizontalMenuLayout extends SwipeMenuLayout {
    public SwipeHorizontalMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
