/*
 * Stand-in for citypicker's DistrictBean (com.lljjcoder), written for this project's calls:
 * a district (county) with its area code and name.
 */
package com.lljjcoder.bean;

public class DistrictBean {
    private final String id;
    private final String name;

    public DistrictBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
