/*
 * Makes an ImageView use one side length for both dimensions whenever at least one measure spec is
 * EXACTLY, taking the smaller size when both are exact. When neither is exact, ImageView's own
 * measuring decides, so the result need not be square. A scale type passed to setScaleType is held
 * and given to ImageView at the end of each measure pass.
 */
package com.facebook.ads.j0.z;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/** Image view that measures itself as a square. */
public class SquareImageView extends ImageView {

    @Nullable public ScaleType pendingScaleType;

    public SquareImageView(Context context) {
      super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int height = MeasureSpec.getSize(heightMeasureSpec);
      int width = MeasureSpec.getSize(widthMeasureSpec);
      if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
          && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
        int minSize = Math.min(width, height);
        setMeasuredDimension(minSize, minSize);
      } else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
        if (height > 0) {
          width = Math.min(width, height);
        }
        setMeasuredDimension(width, width);
      } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
        if (width > 0) {
          // Example: height EXACTLY 240 with width AT_MOST 180 gives 180 by 180, while a width
          // size of 0 leaves 240 by 240.
          height = Math.min(width, height);
        }
        setMeasuredDimension(height, height);
      } else {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      }
      if (pendingScaleType != null) {
        super.setScaleType(pendingScaleType);
      }
    }

    /** The scale type is only applied on the next measure pass. */
    @Override
    public void setScaleType(ScaleType scaleType) {
      this.pendingScaleType = scaleType;
    }
  }
