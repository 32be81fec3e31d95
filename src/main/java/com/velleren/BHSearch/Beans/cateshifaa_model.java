/*
 * Describes one pickable entry. Its constructor sets id, name, category_id and check but leaves
 * image null and has_subcategories false. setCheck changes the int mark on this object in place,
 * so every list holding the same object sees the new state.
 */
package com.velleren.BHSearch.Beans;

/**
 * One category, section, service or company entry. check marks the row ticked in a pick list.
 */
public class cateshifaa_model {
    String id;
    String name;
    String category_id;
    String image;
    boolean has_subcategories;
    int check;

    public cateshifaa_model(String id, String name, String category_id, int check) {
        this.id = id;
        this.name = name;
        this.category_id = category_id;
        this.check = check;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getImage() {
        return image;
    }

    public boolean isHas_subcategories() {
        return has_subcategories;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }
}
