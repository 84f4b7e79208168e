// Stand-in for the placeholder library (not served here): draws each parameter's drawable over its
// view, in the view's overlay sized to the view, and takes them off again.
package lib.placeholder;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Placeholders {

    private final List<PlaceholderParameter> parameters = new ArrayList<>();
    private final View.OnLayoutChangeListener resize = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                int oldLeft, int oldTop, int oldRight, int oldBottom) {
            for (PlaceholderParameter parameter : parameters) {
                if (parameter.view == v) {
                    parameter.drawable.setBounds(0, 0, v.getWidth(), v.getHeight());
                }
            }
        }
    };

    public void addPlaceholders(PlaceholderParameter... placeholders) {
        Collections.addAll(parameters, placeholders);
    }

    public void show() {
        for (PlaceholderParameter parameter : parameters) {
            if (parameter.view != null && parameter.drawable != null) {
                parameter.drawable.setBounds(0, 0, parameter.view.getWidth(), parameter.view.getHeight());
                parameter.view.getOverlay().add(parameter.drawable);
                parameter.view.addOnLayoutChangeListener(resize);
            }
        }
    }

    public void clear() {
        for (PlaceholderParameter parameter : parameters) {
            if (parameter.view != null && parameter.drawable != null) {
                parameter.view.getOverlay().remove(parameter.drawable);
                parameter.view.removeOnLayoutChangeListener(resize);
            }
        }
        parameters.clear();
    }
}
