package com.facebook.ads.j0.w;

public enum m {
    HEIGHT_100(-1, 100, 1),
    HEIGHT_120(-1, 120, 2),
    HEIGHT_300(-1, 300, 3),
    HEIGHT_400(-1, 400, 4),
    HEIGHT_50(-1, 50, 5);
    
    public final int value;
    
    // Only the value is kept; width and height are not stored.
    m(int width, int height, int value) {
        // HEIGHT_50 stores 5, not 50; values don't follow height.
        this.value = value;
    }
}
