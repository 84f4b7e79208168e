/*
 * Implements ViewBinding but binds no layout: it stores no fields and getRoot returns null.
 */
package com.lanvedor.web.scanner.dual.app.scan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutDialogDownloadSucBinding implements ViewBinding {
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

}
