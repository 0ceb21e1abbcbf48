/*
 * Declares an outer type and an empty nested Data type, with no fields or behavior.
 */
package com.soldador.zhongxin.business.model;

public class MyCharacter {

    public static class Data {
    }
}
