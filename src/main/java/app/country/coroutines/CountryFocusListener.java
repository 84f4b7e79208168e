/*
 * Mirrors the focus state of the view this listener is attached to onto the selected state of the
 * country screen's clearButton image.
 */
package app.country.coroutines;

import android.view.View;
import android.widget.ImageView;

import com.lanvedor.web.scanner.dual.app.scan.ui.activity.country.CountryActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CountryFocusListener implements View.OnFocusChangeListener {
    public final CountryActivity activity;

    public CountryFocusListener(CountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ImageView imageView = CountryActivity.bindingOf(this.activity).clearButton;
        Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.searchIcon");
        // Selected is true exactly while the watched view holds focus and false once it loses it.
        imageView.setSelected(hasFocus);
    }
}
