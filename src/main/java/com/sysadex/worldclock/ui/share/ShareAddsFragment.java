package com.sysadex.worldclock.ui.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.n_2;
import androidx.lifecycle.h0_2;

import com.sysadex.worldclock.R;

import sharemodel.ShareAdsViewModel;

public class ShareAddsFragment extends n_2 {

    @Override
    public final View G(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ShareAdsViewModel shareAdsViewModel = new h0_2(this).a(ShareAdsViewModel.class);
        // attachToRoot is false, so the returned view is not yet added to container.
        View root = inflater.inflate(R.layout.fragment_share_adds, container, false);
        return root;
    }

}
