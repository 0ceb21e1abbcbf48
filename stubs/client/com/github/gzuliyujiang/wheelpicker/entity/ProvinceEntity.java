/* Stand-in for the address picker's province entry: its name and cities. */
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.List;

public class ProvinceEntity {
    private String name;
    private List<CityEntity> cities;

    public String getName() {
        return name;
    }

    public List<CityEntity> getCities() {
        return cities;
    }
}
