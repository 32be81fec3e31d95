/*
 * Supplies two pages, current and past reservations, to a pager, with titles taken from string
 * resources. When the language is "en", current comes first; for any other language the order is
 * reversed, and titles and fragments follow the same order. Each call reads the language again, so
 * a changed setting affects pages created after it.
 */
package com.velleren.BHSearch.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.fragments.shifaaa.Last_reservation;
import com.velleren.BHSearch.fragments.shifaaa.current_reservation;

public class reservation_adapter extends FragmentPagerAdapter {
    private Context mContext ;
    String lang;


    public reservation_adapter(Context ctx ,  FragmentManager fm) {
        super(fm);
        mContext = ctx;


    }

    @Override
    public Fragment getItem(int position) {

        // For example, with "ar" position 0 gives Last_reservation and position 1 gives
        // current_reservation. Any position other than 0 gives the second fragment.
        lang = SharedPrefManager.getInstance(mContext).getLang();

        if (lang.equals("en")) {
            if (position == 0) {
                return new current_reservation();
            } else {
                return new Last_reservation();
            }
        } else {
            if (position == 0) {
                return new Last_reservation();
            } else {
                return new current_reservation();
            }

        }
    }

    @Override
    public int getCount() {
        // Always two pages, so only positions 0 and 1 are used.
        return  2;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        lang = SharedPrefManager.getInstance(mContext).getLang();
        if (lang.equals("en")) {


            switch (position) {
                case 0:
                    return mContext.getResources().getString(R.string.current);
                case 1:
                    return mContext.getResources().getString(R.string.last);

            }
        } else {
            switch (position) {
                case 0:
                    return mContext.getResources().getString(R.string.last);
                case 1:
                    return mContext.getResources().getString(R.string.current);

            }
        }
        // Any position outside 0 and 1 gets a null title.
        return null;
    }
}
