package com.velleren.BHSearch;

import com.velleren.BHSearch.Beans.Branch_Model;
import com.velleren.BHSearch.Beans.appointments_model;
import com.velleren.BHSearch.Beans.cateshifaa_model;
import com.velleren.BHSearch.Beans.data_mode;
import com.velleren.BHSearch.Beans.store_model;

/**
 * What a list popup or filter row hands back to the screen that opened it: the item chosen, or
 * that the choice was removed.
 */
public interface GET_DATA {
    void get_ID(Branch_Model.Branch region_selected);

    void remove_ID();

    void get_catID(cateshifaa_model cate_selected);

    void remove_catID();

    void get_storID(store_model store_selected);

    void remove_storeID();

    void get_date_id(appointments_model date_selected);

    void remove_date_id();

    void get_sort(data_mode sort);

    void remov_sort();

    void get_insurance(data_mode insurance, int from);

    void get_fees(data_mode fees, int from);
}
