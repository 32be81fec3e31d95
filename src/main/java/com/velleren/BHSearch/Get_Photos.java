package com.velleren.BHSearch;

import java.util.List;

/**
 * Receives the lists that Data_Manger fetches.
 */
public interface Get_Photos {
    void get_Comments(List<?> comments);

    void get_Photos(List<?> photos);

    void get_Additions(List<?> additions);

    void get_Removes(List<?> removes);
}
