/** Stand-in for the sticker view library com.xiaopo.flying.sticker (not served): draws its stickers over its child; a drag moves the touched one. */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {
    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint();
    private Sticker handling;
    private boolean showIcons = true;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2);
    }

    public void addSticker(Sticker sticker) {
        // Caps the scale at 1 and uses scale 1 before layout, whereas the library scales each new
        // sticker to half the view and delays the add until the view is laid out.
        float scale = getWidth() > 0 ? Math.min(1f, Math.min(getWidth() / 2f / sticker.getWidth(), getHeight() / 2f / sticker.getHeight())) : 1f;
        sticker.getMatrix().setScale(scale, scale);
        sticker.getMatrix().postTranslate((getWidth() - sticker.getWidth() * scale) / 2, (getHeight() - sticker.getHeight() * scale) / 2);
        stickers.add(sticker);
        handling = sticker;
        invalidate();
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) sticker.draw(canvas);
        // Draws only a border, whereas the library also draws its corner icons here.
        if (showIcons && handling != null) {
            RectF bound = new RectF(0, 0, handling.getWidth(), handling.getHeight());
            handling.getMatrix().mapRect(bound);
            canvas.drawRect(bound, borderPaint);
        }
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) return stickers.get(i);
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return ev.getActionMasked() == MotionEvent.ACTION_DOWN && findSticker(ev.getX(), ev.getY()) != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only drags are handled here, whereas the library also pinch-zooms and rotates.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handling = findSticker(event.getX(), event.getY());
                if (handling == null) return super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (handling != null) handling.getMatrix().postTranslate(event.getX() - lastX, event.getY() - lastY);
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        invalidate();
        return true;
    }
}
