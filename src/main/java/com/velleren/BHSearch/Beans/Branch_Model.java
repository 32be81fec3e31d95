package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

/**
 * Reply of get-regions.php: success flag and the list of regions.
 */
public class Branch_Model {
    int success;
    ArrayList<Branch> product;

    public int getSuccess() {
        return success;
    }

    public ArrayList<Branch> getProduct() {
        return product;
    }

    /**
     * One region or district. Regions carry region_id and region_name, districts id and name;
     * name is the text shown in the pick lists. check marks the row ticked in a pick list.
     */
    public static class Branch {
        String id;
        String name;
        String region_id;
        String region_name;
        int check;

        public Branch(String region_id, String region_name, int check) {
            this.region_id = region_id;
            this.region_name = region_name;
            this.check = check;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRegion_id() {
            return region_id;
        }

        public String getRegion_name() {
            return region_name;
        }

        public int getCheck() {
            return check;
        }

        public void setCheck(int check) {
            this.check = check;
        }
    }
}
