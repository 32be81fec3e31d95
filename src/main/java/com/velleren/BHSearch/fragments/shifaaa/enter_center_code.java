package com.velleren.BHSearch.fragments.shifaaa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velleren.BHSearch.R;

/**
 * Screen opened from a centre's offer or use row to enter the centre's code. Nothing in the code
 * reads the field, so it only shows its layout.
 */
public class enter_center_code extends Fragment {

    public enter_center_code() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_enter_center_code, container, false);
    }
}
