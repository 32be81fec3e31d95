package com.velleren.BHSearch.Beans;

/**
 * One store. fav is "true" or "false"; check marks the row ticked in a pick list.
 */
public class store_model {
    String id;
    String name;
    String image;
    String subCategoryId;
    String fav;
    int check;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public String getFav() {
        return fav;
    }

    public void setFav(String fav) {
        this.fav = fav;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }
}
