// Stand-in for com.romandanylyk's PageIndicatorView (not served here): draws one dot per page of
// the ViewPager it is given and marks the current one, following page changes. With
// AnimationType.SLIDE the mark moves along with the scroll, else it jumps on page selection.
// The radius is in pixels (default 6dp); no XML attributes are read. As with the library's
// default auto visibility, a pager of more than one page shows it and fewer hide it.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.rd.animation.type.AnimationType;

public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private AnimationType animationType;
    private float radius;
    private int selected;
    private float offset;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 6 * getResources().getDisplayMetrics().density;
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        selected = pager.getCurrentItem();
        offset = 0;
        pager.addOnPageChangeListener(this);
        setVisibility(count() > 1 ? VISIBLE : INVISIBLE);
        requestLayout();
        invalidate();
    }

    public void setRadius(float radiusPx) {
        radius = radiusPx;
        requestLayout();
        invalidate();
    }

    public void setAnimationType(AnimationType type) {
        animationType = type;
        invalidate();
    }

    private int count() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = count();
        int width = (int) Math.ceil(n > 0 ? radius * (3 * n - 1) : 0) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float step = 3 * radius;
        float cy = getPaddingTop() + radius;
        // These greys are fixed here; the library defaults to translucent and solid white and lets
        // callers set both colours.
        paint.setColor(Color.LTGRAY);
        for (int i = 0; i < n; i++) {
            canvas.drawCircle(getPaddingLeft() + radius + i * step, cy, radius, paint);
        }
        if (n > 0) {
            paint.setColor(Color.DKGRAY);
            float at = Math.min(selected + (animationType == AnimationType.SLIDE ? offset : 0), n - 1);
            canvas.drawCircle(getPaddingLeft() + radius + at * step, cy, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (animationType == AnimationType.SLIDE) {
            selected = position;
            offset = positionOffset;
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        offset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
