/*
 * Gives typed, ready-made references to the views of the direct-chat layout. inflate builds the
 * layout without a parent and passes its root to bind. bind looks up each child by id, casts it to
 * its expected type and hands them all to the constructor. The resulting object holds only those
 * final references, and getRoot gives back the root for the caller to attach.
 */
package com.lanvedor.web.scanner.dual.app.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.ui.view.CustomNativeADView;

/**
 * Binding for R.layout.activity_direct_chat: back, the dial code, number and message fields, the
 * two actions and the native ad.
 */
public final class ActivityDirectChatBinding implements ViewBinding {
    /**
     * The root is the same view that bind receives, cast to LinearLayout; getRoot returns it
     * unchanged.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final EditText etPhoneNumber;

    @NonNull
    public final EditText etMessage;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvAddContact;

    @NonNull
    public final CustomNativeADView nativeAdView;

    public ActivityDirectChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull TextView tvCode, @NonNull EditText etPhoneNumber, @NonNull EditText etMessage,
            @NonNull TextView tvSend, @NonNull TextView tvAddContact,
            @NonNull CustomNativeADView nativeAdView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvCode = tvCode;
        this.etPhoneNumber = etPhoneNumber;
        this.etMessage = etMessage;
        this.tvSend = tvSend;
        this.tvAddContact = tvAddContact;
        this.nativeAdView = nativeAdView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDirectChatBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the view detached, so the caller must add
        // getRoot() to a parent or window; the root's own layout_ attributes are not resolved
        // against any parent here.
        return bind(inflater.inflate(R.layout.activity_direct_chat, null, false));
    }

    @NonNull
    public static ActivityDirectChatBinding bind(@NonNull View root) {
        // Each lookup searches the subtree under root, and each cast assumes the layout declares
        // that id with that view class, otherwise a ClassCastException is thrown.
        return new ActivityDirectChatBinding((LinearLayout) root,
                (ImageView) root.findViewById(R.id.iv_back),
                (TextView) root.findViewById(R.id.tv_code),
                (EditText) root.findViewById(R.id.et_phone_number),
                (EditText) root.findViewById(R.id.et_message),
                (TextView) root.findViewById(R.id.tv_send),
                (TextView) root.findViewById(R.id.tv_add_contact),
                (CustomNativeADView) root.findViewById(R.id.native_ad_view));
    }
}
