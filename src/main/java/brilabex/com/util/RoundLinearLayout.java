/*
 * A LinearLayout that clips everything it draws, background and children alike, to a rounded
 * rectangle of the set radius. draw lazily builds a rect and two paints, then composites the
 * normal drawing through a rounded mask. setRadius drops that cache so the next draw rebuilds it.
 * Views inflated from XML start at radius 0, which draws a plain rectangle until setRadius is
 * called.
 */
package brilabex.com.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

import brilabex.com.R;

public class RoundLinearLayout extends LinearLayout {

    //圆角半径
    private int radius = 0;

    //圆角Rect
    private RectF rectF;

    //圆角画笔
    private Paint zonePaint;

    //遮罩画笔
    private Paint maskPaint;

    public RoundLinearLayout(Context context, int radius) {
        super(context);
        this.radius = radius;
    }

    public void setRadius(int radius) {
        setRadius(radius,true);
    }

    public void setRadius(int radius, boolean isInvalidate) {
        this.radius = radius;
        rectF = null;
        zonePaint = null;
        maskPaint = null;
        if (isInvalidate) {
            invalidate();
        }
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context,attrs);
    }

    private void init(Context context,AttributeSet attrs){
        // The styled attributes are obtained and recycled without being read, so radius is always
        // reset to 0 here.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TasksCompletedView);
        radius = 0;
        typedArray.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        if(rectF == null || zonePaint == null || maskPaint == null){
            rectF = new RectF();
            zonePaint = new Paint();
            maskPaint = new Paint();
            // The bounds come from the view's size at the first draw after a reset. A later size
            // change keeps the old rect until setRadius clears the cache.
            rectF.set(0,0,getWidth(),getHeight());
            zonePaint.setAntiAlias(true);
            zonePaint.setColor(Color.WHITE);
            maskPaint.setAntiAlias(true);
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }
        // The outer layer receives the white rounded shape. The inner layer is composited with
        // SRC_IN on restore, so the view's pixels are kept only where that shape is opaque and the
        // corners become transparent.
        canvas.saveLayer(rectF,zonePaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawRoundRect(rectF,radius,radius,zonePaint);
        canvas.saveLayer(rectF,maskPaint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        // The inner layer must be popped first so the mask composites onto the shape before the
        // outer layer is merged onto the canvas.
        canvas.restore();
        canvas.restore();
    }
}
