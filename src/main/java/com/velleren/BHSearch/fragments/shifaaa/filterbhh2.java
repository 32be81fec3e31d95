/*
 * Shows the fragment_filterbhh2 layout and does nothing else: it binds no views, reads no
 * arguments and sets no listeners.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velleren.BHSearch.R;

public class filterbhh2 extends Fragment {

    public filterbhh2() {
        // Required empty public constructor
    }

    /**
     * Both parameters are ignored, and the fragment receives an empty argument Bundle.
     */
    public static filterbhh2 newInstance(String param1, String param2) {
        filterbhh2 fragment = new filterbhh2();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_filterbhh2, container, false);
    }
}
