package com.velleren.BHSearch.fragments.shifaaa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velleren.BHSearch.R;

/**
 * Sort options of shifa_card_center. The choice is kept in static SORTVAl with the codes of the
 * doctors' sort screen: "0" near, "1" new, "2" ascending, "3" descending, "" for none. Apply and
 * clear both go back to a new shifa_card_center, which sends SORTVAl with every request.
 */
public class sort2 extends Fragment implements View.OnClickListener {
    public static String SORTVAl = "";

    View view;
    FragmentManager fragmentManager;
    RadioButton ASC;
    RadioButton DESC;
    RadioButton near;
    RadioButton neww;
    Button applay;
    Button clear;

    public sort2() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sort2, container, false);
        ASC = view.findViewById(R.id.ASC);
        DESC = view.findViewById(R.id.DESC);
        near = view.findViewById(R.id.near);
        neww = view.findViewById(R.id.neww);
        applay = view.findViewById(R.id.applay);
        clear = view.findViewById(R.id.clear);
        ASC.setOnClickListener(this);
        DESC.setOnClickListener(this);
        near.setOnClickListener(this);
        neww.setOnClickListener(this);
        applay.setOnClickListener(this);
        clear.setOnClickListener(this);

        fragmentManager = getActivity().getSupportFragmentManager();
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        TextView title = toolbar.findViewById(R.id.title);
        title.setText(getResources().getString(R.string.Sortby1));

        // The buttons start unchecked, so the stored choice starts empty too.
        SORTVAl = "";
        return view;
    }

    /**
     * The buttons toggle before this runs, so isChecked() reflects the tap just made. Each option
     * unchecks the other three, so only one stays checked.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.near:
                if (near.isChecked()) {
                    SORTVAl = "0";
                    neww.setChecked(false);
                    ASC.setChecked(false);
                    DESC.setChecked(false);
                }
                break;
            case R.id.neww:
                if (neww.isChecked()) {
                    SORTVAl = "1";
                    near.setChecked(false);
                    ASC.setChecked(false);
                    DESC.setChecked(false);
                }
                break;
            case R.id.ASC:
                if (ASC.isChecked()) {
                    SORTVAl = "2";
                    near.setChecked(false);
                    neww.setChecked(false);
                    DESC.setChecked(false);
                }
                break;
            case R.id.DESC:
                if (DESC.isChecked()) {
                    SORTVAl = "3";
                    near.setChecked(false);
                    neww.setChecked(false);
                    ASC.setChecked(false);
                }
                break;
            case R.id.clear:
                SORTVAl = "";
                fragmentManager.beginTransaction().replace(R.id.container, new shifa_card_center()).addToBackStack("xyz").commit();
                break;
            case R.id.applay:
                fragmentManager.beginTransaction().replace(R.id.container, new shifa_card_center()).addToBackStack("xyz").commit();
                break;
        }
    }
}
