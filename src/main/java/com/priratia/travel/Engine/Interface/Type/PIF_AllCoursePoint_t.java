/*
 * JNA mapping of two inline fixed-length arrays, six PIF_CoursePoint_t followed by six
 * PIF_DestEditPoint_t; the array lengths fix the native struct size, so they must match the native
 * declaration.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 所有路线点信息 - PIF_AllCoursePoint_t.java
 */
public class PIF_AllCoursePoint_t extends Structure {
    public PIF_CoursePoint_t[] astCoursePoint = new PIF_CoursePoint_t[6];
    public PIF_DestEditPoint_t[] astAllDestPoint = new PIF_DestEditPoint_t[6];

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "astCoursePoint", "astAllDestPoint"
        });
    }
}
