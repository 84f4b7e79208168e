// Stand-in for the placeholder library's parameter (the library is not served here): a drawable to
// draw over a view until its content has loaded.
package lib.placeholder;

import android.graphics.drawable.Drawable;
import android.view.View;

public class PlaceholderParameter {

    public View view;
    public Drawable drawable;

    public PlaceholderParameter(View view) {
        this.view = view;
    }
}
