/* Stand-in for the address picker's city entry. */
package com.github.gzuliyujiang.wheelpicker.entity;

public class CityEntity {
    private String name;

    public String getName() {
        return name;
    }
}
