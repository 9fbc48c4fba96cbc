// Stand-in for the ParallaxViewPager library, which no registry serves: a plain ViewPager
// with the two view constructors that layouts and code use.
package cn.yangbingqiang.android.parallaxviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class ParallaxViewPager extends ViewPager {

    public ParallaxViewPager(Context context) {
        super(context);
    }

    public ParallaxViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
