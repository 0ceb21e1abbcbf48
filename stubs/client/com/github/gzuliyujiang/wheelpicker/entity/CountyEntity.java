/* Stand-in for the address picker's county entry (unused in province+city mode). */
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity {
    private String name;

    public String getName() {
        return name;
    }
}
