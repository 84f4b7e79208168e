// Stand-in for the guide library's show step (a NewbieGuide-like library, not served here; its
// names stay scrambled): counts one more showing in preferences, then shows the pages one after
// another over the activity, dimmed but for the highlighted views; a tap goes to the next page.
package e.f.a.a.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public class b implements Runnable {

    private final c controller;
    private final int shown;

    public b(c controller, int shown) {
        this.controller = controller;
        this.shown = shown;
    }

    @Override
    public void run() {
        controller.m.edit().putInt(controller.f, shown + 1).apply();
        showPage(0);
    }

    private void showPage(final int index) {
        e.f.a.a.d.a page = controller.pages.get(index);
        final GuideLayout layout = new GuideLayout(controller.l.getContext(), page.a);
        LayoutInflater.from(layout.getContext()).inflate(page.c, layout, true);
        View.OnClickListener next = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.l.removeView(layout);
                if (index + 1 < controller.pages.size()) {
                    showPage(index + 1);
                }
            }
        };
        layout.setOnClickListener(next);
        for (int id : page.d) {
            View view = layout.findViewById(id);
            if (view != null) {
                view.setOnClickListener(next);
            }
        }
        controller.l.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Dims the activity and cuts the highlighted views out of the dimming. */
    static final class GuideLayout extends FrameLayout {
        private final List<e.f.a.a.d.d> highlights;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        private final int[] own = new int[2];
        private final int[] target = new int[2];

        GuideLayout(Context context, List<e.f.a.a.d.d> highlights) {
            super(context);
            this.highlights = highlights;
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(0xB3000000);
            getLocationInWindow(own);
            for (e.f.a.a.d.d highlight : highlights) {
                if (highlight.a != null) {
                    highlight.a.getLocationInWindow(target);
                    rect.set(target[0] - own[0] - highlight.d, target[1] - own[1] - highlight.d,
                            target[0] - own[0] + highlight.a.getWidth() + highlight.d,
                            target[1] - own[1] + highlight.a.getHeight() + highlight.d);
                    // highlight.b is never read, so each cut-out is a rectangle rounded by
                    // highlight.c, whereas NewbieGuide draws a RECTANGLE highlight with square
                    // corners and rounds only ROUND_RECTANGLE.
                    canvas.drawRoundRect(rect, highlight.c, highlight.c, clear);
                }
            }
            canvas.restoreToCount(saved);
        }
    }
}
