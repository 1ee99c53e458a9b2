/** Stand-in for the sticker view library com.xiaopo.flying.sticker (not served): a sticker showing a line of text in its colour. */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

public class TextSticker extends Sticker {
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private String text = "";

    public TextSticker(Context context) {
        paint.setTextSize(48 * context.getResources().getDisplayMetrics().density);
        paint.setFakeBoldText(true);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
    }

    /**
     * Only measures the text at its fixed size, whereas the library shrinks the text size to fit
     * the sticker's bounds.
     */
    public void resizeText() {
        paint.getTextBounds(text, 0, text.length(), bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        canvas.drawText(text, -bounds.left, -bounds.top, paint);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return Math.max(1, bounds.width());
    }

    @Override
    public int getHeight() {
        return Math.max(1, bounds.height());
    }
}
