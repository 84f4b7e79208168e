/*
 * A ViewBinding holding no views at all: getRoot returns null, and there is no inflate.
 */
package com.lanvedor.web.scanner.dual.app.scan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogNameFileBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

}
