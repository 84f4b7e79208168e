/*
 * Gives typed references to the home screen's views. inflate creates the layout without a parent
 * and passes the root to bind, which finds the three entry containers, the settings button and the
 * ad view by id and passes them, with the root, to the constructor. Fields are final and set once,
 * so each inflated layout needs its own binding.
 */
package com.lanvedor.web.scanner.dual.app.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.ui.view.HomeBottomADView;

/**
 * Binding for R.layout.activity_main: the three home entries, the settings button and the bottom
 * native ad.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clWhatsappWeb;

    @NonNull
    public final ConstraintLayout clStatus;

    @NonNull
    public final ConstraintLayout clDirectChat;

    @NonNull
    public final ImageButton ibSettings;

    @NonNull
    public final HomeBottomADView viewAd;

    public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clWhatsappWeb,
            @NonNull ConstraintLayout clStatus, @NonNull ConstraintLayout clDirectChat,
            @NonNull ImageButton ibSettings, @NonNull HomeBottomADView viewAd) {
        this.rootView = rootView;
        this.clWhatsappWeb = clWhatsappWeb;
        this.clStatus = clStatus;
        this.clDirectChat = clDirectChat;
        this.ibSettings = ibSettings;
        this.viewAd = viewAd;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root is unattached; the caller
        // attaches getRoot() itself.
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View root) {
        // The root itself must be a LinearLayout, and each id must name a view of the cast type,
        // or the cast throws ClassCastException.
        return new ActivityMainBinding((LinearLayout) root,
                (ConstraintLayout) root.findViewById(R.id.cl_whatsapp_web),
                (ConstraintLayout) root.findViewById(R.id.cl_status),
                (ConstraintLayout) root.findViewById(R.id.cl_direct_chat),
                (ImageButton) root.findViewById(R.id.ib_settings),
                (HomeBottomADView) root.findViewById(R.id.view_ad));
    }
}
