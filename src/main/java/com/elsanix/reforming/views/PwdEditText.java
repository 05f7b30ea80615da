/*
 * Six-digit password field. A length filter caps the input at six characters. onDraw draws six
 * bordered cells and a dot for each typed character instead of the normal text, because
 * super.onDraw is never called. onTextChanged passes the whole text to the listener once its
 * length reaches six.
 */
package com.elsanix.reforming.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Pay password field of six digits: draws six boxes with a dot for each digit typed (the digits
 * themselves are never shown), takes at most six characters and tells its listener when the
 * sixth is typed.
 */
public class PwdEditText extends EditText {

    private static final int PWD_LENGTH = 6;

    public interface OnInputFinishListener {
        void onInputFinish(String password);
    }

    private OnInputFinishListener onInputFinishListener;
    private Paint borderPaint;
    private Paint dotPaint;

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFilters replaces any filters set through the XML attributes, so the length can never
        // exceed PWD_LENGTH.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PWD_LENGTH)});
        setCursorVisible(false);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.LTGRAY);
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(Color.BLACK);
    }

    public void setOnInputFinishListener(OnInputFinishListener onInputFinishListener) {
        this.onInputFinishListener = onInputFinishListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // This fires on every change that leaves exactly six characters, including setText with
        // six digits or replacing one selected digit. With no listener set, nothing happens.
        if (text.length() == PWD_LENGTH && onInputFinishListener != null) {
            onInputFinishListener.onInputFinish(text.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This cancels the canvas's scroll offset, so the cells stay fixed even if the text
        // scrolls.
        canvas.translate(getScrollX(), getScrollY());
        int width = getWidth();
        int height = getHeight();
        // With a width of 300, each cell is 50 px: dividers at 50, 100 ... 250, and dots centred
        // at 25, 75 ... with radius min(50, height) / 8.
        float cell = (float) width / PWD_LENGTH;
        canvas.drawRect(0.5f, 0.5f, width - 0.5f, height - 0.5f, borderPaint);
        for (int i = 1; i < PWD_LENGTH; i++) {
            canvas.drawLine(cell * i, 0, cell * i, height, borderPaint);
        }
        for (int i = 0; i < length(); i++) {
            canvas.drawCircle(cell * i + cell / 2, height / 2f, Math.min(cell, height) / 8, dotPaint);
        }
    }
}
