/*
 * Sizes an ad image view to one side length taken from the measure specs, and delays scale-type
 * changes until measuring. When either spec is EXACTLY, onMeasure makes the view square. Otherwise
 * it lets the superclass measure. setScaleType only stores the value, and every later measure pass
 * hands it to the superclass while it is non-null.
 */
package com.facebook.ads.j0.z;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/** Measures itself as a square. */
public class SquareAdImageView extends com.facebook.ads.j0.z.g.d {

    @Nullable public ImageView.ScaleType pendingScaleType;

    public SquareAdImageView(Context context) {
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
        // Example: width EXACTLY 300 with height AT_MOST 200 gives 200 by 200, while a height size
        // of 0 skips the clamp and gives 300 by 300.
        if (height > 0) {
          width = Math.min(width, height);
        }
        setMeasuredDimension(width, width);
      } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
        if (width > 0) {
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
    public void setScaleType(ImageView.ScaleType scaleType) {
      this.pendingScaleType = scaleType;
    }
  }
