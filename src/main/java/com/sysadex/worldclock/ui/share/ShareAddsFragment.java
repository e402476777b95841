/*
 * Inflates the fragment_share_adds layout and returns it unchanged as the fragment's view.
 */
package com.sysadex.worldclock.ui.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysadex.worldclock.R;

import sharemodel.ShareAdsViewModel;

public class ShareAddsFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ViewModelProvider(this) scopes the ShareAdsViewModel to this fragment, returning the
        // same instance until the fragment is finally destroyed.
        ShareAdsViewModel shareAdsViewModel = new ViewModelProvider(this).get(ShareAdsViewModel.class);
        View root = inflater.inflate(R.layout.fragment_share_adds, container, false);
        return root;
    }

}
