/*
 * TextView that fades its text out and back in whenever the text changes. A TextColorWatcher,
 * added in the constructor, starts a 500 ms fade of the current colour's alpha from 255 to 0
 * before each change and another from 0 to 255 after it, both keeping the colour's red, green and
 * blue. After the first change, setText drops updates whose characters equal the text already
 * shown, so repeated values do not replay the fades. Text set from XML during super construction
 * is not animated, since the watcher is added only afterwards.
 */
package com.talledex.minemodconstructor.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class SuperTextView extends AppCompatTextView {
    /**
     * Set true by the first afterTextChanged and never reset here, so setText filters repeats only
     * after one change has happened.
     */
    public boolean animatingText = false;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.addTextChangedListener(new TextColorWatcher(this));
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // once animating, text is only set when it differs from the current text
        if(animatingText && getText() != null && text != null) {
            String newText = text.toString();
            // Both sides become plain strings, so a styled text with the same characters counts as
            // equal and is dropped.
            String oldText = "" + getText();
            if (!oldText.equals(newText)) {
                super.setText(text, type);
            }
        } else {
            super.setText(text, type);
        }
    }

    public class TextColorWatcher implements TextWatcher {

        public TextView textView;
        /**
         * Red, green and blue taken from the colour at the last beforeTextChanged; the fade-in
         * listener reads them too.
         */
        public Integer[] colorComponents;

        public TextColorWatcher(TextView textView) {
            this.textView = textView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
            animator.setDuration(500);
            // Drops the alpha byte. Example: 0xCC336699 becomes 0x336699.
            int textColor = textView.getCurrentTextColor() & 0x00FFFFFF;
            // Formatting as six hex digits and parsing back gives the same 24-bit value, e.g.
            // 0x336699 to "336699" to 3368601.
            int color = (int)Long.parseLong(String.format("%06X", textColor), 16);
            Integer[] tempComponents = new Integer[3];
            // Example: 0x336699 gives red 0x33 = 51, green 0x66 = 102, blue 0x99 = 153.
            tempComponents[0] = (color >> 16) & 0xFF; // red
            tempComponents[1] = (color >> 8) & 0xFF; // green
            tempComponents[2] = (color >> 0) & 0xFF; // blue
            colorComponents = tempComponents;
            // One-element array so the anonymous listener can write the value, as Java lets it
            // capture only effectively final locals.
            final int[] colorAlpha = {255};
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float fromAlpha = 255;
                    float toAlpha = 0;
                    // Alpha is 255 − 255·f, truncated by the cast: f = 0.5 gives 127, f = 1 gives
                    // 0.
                    colorAlpha[0] = (int) ((toAlpha - fromAlpha) * animation.getAnimatedFraction() + fromAlpha);
                    textView.setTextColor(Color.argb(colorAlpha[0],
                            colorComponents[0],
                            colorComponents[1],
                            colorComponents[2]));
                }
            });
            animator.start();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Switches setText into its compare-before-set mode for every later call.
            animatingText = true;
            final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
            animator.setDuration(500);
            final int[] colorAlpha = {0};
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float fromAlpha = 0;
                    float toAlpha = 255;
                    // Alpha is 255·f: f = 0.25 gives 63 and f = 1 gives 255, fully opaque even if
                    // the original colour was partly transparent.
                    colorAlpha[0] = (int) ((toAlpha - fromAlpha) * animation.getAnimatedFraction() + fromAlpha);
                    textView.setTextColor(Color.argb(colorAlpha[0],
                            colorComponents[0],
                            colorComponents[1],
                            colorComponents[2]));
                }
            });
            animator.start();
        }
    }
}
