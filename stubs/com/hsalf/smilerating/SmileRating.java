// Stand-in for the SmileRating control (not served here): five plain circles, the selected one
// filled in amber.
package com.hsalf.smilerating;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SmileRating extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mSelectedSmile = -1;

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only this call selects a circle here; the stub ignores touch, unlike SmileRating, where
     * tapping a face selects it.
     */
    public void setSelectedSmile(int smile) {
        mSelectedSmile = smile;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / 5f;
        float radius = Math.min(step, getHeight()) * 0.4f;
        for (int i = 0; i < 5; i++) {
            mPaint.setColor(i == mSelectedSmile ? 0xFFFFA000 : Color.LTGRAY);
            canvas.drawCircle(step * i + step / 2, getHeight() / 2f, radius, mPaint);
        }
    }
}
